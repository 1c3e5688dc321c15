/*
 * Confirms the logged-in user's real-name information through RealnameBiz and reports the result
 * to a RealnameConstraint view. The response passes through RxUtil's error and thread
 * transformers, and its body is not read. On success the local user record is updated before the
 * view is told.
 */
package com.landanor.commuser.presenter.impl;

import com.landanor.commuser.UserManager;
import com.landanor.commuser.biz.RealnameBiz;
import com.landanor.commuser.biz.impl.RealnameBizImpl;
import com.landanor.commuser.presenter.RealnameConstraint;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.util.RxUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class RealnamePresenter extends BasePresenter<RealnameConstraint.View>
        implements RealnameConstraint.Presenter {

    RealnameBiz biz = new RealnameBizImpl();

    @Override
    public void confirmRealnameInfo() {
        Observable obs = biz.realName()
                .compose(RxUtil.errorTransformer())
                .compose(RxUtil.threadTransformer());

        obs.subscribe(new BaseObserver<BaseResponse<Object>>(getView()) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                mCompositeDisposable.add(d);
            }

            @Override
            public void onNext(BaseResponse<Object> objectBaseResponse) {
                // Marks the cached login user as "NORMAL" locally, so later reads of UserManager's
                // user see the new status without another request. This runs even if the view is
                // gone.
                UserManager.getInstance().getLoginUser().setStatus("NORMAL");
                if(getView()!=null)
                    getView().showConfirmSuccess();
            }

            @Override
            public void onError(AppRequestException e) {
                if(getView()!=null)
                    getView().showConfirmFailed(e.getMessage());
            }
        });
    }

}
