/*
 * Screen, routed by ARouter at its path, that shows a web address passed in the launching Intent
 * inside a WebView, with an optional toolbar title. open appends the current token from
 * TokenManager as a query parameter and loads the result; it runs once from onCreate, again on
 * each OnTokenChangedEvent delivered by EventBus on the main thread, and again when page script
 * calls errorFromWeb on the object exposed as android. A WebViewClient keeps link navigation
 * inside the view, drives the refresh indicator while pages load and swaps in a bundled error page
 * when a load fails. onDestroy unregisters from EventBus and destroys the WebView after a delay.
 */
package com.landanor.commview.view;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landanor.commview.R;
import com.landanor.commview.base.BaseActivity;
import com.landanor.commview.event.OnTokenChangedEvent;
import com.landanor.commview.global.AppConfig;
import com.landanor.commview.global.TokenManager;
import com.landanor.commview.util.RxUtil;
import com.landanor.commview.widget.toolbar.AppToolBar;
import com.orhanobut.logger.Logger;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/comm/webwiew/activity")
public class WebViewActivity extends BaseActivity {

    @BindView(R.id.ptr_web)
    SwipeRefreshLayout mPtrl;
    @BindView(R.id.web_view)
    WebView mWebView;

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    AppToolBar mToolbar;

    /**
     * Empty header map sent with every loadUrl call from open.
     */
    HashMap headers=new HashMap();
    /**
     * Base address from the intent; while it is null or empty, open loads nothing.
     */
    private String ROOT_URL =null;
    private String mTitle;
    /**
     * One folder shared as the geolocation, database and application cache path.
     */
    private String mCacheDirPath=AppConfig.getAppExternalFolderPath();

    /**
     * WEBVIEW加载错误时
     */
    public static final String FILE_ANDROID_ASSET_WEB_ERROR_HTML = "file:///android_asset/web/error.html";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comm_webview);
        ButterKnife.bind(this);
        setStatusBar(R.color.colorPrimary);
        // Extra keys used by callers: param_string_1 is the address, param_string_2 the title.
        ROOT_URL =getIntent().getStringExtra("param_string_1");
        mTitle=getIntent().getStringExtra("param_string_2");
        if(!TextUtils.isEmpty(mTitle)){
            mToolbarTitle.setText(mTitle);
        }
        // The WebView is configured before the first load so the client and script interface are
        // in place; EventBus registration follows that first load.
        initWebView();
        open(null);
        EventBus.getDefault().register(this);
    }


    /**
     * The event argument is not read, which is why direct calls pass null. Example: ROOT_URL
     * "page?a=1" with token "abc" loads "page?a=1&token=abc", with the token URL-encoded; the log
     * line prints ROOT_URL without the token.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void open(OnTokenChangedEvent event) {
        if (!TextUtils.isEmpty(ROOT_URL) && mWebView != null) {
            Uri.Builder builder = Uri.parse(ROOT_URL).buildUpon();
            builder.appendQueryParameter("token", TokenManager.getInstance().getToken());
            String url = builder.build().toString();
            Logger.d("WebView", ROOT_URL);
            mWebView.loadUrl(url, headers);
        }
    }

    private void initWebView() {
        WebSettings webSetting = mWebView.getSettings();
        webSetting.setLoadWithOverviewMode(true);//全屏化
        webSetting.setBuiltInZoomControls(true);//缩放
        webSetting.setJavaScriptEnabled(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setSupportZoom(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);//默认使用缓存
        //启用地理定位
        webSetting.setGeolocationEnabled(true);
        //开启dom storage API 功能
        webSetting.setDomStorageEnabled(true);
        //开启database storage API功能
        webSetting.setDatabaseEnabled(true);
        //设置定位的数据库路径
        webSetting.setGeolocationDatabasePath(mCacheDirPath);
        webSetting.setDatabasePath(mCacheDirPath);
        //开启Application Cache功能
        webSetting.setAppCachePath(mCacheDirPath);
        webSetting.setAppCacheEnabled(true);
        WebViewClient client = new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // The super call comes before the reload, so loadUrl starts after the framework's
                // own handling.
                super.onReceivedError(view, errorCode, description, failingUrl);
                mPtrl.setRefreshing(false);
                // On API 23 and later, the framework's request-based overload calls this legacy
                // one for main-frame errors, so the version check stops the error page from
                // loading twice; that path still stops the refresh indicator.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    if (errorCode != 0) {
                        view.loadUrl(FILE_ANDROID_ASSET_WEB_ERROR_HTML);
                    }
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Only main-frame failures swap in the error page, so a failing image or
                    // script leaves the page shown.
                    if (request.isForMainFrame()) {
                        int errorCode = error.getErrorCode();
                        if (errorCode != 0) {
                            view.loadUrl(FILE_ANDROID_ASSET_WEB_ERROR_HTML);
                        }
                    }
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link here and returning true keeps navigation inside this WebView
                // instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }

            @TargetApi(21)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Request-based variant used on newer platforms; it does the same as the string
                // overload.
                view.loadUrl(request.getUrl().toString());
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap icon) {
                // The indicator is driven only by page load callbacks, since the pull gesture is
                // disabled below.
                mPtrl.setRefreshing(true);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mPtrl.setRefreshing(false);
            }

            @Override public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error aborts that load.
                handler.cancel();
            }

        };

        // Page script can call the @JavascriptInterface methods of this activity through a global
        // object named android, for example android.errorFromWeb().
        mWebView.addJavascriptInterface(this, "android");
        mWebView.setWebViewClient(client);
        // Disables the pull gesture; the refresh indicator remains purely a loading display.
        mPtrl.setEnabled(false);
    }

    @JavascriptInterface
    public void errorFromWeb() {
        // Page script calls this on a WebView-owned thread, not the main thread; the reload goes
        // through a zero-delay RxUtil.timer instead of calling open directly.
        RxUtil.timer(0).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                open(null);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops token events from reaching this finished screen.
        EventBus.getDefault().unregister(this);
        if (mWebView != null) {
            // Zoom controls are enabled and the view hidden, then destroy waits for the
            // zoom-controls timeout from ViewConfiguration, so the controls' fade has passed
            // before the WebView is torn down.
            mWebView.getSettings().setBuiltInZoomControls(true);
            mWebView.setVisibility(View.GONE);
            long i = ViewConfiguration.getZoomControlsTimeout();
            Logger.i("time==" + i);
            RxUtil.timer(i).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    // The callback reads the mWebView field itself, which still refers to the view
                    // bound in onCreate.
                    mWebView.destroy();
                }
            });
        }
    }
}
