/*
 * Checks the shortcut panel and the news channel tabs against the stub server and the greenDAO
 * store, with the seeded user of mobile 13900000101 logged in before each test. A panel's first
 * load fills the per-user shortcut cache. A later panel reads that cache even after a server
 * deletion, and a click on a cell routes to its screen. An empty server list still ends the cached
 * load. The channel tabs come from the stored channels and are rebuilt when a ProgramaChangedEvent
 * is posted after the rows change.
 */
package cn.galrovel.gcy.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;

import cn.galrovel.gcy.R;
import cn.galrovel.gcy.ShellRobo;
import cn.galrovel.gcy.biz.ShortcutBizImpl;
import cn.galrovel.gcy.gen.BaseShortcutDao;
import cn.galrovel.gcy.gen.ProgramaDao;
import cn.galrovel.gcy.model.ProgramaChangedEvent;
import cn.galrovel.gcy.robo.Backend;
import cn.galrovel.gcy.view.info.FragmentInfo;

import com.landanor.commview.dao.DaoManager;
import com.landanor.commview.global.AppData;
import com.landanor.commview.model.Programa;
import com.landanor.commview.view.WebViewFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

/** The shortcut panel (server list cached per user, each opening its route) and the news channel tabs. */
@RunWith(RobolectricTestRunner.class)
public class ShortcutsAndChannelsTest {

    @Before
    public void setUp() {
        ShellRobo.login("13900000101");
    }

    @Test
    public void shortcutsAreCachedAndOpenTheirRoute() {
        final FragmentDialogShortcut panel = new FragmentDialogShortcut();
        ShellRobo.show(panel);
        // Seven shortcuts are expected from the seeded server data; waitUntil turns the main
        // looper so the dialog's load can deliver them.
        ShellRobo.waitUntil("shortcuts", () -> panel.getShortcuts().size() == 7);
        android.view.View name = panel.getDialog().findViewById(R.id.tv_name);
        // A positive width shows the cell was laid out, not just inflated.
        assertTrue("a shortcut's name has a width", name != null && name.getWidth() > 0);
        assertEquals(7, DaoManager.getInstance().getDaoSession().getBaseShortcutDao().queryBuilder()
                .where(BaseShortcutDao.Properties.UserId.eq("app-u1")).count());

        // Later panels read the cache: a shortcut withdrawn on the server still shows until it is refreshed.
        Backend.server().store().delete("shortcuts", "app-s7");
        final FragmentDialogShortcut cached = new FragmentDialogShortcut();
        ShellRobo.show(cached);
        ShellRobo.waitUntil("cached shortcuts", () -> cached.getShortcuts().size() == 7);

        RecyclerView grid = (RecyclerView) cached.getDialog().findViewById(R.id.rv_shortcuts);
        // The grid is measured and laid out by hand in a 1000 by 1000 box so view holders exist
        // for findViewHolderForAdapterPosition below.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 1000);
        // Position 6 is the seventh cell, expected to be the scan shortcut deleted on the server
        // above; it still comes from the cache and opens ScanActivity.
        grid.findViewHolderForAdapterPosition(6).itemView.performClick();
        assertEquals(ScanActivity.class.getName(), ShellRobo.nextStartedActivity().getComponent().getClassName());
        // Re-inserts the withdrawn shortcut with the fields it was seeded with.
        Backend.server().store().insert("shortcuts", java.util.Map.of("id", "app-s7", "name", "扫码", "key", "SCAN_CODE", "sortKey", 7, "selected", true));
    }

    @Test
    public void anEmptyServerListEndsTheCachedLoad() {
        // Every shortcut is deleted on the server, so its list comes back empty.
        for (java.util.Map<String, Object> shortcut : Backend.server().store().list("shortcuts")) {
            Backend.server().store().delete("shortcuts", shortcut.get("id"));
        }
        // Switches the load onto the local-cache path, the one the test name says must still end
        // when the server list is empty.
        AppData.getInstance().setData("enable_local_short_cut", true);
        // The 5-second timeout turns a load that never emits into a failure instead of a hang;
        // blockingFirst then takes the first list emitted.
        assertTrue(new ShortcutBizImpl().getShortcuts().timeout(5, TimeUnit.SECONDS).blockingFirst().isEmpty());
    }

    /** The page on screen (the pager's primary item). */
    private static android.support.v4.app.Fragment shown(FragmentInfo info) {
        // A fragment pager adapter adds its pages with the pager's id and leaves only the primary
        // page menu-visible, so this finds the page on screen, or null while none is added.
        for (android.support.v4.app.Fragment f : info.getChildFragmentManager().getFragments()) {
            if (f.getId() == R.id.vp_fragment && f.isMenuVisible() && f.isAdded()) return f;
        }
        return null;
    }

    @Test
    public void channelTabsComeFromTheSeededChannelsAndFollowChanges() {
        final FragmentInfo info = ShellRobo.host(new FragmentInfo());
        final TabLayout tabs = (TabLayout) info.getView().findViewById(R.id.tb_nav);
        // Four selected channels are expected in the seeded data, with 推荐 first and 安全 last.
        ShellRobo.waitUntil("channel tabs", () -> tabs.getTabCount() == 4);
        assertEquals("推荐", tabs.getTabAt(0).getText().toString());
        assertEquals("安全", tabs.getTabAt(3).getText().toString());

        // 安全 removed and 政策 moved to the front: the first tab shows 政策's own (web) page.
        ProgramaDao dao = DaoManager.getInstance().getDaoSession().getProgramaDao();
        // unique() expects exactly one row with this name.
        Programa safety = dao.queryBuilder().where(ProgramaDao.Properties.Name.eq("安全")).unique();
        safety.setSelected(false);
        dao.update(safety);
        Programa policy = dao.queryBuilder().where(ProgramaDao.Properties.Name.eq("政策")).unique();
        // A sort of -1 puts 政策 ahead of the other channels; the wait below checks that it becomes
        // the first tab.
        policy.setSort(-1);
        dao.update(policy);
        // The rows are changed in the store first; the posted event is what the tabs are expected
        // to follow.
        EventBus.getDefault().post(new ProgramaChangedEvent());
        ShellRobo.waitUntil("tabs after the change", () -> tabs.getTabCount() == 3 && "政策".equals(tabs.getTabAt(0).getText().toString()));
        // The pager's pages are replaced after the change, so the test waits for a primary page to
        // be added before checking its type.
        ShellRobo.waitUntil("first page", () -> shown(info) != null);
        assertTrue(shown(info) instanceof WebViewFragment);
    }
}
