/*
 * Adds a temporary worker to a group from a name, phone and face photo, and reports the outcome to
 * the attached view. invite first writes the bitmap to a file with ImageFileUtil, then passes that
 * file path with the other fields to the group biz request, so the request is only built after the
 * save has returned. The subscription is registered in the inherited mCompositeDisposable, and
 * each result callback checks getView() for null before touching the view.
 */
package com.landanor.commorg.persenter.project.impl;

import android.graphics.Bitmap;

import com.landanor.commorg.model.biz.ProjectGroupBiz;
import com.landanor.commorg.model.biz.impl.ProjectGroupBizImpl;
import com.landanor.commorg.persenter.AddTempWorkerConstraint;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.util.ImageFileUtil;
import com.landanor.commview.util.RxUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

public class AddTempWorkerPresenter extends BasePresenter<AddTempWorkerConstraint.View>
        implements AddTempWorkerConstraint.Presenter {
    ProjectGroupBiz mGroupBiz = new ProjectGroupBizImpl();




    @Override
    public void invite(String groupId, String name, String phone, Bitmap face) {
        // face must not be null, because Observable.just rejects a null item and throws before
        // anything is subscribed.
        Observable.just(face)
                .flatMap(new Function<Bitmap, ObservableSource<BaseResponse<Object>>>() {
                    @Override
                    public ObservableSource<BaseResponse<Object>> apply(Bitmap bitmap) throws Exception {
                        // Saving runs inside flatMap, so an exception thrown here ends the stream
                        // with an error and addTempWorker is never called.
                        String filePath = ImageFileUtil.saveBitmap(bitmap);
                        return mGroupBiz.addTempWorker(groupId, name, phone, filePath);
                    }
                })
                .compose(RxUtil.<BaseResponse<Object>>threadTransformer())
                .subscribe(new BaseObserver<BaseResponse<Object>>(getView()) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if (getView() != null) {
                            getView().showAddMemberFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        super.onNext(response);
                        if (getView() != null) {
                            // Success is reported for any response that reaches onNext; the
                            // response body itself is not inspected here.
                            getView().showAddMemberSuccess();
                        }
                    }
                });
    }

}
