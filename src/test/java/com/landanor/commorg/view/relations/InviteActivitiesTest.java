package com.landanor.commorg.view.relations;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.landanor.commorg.OrgRobo;
import com.landanor.commorg.R;
import com.landanor.commorg.model.bean.project.Member;
import com.landanor.commorg.view.relations.project.ProjectDeptInviteActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import cn.galrovel.gcy.robo.Backend;
import stub.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Invitations to an enterprise department, a project department and a group, and the single
 * contact entry.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteActivitiesTest {

    private Store mStore;

    @Before
    public void setUp() {
        mStore = Backend.pointApp().store();
        Backend.loginAs("13800000101");
        OrgRobo.grant(Manifest.permission.READ_CONTACTS);
    }

    private static void fillRow(Activity activity, String name, String phone) {
        ((EditText) activity.findViewById(R.id.tiet_name)).setText(name);
        ((EditText) activity.findViewById(R.id.tiet_phone)).setText(phone);
    }

    /** The membership of the user with this mobile in coll under key = containerId, or null. */
    private Map<String, Object> membership(String coll, String key, String containerId, String mobile) {
        Map<String, Object> user = mStore.find("users", "mobile", mobile);
        if (user == null) return null;
        for (Map<String, Object> m : mStore.where(coll, key, containerId)) {
            if (user.get("id").equals(m.get("userId"))) return m;
        }
        return null;
    }

    @Test
    public void invitingToAnEnterpriseDepartmentAddsTheMember() {
        Activity activity = OrgRobo.launch(EnterpriseDeptInviteActivity.class, new Intent().putExtra("param_string_1", "org-d2"));
        fillRow(activity, "冯工", "13833334444");

        OrgRobo.click(activity, "确定");

        assertNotNull(membership("orgDeptUsers", "departmentId", "org-d2", "13833334444"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void aShortPhoneIsNotSent() {
        Activity activity = OrgRobo.launch(ProjectDeptInviteActivity.class, new Intent().putExtra("param_string_1", "org-pd2"));
        fillRow(activity, "陈工", "1383333");

        OrgRobo.click(activity, "确定");

        assertEquals("手机号不能少于11位", ((EditText) activity.findViewById(R.id.tiet_phone)).getError().toString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void invitingToAProjectDepartmentAddsTheMember() {
        Activity activity = OrgRobo.launch(ProjectDeptInviteActivity.class, new Intent().putExtra("param_string_1", "org-pd2"));
        fillRow(activity, "陈工", "13833335555");

        OrgRobo.click(activity, "确定");

        assertNotNull(membership("orgProjectDeptUsers", "departmentId", "org-pd2", "13833335555"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void invitingWorkersToAGroupSendsThePickedWorkType() {
        Activity activity = OrgRobo.launch(GroupInviteActivity.class, new Intent().putExtra("param_string_1", "org-g1"));
        fillRow(activity, "褚木工", "13833336666");
        activity.findViewById(R.id.tiet_type_of_work).performClick();
        OrgRobo.clickInDialog("确定");
        assertEquals("砌筑工", ((EditText) activity.findViewById(R.id.tiet_type_of_work)).getText().toString());

        OrgRobo.click(activity, "确定");

        assertEquals("砌筑工", membership("orgGroupUsers", "groupId", "org-g1", "13833336666").get("workType"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theSingleContactEntryReturnsTheMemberOnlyWhenComplete() {
        Activity activity = OrgRobo.launch(SimpleSingleInviteActivity.class, new Intent());
        ((EditText) activity.findViewById(R.id.tiet_name)).setText("卫工");
        OrgRobo.click(activity, "提交");
        assertFalse("no phone, no result", activity.isFinishing());

        ((EditText) activity.findViewById(R.id.tiet_phone)).setText("13833337777");
        OrgRobo.click(activity, "提交");

        Member member = (Member) shadowOf(activity).getResultIntent().getSerializableExtra("result_data");
        assertEquals("卫工", member.getName());
        assertEquals("13833337777", member.getMobile());
    }
}
