/*
 * Keeps a list of attachments for a picker grid and shows one tile per attachment plus a trailing
 * adder tile while the list is below maxSize. Taps go out through OnImagePickListener: the adder
 * asks the host to pick, an image asks for a preview, and the remove mark asks the host whether to
 * drop it, removing it here only on true. Host code adds picked attachments back through addData
 * or setData.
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

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A grid of picked images and, while fewer than maxSize are shown, an adder tile that calls
 * onPicker. Tapping an image calls onPreview; its remove mark calls onRemove, and the image leaves
 * the grid when that returns true.
 */
public class ImagePickerResultAdapter extends BaseRecyclerAdapter<ImagePickerResultAdapter.ViewHolder> {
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
        // Type 1 marks the adder tile, which sits at index mData.size().
        return position < mData.size() ? 0 : 1;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_complaint_image_picker, parent, false));
    }

    @Override
    public void onBindViewHolderByDefaultData(ViewHolder holder) {
        holder.mIvImage.setImageDrawable(null);
        holder.mIvRemove.setVisibility(View.GONE);
    }

    @Override
    public void onBindViewHolderByData(final ViewHolder holder, int position) {
        // The adder tile is the position just past the data; it shows a placeholder drawable and
        // returns early.
        if (position >= mData.size()) {
            holder.mIvImage.setImageResource(R.drawable.shape_complaint_adder);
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
        // Persistent attachments load as server thumbnails by id; others treat the id as a local
        // file path.
        if (attachment.isPersistent()) {
            Glide.with(mContext).load(AppConfig.getThumbnailImageUrl(attachment.getId())).into(holder.mIvImage);
        } else {
            Glide.with(mContext).load(new File(attachment.getId())).into(holder.mIvImage);
        }
        holder.mIvRemove.setVisibility(View.VISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter position is read at tap time, so the index stays right after earlier
                // removals shift rows; a holder being removed reports a negative index, which is
                // ignored.
                int index = holder.getAdapterPosition();
                if (mOnImagePickListener != null && index >= 0 && index < mData.size()) {
                    mOnImagePickListener.onPreview(index, mData.get(index));
                }
            }
        });
        holder.mIvRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = holder.getAdapterPosition();
                if (index < 0 || index >= mData.size()) return;
                if (mOnImagePickListener != null && mOnImagePickListener.onRemove(index, mData.get(index))) {
                    mData.remove(index);
                    // The full rebind also brings the adder tile back when the count drops below
                    // maxSize.
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // With maxSize 9, 3 attachments give 4 items, the last being the adder, and 9 give 9 with
        // no adder. If addData goes past maxSize, every attachment is still counted.
        return mData.size() < mMaxSize ? mData.size() + 1 : mData.size();
    }

    public List<Attachment> getData() {
        // Returns the adapter's own list, not a copy; changes made through it are not announced to
        // the view.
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
        // addData does not check maxSize; a null list only triggers a rebind.
        notifyDataSetChanged();
    }

    public interface OnImagePickListener {
        void onPicker();

        /**
         * Returning true lets the adapter remove the item and rebind.
         */
        boolean onRemove(int position, Attachment data);

        void onPreview(int position, Attachment data);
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
