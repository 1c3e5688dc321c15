/*
 * A dialog showing a title and up to five buttons, each forwarding its click to a listener
 * supplied by the caller. Every constructor calls initView, which inflates the layout, binds the
 * views with ButterKnife and attaches one shared click handler to all five buttons. onCreate later
 * installs that inflated root as the content. The setButtonN methods store a listener, set the
 * button's text and make the button visible, and return the dialog so calls can be chained. When a
 * button is clicked, the shared handler drops rapid repeat clicks, then finds that button's
 * listener by view id.
 */
package com.landanor.commorg.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landanor.commorg.R;
import com.landanor.commorg.R2;
import com.landanor.commview.util.DebounceUtil;
import com.orhanobut.logger.Logger;

public class ButtonsDialog extends Dialog {

    /**
     * Gates onBackPressed: while true the back key behaves normally, when false it is swallowed.
     */
    private boolean mEnableBackButton = true;

    @BindView(R2.id.dialog_title_text)
    TextView mDialogTitleText;

    @BindView(R2.id.dialog_title_layout)
    RelativeLayout mDialogTitleLayout;

    @BindView(R2.id.dialog_button1)
    Button mDialogButton1;

    @BindView(R2.id.dialog_button2)
    Button mDialogButton2;

    @BindView(R2.id.dialog_button3)
    Button mDialogButton3;

    @BindView(R2.id.dialog_button4)
    Button mDialogButton4;

    @BindView(R2.id.dialog_button5)
    Button mDialogButton5;

    @BindView(R2.id.dialog_container)
    RelativeLayout mDialogContainer;


    /**
     * Listener slots for buttons 1–5, written by setButtonN and read by mClickListener; a null
     * slot makes that button's click a no-op.
     */
    private DialogInterface.OnClickListener mButton1ClickListener;
    private DialogInterface.OnClickListener mButton2ClickListener;
    private DialogInterface.OnClickListener mButton3ClickListener;
    private DialogInterface.OnClickListener mButton4ClickListener;
    private DialogInterface.OnClickListener mButton5ClickListener;

    /**
     * Inflated once in initView; the bound fields point into it and onCreate sets it as content,
     * so it must exist before the dialog is shown.
     */
    private View mRoot;

    /**
     * Last value given to setFullScreen; only read inside that method.
     */
    private boolean mFullScreen = false;

    /**
     * One handler shared by all five buttons, dispatching on the clicked view's id.
     */
    private View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // ignore repeated clicks in quick succession
            if (DebounceUtil.check(v)) return;

