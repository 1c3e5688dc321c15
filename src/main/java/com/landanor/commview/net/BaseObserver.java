/*
 * Base RxJava observer for requests made on behalf of an MvpView. It shows progress on subscribe
 * and hides it on next, complete or error. Every error reaches the subclass's
 * onError(AppRequestException), except token expiry, which goes to the view instead. The view is
 * held only softly, and each view call is skipped when it has been cleared.
 */
package com.landanor.commview.net;

import android.text.TextUtils;

import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.exception.EmptyDataException;
import com.landanor.commview.exception.TokenInvalidException;
import com.landanor.commview.mvp.MvpView;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.ref.SoftReference;

public abstract class BaseObserver<T> implements Observer<T> {
    private static final String TAG = BaseObserver.class.getName();
    /**
     * get() may return null once the view is collected, so every use checks for null.
     */
    SoftReference<MvpView> mView;
    /**
     * The no-argument constructor leaves this false, so no progress is shown or hidden.
     */
    boolean mProgress;

    public BaseObserver(MvpView view, boolean progress) {
        mView = new SoftReference<>(view);
        mProgress = progress;
    }

    public BaseObserver(MvpView view) {
        mView = new SoftReference<>(view);
        mProgress = true;
    }

    /**
     * This constructor sets no view and no progress handling: token expiry is then only logged.
     */
    public BaseObserver() {
        mView = new SoftReference<>(null);
    }

    @Override
    public void onError(Throwable e) {
        Logger.e(e.getMessage());
        if (mProgress) endProgress();
        if (e instanceof TokenInvalidException) {
            // Token expiry goes to the view alone; the subclass's onError is not called.
            handTokenInvalid();
        } else if (e instanceof EmptyDataException) {
            Logger.d("data is empty.");
            // The argument's static type is AppRequestException, so this calls the abstract
            // overload, not this method again.
            onError(new AppRequestException(e, Error.NONE_DATA, "result is null"));
        } else if (e instanceof AppRequestException) {
            // The cast chooses the abstract overload; without it this method would call itself
            // forever.
            onError((AppRequestException) e);
        } else {
            if (TextUtils.isEmpty(e.getMessage())){
                Logger.e("出错了，message is null");
            }
            onError(new AppRequestException(e, Error.UNKNOWN, e.getMessage()));
        }

    }

    @Override
    public void onNext(T t) {
        // Progress hides on the first item, so a stream emitting several items hides it early.
        if (mProgress) endProgress();
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (mProgress) starProgress();
    }

    @Override
    public void onComplete() {
        if (mProgress) endProgress();
    }

    public abstract void onError(AppRequestException e);

    void handTokenInvalid() {
        MvpView view = mView.get();
        if (view != null) view.onTokenInvalid();
    }

    public void starProgress() {
        MvpView mvpView = mView.get();
        if (mvpView != null) {
            mvpView.showProgress();
        }
    }

    public void endProgress() {
        MvpView mvpView = mView.get();
        if (mvpView != null) {
            mvpView.hideProgress();
        }
    }
}
