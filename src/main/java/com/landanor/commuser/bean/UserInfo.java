/*
 * Holds a user's record as plain fields with accessors; isUnReal derives the real-name state from
 * the status string and toString prints a short summary. Being Serializable, it can be written out
 * as one object only when its Attachment and UserInfoExtend fields are serializable too.
 */
package com.landanor.commuser.bean;

import com.landanor.commuser.bean.info.UserInfoExtend;
import com.landanor.commview.model.Attachment;

import java.io.Serializable;
import java.util.Date;

/**
 * 用户信息（/rest/user/info、/user/number 返回）
 */
public class UserInfo implements Serializable {

    /**
     * 已实名
     */
    public static final String STATUS_NORMAL = "NORMAL";

    private String id;
    private String name;
    private String mobile;
    private Attachment image;
    /**
     * Compared with STATUS_NORMAL by isUnReal; other values are not interpreted here.
     */
    private String status;
    private boolean active;
    private Date createDate;
    private UserInfoExtend userInfo;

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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Attachment getImage() {
        return image;
    }

    public void setImage(Attachment image) {
        this.image = image;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * 未实名
     */
    public boolean isUnReal() {
        // Any status other than NORMAL counts, null included: a user whose status was never set is
        // treated as not verified.
        return !STATUS_NORMAL.equals(status);
    }

    /**
     * 已激活（被邀请的账号设置自己的密码之前为 false）
     */
    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public UserInfoExtend getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoExtend userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public String toString() {
        // Leaves out image, createDate and userInfo and prints only the scalar fields.
        return "UserInfo{id='" + id + "', name='" + name + "', mobile='" + mobile
                + "', status='" + status + "', active=" + active + "}";
    }
}
