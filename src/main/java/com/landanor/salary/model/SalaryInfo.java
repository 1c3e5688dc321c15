/*
 * Serializable salary record whose status string is checked against four fixed values by the is*
 * predicates. The predicates use constant.equals(salaryStatus), so a null status never throws.
 */
package com.landanor.salary.model;

import java.io.Serializable;
import java.util.Date;

public class SalaryInfo implements Serializable{
    /**
     * These four literals are the only status values the predicates recognise; any other string
     * makes every predicate except isBacked false.
     */
    private static final String UNCONFIRMED = "UNCONFIRMED";
    private static final String NONE = "NONE";
    private static final String NOT_ALL = "NOT_ALL";
    private static final String ALL = "ALL";

    private String id;
    private String month;
    private boolean fired;
    private Date operateDate;
    private boolean satisfaction;
    private Double realMoney;
    private Double allMoney;
    private String salaryStatus;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public boolean isFired() {
        return fired;
    }

    public void setFired(boolean fired) {
        this.fired = fired;
    }

    public Date getOperateDate() {
        return operateDate;
    }

    public void setOperateDate(Date operateDate) {
        this.operateDate = operateDate;
    }

    public boolean isSatisfaction() {
        return satisfaction;
    }

    public void setSatisfaction(boolean satisfaction) {
        this.satisfaction = satisfaction;
    }

    public Double getRealMoney() {
        return realMoney;
    }

    public void setRealMoney(Double realMoney) {
        this.realMoney = realMoney;
    }

    public Double getAllMoney() {
        return allMoney;
    }

    public void setAllMoney(Double allMoney) {
        this.allMoney = allMoney;
    }

    public String getSalaryStatus() {
        return salaryStatus;
    }

    public void setSalaryStatus(String salaryStatus) {
        this.salaryStatus = salaryStatus;
    }

    /**
     * This is true for every status other than UNCONFIRMED, including null and unknown values. For
     * example, a null status gives isBacked true while isSendAll, isSendAny and isNoneSend are all
     * false.
     */
    public boolean isBacked(){
        return !UNCONFIRMED.equals(salaryStatus);
    }

    /**
     * Each of these three predicates is true for exactly one literal, so at most one of them holds
     * at a time. When any one of them holds, isBacked is also true.
     */
    public boolean isSendAll(){
        return ALL.equals(salaryStatus);
    }

    public boolean isSendAny(){
        return NOT_ALL.equals(salaryStatus);
    }

    public boolean isNoneSend(){
        return NONE.equals(salaryStatus);
    }
}
