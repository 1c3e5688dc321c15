/*
 * Backs a list of document rows with its own copy of the data. setData replaces the rows and
 * addData appends to them, and both redraw the whole list. Each row is inflated from one layout
 * using the fragment's context. Binding fills in the title and a source line built by
 * InfoTexts.source, which RecommendInfoAdapter also uses. A click on a row is passed to the base
 * class's item listener with the row's current position.
 */
package cn.galrovel.gcy.adapter;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.galrovel.gcy.R;
import cn.galrovel.gcy.model.Info;

import com.landanor.commview.adapter.BaseRecyclerAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 文件列表: one row per document with its title, source and release date. Each row's view carries
 * its Info as tag.
 */
public class PdfAdapter extends BaseRecyclerAdapter<PdfAdapter.PdfViewHolder> {

    private final Fragment mFragment;
    /**
     * Callers' lists are copied into this one, so later changes to a caller's list do not reach
     * the adapter until setData or addData is called again.
     */
    private final List<Info> mData = new ArrayList<>();

    public PdfAdapter(Fragment fragment) {
        mFragment = fragment;
    }

    /**
     * A null list leaves the adapter empty.
     */
    public void setData(List<Info> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * A null list adds nothing, but the list is still redrawn.
     */
    public void addData(List<Info> data) {
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public PdfViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mFragment.getContext()).inflate(R.layout.item_gcy_pdf_info, parent, false);
        return new PdfViewHolder(view);
    }

    @Override
    public void onBindViewHolderByDefaultData(PdfViewHolder holder) {
        // Only the two text views are reset here; the tag and click listener stay as they were
        // last bound.
        holder.mTvTitle.setText("");
        holder.mTvSource.setText("");
    }

    @Override
    public void onBindViewHolderByData(final PdfViewHolder holder, int position) {
        Info info = mData.get(position);
        holder.itemView.setTag(info);
        holder.mTvTitle.setText(info.getTitle());
        holder.mTvSource.setText(InfoTexts.source(info));
        // The position is read when the click happens rather than captured at bind time, so a row
        // that has moved since binding reports where it is now. The base-class listener may be
        // unset, which the null check allows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClicked(holder.getAdapterPosition(), holder);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class PdfViewHolder extends RecyclerView.ViewHolder {
        TextView mTvTitle;
        TextView mTvSource;

        PdfViewHolder(View itemView) {
            super(itemView);
            mTvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            mTvSource = (TextView) itemView.findViewById(R.id.tv_source);
        }
    }

    /**
     * "来源  yyyy-MM-dd" under a row's title.
     */
    static class InfoTexts {
        /**
         * Both parts are optional and the two-space separator appears only when both are present.
         * For example, a source "A" with no release time gives "A", a release time with no source
         * gives only the date, and neither gives "".
         */
        static String source(Info info) {
            StringBuilder sb = new StringBuilder();
            if (info.getAuthororSource() != null) {
                sb.append(info.getAuthororSource());
            }
            if (info.getReleasetime() != null) {
                if (sb.length() > 0) sb.append("  ");
                // A new formatter is built on each call, so calls keep no formatter state between
                // them.
                sb.append(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(info.getReleasetime()));
            }
            return sb.toString();
        }
    }
}
