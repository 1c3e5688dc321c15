/*
 * Searchable staff list shown inside the relations tabs. initViews styles the SearchView and sets
 * up the RecyclerView with its adapter and its pull-to-refresh and push-to-load-more listeners;
 * onViewCreated then asks the presenter for the first page. Every request passes mLastQuery, which
 * only changes when the search button is tapped, so refreshing and paging stay on the last
 * submitted search. The presenter answers through the show callbacks, which hand data to the
 * adapter and stop the matching spinner, and tapping an item opens that employee's detail page
 * through a web view route.
 */
package com.landanor.commorg.view.relations;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.landanor.commorg.R;
import com.landanor.commorg.adapter.StaffAdapter;
import com.landanor.commorg.model.bean.Staff;
import com.landanor.commorg.persenter.StaffConstraint;
import com.landanor.commorg.persenter.impl.StaffConstraintPresenter;
import com.landanor.commview.adapter.BaseRecyclerAdapter;
import com.landanor.commview.global.AppConfig;
import com.landanor.commview.mvp.MvpFragment;
import com.landanor.commview.widget.pulltorefresh.SuperSwipeRefreshLayout;

import java.util.List;

public class StaffFragment extends MvpFragment<StaffConstraint.View,StaffConstraint.Presenter> implements StaffConstraint.View{

    @BindView(R.id.sv_search)
    SearchView mSvSearch;
    @BindView(R.id.btn_search)
    TextView mBtnSearch;
    @BindView(R.id.ll_search_container)
    LinearLayout mLlSearchContainer;
    @BindView(R.id.rv_search_result)
    RecyclerView mRvSearchResult;
    @BindView(R.id.swipe_refresh)
    SuperSwipeRefreshLayout mSwipeRefresh;

