package com.landanor.commorg.view;

import com.alibaba.android.arouter.launcher.ARouter;
import com.landanor.commorg.OrgRobo;
import com.landanor.commview.base.BaseFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.galrovel.gcy.robo.Backend;

import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class FragmentWhickIWorkedProjectsTest {

    @Test
    public void myProjectsListsTheProjectsIWorkedOn() {
        Backend.pointApp();
        Backend.loginAs("13800000101");
        BaseFragment fragment = (BaseFragment) ARouter.getInstance().build("/org/project/experience_project").navigation();

        OrgRobo.Host host = OrgRobo.host(fragment);

        assertNotNull(OrgRobo.text(host, "滨江花园二期"));
        assertNotNull(OrgRobo.text(host, "2024-02-01 ~ 2024-12-20"));
    }
}
