/*
 * Fetches document info for an id through FileBizImpl and reports success or failure to the
 * attached view. RxUtil.threadTransformer is applied and the subscription goes into
 * mCompositeDisposable. Each callback checks getView() because the view may be gone when the reply
 * arrives.
 */
package com.landanor.commview.persenter.impl;

import com.landanor.commview.biz.FileBiz;
import com.landanor.commview.biz.FileBizImpl;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.model.DocInfo;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.persenter.FilePreviewConstraint;
import com.landanor.commview.util.RxUtil;

import io.reactivex.disposables.Disposable;

public class FilePreviewPresenter extends BasePresenter<FilePreviewConstraint.View> implements FilePreviewConstraint.Presenter {
    /**
     * Created in the constructor; getFileInfo uses it for every call.
     */
    FileBiz mFileBiz;

    public FilePreviewPresenter(){
        mFileBiz = new FileBizImpl();
    }

    @Override
    public void getFileInfo(String docId) {
       mFileBiz.getDocInfo4Baidu(docId)
               .compose(RxUtil.<DocInfo>threadTransformer())
               .subscribe(new BaseObserver<DocInfo>() {

                   @Override
                   public void onSubscribe(Disposable d) {
                       // The super call keeps BaseObserver's own subscribe handling before the
                       // disposable is tracked.
                       super.onSubscribe(d);
                       mCompositeDisposable.add(d);
                   }

                   @Override
                   public void onNext(DocInfo docInfo) {
                       super.onNext(docInfo);
                       if(getView() != null){
                           getView().showGetFileInfoSuccess(docInfo);
                       }
                   }

                   // Failures arrive through the AppRequestException overload, and only the
                   // message reaches the view; that message may be null.
                   @Override
                   public void onError(AppRequestException e) {
                       if(getView() != null){
                           getView().showGetFileInfoFailed(e.getMessage());
                       }
                   }
               });
    }
}
