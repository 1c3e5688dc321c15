/*
 * Shows information rows whose layout depends on each item's cover type. getItemViewType maps the
 * cover-type string to one of four view types, and onCreateViewHolder inflates the matching
 * layout. The holder collects whichever cover image views that layout contains. Binding loads one
 * cover URL into each of those views and uses PdfAdapter's source-line builder for the text
 * beneath the title. setData and addData work as they do in PdfAdapter: they copy, skip null and
 * redraw everything.
 */
package cn.galrovel.gcy.adapter;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.galrovel.gcy.R;
import cn.galrovel.gcy.model.CoverType;
import cn.galrovel.gcy.model.Info;

import com.landanor.commview.adapter.BaseRecyclerAdapter;
import com.landanor.commview.global.AppConfig;
import com.landanor.commview.global.glide.GlideUtils;
import com.landanor.commview.model.Attachment;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐资讯: the row layout follows the info's cover type (text only, one small image, one big image,
 * three small images). Each row's view carries its Info as tag.
 */
public class RecommendInfoAdapter extends BaseRecyclerAdapter<RecommendInfoAdapter.InfoViewHolder> {

    /**
     * These values are used only inside this adapter, to get from getItemViewType to a layout in
     * onCreateViewHolder.
     */
    private static final int TYPE_TEXT = 0;
    private static final int TYPE_SMALL_IMAGE = 1;
    private static final int TYPE_BIG_IMAGE = 2;
    private static final int TYPE_3SMALL_IMAGE = 3;

    private final Fragment mFragment;
    private final List<Info> mData = new ArrayList<>();

    public RecommendInfoAdapter(Fragment fragment) {
        mFragment = fragment;
    }

    public void setData(List<Info> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void addData(List<Info> data) {
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The constant is on the left of each equals call, so a null cover type does not throw.
        // Null and any unknown value both fall through to TYPE_TEXT.
        String coverType = mData.get(position).getCoverType();
        if (CoverType.TEXT_SMALL_IMAGE.equals(coverType)) return TYPE_SMALL_IMAGE;
        if (CoverType.TEXT_BIG_IMAGE.equals(coverType)) return TYPE_BIG_IMAGE;
        if (CoverType.TEXT_3SMALL_IMAGE.equals(coverType)) return TYPE_3SMALL_IMAGE;
        return TYPE_TEXT;
    }

    @Override
    public InfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout;
        switch (viewType) {
            case TYPE_SMALL_IMAGE:
                layout = R.layout.item_gcy_info_small_image;
                break;
            case TYPE_BIG_IMAGE:
                layout = R.layout.item_gcy_info_big_image;
                break;
            case TYPE_3SMALL_IMAGE:
                layout = R.layout.item_gcy_info_3small_image;
                break;
            // The default branch covers TYPE_TEXT and any other view type.
            default:
                layout = R.layout.item_gcy_info_text;
                break;
        }
        View view = LayoutInflater.from(mFragment.getContext()).inflate(layout, parent, false);
        return new InfoViewHolder(view);
    }

    @Override
    public void onBindViewHolderByDefaultData(InfoViewHolder holder) {
        holder.mTvTitle.setText("");
        holder.mTvSource.setText("");
    }

    @Override
    public void onBindViewHolderByData(final InfoViewHolder holder, int position) {
        Info info = mData.get(position);
        holder.itemView.setTag(info);
        holder.mTvTitle.setText(info.getTitle());
        holder.mTvSource.setText(PdfAdapter.InfoTexts.source(info));
        // The loop runs once for each cover view the layout actually holds, so a layout without
        // any of the four cover ids skips it.
        for (int i = 0; i < holder.mCovers.length; i++) {
            List<Attachment> covers = info.getCovers();
            // A missing cover list, a list shorter than i+1 or a null entry all give a null URL.
            // For example, with three cover views and two covers, i = 2 gets null.
            String url = covers != null && covers.size() > i && covers.get(i) != null
                    ? AppConfig.getImageUrl(covers.get(i).getId()) : null;
            // A null URL is still passed to load, so a recycled view's earlier image request is
            // replaced rather than left in place.
            GlideUtils.getCenterCropDrawableReqeustOptions(mFragment)
                    .load(url)
                    .into(holder.mCovers[i]);
        }
        // This works the same way as in PdfAdapter: the position is read when the click happens,
        // and an unset listener is skipped.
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

    static class InfoViewHolder extends RecyclerView.ViewHolder {
        TextView mTvTitle;
        TextView mTvSource;
        ImageView[] mCovers;

        InfoViewHolder(View itemView) {
            super(itemView);
            mTvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            mTvSource = (TextView) itemView.findViewById(R.id.tv_source);
            // Only the ids found in this layout are kept, in the array's order, so mCovers[i] is
            // the i-th cover view that exists. For example, a layout with only iv_cover gives an
            // array of length 1.
            List<ImageView> covers = new ArrayList<>();
            for (int id : new int[]{R.id.iv_cover, R.id.iv_cover_1, R.id.iv_cover_2, R.id.iv_cover_3}) {
                ImageView cover = (ImageView) itemView.findViewById(id);
                if (cover != null) covers.add(cover);
            }
            mCovers = covers.toArray(new ImageView[0]);
        }
    }
}
