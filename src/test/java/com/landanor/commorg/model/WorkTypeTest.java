package com.landanor.commorg.model;

import com.alibaba.android.arouter.launcher.ARouter;
import com.landanor.commorg.model.biz.impl.ProjectGroupBizImpl;
import com.landanor.commview.dao.DaoManager;
import com.landanor.commview.model.WorkType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import cn.galrovel.gcy.robo.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The work-type cache and the provider service built on it.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkTypeTest {

    @Before
    public void setUp() {
        Backend.pointApp();
        Backend.loginAs("13800000101");
    }

    @Test
    public void anEmptyCacheIsFilledFromTheServerAndThenServesAlone() {
        DaoManager.getInstance().getDaoSession().getWorkTypeDao().deleteAll();

        List<WorkType> types = new ProjectGroupBizImpl().getWorkTypes(false).blockingFirst();
        assertEquals("土建", types.get(0).getCategory());
        assertEquals(3, DaoManager.getInstance().getDaoSession().getWorkTypeDao().loadAll().size());

        String other = "http://127.0.0.1:1";
        String host = com.landanor.commview.global.AppConfig.Host;
        com.landanor.commview.global.AppConfig.Host = other;
        try {
            assertEquals("钢筋工", new ProjectGroupBizImpl().getWorkTypes(false).blockingFirst().get(0).getTypes().get(1));
        } finally {
            com.landanor.commview.global.AppConfig.Host = host;
        }
    }

    @Test
    public void theServiceGivesTheWorkTypesAsJson() {
        IWorkTypeService service = (IWorkTypeService) ARouter.getInstance().build("/org/service/get/workType").navigation();

        String json = service.getWorkType().blockingFirst();

        assertTrue(json, json.contains("\"category\":\"安装\""));
    }
}
