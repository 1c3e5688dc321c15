/*
 * Lets the user pick one check item from a search list and hands it back to the caller. onCreate
 * gives the presenter the project and target type from the intent, then starts the first search.
 * The presenter answers through setData for a new result and setMoreData for each further page.
 * Each callback first passes the page to the base class and then to CheckItemAdapter, which keeps
 * its own row list. Tapping a row ends the activity through onItemClicked.
 */
package com.landanor.commsafety.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landanor.commsafety.R;
import com.landanor.commsafety.model.bean.CheckItem;
import com.landanor.commsafety.persenter.CheckItemConstraint;
import com.landanor.commsafety.persenter.impl.CheckItemPresenter;
import com.landanor.commview.adapter.BaseRecyclerAdapter;
import com.landanor.commview.view.SearchAndChoiceActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches the check items of a project (PARAM_DATA) for a target (PARAM_TYPE, "USER" or
 * "ENTERPRISE"). Tapping an item returns it as "RESULT_DATA" with RESULT_OK.
 */
@Route(path = "/safety/check_item/choice")
public class CheckItemPickerActivity extends SearchAndChoiceActivity<CheckItem, CheckItemConstraint.View, CheckItemConstraint.Presenter>
        implements CheckItemConstraint.View {
    public static final String PARAM_DATA = "PARAM_DATA";
    public static final String PARAM_TYPE = "PARAM_TYPE";
    public static final String RESULT_DATA = "RESULT_DATA";

    private CheckItemAdapter mCheckItemAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbarTitle.setText(R.string.safety_choose_check_item);
        // The condition has to be set before onMBtnSearchClicked runs, because the presenter holds
        // it for whatever query that handler begins. A missing extra is passed on as null.
        getPresenter().changeCondition(getIntent().getStringExtra(PARAM_DATA), getIntent().getStringExtra(PARAM_TYPE));
        onMBtnSearchClicked();
    }

    @Override
    protected CheckItemConstraint.Presenter createPresenter() {
        return new CheckItemPresenter();
    }

    @Override
    public BaseRecyclerAdapter initAdapter() {
        // The adapter is kept in a field because the base class only gets it as a
        // BaseRecyclerAdapter. setData and setMoreData need its own setData and addData.
        mCheckItemAdapter = new CheckItemAdapter();
        return mCheckItemAdapter;
    }

    void onItemClicked(CheckItem checkItem) {
        Intent intent = new Intent();
        // The caller reads the chosen item back under RESULT_DATA from the result intent.
        intent.putExtra(RESULT_DATA, checkItem);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void setData(List<CheckItem> data, boolean hasMore) {
        super.setData(data, hasMore);
        // A new result replaces every row; a null list leaves the adapter empty.
        mCheckItemAdapter.setData(data);
    }

    @Override
    public void setMoreData(List<CheckItem> data, boolean hasMore) {
        super.setMoreData(data, hasMore);
        // Further pages are appended, so a first page of 20 followed by one of 5 shows 25 rows.
        mCheckItemAdapter.addData(data);
    }

    class CheckItemAdapter extends BaseRecyclerAdapter<CheckItemAdapter.ViewHolder> {
        /**
         * The rows shown: replaced by setData, grown by addData, and read by position in
         * onBindViewHolderByData.
         */
        private List<CheckItem> mData = new ArrayList<>();

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_safety_check_item, parent, false));
        }

        @Override
        public void onBindViewHolderByDefaultData(ViewHolder holder) {
            // Blank texts, so a recycled row shows nothing from the item it held before.
            holder.mTvName.setText("");
            holder.mTvRemark.setText("");
            holder.mTvScore.setText("");
        }

        @Override
        public void onBindViewHolderByData(ViewHolder holder, int position) {
            final CheckItem checkItem = mData.get(position);
            // A check item without a catalog shows an empty name rather than failing on getName.
            holder.mTvName.setText(checkItem.getCatalog() == null ? "" : checkItem.getCatalog().getName());
            holder.mTvRemark.setText(checkItem.getDescription());
            // Concatenating with an empty string hands setText text; a bare int would be taken as
            // a string resource id.
            holder.mTvScore.setText("" + checkItem.getScore());
            // The listener is set on every bind, so a recycled row always reports the item at its
            // current position. checkItem is final so the anonymous class can capture it.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClicked(checkItem);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }

        void setData(List<CheckItem> data) {
            mData.clear();
            if (data != null) {
                mData.addAll(data);
            }
            notifyDataSetChanged();
        }

        void addData(List<CheckItem> data) {
            if (data != null) {
                mData.addAll(data);
            }
            notifyDataSetChanged();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView mTvName;
            TextView mTvRemark;
            TextView mTvScore;

            ViewHolder(View view) {
                super(view);
                mTvName = view.findViewById(R.id.tv_name);
                mTvRemark = view.findViewById(R.id.tv_remark);
                mTvScore = view.findViewById(R.id.tv_score);
            }
        }
    }
}
