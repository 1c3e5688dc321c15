/*
 * Lets the user search for and pick one safety catalog entry for a project, then returns it to the
 * caller. The project id arrives as "param_string_1", and onCreate sets the presenter's condition
 * to that id with "ENTERPRISE" before running the first query. The presenter answers through
 * setData, setMoreData and the two failure callbacks, which fill the adapter and stop the refresh
 * or load-more indicator. Search, pull-to-refresh and load-more all send lastQuery, and confirm
 * puts the adapter's selection into the result under "result_data".
 */
package com.landanor.commtrain.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landanor.commtrain.R;
import com.landanor.commtrain.R2;
import com.landanor.commtrain.model.bean.SafetyCatalog;
import com.landanor.commtrain.persenter.TrainSafetyTypePickerConstraint;
import com.landanor.commtrain.persenter.impl.SafetyTypePickerPresenter;
import com.landanor.commtrain.view.adapter.SafetyCatalogAdapter;
import com.landanor.commview.adapter.BaseRecyclerAdapter;
import com.landanor.commview.mvp.MvpActivity;
import com.landanor.commview.widget.pulltorefresh.MySwipeRefreshLayout;

import java.util.List;

@Route(path = "/train/safety/type/picker")
public class TrainTypeSafetyPickerActivity
        extends MvpActivity<TrainSafetyTypePickerConstraint.View, TrainSafetyTypePickerConstraint.Presenter>
        implements TrainSafetyTypePickerConstraint.View {

    @BindView(R2.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R2.id.sv_search)
    SearchView mSvSearch;
    @BindView(R2.id.btn_search)
    TextView mBtnSearch;
    @BindView(R2.id.rv_project)
    RecyclerView mRvProject;
    @BindView(R2.id.swipe_refresh)
    MySwipeRefreshLayout swipeRefresh;
    @BindView(R2.id.btn_confirm)
    Button mBtnConfirm;
    @BindView(R2.id.ll_bottom)
    LinearLayout mLlBottom;

    private SafetyCatalogAdapter mAdapter;

    private String mProjectId;
    /**
     * The trimmed text of the last submitted search. Refresh and load-more reuse it, so they page
     * through that search even after the field is edited without pressing search again.
     */
    protected String lastQuery = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_type_selector_safety_simple);
        ButterKnife.bind(this);
        setStatusBar(R.color.colorPrimary);

        mProjectId = getIntent().getStringExtra("param_string_1");

        mToolbarTitle.setText("安全事项");
        initRecyclerView();
        initSearchView();

        // The condition is set before the first query so that query already runs for this project.
        getPresenter().changeCondition(mProjectId, "ENTERPRISE");

        // Called directly to run the first query with whatever the search field holds at this
        // point.
        onMBtnSearchClicked();
    }

    private void initRecyclerView() {
        LinearLayoutManager layout = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL,
                false);
        mRvProject.setLayoutManager(layout);
        mRvProject.setHasFixedSize(true);


        DividerItemDecoration decor = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        decor.setDrawable(getResources().getDrawable(R.drawable.shape_comm_divider_vertical_line));
        mRvProject.addItemDecoration(decor);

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
                // Tapping a row closes the keyboard and marks that row; the adapter's selection is
                // what onConfirmClicked reads.
                hideInputSoftKeyBorad();
                mAdapter.setSelected(position);
            }
        });
        mRvProject.setAdapter(mAdapter);
    }

    private void initSearchView() {
        // Expanding and then clearing focus shows the text field open without raising the keyboard
        // on entry.
        mSvSearch.onActionViewExpanded();
        mSvSearch.clearFocus();
        mSvSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus hides the keyboard, so tapping elsewhere dismisses it.
                if (!hasFocus) {
                    hideInputSoftKeyBorad();
                }
            }
        });

        // The inner views are looked up by ids from com.landanor.commview. These casts hold only while
        // those ids resolve to these view types.
        SearchView.SearchAutoComplete searchAutoComplete = (SearchView.SearchAutoComplete)
                mSvSearch.findViewById(com.landanor.commview.R.id.search_src_text);
        searchAutoComplete.setTextColor(getResources().getColor(com.landanor.commview.R.color.text_color_5));
        searchAutoComplete.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        searchAutoComplete.setHintTextColor(getResources().getColor(com.landanor.commview.R.color.text_color_3));

        // The magnifier icon is replaced, forced visible and given no side margins, so it sits
        // vertically centred just before the text.
        ImageView searchMagIcon = (ImageView) mSvSearch.findViewById(com.landanor.commview.R.id.search_mag_icon);
        searchMagIcon.setImageResource(com.landanor.commview.R.mipmap.ic_comm_search);
        searchMagIcon.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams imageLayoutPrams = (LinearLayout.LayoutParams)
                searchMagIcon.getLayoutParams();
        imageLayoutPrams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        imageLayoutPrams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        imageLayoutPrams.gravity = Gravity.CENTER_VERTICAL;
        imageLayoutPrams.rightMargin = 0;
        imageLayoutPrams.leftMargin = 0;
        searchMagIcon.setLayoutParams(imageLayoutPrams);

        getContext().getResources().getDrawable(com.landanor.commview.R.mipmap.ic_comm_search);

        String hintString = getResources().getString(com.landanor.commview.R.string.comm_search);
        SpannableStringBuilder ssb = new SpannableStringBuilder("");
        ssb.append(hintString);

        // The start padding leaves room beside the icon for the text and the hint, which is set
        // below as a SpannableStringBuilder holding the search string.
        int padding = getResources().getDimensionPixelSize(com.landanor.commview.R.dimen.app_padding_for_search_view_search_icon);

        searchAutoComplete.setPadding(padding, 0, 0, 0);
        searchAutoComplete.setGravity(Gravity.CENTER_VERTICAL);
        searchAutoComplete.setHint(ssb);

        LinearLayout searchEditFrame = (LinearLayout) mSvSearch.findViewById(com.landanor.commview.R.id.search_edit_frame);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) searchEditFrame.getLayoutParams();
        // Zeroing the edit frame's side margins removes the frame's own spacing inside the
        // SearchView.
        layoutParams.leftMargin = 0;
        layoutParams.rightMargin = 0;
        searchEditFrame.setLayoutParams(layoutParams);

    }

    @OnClick(R2.id.btn_search)
    public void onMBtnSearchClicked() {
        // Trimming means that text made only of spaces searches the same as an empty field.
        lastQuery = mSvSearch.getQuery().toString().trim();
        getPresenter().query(lastQuery);
    }

    @Override
    protected TrainSafetyTypePickerConstraint.Presenter createPresenter() {
        return new SafetyTypePickerPresenter();
    }

    @Override
    public void setData(List<SafetyCatalog> data, boolean hasMore) {
        // A first page replaces the adapter's rows, while setMoreData appends instead. The refresh
        // indicator is stopped on both the success and the failure path.
        mAdapter.setData(data);
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onQueryFailed(String message) {
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onQueryMoreFailed(String message) {
        // Only the load-more indicator is stopped, leaving the rows already shown in place.
        swipeRefresh.setLoadMore(false);
    }

    @Override
    public void setMoreData(List<SafetyCatalog> data, boolean hasMore) {
        mAdapter.addData(data);
        swipeRefresh.setLoadMore(false);
    }

    @OnClick(R2.id.btn_confirm)
    public void onConfirmClicked() {
        // Null until a row has been tapped. In that case a toast asks for a choice and the screen
        // stays open.
        SafetyCatalog safetyType = mAdapter.getSelected();
        if (safetyType == null) {
            showToast("请选择");
        } else {
            Intent intent = new Intent();
            // The SafetyCatalog goes back inside the intent, so it must be Serializable or
            // Parcelable for putExtra to accept it.
            intent.putExtra("result_data", safetyType);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
