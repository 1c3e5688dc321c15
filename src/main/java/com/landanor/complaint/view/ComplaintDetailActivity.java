/*
 * Shows one complaint passed in through the launching Intent and lets the user submit a handling
 * opinion for it. onCreate reads the serialized Complaint and a boolean flag, fills the header
 * views and a three-column attachment grid, and shows the handle button only when the flag is
 * true. The button opens a lazily built HandleComplaintDialog whose confirm callback sends the
 * complaint id and opinion to the presenter. The presenter answers through showHandleSuccess or
 * showHandleFailed, and on success a sticky HandCompaintEvent is posted so list screens can
 * refresh.
 */
package com.landanor.complaint.view;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landanor.commview.global.AppConfig;
import com.landanor.commview.global.glide.GlideUtils;
import com.landanor.commview.mvp.MvpActivity;
import com.landanor.commview.util.DateTimeUtil;
import com.landanor.complaint.R;
import com.landanor.complaint.model.Complaint;
import com.landanor.complaint.model.HandCompaintEvent;
import com.landanor.complaint.persenter.ComplaintDetailConstaint;
import com.landanor.complaint.persenter.impl.ComplaintDetailPresenter;
import com.landanor.complaint.view.adapter.ImageResultAdapter;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/complaint/detail")
public class ComplaintDetailActivity
        extends MvpActivity<ComplaintDetailConstaint.View, ComplaintDetailConstaint.Presenter>
        implements ComplaintDetailConstaint.View{

    /**
     * Set from the Intent extra in onCreate; if the extra is missing it stays null and the header
     * and attachment views are left unfilled.
     */
    Complaint mComplaint;
    /**
     * True when the caller wants the handle button shown; FragmentHandledComplaint passes the
     * inverse of its own handled flag, so only complaints opened from the unhandled list can be
     * handled.
     */
    private boolean process;
    /**
     * Created on the first tap of the handle button and reused on later taps, so repeated taps
     * never stack a second dialog.
     */
    HandleComplaintDialog handleComplaintDialog;
    private ImageResultAdapter mAdapter;

    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_complaint_time)
    TextView tvComplaintTime;
    @BindView(R.id.tv_complaint_comment)
    TextView tvComplaintComment;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.pb_progress)
    ProgressBar pbProgress;
    @BindView(R.id.iv_music)
    ImageView ivMusic;
    @BindView(R.id.rv_attachments)
    RecyclerView rvAttachments;
    @BindView(R.id.btn_handle)
    Button btnHandle;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint_details);
        // Binding must follow setContentView, because the views are looked up in the layout it
        // inflates; every @BindView field is null before this call.
        ButterKnife.bind(this);
        setStatusBar(R.color.colorPrimary);
        // The keys match the ones FragmentHandledComplaint sets through ARouter; a missing boolean
        // defaults to false, which hides the handle button.
        mComplaint = (Complaint)getIntent().getSerializableExtra("param_serializable_1");
        process = getIntent().getBooleanExtra("param_boolean_1", false);
        if(mComplaint != null){
            tvName.setText(mComplaint.getUserName());
            tvProjectName.setText(mComplaint.getProjectName());
            // The creation date is turned into epoch milliseconds before DateTimeUtil formats it.
            tvComplaintTime.setText(DateTimeUtil.getDate(mComplaint.getCreateDate().getTime()));
            tvComplaintComment.setText(mComplaint.getContent());
            GlideUtils.getAvatarReqeustOptions(this)
                    .load(AppConfig.getThumbnailImageUrl(mComplaint.getImageId()))
                    .into(ivHead);

            mAdapter = new ImageResultAdapter(this, 10);
            // Attachments are laid out three per row, so five images take two rows.
            rvAttachments.setLayoutManager(new GridLayoutManager(this, 3));
            rvAttachments.setAdapter(mAdapter);
            mAdapter.setData(mComplaint.getAttachments());

        }

        // Visibility is set in both branches, so the button state never depends on the layout
        // default.
        if(process){
            btnHandle.setVisibility(View.VISIBLE);
        }else{
            btnHandle.setVisibility(View.GONE);
        }
    }


    @Override
    protected ComplaintDetailConstaint.Presenter createPresenter() {
        return new ComplaintDetailPresenter();
    }

    @OnClick(R.id.iv_play)
    public void onIvPlayClicked() {
        // The audio controls only show a fixed toast; no playback starts.
        showToast("建设中...");
    }

    @OnClick(R.id.pb_progress)
    public void onPbProgressClicked() {
        showToast("建设中...");
    }

    @OnClick(R.id.iv_music)
    public void onIvMusicClicked() {
        showToast("建设中...");
    }

    @OnClick(R.id.btn_handle)
    public void onBtnHandleClicked() {
        if(handleComplaintDialog == null){
            handleComplaintDialog = new HandleComplaintDialog(this,
                    new HandleComplaintDialog.OnConfirmListener() {
                @Override
                public void onConfirm(HandleComplaintDialog dialog, String option) {
                    // The complaint id is read when confirm is pressed, not when the dialog is
                    // built. The dialog stays open here and is dismissed only in
                    // showHandleSuccess, so after a failed request the typed text is still there
                    // for another try.
                    getPresenter().handleComplaint(mComplaint.getId(), option);
                }
            });
        }

        // Skips show() when the dialog is already visible.
        if(!handleComplaintDialog.isShowing()){
            handleComplaintDialog.show();
        }
    }

    @Override
    public void showHandleFailed(String message) {
        // showToast takes a format string, and the presenter's message fills its placeholder.
        showToast("维权处理失败 %s", message);
    }

    @Override
    public void showHandleSuccess() {
        showToast("维权处理成功");
        if(handleComplaintDialog != null){
            handleComplaintDialog.dismiss();
        }
        // Hiding the bottom bar removes the handle button, so the same complaint cannot be
        // submitted again from this screen.
        llBottom.setVisibility(View.GONE);
        // Posting sticky keeps the event on the bus after delivery, so a FragmentHandledComplaint
        // that registers later still receives it and refreshes.
        EventBus.getDefault().postSticky(new HandCompaintEvent());
    }


}
