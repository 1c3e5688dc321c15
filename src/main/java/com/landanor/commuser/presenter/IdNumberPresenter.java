/*
 * Looks up a user by id number and reports that user's id to the view. The request is unpacked
 * from its BaseResponse and scheduled by RxUtil. Its subscription is added to mCompositeDisposable
 * from BasePresenter.
 */
package com.landanor.commuser.presenter;

import com.landanor.commuser.bean.UserInfo;
import com.landanor.commuser.biz.UserBiz;
import com.landanor.commuser.biz.impl.UserBizImpl;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.util.RxUtil;

import io.reactivex.disposables.Disposable;

public class IdNumberPresenter extends BasePresenter<IdNumberConstraint.View>
        implements IdNumberConstraint.Presenter{

    /**
     * Created in the constructor, so it is never null when getUserId runs.
     */
    UserBiz mUserBiz;

    public IdNumberPresenter(){
        mUserBiz = new UserBizImpl();
    }


    @Override
    public void getUserId(String idNum) {

        mUserBiz.getUserIdByIdNumber(idNum)
                .compose(RxUtil.<UserInfo>errorAndUnPackTransformer())
                .compose(RxUtil.<UserInfo>threadTransformer())
                .subscribe(new BaseObserver<UserInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Registering the subscription in mCompositeDisposable ties it to the
                        // presenter's shared disposable set. super still runs first.
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        // Only the exception message reaches the view.
                        getView().getUserIdFailed(e.getMessage());
                    }

                    @Override
                    public void onNext(UserInfo userInfo) {
                        getView().getUserIdSuccess(userInfo.getId());
                    }
                });
    }
}
