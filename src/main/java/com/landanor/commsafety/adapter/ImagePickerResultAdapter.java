/*
 * Backs a grid of picked images, one tile per Attachment in mData, with a trailing adder tile
 * while fewer than mMaxSize images are held. Each image tile loads through Glide, from either a
 * thumbnail URL built by AppConfig or a local File, chosen by isPersistent. The adapter holds the
 * only list. The host supplies new attachments through setData or addData and decides every
 * removal through OnImagePickListener.onRemove, whose true answer drops the tile and refreshes the
 * whole grid.
 */
package com.landanor.commsafety.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.landanor.commsafety.R;
import com.landanor.commview.adapter.BaseRecyclerAdapter;
import com.landanor.commview.global.AppConfig;
import com.landanor.commview.model.Attachment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A grid of picked images and, while fewer than maxSize are shown, an adder tile that calls
 * onPicker. Tapping an image calls onRemove, and the image leaves the grid when it returns true
 * (the detail screen uses the call to preview and returns false). A persistent attachment id is a
 * server id; otherwise it is a local file path.
 */
public class ImagePickerResultAdapter extends BaseRecyclerAdapter<ImagePickerResultAdapter.ViewHolder> {
    private static final int TYPE_IMAGE = 0;
    private static final int TYPE_ADDER = 1;

    private Context mContext;
    private int mMaxSize;
    private ArrayList<Attachment> mData = new ArrayList<>();
    private OnImagePickListener mOnImagePickListener;

    public ImagePickerResultAdapter(Context context, int maxSize) {
        mContext = context;
        mMaxSize = maxSize;
    }

    public void setOnImagePickListener(OnImagePickListener onImagePickListener) {
        mOnImagePickListener = onImagePickListener;
    }

    @Override
    public int getItemViewType(int position) {
        return position < mData.size() ? TYPE_IMAGE : TYPE_ADDER;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_safety_image_picker, parent, false));
    }

    @Override
    public void onBindViewHolderByDefaultData(ViewHolder holder) {
        // Cancels any Glide load still aimed at this ImageView before blanking it, so a late
        // result from an earlier bind cannot land on a tile that has been rebound.
        Glide.with(mContext).clear(holder.mIvImage);
        holder.mIvImage.setImageDrawable(null);
        holder.mIvRemove.setVisibility(View.GONE);
    }

    @Override
    public void onBindViewHolderByData(final ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADDER) {
            // The adder tile reuses mIvImage with a local drawable instead of a Glide load.
            holder.mIvImage.setImageResource(R.drawable.shape_safety_adder);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnImagePickListener != null) {
                        mOnImagePickListener.onPicker();
                    }
                }
            });
            return;
        }
        Attachment attachment = mData.get(position);
        if (attachment.isPersistent()) {
            // Both branches pass getId: here it is turned into a thumbnail URL by AppConfig, and
            // in the else branch it is used directly as a File path.
            Glide.with(mContext).load(AppConfig.getThumbnailImageUrl(attachment.getId())).into(holder.mIvImage);
        } else {
            Glide.with(mContext).load(new File(attachment.getId())).into(holder.mIvImage);
        }
        // mIvRemove only signals that the tile can be removed and has no listener of its own; the
        // tap that may remove goes to the whole tile below.
        holder.mIvRemove.setVisibility(mMaxSize > 0 ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time because removals shift later tiles; -1 means the holder has
                // no current position.
                int index = holder.getAdapterPosition();
                if (index < 0 || index >= mData.size()) return;
                if (mOnImagePickListener != null && mOnImagePickListener.onRemove(index, mData.get(index))) {
                    mData.remove(index);
                    // A full refresh rather than notifyItemRemoved, so getItemCount is recomputed
                    // and the adder tile returns once the count drops under mMaxSize.
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Example with mMaxSize 9: 0 images gives 1 tile (the adder alone), 8 gives 9, and 9 gives
        // 9 with no adder.
        return mData.size() < mMaxSize ? mData.size() + 1 : mData.size();
    }

    public List<Attachment> getData() {
        return mData;
    }

    public void setData(List<Attachment> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void addData(List<Attachment> data) {
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public interface OnImagePickListener {
        void onPicker();

        boolean onRemove(int position, Attachment data);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mIvImage;
        ImageView mIvRemove;

        ViewHolder(View view) {
            super(view);
            mIvImage = view.findViewById(R.id.iv_image);
            mIvRemove = view.findViewById(R.id.iv_remove);
        }
    }
}
