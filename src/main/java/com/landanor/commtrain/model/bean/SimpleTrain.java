/*
 * Carries a training as returned by TrainApi's list and create calls: identity, type, project
 * name, start date, capability flags, levels, a QR code id and two separate attachment lists.
 * getAllAttachments is the only method with logic; it merges those two lists into a new one.
 */
package com.landanor.commtrain.model.bean;

import com.landanor.commview.model.Attachment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SimpleTrain implements Serializable {

    private String id;
    private String name;
    private String trainType;
    private String projectName;
    private Date startDate;
    private String safetyType;
    /**
     * The four boolean flags are primitives, so each reads false until its setter runs.
     */
    private boolean attendAble;
    private boolean viewUserAble;
    private boolean checkAble;
    private boolean noticeAble;
    private List<String> levels;
    private List<Attachment> attachments;
    private List<Attachment> pictureAndVideo;
    private String qrCodeId;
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

    public String getTrainType() {
        return trainType;
    }

    public void setTrainType(String trainType) {
        this.trainType = trainType;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public String getSafetyType() {
        return safetyType;
    }

    public void setSafetyType(String safetyType) {
        this.safetyType = safetyType;
    }

    public boolean isAttendAble() {
        return attendAble;
    }

    public void setAttendAble(boolean attendAble) {
        this.attendAble = attendAble;
    }

    public boolean isViewUserAble() {
        return viewUserAble;
    }

    public void setViewUserAble(boolean viewUserAble) {
        this.viewUserAble = viewUserAble;
    }

    public boolean isCheckAble() {
        return checkAble;
    }

    public void setCheckAble(boolean checkAble) {
        this.checkAble = checkAble;
    }

    public boolean isNoticeAble() {
        return noticeAble;
    }

    public void setNoticeAble(boolean noticeAble) {
        this.noticeAble = noticeAble;
    }

    public List<String> getLevels() {
        return levels;
    }

    public void setLevels(List<String> levels) {
        this.levels = levels;
    }

    /**
     * Returns only the plain attachments, which may be null; use getAllAttachments for both lists
     * merged.
     */
    public List<Attachment> getAttachments() {
        return attachments;
    }

    /**
     * Builds a fresh list on each call, adding attachments before pictureAndVideo and skipping
     * either one when it is null. With two attachments and three pictures or videos it returns
     * five items, the two attachments first; with both lists null it returns an empty list.
     * Changing the returned list leaves both fields untouched, though the Attachment objects
     * themselves are shared.
     */
    public List<Attachment> getAllAttachments() {
        List<Attachment> result = new ArrayList<>();
        if (attachments!=null){
            result.addAll(attachments);
        }
        if (pictureAndVideo!=null){
            result.addAll(pictureAndVideo);
        }
        return result;
    }

    public void setAttachments(List<Attachment> attachments) {
        this.attachments = attachments;
    }

    public List<Attachment> getPictureAndVideo() {
        return pictureAndVideo;
    }

    public void setPictureAndVideo(List<Attachment> pictureAndVideo) {
        this.pictureAndVideo = pictureAndVideo;
    }

    public String getQrCodeId() {
        return qrCodeId;
    }

    public void setQrCodeId(String qrCodeId) {
        this.qrCodeId = qrCodeId;
    }
}
