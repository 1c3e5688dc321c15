/*
 * Home screen of offline attendance: it keeps the offline sync service running for its own
 * lifetime, loads the attendance projects for the last logged-in user through the presenter, and
 * auto-selects the first one. Selecting a project, whether automatically or through
 * SimpleChoiceActivity, updates the label and asks the presenter for that project's offline
 * attendance count, which comes back through showOfflineCount. The two work buttons open the
 * attendance route with the selected project and a direction flag. Every action first needs a
 * stored user id, and the buttons also need a selected project.
 */
package com.landanor.attendance.view.offline;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.landanor.attendance.R;
import com.landanor.attendance.persenter.offline.OfflineAttendanceHomeConstraint;
import com.landanor.attendance.persenter.offline.impl.OfflineAttendanceHomePresenter;
import com.landanor.commview.base.AppActivityManager;
import com.landanor.commview.global.AppConfig;
import com.landanor.commview.model.AttendanceableProject;
import com.landanor.commview.mvp.MvpActivity;
import com.landanor.commview.util.SharePreferenceManager;
import com.landanor.commview.view.SimpleChoiceActivity;
import com.landanor.offline.OfflineService;

import java.io.Serializable;
import java.util.List;

@Route(path = "/offline/attendance/home")
public class AttendanceHomeOfflineActivity extends MvpActivity<OfflineAttendanceHomeConstraint.View
        , OfflineAttendanceHomeConstraint.Presenter> implements OfflineAttendanceHomeConstraint.View{

    @BindView(R.id.tv_image)
    ImageView mTvImage;
    @BindView(R.id.btn_on_work)
    Button mBtnOnWork;
    @BindView(R.id.btn_out_work)
    Button mBtnOutWork;
    @BindView(R.id.tv_attendance_count)
    TextView mTvAttendanceCount;
    @BindView(R.id.tv_project)
    TextView mTvProject;

    /**
     * Skips the count reload on the first onResume, which follows onCreate, where loading the
     * projects already leads to a count request.
     */
    private boolean isFirst = true;

    private String mUserId;

    /**
     * Kept so onDestroy stops the same service that onCreate started.
     */
    private Intent mOfflineServiceIntent;

    @Override
    protected OfflineAttendanceHomeConstraint.Presenter createPresenter() {
        return new OfflineAttendanceHomePresenter();
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_offline_home);
        ButterKnife.bind(this);
        setStatusBar(R.color.colorPrimary);

        // 启动Offline离线同步服务
        mOfflineServiceIntent = new Intent(this, OfflineService.class);
        mOfflineServiceIntent.putExtra("param_boolean_1", false);
        // OfflineService sets AppConfig.Host from this extra; without it the host becomes null.
        mOfflineServiceIntent.putExtra("param_string_2", AppConfig.Host);
        startService(mOfflineServiceIntent);

        // Shows a zero count at once so the label is filled before the presenter answers.
        showOfflineCount(0L);

        // A null id leaves the project list unloaded, so mProject stays null and every click
        // handler below stops at a toast.
        mUserId = SharePreferenceManager.getLastLoginUserId();
        if (mUserId == null) {
            showToast("你还从未进入过系统，请先在有网的情况下登录并使用APP一次");
        } else {
            // 加载可考勤列表
            getPresenter().getAttendanceableProjects(mUserId);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Later resumes request the count again for the selected project; with no project selected
        // nothing is loaded.
        if (!isFirst && mProject != null) {
            // 加载离线考勤次数
            getPresenter().getOfflineCount(mUserId, mProject.getId());
        }
        isFirst = false;
    }

    @OnClick(R.id.btn_on_work)
    public void onMBtnOnWorkClicked() {
        if (mUserId == null) {
            showToast("你还从未进入过系统，请先在有网的情况下登录并使用APP一次");
            return;
        }
        if (mProject == null) {
            showToast("请选择可考勤的项目");
            return;
        }
        // The boolean gives the direction: true here for on-work and false in the out-work
        // handler. The project is passed as a Serializable.
        ARouter.getInstance().build("/offline/attendance/attendance")
                .withSerializable("param_serializable_1", mProject)
                .withBoolean("param_boolean_1", true)
                .navigation();
    }

    @OnClick(R.id.btn_out_work)
    public void onMBtnOutWorkClicked() {
        if (mUserId == null) {
            showToast("你还从未进入过系统，请先在有网的情况下登录并使用APP一次");
            return;
        }
        if (mProject == null) {
            showToast("请选择可考勤的项目");
            return;
        }
        ARouter.getInstance().build("/offline/attendance/attendance")
                .withSerializable("param_serializable_1", mProject)
                .withBoolean("param_boolean_1", false)
                .navigation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ties the offline service's lifetime to this activity.
        stopService(mOfflineServiceIntent);
    }

    @Override
    public void showOfflineAttendanceableProjects(List<AttendanceableProject> attendanceableProjects) {
         mAttendanceableProjects = attendanceableProjects;
        // An empty list leaves mProject unset. Otherwise the first project is selected, which also
        // loads its count.
        if (mAttendanceableProjects.size() > 0) {
            showProject(attendanceableProjects.get(0));
        }
    }

    @Override
    public void showOfflineCount(Long count) {
        // A null count shows as 0. The conditional unboxes to long, so %d gets a number in both
        // cases.
        mTvAttendanceCount.setText(String.format("离线考勤次数%d次", count == null ? 0 : count));
    }

    /**
     * Request code 14, matched in onActivityResult to recognise the project picker's answer.
     */
    private static final int REQUEST_CODE_CHOICE_PROJECT = 0x0e;
    List<AttendanceableProject> mAttendanceableProjects;
    private AttendanceableProject mProject;

    @OnClick(R.id.tv_project)
    public void onProjectClicked() {
        if (mUserId == null) {
            showToast("你还从未进入过系统，请先在有网的情况下登录并使用APP一次");
            return;
        }
        if (mAttendanceableProjects == null || mAttendanceableProjects.size() < 1) {
            showToast("您没有考勤项目可供选择");
            return;
        }
        Intent intent = new Intent(this, SimpleChoiceActivity.class);
        intent.putExtra("param_string_1", "可考勤项目列表");
        // The cast to Serializable succeeds at run time only when the list's concrete class
        // implements it.
        intent.putExtra("param_data_resource", (Serializable) mAttendanceableProjects);
        intent.putExtra("selected_params", mProject);
        startActivityForResult(intent, REQUEST_CODE_CHOICE_PROJECT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or unrelated results are ignored and keep the current project.
        if (requestCode == REQUEST_CODE_CHOICE_PROJECT
                && resultCode == RESULT_OK) {
            AttendanceableProject project = (AttendanceableProject) data.getSerializableExtra("result_data");
            // showProject ignores a null result_data, so the previous selection stays.
            showProject(project);
        }
    }

    /**
     * Only a non-null project replaces the selection. A project with no name clears the label but
     * is still selected, and each selection requests its count with the stored user id.
     */
    private void showProject(AttendanceableProject attendanceableProject) {
        if (attendanceableProject != null) {
            mProject = attendanceableProject;
            if (mProject.getName() != null) {
                mTvProject.setText(String.format("考勤项目： %s", mProject.getName()));
            } else {
                mTvProject.setText(null);
            }
            getPresenter().getOfflineCount(mUserId, mProject.getId());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back closes every activity the manager tracks and ends the process, so it never returns
        // to an earlier screen.
        if (keyCode == KeyEvent.KEYCODE_BACK ) {
                AppActivityManager.getInstance().finishAllActivity();
                System.exit(0);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
