/*
 * Shows one attachment image in a zoomable PhotoView through Glide and titles the toolbar with the
 * attachment name. The attachment is read from the arguments in initViews, the image is loaded
 * again on every onStart, and the Glide request is cleared in onDestroyView so the view releases
 * it when it is torn down.
 */
package com.landanor.commview.view;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.github.chrisbanes.photoview.PhotoView;
import com.landanor.commview.R;
import com.landanor.commview.base.BaseFragment;
import com.landanor.commview.global.AppConfig;
import com.landanor.commview.global.glide.GlideApp;
import com.landanor.commview.global.glide.GlideRequest;
import com.landanor.commview.global.glide.GlideUtils;
import com.landanor.commview.model.Attachment;
import com.landanor.commview.widget.toolbar.AppToolBar;

import java.io.File;

public class FragmentOneImage extends BaseFragment{

    @BindView(R.id.toolbar)
    AppToolBar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.iv_image)
    PhotoView mIvImage;

    Attachment mAttachment;

    public static FragmentOneImage newInstance(Attachment attachment){
        Bundle args = new Bundle();
        args.putSerializable("param_serializable_1",attachment);
        FragmentOneImage fragment = new FragmentOneImage();
        fragment.setArguments(args);
        return  fragment;
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_comm_one_image;
    }


    @Override
    protected void initViews() {
        super.initViews();
        // Only newInstance sets these arguments, so this relies on the fragment being created
        // through it.
        mAttachment= (Attachment) getArguments().get("param_serializable_1");
        if(mAttachment!=null){
            mToolbarTitle.setText(mAttachment.getName());
        }
    }


    private void showImage(){
        // A missing attachment shows the error placeholder instead of leaving the view blank.
        if(mAttachment==null) {
            GlideApp.with(this)
                    .load(R.mipmap.ic_comm_placeholder_error_image)
                    .into(mIvImage);
        }else{
            // Persistent attachments are fetched from server URLs built from the id, and the small
            // thumbnail is shown until the larger image arrives.
            if(mAttachment.isPersistent()){
                GlideRequest<Drawable> thumbnailRequest = GlideApp.with(this)
                        .asDrawable()
                        .load(AppConfig.getThumbnailImageUrl(mAttachment.getId()));
                GlideUtils.getDrawableReqeustOptions(this)
                        .thumbnail(thumbnailRequest)
                        .load(AppConfig.getBiggerImageUrl(mAttachment.getId()))
                        .into(mIvImage);
            }else{
                // Otherwise the id itself is treated as a local file path.
                GlideUtils.getDrawableReqeustOptions(this)
                        .load(new File(mAttachment.getId()))
                        .into(mIvImage);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Loading here rather than in initViews reloads the image each time the fragment becomes
        // visible again after onStop.
        showImage();

    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        recycleImageView(mIvImage);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 释放图片
     */
    public void recycleImageView(ImageView view){
        if(view!=null){
            // Cancels any pending Glide request for the view and frees the resources it holds.
            GlideApp.with(this).clear(view);
        }
    }
}
