/*
 * Lists either handled or unhandled complaints, chosen by a boolean fragment argument, and opens
 * the detail screen when a row is tapped. initViews reads that flag and wires up the adapter, the
 * divider and pull-to-refresh, and onViewCreated asks the presenter for the first page and
 * registers on EventBus. Refresh results replace the adapter data, while load-more results are
 * appended to it. A HandCompaintEvent from the detail screen triggers another refresh of the same
 * list.
 */
package com.landanor.complaint.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.landanor.commview.adapter.BaseRecyclerAdapter;
import com.landanor.commview.mvp.MvpFragment;
import com.landanor.commview.widget.pulltorefresh.MySwipeRefreshLayout;
import com.landanor.complaint.R;
import com.landanor.complaint.model.Complaint;
import com.landanor.complaint.model.HandCompaintEvent;
import com.landanor.complaint.persenter.ComplaintListConstaint;
import com.landanor.complaint.persenter.impl.ComplaintListPresenter;
import com.landanor.complaint.view.adapter.ComplaintAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentHandledComplaint extends MvpFragment<ComplaintListConstaint.View,
        ComplaintListConstaint.Presenter> implements ComplaintListConstaint.View {
    /**
     * The initial true is overwritten in initViews from the argument, which defaults to false when
     * absent.
     */
    private boolean mHandled = true;
    /**
     * The flag is stored under the key initViews reads, so the list type survives fragment
     * recreation through the arguments Bundle.
     */
    public static FragmentHandledComplaint newInstance(boolean handled){
        Bundle args = new Bundle();
        args.putBoolean("param_boolean_1", handled);
        FragmentHandledComplaint fragment = new FragmentHandledComplaint();
        fragment.setArguments(args);
        return fragment;
    }

    ComplaintAdapter mComplaintAdapter;
    @BindView(R.id.prv_complaints)
    RecyclerView mPrvComplaints;
    @BindView(R.id.swipe_refresh)
    MySwipeRefreshLayout swipeRefresh;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_complaint_handled;
    }

    @Override
    protected void initViews() {
        super.initViews();
        mHandled = getArguments().getBoolean("param_boolean_1", false);
        mComplaintAdapter = new ComplaintAdapter(getActivity(), this);
        mComplaintAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(int position, RecyclerView.ViewHolder holder) {
                // The cast expects each row's itemView tag to hold its Complaint.
                Complaint complaint = (Complaint)holder.itemView.getTag();
                // The inverted flag means that mHandled false sends true, which makes the detail
                // screen show its handle button.
                ARouter.getInstance().build("/complaint/detail")
                        .withSerializable("param_serializable_1", complaint)
                        .withBoolean("param_boolean_1", !mHandled)
                        .navigation();
            }
        });
        mPrvComplaints.setAdapter(mComplaintAdapter);
        DividerItemDecoration decor = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        decor.setDrawable(getResources().getDrawable(com.landanor.commview.R.drawable.shape_comm_divider_vertical_line));
        mPrvComplaints.addItemDecoration(decor);
        mPrvComplaints.setLayoutManager(new LinearLayoutManager(getActivity()));
        swipeRefresh.setPullToRefreshListener(new MySwipeRefreshLayout.PullToRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh and load-more pass the same flag, so paging stays within one list type.
                getPresenter().refresh(mHandled);
            }

            @Override
            public void onLoadMore() {
                getPresenter().loadMore(mHandled);
            }
        });

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getPresenter().refresh(mHandled);
        // Because the subscriber is sticky, registering at once redelivers any HandCompaintEvent
        // posted earlier, which requests another refresh right after the one above.
        EventBus.getDefault().register(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onHandCompaintEvent(HandCompaintEvent event) {
        // The null check skips a delivery that arrives when no presenter is available.
        if(getPresenter() != null){
            getPresenter().refresh(mHandled);
        }
    }



    @Override
    protected ComplaintListConstaint.Presenter createPresenter() {
        return new ComplaintListPresenter();
    }

    @Override
    public void showRefreshSuccess(List<Complaint> content, boolean hasMore) {
        // Stops the refresh spinner, then replaces the whole list with the first page.
        swipeRefresh.setRefreshing(false);
        mComplaintAdapter.setData(content);
    }

    @Override
    public void showRefreshFiled(String message) {
        showToast(String.format("获取数据失败 %s", message));
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showLoadMoreSuccess(List<Complaint> content, boolean hasMore) {
        swipeRefresh.setLoadMore(false);
        // Appends instead of replacing, so pages build up in the order they arrive.
        mComplaintAdapter.addData(content);
    }

    @Override
    public void showLoadMoreFiled(String message) {
        // Only ends the load-more indicator; unlike a refresh failure, no toast is shown.
        swipeRefresh.setLoadMore(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in onViewCreated. Without it the bus would keep a reference to
        // this fragment after its views are gone, and a later onViewCreated would register the
        // same subscriber a second time, which EventBus rejects with an exception.
        EventBus.getDefault().unregister(this);
    }

}
