/*
 * Tip dialog that shows an icon and a line of text inside the base dialog's center area. It is
 * cancelable with the back key, while touching outside still does not cancel it.
 */
package com.landanor.commview.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landanor.commview.R;
import com.landanor.commview.R2;

public class TipsDialog extends MsgDialog {

    @BindView(R2.id.iv_image)
    ImageView mIvImage;
    @BindView(R2.id.tv_text)
    TextView mTvText;

    public TipsDialog(Context context, int iconId, String tips) {
        super(context);

        setBackButtonEnable(true);
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_comm_tips_dialog_content, null, false);
        // Fills mIvImage and mTvText from contentView. They stay null until this runs, so it must
        // come before the icon and text are set.
        ButterKnife.bind(this, contentView);
        setCenterView(contentView);

        setCancelable(true);

        mIvImage.setImageResource(iconId);
        mTvText.setText(tips);
    }
}
