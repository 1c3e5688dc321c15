/*
 * Builds a message dialog from one inflated layout: the constructor finds every part and hides the
 * message, the title button, both bottom buttons and the button bar, and each setter fills in and
 * reveals its own part. All button clicks go through one shared listener, which picks the stored
 * DialogInterface listener by view id. The layout becomes the content only in onCreate, but the
 * setters write to views held since inflation, so they can run before show(). Handling of the back
 * key depends on a flag that subclasses set.
 */
package com.landanor.commview.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.landanor.commview.R;
import com.orhanobut.logger.Logger;

public class MsgDialog extends Dialog {

  protected View mRoot;
  protected Button mButton1;
  protected Button mButton2;
  protected Button mDialogButton;
  protected FrameLayout mDialogCenterView;
  protected TextView mDialogMsg;
  protected TextView mDialogTitle;
  protected View mButtonLayout;
  protected ImageView mDialogIcon;
  private ImageView mDialogBackButton;
  
  protected View mDialogContainer;

  private DialogInterface.OnClickListener mTitleButtonClickListener;
  private DialogInterface.OnClickListener mButton1ClickListener;
  private DialogInterface.OnClickListener mButton2ClickListener;
  /**
   * Shared by the back button, the title button and both bottom buttons. If the stored listener is
   * null, the click does nothing, but the button stays visible.
   */
  private View.OnClickListener mClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      if (R.id.dialog_title_button == v.getId()) {
        if (mTitleButtonClickListener != null) {
          // The which values are fixed: -1 for the title button, 0 for button 1 and 1 for button
          // 2, so one listener shared by several buttons can tell them apart.
          mTitleButtonClickListener.onClick(MsgDialog.this, -1);
        }
      } else if (R.id.dialog_button1 == v.getId()) {
        if (mButton1ClickListener != null) {
          mButton1ClickListener.onClick(MsgDialog.this, 0);
        }
      } else if (R.id.dialog_button2 == v.getId()) {
        if (mButton2ClickListener != null) {
          mButton2ClickListener.onClick(MsgDialog.this, 1);
        }
      } else if (R.id.dialog_back_button == v.getId()) {
        // The back image only dismisses the dialog. It calls no listener and ignores
        // mEnableBackButton, which gates only the hardware back key.
        dismiss();
      }
    }
  };
  private boolean mEnableBackButton = true;
  private boolean mFullScreen = false;
  
  public MsgDialog(Context context) {
	  super(context, R.style.base_dialog);
    // Views are inflated here, not in onCreate, so callers can configure the dialog right after
    // constructing it.
    initView();
  }

  /**
   * Only true resizes anything; false just records the flag and leaves any earlier full-screen
   * size in place. The size is the default display's width and its height minus the status bar,
   * e.g. a 1080x1920 display with a 72 px bar gives 1080x1848.
   */
  public void setFullScreen(boolean fullScreen) {
    mFullScreen = fullScreen;
    if (mFullScreen) {
      WindowManager wm = (WindowManager) getContext().getSystemService(Context
          .WINDOW_SERVICE);
      Display display = wm.getDefaultDisplay();
      int width = display.getWidth();
      int height = display.getHeight();

      ViewGroup.LayoutParams params = mDialogContainer.getLayoutParams();
      params.width = width;
      params.height = height - getStatusBarHeight();
      mDialogContainer.setLayoutParams(params);
      // Paints the root with the app's window background, because initView made the window itself
      // transparent.
      mRoot.setBackgroundColor(getContext().getResources().getColor(R
              .color.windowBackground));
    }
  }

  private void initView() {
    Window window = getWindow();
    // A color of 0 is fully transparent, so only the inflated layout's own backgrounds are drawn.
    window.setBackgroundDrawable(new ColorDrawable(0));
    window.setWindowAnimations(R.style.comm_dialogWindowAnim);
    // Inflated without a parent; setContentView in onCreate attaches it later.
    mRoot = LayoutInflater.from(getContext()).inflate(R.layout.comm_dialog_view, null);
    mDialogContainer = mRoot.findViewById(R.id.dialog_container);
    mDialogIcon = (ImageView) mRoot.findViewById(R.id.dialog_icon);
    mDialogBackButton = (ImageView) mRoot.findViewById(R.id.dialog_back_button);
    mDialogTitle = (TextView) mRoot.findViewById(R.id.dialog_title_text);
    mDialogMsg = (TextView) mRoot.findViewById(R.id.text_content);
    mDialogButton = (Button) mRoot.findViewById(R.id.dialog_title_button);
    mButton1 = (Button) mRoot.findViewById(R.id.dialog_button1);
    mButton2 = (Button) mRoot.findViewById(R.id.dialog_button2);
    mButtonLayout = mRoot.findViewById(R.id.dialog_bottom_layout);
    mDialogCenterView = (FrameLayout) mRoot.findViewById(R.id.dialog_content);
    setCanceledOnTouchOutside(false);
    // Every optional part starts hidden. setMessage, setTitleButton, setButton1 and setButton2
    // each reveal their own view.
    mDialogMsg.setVisibility(View.GONE);
    mButton1.setVisibility(View.GONE);
    mButton2.setVisibility(View.GONE);
    mDialogButton.setVisibility(View.GONE);

    mDialogBackButton.setOnClickListener(mClickListener);
    mButton1.setOnClickListener(mClickListener);
    mButton2.setOnClickListener(mClickListener);
    mDialogButton.setOnClickListener(mClickListener);
    mButtonLayout.setVisibility(View.GONE);
  }

  public void setMessage(int resId) {
    setMessage(getContext().getString(resId));
  }

  /**
   * The text is parsed as HTML, so tags are rendered and a literal < must be escaped. Both
   * branches use legacy parsing; the two-argument overload exists only from Android N.
   */
  public void setMessage(String msg) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      mDialogMsg.setText(Html.fromHtml(msg,Html.FROM_HTML_MODE_LEGACY));
    }else {
      mDialogMsg.setText(Html.fromHtml(msg));
    }
    mDialogMsg.setVisibility(View.VISIBLE);
  }

  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(mRoot);
  }

  /**
   * When mEnableBackButton is false, the back key is ignored no matter what setCancelable says.
   */
  public void onBackPressed() {
    if (mEnableBackButton) {
      super.onBackPressed();
    }
  }

  /**
   * Overrides Dialog.setTitle so the text goes into the layout's title view instead of the window
   * title.
   */
  public void setTitle(CharSequence title) {
    mDialogTitle.setText(title);
  }

  public void setTitle(int titleId) {
    mDialogTitle.setText(titleId);
  }

  public void setTitleButton(int resId, DialogInterface.OnClickListener listener) {
    setTitleButton(getContext().getString(resId), listener);
  }

  public void setTitleButton(CharSequence text, DialogInterface.OnClickListener listener) {
    mTitleButtonClickListener = listener;
    mDialogButton.setText(text);
    mDialogButton.setVisibility(View.VISIBLE);
  }

  public MsgDialog setButton1(int resId, DialogInterface.OnClickListener listener) {
    setButton1(getContext().getString(resId), listener);
    return this;
  }

  public MsgDialog setButton1(CharSequence text, DialogInterface.OnClickListener listener) {
    mButton1ClickListener = listener;
    mButton1.setText(text);
    mButton1.setVisibility(View.VISIBLE);
    // Either button setter shows the bar, and nothing here hides it again. Returns this so calls
    // can be chained.
    mButtonLayout.setVisibility(View.VISIBLE);
    return this;
  }

  public MsgDialog setButton2(int resId, DialogInterface.OnClickListener listener) {
    setButton2(getContext().getString(resId), listener);
    return this;
  }

  public MsgDialog setButton2(CharSequence text, DialogInterface.OnClickListener listener) {
    mButton2ClickListener = listener;
    mButton2.setText(text);
    mButton2.setVisibility(View.VISIBLE);
    mButtonLayout.setVisibility(View.VISIBLE);
    return this;
  }

  public void setButton1Enabled(boolean enable) {
    mButton1.setEnabled(enable);
  }

  public void setButton2Enabled(boolean enable) {
    mButton2.setEnabled(enable);
  }

  /**
   * Replaces any earlier center content and hides the message text. Layout params that are not
   * FrameLayout.LayoutParams are replaced by MATCH_PARENT in both directions.
   */
  public void setCenterView(View view) {
    mDialogMsg.setVisibility(View.GONE);
    mDialogCenterView.removeAllViews();

    ViewGroup.LayoutParams params = view.getLayoutParams();
    if (params == null || (!(params instanceof FrameLayout.LayoutParams))) {
      params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT);
    }
    mDialogCenterView.addView(view, params);
  }

  protected void setBackButtonEnable(boolean enable) {
    mEnableBackButton = enable;
  }

  protected void showProgress(boolean show) {
    // The view is looked up through the dialog rather than mRoot, so the content set in onCreate
    // must already be in place.
    findViewById(R.id.dialog_progressBar).setVisibility(show ? View.VISIBLE : View.GONE);
  }

  public void showBackButton(boolean show) {
    mDialogBackButton.setVisibility(show ? View.VISIBLE : View.GONE);
  }
  
  /**
   * Reads the platform dimen status_bar_height by name. If it can't be resolved, getIdentifier
   * gives 0 and getDimensionPixelSize throws Resources.NotFoundException.
   */
  private int getStatusBarHeight() {
    Resources resources = getContext().getResources();
    int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
    int height = resources.getDimensionPixelSize(resourceId);
    Logger.v(MsgDialog.class.getSimpleName(), "Status bar height:" + height);
    return height;
  }

  public interface OnSuccessListener<T> {
    void onSuccess(T editText);
  }
}
