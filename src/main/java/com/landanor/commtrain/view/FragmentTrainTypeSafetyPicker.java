/*
 * Offers a searchable, pageable list of safety catalogs scoped to an enterprise and hands the
 * chosen one back to an editor fragment. newInstance supplies both the editor and the project id:
 * the id goes into the arguments and is read in initViews, while the editor is kept in a field.
 * onViewCreated sets the presenter's condition and then runs the first search, and the presenter
 * answers through the View callbacks that fill or extend the adapter. Confirm passes the adapter's
 * selection to the editor and then closes this screen by pressing back.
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

import com.landanor.commtrain.R;
import com.landanor.commtrain.model.bean.SafetyCatalog;
import com.landanor.commtrain.persenter.TrainSafetyTypePickerConstraint;
import com.landanor.commtrain.persenter.impl.SafetyTypePickerPresenter;
import com.landanor.commtrain.view.adapter.SafetyCatalogAdapter;
import com.landanor.commview.mvp.MvpFragment;
import com.landanor.commview.widget.pulltorefresh.MySwipeRefreshLayout;

import java.util.List;

public class FragmentTrainTypeSafetyPicker extends MvpFragment<
        TrainSafetyTypePickerConstraint.View, TrainSafetyTypePickerConstraint.Presenter>
        implements TrainSafetyTypePickerConstraint.View {

    @BindView(R.id.sv_search)
    SearchView mSvSearch;
    @BindView(R.id.btn_search)
    TextView mBtnSearch;
    @BindView(R.id.rv_project)
    RecyclerView mRvProject;
    @BindView(R.id.swipe_refresh)
    MySwipeRefreshLayout swipeRefresh;
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;


    private SafetyCatalogAdapter mAdapter;
    /**
     * Project id taken from the arguments under "param_string_1". onViewCreated passes it into the
     * presenter's condition.
     */
    private String mProjectId;
    /**
     * Editor that receives the confirmed catalog. newInstance sets it through setBaseFragment.
     */
    private FragmentTrainEditorSafety mBaseFragment;

    public static FragmentTrainTypeSafetyPicker newInstance(FragmentTrainEditorSafety baseFragment,
                                                            String projectId) {

        Bundle args = new Bundle();

        FragmentTrainTypeSafetyPicker fragment = new FragmentTrainTypeSafetyPicker();
        fragment.setBaseFragment(baseFragment);
        // The project id goes into the arguments bundle, while the editor fragment is handed over
        // by reference through setBaseFragment.
        args.putString("param_string_1", projectId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_train_type_selector_safety_simple;
    }

    @Override
    protected void initViews() {
        super.initViews();
        if (getArguments() != null) {
            mProjectId = getArguments().getString("param_string_1");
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

        // Pull-to-refresh and load-more reuse lastQuery, so they repeat the last submitted search
        // instead of reading the field again.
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

        // Confirm reads this adapter's selection back through getSelected.
        mAdapter = new SafetyCatalogAdapter(getContext());
        mRvProject.setAdapter(mAdapter);
    }

    /**
     * 检索框初始化
     */
    private void initSearchView() {
        // Expanding the view focuses its field, so focus is cleared at once to keep the keyboard
        // closed when the screen opens.
        mSvSearch.onActionViewExpanded();
        mSvSearch.clearFocus();
        SearchView.SearchAutoComplete searchAutoComplete = mSvSearch.findViewById(R.id.search_src_text);
        searchAutoComplete.setTextColor(getResources().getColor(R.color.text_color_5));
        searchAutoComplete.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        searchAutoComplete.setHintTextColor(getResources().getColor(R.color.text_color_3));
        ImageView searchMagIcon = mSvSearch.findViewById(R.id.search_mag_icon);
        searchMagIcon.setImageResource(R.mipmap.ic_comm_search);
        searchMagIcon.setVisibility(View.VISIBLE);
        // The cast holds only while the icon's parent is a LinearLayout. The icon then wraps its
        // content, is centred vertically and loses its side margins.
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
        // The condition, with the "ENTERPRISE" scope, is set first so the first query, started by
        // the search click, already runs with this project and scope.
        getPresenter().changeCondition(mProjectId, "ENTERPRISE");
        onMBtnSearchClicked();
    }

    /**
     * Last submitted search text. Only the search click updates it, and refresh and load-more
     * reuse it. It starts empty.
     */
    protected String lastQuery = "";

    @OnClick(R.id.btn_search)
    public void onMBtnSearchClicked() {
        // Trimmed, so spaces alone search the same as an empty field.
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
        // Replaces the full list and ends the refresh indicator.
        mAdapter.setData(data);
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onQueryFailed(String message) {
        // Only the indicator stops, and the current list stays on screen.
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onQueryMoreFailed(String message) {
        swipeRefresh.setLoadMore(false);
    }

    @Override
    public void setMoreData(List<SafetyCatalog> data, boolean hasMore) {
        // Appends the next page, then ends the load-more indicator.
        mAdapter.addData(data);
        swipeRefresh.setLoadMore(false);
    }

    public void setBaseFragment(FragmentTrainEditorSafety baseFragment) {
        mBaseFragment = baseFragment;
    }

    @OnClick(R.id.btn_confirm)
    public void onConfirmClicked() {
        SafetyCatalog safetyType = mAdapter.getSelected();
        // The selection goes to the editor before back is pressed, so the editor already holds it
        // when this screen closes.
        mBaseFragment.setSafetyType(safetyType);
        getActivity().onBackPressed();
    }
}
