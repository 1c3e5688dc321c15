/*
 * Holds one worker's profile and site record: identity, unit and work type, entry and exit dates,
 * attendance, training, certificate and complaint flags, inspection score and owed wages. It is a
 * plain accessor-only bean with no logic linking one field to another. It implements neither
 * Serializable nor Nameable.
 */
package com.landanor.commorg.model.bean;

import java.util.Date;

public class Staff {

    private String id;
    private String name;
    private String imageId;
    private String sex;
    /**
     * Boxed and null until assigned, so unboxing getAge() to int on a fresh Staff throws
     * NullPointerException.
     */
    private Integer age;//年龄
    private String unitName;
    private String workType;
    /**
     * The Date objects are stored and returned as the same references, so changing a returned Date
     * changes this Staff's record.
     */
    private Date enter;//入场
    private Date exit;//离场
    /**
     * attend and trainBetween have no default and stay null until set, unlike the counters below.
     */
    private Long attend;//考勤天数
    private Long trainBetween;//入场培训时间
    private boolean isReal;//是否认证

    /**
     * Flags and counters start at false and zero, so a new Staff reads as untrained, uncertified,
     * unscored and owing nothing instead of null. The Integer and Double setters still accept
     * null, which replaces that zero with null.
     */
    private boolean enterTrain = false;
    private Integer trainCnt = 0;
    private boolean hasCert = false;
    private boolean hasTech = false;
    private boolean hasDaily = false;
    private boolean hasComplaint = false;
    /**
     * No relation between score and checkedCnt is enforced; each setter replaces its value on its
     * own.
     */
    private Integer score = 0;
    private Integer checkedCnt = 0;//检查评分次数
    private Double oweSalary = 0.d;//欠薪金额
    private Integer oweMonth = 0;//欠薪次数


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }


    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public Date getEnter() {
        return enter;
    }

    public void setEnter(Date enter) {
        this.enter = enter;
    }

    public Date getExit() {
        return exit;
    }

    public void setExit(Date exit) {
        this.exit = exit;
    }

    public Long getAttend() {
        return attend;
    }

    public void setAttend(Long attend) {
        this.attend = attend;
    }

    /**
     * The boolean accessors here use the get prefix rather than is; getReal reads the isReal
     * field.
     */
    public boolean getReal() {
        return isReal;
    }

    public void setReal(boolean real) {
        isReal = real;
    }

    public boolean getEnterTrain() {
        return enterTrain;
    }

    public void setEnterTrain(boolean enterTrain) {
        this.enterTrain = enterTrain;
    }

    public Integer getTrainCnt() {
        return trainCnt;
    }

    public void setTrainCnt(Integer trainCnt) {
        this.trainCnt = trainCnt;
    }

    public boolean getHasCert() {
        return hasCert;
    }

    public void setHasCert(boolean hasCert) {
        this.hasCert = hasCert;
    }

    public boolean getHasTech() {
        return hasTech;
    }

    public void setHasTech(boolean hasTech) {
        this.hasTech = hasTech;
    }

    public boolean getHasDaily() {
        return hasDaily;
    }

    public void setHasDaily(boolean hasDaily) {
        this.hasDaily = hasDaily;
    }

    public boolean getHasComplaint() {
        return hasComplaint;
    }

    public void setHasComplaint(boolean hasComplaint) {
        this.hasComplaint = hasComplaint;
    }

    public Long getTrainBetween() {
        return trainBetween;
    }

    public void setTrainBetween(Long trainBetween) {
        this.trainBetween = trainBetween;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public Integer getCheckedCnt() {
        return checkedCnt;
    }

    public void setCheckedCnt(Integer checkedCnt) {
        this.checkedCnt = checkedCnt;
    }

    public Double getOweSalary() {
        return oweSalary;
    }

    public void setOweSalary(Double oweSalary) {
        this.oweSalary = oweSalary;
    }

    public Integer getOweMonth() {
        return oweMonth;
    }

    public void setOweMonth(Integer oweMonth) {
        this.oweMonth = oweMonth;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getWorkType() {
        return workType;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }
}
