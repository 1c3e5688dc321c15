/*
 * Gives subclasses a layout-driven view setup. onCreateView inflates the subclass's layout, binds
 * its views and then calls initViews; onDestroyView releases that binding. showToast goes through
 * the host BaseActivity when there is one, falls back to the toast utility otherwise, and does
 * nothing when there is no context.
 */
package com.landanor.commview.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Inflates getLayoutResId(), binds the views and calls initViews() before onViewCreated.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Taken from the runtime class, so each subclass gets its own name rather than BaseFragment.
     */
    protected final String TAG = this.getClass().getSimpleName();

    private View mRootView;
    private Unbinder mUnbinder;

    protected abstract int getLayoutResId();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mRootView = inflater.inflate(getLayoutResId(), container, false);
        mUnbinder = ButterKnife.bind(this, mRootView);
        // Runs after binding, so bound fields are already set when a subclass uses them.
        initViews();
        return mRootView;
    }

    protected void initViews() {
    }

    /**
     * Null before onCreateView; after onDestroyView it still returns the last inflated view.
     */
    public View getRootView() {
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null-checked and cleared so a repeated onDestroyView does not unbind twice, which the
        // binding classes reject by throwing.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    public void showToast(String toast) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showToast(toast);
        } else if (getContext() != null) {
            com.landanor.commview.util.ToastUtils.showToast(getContext(), toast);
        }
    }
}
