package cn.galrovel.gcy.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

/**
 * 支持分享的回调;
 */
public class WXEntryActivity extends WXCallbackActivity {
}
