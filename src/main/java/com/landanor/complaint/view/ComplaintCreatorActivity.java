/*
 * Screen for filing a complaint: the user picks a project, a complaint type and attachments,
 * writes the text and submits. onCreate binds the layout, sets up the type grid and the attachment
 * grid, then calls the presenter's init. init fills the choices through showProjects and
 * showComplaint. SimpleChoiceActivity picks the project and PhotoPicker picks images; both return
 * through onActivityResult, which tells them apart by request code. Submission validates the input
 * and passes it to the presenter; on showCreateSuccess the activity sets RESULT_OK and finishes.
 */
package com.landanor.complaint.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landanor.commview.base.SimpleFragmentDialog;
import com.landanor.commview.mvp.MvpActivity;
import com.landanor.commview.view.SimpleChoiceActivity;
import com.landanor.commview.widget.ViewKeyValueLine;
import com.landanor.commview.widget.decoration.GridSpacingItemDecoration;
import com.landanor.complaint.R;
import com.landanor.complaint.R2;
import com.landanor.complaint.model.Attachment;
import com.landanor.complaint.model.Complaint;
import com.landanor.complaint.model.ComplaintType;
import com.landanor.complaint.model.ComplaintableProject;
import com.landanor.complaint.persenter.ComplaintCreatoreConstaint;
import com.landanor.complaint.persenter.impl.ComplaintCreatorPresenter;
import com.landanor.complaint.view.adapter.ComplaintTypeAdapter;
import com.landanor.complaint.view.adapter.ImagePickerResultAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

/**
 * Registered with ARouter under this path so it can be opened by route.
 */
@Route(path = "/complaint/creator")
public class ComplaintCreatorActivity extends MvpActivity<ComplaintCreatoreConstaint.View, ComplaintCreatoreConstaint.Presenter> implements ComplaintCreatoreConstaint.View {
    /**
     * Request code for the project picker. The image picker uses PhotoPicker.REQUEST_CODE, and
     * onActivityResult tells the two apart by these values.
     */
    private static final int REQUEST_CODE_PROJECT = 0x0A;
    /**
     * These fields are filled by ButterKnife.bind in onCreate from R2 ids and are null before that
     * call.
     */
    @BindView(R2.id.tiet_opinion)
    TextInputEditText mTietOpinion;
    @BindView(R2.id.rv_attachment)
    RecyclerView mRvAttachment;
    @BindView(R2.id.btn_upload)
    Button mBtnUpload;
    @BindView(R2.id.ll_bottom)
    LinearLayout mLlBottom;
    @BindView(R2.id.kvl_project)
    ViewKeyValueLine mKvlProject;
    @BindView(R2.id.rv_complaint_type)
    RecyclerView mRvComplaintType;
    private ImagePickerResultAdapter mAttachmentAdapter;
    /**
     * Column count for both the attachment grid layout and its spacing decoration.
     */
    private static final int MAX_COLUMN = 4;
    /**
     * Attachment limit, given both to the adapter and to the photo picker.
     */
    private static final int ATTACHMENT_MAX_SIZE = 9;
    /**
     * Choosable projects set by showProjects. This is null until that callback, and
     * onProjectLineClicked replaces null with an empty list.
     */
    private List<ComplaintableProject> mComplaintableProjects;

    /**
     * Current project: the first loaded project is preselected, and a picker result replaces it.
     */
    private ComplaintableProject mComplaintableProject;
    private ComplaintTypeAdapter mComplaintTypeAdapter;


    @Override
    protected ComplaintCreatoreConstaint.Presenter createPresenter() {
        return new ComplaintCreatorPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, which looks the bound views up in the
        // inflated layout.
        setContentView(R.layout.activity_complaint_creator);
        ButterKnife.bind(this);
        setStatusBar(R.color.colorPrimary);

        // Types appear three per row; the adapter holds the selection that submit reads.
        mRvComplaintType.setLayoutManager(new GridLayoutManager(this, 3));
        mComplaintTypeAdapter = new ComplaintTypeAdapter(this);
        mRvComplaintType.setAdapter(mComplaintTypeAdapter);


        // The attachment adapter must exist before the submit button can be pressed, since the
        // submit handler reads mAttachmentAdapter.
        initAttachmentRecyclerView(mRvAttachment, new ArrayList<Attachment>());

        // init
        getPresenter().init();
    }


    @OnClick(R2.id.btn_upload)
    void onSubmitButtonClicked() {
        // Trimmed, so input made only of whitespace counts as empty.
        String comment = mTietOpinion.getEditableText().toString().trim();

        if (TextUtils.isEmpty(comment)) {
            showToast("维权内容不能为空");
            mTietOpinion.setError("维权内容不能为空");
            return;
        }

        ComplaintType mComplaintType = mComplaintTypeAdapter.getSelected();
        if (mComplaintType == null) {
            showToast("请选择维权类型");
            return;
        }

        if (mComplaintableProject == null) {
            showToast("请选择维权项目");
            return;
        }

        // Attachments are not validated; the adapter's current list goes to the presenter as it
        // is.
        List<Attachment> attachment = mAttachmentAdapter.getData();

        // to presenter
        getPresenter().createPresenter(mComplaintableProject, mComplaintType, comment, attachment);


    }


    @OnClick(R2.id.kvl_project)
    public void onProjectLineClicked() {
        if (mComplaintableProjects == null) {
            mComplaintableProjects = new ArrayList<>();
        }

        Intent intent = new Intent(this, SimpleChoiceActivity.class);
        // The cast to Serializable lets the list travel as an intent extra.
        intent.putExtra("param_data_resource", (Serializable) mComplaintableProjects);
        intent.putExtra("selected_params", mComplaintableProject);
        intent.putExtra("param_string_1", "选择维权项目");
        // The chosen project comes back to onActivityResult under REQUEST_CODE_PROJECT.
        startActivityForResult(intent, REQUEST_CODE_PROJECT);

    }

