/*
 * Preview and roll-call step. initViews takes the train id from the arguments and the photo from
 * PhotographFaceActivity.mFaceBitmap, and onViewCreated sends both to the presenter. The presenter
 * answers through showVerifyFaceSuccess or showVerifyFaceFailed. The confirm button stays disabled
 * until a success and then ends the activity with RESULT_OK; retry goes back through the
 * activity's back handling. mWorkerIds is the list shared by the success callback and
 * WorkerIdAdapter.
 */
package com.landanor.commtrain.view;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanor.commtrain.R;
import com.landanor.commtrain.R2;
import com.landanor.commtrain.persenter.VerifyFaceConstraint;
import com.landanor.commtrain.persenter.impl.RollCallPresenter;
import com.landanor.commview.mvp.MvpFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the photo taken by PhotographFaceActivity and sends it for the roll call of one training.
 * The server signs in everybody it recognises and answers with their ids, listed here.
 */
public class FragmentPreviewFace extends MvpFragment<VerifyFaceConstraint.View, VerifyFaceConstraint.Presenter>
        implements VerifyFaceConstraint.View {

    /**
     * Argument key, private so instances are made through newInstance.
     */
    private static final String PARAM_TRAIN_ID = "PARAM_TRAIN_ID";

    @BindView(R2.id.iv_image)
    ImageView mIvImage;
    @BindView(R2.id.rv_workers)
    RecyclerView mRvWorkers;
    @BindView(R2.id.btn_retry)
    Button mBtnRetry;
    @BindView(R2.id.btn_come_on)
    Button mBtnComeOn;

    private String mTrainId;
    private Bitmap mBitmap;
    /**
     * Filled by showVerifyFaceSuccess and read by WorkerIdAdapter by position.
     */
    private List<String> mWorkerIds = new ArrayList<>();

    /**
     * Stores the train id in the arguments, which the system keeps when it recreates the fragment,
     * unlike a constructor argument.
     */
    public static FragmentPreviewFace newInstance(String trainId) {
        Bundle args = new Bundle();
        args.putString(PARAM_TRAIN_ID, trainId);
        FragmentPreviewFace fragment = new FragmentPreviewFace();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_train_preview_face;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Without arguments, mTrainId stays null and is sent to the presenter as null.
        if (getArguments() != null) {
            mTrainId = getArguments().getString(PARAM_TRAIN_ID);
        }
        // The activity clears the shared bitmap once the back stack changes, so it is kept here.
        mBitmap = PhotographFaceActivity.mFaceBitmap;
        mIvImage.setImageBitmap(mBitmap);
        mRvWorkers.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvWorkers.setAdapter(new WorkerIdAdapter());
        // Disabled until the server has recognised someone.
        mBtnComeOn.setEnabled(false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sends the photo as soon as the view exists; mTrainId and mBitmap must already be set by
        // then.
        getPresenter().verifyFace(mTrainId, mBitmap);
    }

    @Override
    protected VerifyFaceConstraint.Presenter createPresenter() {
        return new RollCallPresenter();
    }

    @Override
    public void showVerifyFaceSuccess(List<String> workerIds) {
        mWorkerIds.clear();
        // The list is replaced, not appended: three ids give three rows and a toast counting 3.
        mWorkerIds.addAll(workerIds);
        mRvWorkers.getAdapter().notifyDataSetChanged();
        mBtnComeOn.setEnabled(true);
        showToast(String.format("点名成功，识别到%d人", workerIds.size()));
    }

    @Override
    public void showVerifyFaceFailed(String msg) {
        // A null message is shown as empty text after the failure prefix.
        showToast(String.format("点名失败，%s", msg == null ? "" : msg));
    }

    @OnClick(R2.id.btn_retry)
    public void onMBtnRetryClicked() {
        // Leaves the preview through the activity's own back handling.
        getActivity().onBackPressed();
    }

    @OnClick(R2.id.btn_come_on)
    public void onMBtnConfirmClicked() {
        // Only the result code is returned; no intent with the worker ids is attached.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    private class WorkerIdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The root of android.R.layout.simple_list_item_1 is a TextView, which the cast in
            // onBindViewHolder relies on.
            View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
            // An empty anonymous subclass, since RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(mWorkerIds.get(position));
        }

        @Override
        public int getItemCount() {
            return mWorkerIds.size();
        }
    }
}
