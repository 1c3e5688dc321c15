package com.landanor.commorg.view.relations.enterprise;

import android.Manifest;
import android.content.Intent;
import android.widget.EditText;

import com.landanor.commorg.OrgRobo;
import com.landanor.commorg.R;
import com.landanor.commorg.model.bean.enterprise.Dept;
import com.landanor.commorg.model.bean.enterprise.Enterprise;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import cn.galrovel.gcy.robo.Backend;
import stub.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Enterprise department screens: members, add, view, modify, set manager.
 */
@RunWith(RobolectricTestRunner.class)
public class DeptActivitiesTest {

    private Store mStore;

    @Before
    public void setUp() {
        mStore = Backend.pointApp().store();
        Backend.loginAs("13800000101");
        OrgRobo.grant(Manifest.permission.READ_CONTACTS);
    }

    private static Dept dept(String id, String name) {
        Dept d = new Dept();
        d.setId(id);
        d.setName(name);
        d.setAbleAddUser(true);
        d.setAbleDelete(true);
        return d;
    }

    @Test
    public void membersOfADepartmentAreListed() {
        Enterprise e = new Enterprise();
        e.setId("org-e1");
        List<Dept> depts = new ArrayList<>();
        depts.add(dept("org-d1", "工程部"));
        Intent intent = new Intent().putExtra("param_serializable_1", depts.get(0))
                .putExtra("param_serializable_2", e).putExtra("param_serializable_3", (java.io.Serializable) depts);

        DeptMemberActivity activity = OrgRobo.launch(DeptMemberActivity.class, intent);

        assertNotNull(OrgRobo.text(activity, "周经理"));
        assertNotNull(OrgRobo.text(activity, "吴工"));
    }

    public static class DeptEvents {
        int count;

        @org.greenrobot.eventbus.Subscribe
        public void on(com.landanor.commorg.event.DeptEvent event) {
            count++;
        }
    }

    @Test
    public void deletingADepartmentFromItsMemberListRefreshesTheEnterpriseTab() {
        Map<String, Object> record = new java.util.LinkedHashMap<>();
        record.put("enterpriseId", "org-e3");
        record.put("name", "临时部");
        String id = (String) mStore.insert("orgDepts", record).get("id");
        Enterprise e = new Enterprise();
        e.setId("org-e3");
        Intent intent = new Intent().putExtra("param_serializable_1", dept(id, "临时部"))
                .putExtra("param_serializable_2", e).putExtra("param_serializable_3", new ArrayList<Dept>());
        DeptMemberActivity activity = OrgRobo.launch(DeptMemberActivity.class, intent);
        DeptEvents events = new DeptEvents();
        org.greenrobot.eventbus.EventBus.getDefault().register(events);

        activity.findViewById(R.id.btn_manage).performClick();
        OrgRobo.clickInPopupMenu("删除部门");
        OrgRobo.clickInDialog("确定");

        assertNull(mStore.get("orgDepts", id));
        org.greenrobot.eventbus.EventBus.getDefault().unregister(events);
        assertEquals("the enterprise tab listens for DeptEvent", 1, events.count);
    }

    @Test
    public void addingADepartmentStoresItAndOffersToInvite() {
        DeptAddActivity activity = OrgRobo.launch(DeptAddActivity.class, new Intent().putExtra("param_string_1", "org-e1"));
        ((EditText) activity.findViewById(R.id.et_name)).setText("质量部");
        ((EditText) activity.findViewById(R.id.et_remark)).setText("质量检查");

        OrgRobo.click(activity, "提交");

        Map<String, Object> stored = mStore.find("orgDepts", "name", "质量部");
        assertEquals("org-e1", stored.get("enterpriseId"));
        assertEquals("质量检查", stored.get("comment"));
        OrgRobo.clickInDialog("暂不邀请");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void viewingADepartmentLeadsToModifyWhichChangesIt() {
        Map<String, Object> record = new java.util.LinkedHashMap<>();
        record.put("enterpriseId", "org-e3");
        record.put("name", "技术部");
        String id = (String) mStore.insert("orgDepts", record).get("id");
        Dept d = dept(id, "技术部");
        d.setComment("");
        DeptViewActivity view = OrgRobo.launch(DeptViewActivity.class, new Intent().putExtra("param_serializable_1", d));
        OrgRobo.click(view, "修改");
        Intent started = OrgRobo.nextStarted();
        assertEquals(DeptModifyActivity.class.getName(), started.getComponent().getClassName());

        int before = mStore.list("orgDepts").size();
        DeptModifyActivity modify = OrgRobo.launch(DeptModifyActivity.class, started);
        EditText name = modify.findViewById(R.id.et_name);
        assertEquals("技术部", name.getText().toString());
        name.setText("技术研发部");
        OrgRobo.click(modify, "提交");

        assertEquals("技术研发部", mStore.get("orgDepts", id).get("name"));
        assertEquals(before, mStore.list("orgDepts").size());
    }

    @Test
    public void settingTheManagerNeedsNameAndPhone() {
        DeptSetManagerActivity activity = OrgRobo.launch(DeptSetManagerActivity.class, new Intent().putExtra("param_string_1", "org-d2"));
        OrgRobo.click(activity, "提交");
        assertNull("nothing is sent without name and phone", mStore.get("orgDepts", "org-d2").get("managerId"));

        ((EditText) activity.findViewById(R.id.tiet_name)).setText("赵主管");
        ((EditText) activity.findViewById(R.id.tiet_phone)).setText("13822223333");
        OrgRobo.click(activity, "提交");

        Object managerId = mStore.get("orgDepts", "org-d2").get("managerId");
        assertEquals("赵主管", mStore.get("users", managerId).get("name"));
    }
}
