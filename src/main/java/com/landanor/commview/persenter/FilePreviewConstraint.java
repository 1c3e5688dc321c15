/*
 * MVP contract for file preview: getFileInfo looks up a document by id and answers with either
 * showGetFileInfoSuccess or showGetFileInfoFailed.
 */
package com.landanor.commview.persenter;

import com.landanor.commview.model.DocInfo;
import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

public interface FilePreviewConstraint {
    interface View extends MvpView{

        void showGetFileInfoSuccess(DocInfo docInfo);

        void showGetFileInfoFailed(String message);
    }
    interface Presenter extends MvpPresenter<View>{
        void getFileInfo(String docId);
    }
}