    /**
     * Sets up the attachment grid in order: the spacing decoration, an adapter capped at
     * ATTACHMENT_MAX_SIZE with its listener, a MAX_COLUMN grid layout, and finally the initial
     * data.
     */
    protected void initAttachmentRecyclerView(RecyclerView rvAttachment, List<Attachment> attachments) {
        final int spacing = (int) getResources().getDimension(R.dimen.complaint_image_picker_spacing);
        rvAttachment.addItemDecoration(new GridSpacingItemDecoration(MAX_COLUMN, spacing, false));
        mAttachmentAdapter = new ImagePickerResultAdapter(this, ATTACHMENT_MAX_SIZE);
        // onPicker opens the attachment menu, onRemove decides whether a removal proceeds, and
        // onPreview only shows a toast.
        mAttachmentAdapter.setOnImagePickListener(new ImagePickerResultAdapter.OnImagePickListener() {
                                                      @Override
                                                      public void onPicker() {
                                                          showAttachmentDialog();
                                                      }

                                                      @Override
                                                      public boolean onRemove(int position, Attachment data) {
                                                          // Removing a persistent attachment re-enables the
                                                          // upload button; returning true lets the adapter
                                                          // remove every item.
                                                          if (data.isPersistent()) {
                                                              mBtnUpload.setEnabled(true);
                                                          }
                                                          return true;
                                                      }

                                                      @Override
                                                      public void onPreview(int position, Attachment data) {
                                                          showToast("预览");
                                                      }
                                                  }

        );

        rvAttachment.setAdapter(mAttachmentAdapter);
        GridLayoutManager layout = new GridLayoutManager(this, MAX_COLUMN);
        rvAttachment.setLayoutManager(layout);
        rvAttachment.setHasFixedSize(true);
        // Nested scrolling is off so the grid does not scroll on its own inside the page.
        rvAttachment.setNestedScrollingEnabled(false);
        mAttachmentAdapter.setData(attachments);
    }

    /**
     * Offers three attachment kinds. Only position 0 opens a picker; positions 1 and 2 show a
     * toast.
     */
    private void showAttachmentDialog() {
        List<String> menus = new ArrayList<>();
        menus.add("添加图片");
        menus.add("添加语音");
        menus.add("添加视频");

        SimpleFragmentDialog<String> dialog = SimpleFragmentDialog.newInstance(menus);
        dialog.setOnItemClickListener(new SimpleFragmentDialog.OnItemClickListener<String>() {
            @Override
            public void OnItemClicked(SimpleFragmentDialog dialog, int position, String s) {
                if (position == 0) {
                    showImageSelector();
                } else if (position == 1) {
                    showToast("建设中...");
                } else if (position == 2) {
                    showToast("建设中...");
                }
                // The dialog closes after any choice.
                dialog.dismiss();
            }
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    private void showImageSelector() {
        // The picker is capped at ATTACHMENT_MAX_SIZE, with current attachment paths passed as
        // already selected.
        PhotoPicker.builder()
                .setPhotoCount(ATTACHMENT_MAX_SIZE)
                .setSelected(Attachment.convertToFilePaths(mAttachmentAdapter.getData()))
                .setShowCamera(true)
                .setShowGif(true)
                .setPreviewEnabled(false)
                .start(ComplaintCreatorActivity.this, PhotoPicker.REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if ((requestCode == REQUEST_CODE_PROJECT) && (RESULT_OK == resultCode)) {
            if (data != null) {
                Serializable serializableExtra = data.getSerializableExtra("result_data");
                // The returned extra replaces the preselected project, and the line's label is
                // updated to match.
                mComplaintableProject = (ComplaintableProject) serializableExtra;
                mKvlProject.setValue(mComplaintableProject.getName());
            }
        } else if (resultCode == RESULT_OK && requestCode == PhotoPicker.REQUEST_CODE) {
            // Selected paths arrive under SELECTED_PHOTOS. The picker got the current paths as
            // preselection, so the selection replaces the adapter's data.
            final List<String> images = data.getStringArrayListExtra("SELECTED_PHOTOS");
            final ArrayList<Attachment> attachments = Attachment.parseFilePaths(images);
            mAttachmentAdapter.setData(attachments);
            // Any accepted image result enables the upload button again.
            mBtnUpload.setEnabled(true);
        }

    }

    @Override
    public void showCreateSuccess(Complaint complaint) {
        // The caller receives RESULT_OK without the created Complaint, and the screen closes.
        showToast("发起维权成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showCreateFailed(String message) {
        // The message is formatted into the toast through showToast's format argument.
        showToast("发起维权失败 %s", message);
    }

    @Override
    public void showComplaint(List<ComplaintType> complaintTypes) {

        // An empty type list leaves the adapter's earlier data in place.
        if (complaintTypes.size() > 0) {
            mComplaintTypeAdapter.setData(complaintTypes);
        }
    }

    @Override
    public void showInitFailed(String message) {

    }

    @Override
    public void showProjects(List<ComplaintableProject> complaintableProjects) {
        // show data
        mComplaintableProjects = complaintableProjects;
        // The first project is preselected and shown, so a user with projects can submit without
        // opening the picker. With an empty list nothing is selected, and submit asks for a
        // project.
        if (mComplaintableProjects.size() > 0) {
            mComplaintableProject = complaintableProjects.get(0);
            mKvlProject.setValue(mComplaintableProject.getName());
        }
    }
}
