/*
 * Shows a vertical, divided list of Info items with pull-to-refresh and load-more, both handled by
 * the presenter. The presenter answers through the show methods: a refresh replaces the adapter's
 * data, and a load-more appends to it. Either way the matching spinner is stopped on success or
 * failure. Tapping a row opens the web view route with a URL built from the item's id. A first
 * refresh runs when the view is created, and another runs on each token change event.
 */
package cn.galrovel.gcy.view.info;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.galrovel.gcy.R;
import cn.galrovel.gcy.adapter.PdfAdapter;
import cn.galrovel.gcy.model.Info;
import cn.galrovel.gcy.preseneter.PdfInfoPresenter;
import cn.galrovel.gcy.view.PdfInfoContract;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.landanor.commview.adapter.BaseRecyclerAdapter;
import com.landanor.commview.event.OnTokenChangedEvent;
import com.landanor.commview.global.AppConfig;
import com.landanor.commview.mvp.MvpFragment;
import com.landanor.commview.widget.pulltorefresh.MySwipeRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/gcy/info/pdf")
public class PdfInfoFragment extends MvpFragment<PdfInfoContract.View, PdfInfoContract.Presenter> implements PdfInfoContract.View {

    @BindView(R.id.rv_recommend_infos)
    RecyclerView mRvRecommendInfos;
    @BindView(R.id.swipe_refresh)
    MySwipeRefreshLayout swipeRefresh;
    @BindView(R.id.container)
    LinearLayout mContainer;
    PdfAdapter mInfoAdapter;

    /**
     * Creates the fragment with an empty arguments bundle, since nothing is read from it.
     */
    public static PdfInfoFragment newInstance() {
        Bundle args = new Bundle();
        PdfInfoFragment fragment = new PdfInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_info_pdf;
    }

    @Override
    protected void initViews() {
        super.initViews();

        LinearLayoutManager layout = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRvRecommendInfos.setLayoutManager(layout);
        DividerItemDecoration decor = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        decor.setDrawable(getResources().getDrawable(R.drawable.shape_comm_divider_vertical_line));
        mRvRecommendInfos.addItemDecoration(decor);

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

        mInfoAdapter = new PdfAdapter(this);
        mInfoAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(int position, RecyclerView.ViewHolder holder) {
                // The row view's tag must hold the Info for that row, or the cast fails.
                Info tag = (Info) holder.itemView.getTag();
                // The article id goes into the query string before the base URL is prepended, so
                // id 42 gives the base URL followed by /web/app/news/artcle?id=42. The second
                // extra is the page title.
                ARouter.getInstance().build("/comm/webwiew/activity")
                        .withString("param_string_1", AppConfig.buildBaseURL("/web/app/news/artcle?id=" + tag.getId()))
                        .withString("param_string_2", "文件").navigation();
            }
        });

        mRvRecommendInfos.setAdapter(mInfoAdapter);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loads the first page as soon as the view exists.
        getPresenter().refreshData();
    }

    /**
     * Being sticky, the last token event already posted is delivered when this subscriber
     * registers. The null check skips a refresh when the presenter is not yet available.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onTokenChanged(OnTokenChangedEvent event) {
        if (getPresenter() != null) {
            getPresenter().refreshData();
        }
    }


    @Override
    public void showRefreshSuccess(List<Info> content, boolean hasMore) {
        // Replaces the whole list with the first page.
        mInfoAdapter.setData(content);
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showRefreshFailed(String msg) {
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showLoadMoreFailed(String msg) {
        swipeRefresh.setLoadMore(false);
    }

    @Override
    public void showLoadMoreSuccess(List<Info> content, boolean hasMore) {
        // Appends the next page below the rows already shown.
        mInfoAdapter.addData(content);
        swipeRefresh.setLoadMore(false);
    }

    @Override
    protected PdfInfoContract.Presenter createPresenter() {
        return new PdfInfoPresenter();
    }
}
