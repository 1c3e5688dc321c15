/*
 * Hosts the enterprise fragment as the logged-in user and checks the header for the first
 * enterprise together with its departments, projects and sub-enterprises. Tapping a project's
 * follow toggle changes the label and adds a focus row for the user. Tapping a sub-enterprise
 * starts a screen carrying that enterprise, and that screen lists its own departments and
 * projects.
 */
package com.landanor.commorg.view.relations.enterprise;

import android.content.Intent;
import android.widget.TextView;

import com.landanor.commorg.OrgRobo;
import com.landanor.commorg.R;
import com.landanor.commorg.model.bean.enterprise.Enterprise;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import cn.galrovel.gcy.robo.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class EnterpriseFragmentTest {

    @org.junit.After
    public void cleanUp() {
        com.landanor.commorg.OrgRobo.cleanUp();
    }

    /**
     * The user id returned by loginAs, used to find this user's focus rows.
     */
    private String mMe;

    @Before
    public void setUp() {
        Backend.pointApp();
        mMe = Backend.loginAs("13800000101");
    }

    @Test
    public void showsTheFirstEnterpriseWithDepartmentsProjectsAndSubEnterprises() {
        OrgRobo.Host host = OrgRobo.host(new EnterpriseFragment());

        // The enterprise name is shown on the btn_enterprise view, and it must be the first
        // enterprise's name.
        assertEquals("华建集团有限公司", ((TextView) host.findViewById(R.id.btn_enterprise)).getText().toString());
        assertNotNull(OrgRobo.text(host, "工程部"));
        assertNotNull(OrgRobo.text(host, "滨江花园二期"));
        assertNotNull(OrgRobo.text(host, "华建第一工程有限公司"));
    }

    @Test
    public void followingAProjectMarksItAndStoresIt() {
        OrgRobo.Host host = OrgRobo.host(new EnterpriseFragment());
        TextView project = OrgRobo.text(host, "城南学校改造");
        // The toggle is taken from the same parent as the project name, so it belongs to that
        // project's row.
        TextView toggle = ((android.view.View) project.getParent()).findViewById(R.id.iv_attention);
        assertEquals("关注", toggle.getText().toString());

        toggle.performClick();

        // Both views are looked up again after the click because the list may rebind its rows,
        // which would leave the old references pointing at stale views.
        project = OrgRobo.text(host, "城南学校改造");
        toggle = ((android.view.View) project.getParent()).findViewById(R.id.iv_attention);
        assertEquals("已关注", toggle.getText().toString());
        boolean stored = false;
        // Any focus row of this user for org-p2, the project followed above, sets stored, and rows
        // for other projects leave it unchanged.
        for (Map<String, Object> f : Backend.server().store().where("orgFocus", "userId", mMe)) {
            stored |= "org-p2".equals(f.get("projectId"));
        }
        assertEquals(true, stored);
    }

    @Test
    public void aSubEnterpriseOpensWithItsOwnSections() {
        OrgRobo.Host host = OrgRobo.host(new EnterpriseFragment());
        OrgRobo.click(host, "华建第一工程有限公司");

        Intent started = OrgRobo.nextStarted();
        assertEquals(SubEnterpriseActivity.class.getName(), started.getComponent().getClassName());
        // The sub-enterprise travels as a Serializable extra, and here its id must be org-e2.
        assertEquals("org-e2", ((Enterprise) started.getSerializableExtra("param_serializable_1")).getId());

        // Launching with the captured intent lets the sub-enterprise screen load the sections of
        // org-e2.
        SubEnterpriseActivity sub = OrgRobo.launch(SubEnterpriseActivity.class, started);
        assertNotNull(OrgRobo.text(sub, "技术部"));
        assertNotNull(OrgRobo.text(sub, "高新区厂房"));
    }
}
