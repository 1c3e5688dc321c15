/*
 * Hosts the followed-projects fragment under Robolectric, each test logged in as a different user
 * because what is followed differs per user. Tapping a followed project is expected to start the
 * project structure screen with that Project as its first serializable extra. Unfollowing is
 * expected to reload the list without the project and to leave the store's "orgFocus" table with
 * no rows for that user.
 */
package com.landanor.commorg.view.relations.project;

import android.content.Intent;

import com.landanor.commorg.OrgRobo;
import com.landanor.commorg.model.bean.enterprise.Project;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.galrovel.gcy.robo.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AttentionProjectFragmentTest {

    @org.junit.After
    public void cleanUp() {
        com.landanor.commorg.OrgRobo.cleanUp();
    }

    @Before
    public void setUp() {
        // Only points the app here; each test logs in itself before hosting the fragment.
        Backend.pointApp();
    }

    @Test
    public void aFollowedProjectOpensItsStructure() {
        Backend.loginAs("13800000102");
        // Hosted after login, so the fragment's first load belongs to this user.
        OrgRobo.Host host = OrgRobo.host(new AttentionProjectFragment());

        OrgRobo.click(host, "高新区厂房");

        // The started intent is only inspected; the structure screen itself is never launched.
        Intent started = OrgRobo.nextStarted();
        assertEquals(ProjectStructureActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("org-p3", ((Project) started.getSerializableExtra("param_serializable_1")).getProjectId());
    }

    @Test
    public void unfollowRemovesTheProject() {
        // loginAs returns the logged-in user's id, which the store query at the end needs.
        String me = Backend.loginAs("13800000105");
        OrgRobo.Host host = OrgRobo.host(new AttentionProjectFragment());
        // Precondition: the project is listed before unfollowing, so the null after the click
        // means it was removed.
        assertNotNull(OrgRobo.text(host, "高新区厂房"));

        OrgRobo.click(host, "取消关注");

        assertNull("the list reloads without it", OrgRobo.text(host, "高新区厂房"));
        // Checks the store as well as the UI: after the single unfollow, no focus row at all may
        // remain for this user.
        assertTrue(Backend.server().store().where("orgFocus", "userId", me).isEmpty());
    }
}
