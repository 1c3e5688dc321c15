/*
 * Holds one day of a red packet plan: the day's money in fen, the indoor and outdoor device
 * counts, the percentage of the money each side gets, and a balance and finished flag. The id,
 * counts and percents are what RedPacketDaySchedulePresenter sends when a day is edited. toString
 * packs the day and five plan numbers into the string that RedPacketBizImpl.createPlan joins into
 * its request. check tests counts and percents against the per-side caps from getMaxEnterNumber
 * and getMaxOuterNumber.
 */
package com.landanor.wallet.model.bean;

import com.landanor.commview.util.DateTimeUtil;

import java.io.Serializable;
import java.util.Date;

public class RedPacketDaySchedule implements Serializable {
    private String id;
    private String redPlanId;
    private String projectUnitId;
    private String projectId;
    private String unitLevelCode;
    //日期
    private Date day;
    //最小红包价值(分)
    private int minValue;
    //红包项目总数(分)
    private int money;
    //室内设备数
    private int onCount;
    //室外设备数
    private int offCount;
    //室内红包占比
    private int onPercent;
    //室外红包占比
    private int offPercent;
    //余额
    private int balance;
    //是否完成
    private boolean finished;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRedPlanId() {
        return redPlanId;
    }

    public void setRedPlanId(String redPlanId) {
        this.redPlanId = redPlanId;
    }

    public String getProjectUnitId() {
        return projectUnitId;
    }

    public void setProjectUnitId(String projectUnitId) {
        this.projectUnitId = projectUnitId;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getUnitLevelCode() {
        return unitLevelCode;
    }

    public void setUnitLevelCode(String unitLevelCode) {
        this.unitLevelCode = unitLevelCode;
    }

    public void setDay(Date day) {
        this.day = day;
    }

    public int getMinValue() {
        return minValue;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public int getOnCount() {
        return onCount;
    }

    public void setOnCount(int onCount) {
        this.onCount = onCount;
    }

    public int getOffCount() {
        return offCount;
    }

    public void setOffCount(int offCount) {
        this.offCount = offCount;
    }

    public int getOnPercent() {
        return onPercent;
    }

    public void setOnPercent(int onPercent) {
        this.onPercent = onPercent;
    }

    public int getOffPercent() {
        return offPercent;
    }

    public void setOffPercent(int offPercent) {
        this.offPercent = offPercent;
    }

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public Date getDay() {
        return day;
    }

    @Override
    public String toString() {
        // Gives "yyyyMMdd:money:onCount:offCount:onPercent:offPercent", e.g. money 5000, counts 20
        // and 10, percents 60 and 40 give "<day>:5000:20:10:60:40"; day must be set or this throws
        // NullPointerException.
        return String.format("%s:%d:%d:%d:%d:%d", DateTimeUtil.getStrTime(day.getTime(), "yyyyMMdd"), money, onCount, offCount, onPercent, offPercent);
    }

    public int getMaxEnterNumber() {
        // Integer division runs left to right and truncates at each step: money 5000, onPercent 60
        // gives 5000/100=50, 50*60=3000, 3000/100=30, 30*10=300. Money under 100 fen always gives
        // 0.
        return getMoney() / 100 * getOnPercent() / 100 * 10;
    }

    public int getMaxOuterNumber() {
        // Same arithmetic as getMaxEnterNumber with offPercent; money 5000 and offPercent 40 give
        // 50*40/100*10=200.
        return getMoney() / 100 * getOffPercent() / 100 * 10;
    }

    public boolean check() {
        // Each side must have count and percent both zero or both nonzero, e.g. onCount 0 with
        // onPercent 60 fails. Only onPercent is capped at 100, and each count must not exceed its
        // side's cap: with money 5000 and onPercent 60, onCount up to 300 passes.
        return ((onPercent + onCount == 0) || (onCount * onPercent != 0))
                && ((offPercent + offCount == 0) || (offCount * offPercent != 0))
                && onPercent <= 100
                && onCount <= getMaxEnterNumber()
                && offCount <= getMaxOuterNumber();
    }
}
