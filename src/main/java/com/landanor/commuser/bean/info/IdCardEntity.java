/*
 * Holds one verified ID card as a plain serializable bean: four text fields, a validity string and
 * front and back photo attachments. Getters and setters only store and return values, with no
 * checks, so any field stays null until it is set.
 */
package com.landanor.commuser.bean.info;

import com.landanor.commview.model.Attachment;

import java.io.Serializable;

/**
 * 已实名的身份证信息
 */
public class IdCardEntity implements Serializable {

    private String name;
    private String sex;
    /**
     * Kept as a String, so no numeric parsing or formatting is applied to the value.
     */
    private String number;
    /**
     * Free text; no date format is parsed or enforced here.
     */
    private String signDate;
    private String validPeriod;
    /**
     * 正面照片
     */
    private Attachment imageA;
    /**
     * 背面照片
     */
    private Attachment imageB;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getSignDate() {
        return signDate;
    }

    public void setSignDate(String signDate) {
        this.signDate = signDate;
    }

    public String getValidPeriod() {
        return validPeriod;
    }

    public void setValidPeriod(String validPeriod) {
        this.validPeriod = validPeriod;
    }

    public Attachment getImageA() {
        return imageA;
    }

    public void setImageA(Attachment imageA) {
        this.imageA = imageA;
    }

    public Attachment getImageB() {
        return imageB;
    }

    public void setImageB(Attachment imageB) {
        this.imageB = imageB;
    }
}
