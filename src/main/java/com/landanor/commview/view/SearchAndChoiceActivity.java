/*
 * Abstract base screen with a search bar on top, a pull-to-refresh result list and a bottom
 * confirm bar that starts hidden; the MVP presenter does the querying. onCreate binds the views,
 * hides the bottom bar, restyles the SearchView and wires the list. The search button stores the
 * trimmed text in lastQuery and asks the presenter to query it, and pull-to-refresh and load-more
 * reuse that same lastQuery. The presenter answers through the View callbacks here, which only end
 * the refresh or load-more animation and do not touch the adapter.
 */
package com.landanor.commview.view;

import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landanor.commview.R;
import com.landanor.commview.adapter.BaseRecyclerAdapter;
import com.landanor.commview.mvp.MvpActivity;
import com.landanor.commview.persenter.SearchAndChoiceConstraint;
import com.landanor.commview.widget.pulltorefresh.MySwipeRefreshLayout;
import com.landanor.commview.widget.pulltorefresh.SuperSwipeRefreshLayout;

import java.util.List;

/**
 * 顶部搜索栏布局基类
 */
public abstract class SearchAndChoiceActivity<
        T,
        V extends SearchAndChoiceConstraint.View<T>,
        P extends SearchAndChoiceConstraint.Presenter<T, V>>
        extends MvpActivity<V,P>
        implements SearchAndChoiceConstraint.View<T>{

    /**
     * Bound views are filled by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.rv_search_result) RecyclerView mRvList;
    @BindView(R.id.sv_search) SearchView mSvSearch;
    @BindView(R.id.toolbar_title)protected TextView mToolbarTitle;
    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.swipe_refresh)
    MySwipeRefreshLayout swipeRefresh;
    @BindView(R.id.ll_search_container) LinearLayout mLlSearchContainer;
    @BindView(R.id.btn_confirm) AppCompatButton mBtnConfirm;
    @BindView(R.id.rl_bottom_button_container) RelativeLayout mRlBottomButtonContainer;
    /**
     * Adapter returned by the subclass's initAdapter, set once in initRecyclerView and exposed
     * through getAdapter.
     */
    BaseRecyclerAdapter mAdapter;
    /**
     * Last submitted search text, already trimmed; it starts empty, so a pull before any search
     * passes an empty query to the presenter.
     */
    protected String lastQuery="";

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_org_search_and_choice);
        // Binding must come before every following step, since each of them dereferences a bound
        // view.
        ButterKnife.bind(this);
        //底部按钮
        showBottomButton(false);
        setStatusBar(R.color.colorPrimary);
        initSearchView();
        initRecyclerView();
    }

    private void initRecyclerView(){
        LinearLayoutManager layout = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);
        mRvList.setLayoutManager(layout);
        // Tells RecyclerView that adapter changes do not alter the list's own size, so it can skip
        // a full relayout of itself.
        mRvList.setHasFixedSize(true);
        DividerItemDecoration decor = new DividerItemDecoration(getContext(),
                LinearLayoutManager.VERTICAL);
        decor.setDrawable(getResources().getDrawable(R.drawable.shape_comm_divider_vertical_line));
        mRvList.addItemDecoration(decor);
        // Both gestures reuse lastQuery rather than the SearchView's current text, so edits typed
        // but not submitted with the search button are ignored until it is clicked.
        swipeRefresh.setPullToRefreshListener(new MySwipeRefreshLayout.PullToRefreshListener() {
            @Override public void onRefresh() {
                getPresenter().query(lastQuery);
            }
            @Override public void onLoadMore() {
                getPresenter().queryMore(lastQuery);
            }
        });
        // initAdapter runs after the views are bound and the refresh listener is set, so a
        // subclass may use bound views while building its adapter.
        mAdapter = initAdapter();
        mRvList.setAdapter(mAdapter);
    }

    private void initSearchView(){
        // Expanding shows the text field instead of the collapsed search icon; clearing focus
        // right after keeps the field from holding focus when the screen opens.
        mSvSearch.onActionViewExpanded();
        mSvSearch.clearFocus();
        // These ids belong to the SearchView's internal layout; the casts throw ClassCastException
        // if that layout holds different view types.
        SearchView.SearchAutoComplete searchAutoComplete =
                (SearchView.SearchAutoComplete)mSvSearch.findViewById(R.id.search_src_text);

        searchAutoComplete.setTextColor(getResources().getColor(R.color.text_color_5));
        searchAutoComplete.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F);
        //设置输入框提示文字样式
        searchAutoComplete.setHintTextColor(getResources().getColor(R.color.text_color_3));
        //拿到父组件里的搜索按钮图标
        ImageView searchMagIcon = (ImageView) mSvSearch.findViewById(R.id.search_mag_icon);
        //替换搜索按钮图标
        searchMagIcon.setImageResource(R.mipmap.ic_comm_search);
        searchMagIcon.setVisibility(View.VISIBLE);
        //设置搜索按钮图标的大小
        LinearLayout.LayoutParams imageLayoutPrams = (LinearLayout.LayoutParams)searchMagIcon.getLayoutParams();
        imageLayoutPrams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        imageLayoutPrams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        imageLayoutPrams.gravity = Gravity.CENTER_VERTICAL;
        imageLayoutPrams.rightMargin = 0;
        imageLayoutPrams.leftMargin = 0;
        searchMagIcon.setLayoutParams(imageLayoutPrams);

        getContext().getResources().getDrawable(R.mipmap.ic_comm_search);
        //设置搜索栏提示文字
        String hintString = getResources().getString(R.string.comm_search);
        SpannableStringBuilder ssb = new SpannableStringBuilder("");
        ssb.append(hintString);
        //修改输入框提示文字的内边距,使它不要紧贴着搜索按钮
        int padding = getResources().getDimensionPixelSize(R.dimen.app_padding_for_search_view_search_icon);
        searchAutoComplete.setPadding(padding, 0,0, 0);
        searchAutoComplete.setGravity(Gravity.CENTER_VERTICAL);
        searchAutoComplete.setHint(ssb);
        // Zeroing the edit frame's side margins lets the field use the full width of the bar.
        LinearLayout searchEditFrame = (LinearLayout)mSvSearch.findViewById(R.id.search_edit_frame);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)searchEditFrame.getLayoutParams();
        layoutParams.leftMargin = 0;
        layoutParams.rightMargin = 0;
        searchEditFrame.setLayoutParams(layoutParams);
    }

    /**
     * Called once from onCreate; the returned adapter becomes mAdapter and is attached to the
     * list.
     */
    public abstract BaseRecyclerAdapter initAdapter();
    public BaseRecyclerAdapter getAdapter(){return mAdapter;}


    @OnClick(R.id.btn_search)
    public void onMBtnSearchClicked() {
        // The only path that changes lastQuery; for example "  abc " becomes "abc" before the
        // presenter receives it.
        String query=mSvSearch.getQuery().toString().trim();
        lastQuery=query;
        getPresenter().query(lastQuery);
    }
    /**
     * Does nothing here; the bound click reaches whatever a subclass overrides.
     */
    @OnClick(R.id.btn_confirm)
    public void onConfirmButtonClicked(){}

    /**
     * 展示搜索布局
     * @param visiable
     */
    public void showSearchView(boolean visiable){
        if(visiable){
            mLlSearchContainer.setVisibility(View.VISIBLE);
        }else{
            // GONE also removes the container's space from the layout, unlike INVISIBLE.
            mLlSearchContainer.setVisibility(View.GONE);
        }
    }

    /**
     * 展示底部按钮布局
     * @param visiable
     */
    public void showBottomButton(boolean visiable){
        if(visiable){
            mRlBottomButtonContainer.setVisibility(View.VISIBLE);
        }else{
            mRlBottomButtonContainer.setVisibility(View.GONE);
        }
    }

    @Override public void onQueryFailed(String errorMsg) {
        // Ends the pull-to-refresh animation so the list can be pulled again.
        swipeRefresh.setRefreshing(false);
    }

    @Override public void onQueryMoreFailed(String errorMsg) {
        // Ends the load-more animation so another load-more can start.
        swipeRefresh.setLoadMore(false);
    }

    /**
     * Here data and hasMore are not used; only the refresh animation is stopped.
     */
    @Override  public void setData(List<T> data, boolean hasMore) {
        swipeRefresh.setRefreshing(false);
    }

    /**
     * As with setData, only the load-more animation is stopped; data and hasMore are not used.
     */
    @Override  public void setMoreData(List<T> data, boolean hasMore) {
        swipeRefresh.setLoadMore(false);
    }
    /**
     * Returned as the SuperSwipeRefreshLayout type, which MySwipeRefreshLayout must extend for
     * this to compile.
     */
    public SuperSwipeRefreshLayout getSwipeRefreshLayout(){
        return swipeRefresh;
    }
}
