/*
 * Shows the outcome of one attendance photo for a project. newInstance stores the project id, two
 * flags and the result in the arguments. initViews reads them back and sets the message, icon and
 * buttons from the result. On success it sets the activity result and may show a red packet. On
 * failure, retry replaces this screen with a new FaceFragment built from the same project id and
 * flags.
 */
package com.landanor.attendance.view;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.landanor.attendance.R;
import com.landanor.attendance.R2;
import com.landanor.attendance.model.AttendanceResult;
import com.landanor.commview.base.BaseFragment;
import com.landanor.wallet.model.bean.SimpleRedPacket;
import com.landanor.wallet.view.FragmentDialogRedPacket;

/**
 * 考勤结果：成功时回传 RESULT_OK，失败时可重新拍照
 */
public class AttendanceResultFragment extends BaseFragment {

    @BindView(R2.id.iv_result)
    ImageView mIvResult;
    @BindView(R2.id.tv_msg)
    TextView mTvMsg;
    @BindView(R2.id.btn_retry)
    Button mBtnRetry;
    @BindView(R2.id.btn_finish)
    Button mBtnFinish;

    private String mProjectId;
    private boolean mIsSelf;
    private boolean mInOrOut;
    private AttendanceResult mResult;

    public static AttendanceResultFragment newInstance(String projectId, boolean isSelf, boolean inOrOut,
                                                       AttendanceResult result) {
        Bundle args = new Bundle();
        args.putString("param_string_1", projectId);
        args.putBoolean("param_boolean_1", isSelf);
        args.putBoolean("param_boolean_2", inOrOut);
        args.putSerializable("param_serializable_1", result);
        AttendanceResultFragment fragment = new AttendanceResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_attendance_result;
    }

    @Override
    protected void initViews() {
        super.initViews();
        mProjectId = getArguments().getString("param_string_1");
        // Both flags default to true when the arguments lack them.
        mIsSelf = getArguments().getBoolean("param_boolean_1", true);
        mInOrOut = getArguments().getBoolean("param_boolean_2", true);
        // mResult is used below without a null check, so newInstance must have been given a
        // result.
        mResult = (AttendanceResult) getArguments().getSerializable("param_serializable_1");

        mBtnFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        mBtnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is a replace with no back stack entry, so Back from the new face screen
                // does not return to this result.
                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, FaceFragment.newInstance(mProjectId, mInOrOut, mIsSelf))
                        .commit();
            }
        });

        mTvMsg.setText(mResult.getContent());
        if (mResult.isSuccess()) {
            mIvResult.setImageResource(R.mipmap.ic_attendance_attendance_success_blue2);
            // With retry hidden, Finish is the only button left on this screen.
            mBtnRetry.setVisibility(View.GONE);
            // The home screen reloads the month on RESULT_OK.
            getActivity().setResult(Activity.RESULT_OK);
            // A null or non-positive amount shows no dialog; an amount of 1.5 is passed on as 150.
            if (mResult.getRedPacket() != null && mResult.getRedPacket() > 0) {
                // The result is in yuan; SimpleRedPacket takes fen.
                SimpleRedPacket packet = new SimpleRedPacket();
                packet.setRedPacket(Math.round(mResult.getRedPacket() * 100));
                FragmentDialogRedPacket.newInstance(packet, mInOrOut).show(getChildFragmentManager(), "red_packet");
            }
        } else {
            mIvResult.setImageResource(R.mipmap.ic_attendance_attendance_failed);
            mTvMsg.setTextColor(Color.RED);
            // On failure the message turns red and retry appears, so the user can take another
            // photo without leaving.
            mBtnRetry.setVisibility(View.VISIBLE);
        }
    }
}
