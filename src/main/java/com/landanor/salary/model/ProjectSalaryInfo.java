/*
 * Holds one project's id and name with the list of that project's salary records, filled and read
 * through plain accessors.
 */
package com.landanor.salary.model;

import java.util.List;

/**
 * 一个项目下我的各月工资记录。
 */
public class ProjectSalaryInfo {
    private String id;
    private String name;
    /**
     * Null until set; the getter returns this same list, so a change made through it changes this
     * object.
     */
    private List<SalaryInfo> salaryInfo;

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

    public List<SalaryInfo> getSalaryInfo() {
        return salaryInfo;
    }

    public void setSalaryInfo(List<SalaryInfo> salaryInfo) {
        this.salaryInfo = salaryInfo;
    }
}
