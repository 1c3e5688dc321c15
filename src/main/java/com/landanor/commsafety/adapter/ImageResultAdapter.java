/*
 * Shows a plain list of images, one per URL string in mData, each loaded by Glide into its
 * holder's ImageView, with no click handling. setData replaces the whole list and treats null as
 * empty. The Activity passed to the constructor both inflates the rows and scopes the Glide loads.
 */
package com.landanor.commsafety.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.landanor.commsafety.R;
import com.landanor.commview.adapter.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Read-only thumbnails loaded from the given image URLs.
 */
public class ImageResultAdapter extends BaseRecyclerAdapter<ImageResultAdapter.ViewHolder> {
    private Activity mActivity;
    private List<String> mData = new ArrayList<>();

    public ImageResultAdapter(Activity activity) {
        mActivity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_safety_image, parent, false));
    }

    @Override
    public void onBindViewHolderByDefaultData(ViewHolder holder) {
        // Drops the previous image so a rebound row shows nothing until its own Glide load
        // finishes.
        holder.mIvImage.setImageDrawable(null);
    }

    @Override
    public void onBindViewHolderByData(ViewHolder holder, int position) {
        // Glide ties this request to mActivity's lifecycle.
        Glide.with(mActivity).load(mData.get(position)).into(holder.mIvImage);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setData(List<String> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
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
