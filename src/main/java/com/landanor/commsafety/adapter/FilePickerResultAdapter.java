/*
 * Backs a RecyclerView of attached files: one name row per entry in mData, plus a trailing adder
 * row that getItemCount counts in only while the list is below mMaxSize. getItemViewType splits
 * rows by position alone, so the adder is always the row just past the last file, and
 * onBindViewHolderByData branches on that type. Picking and removing go out through
 * OnFilePickListener. The adapter never adds files on its own, and it removes one only after the
 * listener agrees, then refreshes fully, which can bring the adder back.
 */
package com.landanor.commsafety.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landanor.commsafety.R;
import com.landanor.commview.adapter.BaseRecyclerAdapter;
import com.landanor.commview.model.Attachment;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of files (name) and, while fewer than maxSize are shown, an adder row that calls onPick.
 * The remove action of a row (shown only when files may be added) calls onRemove, and the file
 * leaves the list when it returns true.
 */
public class FilePickerResultAdapter extends BaseRecyclerAdapter<FilePickerResultAdapter.ViewHolder> {
    private static final int TYPE_FILE = 0;
    private static final int TYPE_ADDER = 1;

    private Context mContext;
    /**
     * Upper bound for showing the adder; zero or less hides both the adder and every remove label.
     * setData and addData don't enforce it, so the list can grow past it.
     */
    private int mMaxSize;
    private ArrayList<Attachment> mData = new ArrayList<>();
    private OnFilePickListener mOnFilePickListener;

    public FilePickerResultAdapter(Context context, int maxSize) {
        mContext = context;
        mMaxSize = maxSize;
    }

    public void setOnFilePickListener(OnFilePickListener onFilePickListener) {
        mOnFilePickListener = onFilePickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Example with two files: positions 0 and 1 are files, and position 2 (present only when
        // mMaxSize is above 2) is the adder.
        return position < mData.size() ? TYPE_FILE : TYPE_ADDER;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_safety_file_picker, parent, false));
    }

    @Override
    public void onBindViewHolderByDefaultData(ViewHolder holder) {
        // On a file row onBindViewHolderByData never hides the remove label or clears the itemView
        // listener, so those blank states come only from here.
        holder.mTvName.setText("");
        holder.mTvRemove.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(null);
    }

    @Override
    public void onBindViewHolderByData(final ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADDER) {
            holder.mTvName.setText(R.string.safety_add_file);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnFilePickListener != null) {
                        mOnFilePickListener.onPick();
                    }
                }
            });
            return;
        }
        holder.mTvName.setText(mData.get(position).getName());
        holder.mTvRemove.setVisibility(mMaxSize > 0 ? View.VISIBLE : View.GONE);
        holder.mTvRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured at bind time, because
                // earlier removals shift rows; it is -1 when the holder has no current position,
                // hence the range check.
                int index = holder.getAdapterPosition();
                if (index < 0 || index >= mData.size()) return;
                if (mOnFilePickListener != null && mOnFilePickListener.onRemove(index, mData.get(index))) {
                    mData.remove(index);
                    // A full refresh rather than a single-item notice, so the adder row is
                    // recounted: with mMaxSize 3 and 3 files, removing one leaves 2 files plus the
                    // adder.
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size() < mMaxSize ? mData.size() + 1 : mData.size();
    }

    public List<Attachment> getData() {
        // Returns the live backing list, not a copy; edits made through it show only after a later
        // notify.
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

    public interface OnFilePickListener {
        void onPick();

        boolean onRemove(int position, Attachment attachment);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvName;
        TextView mTvRemove;

        ViewHolder(View view) {
            super(view);
            mTvName = view.findViewById(R.id.tv_name);
            mTvRemove = view.findViewById(R.id.tv_remove);
        }
    }
}
