/*
 * Robolectric tests of the emergency-contact screens, run against the stub server. Each test logs
 * in as MineJobsTest.USER and opens the list through its route with MoneyRobo. It then acts on a
 * row or on the adder form and checks both the views and the "contacts" rows the server holds for
 * user "mine-u1". The adder test chains two screens: the list's add button starts the adder, and
 * the adder is built from that captured intent, so it receives whatever the list put on it.
 */
package com.landanor.mine;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.PopupMenu;

import com.landanor.mine.view.EmergencyContactActivity;
import com.landanor.mine.view.EmergencyContactAdderActivity;
import com.landanor.wallet.MoneyRobo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.List;
import java.util.Map;

import cn.galrovel.gcy.robo.Backend;
import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Emergency contacts: the list with delete, and the adder with its relation menu.
 */
@RunWith(RobolectricTestRunner.class)
public class MineContactsTest {
    private StubServer server;

    /**
     * The server handle from pointApp is kept so that tests can read its store directly after
     * acting on the screens.
     */
    @Before
    public void setUp() {
        server = Backend.pointApp();
        Backend.loginAs(MineJobsTest.USER);
    }

    /** The list shows "name : phone" and the relation; the swipe button deletes a contact. */
    @Test
    public void listAndDeleteContacts() {
        Activity a = MoneyRobo.open("/mine/emergencyContact", EmergencyContactActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv_contacts);
        // Waiting for two rows means the list request has returned and the rows are laid out;
        // findText only walks child views that exist.
        MoneyRobo.waitForRows(rv, 2);
        assertNotNull(MoneyRobo.findText(rv, "王大 : 13900000601"));
        assertNotNull(MoneyRobo.findText(rv, "关系 : 父母"));

        // MineCertificatesTest.row locates the row showing this text; the remove button is looked
        // up inside that row, not in the whole list.
        MineCertificatesTest.row(rv, "李梅 : 13900000602").findViewById(R.id.btn_remove).performClick();
        MoneyRobo.waitForToast("删除联系人成功");
        // The list held at least two rows and now holds exactly one, and the server keeps one
        // contact for "mine-u1", so the delete reached both the adapter and the store.
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals(1, server.store().where("contacts", "userId", "mine-u1").size());
    }

    /** Add: name, a relation from the menu and a phone reach the server; the screen returns OK. */
    @Test
    public void addContactWithRelation() {
        Activity list = MoneyRobo.open("/mine/emergencyContact", EmergencyContactActivity.class);
        list.findViewById(R.id.btn_add).performClick();
        // The adder is started by the list, so its intent is captured here and checked before a
        // screen is built from it.
        Intent adderIntent = MineCertificatesTest.nextStarted();
        assertEquals(EmergencyContactAdderActivity.class.getName(), adderIntent.getComponent().getClassName());

        Activity a = Robolectric.buildActivity(EmergencyContactAdderActivity.class, adderIntent).setup().get();
        ((EditText) a.findViewById(R.id.tiet_contact_name)).setText("王小");
        ((EditText) a.findViewById(R.id.tiet_contact_tel)).setText("13900000603");
        // Clicking the relation field opens a PopupMenu. Its click listener is called directly
        // with item 1, the second entry, which the assertions below expect to be stored as "子女".
        a.findViewById(R.id.tiet_contact_relation).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(1));

        // Resets ButterKnife's static debounce flag so that the add click below is not dropped
        // after the earlier clicks.
        MoneyRobo.enableClicks();
        a.findViewById(R.id.btn_add).performClick();
        // The adder finishes only after the server answers; waitFor keeps running the main looper
        // until then.
        MoneyRobo.waitFor(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        List<Map<String, Object>> contacts = server.store().where("contacts", "userId", "mine-u1");
        // The last entry of the user's contacts is read as the one just added.
        Map<String, Object> added = contacts.get(contacts.size() - 1);
        assertEquals("王小", added.get("name"));
        assertEquals("子女", added.get("relationship"));
        assertEquals("13900000603", added.get("phone"));
    }
}
