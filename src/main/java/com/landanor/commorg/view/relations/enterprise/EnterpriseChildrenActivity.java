/*
 * Lists the child enterprises of one enterprise and returns the one the user taps to the caller.
 * onCreate reads the enterprise id and an optional title from intent extras and sets up the list.
 * It then asks the presenter for the children, and the presenter answers through showQuerySuccess,
 * which fills the adapter, or showQueryFailed, which shows a toast. A tap on a row puts that
 * Enterprise in the result under "result_data" with RESULT_OK and finishes, so callers start this
 * screen for a result.
 */
package com.landanor.commorg.view.relations.enterprise;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landanor.commorg.R;
import com.landanor.commorg.R2;
import com.landanor.commorg.model.bean.enterprise.Enterprise;
import com.landanor.commorg.persenter.EnterpriseChildrenListConstraint;
import com.landanor.commorg.persenter.enterprise.impl.EnterpriseChildrenPresenter;
import com.landanor.commview.adapter.BaseRecyclerAdapter;
import com.landanor.commview.mvp.MvpActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 子企业选择 集团公司
 */
@Route(path = "/org/enterprise/children/choice")
public class EnterpriseChildrenActivity extends MvpActivity<EnterpriseChildrenListConstraint.View, EnterpriseChildrenListConstraint.Presenter>
        implements EnterpriseChildrenListConstraint.View {

    @BindView(R2.id.rv_list)
    RecyclerView mRvList;

    /**
     * Created in initRecyclerView. It must exist before the query answers, because
     * showQuerySuccess writes into it.
     */
    EnterpriseListAdapter mAdapter;

    /**
     * The parent enterprise whose children are queried. It stays null when "param_string_1" is
     * absent and is passed as it is.
     */
    private String mEnterpriseId;
    private String mTitle;

    @BindView(R2.id.toolbar_title)
    TextView mToolbarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_org_enterprise_child);
        ButterKnife.bind(this);
        setStatusBar(R.color.colorPrimary);

        if (getIntent().hasExtra("param_string_1")) {
            mEnterpriseId = getIntent().getStringExtra("param_string_1");
        }

        if (getIntent().hasExtra("param_string_2")) {
            mTitle=getIntent().getStringExtra("param_string_2");
        }

        // An absent or empty title leaves the layout's own title text in place.
        if(!TextUtils.isEmpty(mTitle)){
            mToolbarTitle.setText(mTitle);
        }

        // Runs before the query so that mAdapter is already set when the presenter calls
        // showQuerySuccess.
        initRecyclerView();

        //发送查询请求
        getPresenter().queryChildrenEnterprise(mEnterpriseId);
    }

    private void initRecyclerView() {
        LinearLayoutManager layout = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRvList.setLayoutManager(layout);
        // Fixed size tells RecyclerView that changes to the data do not resize the list view
        // itself.
        mRvList.setHasFixedSize(true);
        DividerItemDecoration decor = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        // The custom drawable replaces the decoration's default divider between rows.
        Drawable drawable = getResources().getDrawable(R.drawable.shape_comm_divider_vertical_line);
        decor.setDrawable(drawable);
        mRvList.addItemDecoration(decor);

        mAdapter = new EnterpriseListAdapter();
        mRvList.setAdapter(mAdapter);
    }

    /**
     * Package-private, so the inner adapter's row listeners can call it directly.
     */
    void onItemClicked(Enterprise enterprise){
        Intent intent=new Intent();
        intent.putExtra("result_data",enterprise);
        // Setting the result before finish makes the result reach the caller when this screen
        // closes.
        setResult(Activity.RESULT_OK,intent);
        finish();
    }

    @Override
    protected EnterpriseChildrenListConstraint.Presenter createPresenter() {
        return new EnterpriseChildrenPresenter();
    }

    @Override
    public void showQuerySuccess(List<Enterprise> enterpriseList) {
        // Replaces the whole list. A null or empty list leaves the screen empty.
        mAdapter.setData(enterpriseList);
    }

    @Override
    public void showQueryFailed(String errMsg) {
        // Shows the error text from the presenter as it is, as a short toast.
        Toast.makeText(this, errMsg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Inner, not static, so it can use the activity's getContext and onItemClicked. It keeps its
     * own list of items.
     */
    public class EnterpriseListAdapter extends BaseRecyclerAdapter<EnterpriseListAdapter.ViewHolder> {

        /**
         * Never null. setData and setMoreData change this list in place instead of swapping it.
         */
        private List<Enterprise> mData=new ArrayList<>();


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_org_enterprise, parent, false));
        }

        @Override
        public void onBindViewHolderByDefaultData(ViewHolder holder) {
            // Blanks both text views so a reused row shows no leftover text.
            holder.mTvFullName.setText("");
            holder.mTvNickName.setText("");
        }

        @Override
        public void onBindViewHolderByData(ViewHolder holder, int index) {
            final Enterprise enterprise = mData.get(index);
            holder.mTvFullName.setText(enterprise.getName());
            // A missing short name gives "()". For example, "ABC" gives "(ABC)".
            holder.mTvNickName.setText(String.format("(%s)",
                    enterprise.getAbbrName()==null?"":enterprise.getAbbrName()));

            // The listener is set again on each bind, and each one captures the Enterprise at this
            // index. A reused row therefore returns the enterprise it currently shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClicked(enterprise);
                }
            });
        }


        @Override
        public int getItemCount() {
            // Counts only the items in mData. Whatever BaseRecyclerAdapter adds is not included
            // here.
            return mData.size();
        }


        /**
         * Returns the live list. Changes made through it skip the adapter's notify calls.
         */
        public List<Enterprise> getData() {
            return mData;
        }

        public void setData(List<Enterprise> data) {
            // Clearing first means a null or empty argument results in an empty list.
            // notifyDataSetChanged then runs in every case.
            this.mData.clear();
            if(data!=null && data.size()>0){
                mData.addAll(data);
            }
            notifyDataSetChanged();
        }

        /**
         * Appends to the list. For example, with 3 rows shown and 2 new ones, it calls
         * notifyItemRangeInserted(3, 2). Null or empty input changes nothing and notifies nothing.
         */
        public void setMoreData(List<Enterprise> data) {
            // Taken before addAll, so it is the position of the first appended item.
            int startIndex=mData.size();
            if(data!=null && !data.isEmpty()){
                mData.addAll(data);
                notifyItemRangeInserted(startIndex,data.size());
            }
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R2.id.tv_full_name)
            TextView mTvFullName;
            @BindView(R2.id.tv_nick_name)
            TextView mTvNickName;

            ViewHolder(View view) {
                super(view);
                // Binds through
                // EnterpriseChildrenActivity$EnterpriseListAdapter$ViewHolder_ViewBinding. It runs
                // once for each row that is created.
                ButterKnife.bind(this, view);
            }
        }

    }


}
