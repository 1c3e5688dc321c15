package com.landanor.commorg.view.relations.project.supplier;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.landanor.commorg.OrgRobo;
import com.landanor.commorg.R;
import com.landanor.commorg.model.bean.project.Member;
import com.landanor.commorg.model.bean.project.ProjectOrg;
import com.landanor.commorg.model.bean.project.Supplier;
import com.landanor.commorg.model.bean.project.SupplierWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.galrovel.gcy.robo.Backend;
import stub.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * A project unit's screens: structure, members, manager, info, its group, permissions.
 */
@RunWith(RobolectricTestRunner.class)
public class SupplierTest {

    private Store mStore;

    @Before
    public void setUp() {
        mStore = Backend.pointApp().store();
        Backend.loginAs("13800000101");
        OrgRobo.grant(Manifest.permission.READ_CONTACTS);
    }

    private static SupplierWrapper unit(String id, String name, String type) {
        Supplier target = new Supplier();
        target.setId(id);
        target.setName(name);
        target.setType(type);
        target.setComment("");
        SupplierWrapper w = new SupplierWrapper();
        w.setType(type);
        w.setTarget(target);
        w.setAbleSetManager(true);
        w.setAbleViewDetail(true);
        w.setAbleEditDetail(true);
        w.setAbleSetPermission(true);
        return w;
    }

    @Test
    public void theStructureOfAUnitListsDepartmentsAndGroupsAndOpensTheirMembers() {
        Activity activity = OrgRobo.launch(SupplierStructureActivity.class,
                new Intent().putExtra("param_serializable_1", unit("org-pu2", "华建一公司分包", "CONTRACTOR")));
        assertNotNull(OrgRobo.text(activity, "吕班组"));

        OrgRobo.click(activity, "机电部");
        Intent started = OrgRobo.nextStarted();
        ProjectOrg dept = (ProjectOrg) started.getSerializableExtra("param_serializable_1");
        assertEquals("org-pd3", dept.getId());

        Activity members = OrgRobo.launch(SupplierMemberActivity.class, started);
        assertNotNull(OrgRobo.text(members, "孙工"));
    }

    @Test
    public void theManagerOfAUnitWithoutOneIsSetAndReturned() {
        Activity activity = OrgRobo.launch(SupplierSetManagerActivity.class, new Intent().putExtra("param_string_1", "org-pu5"));
        ((EditText) activity.findViewById(R.id.tiet_name)).setText("秦经理");
        ((EditText) activity.findViewById(R.id.tiet_phone)).setText("13877778888");

        OrgRobo.click(activity, "提交");

        assertEquals("秦经理", mStore.get("users", mStore.get("orgProjectUnits", "org-pu5").get("adminId")).get("name"));
        assertEquals("秦经理", ((Member) shadowOf(activity).getResultIntent().getSerializableExtra("result_data")).getName());
    }

    @Test
    public void theUnitInfoIsModified() {
        SupplierWrapper w = unit("org-pu5", "华建二公司分包", "CONTRACTOR");
        com.landanor.commorg.model.bean.enterprise.Enterprise e = new com.landanor.commorg.model.bean.enterprise.Enterprise();
        e.setName("华建第二工程有限公司");
        w.getTarget().setEnterprise(e);
        Activity activity = OrgRobo.launch(SupplierDetailActivity.class,
                new Intent().putExtra("param_serializable_1", w).putExtra("param_boolean_1", true));
        ((EditText) activity.findViewById(R.id.tiet_org_name)).setText("华建二公司机电分包");

        activity.findViewById(R.id.btn_confirm).performClick();
        OrgRobo.idle();

        assertEquals("华建二公司机电分包", mStore.get("orgProjectUnits", "org-pu5").get("name"));
    }

    @Test
    public void theGroupOfAUnitIsModified() {
        SupplierWrapper w = unit("org-g4", "吕班组", "PROJECT_GROUP");
        Member manager = new Member();
        manager.setName("孙工");
        manager.setMobile("13800000106");
        w.getTarget().setManager(manager);
        w.getTarget().setWorkType("电工");
        Activity activity = OrgRobo.launch(SupplierGroupDetailActivity.class,
                new Intent().putExtra("param_serializable_1", w).putExtra("param_boolean_1", true));
        ((EditText) activity.findViewById(R.id.tiet_remark)).setText("机电安装");

        activity.findViewById(R.id.btn_confirm).performClick();
        OrgRobo.idle();

        assertEquals("机电安装", mStore.get("orgGroups", "org-g4").get("comment"));
    }

    @Test
    public void thePermissionsOfAUnitAreListed() {
        Activity activity = OrgRobo.launch(SupplierPermissionsActivity.class, new Intent().putExtra("param_string_1", "org-pu2"));

        assertNotNull(OrgRobo.text(activity, "考勤管理"));
    }
}
