/*
 * Drives a project's structure screen and what it leads to under Robolectric, logged in as one
 * user whose unit the expected rows hang under. project builds the Project the screens expect, and
 * structure launches the structure screen with it. Tests cover opening units and groups from the
 * structure and adding a department through the org-kind chooser and the tag picker. They also
 * cover picking tags, adding a unit with and without an enterprise, creating a group, and changing
 * a post holder on the project info. Each test follows started intents with OrgRobo.nextStarted
 * and checks rows in the store afterwards.
 */
package com.landanor.commorg.view.relations.project;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.landanor.commorg.OrgRobo;
import com.landanor.commorg.R;
import com.landanor.commorg.model.bean.enterprise.Enterprise;
import com.landanor.commorg.model.bean.enterprise.Project;
import com.landanor.commorg.model.bean.project.Member;
import com.landanor.commorg.model.bean.project.ProjectDeptTag;
import com.landanor.commorg.model.bean.project.ProjectOrg;
import com.landanor.commorg.model.bean.project.ProjectOrgType;
import com.landanor.commorg.view.relations.project.supplier.GroupMemberActivity;
import com.landanor.commorg.view.relations.project.supplier.SupplierStructureActivity;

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
import static org.junit.Assert.assertNull;

/**
 * A project's structure and what is added to it: kinds of org, departments with tags, units,
 * groups; the project info and its post holders.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectStructureTest {

    @org.junit.After
    public void cleanUp() {
        com.landanor.commorg.OrgRobo.cleanUp();
    }

    /**
     * Store behind the backend, fetched anew in each setUp.
     */
    private Store mStore;

    @Before
    public void setUp() {
        mStore = Backend.pointApp().store();
        Backend.loginAs("13800000101");
    }

    /**
     * worker is false here, unlike the project GroupTest builds.
     */
    private static Project project() {
        Project p = new Project();
        p.setProjectId("org-p1");
        p.setProjectName("滨江花园二期");
        p.setLevelCode("001");
        p.setWorker(false);
        return p;
    }

    private static ProjectStructureActivity structure() {
        return OrgRobo.launch(ProjectStructureActivity.class, new Intent().putExtra("param_serializable_1", project()));
    }

    @Test
    public void theStructureShowsOwnersDepartmentsAndUnitsAndOpensThem() {
        ProjectStructureActivity activity = structure();
        assertNotNull(OrgRobo.text(activity, "业主代表部"));
        assertNotNull(OrgRobo.text(activity, "项目部"));

        // Each tap starts one intent, and nextStarted is read right after each tap so the two
        // started screens are not mixed up.
        OrgRobo.click(activity, "华建一公司分包");
        assertEquals(SupplierStructureActivity.class.getName(), OrgRobo.nextStarted().getComponent().getClassName());
        OrgRobo.click(activity, "郑班长班组");
        assertEquals(GroupMemberActivity.class.getName(), OrgRobo.nextStarted().getComponent().getClassName());
    }

    @Test
    public void addingADepartmentGoesThroughTheKindOfOrgAndTheTags() {
        ProjectStructureActivity activity = structure();
        // Adding passes through the org-kind chooser first; picking a department there starts the
        // add form.
        OrgRobo.click(activity, "添加");
        Intent choice = OrgRobo.nextStarted();
        ChoiceOrgTypeActivity types = OrgRobo.launch(ChoiceOrgTypeActivity.class, choice);
        OrgRobo.click(types, "部门");
        Intent add = OrgRobo.nextStarted();
        // The add form gets the unit the department will belong to, which is also the unitId
        // checked at the end.
        assertEquals("org-pu1", ((ProjectOrg) add.getSerializableExtra("param_serializable_1")).getId());

        ProjectDeptAddActivity form = OrgRobo.launch(ProjectDeptAddActivity.class, add);
        ((EditText) form.findViewById(R.id.tiet_name)).setText("材料部");
        // Tapping the work range field asks for tags; answer returns one picked tag to the form.
        form.findViewById(R.id.tiet_work_range).performClick();
        ProjectDeptTag tag = new ProjectDeptTag();
        tag.setId("org-tag2");
        tag.setName("安装");
        ArrayList<ProjectDeptTag> tags = new ArrayList<>();
        tags.add(tag);
        OrgRobo.answer(form, new Intent().putExtra("result_data", tags));
        OrgRobo.click(form, "确定");

        Map<String, Object> dept = mStore.find("orgProjectDepts", "name", "材料部");
        assertEquals("org-pu1", dept.get("unitId"));
        // Tag ids are stored as a list; one tag prints as "[org-tag2]".
        assertEquals("[org-tag2]", String.valueOf(dept.get("tagIds")));
    }

    @Test
    public void theTagPickerReturnsTheTickedTags() {
        // The picker starts with an empty list of already picked tags, so only the tag ticked here
        // comes back.
        Activity picker = OrgRobo.launch(DeptTagActivity.class, new Intent().putExtra("param_serializable_1", new ArrayList<ProjectDeptTag>()));
        OrgRobo.click(picker, "装饰");
        OrgRobo.click(picker, "确定");

        // The result is a list of ProjectDeptTag; its first item is the ticked tag.
        ArrayList<?> result = (ArrayList<?>) org.robolectric.Shadows.shadowOf(picker).getResultIntent().getSerializableExtra("result_data");
        assertEquals("装饰", ((ProjectDeptTag) result.get(0)).getName());
    }

    @Test
    public void addingAUnitStoresItUnderTheUsersUnit() {
        // The second extra chooses the kind of unit; it is stored as the unit's type.
        Activity form = OrgRobo.launch(ProjectSupplierAddActivity.class, new Intent()
                .putExtra("param_serializable_1", project()).putExtra("param_serializable_2", ProjectOrgType.SUPERVISION));
        // The enterprise is set by tapping its field and answering with an Enterprise, as the
        // enterprise picker would return it.
        form.findViewById(R.id.tiet_enterprise).performClick();
        Enterprise e = new Enterprise();
        e.setId("org-e4");
        e.setName("宏达劳务有限公司");
        OrgRobo.answer(form, new Intent().putExtra("result_data", e));
        ((EditText) form.findViewById(R.id.tiet_name)).setText("宏达监理");
        ((EditText) form.findViewById(R.id.tiet_manager_name)).setText("蒋监理");
        ((EditText) form.findViewById(R.id.tiet_manager_phone)).setText("13844445555");

        OrgRobo.click(form, "确定");

        Map<String, Object> unit = mStore.find("orgProjectUnits", "name", "宏达监理");
        // The new unit hangs under the logged-in user's unit, the same unit the department test
        // expects.
        assertEquals("org-pu1", unit.get("parentId"));
        assertEquals("SUPERVISION", unit.get("type"));
        assertEquals("org-e4", unit.get("enterpriseId"));
    }

    @Test
    public void aUnitWithoutEnterpriseAsksForIt() {
        Activity form = OrgRobo.launch(ProjectSupplierAddActivity.class, new Intent()
                .putExtra("param_serializable_1", project()).putExtra("param_serializable_2", ProjectOrgType.SUPERVISION));
        ((EditText) form.findViewById(R.id.tiet_name)).setText("宏达监理");
        ((EditText) form.findViewById(R.id.tiet_manager_name)).setText("蒋监理");
        ((EditText) form.findViewById(R.id.tiet_manager_phone)).setText("13844445555");

        // Same form as before but without an enterprise: submitting is expected to mark the
        // enterprise field with an error and write no unit.
        OrgRobo.click(form, "确定");

        assertNotNull(((EditText) form.findViewById(R.id.tiet_enterprise)).getError());
        assertNull(mStore.find("orgProjectUnits", "name", "宏达监理"));
    }

    @Test
    public void creatingAGroupStoresItWithItsManager() {
        Activity form = OrgRobo.launch(ProjectGroupAddActivity.class, new Intent()
                .putExtra("param_serializable_1", project()).putExtra("param_serializable_2", ProjectOrgType.PROJECT_GROUP));
        ((EditText) form.findViewById(R.id.tiet_group_name)).setText("沈班组");
        // The work type field opens a dialog; confirming without choosing keeps the dialog's
        // preselected work type, which the assertion names.
        form.findViewById(R.id.tiet_work_type).performClick();
        OrgRobo.clickInDialog("确定");
        ((EditText) form.findViewById(R.id.tiet_manager_name)).setText("沈班长");
        ((EditText) form.findViewById(R.id.tiet_manager_phone)).setText("13844446666");

        OrgRobo.click(form, "确定");

        Map<String, Object> group = mStore.find("orgGroups", "name", "沈班组");
        assertEquals("砌筑工", group.get("workType"));
        // Follows the group's managerId into "users" to prove the typed manager was created and
        // linked.
        assertEquals("沈班长", mStore.get("users", group.get("managerId")).get("name"));
    }

    @Test
    public void theProjectInfoShowsThePostHoldersAndTheirChangeIsStored() {
        ProjectStructureActivity activity = structure();
        OrgRobo.click(activity, "项目信息");
        ProjectInfoActivity info = OrgRobo.launch(ProjectInfoActivity.class, OrgRobo.nextStarted());
        // The info screen shows the current manager read from the fixture.
        assertEquals("周经理", ((EditText) info.findViewById(R.id.tiet_manager)).getText().toString());

        OrgRobo.click(info, "修改");
        // The modify screen is started for a result, so its intent is taken from the info screen's
        // shadow rather than through nextStarted.
        ProjectInfoModifyActivity modify = OrgRobo.launch(ProjectInfoModifyActivity.class,
                org.robolectric.Shadows.shadowOf(info).getNextStartedActivityForResult().intent);
        // Tapping the production field asks for a member; answer returns the new holder.
        modify.findViewById(R.id.tiet_production).performClick();
        Member m = new Member();
        m.setName("韩生产");
        m.setMobile("13844447777");
        OrgRobo.answer(modify, new Intent().putExtra("result_data", m));
        OrgRobo.click(modify, "提交");

        // Posts are keyed by unit id; only the changed post moves to the new user, and the manager
        // post keeps its fixture id.
        Map<String, Object> post = mStore.get("orgPosts", "org-pu1");
        assertEquals("韩生产", mStore.get("users", post.get("produce")).get("name"));
        assertEquals("org-u1", post.get("manager"));
    }
}
