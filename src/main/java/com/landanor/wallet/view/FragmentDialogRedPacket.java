/*
 * Shows one red packet in a full-screen dialog anchored to the bottom. It starts as a locked card
 * and switches to the opened card with the packet description once the open button is tapped.
 * newInstance puts the packet and a boolean flag into the argument bundle. onCreateDialog reads
 * them back, binds the views, fills the text and wires the buttons, in that order. The flag picks
 * one of two fixed greetings.
 */
package com.landanor.wallet.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.DialogFragment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import com.landanor.wallet.R;
import com.landanor.wallet.model.bean.IRedPacket;

public class FragmentDialogRedPacket extends DialogFragment {
    private ImageButton mIbClose,mIbOpen;


    private ConstraintLayout clLock, clOpened;
    private TextView tvWellcome, tvTips, tvMessage;

    private IRedPacket mRedPacket;
    private boolean mOnOff;

    /**
     * IRedPacket goes to putSerializable without a cast, so it is Serializable. These keys must
     * match the ones read in getData.
     */
    public static FragmentDialogRedPacket newInstance(IRedPacket redPacket,boolean onOff) {
        Bundle args = new Bundle();
        args.putSerializable("param_serializable_1",redPacket);
        args.putBoolean("param_boolean_1",onOff);
        FragmentDialogRedPacket fragment = new FragmentDialogRedPacket();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity(), R.style.Comm_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fragment_wallet_packet);
        dialog.setCanceledOnTouchOutside(true); // 外部点击取消

        // 设置宽度为屏宽、靠近屏幕底部。
        final Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Height is also MATCH_PARENT, so the window covers the whole screen rather than just a
        // strip at the bottom.
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        // getData must run first because initView reads mOnOff and showRedPacket reads mRedPacket.
        // initView must come before showRedPacket and initListener, which use the bound views.
        getData();

        initView(dialog);

        showRedPacket();
        initListener();

        return dialog;
    }



    private void initListener() {
        mIbClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mIbOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening only swaps which container is visible; nothing is sent or reported.
                clLock.setVisibility(View.GONE);
                clOpened.setVisibility(View.VISIBLE);
            }
        });
    }

    private void initView(Dialog dialog) {
        mIbClose = dialog.findViewById(R.id.ib_close);
        mIbOpen =  dialog.findViewById(R.id.imageButton);
        clLock =  dialog.findViewById(R.id.container_lock);
        clOpened =  dialog.findViewById(R.id.container_unlock);
        tvTips =  dialog.findViewById(R.id.tv_tips);
        tvMessage =  dialog.findViewById(R.id.tv_message);
        tvWellcome =  dialog.findViewById(R.id.tv_welcome);
        if (mOnOff){
            tvWellcome.setText("开开心心上班");
        }else {
            tvWellcome.setText("平平安安回家");
        }
    }

    private void getData() {
        if (getArguments() != null){
            mRedPacket = (IRedPacket) getArguments().getSerializable("param_serializable_1");
            // Without arguments, mRedPacket stays null and mOnOff stays false, so the second
            // greeting is shown and showRedPacket does nothing.
            mOnOff = getArguments().getBoolean("param_boolean_1",false);
        }

    }

    private void showRedPacket() {
        if (mRedPacket != null){
            SpannableString tips = new SpannableString("恭喜你获得现金红包");
            // The tip is 9 characters long, so the span covers indices 5 to 9, the last 4
            // characters. They are set to 17 dp and colored red.
            tips.setSpan(new AbsoluteSizeSpan(17,true),tips.length() -4,tips.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tips.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.wallet_red)),
                    tips.length() -4,tips.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvTips.setText(tips);
            SpannableString message = new SpannableString(mRedPacket.getDesc());
            // Only the final character of the description is enlarged to 24 dp. The description
            // must be non-empty, because an empty one gives a span start of -1.
            message.setSpan(new AbsoluteSizeSpan(24,true),message.length() -1,message.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvMessage.setText(message);
        }
    }


    /**
     * onAttach, onDetach and onDestroyView only call through to the superclass.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
