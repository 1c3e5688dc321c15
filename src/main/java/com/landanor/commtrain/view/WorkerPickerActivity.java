/*
 * Lets the user search a project's workers, tick up to a maximum number of them, and return the
 * picked ones to the caller as an activity result. The project id and limit arrive as intent
 * extras. The presenter runs the queries and answers through setData, setMoreData and the failure
 * callbacks, which stop the refresh or load-more indicator and fill the adapter. The search
 * button, pull-to-refresh and load-more all query with lastQuery, and only the search button
 * updates it. The selection lives in the adapter and survives new result pages and new searches.
 */
package com.landanor.commtrain.view;

import android.app.Activity;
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landanor.commorg.model.bean.project.Worker;
import com.landanor.commtrain.R;
import com.landanor.commtrain.R2;
import com.landanor.commtrain.persenter.WorkerPickerConstraint;
import com.landanor.commtrain.persenter.impl.WorkerPickerPresenter;
import com.landanor.commview.adapter.BaseRecyclerAdapter;
import com.landanor.commview.mvp.MvpActivity;
import com.landanor.commview.widget.pulltorefresh.MySwipeRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/train/worker/choice")
public class WorkerPickerActivity
        extends MvpActivity<WorkerPickerConstraint.View, WorkerPickerConstraint.Presenter>
        implements WorkerPickerConstraint.View {

    /**
     * Callers pass the project id under this key; onCreate reads it and onStart hands it to the
     * presenter.
     */
    public static final String PARAM_PROJECT_ID = "PARAM_DATA";
    /**
     * Key for the largest number of workers that may be picked. If the extra is absent, mMax
     * becomes Integer.MAX_VALUE, so the selection has no practical limit.
     */
    public static final String PARAM_MAX_NUMBER = "PARAM_MAX_NUMBER";

    /**
     * Key under which onConfirmButtonClicked returns the selected workers as a Serializable list.
     */
    public static final String RESULT_DATA = "result_data";
    @BindView(R2.id.sv_search)
    SearchView mSvSearch;
    @BindView(R2.id.rv_search_result)
    RecyclerView mRvList;
    @BindView(R2.id.swipe_refresh)
    MySwipeRefreshLayout swipeRefresh;
    @BindView(R2.id.toolbar)
    Toolbar mToolbar;
    @BindView(R2.id.btn_confirm)
    AppCompatButton mBtnConfirm;
    @BindView(R2.id.rl_bottom_button_container)
    RelativeLayout mRlBottomButtonContainer;
    @BindView(R2.id.ll_search_container)
    LinearLayout mLlSearchContainer;

    WorkerSearchAdapter mAdapter;
    /**
     * Query text last submitted by the search button; refresh and load-more reuse it, so typed but
     * unsubmitted text is ignored. Example: search "li", then type "wang" without pressing search,
     * and a pull to refresh still queries "li".
     */
    protected String lastQuery = "";

    private String mProjectId = null;
    private int mMax;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_worker_picker);
        ButterKnife.bind(this);

        // The bottom bar with the confirm button stays hidden until onStart has issued the first
        // query.
        showBottomButton(false);

        setStatusBar(R.color.colorPrimary);
        initSearchView();
        initRecyclerView();
        // The extras are read after the views are set up. This order works because they are first
        // used in onStart, which runs after onCreate returns.
        mProjectId = getIntent().getStringExtra(PARAM_PROJECT_ID);
        mMax = getIntent().getIntExtra(PARAM_MAX_NUMBER, Integer.MAX_VALUE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including a return from another screen, so the list is queried
        // again each time with whatever text is in the search box. changeCondition receives the
        // project id before that query is sent.
        getPresenter().changeCondition(mProjectId);
        onMBtnSearchClicked();
        showBottomButton(true);
    }

    @OnClick(R2.id.btn_confirm)
    public void onConfirmButtonClicked() {
        List<Worker> selected = mAdapter.getSelected();
        // An empty or null selection shows a toast and keeps the screen open instead of returning
        // an empty result.
        if (selected == null || selected.size() < 1) {
            showToast("您还未选择呢");
            return;
        }
        Intent intent = new Intent();
        // getSelected returns the adapter's own ArrayList, and that list object is what goes into
        // the intent. The cast holds because ArrayList implements Serializable.
        intent.putExtra(RESULT_DATA, (Serializable) selected);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void setData(List<Worker> data, boolean hasMore) {
        // Stops the pull-to-refresh indicator, then replaces the whole list with the new first
        // page.
        swipeRefresh.setRefreshing(false);
        mAdapter.setData(data);
    }

    @Override
    public void onQueryFailed(String message) {
        showToast("获取数据失败 %s", message);
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onQueryMoreFailed(String message) {
        showToast("获取数据失败 %s", message);
        // Only the load-more indicator is stopped; the rows already shown stay as they were.
        swipeRefresh.setLoadMore(false);
    }

    @Override
    public void setMoreData(List<Worker> data, boolean hasMore) {
        swipeRefresh.setLoadMore(false);
        mAdapter.setMoreData(data);
    }

    @Override
    protected WorkerPickerConstraint.Presenter createPresenter() {
        return new WorkerPickerPresenter();
    }

    private void initRecyclerView() {
        LinearLayoutManager layout = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRvList.setLayoutManager(layout);
        mRvList.setHasFixedSize(true);
        DividerItemDecoration decor = new DividerItemDecoration(getContext(),
                DividerItemDecoration.VERTICAL);
        decor.setDrawable(getResources().getDrawable(R.drawable.shape_comm_divider_vertical_line));
        mRvList.addItemDecoration(decor);
        // Pulling down re-runs lastQuery through query, and loading more asks for further results
        // through queryMore. Answers come back through setData and setMoreData, or through the
        // failure callbacks.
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
        // Expands the SearchView so its text field stays open instead of collapsing to an icon,
        // then drops focus so the field does not start focused.
        mSvSearch.onActionViewExpanded();
        mSvSearch.clearFocus();

        // The following lookups use the support library's ids inside SearchView to restyle its
        // text field, magnifier icon and edit frame. Each cast assumes those ids exist with these
        // view types.
        SearchView.SearchAutoComplete searchAutoComplete = (SearchView.SearchAutoComplete) mSvSearch
                .findViewById(R.id.search_src_text);
        searchAutoComplete.setTextColor(getResources().getColor(R.color.text_color_5));
        searchAutoComplete.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        searchAutoComplete.setHintTextColor(getResources().getColor(R.color.text_color_3));

        ImageView searchMagIcon = (ImageView) mSvSearch.findViewById(R.id.search_mag_icon);
        searchMagIcon.setImageResource(R.mipmap.ic_comm_search);
        searchMagIcon.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams imageLayoutPrams = (LinearLayout.LayoutParams)
                searchMagIcon.getLayoutParams();
        imageLayoutPrams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        imageLayoutPrams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        imageLayoutPrams.gravity = Gravity.CENTER_VERTICAL;
        imageLayoutPrams.rightMargin = 0;
        imageLayoutPrams.leftMargin = 0;
        searchMagIcon.setLayoutParams(imageLayoutPrams);

        Drawable drawable = getContext().getResources().getDrawable(R.mipmap.ic_comm_search);
        String hintString = getResources().getString(R.string.comm_search);
        SpannableStringBuilder ssb = new SpannableStringBuilder("");
        ssb.append(hintString);
        int padding = getResources().getDimensionPixelSize(
                R.dimen.app_padding_for_search_view_search_icon);

        // The left padding keeps the text clear of the magnifier icon; the hint text is the
        // comm_search string.
        searchAutoComplete.setPadding(padding, 0, 0, 0);
        searchAutoComplete.setGravity(Gravity.CENTER_VERTICAL);
        searchAutoComplete.setHint(ssb);

        LinearLayout searchEditFrame = (LinearLayout) mSvSearch.findViewById(R.id.search_edit_frame);
        LinearLayout.LayoutParams layoutParams
                = (LinearLayout.LayoutParams) searchEditFrame.getLayoutParams();
        layoutParams.leftMargin = 0;
        layoutParams.rightMargin = 0;
        searchEditFrame.setLayoutParams(layoutParams);
    }

    @OnClick(R2.id.btn_search)
    public void onMBtnSearchClicked() {
        // Surrounding spaces are trimmed, so a query of only spaces is sent as an empty string.
        String query = mSvSearch.getQuery().toString().trim();
        lastQuery = query;
        getPresenter().query(lastQuery);
    }

    public void showSearchView(boolean show) {
        if (show)
            mLlSearchContainer.setVisibility(View.VISIBLE);
        else
            mLlSearchContainer.setVisibility(View.GONE);
    }

    public void showBottomButton(boolean show) {
        if (show)
            mRlBottomButtonContainer.setVisibility(View.VISIBLE);
        else
            mRlBottomButtonContainer.setVisibility(View.GONE);
    }

    public class WorkerSearchAdapter extends BaseRecyclerAdapter<WorkerSearchAdapter.WorkerViewHolder> {
        private List<Worker> mData = new ArrayList<>();
        /**
         * Picked workers. setData never clears this list, so picks from earlier searches stay
         * selected and are returned on confirm even when they are not in the current rows.
         * Membership is tested with contains, so it depends on Worker.equals.
         */
        private List<Worker> selected = new ArrayList<>();

        @Override
        public WorkerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new WorkerViewHolder(LayoutInflater.from(getContext()).inflate(R.layout
                    .item_train_worker, parent, false));
        }


        @Override
        public void onBindViewHolderByDefaultData(WorkerViewHolder holder) {
            holder.mTvName.setText("");
            holder.mTvPhone.setText("");
            holder.mIvSelect.setImageResource(R.mipmap.ic_comm_unselected);
        }

        @Override
        public void onBindViewHolderByData(WorkerViewHolder holder, int position) {
            Worker worker = mData.get(position);
            holder.mTvName.setText(worker.getName());
            holder.mTvPhone.setText(worker.getMobile());
            // A new listener is set on each bind. It reads the worker from the container's tag
            // rather than from position, so it acts on the worker the row shows when tapped.
            holder.mLlContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Worker worker = (Worker) v.getTag();

                    if (selected.contains(worker)) {
                        selected.remove(worker);
                    } else {
                        // Adding is refused once the limit is reached. Example: with mMax 3 and 3
                        // already picked, tapping a fourth row shows the toast and leaves selected
                        // unchanged. Removing is always allowed.
                        if (selected.size() < mMax) {
                            selected.add(worker);
                        } else {
                            showToast("最多只能选择%d个", mMax);
                        }
                    }
                    // Rebinds every row so the tapped row's icon matches the new selection state.
                    notifyDataSetChanged();
                }
            });

            // The listener above finds its worker through this tag, so the tag must be set on
            // every bind.
            holder.mLlContainer.setTag(worker);
            if (selected.contains(worker)) {
                holder.mIvSelect.setImageResource(R.mipmap.ic_comm_selected);
            } else {
                holder.mIvSelect.setImageResource(R.mipmap.ic_comm_unselected);
            }
        }

        public List<Worker> getSelected() {
            return selected;
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }

        public List<Worker> getData() {
            return mData;
        }

        public void setData(List<Worker> data) {
            // Null or empty data leaves the list empty, and the adapter is notified in every case,
            // so old rows disappear.
            mData.clear();
            if (data != null && data.size() > 0)
                mData.addAll(data);
            notifyDataSetChanged();
        }

        public void setMoreData(List<Worker> data) {
            // A null or empty page changes nothing and triggers no redraw.
            if (data != null && data.size() > 0) {
                mData.addAll(data);
                notifyDataSetChanged();
            }
        }

        public class WorkerViewHolder
                extends RecyclerView.ViewHolder {
            @BindView(R2.id.ll_container)
            LinearLayout mLlContainer;
            @BindView(R2.id.iv_select)
            ImageView mIvSelect;
            @BindView(R2.id.tv_name)
            AppCompatTextView mTvName;
            @BindView(R2.id.tv_phone)
            AppCompatTextView mTvPhone;

            WorkerViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }
}
