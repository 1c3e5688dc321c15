/*
 * Adapter for a RecyclerView of safety inspection events. Each row shows who was checked, the
 * project, the score, the check item, the creator and up to three photo thumbnails. The adapter
 * owns its list: setData replaces it with a full refresh, while addData appends and notifies only
 * the new range. Binding arrives through BaseRecyclerAdapter's onBindViewHolderByData. Rows keep
 * the last bound event and attachment list as view tags, so an unchanged row is not rebound.
 * Clicks are forwarded to the base class's mOnItemClickListener.
 */
package com.landanor.commsafety.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landanor.commsafety.FullyGridLayoutManager;
import com.landanor.commsafety.R;
import com.landanor.commsafety.R2;
import com.landanor.commsafety.model.bean.Org;
import com.landanor.commsafety.model.bean.SafetyEvent;
import com.landanor.commsafety.model.bean.Worker;
import com.landanor.commsafety.utils.DateTimeUtils;
import com.landanor.commview.adapter.BaseRecyclerAdapter;
import com.landanor.commview.global.AppConfig;
import com.landanor.commview.model.Attachment;

import java.util.ArrayList;
import java.util.List;

public class SafetyEventListAdapter extends BaseRecyclerAdapter<SafetyEventListAdapter.OrgViewHolder> {

    Activity mActivity;
    private List<SafetyEvent> mData;

    public SafetyEventListAdapter(Activity activity) {
        this.mActivity = activity;
        this.mData = new ArrayList<>();
    }

    @Override
    public OrgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrgViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_safety_newest_event_list, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // Each position reports a distinct view type, so a holder is reused only for the same
        // position; onCreateViewHolder ignores the type and inflates one layout for all of them.
        return position;
    }

    @Override
    public void onBindViewHolderByDefaultData(OrgViewHolder holder) {

    }

    @Override
    public void onBindViewHolderByData(final OrgViewHolder holder, final int position) {
        SafetyEvent safetyEvent = mData.get(position);

        // The row tag holds the event last bound here. When it equals the current one, by
        // SafetyEvent.equals, the whole bind is skipped, click listener included. A null event
        // leaves the row as previously drawn.
        if (null == safetyEvent || safetyEvent.equals(holder.itemView.getTag())) return;

        holder.itemView.setTag(safetyEvent);

        List<Worker> workers = safetyEvent.getCheckedUsers();
        List<Org> orgs = safetyEvent.getCheckedUnits();

        // Checked users take precedence: when both users and units exist, only users are shown.
        // When neither exists, mTvOrg and mTvEntity keep their earlier text.
        if(workers != null && workers.size() > 0) {
            //人员
            StringBuffer sb = new StringBuffer();

            for (Worker worker : workers) {
                // For example, workers A in Team1 and B in Team2 give "A(Team1)  B(Team2)  ",
                // including the trailing two spaces.
                sb.append(String.format("%s(%s)", worker.getName(), worker.getParentName())).append("  ");
            }
            holder.mTvOrg.setText(sb.toString());
            holder.mTvEntity.setText(safetyEvent.getProjectName());

        }else if(orgs != null && orgs.size() > 0){
            //单位
            Org org = orgs.get(0);
            // Only the first unit is shown, even when several were checked.
            holder.mTvOrg.setText(String.format("%s(%s)", org.getName(), org.getEnterpriseName()));
            holder.mTvEntity.setText(safetyEvent.getProjectName());
        }

        // Concatenating with an empty string turns the score into text before setText.
        holder.mTvScore.setText(safetyEvent.getScore() + "");
        holder.mTvDeductionItem.setText(safetyEvent.getCheckItemCatalog());
        holder.mTvOrgName.setText(safetyEvent.getCreatorEnterprise());
        holder.mTvSafetyCheckerName.setText(safetyEvent.getCreator());
        holder.mTvCountDown.setText(DateTimeUtils.getDate(safetyEvent.getCreateDate()));

        List<Attachment> attachments = safetyEvent.getAttachments();
        // The photo grid is rebuilt only when the attachment list differs from the one tagged on
        // it, compared with List.equals. A null list leaves the previous grid in place.
        if (null != attachments && !attachments.equals(holder.mRvPhotos.getTag())) {
            ImageResultAdapter adapter = new ImageResultAdapter(mActivity);
            holder.mRvPhotos.setLayoutManager(new FullyGridLayoutManager(mActivity, 3));
            holder.mRvPhotos.setAdapter(adapter);

            List<String> data = new ArrayList<>();
            // Takes at most three images, one per grid column: with five attachments, only indices
            // 0 to 2 become URLs.
            for (int i = 0; i < attachments.size() && i < 3; i++) {
                Attachment a = attachments.get(i);
                data.add(AppConfig.getImageUrl(a.getId()));
            }
            adapter.setData(data);
            holder.mRvPhotos.setTag(attachments);
        }
        // The listener captures the position at bind time, and it is replaced only on a full bind
        // that passes the tag check above.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnItemClickListener != null){
                    mOnItemClickListener.onItemClicked(position, holder);
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public List<SafetyEvent> getData() {
        return mData;
    }

    /**
     * Clears first, so null or an empty list empties the adapter. The caller's elements are copied
     * in and the caller's list object is not kept.
     */
    public void setData(List<SafetyEvent> data) {
        mData.clear();
        if(data != null && data.size() > 0) {
            mData.addAll(data);
        }

        notifyDataSetChanged();
    }

    public void addData(List<SafetyEvent> data) {
        // Inserting at the old size appends: with 10 existing and 5 new items, positions 10 to 14
        // are notified. Null or empty input changes nothing and sends no notification.
        int oldPosition = mData.size();
        if(data != null && data.size() > 0) {
            mData.addAll(oldPosition, data);
            notifyItemRangeInserted(oldPosition, data.size());
        }
    }

    /**
     * Holder fields are package-private so the generated binding class can assign and clear them.
     */
    static class OrgViewHolder extends RecyclerView.ViewHolder{
        @BindView(R2.id.tv_org)
        TextView mTvOrg;
        @BindView(R2.id.tv_entity)
        TextView mTvEntity;
        @BindView(R2.id.tv_score)
        TextView mTvScore;
        @BindView(R2.id.tv_deduction_item)
        TextView mTvDeductionItem;
        @BindView(R2.id.rv_photos)
        RecyclerView mRvPhotos;
        @BindView(R2.id.tv_org_name)
        TextView mTvOrgName;
        @BindView(R2.id.tv_safety_checker_name)
        TextView mTvSafetyCheckerName;
        @BindView(R2.id.tv_count_down)
        TextView mTvCountDown;

        OrgViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
