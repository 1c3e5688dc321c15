/*
 * Runs the last step of the identity flow, where a detected face is matched against the user's
 * identity. The FaceDetectFragment base hands a face bitmap to saveFaceBmp, which passes it with
 * the group and user ids to RealNamePresenterV2. The presenter then reports back through
 * showVerifyFaceSuccess or showVerifyFaceFailed. Success shows a tips dialog whose dismissal
 * finishes the host activity. Failure shows a toast and a retry button that restarts detection.
 */
package com.landanor.commuser.view.v2;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanor.commuser.R;
import com.landanor.commuser.R2;
import com.landanor.commuser.bean.RegisterFaceResult;
import com.landanor.commuser.presenter.RealNameV2Constraint;
import com.landanor.commuser.presenter.impl.RealNamePresenterV2;
import com.landanor.commview.view.FaceDetectFragment;
import com.landanor.commview.widget.dialog.TipsDialog;
import com.landanor.commview.widget.toolbar.AppToolBar;

public class FaceGathererFragment extends FaceDetectFragment<RealNameV2Constraint.View, RealNameV2Constraint.Presenter> implements RealNameV2Constraint.View {

    @BindView(R2.id.toolbar)
    AppToolBar mToolbar;

    @BindView(R2.id.btn_retry)
    AppCompatButton mBtnRetry;

    private TipsDialog tipsDialog;

    private String mUserId;
    private String mGroupId;

    /**
     * Parameters arrive as (groupId, userId) but are stored with the user id under
     * "param_string_1"; onCreate reads them back with the same key mapping.
     */
    public static FaceGathererFragment newInstance(String groupId, String userId) {

        Bundle args = new Bundle();
        args.putString("param_string_1", userId);
        args.putString("param_string_2", groupId);

        FaceGathererFragment fragment = new FaceGathererFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            mUserId = getArguments().getString("param_string_1");
            mGroupId = getArguments().getString("param_string_2");
        }
    }

    /**
     * Hides the button again after restarting detection so it reappears only on the next failure.
     */
    @OnClick(R2.id.btn_retry)
    public void onViewClicked() {
        redetect();
        mBtnRetry.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_user_realname_face_gatherer;
    }

    @Override
    protected void initViews() {
        super.initViews();
        mBtnRetry.setVisibility(View.GONE);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

    }

    @Override
    protected RealNameV2Constraint.Presenter createPresenter() {
        return new RealNamePresenterV2();
    }

    @Override
    protected void saveFaceBmp(Bitmap face) {
        getPresenter().verifyFace(mGroupId, mUserId, face);
    }

    @Override
    public void showVerifyFaceSuccess(RegisterFaceResult faceResult) {
        // The dialog is built only once and reused, so repeated success callbacks do not stack
        // dialogs or listeners; closing it in any way ends the whole verification activity.
        if (tipsDialog == null) {
            tipsDialog = new TipsDialog(getContext(), com.landanor.commview.R.mipmap.ic_comm_successful, "实名成功");
            tipsDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    getActivity().finish();
                }
            });
        }

        if (!tipsDialog.isShowing()) {
            tipsDialog.show();
        }

    }

    @Override
    public void showVerifyFaceFailed(String message) {
        showToast(message);
        mBtnRetry.setVisibility(View.VISIBLE);
    }
}
