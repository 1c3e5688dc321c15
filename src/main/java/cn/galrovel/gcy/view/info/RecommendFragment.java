/*
 * Shows a searchable, pull-to-refresh list of recommended Info items, handing all loading to a
 * RecommendInfoPresenter and drawing the results it reports back. initViews sets up the list, the
 * search field and the pull listener, and onViewCreated then asks for the first page. The search
 * button saves the trimmed query in mQuery, and every refresh, load-more and token-change reload
 * sends that same value. Success callbacks replace or append the adapter's data and stop the
 * matching spinner. Tapping an item opens a web view route for that article.
 */
package cn.galrovel.gcy.view.info;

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
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.galrovel.gcy.R;
import cn.galrovel.gcy.adapter.RecommendInfoAdapter;
import cn.galrovel.gcy.model.Info;
import cn.galrovel.gcy.preseneter.RecommendInfoPresenter;
import cn.galrovel.gcy.view.RecommendInfoContract;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.landanor.commview.adapter.BaseRecyclerAdapter;
import com.landanor.commview.base.BaseActivity;
import com.landanor.commview.event.OnTokenChangedEvent;
import com.landanor.commview.global.AppConfig;
import com.landanor.commview.mvp.MvpFragment;
import com.landanor.commview.widget.pulltorefresh.MySwipeRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/gcy/info/recommend")
public class RecommendFragment extends MvpFragment<RecommendInfoContract.View,RecommendInfoContract.Presenter> implements RecommendInfoContract.View {

    @BindView(R.id.swipe_refresh)
    MySwipeRefreshLayout swipeRefresh;

    @BindView(R.id.ll_search_container)
    LinearLayout mLlSearchContainer;

    @BindView(R.id.sv_search)
    SearchView mSvSearch;

    @BindView(R.id.rv_recommend_infos)
    RecyclerView mRvRecommendInfos;


    RecommendInfoAdapter mInfoAdapter;

    /**
     * Last submitted search text. It is null until the search button is first clicked, and it is
     * shared by refresh, load-more and token reloads so later pages keep the same filter.
     */
    String mQuery;
    @BindView(R.id.btn_search)
    TextView mBtnSearch;

    public static RecommendFragment newInstance() {

        Bundle args = new Bundle();

        RecommendFragment fragment = new RecommendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_info_recommend;
    }

