/*
 * Runs the safety-type step of a multi-step training creator, where the user searches a list of
 * safety catalogs, selects one, picks a start date and moves on. Searches and pulls go to the
 * presenter, which answers through the View callbacks that fill or extend the adapter and stop the
 * refresh indicators. The project read from the arguments in initViews scopes the presenter's
 * condition in onViewCreated, before the first query runs. Next hands the project, the chosen
 * catalog and the start date to the host activity, which must implement IContainer, and Previous
 * asks the same host to step back.
 */
package com.landanor.commtrain.view;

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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.picker.DatePicker;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landanor.commtrain.R;
import com.landanor.commtrain.model.bean.CreatableTrainProject;
import com.landanor.commtrain.model.bean.SafetyCatalog;
import com.landanor.commtrain.persenter.TrainSafetyTypePickerConstraint;
import com.landanor.commtrain.persenter.impl.SafetyTypePickerPresenter;
import com.landanor.commtrain.view.adapter.SafetyCatalogAdapter;
import com.landanor.commview.adapter.BaseRecyclerAdapter;
import com.landanor.commview.base.BaseActivity;
import com.landanor.commview.mvp.MvpFragment;
import com.landanor.commview.widget.pulltorefresh.MySwipeRefreshLayout;

import java.util.Calendar;
import java.util.List;

/**
 * The routing path here must match the string returned by getCurrentRoute.
 */