            // The which argument passed on is the zero-based button index: button1 gives 0,
            // button3 gives 2, button5 gives 4.
            if (R.id.dialog_button1 == v.getId()) {
                if (null != mButton1ClickListener) {
                    mButton1ClickListener.onClick(ButtonsDialog.this, 0);
                }
            } else if (R.id.dialog_button2 == v.getId()) {
                if (null != mButton2ClickListener) {
                    mButton2ClickListener.onClick(ButtonsDialog.this, 1);
                }
            } else if (R.id.dialog_button3 == v.getId()) {
                if (null != mButton3ClickListener) {
                    mButton3ClickListener.onClick(ButtonsDialog.this, 2);
                }
            } else if (R.id.dialog_button4 == v.getId()) {
                if (null != mButton4ClickListener) {
                    mButton4ClickListener.onClick(ButtonsDialog.this, 3);
                }
            } else if (R.id.dialog_button5 == v.getId()) {
                if (null != mButton5ClickListener) {
                    mButton5ClickListener.onClick(ButtonsDialog.this, 4);
                }
            }
        }
    };

    /**
     * Views are built in the constructor, so setTitle, setButtonN and setFullScreen can be called
     * before show().
     */
    public ButtonsDialog(Context context) {
        super(context, R.style.buttons_dialog);
        initView();
    }

    public ButtonsDialog(Context context, int titleRes) {
        super(context, R.style.buttons_dialog);
        initView();
        // Must follow initView, because setTitle writes to mDialogTitleText, which is bound there.
        setTitle(titleRes);
    }

    public ButtonsDialog(Context context, String title) {
        super(context, R.style.buttons_dialog);
        initView();
        setTitle(title);
    }

    /**
     * Acts only when isFull is true; passing false stores the flag but leaves the current size.
     * Example: a 1080x1920 display with a 72 px status bar gives a 1080x1848 container.
     */
    public void setFullScreen(boolean isFull) {
        this.mFullScreen = isFull;
        if (mFullScreen) {
            WindowManager wm = (WindowManager) this.getContext().getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            int width = display.getWidth();
            int height = display.getHeight();
            ViewGroup.LayoutParams params = mDialogContainer.getLayoutParams();
            params.width = width;
            // Leaves room for the status bar so the container fits below it.
            params.height = height - getStatusBarHeight();
            mDialogContainer.setLayoutParams(params);
        }
    }

    private void initView() {
        Window window = getWindow();
        // ColorDrawable(0) is fully transparent, so only the inflated layout's own drawing is
        // visible.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setWindowAnimations(R.style.comm_dialogWindowAnim);
        mRoot = LayoutInflater.from(getContext()).inflate(R.layout.org_buttons_dialog_view, null);
        // Fills the @BindView fields from mRoot; this has to happen before the buttons get their
        // listeners, or those fields are still null.
        ButterKnife.bind(this, mRoot);
        // Reassigns the container already bound by ButterKnife, using the same id.
        mDialogContainer = (RelativeLayout) mRoot.findViewById(R.id.dialog_container);
        mDialogButton1.setOnClickListener(mClickListener);
        mDialogButton2.setOnClickListener(mClickListener);
        mDialogButton3.setOnClickListener(mClickListener);
        mDialogButton4.setOnClickListener(mClickListener);
        mDialogButton5.setOnClickListener(mClickListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(mRoot);
        // Taps outside do not dismiss; the back key still can, unless mEnableBackButton is false.
        this.setCanceledOnTouchOutside(false);
    }

    @Override
    public void onBackPressed() {
        if (mEnableBackButton) {
            super.onBackPressed();
        }
    }

    /**
     * Both setTitle overrides write to the layout's own title TextView instead of the window
     * title.
     */
    @Override
    public void setTitle(CharSequence title) {
        mDialogTitleText.setText(title);
    }

    @Override
    public void setTitle(int titleId) {
        mDialogTitleText.setText(titleId);
    }

    /**
     * Resolves the string resource and delegates to the CharSequence overload; the other int
     * overloads follow the same pattern.
     */
    public ButtonsDialog setButton1(int textId, DialogInterface.OnClickListener listener) {
        this.setButton1(getContext().getString(textId), listener);
        return this;
    }

    /**
     * A null listener still shows the button; clicking it then does nothing.
     */
    public ButtonsDialog setButton1(CharSequence text, DialogInterface.OnClickListener listener) {
        mButton1ClickListener = listener;
        mDialogButton1.setText(text);
        mDialogButton1.setVisibility(View.VISIBLE);
        return this;
    }

    public ButtonsDialog setButton2(int textId, DialogInterface.OnClickListener listener) {
        this.setButton2(getContext().getString(textId), listener);
        return this;
    }

    public ButtonsDialog setButton2(CharSequence text, DialogInterface.OnClickListener listener) {
        mButton2ClickListener = listener;
        mDialogButton2.setText(text);
        mDialogButton2.setVisibility(View.VISIBLE);
        return this;
    }

    public ButtonsDialog setButton3(int textId, DialogInterface.OnClickListener listener) {
        this.setButton3(getContext().getString(textId), listener);
        return this;
    }

    public ButtonsDialog setButton3(CharSequence text, DialogInterface.OnClickListener listener) {
        mButton3ClickListener = listener;
        mDialogButton3.setText(text);
        mDialogButton3.setVisibility(View.VISIBLE);
        return this;
    }

    public ButtonsDialog setButton4(int textId, DialogInterface.OnClickListener listener) {
        this.setButton4(getContext().getString(textId), listener);
        return this;
    }

    public ButtonsDialog setButton4(CharSequence text, DialogInterface.OnClickListener listener) {
        mButton4ClickListener = listener;
        mDialogButton4.setText(text);
        mDialogButton4.setVisibility(View.VISIBLE);
        return this;
    }

    public ButtonsDialog setButton5(int textId, DialogInterface.OnClickListener listener) {
        this.setButton5(getContext().getString(textId), listener);
        return this;
    }

    public ButtonsDialog setButton5(CharSequence text, DialogInterface.OnClickListener listener) {
        mButton5ClickListener = listener;
        mDialogButton5.setText(text);
        mDialogButton5.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Finds the platform dimension "status_bar_height" by name and returns it in pixels; if the
     * name is not found, getIdentifier returns 0 and getDimensionPixelSize throws
     * Resources.NotFoundException.
     */
    private int getStatusBarHeight() {
        Resources resources = getContext().getResources();
        int resourcesId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int height = resources.getDimensionPixelSize(resourcesId);
        Logger.v("MsgDialog", "Status bar height:" + height);
        return height;
    }
}
