/*
 * Launches the home tab activity, switches to the organisation tab and checks the relations
 * fragment it shows: its tab layout has three tabs, one of them labelled 关注项目, and the project the
 * user follows is listed. The test points the app at the stub backend and logs in beforehand.
 */
package com.landanor.commorg.view.relations;

import android.Manifest;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import com.landanor.commorg.OrgRobo;
import com.landanor.commorg.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.galrovel.gcy.robo.Backend;
import cn.galrovel.gcy.view.HomeTabActivity;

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

    /** The home screen's organisation tab. */
    @Test
    public void organisationHomeShowsThreeTabsAndTheFollowedProjects() {
        // These permissions are granted before launch so the home screen finds them already held
        // when it starts.
        OrgRobo.grant(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.INTERNET, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // A null intent is passed because the home screen needs no extras.
        HomeTabActivity home = OrgRobo.launch(HomeTabActivity.class, null);
        home.findViewById(cn.galrovel.gcy.R.id.rb_org).performClick();
        Fragment fragment = null;
        // The fragment is found by type among the manager's fragments, and the last match wins. If
        // none was added, fragment stays null and the getView call below throws.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof TabRelationsFragment) fragment = f;
        // Settling after the tab click lets the fragment load its lists before anything is looked
        // up.
        OrgRobo.idle();

        TabLayout tabs = fragment.getView().findViewById(R.id.tab_relations);
        assertEquals(3, tabs.getTabCount());
        assertNotNull(OrgRobo.text(home, "关注项目"));
        assertNotNull("the followed project is listed", OrgRobo.text(home, "滨江花园二期"));
    }
}
