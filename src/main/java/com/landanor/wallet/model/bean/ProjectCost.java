/*
 * Serializable data holder for one project unit's budget: a name, a unit id and two integer
 * amounts, with no validation. Being Serializable, it can be put into an Intent or Bundle as a
 * Serializable extra. toString returns the bare project name, which is null when unset.
 */
package com.landanor.wallet.model.bean;

import java.io.Serializable;

/**
 * 一个项目(班组单元)的红包预算。金额单位为分：balance 为余额，money 为还可安排的金额。
 */
public class ProjectCost implements Serializable {
    private String projectName;
    private String projectUnitId;
    private int balance;
    private int money;

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectUnitId() {
        return projectUnitId;
    }

    public void setProjectUnitId(String projectUnitId) {
        this.projectUnitId = projectUnitId;
    }

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    /**
     * 项目选择列表按 toString() 显示。
     */
    @Override
    public String toString() {
        return projectName;
    }
}
