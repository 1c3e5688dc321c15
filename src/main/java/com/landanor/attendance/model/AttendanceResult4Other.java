/*
 * Holds one person's outcome from a check made for others as a serializable bean: who, whether it
 * succeeded, the message and the red packet. AttendanceResult4OtherAdapter shows it as one row.
 */
package com.landanor.attendance.model;

import java.io.Serializable;

/**
 * The outcome for one person of a check made for others from a group photo.
 */
public class AttendanceResult4Other implements Serializable {

    private String userId;
    private String name;
    /**
     * Picks the colour of the content text: green when true, red when false.
     */
    private boolean success;
    private String content;
    /**
     * Boxed, so it can be null. The adapter shows it only when it is non-null and greater than
     * zero, with two decimals.
     */
    private Double redPacket;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Double getRedPacket() {
        return redPacket;
    }

    public void setRedPacket(Double redPacket) {
        this.redPacket = redPacket;
    }
}
