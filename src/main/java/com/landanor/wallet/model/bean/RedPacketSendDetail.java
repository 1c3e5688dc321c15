/*
 * Plain data holder for one payout of a plan on a given day: an id, the receiver's name, an
 * integer amount, the entry/exit flag and a creation time. RedPacketDetailAdapter reads every
 * getter except getId to build one row, and it divides the amount by 100 for display.
 */
package com.landanor.wallet.model.bean;

import java.util.Date;

/**
 * 某天红包计划实发的一个红包，金额单位为分；onOff 为 true 是入场红包，否则是出场红包。
 */
public class RedPacketSendDetail {
    private String id;
    private String userName;
    private int money;
    private boolean onOff;
    private Date createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public boolean isOnOff() {
        return onOff;
    }

    public void setOnOff(boolean onOff) {
        this.onOff = onOff;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
