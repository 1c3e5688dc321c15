/*
 * Shows several red packets in a full-screen dialog anchored to the bottom. A locked card opens on
 * tap to a MarqueeView listing each packet whose getRedPacket() value is nonzero. newInstance puts
 * the list into the argument bundle. onCreateDialog reads it back, binds the views, builds the
 * styled text and wires the buttons, in that order. All included descriptions are joined into one
 * text block, which is handed to the marquee as a single-element list.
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
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import com.landanor.commview.widget.MarqueeView;
import com.landanor.wallet.R;
import com.landanor.wallet.model.bean.IRedPacket;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FragmentDialogRedPackets extends DialogFragment {
    private ImageButton mIbClose, mIbOpen;


    private ConstraintLayout clLock, clOpened;
    private TextView tvTips;
    private MarqueeView tvMessage;
    /**
     * Null until getData runs, and stays null if no arguments were set.
     */
    List<IRedPacket> redPackets;

    public static FragmentDialogRedPackets newInstance(List<IRedPacket> redPacket) {
        Bundle args = new Bundle();
        // The cast throws at once if the given List implementation is not Serializable.
        args.putSerializable("param_serializable_1", (Serializable) redPacket);
        FragmentDialogRedPackets fragment = new FragmentDialogRedPackets();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity(), R.style.Comm_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fragment_wallet_packets);
        dialog.setCanceledOnTouchOutside(true); // 外部点击取消

        // 设置宽度为屏宽、靠近屏幕底部。
        final Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        // getData must run before showRedPacket reads redPackets, and initView must bind the views
        // before showRedPacket and initListener use them.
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
    }

    private void getData() {
        if (getArguments() != null){
            // The bundle returns a plain Serializable, so this cast to List<IRedPacket> is
            // unchecked. Elements are only type-checked when the loop in getRedPacketMessage reads
            // them.
            redPackets = (List<IRedPacket>) getArguments().getSerializable("param_serializable_1");
        }

    }

    private void showRedPacket() {
        // A null or empty list skips all text setup, and the marquee is never started.
        if (redPackets != null && redPackets.size()>0){
            SpannableString tips = new SpannableString("恭喜你获得现金红包");
            // Here the span covers the last 5 of the 9 characters (indices 4 to 9), one more than
            // in the single-packet dialog. They are set to 17 dp and colored red.
            tips.setSpan(new AbsoluteSizeSpan(17,true),tips.length() -5,tips.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tips.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.wallet_red)),
                    tips.length() -5,tips.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvTips.setText(tips);

            List<SpannableStringBuilder>  messages = getRedPacketMessage();


            tvMessage.startWithList(messages);
        }
    }

    @NonNull
    private List<SpannableStringBuilder> getRedPacketMessage() {
        // A single builder collects every message, so results always holds exactly one element,
        // even an empty one when every packet is skipped.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        List<SpannableStringBuilder> results = new ArrayList<>();
        for (IRedPacket redPacket : redPackets){
            // Packets whose getRedPacket() is 0 are left out of the text.
            if (redPacket.getRedPacket()!=0){
                SpannableString message = new SpannableString(redPacket.getDesc());
                // The span runs from the last space up to, but not including, the final character.
                // For a 9-character description with its last space at index 4, indices 4 to 7 are
                // styled and index 8 is not. A description with no space gives a start of -1.
                message.setSpan(new AbsoluteSizeSpan(16,true)
                        ,redPacket.getDesc().lastIndexOf(" "),message.length() -1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                message.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.wallet_red)),
                        redPacket.getDesc().lastIndexOf(" "),message.length() -1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Each message is followed by a newline, so the block also ends with one.
                spannableStringBuilder
                        .append(message).append("\n");
            }
        }
        results.add(spannableStringBuilder);
        return results;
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
