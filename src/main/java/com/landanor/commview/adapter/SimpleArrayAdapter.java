/*
 * Generic list adapter that inflates a row layout given by the caller and shows each item's
 * toString in one text view. When images are given, it also shows the image resource at the same
 * position in one image view. The text-only constructor leaves the image view id null, so every
 * image step is skipped. Each bind first blanks the text and stops the image from drawing, then
 * fills both from the item, and a row tap reports its position to the click listener.
 */
package com.landanor.commview.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

public class SimpleArrayAdapter<T> extends BaseRecyclerAdapter<SimpleArrayAdapter.SimpleViewHolder> {
    private Context  mContext;
    private List<T>  mDatas;
    private List<Integer>  mImages;
    private int layoutId;

    /**
     * Boxed so that null can mean the row has no such view.
     */
    private Integer mTextViewId;
    private Integer mImageViewId;

    public SimpleArrayAdapter(@NonNull Context mContext,@NonNull List<T> mDatas, int layoutId, int mTextViewId) {
        this.mContext = mContext;
        // The caller's list is kept by reference, not copied; a null one is replaced by an empty
        // list, so getItemCount never sees null.
        this.mDatas = mDatas;
        this.layoutId = layoutId;
        this.mTextViewId = mTextViewId;
        if (this.mDatas == null) {
            this.mDatas = new ArrayList<>();
        }
    }

    public SimpleArrayAdapter(@NonNull Context mContext, int layoutId,@NonNull List<T> mDatas, int mTextViewId,@NonNull List<Integer> images, int mImageViewId) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.layoutId = layoutId;
        this.mTextViewId = mTextViewId;
        this.mImages = images;
        this.mImageViewId = mImageViewId;
        if (this.mDatas == null) {
            this.mDatas = new ArrayList<>();
        }
    }

    @Override
    public void onBindViewHolderByDefaultData(SimpleViewHolder holder) {
        if(mTextViewId != null) {
            TextView textview = (TextView) holder.itemView.findViewById(mTextViewId);
            textview.setText("");
        }
        if(mImageViewId != null) {
            ImageView imageView = (ImageView) holder.itemView.findViewById(mImageViewId);
            // Hides any image left from the row's last item; drawing is turned back on only when
            // images exist.
            imageView.setWillNotDraw(true);
        }
    }

    @Override
    public void onBindViewHolderByData(final SimpleViewHolder holder, final int position) {
        if (mDatas != null && mTextViewId != null) {
            TextView textview = (TextView) holder.itemView.findViewById(mTextViewId);
            textview.setText(mDatas.get(position).toString());
        }

        // mImages is read at the same index as mDatas, so it needs an entry for each item
        // position.
        if (mImages != null && mImageViewId != null) {
            ImageView imageView = (ImageView) holder.itemView.findViewById(mImageViewId);
            imageView.setWillNotDraw(false);
            imageView.setImageResource(mImages.get(position));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClicked(position, holder);
                }
            }
        });
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SimpleViewHolder(LayoutInflater.from(mContext).inflate(layoutId, parent, false));
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Holds no view fields; the text and image views are looked up by id on each bind.
     */
    static class SimpleViewHolder extends RecyclerView.ViewHolder {

        public SimpleViewHolder(View itemView) {
            super(itemView);
        }
    }
}