    StaffAdapter mAdapter;
    /**
     * Null until the first search-button tap, so the initial load and any refresh before then send
     * a null query to the presenter.
     */
    private String mLastQuery;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_org_staff;
    }

    @Override
    protected void initViews() {
        super.initViews();
        initSearchView();
        initRecycleView();
    }

    private void initRecycleView() {
        // Two dividers are stacked: one with HORIZONTAL orientation drawing the horizontal-line
        // shape, and one with VERTICAL orientation drawing the vertical-line shape.
        DividerItemDecoration verticalDecor = new DividerItemDecoration(getContext(), DividerItemDecoration.HORIZONTAL);
        verticalDecor.setDrawable(getResources().getDrawable(R.drawable.shape_comm_divider_horizontal_line));
        DividerItemDecoration horizontalDecor = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        horizontalDecor.setDrawable(getResources().getDrawable(R.drawable.shape_comm_divider_vertical_line));
        mRvSearchResult.addItemDecoration(verticalDecor);
        mRvSearchResult.addItemDecoration(horizontalDecor);
        mRvSearchResult.setHasFixedSize(true);
        mSwipeRefresh.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                // Uses the stored query rather than the live SearchView text, so typing that was
                // never submitted does not affect the refresh.
                getPresenter().refresh(mLastQuery);
            }

            @Override
            public void onPullDistance(int distance) {

            }

            @Override
            public void onPullEnable(boolean enable) {

            }
        });
        mSwipeRefresh.setOnPushLoadMoreListener(new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Requests the next page for the same stored query; the results arrive in
                // showLoadMoreSuccess or showLoadMoreFailed.
                getPresenter().loadMore(mLastQuery);
            }

            @Override
            public void onPushDistance(int distance) {

            }

            @Override
            public void onPushEnable(boolean enable) {

            }
        });
        mAdapter = new StaffAdapter(this);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(int position, RecyclerView.ViewHolder holder) {
                // The Staff for a row is read from the item view's tag; a row without one does
                // nothing on click.
                Staff staff = (Staff) holder.itemView.getTag();
                if (staff != null){
                    // Opens the web view route with the employee detail URL, built from the staff
                    // id, as the first string and the page title as the second.
                    ARouter.getInstance().build("/comm/webwiew/activity")
                            .withString("param_string_1",AppConfig.buildEmployeeDetailUrl(staff.getId()))
                            .withString("param_string_2","成员明细")
                            .navigation();
                }
            }
        });
        mRvSearchResult.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvSearchResult.setAdapter(mAdapter);
    }

    private void initSearchView() {
        // Expanding keeps the search field open instead of iconified, and clearing focus right
        // after keeps it from grabbing focus when the fragment appears.
        mSvSearch.onActionViewExpanded();
        mSvSearch.clearFocus();

        // Inner parts of the SearchView are reached by the library's view ids to restyle its text,
        // hint and magnifier icon.
        SearchView.SearchAutoComplete searchAutoComplete = (SearchView.SearchAutoComplete) mSvSearch.findViewById(R.id.search_src_text);
        searchAutoComplete.setTextColor(getResources().getColor(R.color.text_color_5));
        searchAutoComplete.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        searchAutoComplete.setHintTextColor(getResources().getColor(R.color.text_color_3));

        ImageView searchMagIcon = (ImageView) mSvSearch.findViewById(R.id.search_mag_icon);
        searchMagIcon.setImageResource(R.mipmap.ic_comm_search);
        searchMagIcon.setVisibility(View.VISIBLE);
        // The magnifier is made to wrap its image, centred vertically with no side margins.
        LinearLayout.LayoutParams imageLayoutPrams = (LinearLayout.LayoutParams) searchMagIcon.getLayoutParams();
        imageLayoutPrams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        imageLayoutPrams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        imageLayoutPrams.gravity = Gravity.CENTER_VERTICAL;
        imageLayoutPrams.rightMargin = 0;
        imageLayoutPrams.leftMargin = 0;
        searchMagIcon.setLayoutParams(imageLayoutPrams);

        getContext().getResources().getDrawable(R.mipmap.ic_comm_search);
        String hintString = getResources().getString(R.string.comm_search);
        SpannableStringBuilder ssb = new SpannableStringBuilder("");
        ssb.append(hintString);
        // The left padding of the text field comes from a dimension resource, and the hint is set
        // as a spannable built from the search string.
        int padding = getResources().getDimensionPixelSize(R.dimen.app_padding_for_search_view_search_icon);
        searchAutoComplete.setPadding(padding, 0, 0, 0);
        searchAutoComplete.setGravity(Gravity.CENTER_VERTICAL);
        searchAutoComplete.setHint(ssb);

        LinearLayout searchEditFrame = (LinearLayout) mSvSearch.findViewById(R.id.search_edit_frame);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) searchEditFrame.getLayoutParams();
        // Zeroed margins remove the spacing around the edit frame inside the SearchView.
        layoutParams.leftMargin = 0;
        layoutParams.rightMargin = 0;
        searchEditFrame.setLayoutParams(layoutParams);
    }

    @Override
    protected StaffConstraint.Presenter createPresenter() {
        return new StaffConstraintPresenter();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load happens once the view exists, with mLastQuery still null.
        getPresenter().refresh(this.mLastQuery);
    }

    @Override
    public void showRefreshSuccess(List<Staff> data, boolean hasMore) {
        // A refresh passes the whole new list to the adapter, then stops the pull spinner.
        mAdapter.setData(data);
        mSwipeRefresh.setRefreshing(false);
    }

    @Override
    public void showRefreshFailed(String message) {
        // The spinner is stopped before the toast, so a failed refresh never leaves it spinning.
        mSwipeRefresh.setRefreshing(false);
        showToast(String.format("刷新数据失败 %s",message));
    }

    @Override
    public void showLoadMoreSuccess(List<Staff> data, boolean hasMore) {
        // Passes the new page to the adapter's setMoreData and stops the push-to-load spinner.
        mAdapter.setMoreData(data);
        mSwipeRefresh.setLoadMore(false);
    }

    @Override
    public void showLoadMoreFailed(String message) {
        mSwipeRefresh.setLoadMore(false);
        showToast(String.format("加载更多数据失败 %s",message));
    }

    @OnClick(R.id.btn_search)
    public void onViewClicked() {
        // Saving the query before the refresh makes later pulls and pages reuse it; an empty box
        // yields an empty-string query, not null.
        this.mLastQuery = this.mSvSearch.getQuery().toString();
        getPresenter().refresh(mLastQuery);
    }
}
