/*
 * Serializable bean for one training's detail, which can be passed between screens whole. Besides
 * plain text fields, it holds the lecturers and checkers as Worker objects, the safety catalog
 * entry and two attachment lists. getAllAttachments joins those two lists into one. Getters hand
 * out the held lists themselves, so a caller that changes one changes the bean.
 */
package com.landanor.commtrain.model.bean;

import com.landanor.commorg.model.bean.project.Worker;
import com.landanor.commview.model.Attachment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The detail of one training (GET /rest/train/project/{id}/detail). type holds the code ENTER,
 * SAFETY, TECHNIQUE or OTHER; project carries only its id and name. firstUser is the lecturer (the
 * enterprise lecturer of an entrance training), secondUser the project lecturer of an entrance
 * training.
 */
public class TrainDetail implements Serializable {

    private String id;
    private String name;
    private String type;
    private CreatableTrainProject project;
    /**
     * A java.util.Date, null until set.
     */
    private Date startDate;
    private String address;
    private String comment;
    private Worker firstUser;
    private Worker secondUser;
    /**
     * Checkers of the training. This is null until set, unlike getAllAttachments, which never
     * returns null.
     */
    private List<Worker> checkUsers;
    /**
     * Kept as plain strings; the bean does not interpret them.
     */
    private List<String> levels;
    /**
     * A catalog entry holding only an id and a name.
     */
    private SafetyCatalog safetyType;
    /**
     * Held as plain text.
     */
    private String workType;
    private List<Object> trainLogs;
    /**
     * These are plain booleans, so an instance whose setters were never called reports false for
     * each.
     */
    private boolean editable;
    private boolean deletable;
    private boolean endAble;
    private boolean addVisualAble;
    private List<Attachment> attachments;
    /**
     * Photos and videos, kept apart from attachments. getAllAttachments puts them after the other
     * attachments.
     */
    private List<Attachment> pictureAndVideo;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public CreatableTrainProject getProject() {
        return project;
    }

    public void setProject(CreatableTrainProject project) {
        this.project = project;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public Worker getFirstUser() {
        return firstUser;
    }

    public void setFirstUser(Worker firstUser) {
        this.firstUser = firstUser;
    }

    public Worker getSecondUser() {
        return secondUser;
    }

    public void setSecondUser(Worker secondUser) {
        this.secondUser = secondUser;
    }

    public List<Worker> getCheckUsers() {
        return checkUsers;
    }

    public void setCheckUsers(List<Worker> checkUsers) {
        this.checkUsers = checkUsers;
    }

    public List<String> getLevels() {
        return levels;
    }

    public void setLevels(List<String> levels) {
        this.levels = levels;
    }

    public SafetyCatalog getSafetyType() {
        return safetyType;
    }

    public void setSafetyType(SafetyCatalog safetyType) {
        this.safetyType = safetyType;
    }

    public String getWorkType() {
        return workType;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }

    public List<Object> getTrainLogs() {
        return trainLogs;
    }

    public void setTrainLogs(List<Object> trainLogs) {
        this.trainLogs = trainLogs;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public boolean isDeletable() {
        return deletable;
    }

    public void setDeletable(boolean deletable) {
        this.deletable = deletable;
    }

    public boolean isEndAble() {
        return endAble;
    }

    public void setEndAble(boolean endAble) {
        this.endAble = endAble;
    }

    public boolean isAddVisualAble() {
        return addVisualAble;
    }

    public void setAddVisualAble(boolean addVisualAble) {
        this.addVisualAble = addVisualAble;
    }

    public List<Attachment> getAttachments() {
        return attachments;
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

    /**
     * Builds a new list on every call: attachments first, then pictureAndVideo, skipping either
     * one that is null. With 2 attachments and 3 pictures or videos, the result holds 5 items in
     * that order. With both lists null it is empty, never null. Adding to the result does not
     * change the bean.
     */
    public List<Attachment> getAllAttachments() {
        List<Attachment> result = new ArrayList<>();
        if (attachments != null) {
            result.addAll(attachments);
        }
        if (pictureAndVideo != null) {
            result.addAll(pictureAndVideo);
        }
        return result;
    }
}
