package com.landanor.commview.mvp;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;

/**
 * Holds the attached view weakly: getView() is null once the view is detached or gone.
 * Subscriptions added to mCompositeDisposable are disposed on detach.
 */
public class BasePresenter<V extends MvpView> implements MvpPresenter<V> {
    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private WeakReference<V> mViewRef;

    @Override
    public void attachView(V view) {
        mViewRef = new WeakReference<>(view);
    }

    @Override
    public void detachView(boolean retainInstance) {
        mCompositeDisposable.clear();
        if (mViewRef != null) {
            mViewRef.clear();
            mViewRef = null;
        }
    }

    public V getView() {
        return mViewRef == null ? null : mViewRef.get();
    }
}
