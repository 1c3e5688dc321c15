/*
 * Holds one project's id and name with the list of months it may pay salary for, through plain
 * accessors.
 */
package com.landanor.salary.model;

import java.util.List;

/**
 * 有权限发工资的项目及其可发工资的月份。
 */
public class SalaryAbelProject {
    private String id;
    private String name;
    /**
     * Null until set; the getter returns this same list, so a change made through it changes this
     * object.
     */
    private List<SalaryAbelMonth> months;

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

    public List<SalaryAbelMonth> getMonths() {
        return months;
    }

    public void setMonths(List<SalaryAbelMonth> months) {
        this.months = months;
    }
}
