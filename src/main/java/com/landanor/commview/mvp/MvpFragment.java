/*
 * Base for fragments that pair with a presenter, mirroring the activity base on the fragment
 * lifecycle. The view callbacks for progress and an invalid token are forwarded to the host
 * activity, so a presenter can drive the same dialogs and login handling whether its view is an
 * activity or a fragment.
 */
package com.landanor.commview.mvp;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;

import com.landanor.commview.base.BaseActivity;
import com.landanor.commview.base.BaseFragment;

/**
 * Fragment with a presenter: created by createPresenter() and attached in onCreate (before the
 * views are built), detached in onDestroy. Progress and token expiry go to the host BaseActivity.
 */
public abstract class MvpFragment<V extends MvpView, P extends MvpPresenter> extends BaseFragment
        implements MvpView {

    private P mPresenter;

    protected abstract P createPresenter();

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = createPresenter();
        if (mPresenter != null) {
            // Same unchecked cast as in the activity base: the concrete fragment must implement V.
            mPresenter.attachView((V) this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            // With BasePresenter this clears its subscriptions, so answers arriving later no
            // longer reach this fragment.
            mPresenter.detachView(false);
        }
    }

    public P getPresenter() {
        return mPresenter;
    }

    @Override
    public void onTokenInvalid() {
        // getActivity() is null once the fragment is detached, and instanceof is false for null,
        // so the call is then silently dropped.
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).onTokenInvalid();
        }
    }

    @Override
    public void showProgress() {
        FragmentActivity activity = getActivity();
        // A host that is not a BaseActivity shows no progress at all; the request still runs.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showProgress();
        }
    }

    @Override
    public void hideProgress() {
        FragmentActivity activity = getActivity();
        // Dropped in the same cases as showProgress, so a dialog shown earlier stays up if the
        // fragment has left its host.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).hideProgress();
        }
    }
}
