/*
 * A serializable attachment record whose id is a server id for uploaded entries and a local file
 * path for entries picked on the device; mPersistent tells the two apart. The static helpers split
 * a mixed list by that flag and build non-persistent entries from paths. equals and hashCode use
 * only id, so lists and hash sets treat two entries with the same id as one.
 */
package com.landanor.complaint.model;

import com.landanor.commview.util.MineTypeUtil;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Attachment implements Serializable{

    private String id;
    private String name;
    private String contentType;
    private String createDate;
    /**
     * 是否是已上传的数据
     */
    private boolean mPersistent;

    /**
     * The no-argument form marks the entry as already uploaded.
     */
    public Attachment() {
        mPersistent = true;
    }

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

        // Equality rests on id alone; two null ids are equal.
        return id != null ? id.equals(that.id) : that.id == null;
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    /**
     * Collects the ids of uploaded entries only, in list order, and drops local ones.
     */
    public static List<String> convertToIds(List<Attachment> attachments){

        ArrayList<String> selectedFilePaths = new ArrayList<>();
        for (Attachment attachment : attachments) {
            if (attachment.isPersistent())
                selectedFilePaths.add(attachment.getId());
        }
        return selectedFilePaths;
    }

    /**
     * The reverse split: collects the ids, which are local paths, of entries not yet uploaded.
     */
    public static ArrayList<String> convertToFilePaths(List<Attachment> attachments) {
        ArrayList<String> selectedFilePaths = new ArrayList<>();
        for (Attachment selectedImage : attachments) {
            if (!selectedImage.isPersistent())
                selectedFilePaths.add(selectedImage.getId());
        }
        return selectedFilePaths;
    }

    public static ArrayList<Attachment> parseFilePaths(List<String> filePaths) {
        ArrayList<Attachment> attachments = new ArrayList<>();
        for (String filePath : filePaths) {
            Attachment attachment = new Attachment(false);
            // The name is the text after the last slash, so /sdcard/a/b.jpg gives b.jpg. With no
            // slash, lastIndexOf returns -1, the start index becomes 0, and the whole path is
            // kept.
            attachment.setName(filePath.substring(filePath.lastIndexOf("/") + 1));
            attachment.setContentType(MineTypeUtil.getMimeType(new File(filePath)));
            // The path is stored as the id, which convertToFilePaths and ComplaintBizImpl read
            // back as a file path.
            attachment.setId(filePath);

            attachments.add(attachment);
        }

        return attachments;
    }

}
