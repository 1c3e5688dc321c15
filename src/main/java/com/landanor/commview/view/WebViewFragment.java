/*
 * initViews reads the url argument, finds the views, enables JavaScript and DOM storage, keeps
 * navigation inside the WebView and ties the refresh spinner to page start and finish. It then
 * calls open() and registers on EventBus. open() builds the address with the current token and
 * loads it, and runs again on the main thread for each OnTokenChangedEvent. onDestroyView
 * unregisters and destroys the WebView.
 */
package com.landanor.commview.view;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.landanor.commview.R;
import com.landanor.commview.base.BaseFragment;
import com.landanor.commview.event.OnTokenChangedEvent;
import com.landanor.commview.global.TokenManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A web page inside a tab: the fragment counterpart of WebViewActivity. The page gets the user's
 * token as query parameter "token" and is reloaded when the token changes.
 */
public class WebViewFragment extends BaseFragment {
    /**
     * Bundle key under which newInstance stores the url and initViews reads it back.
     */
    private static final String PARAM_URL = "param_string_1";

    private SwipeRefreshLayout mPtrl;
    private WebView mWebView;
    private String mUrl;

    public static Fragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString(PARAM_URL, url);
        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_comm_webview;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Missing arguments or a missing key leave mUrl null, and open() then loads nothing.
        mUrl = getArguments() == null ? null : getArguments().getString(PARAM_URL);
        mPtrl = (SwipeRefreshLayout) getRootView().findViewById(R.id.ptr_web);
        mWebView = (WebView) getRootView().findViewById(R.id.web_view);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the url in this same view and returning true keeps followed links inside
                // the fragment.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                mPtrl.setRefreshing(true);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                mPtrl.setRefreshing(false);
            }
        });
        // Pull-to-refresh by gesture is off; the layout only shows its spinner between
        // onPageStarted and onPageFinished.
        mPtrl.setEnabled(false);
        // The first load passes null as the event; open() never reads its argument.
        open(null);
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void open(OnTokenChangedEvent event) {
        // The null check skips loading once onDestroyView has released the WebView.
        if (!TextUtils.isEmpty(mUrl) && mWebView != null) {
            Uri.Builder builder = Uri.parse(mUrl).buildUpon();
            // Any existing query stays, and token is appended after it with its value encoded by
            // Uri.Builder.
            builder.appendQueryParameter("token", TokenManager.getInstance().getToken());
            mWebView.loadUrl(builder.build().toString());
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistering first stops token events before the WebView is destroyed.
        EventBus.getDefault().unregister(this);
        if (mWebView != null) {
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroyView();
    }
}
