/*
 * Serializable data holder for one red-packet plan: an id, a name, an integer amount, a start day,
 * an end day and the creating user as a nested Creator. Nothing checks that startDay comes before
 * endDay or that any field is set. Serializing the plan writes the Creator along with it, so the
 * nested class implements Serializable too; the Date fields are serializable already.
 */
package com.landanor.wallet.model.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 一个红包计划，金额单位为分。
 */
public class RedPacketSchedule implements Serializable {
    private String id;
    private String name;
    private int money;
    private Date startDay;
    private Date endDay;
    private Creator creator;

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

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public Date getStartDay() {
        return startDay;
    }

    public void setStartDay(Date startDay) {
        this.startDay = startDay;
    }

    public Date getEndDay() {
        return endDay;
    }

    public void setEndDay(Date endDay) {
        this.endDay = endDay;
    }

    public Creator getCreator() {
        return creator;
    }

    public void setCreator(Creator creator) {
        this.creator = creator;
    }

    /**
     * 计划的创建人(管理员)。
     */
    public static class Creator implements Serializable {
        private String id;
        private String name;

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
    }
}
