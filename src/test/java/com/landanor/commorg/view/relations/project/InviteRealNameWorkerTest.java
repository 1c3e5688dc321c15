package com.landanor.commorg.view.relations.project;

import android.content.Intent;
import android.widget.EditText;

import com.landanor.commorg.OrgRobo;
import com.landanor.commorg.R;
import com.landanor.commorg.model.bean.project.Member;
import com.landanor.commorg.model.bean.project.ProjectGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import cn.galrovel.gcy.robo.Backend;
import stub.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class InviteRealNameWorkerTest {

    private static EditText editText(android.view.View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                EditText e = editText(g.getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    private static Map<String, Object> membership(Store store, String userId) {
        for (Map<String, Object> m : store.where("orgGroupUsers", "groupId", "org-g1")) {
            if (userId.equals(m.get("userId"))) return m;
        }
        return null;
    }

    @Test
    public void aWorkerIsInvitedWithTheSmsCodeAndGoesOnToRealName() {
        Store store = Backend.pointApp().store();
        Backend.loginAs("13800000103");
        ProjectGroup group = new ProjectGroup();
        group.setId("org-g1");
        group.setName("郑班长班组");
        group.setWorkType("木工");
        Member manager = new Member();
        manager.setName("郑班长");
        manager.setMobile("13800000103");
        group.setManager(manager);
        InviteRealNameWorkerActivity activity = OrgRobo.launch(InviteRealNameWorkerActivity.class,
                new Intent().putExtra("param_serializable_1", group));
        ((EditText) activity.findViewById(R.id.tiet_phone)).setText("13812340000");

        OrgRobo.click(activity, "提交");
        OrgRobo.clickInDialog("发送验证码");
        String code = (String) store.get("orgCaptchas", "captcha-13812340000").get("verifyCode");
        editText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()).setText(code);
        OrgRobo.clickInDialog("提交");

        Map<String, Object> user = store.find("users", "mobile", "13812340000");
        assertNotNull(user);
        assertEquals("木工", membership(store, (String) user.get("id")).get("workType"));
        Intent started = OrgRobo.nextStarted();
        assertEquals(user.get("id"), started.getStringExtra("param_string_1"));
        assertEquals("org-g1", started.getStringExtra("param_string_2"));
    }
}
