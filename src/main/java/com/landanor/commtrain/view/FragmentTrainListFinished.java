/*
 * Shows a pull-to-refresh list of trains supplied by an UnStartTrainsPresenter built with true,
 * and opens the matching screen when an item or button is tapped. initViews sets up the list,
 * divider, adapter and listeners. onViewCreated requests the first page and subscribes to
 * EventBus, so that a TrainChangedEvent triggers another refresh. Pull-down and pull-up call the
 * presenter's refreshData and loadMore; the results come back through the show* callbacks, which
 * replace or append adapter data and stop the matching spinner. The EventBus subscription lasts
 * from onViewCreated to onDestroyView.
 */
package com.landanor.commtrain.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.landanor.commtrain.R;
import com.landanor.commtrain.R2;
import com.landanor.commtrain.event.TrainChangedEvent;
import com.landanor.commtrain.model.bean.SimpleTrain;
import com.landanor.commtrain.persenter.TrainsConstraint;
import com.landanor.commtrain.persenter.impl.UnStartTrainsPresenter;
import com.landanor.commtrain.view.adapter.TrainsAdapter;
import com.landanor.commview.adapter.BaseRecyclerAdapter;
import com.landanor.commview.mvp.MvpFragment;
import com.landanor.commview.widget.pulltorefresh.MySwipeRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentTrainListFinished extends MvpFragment<TrainsConstraint.View, TrainsConstraint.Presenter> implements TrainsConstraint.View{
    @BindView(R2.id.ptrrv_list)
    RecyclerView mPtrrvList;
    @BindView(R2.id.swipe_refresh)
    MySwipeRefreshLayout swipeRefresh;

    /**
     * Holds the displayed trains: refresh results replace its data, and load-more results are
     * appended to it.
     */
    private TrainsAdapter mAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_train_simple_recycler_view;
    }

    @Override
    protected void initViews() {
        super.initViews();
        mPtrrvList.setLayoutManager(new LinearLayoutManager(getContext()));
        //增加分割线
        DividerItemDecoration decor = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        decor.setDrawable(getResources().getDrawable(R.drawable.shape_train_divider_vertical_line));

        mPtrrvList.addItemDecoration(decor);

        swipeRefresh.setPullToRefreshListener(new MySwipeRefreshLayout.PullToRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().refreshData();
            }

            @Override
            public void onLoadMore() {
                getPresenter().loadMore();
            }
        });

        mAdapter = new TrainsAdapter(this,true);
        mAdapter.setOnBtnClickListener(new TrainsAdapter.OnBtnClickListener() {
            @Override
            public void onAttendance(int positon, SimpleTrain simpleTrain) {
                // Attendance and notify both open the trainee screen with the train and the
                // boolean flag set to true; roll call, view worker and QR code taps do nothing
                // here.
                ARouter.getInstance()
                        .build("/train/trainee")
                        .withSerializable("param_serializable_1",simpleTrain)
                        .withBoolean("param_boolean_1",true)
                        .navigation();
            }

            @Override
            public void onNotify(int positon, SimpleTrain simpleTrain) {
                ARouter.getInstance()
                        .build("/train/trainee")
                        .withSerializable("param_serializable_1",simpleTrain)
                        .withBoolean("param_boolean_1",true)
                        .navigation();
            }

            @Override
            public void onRollCall(int positon, SimpleTrain simpleTrain) {

            }

            @Override
            public void onViewWorker(int positon, SimpleTrain simpleTrain) {

            }

            @Override
            public void onQrcode(int positon, SimpleTrain simpleTrain) {

            }
        });

        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(int position, RecyclerView.ViewHolder holder) {
                // The adapter is expected to tag each item view with its SimpleTrain; an item
                // without a tag is ignored.
                SimpleTrain simpleTrain =(SimpleTrain) holder.itemView.getTag();
                if (simpleTrain !=null){
                    // Type strings are compared exactly. Each of the five known types opens its
                    // own detail route, and any other value leaves the tap without effect.
                    if (simpleTrain.getTrainType().equals("\u5165\u573a\u57f9\u8bad")){//入场培训
                        ARouter.getInstance()
                                .build("/train/detail/entrance/v2")
                                .withSerializable("param_serializable_1",simpleTrain)
                                .navigation();
                    }else if (simpleTrain.getTrainType().equals("\u5b89\u5168\u518d\u6559\u80b2")){//安全再教育
                        ARouter.getInstance()
                                .build("/train/detail/safety/v2")
                                .withSerializable("param_serializable_1",simpleTrain)
                                .navigation();
                    }else if (simpleTrain.getTrainType().equals("\u5176\u5b83")){//其它
                        ARouter.getInstance()
                                .build("/train/detail/other/v2")
                                .withSerializable("param_serializable_1",simpleTrain)
                                .navigation();
                    }else if (simpleTrain.getTrainType().equals("\u6280\u672f\u4ea4\u5e95")){//技术交底
                        ARouter.getInstance()
                                .build("/train/detail/technique/v2")
                                .withSerializable("param_serializable_1",simpleTrain)
                                .navigation();
                    }else if (simpleTrain.getTrainType().equals("\u73ed\u524d\u4f1a")){//班前会
                        ARouter.getInstance()
                                .build("/train/detail/daily")
                                .withSerializable("param_serializable_1",simpleTrain)
                                .navigation();
                    }
                }
            }
        });

        mPtrrvList.setAdapter(mAdapter);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs once per created view; because the view can be recreated, both this load and the
        // registration below repeat each time.
        getPresenter().refreshData();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here rather than in onDestroy pairs with the registration in
        // onViewCreated. EventBus rejects registering a subscriber that is already registered, so
        // a recreated view would otherwise fail.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 监听培训内容变动的消息总线
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataChanged(TrainChangedEvent event){
        // Delivered on the main thread, so refreshData is called on the UI thread whatever thread
        // posted the event.
        getPresenter().refreshData();
    }

    @Override
    protected TrainsConstraint.Presenter createPresenter() {
        return new UnStartTrainsPresenter(true);
    }


    @Override
    public void showRefreshSuccess(List<SimpleTrain> content, boolean hasMore) {
        mAdapter.setData(content);
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showRefreshFailed(String message) {
        swipeRefresh.setRefreshing(false);
        showToast(message);
    }

    @Override
    public void showLoadMoreFailed(String message) {
        // Only the load-more indicator is stopped; the items already shown stay.
        swipeRefresh.setLoadMore(false);
        showToast(message);
    }

    @Override
    public void showLoadMoreSuccess(List<SimpleTrain> content, boolean hasMore) {
        mAdapter.addData(content);
        swipeRefresh.setLoadMore(false);
    }

    @NonNull
    private String getTrainType(SimpleTrain simpleTrain) {
        String trainType = "OTHER";
        switch (simpleTrain.getTrainType()){
            case "\u5165\u573a\u57f9\u8bad":
                trainType = "ENTER";
                break;

            case "\u5b89\u5168\u518d\u6559\u80b2":
                trainType = "SAFETY";
                break;

            case "\u5176\u5b83":
                trainType = "OTHER";
                break;

            case "\u6280\u672f\u4ea4\u5e95":
                trainType = "TECHNIQUE";
                break;

            default:
                break;
        }

        return trainType;
    }
}
