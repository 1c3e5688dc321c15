/*
 * Lets the user pick one creatable training project and create a daily training from it. On
 * create, the list is set up and the presenter is asked for the projects, which come back through
 * showCreatableProject into the adapter. The next button passes the selected project's id to the
 * presenter's create call. On success the new train goes to the daily detail screen, and this
 * screen closes once navigation arrives; failures are shown as a toast.
 */
package com.landanor.commtrain.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.landanor.commtrain.R;
import com.landanor.commtrain.R2;
import com.landanor.commtrain.model.bean.CreatableTrainProject;
import com.landanor.commtrain.model.bean.SimpleTrain;
import com.landanor.commtrain.persenter.TrainCreatorDailyConstraint;
import com.landanor.commtrain.persenter.impl.TrainDetailDailyPresenter;
import com.landanor.commtrain.view.adapter.CreatableTrainProjectAdapter;
import com.landanor.commview.mvp.MvpActivity;

import java.util.List;

@Route(path = "/train/creator/daily")
public class TrainCreatorDailyActivity extends MvpActivity<TrainCreatorDailyConstraint.View, TrainCreatorDailyConstraint.Presenter>
        implements TrainCreatorDailyConstraint.View {

    @BindView(R2.id.rv_project)
    RecyclerView mRvProject;
    @BindView(R2.id.ll_bottom)
    LinearLayout mLlBottom;
    @BindView(R2.id.btn_next)
    Button mBtnNext;

    CreatableTrainProjectAdapter mProjectAdapter;

    private List<CreatableTrainProject> mCreatableTrainProjects;

    public static FragmentProjectSelector newInstance(Bundle args) {
        FragmentProjectSelector fragment = new FragmentProjectSelector();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_train_creator_daily);
        // Binding must follow setContentView, because the bound views are looked up in the layout
        // just inflated, and mRvProject is used right after.
        ButterKnife.bind(this);
        setStatusBar(R.color.colorPrimary);

        //recyclerview
        mRvProject.setLayoutManager(new LinearLayoutManager(getContext()));
        mProjectAdapter = new CreatableTrainProjectAdapter(getContext());
        mRvProject.setAdapter(mProjectAdapter);

        // Requested only after the adapter is attached, so the presenter's showCreatableProject
        // callback finds mProjectAdapter ready to receive the list.
        getPresenter().loadCreatableProject();
    }

    @OnClick(R2.id.btn_next)
    public void onNextButtonClicked() {
        // The adapter tracks the selection; null means nothing is picked yet, and then a prompt is
        // shown instead of calling the presenter.
        CreatableTrainProject selectedData = mProjectAdapter.getSelectedData();
        if(selectedData == null) {
            showToast(getString(R.string.train_error_pls_select_project));
        } else {
            getPresenter().create(selectedData.getId());
        }
    }

    @Override
    public void showCreatableProject(List<CreatableTrainProject> creatableTrainProjects) {
        this.mCreatableTrainProjects = creatableTrainProjects;

        mProjectAdapter.setData(creatableTrainProjects);
    }

    @Override
    public void showCreateTrainSuccess(SimpleTrain train) {
        // The key param_serializable_1 is the same extra that TrainDetailBaseActivity reads in
        // onCreate to get the train whose detail it loads.
        ARouter.getInstance()
                .build("/train/detail/daily")
                .withSerializable("param_serializable_1", train)
                .navigation(this, new NavigationCallback() {
                    @Override
                    public void onFound(Postcard postcard) {

                    }

                    @Override
                    public void onLost(Postcard postcard) {

                    }

                    // This screen finishes only when the target activity is reached; the other
                    // callbacks do nothing, so if the route is lost or interrupted the creator
                    // stays open.
                    @Override
                    public void onArrival(Postcard postcard) {
                        finish();
                    }

                    @Override
                    public void onInterrupt(Postcard postcard) {

                    }
                });
    }

    @Override
    public void showCreateTrainFailed(String errMsg) {
        showToast("创建失败 %s", errMsg);
    }

    @Override
    protected TrainCreatorDailyConstraint.Presenter createPresenter() {
        // Receives the loadCreatableProject and create calls and reports back through this view's
        // show methods.
        return new TrainDetailDailyPresenter();
    }
}
