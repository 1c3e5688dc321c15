/*
 * Lists the projects the user follows, with pull-to-refresh, tap-to-open and an unfollow action on
 * each row. Every load goes through the presenter's loadAttentionProjects. It is started by view
 * creation, a pull, a successful unfollow, or either of two sticky EventBus events. Both result
 * callbacks stop the refresh spinner. The fragment registers with EventBus in initViews and
 * unregisters in onDestroyView.
 */
package com.landanor.commorg.view.relations.project;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.landanor.commorg.R;
import com.landanor.commorg.R2;
import com.landanor.commorg.adapter.AttentionProjectAdapter;
import com.landanor.commorg.event.AttentionProjectEvent;
import com.landanor.commorg.model.bean.enterprise.Project;
import com.landanor.commorg.persenter.project.AttentionProjectConstraint;
import com.landanor.commorg.persenter.project.impl.AttentionProjectPresenterImpl;
import com.landanor.commview.adapter.BaseRecyclerAdapter;
import com.landanor.commview.event.OnTokenChangedEvent;
import com.landanor.commview.mvp.MvpFragment;
import com.landanor.commview.widget.pulltorefresh.SuperSwipeRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AttentionProjectFragment extends MvpFragment<AttentionProjectConstraint.View, AttentionProjectConstraint.Presenter>
        implements AttentionProjectConstraint.View {

    @BindView(R2.id.ptrl)
    SuperSwipeRefreshLayout mPtrl;
    @BindView(R2.id.rv_project)
    RecyclerView mRvProject;

    AttentionProjectAdapter mProjectAdapter;

    @Override
    protected AttentionProjectConstraint.Presenter createPresenter() {
        return new AttentionProjectPresenterImpl();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_org_attention_project;
    }

    @Override
    protected void initViews() {
        super.initViews();

        mRvProject.setLayoutManager(new LinearLayoutManager(getContext()));
        mProjectAdapter = new AttentionProjectAdapter(getContext());
        mProjectAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(int position, RecyclerView.ViewHolder holder) {
                // The tapped row's project picks the screen: worker projects open the
                // project-group structure route, and all others open the plain project structure
                // route.
                Project project = mProjectAdapter.getDatas().get(position);
                if (project != null) {
                    // 工作组
                    if (project.getWorker()) {
                        ARouter.getInstance().build("/org/project_group/structure")
                                .withSerializable("param_serializable_1", project)
                                .navigation();
                    } else {
                        ARouter.getInstance().build("/org/project/structure")
                                .withSerializable("param_serializable_1", project)
                                .navigation();
                    }
                }

            }
        });

        mPtrl.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().loadAttentionProjects();
            }

            @Override
            public void onPullDistance(int distance) {
            }

            @Override
            public void onPullEnable(boolean enable) {
            }
        });

        mProjectAdapter.setOnCancelAttentionListener(new AttentionProjectAdapter.OnCancelAttentionListener() {
            @Override
            public void onCancelAttention(int position, AttentionProjectAdapter.ViewHolder holder) {
                // The project is looked up by position at tap time. On success the whole list is
                // reloaded rather than the row being removed locally.
                getPresenter().cancelAttentionProject(position, mProjectAdapter.getDatas().get(position));
            }
        });

        mRvProject.setAdapter(mProjectAdapter);
        DividerItemDecoration decor = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        decor.setDrawable(getResources().getDrawable(R.drawable.shape_comm_divider_vertical_line));
        mRvProject.addItemDecoration(decor);

        // Both subscribers are sticky, so registering here immediately delivers any
        // AttentionProjectEvent or OnTokenChangedEvent posted earlier, and each one triggers a
        // load.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Initial load, reusing the event handler with a fresh event.
        loadAttentionProjects(new AttentionProjectEvent());
    }

    /**
     * EventBus picks between the two loadAttentionProjects overloads by the posted event's type.
     * Both only reload, and the presenter null check skips events that arrive while no presenter
     * exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void loadAttentionProjects(AttentionProjectEvent event) {
        if (getPresenter() != null) {
            getPresenter().loadAttentionProjects();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void loadAttentionProjects(OnTokenChangedEvent onTokenChangedEvent){
        if(getPresenter()!=null){
            getPresenter().loadAttentionProjects();
        }
    }

    @Override
    public void showRefreshAttentionProjectsSuccess(List<Project> projects, boolean canLoadMore) {
        // A null list is still handed to the adapter and also produces a no-data toast; an empty
        // list shows no toast.
        mPtrl.setRefreshing(false);
        mProjectAdapter.setDatas(projects);
        if (projects == null) {
            showToast("没有数据");
        }
    }

    @Override
    public void showCancelAttentionProjectSuccess(int position) {
        showToast("取消关注成功");
        getPresenter().loadAttentionProjects();
    }

    @Override
    public void showCancelAttentionProjectFailed(String errorMsg) {
        showToast(String.format("取消关注失败\n%s", errorMsg == null ? "" : errorMsg));
    }

    @Override
    public void showLoadAttentionProjectsFailedView(String errMsg) {
        // Stops the spinner on failure as well, so the pull gesture does not stay stuck in the
        // refreshing state.
        mPtrl.setRefreshing(false);
        showToast(errMsg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in initViews, so later events no longer reach a fragment whose
        // views are gone.
        EventBus.getDefault().unregister(this);
    }
}
