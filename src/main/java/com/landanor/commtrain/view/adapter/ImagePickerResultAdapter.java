/*
 * Keeps its own copy of the attachment list and derives every cell from it: positions below the
 * list size are attachment cells, and one extra position past the end is the add cell when
 * showAddCell allows it. Taps leave the adapter through OnImagePickListener: the add cell calls
 * onPicker, a cell body calls onPreview, and the delete badge calls onRemove, whose return decides
 * whether the adapter drops the item itself. Each setter calls notifyDataSetChanged, so flags and
 * data may be set in any order.
 */
package com.landanor.commtrain.view.adapter;

import android.app.Activity;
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

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The attachment grid of a training: one cell per attachment (a thumbnail for images, the name for
 * other files) with a delete badge while deletable, and an add cell at the end while addable and
 * below max.
 */
public class ImagePickerResultAdapter extends RecyclerView.Adapter<ImagePickerResultAdapter.ViewHolder> {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_ADD = 1;

    private final Activity mActivity;
    /**
     * Upper bound on attachments; reaching it hides the add cell even while adding is on.
     */
    private final int mMax;
    private boolean mAddable;
    private boolean mDeleteable;
    private OnImagePickListener mOnImagePickListener;
    private List<Attachment> mData = new ArrayList<>();

    public ImagePickerResultAdapter(Activity activity, int max) {
        mActivity = activity;
        mMax = max;
    }

    public void setAddable(boolean addable) {
        mAddable = addable;
        notifyDataSetChanged();
    }

    public void setDeleteable(boolean deleteable) {
        mDeleteable = deleteable;
        notifyDataSetChanged();
    }

    public void setOnImagePickListener(OnImagePickListener onImagePickListener) {
        mOnImagePickListener = onImagePickListener;
    }

    public void setData(List<Attachment> data) {
        // The caller's list is copied, so later changes to it do not reach the grid; null gives an
        // empty grid.
        mData = new ArrayList<>();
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

    /**
     * Returns the adapter's own list, not a copy; changes made through it show only after a notify
     * call.
     */
    public List<Attachment> getData() {
        return mData;
    }

    private boolean showAddCell() {
        // Example with max 9: eight items give 9 cells, the ninth being the add cell; nine items
        // give 9 attachment cells and no add cell.
        return mAddable && mData.size() < mMax;
    }

    @Override
    public int getItemViewType(int position) {
        // Any position at or past the list size is the add cell, which can only be the last one.
        return position < mData.size() ? TYPE_ITEM : TYPE_ADD;
    }

    @Override
    public int getItemCount() {
        return mData.size() + (showAddCell() ? 1 : 0);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_train_image_picker, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // A recycled holder may still have an image request running from its earlier cell;
        // clearing it keeps that image from landing on this cell.
        Glide.with(mActivity).clear(holder.mIvImage);
        if (getItemViewType(position) == TYPE_ADD) {
            holder.mIvImage.setImageResource(R.drawable.shape_train_add_attachment);
            holder.mTvName.setText("添加");
            holder.mIvDelete.setVisibility(View.GONE);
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
        final Attachment attachment = mData.get(position);
        boolean image = attachment.getContentType() != null && attachment.getContentType().startsWith("image");
        holder.mTvName.setText(image ? "" : attachment.getName());
        holder.mIvImage.setImageDrawable(null);
        if (image) {
            // The Object cast gives both branches one type for a single load call: stored
            // attachments load a thumbnail URL built from their id, others use the id as a local
            // file path.
            Glide.with(mActivity)
                    .load(attachment.isPersistent() ? (Object) AppConfig.getThumbnailImageUrl(attachment.getId()) : new File(attachment.getId()))
                    .into(holder.mIvImage);
        }
        holder.mIvDelete.setVisibility(mDeleteable ? View.VISIBLE : View.GONE);
        holder.mIvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is looked up at tap time, since earlier removals shift positions after
                // this cell was bound; -1 means the item is already gone and nothing happens.
                int index = mData.indexOf(attachment);
                if (index >= 0 && mOnImagePickListener != null && mOnImagePickListener.onRemove(index, attachment)) {
                    // The listener may already have replaced the data (an upload answered at once).
                    mData.remove(attachment);
                    notifyDataSetChanged();
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnImagePickListener != null) {
                    mOnImagePickListener.onPreview(mData.indexOf(attachment), attachment);
                }
            }
        });
    }

    public interface OnImagePickListener {
        void onPicker();

        /**
         * Returns true to let the adapter remove the item.
         */
        boolean onRemove(int position, Attachment data);

        void onPreview(int position, Attachment data);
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
