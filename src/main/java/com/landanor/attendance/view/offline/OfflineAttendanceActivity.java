/*
 * Hosts the offline attendance flow. It keeps the screen on, reads the project and the in/out flag
 * from the launching intent, and places a LocationOfflineFragment built from them into the
 * container.
 */
package com.landanor.attendance.view.offline;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landanor.attendance.R;
import com.landanor.commview.base.BaseActivity;
import com.landanor.commview.model.AttendanceableProject;

@Route(path = "/offline/attendance/attendance")
public class OfflineAttendanceActivity extends BaseActivity {

    AttendanceableProject mProject;
    boolean mInOrOut;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.activity_attendance_attendance_offline);

        setStatusBar(R.color.colorPrimary);

        mProject = (AttendanceableProject) getIntent().getSerializableExtra("param_serializable_1");
        // The flag defaults to false when the extra is absent.
        mInOrOut = getIntent().getBooleanExtra("param_boolean_1", false);

        LocationOfflineFragment fragment = LocationOfflineFragment.newInstance(mProject, mInOrOut);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment)
                .addToBackStack(null).commit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity directly. Otherwise it would pop the fragment transaction
        // added to the back stack and leave the container empty.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
