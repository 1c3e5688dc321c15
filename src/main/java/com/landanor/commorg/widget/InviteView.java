/*
 * Builds one invite form row by inflating a layout into itself and binding its name, phone and
 * work-type inputs and its delete icon through ButterKnife. Callers reach these views through the
 * getters rather than the fields. The work-type field is made unfocusable at construction so it
 * cannot be typed into, and setAllowWorkType shows or hides that field together with its label.
 */
package com.landanor.commorg.widget;

import android.content.Context;
import android.support.design.widget.TextInputEditText;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landanor.commorg.R;
import com.landanor.commorg.R2;

public class InviteView extends RelativeLayout{
    @BindView(R2.id.tiet_name)
    TextInputEditText mTietName;
    @BindView(R2.id.tiet_phone)
    TextInputEditText mTietPhone;
    @BindView(R2.id.tv_name)
    TextView mTvName;
    @BindView(R2.id.tv_phone)
    TextView mTvPhone;
    @BindView(R2.id.third)
    TextView tvThird;
    @BindView(R2.id.tiet_type_of_work)
    TextInputEditText mTietTypeOfWork;
    @BindView(R2.id.iv_delete)
    ImageView mIvDelete;

    public InviteView(Context context) {
        this(context,null);
    }

    public InviteView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public InviteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initView runs after super so that getContext() is available for inflation.
        initView(attrs);

    }

    private void initView(AttributeSet attrs) {

        inflate(getContext(), R.layout.view_org_invite,this);
        // Binding must follow inflate, because the lookups search the children just added to this
        // layout.
        ButterKnife.bind(this,this);

        mTietTypeOfWork.setCursorVisible(false);
        mTietTypeOfWork.setFocusable(false);
        mTietTypeOfWork.setFocusableInTouchMode(false);
    }

    public TextInputEditText getTietName() {
        return mTietName;
    }

    public TextInputEditText getTietPhone() {
        return mTietPhone;
    }

    /**
     * Returns the work-type field typed only as a TextView, though it is a TextInputEditText.
     */
    public TextView getTietTypeOfWork() {
        return mTietTypeOfWork;
    }

    public View getDeleteBtn(){
        return mIvDelete;
    }

    /**
     * GONE rather than INVISIBLE also frees the layout space the label and field took.
     */
    public void setAllowWorkType(boolean b) {
        if (b) {
            tvThird.setVisibility(VISIBLE);
            mTietTypeOfWork.setVisibility(VISIBLE);
        } else {
            tvThird.setVisibility(GONE);
            mTietTypeOfWork.setVisibility(GONE);
        }
    }
}
