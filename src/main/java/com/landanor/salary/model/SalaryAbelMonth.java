/*
 * Holds one month string, stored and returned unchanged.
 */
package com.landanor.salary.model;

/**
 * 可发工资的月份，month 原样作为 month 参数发回服务端。
 */
public class SalaryAbelMonth {
    private String month;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }
}
