/*
 * Turns RxJava errors from the request chain into callbacks. A token failure goes to
 * handTokenInvalid, an empty result becomes onNext(null), and every other throwable reaches the
 * onError(AppRequestException) overload, wrapped first if needed. Subclasses override the
 * BaseObserver callbacks to handle data, including the null case.
 */
package com.landanor.commview.net;

import android.text.TextUtils;

import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.exception.EmptyDataException;
import com.landanor.commview.exception.TokenInvalidException;
import com.landanor.commview.mvp.MvpView;
import com.orhanobut.logger.Logger;

import java.lang.ref.SoftReference;

/**
 * 可空观察者：服务返回空数据时以 null 回调 onNext。
 * 通过覆盖此类来实现对空数据的处理。
 * @param <T> 数据实体
 */
public abstract class NullableObserver<T> extends BaseObserver<T>{
    private static final String TAG = NullableObserver.class.getName();

    /**
     * mView holds the view through a SoftReference, so the observer does not keep it strongly
     * reachable; loadingProgress decides whether onError calls endProgress.
     */
    public NullableObserver(MvpView view, boolean loadingProgress){
        mView = new SoftReference<>(view);
        this.mProgress = loadingProgress;
    }

    public NullableObserver(MvpView view){
        this.mView = new SoftReference<>(view);
        this.mProgress = true;
    }

    /**
     * With no view the reference is empty, and mProgress keeps whatever BaseObserver gives it.
     */
    public NullableObserver(){
        mView = new SoftReference<>(null);
    }


    @Override
    public void onError(Throwable e) {
        Logger.e(e.getMessage());

        if(mProgress) {
            endProgress();
        }
        // Types are tested in this order, so a throwable matching several of them takes the first
        // branch.
        if(e instanceof TokenInvalidException){
            handTokenInvalid();

        }else if(e instanceof EmptyDataException){
            Logger.d("data is empty.");
            onNext(null);
        }else if(e instanceof AppRequestException){
            onError(((AppRequestException) e));

        }else{
            if (TextUtils.isEmpty(e.getMessage())){
                Logger.e("出错了，message is null");
            }
            // Any other throwable is wrapped with its own message, which may be null.
            onError(new AppRequestException(e, Error.UNKNOWN, e.getMessage()));
        }
    }
}
