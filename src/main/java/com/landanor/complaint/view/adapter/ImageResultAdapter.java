/*
 * Displays stored attachments as thumbnails with no taps or adder tile, capping the shown count at
 * maxSize.
 */
package com.landanor.complaint.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.landanor.complaint.R;
import com.landanor.complaint.model.Attachment;
import com.landanor.commview.adapter.BaseRecyclerAdapter;
import com.landanor.commview.global.AppConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Read-only thumbnails of stored attachments, at most maxSize of them.
 */
public class ImageResultAdapter extends BaseRecyclerAdapter<ImageResultAdapter.ViewHolder> {
    private Context mContext;
    private int mMaxSize;
    /**
     * Holds every attachment passed to setData, even beyond maxSize.
     */
    private List<Attachment> mData = new ArrayList<>();

    public ImageResultAdapter(Context context, int maxSize) {
        mContext = context;
        mMaxSize = maxSize;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_complaint_image, parent, false));
    }

    @Override
    public void onBindViewHolderByDefaultData(ViewHolder holder) {
        holder.mIvImage.setImageDrawable(null);
    }

    @Override
    public void onBindViewHolderByData(ViewHolder holder, int position) {
        // Every attachment is loaded as a server thumbnail by its id; there is no local file path
        // case here.
        Glide.with(mContext).load(AppConfig.getThumbnailImageUrl(mData.get(position).getId())).into(holder.mIvImage);
    }

    @Override
    public int getItemCount() {
        // Extra attachments stay in the list unshown: 12 with maxSize 9 show the first 9.
        return Math.min(mData.size(), mMaxSize);
    }

    public void setData(List<Attachment> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        // setData copies the given list, so later changes to the caller's list are not shown; null
        // leaves it empty.
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mIvImage;

        ViewHolder(View view) {
            super(view);
            mIvImage = view.findViewById(R.id.iv_image);
        }
    }
}