    @Override
    protected void initViews() {
        super.initViews();

        initList();
        initSearchView();

        // Tapping the refresh layout hides the soft keyboard. The cast means the host activity
        // must be a BaseActivity.
        swipeRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity) getActivity()).hideInputSoftKeyBorad();
            }
        });
    }

    private void initSearchView() {
        // Keeps the field always expanded instead of collapsed to an icon. The clearFocus that
        // follows stops it taking focus on start.
        mSvSearch.onActionViewExpanded();
        mSvSearch.clearFocus();

        // Reaches SearchView's inner views by their ids to restyle them, so these casts depend on
        // the support SearchView's own layout.
        SearchView.SearchAutoComplete searchAutoComplete = (SearchView.SearchAutoComplete) mSvSearch
                .findViewById(R.id.search_src_text);
        searchAutoComplete.setTextColor(getResources().getColor(R.color.text_color_5));
        searchAutoComplete.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        searchAutoComplete.setHintTextColor(getResources().getColor(R.color.text_color_3));

        ImageView searchMagIcon = (ImageView) mSvSearch.findViewById(R.id.search_mag_icon);
        searchMagIcon.setImageResource(R.mipmap.ic_comm_search);
        searchMagIcon.setVisibility(View.VISIBLE);
        // Sets the magnifier icon to wrap its content, centers it vertically and zeroes its side
        // margins.
        LinearLayout.LayoutParams imageLayoutPrams = (LinearLayout.LayoutParams) searchMagIcon
                .getLayoutParams();
        imageLayoutPrams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        imageLayoutPrams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        imageLayoutPrams.gravity = Gravity.CENTER_VERTICAL;
        imageLayoutPrams.rightMargin = 0;
        imageLayoutPrams.leftMargin = 0;
        searchMagIcon.setLayoutParams(imageLayoutPrams);

        getContext().getResources().getDrawable(R.mipmap.ic_comm_search);

        String hintString = getResources().getString(R.string.comm_search);
        SpannableStringBuilder ssb = new SpannableStringBuilder("");
        ssb.append(hintString);
        // This left padding on the text leaves room for the icon beside it.
        int padding = getResources().getDimensionPixelSize(R.dimen.app_padding_for_search_view_search_icon);

        searchAutoComplete.setPadding(padding, 0, 0, 0);
        searchAutoComplete.setGravity(Gravity.CENTER_VERTICAL);
        searchAutoComplete.setHint(ssb);

        // Clears the edit frame's side margins so the field spans the container.
        LinearLayout searchEditFrame = (LinearLayout) mSvSearch.findViewById(R.id.search_edit_frame);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) searchEditFrame.getLayoutParams();
        layoutParams.leftMargin = 0;
        layoutParams.rightMargin = 0;

        searchEditFrame.setLayoutParams(layoutParams);
    }

    private void initList() {

        LinearLayoutManager layout = new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
        mRvRecommendInfos.setLayoutManager(layout);

        DividerItemDecoration decor = new DividerItemDecoration(getContext(),DividerItemDecoration.VERTICAL);
        decor.setDrawable(getResources().getDrawable(R.drawable.shape_comm_divider_vertical_line));
        mRvRecommendInfos.addItemDecoration(decor);

        // Both pull actions pass the current mQuery, so a load-more continues the same search the
        // last refresh used.
        swipeRefresh.setPullToRefreshListener(new MySwipeRefreshLayout.PullToRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().refreshData(mQuery);
            }

            @Override
            public void onLoadMore() {
                getPresenter().loadMore(mQuery);
            }
        });
        mInfoAdapter = new RecommendInfoAdapter(this);
        mInfoAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(int position, RecyclerView.ViewHolder holder) {
                // The clicked Info comes from the item view's tag, so the adapter must tag each
                // item view with its Info. For id 42 the URL is built from
                // "/web/app/news/artcle?id=42" and passed as "param_string_1".
                Info tag = (Info) holder.itemView.getTag();

                ARouter.getInstance()
                        .build("/comm/webwiew/activity")
                        .withString("param_string_1", AppConfig.buildBaseURL("/web/app/news/artcle?id=" + tag.getId()))
                        .navigation();
            }
        });

        mRvRecommendInfos.setAdapter(mInfoAdapter);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Loads the first page. At this point mQuery is usually still null, so no search filter is
        // sent.
        getPresenter().refreshData(mQuery);
    }

    /**
     * As a sticky main-thread subscriber, it also gets a token change posted before registration.
     * The presenter check skips the reload when no presenter exists yet.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onTokenChanged(OnTokenChangedEvent event){
        if(getPresenter() != null){
            getPresenter().refreshData(mQuery);
        }
    }


    @OnClick(R.id.btn_search)
    public void onSearchClicked(){
        // The query is stored before the refresh, so "  news " becomes "news" and is reused by
        // later pages.
        mQuery = mSvSearch.getQuery().toString().trim();
        getPresenter().refreshData(mQuery);
    }
    @Override
    public void showRefreshSuccess(List<Info> content, boolean hasMore) {
        // A refresh replaces the adapter's data, while load-more success appends to it.
        mInfoAdapter.setData(content);
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showRefreshFailed(String message) {
        // On failure only the spinner stops, and the list keeps the data it had.
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showLoadMoreFailed(String message) {
        swipeRefresh.setLoadMore(false);
    }

    @Override
    public void showLoadMoreSuccess(List<Info> content, boolean hasMore) {
        mInfoAdapter.addData(content);
        swipeRefresh.setLoadMore(false);
    }

    @Override
    protected RecommendInfoContract.Presenter createPresenter() {
        return new RecommendInfoPresenter();
    }
}
