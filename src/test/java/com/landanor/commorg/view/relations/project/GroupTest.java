package com.landanor.commorg.view.relations.project;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.landanor.commorg.OrgRobo;
import com.landanor.commorg.R;
import com.landanor.commorg.model.bean.enterprise.Project;
import com.landanor.commorg.model.bean.project.Member;
import com.landanor.commorg.model.bean.project.ProjectGroup;
import com.landanor.commorg.model.bean.project.ProjectGroupWrapper;
import com.landanor.commorg.model.bean.project.Supplier;
import com.landanor.commorg.model.bean.project.SupplierWrapper;
import com.landanor.commorg.view.relations.project.supplier.GroupMemberActivity;
import com.landanor.commorg.view.relations.project.supplier.ProjectGroupDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import cn.galrovel.gcy.robo.Backend;
import stub.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Group screens: structure, vice manager, recovering members, view and modify, all members.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupTest {

    private Store mStore;

    @Before
    public void setUp() {
        mStore = Backend.pointApp().store();
        Backend.loginAs("13800000103");
        OrgRobo.grant(Manifest.permission.READ_CONTACTS);
    }

    private Map<String, Object> membership(String groupId, String userId) {
        for (Map<String, Object> m : mStore.where("orgGroupUsers", "groupId", groupId)) {
            if (userId.equals(m.get("userId"))) return m;
        }
        return null;
    }

    @Test
    public void theGroupStructureShowsChildGroupsAndMembers() {
        Project p = new Project();
        p.setProjectId("org-p1");
        p.setLevelCode("001");
        p.setProjectName("滨江花园二期");
        p.setWorker(true);
        Activity activity = OrgRobo.launch(GroupStructureActivity.class, new Intent().putExtra("param_serializable_1", p));

        assertEquals("郑班长班组", ((TextView) activity.findViewById(R.id.toolbarTitle)).getText().toString());
        assertNotNull(OrgRobo.text(activity, "郑班长二组"));
        assertNotNull(OrgRobo.text(activity, "王木工"));
    }

    @Test
    public void theViceManagerIsSetAndReturned() {
        Activity activity = OrgRobo.launch(GroupSetManagerActivity.class, new Intent().putExtra("param_string_1", "org-g1"));
        ((EditText) activity.findViewById(R.id.tiet_name)).setText("朱副班长");
        ((EditText) activity.findViewById(R.id.tiet_phone)).setText("13866667777");

        OrgRobo.click(activity, "提交");

        assertEquals("朱副班长", mStore.get("users", mStore.get("orgGroups", "org-g1").get("viceManagerId")).get("name"));
        assertEquals("朱副班长", ((Member) shadowOf(activity).getResultIntent().getSerializableExtra("result_data")).getName());
    }

    @Test
    public void membersWhoLeftForAWhileAreRecovered() {
        Map<String, Object> m = new java.util.LinkedHashMap<>();
        m.put("groupId", "org-g3");
        m.put("userId", "org-u2");
        m.put("accountStatus", "TEMP_EXIT");
        mStore.insert("orgGroupUsers", m);
        Activity activity = OrgRobo.launch(GroupMemberRecoverActivity.class, new Intent().putExtra("param_string_1", "org-g3"));

        OrgRobo.click(activity, "全选");
        OrgRobo.click(activity, "恢复");

        assertEquals("NORMAL", membership("org-g3", "org-u2").get("accountStatus"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void aGroupIsModifiedInPlace() {
        ProjectGroup group = new ProjectGroup();
        group.setId("org-g2");
        group.setName("城南木工班");
        group.setWorkType("木工");
        Member manager = new Member();
        manager.setName("王木工");
        manager.setMobile("13800000104");
        group.setManager(manager);
        ProjectGroupWrapper w = new ProjectGroupWrapper();
        w.setTarget(group);
        w.setAbleSetViceManager(true);
        Activity activity = OrgRobo.launch(ProjectGroupDetailActivity.class,
                new Intent().putExtra("param_serializable_1", w).putExtra("param_boolean_1", true));
        ((EditText) activity.findViewById(R.id.tiet_group_name)).setText("城南木工一班");

        activity.findViewById(R.id.btn_confirm).performClick();
        OrgRobo.idle();

        assertEquals("城南木工一班", mStore.get("orgGroups", "org-g2").get("name"));
    }

    @Test
    public void allMembersOfAGroupAreListed() {
        Supplier target = new Supplier();
        target.setId("org-g1");
        target.setName("郑班长班组");
        target.setType("PROJECT_GROUP");
        SupplierWrapper w = new SupplierWrapper();
        w.setType("PROJECT_GROUP");
        w.setTarget(target);
        Activity activity = OrgRobo.launch(GroupMemberActivity.class, new Intent().putExtra("param_serializable_1", w));

        assertNotNull(OrgRobo.text(activity, "郑班长"));
        assertNotNull(OrgRobo.text(activity, "13800000104"));
    }
}
