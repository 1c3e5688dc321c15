/*
 * A text button for toolbars. Both constructors run initButton, which sets minimum width and
 * height from dimensions, horizontal padding with none vertically, and centred single-line text
 * whose color and size come from resources.
 */
package com.landanor.commview.widget.toolbar;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import com.landanor.commview.R;

public class NavigationButton extends AppCompatButton {
    public NavigationButton(Context context, AttributeSet attrs) {
        // The two-argument form takes toolbarNavigationButtonStyle as its default style attribute.
        super(context, attrs, R.attr.toolbarNavigationButtonStyle);
        initButton();
    }

    public NavigationButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initButton();
    }

    /**
     * 初始化button
     */
    private void initButton(){

        setMinimumWidth(getResources()
                .getDimensionPixelSize(R.dimen.app_tool_bar_button_min_width));
        setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.app_title_height));
        int padding =getResources().getDimensionPixelSize(R.dimen.app_comm_padding);
        setPadding(padding,0,padding,0);
        setGravity(Gravity.CENTER);
        setTextColor(getResources().getColor(R.color.textColorPrimary));
        // The unit is pixels because getDimension already returns pixels, and the default SP unit
        // would scale the value a second time.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.app_title_text_font));
        setSingleLine();
    }
}
