/*
 * Hosts a TempWorkerFragment for the group id passed in "param_string_1" and keeps the screen on
 * while it is shown. If the id is missing, the screen shows a toast and closes instead.
 */
package com.landanor.commorg.view.relations.project;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landanor.commorg.R;
import com.landanor.commview.base.BaseActivity;

@Route(path = "/org/project/group/invite/temp/worker")
public class InviteTempWorkerActivity extends BaseActivity{

    private String mGroupId ;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake for as long as this window is visible.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_comm_fragment_container);
        ButterKnife.bind(this);
        setStatusBar(R.color.colorPrimary);

        // The group id is read once here and passed only to the fragment.
        mGroupId = getIntent().getStringExtra("param_string_1");

        // A null or empty id is treated as missing. On recreation the replace runs again and puts
        // a new fragment instance into R.id.container.
        if(!TextUtils.isEmpty(mGroupId)) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container,
                    TempWorkerFragment.newInstance(mGroupId)).commit();
        }else{
            // Closes right after the toast, so the empty container is never left on screen.
            showToast("班组ID不能为空");
            finish();
        }
    }

}
