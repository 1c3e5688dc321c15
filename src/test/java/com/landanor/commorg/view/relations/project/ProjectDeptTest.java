package com.landanor.commorg.view.relations.project;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.landanor.commorg.OrgRobo;
import com.landanor.commorg.R;
import com.landanor.commorg.model.bean.project.ProjectDept;
import com.landanor.commorg.model.bean.project.ProjectDeptTag;
import com.landanor.commorg.model.bean.project.ProjectDeptWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Map;

import cn.galrovel.gcy.robo.Backend;
import stub.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * Project department screens: members and their removal, manager, view and modify.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectDeptTest {

    private Store mStore;

    @Before
    public void setUp() {
        mStore = Backend.pointApp().store();
        Backend.loginAs("13800000101");
        OrgRobo.grant(Manifest.permission.READ_CONTACTS);
    }

    private static ProjectDeptWrapper wrapper(String id, String name) {
        ProjectDept d = new ProjectDept();
        d.setId(id);
        d.setName(name);
        d.setComment("");
        d.setTags(new ArrayList<ProjectDeptTag>());
        ProjectDeptWrapper w = new ProjectDeptWrapper();
        w.setDepartment(d);
        w.setAbleManageUser(true);
        w.setAbleDelete(true);
        w.setAbleSetManager(true);
        w.setAbleViewDetail(true);
        return w;
    }

    @Test
    public void aMemberLeavesForAWhileFromTheMemberList() {
        String userId = (String) mStore.find("users", "mobile", "13800000102").get("id");
        Map<String, Object> m = new java.util.LinkedHashMap<>();
        m.put("departmentId", "org-pd0");
        m.put("userId", userId);
        m.put("accountStatus", "NORMAL");
        mStore.insert("orgProjectDeptUsers", m);
        Activity activity = OrgRobo.launch(ProjectDeptMemberActivity.class,
                new Intent().putExtra("param_serializable_1", wrapper("org-pd0", "业主代表部")));
        assertNotNull(OrgRobo.text(activity, "吴工"));

        OrgRobo.click(activity, "移除");
        OrgRobo.clickInDialog("暂时离场");
        OrgRobo.clickInDialog("确定");

        assertEquals("TEMP_EXIT", mStore.find("orgProjectDeptUsers", "userId", userId).get("accountStatus"));
    }

    @Test
    public void settingTheManagerStoresHim() {
        Activity activity = OrgRobo.launch(ProjectDeptSetManagerActivity.class,
                new Intent().putExtra("param_serializable_1", wrapper("org-pd2", "施工部").getDepartment()));
        ((EditText) activity.findViewById(R.id.tiet_name)).setText("杨主管");
        ((EditText) activity.findViewById(R.id.tiet_phone)).setText("13855556666");

        OrgRobo.click(activity, "提交");

        assertEquals("杨主管", mStore.get("users", mStore.get("orgProjectDepts", "org-pd2").get("managerId")).get("name"));
    }

    @Test
    public void viewingLeadsToModifyWhichStoresNameAndPickedTags() {
        Activity view = OrgRobo.launch(ProjectDeptDetailActivity.class,
                new Intent().putExtra("param_serializable_1", wrapper("org-pd2", "施工部")));
        OrgRobo.click(view, "修改");
        Activity modify = OrgRobo.launch(ProjectDeptModifyActivity.class, OrgRobo.nextStarted());
        ((EditText) modify.findViewById(R.id.tiet_name)).setText("施工管理部");
        modify.findViewById(R.id.tiet_work_range).performClick();
        ProjectDeptTag tag = new ProjectDeptTag();
        tag.setId("org-tag3");
        tag.setName("装饰");
        ArrayList<ProjectDeptTag> tags = new ArrayList<>();
        tags.add(tag);
        OrgRobo.answer(modify, new Intent().putExtra("result_data", tags));
        assertEquals("装饰", ((EditText) modify.findViewById(R.id.tiet_work_range)).getText().toString());

        OrgRobo.click(modify, "确定");

        Map<String, Object> dept = mStore.get("orgProjectDepts", "org-pd2");
        assertEquals("施工管理部", dept.get("name"));
        assertEquals("[org-tag3]", String.valueOf(dept.get("tagIds")));
    }
}
