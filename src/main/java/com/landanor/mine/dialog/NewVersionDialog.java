/*
 * Shows a new-version prompt dialog whose title, HTML message and cancel button are set through
 * chained setters. The constructor inflates the layout and looks up its views at once, so
 * setMessage, setTitle and setForce can be called before show(); onCreate then installs that same
 * root view as the content. setForce hides the cancel button and blocks the back key together, and
 * onCreate turns off outside taps, so a forced dialog cannot be closed by the back key, the cancel
 * button or an outside tap.
 */
package com.landanor.mine.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageButton;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.landanor.mine.R;

public class NewVersionDialog extends Dialog {
    //退出按钮
    private AppCompatButton mCancelButton;
    //新安装按钮
    private AppCompatImageButton mConfirmButton;
    //显示的标题控件
    private TextView mDialogTitle;
    //显示的文本内容控件
    private TextView mDialogContent;
    //根布局
    private View mRoot;

    private boolean force;
    /**
     * Read by onBackPressed; only setForce changes it, to the opposite of force, so back works
     * until setForce(true) is called.
     */
    private boolean mEnableBackButton = true;


    public NewVersionDialog(Context context) {
        super(context, R.style.base_dialog);
        initView();
    }

    /**
     * Runs from the constructor, before onCreate, so every view field is assigned before any
     * setter can run.
     */
    private void initView() {

        Window window = getWindow();
        // 设置背景色透明
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置动画
        window.setWindowAnimations(R.style.comm_dialogWindowAnim);

        // Inflated with no parent so it can become the content view later in onCreate; it is kept
        // in mRoot, which the findViewById override also searches.
        mRoot = LayoutInflater.from(getContext()).inflate(R.layout.dialog_mine_new_version_force, null);

        mDialogTitle = (TextView) mRoot.findViewById(R.id.tv_title);
        mDialogContent = (TextView) mRoot.findViewById(R.id.tv_content);
        mConfirmButton = (AppCompatImageButton) mRoot.findViewById(R.id.versionchecklib_version_dialog_commit);
        mCancelButton = (AppCompatButton) mRoot.findViewById(R.id.versionchecklib_version_dialog_cancel);
    }

    public NewVersionDialog setMessage(@StringRes int messageId) {
        setMessage(getContext().getString(messageId));
        return this;
    }

    public NewVersionDialog setMessage(String content) {
        // API 24 and above use the flagged overload; older versions only have the one-argument
        // form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mDialogContent.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY));
        } else {
            mDialogContent.setText(Html.fromHtml(content));
        }
        // Makes links in the parsed HTML respond to taps; setMessage(int) also ends up here, so
        // resource strings are parsed as HTML too.
        mDialogContent.setMovementMethod(LinkMovementMethod.getInstance());
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(mRoot);
        // 不允许点击外部区域取消
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onBackPressed() {
        if (mEnableBackButton)
            super.onBackPressed();
    }


    /**
     * Writes to the layout's own title view and does not call super, so the window title is left
     * unchanged.
     */
    @Override
    public void setTitle(CharSequence title) {
        mDialogTitle.setText(title);
    }

    @Override
    public void setTitle(@StringRes int titleId) {
        mDialogTitle.setText(titleId);
    }



    public NewVersionDialog setForce(boolean force) {
        this.force = force;
        mEnableBackButton = !force;
        if (force){
            mCancelButton.setVisibility(View.GONE);
        }else{
            mCancelButton.setVisibility(View.VISIBLE);
        }
        return this;
    }


    /**
     * Searches mRoot directly, so lookups work even before onCreate has set the content view.
     */
    @Override
    public <T extends View> T findViewById(int id) {
        return mRoot.findViewById(id);
    }
}
