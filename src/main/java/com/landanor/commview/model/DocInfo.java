/*
 * Plain holder with a getter and setter for each field and no logic; Gson fills it from the server
 * reply, and a field the reply leaves out stays null, or 0 for pageCount.
 */
package com.landanor.commview.model;

/**
 * Document-service descriptor of an attachment (GET /html/doc/{id}), read by the document viewer.
 */
public class DocInfo {
    private String host;
    private String documentId;
    private String format;
    private String token;
    /**
     * Stays 0 when the reply has no page count, so a caller using it as a page total sees an empty
     * document.
     */
    private int pageCount;
    private String title;

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
