/*
 * Hosts the worker library fragment and searches it by part of a name. It checks that workers who
 * do not match leave the list, and that tapping a match starts a detail screen with a title and a
 * web address for that worker's id.
 */
package com.landanor.commorg.view.relations;

import android.content.Intent;
import android.support.v7.widget.SearchView;

import com.landanor.commorg.OrgRobo;
import com.landanor.commorg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.galrovel.gcy.robo.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")   // a screen tall enough to show every worker of the list
public class StaffFragmentTest {

    @org.junit.After
    public void cleanUp() {
        com.landanor.commorg.OrgRobo.cleanUp();
    }

    @Test
    public void searchingTheWorkerLibraryByNameListsTheMatchesAndOpensTheirDetail() {
        Backend.pointApp();
        Backend.loginAs("13800000101");
        OrgRobo.Host host = OrgRobo.host(new StaffFragment());
        // This worker does not match "王" and is listed before the search, so its absence
        // afterwards proves the list was filtered.
        assertNotNull(OrgRobo.text(host, "李钢筋"));

        ((SearchView) host.findViewById(R.id.sv_search)).setQuery("王", false);
        OrgRobo.click(host, "搜索");

        assertNull(OrgRobo.text(host, "李钢筋"));
        OrgRobo.click(host, "王木工");
        // The detail screen is started through the application. param_string_1 holds the page
        // address ending in the worker id org-u4, and param_string_2 holds the title.
        Intent started = OrgRobo.nextStarted();
        assertEquals("成员明细", started.getStringExtra("param_string_2"));
        assertTrue(started.getStringExtra("param_string_1").endsWith("/web/app/worker_detail?userid=org-u4"));
    }
}
