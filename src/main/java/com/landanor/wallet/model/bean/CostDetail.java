/*
 * Plain data holder for one wallet log entry: an id, an action text, a project name, an integer
 * amount and a creation time, each read and written only through its getter and setter. Nothing is
 * validated, so money starts at 0 and the rest at null.
 */
package com.landanor.wallet.model.bean;

import java.util.Date;

/**
 * 我的钱包明细的一条：收到的红包等，金额单位为分。
 */
public class CostDetail {
    private String id;
    private String action;
    private String projectName;
    private int money;
    private Date createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
