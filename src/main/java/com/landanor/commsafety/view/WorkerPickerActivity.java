/*
 * Lets the user search workers, narrow the search with a two-level filter and tick up to a maximum
 * number of them, then returns the ticked list to the caller as a Serializable result. onCreate
 * reads the project id, limit and preselected workers from the Intent. It then hands the project
 * and current condition to the presenter, asks for the filter tree and runs a first search. The
 * presenter reports back through setData, setMoreData, showWorkerFilters and the failure
 * callbacks. mSelected is shared between the activity and the inner adapter, whose row taps add or
 * remove workers.
 */
package com.landanor.commsafety.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.addapp.pickers.picker.LinkagePicker;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landanor.commsafety.R;
import com.landanor.commsafety.R2;
import com.landanor.commsafety.model.bean.Worker;
import com.landanor.commsafety.model.bean.WorkerFilter;
import com.landanor.commsafety.model.bean.WorkerFilterCondition;
import com.landanor.commsafety.persenter.WorkerPickerConstraint;
import com.landanor.commsafety.persenter.impl.WorkerPickerPresenter;
import com.landanor.commview.adapter.BaseRecyclerAdapter;
import com.landanor.commview.mvp.MvpActivity;
import com.landanor.commview.widget.pulltorefresh.MySwipeRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/safety/worker/choice")
public class WorkerPickerActivity extends MvpActivity<WorkerPickerConstraint.View,WorkerPickerConstraint.Presenter> implements WorkerPickerConstraint.View {
    /**
     * Keys for the project id and the selection limit; RESULT_DATA is the key under which the
     * chosen list is returned.
     */
    public static final String PARAM_PROJECT_ID = "param_data_resource";
    public static final String PARAM_MAX_NUMBER = "param_int_3";
    public static final String RESULT_DATA = "result_data";
    @BindView(R2.id.toolbar)
    Toolbar mToolbar;
    @BindView(R2.id.sv_search)
    SearchView mSvSearch;
    @BindView(R2.id.rv_list)
    RecyclerView mRvList;

    @BindView(R2.id.ll_search_container)
    LinearLayout mLlSearchContainer;

    @BindView(R2.id.rl_bottom_button_container)
    RelativeLayout mRlBottomButtonContainer;
    @BindView(R2.id.btn_confirm)
    AppCompatButton mBtnConfirm;
    @BindView(R2.id.swipe_refresh)
    MySwipeRefreshLayout swipeRefresh;
    WorkerSearchAdapter mAdapter;
    /**
     * Holds the trimmed text of the last search. Pull-to-refresh and load-more reuse it, so they
     * repeat that query instead of reading the box again.
     */
    protected String lastQuery = "";
    /**
     * Holds the workers ticked so far and is never null after getIntentData. The adapter checks
     * membership with contains, so the result depends on how Worker defines equals.
     */
    private List<Worker> mSelected = new ArrayList<>();