@Route(path = "/train/creator/type/safety")
public class FragmentTrainTypeSafety extends MvpFragment<
        TrainSafetyTypePickerConstraint.View, TrainSafetyTypePickerConstraint.Presenter>
        implements TrainSafetyTypePickerConstraint.View, ICreator {


    /**
     * Project being built. It is read in initViews, needed by onViewCreated and passed forward
     * unchanged by Next.
     */
    private CreatableTrainProject mTrainProject;
    /**
     * Stays null until a date is first picked. Next treats null as "no start time
     * chosen".
     */
    private Calendar mTrainCalendar;

    @BindView(R.id.sv_search)
    SearchView mSvSearch;
    @BindView(R.id.btn_search)
    TextView mBtnSearch;
    @BindView(R.id.search_line)
    LinearLayout mLlSearchContainer;
    @BindView(R.id.rv_project)
    RecyclerView mRvProject;
    @BindView(R.id.swipe_refresh)
    MySwipeRefreshLayout swipeRefresh;
    @BindView(R.id.btn_previous)
    Button mBtnPrevious;
    @BindView(R.id.btn_next)
    Button mBtnNext;
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;

    @BindView(R.id.tv_project_time)
    TextView mTvProjectTime;


    /**
     * Created in initRecyclerView, it holds both the list data and the selected position that Next
     * reads back.
     */
    private SafetyCatalogAdapter mAdapter;

    public static FragmentTrainTypeSafety newInstance() {

        Bundle args = new Bundle();

        FragmentTrainTypeSafety fragment = new FragmentTrainTypeSafety();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_train_type_selector_safety;
    }

    @Override
    protected void initViews() {
        super.initViews();
        if (getArguments() != null) {
            // The project is read from a nested bundle stored under "PARAM_DATA", not from the
            // arguments' top level, so whoever shows this fragment must put that bundle in.
            mTrainProject = (CreatableTrainProject) getArguments().getBundle("PARAM_DATA").getSerializable("PARAM_PROJECT");
        }

        initRecyclerView();
        initSearchView();
    }

    private void initRecyclerView() {
        LinearLayoutManager layout = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRvProject.setLayoutManager(layout);
        mRvProject.setHasFixedSize(true);
        DividerItemDecoration decor = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        decor.setDrawable(getResources().getDrawable(R.drawable.shape_comm_divider_vertical_line));
        mRvProject.addItemDecoration(decor);

        // Refresh and load-more reuse lastQuery, the text from the last search click, so pulling
        // never picks up edits in the search field that were not submitted.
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

        mAdapter = new SafetyCatalogAdapter(getContext());

        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {

            @Override
            public void onItemClicked(int position, RecyclerView.ViewHolder holder) {
                ((BaseActivity) getActivity()).hideInputSoftKeyBorad();
                // The keyboard is hidden first, which needs the host to be a BaseActivity, and the
                // adapter then records this position as the selection Next reads.
                mAdapter.setSelected(position);
            }
        });

        mRvProject.setAdapter(mAdapter);
    }

    /**
     * 检索框初始化
     */
    private void initSearchView() {
        // Expanding the view gives its field focus, so focus is cleared right after to keep the
        // keyboard from opening when the step is shown.
        mSvSearch.onActionViewExpanded();
        mSvSearch.clearFocus();
        // The inner text field, icon and edit frame are looked up by the support library's own
        // ids, and the LinearLayout.LayoutParams casts below hold only while those views sit
        // inside LinearLayouts.
        SearchView.SearchAutoComplete searchAutoComplete = mSvSearch.findViewById(R.id.search_src_text);
        searchAutoComplete.setTextColor(getResources().getColor(R.color.text_color_5));
        searchAutoComplete.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        searchAutoComplete.setHintTextColor(getResources().getColor(R.color.text_color_3));
        ImageView searchMagIcon = mSvSearch.findViewById(R.id.search_mag_icon);
        searchMagIcon.setImageResource(R.mipmap.ic_comm_search);
        searchMagIcon.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams imageLayoutPrams = (LinearLayout.LayoutParams) searchMagIcon.getLayoutParams();
        imageLayoutPrams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        imageLayoutPrams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        imageLayoutPrams.gravity = Gravity.CENTER_VERTICAL;
        imageLayoutPrams.rightMargin = 0;
        imageLayoutPrams.leftMargin = 0;
        searchMagIcon.setLayoutParams(imageLayoutPrams);
        getContext().getResources().getDrawable(R.mipmap.ic_comm_search);

        String hintString = getResources().getString(R.string.comm_search);
        SpannableStringBuilder ssb = new SpannableStringBuilder("");
        ssb.append(hintString);

        int padding = getResources().getDimensionPixelSize(R.dimen.app_padding_for_search_view_search_icon);
        searchAutoComplete.setPadding(padding, 0, 0, 0);
        searchAutoComplete.setGravity(Gravity.CENTER_VERTICAL);

        searchAutoComplete.setHint(ssb);

        LinearLayout searchEditFrame = mSvSearch.findViewById(R.id.search_edit_frame);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)
                searchEditFrame.getLayoutParams();
        layoutParams.leftMargin = 0;
        layoutParams.rightMargin = 0;
        searchEditFrame.setLayoutParams(layoutParams);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The condition, this project's id with the "USER" scope, is set before the first query so
        // that query runs with it. The search click then loads the list using the trimmed field
        // text.
        getPresenter().changeCondition(mTrainProject.getId(), "USER");
        onMBtnSearchClicked();
    }

    @Override
    public String getCurrentRoute() {
        return "/train/creator/type/safety";
    }

    @OnClick(R.id.btn_previous)
    public void onMBtnPreviousClicked() {
        // The host activity must implement IContainer, or this cast throws ClassCastException.
        IContainer container = (IContainer) getActivity();
        container.previous();
    }

    @OnClick(R.id.tv_project_time)
    public void onTimeClicked() {
        ((BaseActivity) getActivity()).hideInputSoftKeyBorad();
        // Defaults to now. mTrainCalendar is set only when a date is picked, so Next still asks
        // for a start time if the dialog is closed without picking.
        final Calendar calendar = mTrainCalendar == null ? Calendar.getInstance() : mTrainCalendar;
        DatePicker picker = new DatePicker(getActivity());
        picker.setCanLoop(true);//可循环
        picker.setWheelModeEnable(true);
        picker.setTopPadding(15);
        picker.setRangeStart(2016, 8, 29);//开始时间：2016/8/29
        picker.setRangeEnd(2111, 1, 11);//结束时间：2111/1/11
        // Calendar months count from 0 while the picker counts from 1, hence the +1. For example,
        // March is MONTH 2 and shows as 3.
        picker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1
                , calendar.get(Calendar.DATE));//selected item
        picker.setWeightEnable(true);
        picker.setLineColor(0xFF000000);//线颜色
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {

            @Override
            public void onDatePicked(String year, String month, String day) {

                // After an earlier pick, calendar is the same object as mTrainCalendar and is
                // changed in place; otherwise the fresh instance becomes mTrainCalendar. Only
                // year, month and day are set, so the time of day stays as it was when that
                // calendar was created.
                mTrainCalendar = calendar;
                mTrainCalendar.set(Calendar.YEAR, Integer.parseInt(year));
                // The picker's 1-based month goes back to 0-based, so a picked "3" is stored as
                // MONTH 2.
                mTrainCalendar.set(Calendar.MONTH, Integer.parseInt(month) - 1);
                mTrainCalendar.set(Calendar.DATE, Integer.parseInt(day));


                // The label joins the picker's strings as year-month-day, just as the picker
                // returned them.
                mTvProjectTime.setText(String.format("%s-%s-%s", year, month, day));
            }
        });
        picker.show();
    }

    @OnClick(R.id.btn_next)
    public void onMBtnNextClicked() {
        SafetyCatalog selected = mAdapter.getSelected();
        // Checks run in order with the catalog first, so a user missing both sees only the catalog
        // prompt.
        if (selected == null) {
            showToast("请选择安全类型");
        } else if (mTrainCalendar == null) {
            showToast("请选择开始时间");
        } else {
            Bundle args = new Bundle();
            args.putSerializable("PARAM_PROJECT", mTrainProject);
            args.putSerializable("PARAM_TYPE_SAFETY", selected);
            // The start time travels as the calendar's Date, carrying the picked day and the kept
            // time of day.
            args.putSerializable("PARAM_START_TIME", mTrainCalendar.getTime());
            IContainer container = (IContainer) getActivity();
            container.next(this, args);
        }
    }

    /**
     * Last submitted search text, shared by the search click and the refresh and load-more
     * callbacks. It starts empty.
     */
    protected String lastQuery = "";

    @OnClick(R.id.btn_search)
    public void onMBtnSearchClicked() {
        // Trimmed, so text of only spaces searches the same as an empty field.
        String query = this.mSvSearch.getQuery().toString().trim();

        lastQuery = query;
        getPresenter().query(lastQuery);
    }


    @Override
    protected TrainSafetyTypePickerConstraint.Presenter createPresenter() {
        return new SafetyTypePickerPresenter();
    }


    @Override
    public void setData(List<SafetyCatalog> data, boolean hasMore) {
        // A fresh result replaces the whole list, and the refresh indicator stops whether or not
        // the list is empty.
        mAdapter.setData(data);
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onQueryFailed(String message) {
        // On failure only the refresh indicator stops, and the list on screen is left as it was.
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onQueryMoreFailed(String message) {
        swipeRefresh.setLoadMore(false);
    }

    @Override
    public void setMoreData(List<SafetyCatalog> data, boolean hasMore) {
        // A further page is appended to the current list before the load-more indicator stops.
        mAdapter.addData(data);
        swipeRefresh.setLoadMore(false);
    }
}
