/*
 * Fills an empty-state tips view by setting its tv_text child's text and, in one overload, its
 * iv_icon child's image. Also switches a TextInputEditText between editable and read-only by
 * toggling cursor and focus.
 */
package com.landanor.commview.util;

import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.landanor.commview.R;

import io.reactivex.annotations.NonNull;

public class ViewHelper {

    /**
     * Init empty view
     */
    public static void initEmptyView(@NonNull View viewTips, @NonNull String msg) {

        // This overload ignores a null view. The three-argument one has no such check and throws
        // on null.
        if (viewTips != null) {
            TextView tvMsg = viewTips.findViewById(R.id.tv_text);
            tvMsg.setText(msg);
        }
    }

    public static void initEmptyView(@NonNull View viewTips, @NonNull String msg, int resId) {
        TextView tvMsg = viewTips.findViewById(R.id.tv_text);
        tvMsg.setText(msg);
        ImageView ivIcon = viewTips.findViewById(R.id.iv_icon);
        ivIcon.setImageResource(resId);
    }

    /**
     * With false, the field cannot take focus, so the keyboard does not open; setText from code
     * still works.
     */
    public static void setEditable(TextInputEditText view, boolean isEditable) {
        view.setCursorVisible(isEditable);
        view.setFocusable(isEditable);
        view.setFocusableInTouchMode(isEditable);
    }
}
