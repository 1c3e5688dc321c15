package com.landanor.commorg.view.relations.enterprise;

import android.app.Activity;
import android.content.Intent;

import com.landanor.commorg.OrgRobo;
import com.landanor.commorg.model.bean.enterprise.Enterprise;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.galrovel.gcy.robo.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Searching and picking an enterprise, and picking a child enterprise.
 */
@RunWith(RobolectricTestRunner.class)
public class EnterprisePickersTest {

    @Before
    public void setUp() {
        Backend.pointApp();
        Backend.loginAs("13800000101");
    }

    @Test
    public void anEnterpriseFoundBySearchIsReturned() {
        Activity activity = OrgRobo.launch(EnterpriseListActivity.class, new Intent());
        assertNotNull("it searches at once", OrgRobo.text(activity, "宏达劳务有限公司"));

        OrgRobo.click(activity, "宏达劳务有限公司");

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("org-e4", ((Enterprise) shadowOf(activity).getResultIntent().getSerializableExtra("result_data")).getId());
    }

    @Test
    public void aChildEnterpriseIsReturned() {
        Activity activity = OrgRobo.launch(EnterpriseChildrenActivity.class,
                new Intent().putExtra("param_string_1", "org-e1").putExtra("param_string_2", "下级企业"));

        OrgRobo.click(activity, "华建第二工程有限公司");

        assertEquals("org-e3", ((Enterprise) shadowOf(activity).getResultIntent().getSerializableExtra("result_data")).getId());
    }
}
