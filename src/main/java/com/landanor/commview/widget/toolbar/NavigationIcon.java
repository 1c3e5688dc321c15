/*
 * The image-button counterpart of NavigationButton. It sets a minimum width from the icon
 * dimension, a minimum height from the title height, and equal left and right padding with zero
 * vertical padding.
 */
package com.landanor.commview.widget.toolbar;

import android.content.Context;
import android.support.v7.widget.AppCompatImageButton;
import android.util.AttributeSet;

import com.landanor.commview.R;

public class NavigationIcon extends AppCompatImageButton {
    public NavigationIcon(Context context, AttributeSet attrs) {
        // Uses the same default style attribute as NavigationButton.
        super(context, attrs, R.attr.toolbarNavigationButtonStyle);
        initView();
    }

    public NavigationIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * 初始化按钮
     */
    private void initView(){

        setMinimumWidth(getResources()
                .getDimensionPixelSize(R.dimen.app_tool_bar_icon_min_width));
        setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.app_title_height));
        int padding =getResources().getDimensionPixelSize(R.dimen.app_comm_padding);
        setPadding(padding,0,padding,0);
    }
}
