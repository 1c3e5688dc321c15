/*
 * Plain data holder for one spending entry of a project budget: an id, an action text, a user
 * name, an integer amount and a creation time, all settable with no checks. Unlike the project and
 * plan beans, it does not implement Serializable.
 */
package com.landanor.wallet.model.bean;

import java.util.Date;

/**
 * 项目预算花销明细的一条，金额单位为分。
 */
public class ProjectCostDetail {
    private String id;
    private String action;
    private String userName;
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

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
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
