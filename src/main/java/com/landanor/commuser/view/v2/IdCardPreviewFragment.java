/*
 * Shows a captured ID card image and has it checked, then moves the flow on to the next capture
 * step. The image comes from the static RealnameActivity.image, and the saved file path goes to
 * VerifyIdCardPresenterV2, which checks the front or back according to the "param_boolean_1"
 * argument. A front success replaces the container with a gatherer for the back side. A back
 * success replaces it with FaceGathererFragment. Either failure shows the message and a retry
 * button that goes back to the camera.
 */
package com.landanor.commuser.view.v2;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanor.commuser.R;
import com.landanor.commuser.R2;
import com.landanor.commuser.bean.IdCardBackResult;
import com.landanor.commuser.bean.IdCardFrontResult;
import com.landanor.commuser.presenter.VerifyIdCardConstraint;
import com.landanor.commuser.presenter.impl.VerifyIdCardPresenterV2;
import com.landanor.commview.mvp.MvpFragment;

public class IdCardPreviewFragment extends MvpFragment<VerifyIdCardConstraint.View, VerifyIdCardConstraint.Presenter> implements VerifyIdCardConstraint.View {

    @BindView(R2.id.iv_image)
    ImageView mIvImage;
    @BindView(R2.id.tv_message)
    TextView mTvMessage;
    @BindView(R2.id.btn_retry)
    ImageButton mBtnRetry;

    /**
     * Chooses which verification call onViewCreated makes and which success callback is expected.
     */
    boolean mFront;
    private String mUserId;
    private String mGroupId;
    String filePath;
    @BindView(R2.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R2.id.toolbar)
    Toolbar mToolbar;

    /**
     * The front flag is a boxed Boolean, so passing null would fail when it is unboxed for
     * putBoolean.
     */
    public static IdCardPreviewFragment newInstance(String filePath, Boolean front, String userId, String groupId) {

        Bundle args = new Bundle();
        args.putString("param_string_1", filePath);
        args.putString("param_string_2", userId);
        args.putString("param_string_3", groupId);
        args.putBoolean("param_boolean_1", front);

        IdCardPreviewFragment fragment = new IdCardPreviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_user_realname_preview_idcard_v2;
    }

    @Override
    protected void initViews() {
        super.initViews();
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        if (getArguments() != null) {
            filePath = getArguments().getString("param_string_1");
            mFront = getArguments().getBoolean("param_boolean_1");
            mUserId = getArguments().getString("param_string_2");
            mGroupId = getArguments().getString("param_string_3");
        }

        // INVISIBLE rather than GONE keeps the button's space in the layout, so the image does not
        // move when the button appears on failure.
        mBtnRetry.setVisibility(View.INVISIBLE);

        // Reads the bitmap left by IdCardGathererFragment in the shared static field. The check
        // skips display when that bitmap is missing or has been recycled.
        if (RealnameActivity.image != null && !RealnameActivity.image.isRecycled()) {
            mIvImage.setImageBitmap(RealnameActivity.image);
            mTvMessage.setText("识别中...");
        }

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mFront) {
            getPresenter().verifyIdcardFront(filePath);
        } else {
            getPresenter().verifyIdcardBack(filePath);
        }
    }

    /**
     * The presenter gets the user id, stored under "param_string_2", straight from the arguments,
     * without depending on fields that initViews fills.
     */
    @Override
    protected VerifyIdCardConstraint.Presenter createPresenter() {
        return new VerifyIdCardPresenterV2(getArguments().getString("param_string_2"));
    }

    /**
     * Relies on the back-stack entry added when the photo was captured, so going back reveals the
     * hidden camera fragment for another shot.
     */
    @OnClick(R2.id.btn_retry)
    public void onBtnRetryClicked() {
        getActivity().onBackPressed();
    }


    /**
     * Moves on to the back of the card with the same ids; this transaction is also added to the
     * back stack.
     */
    @Override
    public void showVerifyIdcardFrontSuccess(IdCardFrontResult idCardFrontResult) {
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, IdCardGathererFragment.newInstance(false, mUserId, mGroupId))
                .addToBackStack(null)
                .commit();
    }


    @Override
    public void showVerifyIdcardFrontFailed(String message) {
        mTvMessage.setText(message);
        mBtnRetry.setVisibility(View.VISIBLE);


    }

    /**
     * Note the argument order (groupId, userId), which matches FaceGathererFragment.newInstance.
     */
    @Override
    public void showVerifyIdcardBackSuccess(IdCardBackResult idCardBackResult) {
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, FaceGathererFragment.newInstance(mGroupId, mUserId))
                .addToBackStack(null)
                .commit();

    }

    @Override
    public void showVerifyIdcardBackFailed(String message) {
        mTvMessage.setText(message);
        mBtnRetry.setVisibility(View.VISIBLE);
    }
}
