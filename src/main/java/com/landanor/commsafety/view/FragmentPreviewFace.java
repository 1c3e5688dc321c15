/*
 * Shows a captured face image, asks the presenter to match it against a project's workers, and
 * lets the user pick from the matches before returning them to the calling activity. The arguments
 * set by newInstance are read in initViews, and the verify request in onViewCreated relies on
 * those values. The presenter reports back through showVerifyFaceSuccess or showVerifyFaceFailed,
 * which switch between the worker list and the error text. The selection lives in mSelected, a
 * fragment list that the inner adapter reads and toggles, and confirm sends that list as the
 * activity result.
 */
package com.landanor.commsafety.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.landanor.commsafety.R;
import com.landanor.commsafety.model.bean.Worker;
import com.landanor.commsafety.persenter.VerifyFaceConstraint;
import com.landanor.commsafety.persenter.impl.VerifyFacePresenter;
import com.landanor.commview.adapter.BaseRecyclerAdapter;
import com.landanor.commview.mvp.MvpFragment;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FragmentPreviewFace extends MvpFragment<VerifyFaceConstraint.View, VerifyFaceConstraint.Presenter>
        implements VerifyFaceConstraint.View {

    private static final String PARAM_PATH = "PARAM_PATH";
    private static final String PARAM_PROJECT_ID = "PARAM_PROJECT_ID";

    private String mFacePath;
    private String mProjectId;
    /**
     * Set only when verification returned at least one worker; confirm does nothing while it is
     * null.
     */
    private List<Worker> mFaceResult;

    @BindView(R.id.iv_image)
    ImageView mIvImage;
    @BindView(R.id.rv_workers)
    RecyclerView mRvWorkers;
    @BindView(R.id.btn_retry)
    Button mBtnRetry;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;
    @BindView(R.id.tv_error)
    TextView mTvError;

    WorkerAdapter mAdapter;

    /**
     * Shared with WorkerAdapter: row clicks add workers to or remove them from this list, and
     * getSelected returns this same list.
     */
    private List<Worker> mSelected = new ArrayList<>();

    public static FragmentPreviewFace newInstance(String projectId, String imagePath){
        Bundle args = new Bundle();
        args.putString(PARAM_PATH, imagePath);
        args.putString(PARAM_PROJECT_ID, projectId);

        FragmentPreviewFace fragment = new FragmentPreviewFace();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_safety_preview_face;
    }

    @Override
    protected void initViews() {
        super.initViews();

        // new File(null) throws NullPointerException, so the fragment must be created through
        // newInstance with a non-null image path before the Glide load below runs.
        if(getArguments()!=null){
            mFacePath = getArguments().getString(PARAM_PATH, null);
            mProjectId = getArguments().getString(PARAM_PROJECT_ID, null);
        }

        LinearLayoutManager layout = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRvWorkers.setLayoutManager(layout);
        // Tells RecyclerView that changes to the adapter's contents do not change the size of the
        // list view itself.
        mRvWorkers.setHasFixedSize(true);
        DividerItemDecoration decor = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        decor.setDrawable(getResources().getDrawable(R.drawable.shape_comm_divider_vertical_line));
        mRvWorkers.addItemDecoration(decor);
        mAdapter = new WorkerAdapter();
        mRvWorkers.setAdapter(mAdapter);

        Glide.with(this)
                .load(new File(mFacePath))
                .into(mIvImage);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getPresenter().verifyFace(mProjectId, mFacePath);
    }

    @Override
    protected VerifyFaceConstraint.Presenter createPresenter() {
        return new VerifyFacePresenter();
    }

    @Override
    public void showVerifyFaceSuccess(List<Worker> workers) {

       // An empty result hides the list and shows a message instead, leaving mFaceResult null so
       // that confirm stays inert.
       if(workers.size()<=0){
            mTvError.setText("未识别到项目人员");
            mRvWorkers.setVisibility(View.GONE);
            mTvError.setVisibility(View.VISIBLE);
        }else{
            mFaceResult = workers;
            // All recognised workers start out selected, so the user deselects rather than
            // selects; with three matches, confirm returns all three unless some are tapped off.
            mSelected.addAll(mFaceResult);
            mAdapter.setData(workers);
            mRvWorkers.setVisibility(View.VISIBLE);
            mTvError.setVisibility(View.GONE);
        }
    }

    @Override
    public void showVerifyFaceFailed(String message) {
        mRvWorkers.setVisibility(View.GONE);
        mTvError.setVisibility(View.VISIBLE);
        // Falls back to a fixed text when the message is null or empty.
        if(TextUtils.isEmpty(message))
            mTvError.setText("识别失败");
        else
            mTvError.setText(message);
    }

    @OnClick(R.id.btn_retry)
    public void onMBtnRetryClicked() {
        // Retry goes back as if the back key were pressed; this fragment does not run verification
        // again itself.
        getActivity().onBackPressed();
    }

    @OnClick(R.id.btn_confirm)
    public void onMBtnConfirmClicked() {

        if(mFaceResult != null){
            List<Worker> selected = mAdapter.getSelected();
            // An empty selection only shows a toast and keeps the screen open.
            if(selected.size() < 1){
                showToast("你还未选择呢");
            }else{
                Intent data = new Intent();
                // The cast holds because mSelected is an ArrayList, which implements Serializable;
                // the caller reads the list under the "result_data" key.
                data.putExtra("result_data", (Serializable)selected);
                getActivity().setResult(Activity.RESULT_OK, data);
                getActivity().finish();
            }
        }
    }


    public class WorkerAdapter extends BaseRecyclerAdapter<WorkerAdapter.WorkerViewHolder> {

        private List<Worker> mData = new ArrayList<>();

        @Override
        public WorkerAdapter.WorkerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new WorkerViewHolder(LayoutInflater.from(getContext())
                    .inflate(R.layout.item_safety_worker, parent, false));
        }

        @Override
        public void onBindViewHolderByDefaultData(WorkerAdapter.WorkerViewHolder holder) {
            holder.mTvName.setText("");
            holder.mTvPhone.setText("");
            holder.mIvSelect.setImageResource(R.mipmap.ic_comm_unselected);
        }

        @Override
        public void onBindViewHolderByData(WorkerAdapter.WorkerViewHolder holder, int position) {
            Worker worker = mData.get(position);
            holder.mTvName.setText(worker.getName());
            holder.mTvPhone.setText(worker.getMobile());
            // The listener is replaced on each bind and captures this row's worker. A tap toggles
            // that worker's membership in mSelected, matched by Worker equality, and then redraws
            // every row so the icon follows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mSelected.contains(worker))
                        mSelected.remove(worker);
                    else
                        mSelected.add(worker);

                    notifyDataSetChanged();
                }
            });

            if(mSelected.contains(worker))
                holder.mIvSelect.setImageResource(R.mipmap.ic_comm_selected);
            else
                holder.mIvSelect.setImageResource(R.mipmap.ic_comm_unselected);
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }

        public List<Worker> getData(){
            return mData;
        }

        public void setData(List<Worker> data){
            // Replaces all rows, and null or empty data leaves the list empty; mSelected is not
            // touched here.
            mData.clear();
            if(data != null && data.size() > 0)
                mData.addAll(data);
            notifyDataSetChanged();
        }

        public void setMoreData(List<Worker> data){
            // Appends without touching existing rows: with 5 rows and 3 new workers it reports
            // positions 5 to 7 as inserted, while null or empty data reports nothing.
            int startIndex = mData.size();
            if(data != null && data.size() > 0){
                mData.addAll(data);
                notifyItemRangeInserted(startIndex, data.size());
            }
        }

        public List<Worker> getSelected(){
            return mSelected;
        }


        public class WorkerViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.iv_select)
            ImageView mIvSelect;
            @BindView(R.id.tv_name)
            AppCompatTextView mTvName;
            @BindView(R.id.tv_phone)
            AppCompatTextView mTvPhone;
            @BindView(R.id.ll_container)
            LinearLayout mLlContainer;

            /**
             * Binding the holder fills its four row fields through the matching view binding
             * class.
             */
            WorkerViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

        }

}

}
