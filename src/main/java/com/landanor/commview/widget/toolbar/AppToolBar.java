/*
 * A Toolbar that sets a default background and back icon when constructed, then wires the back
 * click and widens the navigation button each time it is attached to a window. A back click goes
 * to the registered listener if there is one, and otherwise to the hosting Activity's
 * onBackPressed. The hideNaviIcon flag and the cached mNaviIcon are shared by hideBackIcon and the
 * attach-time setup. Because of this, hiding works whether it is requested before or after
 * attachment.
 */
package com.landanor.commview.widget.toolbar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;

import com.landanor.commview.R;
import com.orhanobut.logger.Logger;

import java.lang.reflect.Field;

public class AppToolBar extends Toolbar {

    private static final String TAG ="AppToolBar";

    private ImageButton mNaviIcon;
    private int mBackIcon =R.mipmap.ic_comm_back;
    private boolean hideNaviIcon =false;
    private OnToolBarBackClickListener mOnToolBarBackClickListener;

    public AppToolBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AppToolBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public AppToolBar(Context context) {
        this(context,null);
    }

    /**
     * 初始化Toolbar
     */
    private void init(){

        // Only fills in a color when attributes and style gave no background, so a background set
        // in XML is kept.
        if (getBackground() ==null){
            setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        }
        setNavigationIcon(mBackIcon);
    }

    @Override
    protected void onAttachedToWindow() {

        super.onAttachedToWindow();
        updateToolBar();
    }

    /**
     * 更新Toolbar
     */
    private void updateToolBar(){

        // The context may wrap the Activity (for example in a theme wrapper), so unwrap it.
        final Activity activity = findActivity(getContext());
        // The listener field is read at click time, so a listener registered after attachment
        // still takes effect.
        setNavigationOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mOnToolBarBackClickListener ==null){
                    if (activity != null){
                        // With no listener and no Activity in the context chain, the click does
                        // nothing.
                        activity.onBackPressed();
                    }
                }else {
                    mOnToolBarBackClickListener.onToolBarBackClicked();
                }
            }
        });

        initNavigationIcon();

        // Zeroing the start and end insets puts the content right against the navigation button.
        setContentInsetsRelative(0,0);
    }

    /**
     * Walks down base contexts until one is an Activity, and returns null when the chain reaches a
     * context that is not a ContextWrapper.
     */
    private static Activity findActivity(Context context){
        while (context instanceof ContextWrapper){
            if (context instanceof Activity){
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }


    /**
     * 初始化Navigation，设置最小宽度
     */
    private void initNavigationIcon(){

        try {
            // Reads Toolbar's private navigation button field by name. If the lookup or access
            // throws, the stack trace is printed and the width and hide settings are skipped.
            Field fImageButton = Toolbar.class.getDeclaredField("mNavButtonView");
            fImageButton.setAccessible(true);
            mNaviIcon = (ImageButton) fImageButton.get(this);
            mNaviIcon.setMinimumWidth(getResources()
                    .getDimensionPixelSize(R.dimen.app_tool_bar_icon_min_width));
            Logger.d(TAG,"Set min width success");
            // Applies a hide request made before attachment, while mNaviIcon was still null.
            if (hideNaviIcon){
                mNaviIcon.setVisibility(GONE);
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * 隐藏返回按钮
     */
    public void hideBackIcon(){

        // Hides the button now if it is already cached. The flag also makes any later
        // initNavigationIcon call hide it.
        if (mNaviIcon !=null){
            mNaviIcon.setVisibility(GONE);
        }
        hideNaviIcon =true;
    }

    public void setOnToolBarBackClickListener(OnToolBarBackClickListener listener){

        mOnToolBarBackClickListener =listener;
    }

    public interface OnToolBarBackClickListener{

        void onToolBarBackClicked();
    }
}
