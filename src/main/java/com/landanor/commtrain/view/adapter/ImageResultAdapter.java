/*
 * Shows a fixed attachment list with no interaction: it reuses the picker's cell layout, hides
 * that layout's delete badge, and for image attachments loads a thumbnail through the URL built
 * from the attachment id, with Glide tied to the fragment's lifecycle. setData copies the list and
 * redraws everything.
 */
package com.landanor.commtrain.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.landanor.commtrain.R;
import com.landanor.commview.global.AppConfig;
import com.landanor.commview.model.Attachment;

import java.util.ArrayList;
import java.util.List;

/**
 * Read-only thumbnails of a training's attachments inside a list row; files that are not images
 * show their name.
 */
public class ImageResultAdapter extends RecyclerView.Adapter<ImageResultAdapter.ViewHolder> {

    private final Fragment mFragment;
    /**
     * The number of columns of the grid the row lays the cells in.
     */
    private final int mColumns;
    private List<Attachment> mData = new ArrayList<>();

    public ImageResultAdapter(Fragment fragment, int columns) {
        mFragment = fragment;
        mColumns = columns;
    }

    /**
     * Copies the caller's list, so later changes to it do not show; null yields no cells.
     */
    public void setData(List<Attachment> data) {
        mData = new ArrayList<>();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_train_image_picker, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Attachment attachment = mData.get(position);
        boolean image = attachment.getContentType() != null && attachment.getContentType().startsWith("image");
        holder.mTvName.setText(image ? "" : attachment.getName());
        // The shared cell layout carries a delete badge; this read-only grid always hides it.
        holder.mIvDelete.setVisibility(View.GONE);
        // Holders are reused, so the old picture is cleared first; non-image cells stay blank
        // apart from their name.
        holder.mIvImage.setImageDrawable(null);
        if (image) {
            // Every image goes through the thumbnail URL of its id, with no local-file case as in
            // the picker grid.
            Glide.with(mFragment).load(AppConfig.getThumbnailImageUrl(attachment.getId())).into(holder.mIvImage);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mIvImage;
        TextView mTvName;
        ImageView mIvDelete;

        ViewHolder(View itemView) {
            super(itemView);
            mIvImage = itemView.findViewById(R.id.iv_image);
            mTvName = itemView.findViewById(R.id.tv_name);
            mIvDelete = itemView.findViewById(R.id.iv_delete);
        }
    }
}
