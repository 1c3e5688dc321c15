/*
 * Shows the training projects that can be created from and lets the user pick one and move on. The
 * presenter's loadCreatableTrainType runs once when the view is created and again on each pull to
 * refresh. Its result arrives in showCreatableTrainType, which fills the adapter and ends the
 * refresh spinner. The next button reads the adapter's selection and, if there is one, passes it
 * in a bundle to the hosting activity, which must implement IContainer, to advance to the
 * following step.
 */
package com.landanor.commtrain.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landanor.commtrain.R;
import com.landanor.commtrain.R2;
import com.landanor.commtrain.model.bean.CreatableTrainProject;
import com.landanor.commtrain.persenter.TrainProjectSelectorConstraint;
import com.landanor.commtrain.persenter.impl.TrainProjectSelectorPresenter;
import com.landanor.commtrain.view.adapter.CreatableTrainProjectAdapter;
import com.landanor.commview.mvp.MvpFragment;
import com.landanor.commview.widget.pulltorefresh.MySwipeRefreshLayout;

import java.util.List;

@Route(path = "/train/creator/project")
public class FragmentProjectSelector
        extends MvpFragment<TrainProjectSelectorConstraint.View, TrainProjectSelectorConstraint.Presenter>
        implements TrainProjectSelectorConstraint.View, ICreator {

    /**
     * Factory that attaches the caller's bundle as the fragment's arguments.
     */
    public static FragmentProjectSelector newInstance(Bundle param) {
        FragmentProjectSelector selector = new FragmentProjectSelector();
        selector.setArguments(param);
        return selector;
    }

    @BindView(R2.id.rv_project)
    RecyclerView mRvProject;

    @BindView(R2.id.ll_bottom)
    LinearLayout mLlBottom;

    @BindView(R2.id.btn_next)
    Button mBtnNext;

    @BindView(R2.id.swipe_refresh)
    MySwipeRefreshLayout swipeRefresh;

    private List<CreatableTrainProject> mCreatableTrainProjects;
    CreatableTrainProjectAdapter mProjectAdapter;


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_train_project_selector;
    }


    @Override
    protected void initViews() {
        super.initViews();

        mRvProject.setLayoutManager(new LinearLayoutManager(getContext()));

        mProjectAdapter = new CreatableTrainProjectAdapter(getContext());
        mRvProject.setAdapter(mProjectAdapter);

        // Pull to refresh reloads the full list; the load-more callback does nothing.
        swipeRefresh.setPullToRefreshListener(new MySwipeRefreshLayout.PullToRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().loadCreatableTrainType();
            }

            @Override
            public void onLoadMore() {

            }
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The first load is requested here; later loads come only from pull to refresh.
        getPresenter().loadCreatableTrainType();
    }

    @Override
    public String getCurrentRoute() {
        return "/train/creator/project";
    }

    @OnClick(R2.id.btn_next)
    public void onNextButtonClicked() {
        CreatableTrainProject project = mProjectAdapter.getSelectedData();
        // A null from getSelectedData means nothing is selected, so the user gets a toast and
        // stays on this step.
        if (project == null) {
            showToast(getString(R.string.train_error_pls_select_project));
        } else {
            Bundle data = new Bundle();
            // The key matches the PARAM_PROJECT entry that FragmentTrainCreatorOther reads back
            // from its PARAM_DATA bundle.
            data.putSerializable("PARAM_PROJECT", project);

            // A host activity that does not implement IContainer makes this cast throw
            // ClassCastException.
            IContainer iContainer = (IContainer) getActivity();
            iContainer.next(this, data);
        }
    }

    @Override
    public void showCreatableTrainType(List<CreatableTrainProject> creatableTrainProjects) {
        this.mCreatableTrainProjects = creatableTrainProjects;
        mProjectAdapter.setData(creatableTrainProjects);

        // Clears the spinner for both the first load and later refreshes, since both end here.
        swipeRefresh.setRefreshing(false);
    }

    @Override
    protected TrainProjectSelectorConstraint.Presenter createPresenter() {
        return new TrainProjectSelectorPresenter();
    }

}
