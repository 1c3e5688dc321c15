/*
 * Shows a pull-to-refresh list of train history entries, registered with ARouter under
 * /train/histroy/mine so that it can be created by path. TrainHistory4MePresenter supplies pages
 * of TrainHistory items. onViewCreated asks for the first page, pull-down and pull-up call
 * refreshData and loadMore, and the show* callbacks replace or append adapter data and stop the
 * matching spinner. Tapping an item reads the SimpleTrain stored in its tag and opens the detail
 * route for its type. Unlike FragmentTrainListFinished, it registers no EventBus subscriber, so it
 * reloads only on view creation and user pulls.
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.landanor.commtrain.R;
import com.landanor.commtrain.R2;
import com.landanor.commtrain.model.bean.SimpleTrain;
import com.landanor.commtrain.model.bean.TrainHistory;
import com.landanor.commtrain.persenter.TrainHistroy4MeConstraint;
import com.landanor.commtrain.persenter.impl.TrainHistory4MePresenter;
import com.landanor.commtrain.view.adapter.TrainsHistoryAdapter;
import com.landanor.commview.adapter.BaseRecyclerAdapter;
import com.landanor.commview.mvp.MvpFragment;
import com.landanor.commview.widget.pulltorefresh.MySwipeRefreshLayout;

import java.util.List;

@Route(path = "/train/histroy/mine")
public class FragmentTrainListFinished4Mine extends MvpFragment<TrainHistroy4MeConstraint.View, TrainHistroy4MeConstraint.Presenter> implements TrainHistroy4MeConstraint.View{
    @BindView(R2.id.ptrrv_list)
    RecyclerView mPtrrvList;
    @BindView(R2.id.swipe_refresh)
    MySwipeRefreshLayout swipeRefresh;

    private TrainsHistoryAdapter mAdapter;

    /**
     * The arguments are an empty Bundle; the fragment takes no parameters.
     */
    public static FragmentTrainListFinished4Mine newInstance(){
        Bundle args = new Bundle();
        FragmentTrainListFinished4Mine fragment = new FragmentTrainListFinished4Mine();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_train_simple_recycler_view;
    }

    @Override
    protected void initViews() {
        super.initViews();
        mPtrrvList.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration decor = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        // Uses the shared comm divider drawable rather than the train-specific one.
        decor.setDrawable(getResources().getDrawable(R.drawable.shape_comm_divider_vertical_line));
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

        mAdapter = new TrainsHistoryAdapter(this);

        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(int position, RecyclerView.ViewHolder holder) {
                // Tags are read back as SimpleTrain; an item view with no tag is ignored.
                SimpleTrain simpleTrain =(SimpleTrain) holder.itemView.getTag();
                if (simpleTrain !=null){
                    // Each type string is matched exactly: five types map to detail routes, and an
                    // unknown type does nothing.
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
        // Each created view requests the first page here.
        getPresenter().refreshData();
    }

    @Override
    protected TrainHistroy4MeConstraint.Presenter createPresenter() {
        return new TrainHistory4MePresenter();
    }


    @Override
    public void showRefreshSuccess(List<TrainHistory> content, boolean hasMore) {

        mAdapter.setData(content);
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showRefreshFailed(String message) {
        // The toast is shown before the spinner stops, and the list keeps its previous data.
        showToast(message);
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showLoadMoreFailed(String message) {
        swipeRefresh.setLoadMore(false);
        // A null message is replaced by an empty string, so the toast shows the fixed prefix
        // followed by a space instead of the word null.
        showToast(String.format("加载失败 %s", message == null ? "" : message));
    }

    @Override
    public void showLoadMoreSuccess(List<TrainHistory> content, boolean hasMore) {
        // Appends the page and stops only the load-more indicator.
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
