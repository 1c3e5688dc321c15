/*
 * Search-and-pick screen for enterprises, reached through the router path. The presenter's results
 * arrive in setData for a fresh list and setMoreData for a further page. Both pass the data to the
 * parent class and then to the inner adapter, which draws each enterprise as a row. Tapping a row
 * returns that enterprise with RESULT_OK and closes the screen.
 */
package com.landanor.commorg.view.relations.enterprise;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landanor.commorg.R;
import com.landanor.commorg.R2;
import com.landanor.commorg.model.bean.enterprise.Enterprise;
import com.landanor.commorg.persenter.EnterpriseListConstraint;
import com.landanor.commorg.persenter.enterprise.impl.EnterpriseListPresenter;
import com.landanor.commview.adapter.BaseRecyclerAdapter;
import com.landanor.commview.view.SearchAndChoiceActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业搜索列表用于选择
 */
@Route(path = "/org/enterprise/choice")
public class EnterpriseListActivity extends SearchAndChoiceActivity<Enterprise, EnterpriseListConstraint.View, EnterpriseListConstraint.Presenter>
            implements EnterpriseListConstraint.View{

    /**
     * Set in initAdapter; setData and setMoreData write to it, so initAdapter must have run before
     * data arrives.
     */
    EnterpriseSearchAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs the search handler once at creation, as if the search button had been pressed.
        onMBtnSearchClicked();
    }

    @Override
    public BaseRecyclerAdapter initAdapter() {
        mAdapter = new EnterpriseSearchAdapter();
        return mAdapter;
    }

    void onItemClicked( Enterprise org){
        // Reuses the launching intent. "result_data" is the key that
        // EnterpriseFragment.onActivityResult reads.
        Intent intent = getIntent().putExtra("result_data", org);
        // RESULT_OK makes the caller accept the pick; finish then closes this screen and delivers
        // the result.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void setData(List<Enterprise> data, boolean enable) {
        // The parent class receives the list first, then the adapter gets the same list for
        // drawing.
        super.setData(data, enable);

        mAdapter.setData(data);
    }

    @Override
    public void setMoreData(List<Enterprise> data, boolean enable) {
        super.setMoreData(data, enable);

        mAdapter.setMoreData(data);
    }

    @Override
    protected EnterpriseListConstraint.Presenter createPresenter() {
        return new EnterpriseListPresenter<>();
    }

    public class EnterpriseSearchAdapter extends BaseRecyclerAdapter<EnterpriseSearchAdapter.ViewHolder> {

        /**
         * Owned list: setData copies into it, so later changes to the caller's list do not affect
         * the rows.
         */
        private List<Enterprise> mData = new ArrayList<>();

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_org_enterprise, parent, false));
        }

        @Override
        public void onBindViewHolderByDefaultData(ViewHolder holder) {
            // Blanks both texts so a reused holder shows no leftover enterprise.
            holder.mTvFullName.setText("");
            holder.mTvNickName.setText("");
        }

        @Override
        public void onBindViewHolderByData(ViewHolder holder, int position) {
            final Enterprise enterprise = mData.get(position);

            holder.mTvFullName.setText(enterprise.getName());
            // A missing abbreviation shows as "()", and an abbreviation "AB" shows as "(AB)".
            holder.mTvNickName.setText(String.format("(%s)", enterprise.getAbbrName() == null ? "" : enterprise.getAbbrName()));
            // The listener is set again on every bind, so a recycled row returns the enterprise it
            // now shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClicked(enterprise);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }

        /**
         * Returns the live list, not a copy.
         */
        public List<Enterprise> getData() {
            return mData;
        }

        public void setData(List<Enterprise> data) {
            mData.clear();

            // Null or empty input leaves the list empty, and the full refresh is still announced.
            if (data != null && data.size() > 0)
                mData.addAll(data);

            notifyDataSetChanged();
        }

        public void setMoreData(List<Enterprise> inputData) {
            // With 10 rows and 5 new ones, rows 10 to 14 are announced as inserted; null or empty
            // input changes nothing and sends no notification.
            int startIndex = mData.size();

            if (inputData != null && inputData.size() > 0) {
                mData.addAll(inputData);
                notifyItemRangeInserted(startIndex, inputData.size());
            }
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R2.id.tv_full_name)
            TextView mTvFullName;
            @BindView(R2.id.tv_nick_name)
            TextView mTvNickName;
            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this,view);
            }
        }
    }
}
