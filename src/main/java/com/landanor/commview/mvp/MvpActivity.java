/*
 * Base for screens that pair with a presenter: the subclass supplies the presenter, and this class
 * ties it to the activity's lifecycle so that, with BasePresenter, pending subscriptions end when
 * the screen is destroyed.
 */
package com.landanor.commview.mvp;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.landanor.commview.base.BaseActivity;

/**
 * Screen with a presenter: created by createPresenter() and attached in onCreate, detached in
 * onDestroy.
 */
public abstract class MvpActivity<V extends MvpView, P extends MvpPresenter> extends BaseActivity
        implements MvpView {

    private P mPresenter;

    protected abstract P createPresenter();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = createPresenter();
        // createPresenter() may return null; then nothing is attached and getPresenter() returns
        // null.
        if (mPresenter != null) {
            // Unchecked cast: it holds only if the concrete activity implements V, and a mismatch
            // shows up only when the presenter calls a view method.
            mPresenter.attachView((V) this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView(false);
        }
    }

    public P getPresenter() {
        return mPresenter;
    }

    @Override
    public Context getContext() {
        // The activity is its own context, so presenters asking the view for a context get the
        // activity.
        return this;
    }
}
