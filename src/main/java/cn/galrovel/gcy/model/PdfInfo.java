/*
 * Plain deprecated holder for one article's list fields: id, title, type, source, dates, PDF kind,
 * attachment, pin flag, sort number and layout. It has no logic, only getters and setters that
 * store and return references as given.
 */
package cn.galrovel.gcy.model;

import com.landanor.commview.model.Attachment;

import java.util.Date;

/**
 * Marked deprecated, so use of this class raises compiler warnings.
 */
@Deprecated
public class PdfInfo {

    /**
     * 文章id
     */
    private String id;
    /**
     * 文章标题
     */
    private String title;
    /**
     * 文章类型
     */
    private String type;

    private String authororSource; //作者或来源
    private Date createDate; //文章创建时间
    /**
     * Kept apart from createDate, so an article can be created and published at different times.
     */
    private Date releasetime; //发布时间
    /**
     * A separate string from type; nothing here checks that it matches type.
     */
    private String pdfType;
    /**
     * Returned and stored by reference, so changes made through the getter show up in this bean.
     */
    private Attachment attachment;
    /**
     * Kept as an int, not a boolean; this class does not limit its values.
     */
    private int isSettop; //是否置顶
    /**
     * Any int is accepted, and no ordering is applied here.
     */
    private int sortNum; //排序编号
    private String layoutType;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAuthororSource() {
        return authororSource;
    }

    public void setAuthororSource(String authororSource) {
        this.authororSource = authororSource;
    }

    /**
     * Date is mutable and returned uncopied, so a caller that changes it changes this bean.
     */
    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public Date getReleasetime() {
        return releasetime;
    }

    public void setReleasetime(Date releasetime) {
        this.releasetime = releasetime;
    }

    public String getPdfType() {
        return pdfType;
    }

    public void setPdfType(String pdfType) {
        this.pdfType = pdfType;
    }

    public Attachment getAttachment() {
        return attachment;
    }

    public void setAttachment(Attachment attachment) {
        this.attachment = attachment;
    }

    public int getIsSettop() {
        return isSettop;
    }

    public void setIsSettop(int isSettop) {
        this.isSettop = isSettop;
    }

    public int getSortNum() {
        return sortNum;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    public String getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(String layoutType) {
        this.layoutType = layoutType;
    }
}