    private String mProjectId = null;
    /**
     * The selection limit is Integer.MAX_VALUE when the caller gives none, which leaves the count
     * unbounded in practice.
     */
    private int mMax;
    private List<WorkerFilter> mWorkerFilters;
    /**
     * Stays null until a condition is picked in the filter picker, so the first changeCondition
     * call passes null.
     */
    private WorkerFilterCondition mWokerFilterCondition;
    /**
     * Indices of the last picker choice. They start at 0 and are restored each time the picker
     * opens.
     */
    private int mSelectedFirstIndex;
    private int mSelectedSecondIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safety_worker_picker);
        ButterKnife.bind(this);
        // The bottom button container is hidden while the views are set up and shown again once
        // the first search has been issued.
        showBottomButton(false);
        setStatusBar(R.color.colorPrimary);

        // Views are prepared before getIntentData, and the intent values are read before the
        // presenter receives the project id and condition.
        initSearchView();
        initRecyclerView();
        getIntentData();
        getPresenter().changeCondition(mProjectId, mWokerFilterCondition);
        getPresenter().loadWorkerFilters();
        // The first search goes through the same path as the search button, storing the trimmed
        // box text in lastQuery.
        onMBtnSearchClicked();
        showBottomButton(true);
    }

    private void getIntentData() {
        mProjectId = getIntent().getStringExtra(PARAM_PROJECT_ID);
        // A missing limit defaults to Integer.MAX_VALUE. A missing preselected list becomes an
        // empty one, so size and contains work later.
        mMax = getIntent().getIntExtra(PARAM_MAX_NUMBER, Integer.MAX_VALUE);
        mSelected = (List<Worker>) getIntent().getSerializableExtra("param_serializable_1");
        if (mSelected == null) {
            mSelected = new ArrayList<>();
        }
    }

    @OnClick(R2.id.btn_confirm)
    public void onConfirmButtonClicked() {
        // An empty selection keeps the screen open with a toast; otherwise the list is returned
        // under RESULT_DATA with RESULT_OK and the activity closes.
        if (mSelected != null && mSelected.size() > 0) {
            Intent intent = new Intent();
            //选中的用户
            intent.putExtra(RESULT_DATA, (Serializable) mSelected);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            showToast("您还未选择呢");
        }
    }


    @Override
    public void onQueryFailed(String message) {
        // Failures only stop the indicators; the message is not shown to the user.
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onQueryMoreFailed(String message) {
        swipeRefresh.setLoadMore(false);
    }

    @Override
    public void setData(List<Worker> data, boolean hasMore) {
        // A new query result replaces the rows but keeps mSelected, so ticked workers appear
        // ticked again if they show up in the new rows.
        mAdapter.setData(data);
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void setMoreData(List<Worker> data, boolean hasMore) {
        // Further pages are appended to the rows already listed.
        mAdapter.setMoreData(data);
        swipeRefresh.setLoadMore(false);
    }

    @Override
    protected WorkerPickerConstraint.Presenter createPresenter() {
        return new WorkerPickerPresenter();
    }

    private void initRecyclerView() {
        //启动布局的管理器
        LinearLayoutManager layout = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRvList.setLayoutManager(layout);
        // A fixed size lets RecyclerView skip measuring itself again when the adapter contents
        // change.
        mRvList.setHasFixedSize(true);
        //新建一个分隔线Decoration 参数是方向
        DividerItemDecoration decor = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        //设置drawable
        Drawable drawable = getResources().getDrawable(R.drawable.shape_comm_divider_vertical_line);
        //给dec设置drawable
        decor.setDrawable(drawable);
        //添加该Decoration
        mRvList.addItemDecoration(decor);
        // Both gestures reuse lastQuery, so a pull repeats the last submitted search even if the
        // box text has been edited since.
        swipeRefresh.setPullToRefreshListener(new MySwipeRefreshLayout.PullToRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().query(lastQuery);
            }
            @Override
            public void onLoadMore() {
                getPresenter().queryMore(lastQuery);
            }
        });

        mAdapter = new WorkerSearchAdapter();
        mRvList.setAdapter(mAdapter);
    }

    private void initSearchView() {
        //打开输入框
        mSvSearch.onActionViewExpanded();
        mSvSearch.clearFocus();
        //编辑框
        SearchView.SearchAutoComplete searchAutoComplete = (SearchView.SearchAutoComplete) mSvSearch.findViewById(R.id.search_src_text);
        searchAutoComplete.setTextColor(getResources().getColor(R.color.text_color_5));
        searchAutoComplete.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        searchAutoComplete.setHintTextColor(getResources().getColor(R.color.text_color_3));
        //搜索图标
        ImageView searchMagIcon = (ImageView) mSvSearch.findViewById(R.id.search_mag_icon);
        searchMagIcon.setImageResource(R.mipmap.ic_comm_search);//替换系统默认的搜索小图标
        searchMagIcon.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams imageLayoutPrams = (LinearLayout.LayoutParams) searchMagIcon.getLayoutParams();
        imageLayoutPrams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        imageLayoutPrams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        imageLayoutPrams.gravity = Gravity.CENTER_VERTICAL;
        imageLayoutPrams.rightMargin = 0;
        imageLayoutPrams.leftMargin = 0;
        searchMagIcon.setLayoutParams(imageLayoutPrams);

        Drawable searchIcon = getContext().getResources().getDrawable(R.mipmap.ic_comm_search);
        String hintString = getResources().getString(R.string.comm_search);
        SpannableStringBuilder ssb = new SpannableStringBuilder("");
        ssb.append(hintString);
        // The text gets a left padding from a dimension resource, and further down the edit frame
        // loses its side margins.
        int padding = getResources().getDimensionPixelSize(R.dimen.app_padding_for_search_view_search_icon);
        searchAutoComplete.setPadding(padding, 0, 0, 0);
        searchAutoComplete.setGravity(Gravity.CENTER_VERTICAL);
        searchAutoComplete.setHint(ssb);//设置属性
        LinearLayout searchEditFrame = (LinearLayout) mSvSearch.findViewById(R.id.search_edit_frame);
        //设置边距
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)searchEditFrame.getLayoutParams();
        layoutParams.leftMargin = 0;
        layoutParams.rightMargin = 0;
        searchEditFrame.setLayoutParams(layoutParams);
    }

    @OnClick(R2.id.btn_search)
    public void onMBtnSearchClicked() {
        // The query is trimmed and stored before it is sent, and this stored value is what later
        // refreshes and page loads repeat.
        lastQuery = mSvSearch.getQuery().toString().trim();
        getPresenter().query(lastQuery);
    }

    /**
     * @desc 是否显示搜索视图
     * @param show
     */
    public void showSearchView(boolean show){
        // GONE, unlike INVISIBLE, also frees the space the container took in the layout.
        if(show){
            mLlSearchContainer.setVisibility(View.VISIBLE);
        }else {
            mLlSearchContainer.setVisibility(View.GONE);
        }
    }
    public void showBottomButton(boolean show){
        if(show){
            mRlBottomButtonContainer.setVisibility(View.VISIBLE);
        }else {
            mRlBottomButtonContainer.setVisibility(View.GONE);
        }
    }

    /**
     * The adapter is a non-static inner class so its rows can read and change the activity's
     * mSelected and mMax and show toasts. Its own mData holds only the rows currently listed.
     */
    public class WorkerSearchAdapter extends BaseRecyclerAdapter<WorkerSearchAdapter.WorkerViewHolder> {
        private List<Worker> mData = new ArrayList<>();

        @Override
        public WorkerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_safety_worker, parent, false);
            return new WorkerViewHolder(itemView);
        }

        /**
         * Resets a row to blank text and the unselected icon.
         */
        @Override
        public void onBindViewHolderByDefaultData(WorkerViewHolder holder) {
            holder.mTvName.setText("");
            holder.mTvPhone.setText("");
            holder.mIvSelect.setImageResource(R.mipmap.ic_comm_unselected);
        }

        @Override
        public void onBindViewHolderByData(WorkerViewHolder holder, int position) {

            // Each bind installs a fresh listener that captures this row's worker, so a recycled
            // row acts on the worker it currently shows.
            final Worker worker = mData.get(position);
            holder.mTvName.setText(worker.getName());
            holder.mTvPhone.setText(worker.getMobile());
            holder.mLlContainer.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // A tap toggles membership, and adding is refused once the limit is reached.
                    // For example, with mMax 3 and three workers ticked, a fourth tap only shows
                    // the toast, while removing a worker is always allowed.
                    if(mSelected.contains(worker)){
                        mSelected.remove(worker);
                    }else {
                        if(mSelected.size()<mMax){
                            mSelected.add(worker);
                        }else {
                            showToast(String.format("最多只能选择%d个",mMax));
                        }
                    }
                    // Every row is rebound so its icon reflects the new selection state.
                    notifyDataSetChanged();
                }
            });
            // The icon is chosen from mSelected rather than stored in the row, so it stays correct
            // after recycling.
            if(mSelected.contains(worker)){
                holder.mIvSelect.setImageResource(R.mipmap.ic_comm_selected);
            }else {
                holder.mIvSelect.setImageResource(R.mipmap.ic_comm_unselected);
            }
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }

        public List<Worker> getData() {
            return mData;
        }

        public void setData(List<Worker> data) {
            // Null or empty input leaves the list empty but still notifies, so the old rows
            // disappear.
            mData.clear();
            if (data != null && data.size() > 0) {
                mData.addAll(data);
            }
            notifyDataSetChanged();
        }

        public void setMoreData(List<Worker> data) {
            // Null or empty pages change nothing and skip the notify.
            if (data != null && data.size() > 0) {
                mData.addAll(data);
                notifyDataSetChanged();
            }
        }

        public class WorkerViewHolder extends RecyclerView.ViewHolder {
            @BindView(R2.id.iv_select)
            ImageView mIvSelect;
            @BindView(R2.id.tv_name)
            AppCompatTextView mTvName;
            @BindView(R2.id.tv_phone)
            AppCompatTextView mTvPhone;
            @BindView(R2.id.ll_container)
            LinearLayout mLlContainer;

            /**
             * ButterKnife.bind fills the four annotated fields from the inflated item view.
             */
            WorkerViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }


    @OnClick(R2.id.tv_screen)
    public void onViewClicked() {
        // The provider supplies two columns: filter names first, then the condition names of the
        // filter chosen in the first column.
        LinkagePicker.DataProvider provider = new LinkagePicker.DataProvider() {

            @Override
            public boolean isOnlyTwo() {
                return true;
            }

            @Override
            public List<String> provideFirstData() {
                ArrayList<String> firstList = new ArrayList<>();
                // Until showWorkerFilters has delivered a list, both columns are empty.
                if (mWorkerFilters != null) {
                    for (WorkerFilter workerFilter : mWorkerFilters) {
                        firstList.add(workerFilter.getName());
                    }
                }
                return firstList;
            }

            @Override
            public List<String> provideSecondData(int firstIndex) {
                List<String> conditions = new ArrayList<String>();
                // An index outside the filter list yields an empty second column instead of an
                // exception.
                if (mWorkerFilters == null || firstIndex < 0 || firstIndex >= mWorkerFilters.size()) {
                    return conditions;
                }
                WorkerFilter workerFilter = mWorkerFilters.get(firstIndex);
                List<WorkerFilterCondition> workerFilterConditions = workerFilter.getConditions();
                if (workerFilterConditions != null) {
                    for (WorkerFilterCondition condition : workerFilterConditions) {
                        conditions.add(condition.getName());
                    }
                }
                return conditions;
            }

            @Override
            public List<String> provideThirdData(int firstIndex, int secondIndex) {
                // Only two levels exist, so there is no data for a third column.
                return null;
            }
        };
        final LinkagePicker picker = new LinkagePicker(this, provider);
        picker.setCanLoop(false);//不能循环
        picker.setColumnWeight(0.5f, 0.5f);//两列各占一半
        // Reopening the picker starts at the choice made last time.
        picker.setSelectedIndex(mSelectedFirstIndex, mSelectedSecondIndex);
        picker.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                // The indices are saved before validation, so even an unusable choice is what the
                // picker shows next time.
                mSelectedFirstIndex = picker.getSelectedFirstIndex();
                mSelectedSecondIndex = picker.getSelectedSecondIndex();
                // Both indices are checked against the current lists. For example, with two
                // filters and first index 1, a condition list of size 3 makes second index 2
                // select that filter's last condition, while second index 3 returns without any
                // change.
                if (mWorkerFilters == null || mSelectedFirstIndex < 0 || mSelectedFirstIndex >= mWorkerFilters.size()) {
                    return;
                }
                WorkerFilter workerFilter = mWorkerFilters.get(mSelectedFirstIndex);
                List<WorkerFilterCondition> filterConditions = workerFilter.getConditions();
                if (filterConditions == null || mSelectedSecondIndex < 0 || mSelectedSecondIndex >= filterConditions.size()) {
                    return;
                }
                mWokerFilterCondition = filterConditions.get(mSelectedSecondIndex);
                // The new condition goes to the presenter first, then the search is rerun with the
                // box's current text, which also replaces lastQuery.
                getPresenter().changeCondition(mProjectId, mWokerFilterCondition);
                //手动搜索一次
                onMBtnSearchClicked();
            }
        });
        picker.show();
    }


    @Override
    public void showWorkerFilters(List<WorkerFilter> result) {
        // The list is stored as given; a null result leaves the picker's columns empty.
        mWorkerFilters = result;
    }
}
