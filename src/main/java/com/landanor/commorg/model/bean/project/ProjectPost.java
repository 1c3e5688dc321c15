/*
 * Holds the Member assigned to each of nine project posts, from project manager through
 * wage-payment administrator. Each slot is independent: an unfilled post is null, and nothing
 * stops one Member from holding several posts.
 */
package com.landanor.commorg.model.bean.project;

import java.io.Serializable;

public class ProjectPost implements Serializable {

    /**
     * Setters store the Member reference given and getters return it as is, so edits made through
     * a returned Member show up here.
     */
    private Member manager;//项目经理
    private Member safety;//安全
    private Member produce;//生产
    private Member packet;//资料员
    private Member technique;//技术负责人
    private Member attend;//考勤管理员
    private Member complaint;//投诉管理员
    private Member appeal;//维权专员
    private Member paid;//工资支付管理员

    /**
     * The accessor names follow the field names rather than the post titles in the field comments.
     */
    public Member getPaid() {
        return paid;
    }

    public void setPaid(Member paid) {
        this.paid = paid;
    }

    public Member getAppeal() {
        return appeal;
    }

    public void setAppeal(Member appeal) {
        this.appeal = appeal;
    }

    public Member getComplaint() {
        return complaint;
    }

    public void setComplaint(Member complaint) {
        this.complaint = complaint;
    }

    public Member getAttend() {
        return attend;
    }

    public void setAttend(Member attend) {
        this.attend = attend;
    }



    public Member getManager() {
        return manager;
    }

    public void setManager(Member manager) {
        this.manager = manager;
    }

    public Member getSafety() {
        return safety;
    }

    public void setSafety(Member safety) {
        this.safety = safety;
    }

    public Member getProduce() {
        return produce;
    }

    public void setProduce(Member produce) {
        this.produce = produce;
    }

    public Member getPacket() {
        return packet;
    }

    public void setPacket(Member packet) {
        this.packet = packet;
    }

    public Member getTechnique() {
        return technique;
    }

    public void setTechnique(Member technique) {
        this.technique = technique;
    }

}
