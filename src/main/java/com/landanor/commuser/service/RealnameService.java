/*
 * Refreshes the logged-in user's profile when started by an Intent, with the Intent's contents
 * ignored. The handler requests the user info, unwraps it with errorAndUnPackTransformer, stores
 * it in UserManager and posts a sticky OnRealNameInfoChanged event. Subscription and delivery run
 * on new RxJava threads, so the handler returns without waiting for the result.
 */
package com.landanor.commuser.service;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.Nullable;

import com.landanor.commuser.UserManager;
import com.landanor.commuser.bean.UserInfo;
import com.landanor.commuser.biz.UserBiz;
import com.landanor.commuser.biz.impl.UserBizImpl;
import com.landanor.commuser.event.OnRealNameInfoChanged;
import com.landanor.commview.util.RxUtil;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class RealnameService extends IntentService {

    public RealnameService() {
        super("RealnameService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        UserBiz appBiz = new UserBizImpl();
        // Because subscribeOn/observeOn use new threads, the result arrives after onHandleIntent
        // has already returned.
        appBiz.getUserInfo()
                .compose(RxUtil.<UserInfo>errorAndUnPackTransformer())
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .subscribe(new Observer<UserInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(UserInfo userInfo) {
                        // The login user is stored before the event is posted, so event
                        // subscribers read the updated info. A sticky post also reaches
                        // subscribers that register later.
                        UserManager.getInstance().setLoginUser(userInfo);
                        Logger.d("RealnameService", "用户信息" + userInfo.toString());
                        EventBus.getDefault().postSticky(new OnRealNameInfoChanged());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
