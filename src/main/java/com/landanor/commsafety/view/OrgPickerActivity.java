/*
 * Multi-selection list of a project's units, limited to a maximum count. onCreate reads the
 * extras, keeps its own list of chosen units, hides search, shows the bottom button and asks the
 * presenter for the whole list once. Tapping a row toggles that unit in mSelected, and the adapter
 * then redraws, so the check marks follow that list. The confirm button returns the list.
 * mSelected is shared between the activity and OrgAdapter and outlives every reload of the rows.
 */
package com.landanor.commsafety.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landanor.commsafety.R;
import com.landanor.commsafety.model.bean.Org;
import com.landanor.commsafety.persenter.OrgPickerConstraint;
import com.landanor.commsafety.persenter.impl.OrgPickerPresenter;
import com.landanor.commview.adapter.BaseRecyclerAdapter;
import com.landanor.commview.view.SearchAndChoiceActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks units of a project. Extras: title (param_string_1), project id (param_data_resource),
 * the units chosen so far (param_serializable_1, may be absent) and the most that may be chosen
 * (param_int_3). Confirm returns every chosen unit as "result_data" with RESULT_OK.
 */
@Route(path = "/safety/org/choice")
public class OrgPickerActivity extends SearchAndChoiceActivity<Org, OrgPickerConstraint.View, OrgPickerConstraint.Presenter>
        implements OrgPickerConstraint.View {
    public static final String PARAM_TITLE = "param_string_1";
    public static final String PARAM_PROJECT_ID = "param_data_resource";
    public static final String PARAM_SELECTED = "param_serializable_1";
    public static final String PARAM_MAX_NUMBER = "param_int_3";
    public static final String RESULT_DATA = "result_data";

    private OrgAdapter mOrgAdapter;
    /**
     * The units chosen so far. Matching uses List.contains, so it rests on how Org defines equals.
     */
    private List<Org> mSelected;
    /**
     * Upper bound on the size of mSelected.
     */
    private int mMax;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        mToolbarTitle.setText(intent.getStringExtra(PARAM_TITLE));
        // Without the extra the limit is Integer.MAX_VALUE, which in practice means no limit.
        mMax = intent.getIntExtra(PARAM_MAX_NUMBER, Integer.MAX_VALUE);
        List<Org> selected = (List<Org>) intent.getSerializableExtra(PARAM_SELECTED);
        // A fresh ArrayList that the taps can add to and remove from. The confirm button returns
        // this same list, and the cast to Serializable there holds because ArrayList is
        // Serializable.
        mSelected = selected == null ? new ArrayList<Org>() : new ArrayList<>(selected);
        // The units of a project are neither searched nor paged.
        showSearchView(false);
        showBottomButton(true);
        // The project id must reach the presenter before query runs.
        getPresenter().changeCondition(intent.getStringExtra(PARAM_PROJECT_ID));
        getPresenter().query(lastQuery);
    }

    @Override
    protected OrgPickerConstraint.Presenter createPresenter() {
        return new OrgPickerPresenter();
    }

    @Override
    public BaseRecyclerAdapter initAdapter() {
        mOrgAdapter = new OrgAdapter();
        return mOrgAdapter;
    }

    @Override
    public void onConfirmButtonClicked() {
        // With nothing chosen, the activity stays open and only shows a toast.
        if (mSelected.size() < 1) {
            showToast("您还未选择呢");
            return;
        }
        Intent intent = new Intent();
        // The returned list may mix units passed in through PARAM_SELECTED with those tapped here.
        intent.putExtra(RESULT_DATA, (Serializable) mSelected);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void setData(List<Org> data, boolean hasMore) {
        super.setData(data, hasMore);
        mOrgAdapter.setData(data);
    }

    @Override
    public void setMoreData(List<Org> data, boolean hasMore) {
        super.setMoreData(data, hasMore);
        // The presenter sends the whole list again, so it replaces the rows.
        mOrgAdapter.setData(data);
    }

    class OrgAdapter extends BaseRecyclerAdapter<OrgAdapter.ViewHolder> {
        private List<Org> mData = new ArrayList<>();

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_safety_worker, parent, false));
        }

        @Override
        public void onBindViewHolderByDefaultData(ViewHolder holder) {
            holder.mTvName.setText("");
            holder.mTvEnterprise.setText("");
            holder.mIvSelect.setImageResource(R.mipmap.ic_comm_unselected);
        }

        @Override
        public void onBindViewHolderByData(ViewHolder holder, int position) {
            final Org org = mData.get(position);
            holder.mTvName.setText(org.getName());
            holder.mTvEnterprise.setText(org.getEnterpriseName());
            if (mSelected.contains(org)) {
                holder.mIvSelect.setImageResource(R.mipmap.ic_comm_selected);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a chosen unit removes it; an unchosen one is added only while fewer
                    // than mMax are chosen. With mMax = 2 and two units chosen, a third tap leaves
                    // the list as it is and shows a toast with the limit 2.
                    if (mSelected.contains(org)) {
                        mSelected.remove(org);
                    } else if (mSelected.size() < mMax) {
                        mSelected.add(org);
                    } else {
                        showToast(String.format("最多只能选择%d个", mMax));
                    }
                    // The whole list is redrawn so every row's icon matches mSelected again.
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }

        void setData(List<Org> data) {
            mData.clear();
            if (data != null) {
                mData.addAll(data);
            }
            notifyDataSetChanged();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView mIvSelect;
            TextView mTvName;
            TextView mTvEnterprise;

            ViewHolder(View view) {
                super(view);
                mIvSelect = view.findViewById(R.id.iv_select);
                mTvName = view.findViewById(R.id.tv_name);
                // The enterprise name goes into the view with id tv_phone of the shared worker row
                // layout.
                mTvEnterprise = view.findViewById(R.id.tv_phone);
            }
        }
    }
}
