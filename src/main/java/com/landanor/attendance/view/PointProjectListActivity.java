/*
 * Lists the projects whose attendance points the user may set. onCreate loads the list once
 * through the presenter. setData hands the list to both the base class and this screen's adapter,
 * and a tap opens PointManagerActivity with the tapped project's id.
 */
package com.landanor.attendance.view;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landanor.attendance.adapter.PointProjectAdapter;
import com.landanor.attendance.model.PointWrapper;
import com.landanor.attendance.persenter.ProjectConstraint;
import com.landanor.attendance.persenter.impl.ProjectPresenter;
import com.landanor.commview.adapter.BaseRecyclerAdapter;
import com.landanor.commview.view.SearchAndChoiceActivity;

import java.util.List;

/**
 * 可设置考勤点的项目列表，选中项目后进入考勤点地图
 */
@Route(path = "/attendance/point/list")
public class PointProjectListActivity
        extends SearchAndChoiceActivity<PointWrapper, ProjectConstraint.View, ProjectConstraint.Presenter>
        implements ProjectConstraint.View {

    private PointProjectAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbarTitle.setText("设置考勤点");
        // The server returns every manageable project at once; there is nothing to search.
        showSearchView(false);
        // lastQuery comes from the base class; the presenter answers through setData or
        // showManageableFailed.
        getPresenter().query(lastQuery);
    }

    @Override
    protected ProjectConstraint.Presenter createPresenter() {
        return new ProjectPresenter();
    }

    @Override
    public BaseRecyclerAdapter initAdapter() {
        mAdapter = new PointProjectAdapter(this);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(int position, RecyclerView.ViewHolder holder) {
                PointManagerActivity.startActivity(PointProjectListActivity.this,
                        mAdapter.getData().get(position).getId());
            }
        });
        return mAdapter;
    }

    @Override
    public void setData(List<PointWrapper> data, boolean hasMore) {
        // The base class gets the data first, then this screen's own adapter, whose list the click
        // handler indexes.
        super.setData(data, hasMore);
        mAdapter.setData(data);
    }

    @Override
    public void showManageableFailed(String message) {
        // The base class is told the query failed before the toast is shown; the toast fills its
        // %s with the message.
        onQueryFailed(message);
        showToast("获取可设置考勤点的项目失败 %s", message);
    }
}
