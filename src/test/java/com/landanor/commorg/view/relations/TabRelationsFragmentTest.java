package com.landanor.commorg.view.relations;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.landanor.commorg.OrgRobo;
import com.landanor.commorg.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.galrovel.gcy.robo.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class TabRelationsFragmentTest {

    @org.junit.After
    public void cleanUp() {
        com.landanor.commorg.OrgRobo.cleanUp();
    }

    @Before
    public void setUp() {
        Backend.pointApp();
        Backend.loginAs("13800000101");
    }

    @Test
    public void organisationHomeShowsThreeTabsAndTheFollowedProjects() {
        Fragment fragment = (Fragment) ARouter.getInstance().build("/org/fragment/TabRelationsFragment").navigation();
        OrgRobo.Host host = OrgRobo.host(fragment);

        TabLayout tabs = host.findViewById(R.id.tab_relations);
        assertEquals(3, tabs.getTabCount());
        assertNotNull(OrgRobo.text(host, "关注项目"));
        assertNotNull("the followed project is listed", OrgRobo.text(host, "滨江花园二期"));
    }
}
