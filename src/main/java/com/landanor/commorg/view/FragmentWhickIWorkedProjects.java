/*
 * Shows a paged, pull-to-refresh list of SimpleProject items driven by a presenter that offers
 * refresh and loadMore. initViews builds a vertical list with a custom divider and wires the swipe
 * layout's pull and load-more gestures to the presenter. onViewCreated starts the first refresh.
 * The presenter answers through four callbacks: a refresh replaces the adapter's data and a
 * load-more appends to it. Every outcome stops the matching spinner, and failures also show a
 * toast carrying the message.
 */
package com.landanor.commorg.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landanor.commorg.R;
import com.landanor.commorg.R2;
import com.landanor.commorg.adapter.WhichIWorkedProjectAdapter;
import com.landanor.commorg.model.bean.SimpleProject;
import com.landanor.commorg.persenter.WhichIWorkedProjectConstraint;
import com.landanor.commorg.persenter.impl.WhichIWorkedProjectPresenter;
import com.landanor.commview.mvp.MvpFragment;
import com.landanor.commview.widget.pulltorefresh.MySwipeRefreshLayout;

import java.util.List;

@Route(path = "/org/project/experience_project")
public class FragmentWhickIWorkedProjects extends MvpFragment<WhichIWorkedProjectConstraint.View,
        WhichIWorkedProjectConstraint.Presenter> implements WhichIWorkedProjectConstraint.View{
    /**
     * Both fields are assigned directly by the view binding class, so they cannot be private.
     */
    @BindView(R2.id.swipe_refresh)
    MySwipeRefreshLayout swipeRefresh;
    @BindView(R2.id.ptrrv_list)
    RecyclerView mPtrrvList;
    private WhichIWorkedProjectAdapter mAdapter;
    /**
     * The argument bundle is empty; the fragment takes no parameters.
     */
    public static FragmentWhickIWorkedProjects newInstance() {
        Bundle args = new Bundle();
        FragmentWhickIWorkedProjects fragment = new FragmentWhickIWorkedProjects();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected int getLayoutResId() {
        return R.layout.layout_org_simple_list;
    }

    @Override
    protected void initViews() {
        super.initViews();

        mPtrrvList.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration decor = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        // Replaces the default divider drawable with the app's vertical-line shape.
        decor.setDrawable(getResources().getDrawable(R.drawable.shape_comm_divider_vertical_line));
        mPtrrvList.addItemDecoration(decor);
        // Pull-down maps to refresh and the load-more gesture maps to loadMore; the results come
        // back through the show callbacks below.
        swipeRefresh.setPullToRefreshListener(new MySwipeRefreshLayout.PullToRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().refresh();
            }

            @Override
            public void onLoadMore() {
                getPresenter().loadMore();
            }
        });
        mAdapter=new WhichIWorkedProjectAdapter(getContext());
        mPtrrvList.setAdapter(mAdapter);

    }

    @Override
    protected WhichIWorkedProjectConstraint.Presenter createPresenter() {
        return new WhichIWorkedProjectPresenter();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load starts as soon as the view exists, without waiting for a pull gesture.
        getPresenter().refresh();
    }

    @Override
    public void showRefreshSuccess(List<SimpleProject> data, boolean hasMore) {
        // hasMore is ignored; the whole list is replaced by the refreshed data.
        mAdapter.setDatas(data);
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showRefreshFailed(String message) {
        swipeRefresh.setRefreshing(false);
        // The server message is appended to a fixed prefix; an empty message leaves just the
        // prefix and a trailing space.
        showToast(String.format("加载失败 %s",message));
    }

    @Override
    public void showLoadMoreSuccess(List<SimpleProject> data, boolean hasMore) {
        // Appends the next page instead of replacing, then stops only the load-more indicator.
        mAdapter.addDatas(data);
        swipeRefresh.setLoadMore(false);
    }

    @Override
    public void showLoadMoreFailed(String message) {
        swipeRefresh.setLoadMore(false);
        showToast(String.format("加载失败 %s",message));
    }
}
