// Stand-in for the Baidu document reader (com.baidu.bdocreader, not served by any registry): the description of a document held by the document service.
package com.baidu.bdocreader;

/**
 * Holds a document's host, id, type and token, fixed at construction, with chainable setters for
 * directory, page count, title and start page, which defaults to 1.
 */
public class BDocInfo {
    private final String host;
    private final String docId;
    private final String docType;
    private final String token;
    private String localFileDir = "";
    private int totalPage;
    private String docTitle;
    private int startPage = 1;

    public BDocInfo(String host, String docId, String docType, String token) {
        this.host = host;
        this.docId = docId;
        this.docType = docType;
        this.token = token;
    }

    public BDocInfo setLocalFileDir(String localFileDir) {
        this.localFileDir = localFileDir;
        return this;
    }

    public BDocInfo setTotalPage(int totalPage) {
        this.totalPage = totalPage;
        return this;
    }

    public BDocInfo setDocTitle(String docTitle) {
        this.docTitle = docTitle;
        return this;
    }

    public BDocInfo setStartPage(int startPage) {
        this.startPage = startPage;
        return this;
    }

    public String getHost() {
        return host;
    }

    public String getDocId() {
        return docId;
    }

    public String getDocType() {
        return docType;
    }

    public String getToken() {
        return token;
    }

    public String getLocalFileDir() {
        return localFileDir;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public String getDocTitle() {
        return docTitle;
    }

    public int getStartPage() {
        return startPage;
    }
}
