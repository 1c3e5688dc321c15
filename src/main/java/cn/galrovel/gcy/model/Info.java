/*
 * Holds one published item as returned by the server, with plain getters and setters and no logic
 * of its own. The cover images are a list of attachments, while the file itself is a single
 * attachment. Setters keep the references they are given, so a list passed to setCovers and later
 * changed by the caller shows the change here.
 */
package cn.galrovel.gcy.model;

import com.landanor.commview.model.Attachment;

import java.util.Date;
import java.util.List;

/**
 * 资讯/文件, one row of rest/info/publish. type is one of InfoType, coverType one of CoverType.
 */
public class Info {

    private String id;
    /**
     * 标题
     */
    private String title;
    /**
     * 栏目标签，文件为"文件"
     */
    private String label;
    /**
     * Free string with no check on its value.
     */
    private String type;
    /**
     * Also an unchecked string; nothing here ties it to the number of covers.
     */
    private String coverType;
    /**
     * 封面图片
     */
    private List<Attachment> covers;
    private String authororSource; //作者或来源
    private Date releasetime; //发布时间
    private Attachment attachment;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCoverType() {
        return coverType;
    }

    public void setCoverType(String coverType) {
        this.coverType = coverType;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<Attachment> getCovers() {
        return covers;
    }

    public void setCovers(List<Attachment> covers) {
        this.covers = covers;
    }

    public String getAuthororSource() {
        return authororSource;
    }

    public void setAuthororSource(String authororSource) {
        this.authororSource = authororSource;
    }

    public Date getReleasetime() {
        return releasetime;
    }

    public void setReleasetime(Date releasetime) {
        this.releasetime = releasetime;
    }

    public Attachment getAttachment() {
        return attachment;
    }

    public void setAttachment(Attachment attachment) {
        this.attachment = attachment;
    }
}
