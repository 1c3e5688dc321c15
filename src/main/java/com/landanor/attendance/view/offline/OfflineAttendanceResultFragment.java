/*
 * Shows the outcome of an offline attendance attempt. newInstance packs the success flag, the
 * in/out flag, the location, the project id and the error message into arguments, and initViews
 * unpacks them. It then shows either the success state, which also sets the host activity's result
 * to OK, or the failure state with the error text. The retry button replaces the container with a
 * FaceOfflineFragment built from the same project id, flag and location.
 */
package com.landanor.attendance.view.offline;

import android.app.Activity;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.landanor.attendance.R;
import com.landanor.attendance.R2;
import com.landanor.commview.base.BaseFragment;
import com.landanor.commview.widget.ViewKeyValueLine;
import com.landanor.commview.widget.toolbar.AppToolBar;

public class OfflineAttendanceResultFragment extends BaseFragment {


    @BindView(R2.id.toolbar)
    AppToolBar mToolbar;
    @BindView(R2.id.iv_result)
    ImageView ivResult;
    @BindView(R2.id.tv_msg)
    TextView tvMsg;
    @BindView(R2.id.rl_result)
    RelativeLayout rlResult;
    @BindView(R2.id.ll_status)
    LinearLayout ll_status;
    @BindView(R2.id.kvl_status)
    ViewKeyValueLine kvlStatus;
    @BindView(R2.id.kvl_time)
    ViewKeyValueLine kvlTime;
    @BindView(R2.id.kvl_address)
    ViewKeyValueLine kvlAddress;
    @BindView(R2.id.kvl_project)
    ViewKeyValueLine kvlProject;

    @BindView(R2.id.tv_step3)
    TextView mTvStep3;

    @BindView(R2.id.btn_retry)
    Button btnRetry;

    private Location mLocation;

    /**
     * Whether the attempt succeeded; initViews uses it to choose the success or failure layout.
     */
    private boolean mResult;

    private boolean mInOrOut;

    private String mProjectId;

    private String errMsg;


    /**
     * These argument keys differ from the host activity's intent keys: here param_boolean_1 is the
     * success flag and param_boolean_2 the in/out flag.
     */
    public static OfflineAttendanceResultFragment newInstance(boolean inOrOut, Location location, String projectId, boolean isSuccess, String errMsg){
        Bundle args = new Bundle();
        args.putBoolean("param_boolean_1", isSuccess);
        args.putBoolean("param_boolean_2", inOrOut);
        args.putParcelable("param_parcelable_1", location);
        args.putString("param_string_1", projectId);
        args.putString("param_string_2", errMsg);
        OfflineAttendanceResultFragment f = new OfflineAttendanceResultFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_attendacne_offline_result;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Without arguments every field keeps its default, so the failure branch runs with a null
        // message.
        if (getArguments() != null){
            mResult = getArguments().getBoolean("param_boolean_1", false);
            mInOrOut = getArguments().getBoolean("param_boolean_2", false);
            mProjectId = getArguments().getString("param_string_1");
            errMsg = getArguments().getString("param_string_2");
            mLocation = getArguments().getParcelable("param_parcelable_1");
        }
        mToolbar.setOnToolBarBackClickListener(new AppToolBar.OnToolBarBackClickListener() {
            @Override
            public void onToolBarBackClicked() {
                // Finishing the activity ends the whole flow instead of returning to an earlier
                // step.
                getActivity().finish();
            }
        });
        btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry reuses the stored project, flag and location, so the location step is not
                // repeated; the result screen stays on the back stack.
                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.container, FaceOfflineFragment.newInstance(mProjectId, mInOrOut,mLocation)).addToBackStack(null).commit();
            }
        });
        if (mResult){
            mTvStep3.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.ic_attendance_attendance_success_blue),null,null);
            mTvStep3.setText("考勤成功");
            mTvStep3.setTextColor(getContext().getResources().getColor(R.color.text_color_1));
            ivResult.setImageResource(R.mipmap.ic_attendance_attendance_success_blue2);
            rlResult.setVisibility(View.VISIBLE);
            tvMsg.setText("离线数据保存成功");
            // Only the success path sets RESULT_OK, so the caller receives it only when the
            // offline data was saved.
            getActivity().setResult(Activity.RESULT_OK);
        }else {
            mTvStep3.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.ic_attendance_attendance_failed),null,null);
            mTvStep3.setText("考勤失败");
            mTvStep3.setTextColor(Color.RED);
            ivResult.setImageResource(R.mipmap.ic_attendance_attendance_failed);
            // The message from the caller is shown unchanged.
            tvMsg.setText(errMsg);
            rlResult.setVisibility(View.VISIBLE);
        }

    }

}
