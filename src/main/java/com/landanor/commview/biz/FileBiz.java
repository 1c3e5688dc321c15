/*
 * Declares file operations that return RxJava streams or report through a FileCallBack: raw
 * response streams, callback-driven downloads, uploads, and DocInfo lookups by attachment id.
 */
package com.landanor.commview.biz;

import com.landanor.commview.model.DocInfo;
import com.landanor.commview.net.FileCallBack;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public interface FileBiz {

    Observable<ResponseBody> getStream(String downloadUrl);

    void downloadFile(String downloadUrl, FileCallBack<ResponseBody> fileCallBack);

    void uploadFile(FileCallBack<ResponseBody> fileCallBack);

    Observable<DocInfo> getDocInfo4Baidu(String attachmentId);
}
