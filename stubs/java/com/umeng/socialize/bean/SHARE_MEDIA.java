// Stand-in for Umeng share (com.umeng.socialize, not served by any registry): the share targets.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ("QQ"),
    WEIXIN("微信");

    private final String mShowWord;

    SHARE_MEDIA(String showWord) {
        mShowWord = showWord;
    }

    public String getShowWord() {
        return mShowWord;
    }
}
