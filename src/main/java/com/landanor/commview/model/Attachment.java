/*
 * Holds a file attachment that is either persistent, meaning its id comes from the server, or
 * local, meaning its id is a file path. Equality and hashing use only the id. The static helpers
 * split a mixed list into server ids and local paths, and turn a list of paths into local
 * attachments.
 */
package com.landanor.commview.model;

import com.landanor.commview.util.MineTypeUtil;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Attachment implements Serializable {

    private String id;
    private String name;
    private String contentType;
    private String createDate;
    /**
     * Defaults to true, so the no-argument constructor produces a persistent attachment.
     */
    private boolean mPersistent = true;

    public Attachment() {

    }

    /**
     * @param persistent 是否持久化
     */
    public Attachment(boolean persistent) {
        mPersistent = persistent;
    }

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

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public boolean isPersistent() {
        return mPersistent;
    }

    public void setPersistent(boolean persistent) {
        mPersistent = persistent;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Attachment that = (Attachment) o;

        // Only id counts: two attachments with the same id but different names are equal, and two
        // attachments with null ids are equal too. The getClass check keeps a subclass from ever
        // equalling this class.
        return id != null ? id.equals(that.id) : that.id == null;
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    /**
     * Given a persistent attachment with id "7" and a local one with id "/sdcard/a.jpg", this
     * returns ["7"] and convertToFilePaths returns ["/sdcard/a.jpg"]. A null list or null element
     * throws NullPointerException.
     */
    public static List<String> convertToIds(List<Attachment> attachments) {
        List<String> selectedFilePaths = new ArrayList<>();
        for (Attachment attachment : attachments) {
            if (attachment.isPersistent()) {
                selectedFilePaths.add(attachment.getId());
            }
        }
        return selectedFilePaths;
    }

    public static ArrayList<String> convertToFilePaths(List<Attachment> attachments) {
        ArrayList<String> selectedFilePaths = new ArrayList<>();
        for (Attachment attachment : attachments) {
            if (!attachment.isPersistent()) {
                selectedFilePaths.add(attachment.getId());
            }
        }
        return selectedFilePaths;
    }

    public static ArrayList<Attachment> parseFilePaths(List<String> filePaths) {
        ArrayList<Attachment> attachments = new ArrayList<>();
        for (String filePath : filePaths) {
            Attachment attachment = new Attachment(false);
            // The name is the text after the last "/": "/sdcard/DCIM/a.jpg" gives "a.jpg". A path
            // with no slash gives lastIndexOf -1, so the whole string becomes the name.
            attachment.setName(filePath.substring(filePath.lastIndexOf("/") + 1));
            attachment.setContentType(MineTypeUtil.getMimeType(new File(filePath)));
            // Marked non-persistent, with the path as id, so convertToFilePaths returns it later.
            attachment.setId(filePath);

            attachments.add(attachment);
        }

        return attachments;
    }
}
