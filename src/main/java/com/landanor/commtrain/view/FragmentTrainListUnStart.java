/*
 * Shows a pull-to-refresh, paged list of SimpleTrain items that an UnStartTrainsPresenter
 * supplies, and lets each row open a detail or action screen. The first page is requested in
 * onViewCreated, and again whenever a TrainChangedEvent arrives or the user pulls down; pulling up
 * asks the presenter for the next page. The presenter answers through the show* callbacks. These
 * replace the adapter's rows on refresh or append them on load-more, and either way stop the
 * matching spinner. Row clicks route by the train's type label through ARouter, passing the
 * SimpleTrain under "param_serializable_1", and row buttons open roll call, the trainee list or
 * the QR code.
 */
package com.landanor.commtrain.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.landanor.commview.global.AppConfig;
import com.landanor.commview.mvp.MvpFragment;
import com.landanor.commview.widget.pulltorefresh.MySwipeRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Keeps no paging state itself: it forwards refresh and load-more requests to the presenter and
 * renders whatever each show* callback delivers.
 */
public class FragmentTrainListUnStart extends MvpFragment<TrainsConstraint.View, TrainsConstraint.Presenter> implements TrainsConstraint.View {

    @BindView(R2.id.swipe_refresh)
    MySwipeRefreshLayout    swipeRefresh;

    @BindView(R2.id.ptrrv_list)
    RecyclerView            mPtrrvList;

    /**
     * Created in initViews and used by every show* callback, so those callbacks rely on initViews
     * having run first.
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
        // Vertical divider between rows, drawn with the module's own line drawable instead of the
        // theme's default list divider.
        DividerItemDecoration decor = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        decor.setDrawable(getResources().getDrawable(R.drawable.shape_train_divider_vertical_line));
        mPtrrvList.addItemDecoration(decor);

        // Both gestures only delegate to the presenter; the spinners they start are stopped later
        // in the show* callbacks, on success or failure.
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

        mAdapter = new TrainsAdapter(this, false);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(int position, RecyclerView.ViewHolder holder) {
                // The row's SimpleTrain is read from the item view's tag rather than looked up by
                // position, and a row whose tag is null is ignored.
                SimpleTrain simpleTrain = (SimpleTrain) holder.itemView.getTag();
                if (simpleTrain != null) {
                    // Each of the five recognised type labels has its own detail route, and all of
                    // them receive the same serializable under "param_serializable_1"; a label
                    // matching none of them makes the click do nothing.
                    if (simpleTrain.getTrainType().equals("入场培训")) {
                        ARouter.getInstance()
                                .build("/train/detail/entrance/v2")
                                .withSerializable("param_serializable_1", simpleTrain)
                                .navigation();
                    } else if (simpleTrain.getTrainType().equals("安全再教育")) {
                        ARouter.getInstance()
                                .build("/train/detail/safety/v2")
                                .withSerializable("param_serializable_1", simpleTrain)
                                .navigation();
                    } else if (simpleTrain.getTrainType().equals("其它")) {
                        ARouter.getInstance()
                                .build("/train/detail/other/v2")
                                .withSerializable("param_serializable_1", simpleTrain)
                                .navigation();
                    } else if (simpleTrain.getTrainType().equals("技术交底")) {
                        ARouter.getInstance()
                                .build("/train/detail/technique/v2")
                                .withSerializable("param_serializable_1", simpleTrain)
                                .navigation();
                    } else if (simpleTrain.getTrainType().equals("班前会")) {
                        ARouter.getInstance()
                                .build("/train/detail/daily")
                                .withSerializable("param_serializable_1", simpleTrain)
                                .navigation();
                    }
                }
            }
        });
        mAdapter.setOnBtnClickListener(new TrainsAdapter.OnBtnClickListener() {
            @Override
            public void onAttendance(int positon, SimpleTrain simpleTrain) {
            }

            // Roll call starts the face-photo activity for this train's id, hosted by the
            // fragment's activity.
            @Override
            public void onRollCall(int positon, SimpleTrain simpleTrain) {
                //点名
                PhotographFaceActivity.startActivity(simpleTrain.getId(), FragmentTrainListUnStart.this.getActivity(),0);
            }

            @Override
            public void onViewWorker(int positon, SimpleTrain simpleTrain) {
                //查看培训人
                ARouter.getInstance().build("/train/trainee").withSerializable("param_serializable_1", simpleTrain).navigation();
            }

            @Override
            public void onNotify(int positon, SimpleTrain simpleTrain) {
            }

            @Override
            public void onQrcode(int positon, SimpleTrain simpleTrain) {
                // TextUtils.isEmpty covers both null and "", so either one shows a toast instead
                // of opening the QR screen. Otherwise AppConfig.getImageUrl turns the stored id
                // into a full image URL, which is passed together with a title.
                if (TextUtils.isEmpty(simpleTrain.getQrCodeId())) {
                    showToast("暂无二维码");
                } else {
                    ARouter.getInstance()
                            .build("/main/qrcode")
                            .withString("param_string_1", "培训二维码")
                            .withString("param_string_2", AppConfig.getImageUrl(simpleTrain.getQrCodeId()))
                            .navigation();
                }
            }

        });
        mPtrrvList.setAdapter(mAdapter);
    }

    @NonNull
    private String getTrainType(SimpleTrain simpleTrain) {
        String trainType = "OTHER";
        switch(simpleTrain.getTrainType()) {
            case "入场培训":
                trainType = "ENTER";
                break;
            case "安全再教育":
                trainType = "SAFETY";
                break;
            case "其它":
                trainType = "OTHER";
                break;
            case "技术交底":
                trainType = "TECHNIQUE";
                break;
            default:
                break;
        }
        return trainType;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requests the first page as soon as the view exists, so the list fills without the user
        // having to pull.
        getPresenter().refreshData();
        // Registered per view and unregistered in onDestroyView; EventBus rejects a second
        // register of the same subscriber, so the two calls must stay paired when the view is
        // recreated.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread whatever thread posted the event, then reloads from the first page
     * so that changes made elsewhere show up.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataChanged(TrainChangedEvent event) {
        getPresenter().refreshData();
    }

    @Override
    protected TrainsConstraint.Presenter createPresenter() {
        return new UnStartTrainsPresenter(false);
    }

    @Override
    public void showRefreshSuccess(List<SimpleTrain> content, final boolean hasMore) {
        // A refresh replaces the whole list, while load-more below appends to it.
        mAdapter.setData(content);
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showRefreshFailed(String message) {
        showToast(message);
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showLoadMoreFailed(String message) {
        // A failed page load stops the footer spinner and shows the message, like a failed refresh.
        swipeRefresh.setLoadMore(false);
        showToast(message);
    }

    @Override
    public void showLoadMoreSuccess(List<SimpleTrain> content, final boolean hasMore) {
        // Appends the next page after the rows already shown, then stops the footer spinner.
        mAdapter.addData(content);
        swipeRefresh.setLoadMore(false);
    }
}
