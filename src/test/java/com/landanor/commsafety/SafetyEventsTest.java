/*
 * Robolectric tests of the safety-event screens: the home list with its filter tabs, the fragment
 * hosting the same list, the event detail page and the edit page. Tests seed or count safetyEvents
 * records directly in the Backend store, drive the real activities through clicks and fed-back
 * activity results, then compare adapter sizes with store counts or read the stored record after a
 * commit. newEvent inserts a fresh record per test, so deletes and edits leave the seeded events
 * alone. detail opens such a record and waits for its project name to show before the test acts on
 * the page.
 */
package com.landanor.commsafety;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.landanor.commsafety.adapter.SafetyEventListAdapter;
import com.landanor.commsafety.model.bean.SafetyEvent;
import com.landanor.commsafety.event.SafetyChangedEvent;
import com.landanor.commsafety.model.bean.CheckItem;
import com.landanor.commsafety.view.SafetyEventDetailActivity;
import com.landanor.commsafety.view.SafetyHomeActivity;
import com.landanor.commsafety.view.SafetyHomeFragment;
import com.landanor.commsafety.view.WorkerSafetyEventEditActivity;
import com.leon.lfilepickerlibrary.utils.Constant;

import org.greenrobot.eventbus.EventBus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cn.galrovel.gcy.robo.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SafetyEventsTest {

    @Before
    public void setUp() {
        SafetyRobo.start(SafetyRobo.CHECKER);
    }

    /**
     * Counts stored events whose target field equals the given value; null counts every event and
     * serves as the expected size of the unfiltered list.
     */
    private static int eventsOf(String target) {
        int n = 0;
        for (Map<String, Object> e : Backend.server().store().list("safetyEvents")) {
            // target.equals is called on the argument, so a record without a target field is
            // counted only when target is null.
            if (target == null || target.equals(e.get("target"))) n++;
        }
        return n;
    }

    @Test
    public void homeListsRecentEventsAndTabsFilterThem() {
        SafetyHomeActivity activity = Robolectric.setupActivity(SafetyHomeActivity.class);
        RecyclerView list = activity.findViewById(R.id.ptrrv_list);
        SafetyEventListAdapter adapter = (SafetyEventListAdapter) list.getAdapter();
        // The same adapter reference is checked after each tab change below, so the tabs must
        // change its data rather than replace it.
        SafetyRobo.until(() -> adapter.getItemCount() == eventsOf(null));

        TabLayout tabs = activity.findViewById(R.id.tab_filter);
        // Tab 1 must show exactly the USER-target events, and each of them needs at least one
        // checked user.
        tabs.getTabAt(1).select();
        SafetyRobo.until(() -> adapter.getItemCount() == eventsOf("USER"));
        for (SafetyEvent e : adapter.getData()) assertTrue(e.getCheckedUsers().size() > 0);

        tabs.getTabAt(2).select();
        // Besides the ENTERPRISE count, the condition requires the first row's checked units to be
        // non-empty before the last row's first unit name is compared with the seeded one.
        SafetyRobo.until(() -> adapter.getItemCount() == eventsOf("ENTERPRISE")
                && adapter.getData().get(0).getCheckedUnits().size() > 0);
        List<SafetyEvent> units = adapter.getData();
        assertEquals("土建分包", units.get(units.size() - 1).getCheckedUnits().get(0).getName());
    }

    @Test
    public void homeListReloadsWhenShownAgain() {
        org.robolectric.android.controller.ActivityController<SafetyHomeActivity> controller =
                Robolectric.buildActivity(SafetyHomeActivity.class).setup();
        RecyclerView list = controller.get().findViewById(R.id.ptrrv_list);
        SafetyRobo.until(() -> list.getAdapter().getItemCount() == eventsOf(null));
        // The count is captured before inserting, so after the restart the list must hold exactly
        // one more row.
        int before = list.getAdapter().getItemCount();
        newEvent("USER", "safety-i1", Arrays.asList("safety-w2"), new ArrayList<>());

        // Runs the activity through leaving and returning (pause, stop, restart, start, resume)
        // without recreating it, so the list reference taken earlier stays valid.
        controller.pause().stop().restart().start().resume();
        SafetyRobo.until(() -> list.getAdapter().getItemCount() == before + 1);
    }

    @Test
    public void safetyHomeFragmentHostsTheEventList() {
        SafetyRobo.Host host = Robolectric.setupActivity(SafetyRobo.Host.class);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SafetyHomeFragment()).commitNow();
        // The list is looked up inside the condition because the fragment's views may not exist
        // yet; a null view counts as not ready.
        SafetyRobo.until(() -> {
            RecyclerView list = host.findViewById(R.id.ptrrv_list);
            return list != null && list.getAdapter().getItemCount() == eventsOf(null);
        });
        // The fragment's tab bar is tab_safetys, distinct from the home activity's tab_filter;
        // only its first tab label is checked.
        TabLayout tabs = host.findViewById(R.id.tab_safetys);
        assertEquals("安全检查", tabs.getTabAt(0).getText().toString());
    }

    /** A new event of the logged-in checker, so each test changes its own. */
    private static String newEvent(String target, String itemId, List<String> checked, List<Object> attachments) {
        // The record belongs to the first project and the logged-in checker, and carries a fixed
        // old comment that the edit tests compare against after saving or failing.
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("projectId", "safety-p1");
        e.put("target", target);
        e.put("creatorId", "safety-u1");
        e.put("createDate", "2026-11-01 08:00:00");
        e.put("checkItemId", itemId);
        // checkedIds gets its own mutable copy, so the caller's list is not the stored one.
        e.put("checkedIds", new ArrayList<Object>(checked));
        e.put("comment", "旧备注");
        e.put("attachments", attachments);
        // The id is assigned by the store and read back from the map that insert returns.
        return (String) Backend.server().store().insert("safetyEvents", e).get("id");
    }

    /**
     * Opens the detail page for one event id and waits until tv_org shows the seeded project's
     * name, so the event has loaded before callers read or click anything.
     */
    private static SafetyEventDetailActivity detail(String id) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), SafetyEventDetailActivity.class)
                .putExtra(SafetyEventDetailActivity.PARAM_SAFETY_EVENT_ID, id);
        SafetyEventDetailActivity activity = Robolectric.buildActivity(SafetyEventDetailActivity.class, intent).setup().get();
        SafetyRobo.until(() -> "滨江花园一期".equals(((TextView) activity.findViewById(R.id.tv_org)).getText().toString()));
        return activity;
    }

    @Test
    public void detailShowsTheEventAndRevokesIt() {
        String id = newEvent("USER", "safety-i1", Arrays.asList("safety-w1", "safety-w3"), new ArrayList<>());
        SafetyEventDetailActivity activity = detail(id);
        assertTrue(activity.findViewById(R.id.btn_delete).isEnabled());
        // Each checked worker appears as name(team) followed by two spaces, including after the
        // last one, so the trailing spaces belong to the expected text.
        assertEquals("王一(钢筋班)  赵三(电工班)  ", ((TextView) activity.findViewById(R.id.tv_entity)).getText().toString());
        assertEquals("未戴安全帽", ((TextView) activity.findViewById(R.id.tv_deduction_item)).getText().toString());

        // Deleting must finish the page and remove the record; the sticky SafetyChangedEvent stays
        // on the EventBus, so screens that subscribe afterwards still receive it.
        activity.findViewById(R.id.btn_delete).performClick();
        SafetyRobo.until(activity::isFinishing);
        assertNull(Backend.server().store().get("safetyEvents", id));
        assertNotNull(EventBus.getDefault().getStickyEvent(SafetyChangedEvent.class));
    }

    @Test
    public void editReplacesItemRemarkAndAttachments() throws Exception {
        Map<String, Object> old = new LinkedHashMap<>();
        // saveFile stores a one-byte file and returns its id; the map mirrors a stored attachment
        // with id, name and content type.
        old.put("id", Backend.server().store().saveFile(new byte[]{1}, "old.pdf"));
        old.put("name", "old.pdf");
        old.put("contentType", "application/pdf");
        String id = newEvent("USER", "safety-i1", Arrays.asList("safety-w1"), new ArrayList<Object>(Arrays.asList(old)));
        SafetyEventDetailActivity detail = detail(id);
        detail.findViewById(R.id.btn_edit).performClick();
        // The intent the detail page started is used unchanged to build the edit page, so the edit
        // page gets exactly the extras detail put in it.
        Intent editIntent = SafetyRobo.nextStarted(detail);
        WorkerSafetyEventEditActivity edit = Robolectric.buildActivity(WorkerSafetyEventEditActivity.class, editIntent).setup().get();
        RecyclerView files = edit.findViewById(R.id.rv_files);
        // The file list starts with the stored attachment at position 0 and another row at 1;
        // after the removal, the row now at 0 is clicked and opens the file picker.
        SafetyRobo.until(() -> files.findViewHolderForAdapterPosition(1) != null);

        // the stored file is removed, a local file is picked
        files.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_remove).performClick();
        SafetyRobo.until(() -> files.findViewHolderForAdapterPosition(0) != null);
        files.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The picker result carries the temp file's path under Constant.RESULT_INFO, the key the
        // file-picker library returns paths in.
        Intent picker = shadowOf(edit).getNextStartedActivityForResult().intent;
        File doc = File.createTempFile("plan", ".txt");
        try (FileOutputStream out = new FileOutputStream(doc)) {
            out.write("安全交底".getBytes("UTF-8"));
        }
        shadowOf(edit).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(Constant.RESULT_INFO, new ArrayList<>(Arrays.asList(doc.getPath()))));

        // an image picked, then picked again with itself preselected: it is uploaded once
        File image = File.createTempFile("site", ".png");
        ArrayList<String> images = new ArrayList<>(Arrays.asList(image.getPath()));
        RecyclerView photos = edit.findViewById(R.id.rv_photos);
        // Round 0 clicks photo position 0 with nothing chosen and expects an empty
        // ORIGINAL_PHOTOS; round 1 clicks position 1, after the photo just added, and expects that
        // photo preselected. Returning the same path again must still leave one image attachment.
        for (int i = 0; i < 2; i++) {
            // Copies i into an effectively final local so the lambda may capture it.
            int adder = i;
            SafetyRobo.until(() -> photos.findViewHolderForAdapterPosition(adder) != null);
            photos.findViewHolderForAdapterPosition(adder).itemView.performClick();
            Intent photoPicker = shadowOf(edit).getNextStartedActivityForResult().intent;
            assertEquals(i == 0 ? new ArrayList<String>() : images, photoPicker.getStringArrayListExtra("ORIGINAL_PHOTOS"));
            shadowOf(edit).receiveResult(photoPicker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", images));
        }

        edit.findViewById(R.id.tv_safety_item).performClick();
        Intent itemPicker = SafetyRobo.nextStarted(edit);
        // The item picker is asked for items of the event's own target, USER here.
        assertEquals("USER", itemPicker.getStringExtra("PARAM_TYPE"));
        CheckItem item = new CheckItem();
        item.setId("safety-i2");
        item.setCatalog(new CheckItem.Catalog());
        item.getCatalog().setName("高处作业未系安全带");
        // The chosen CheckItem comes back as a Serializable under RESULT_DATA, with only its id
        // and catalog name set.
        shadowOf(edit).receiveResult(itemPicker, Activity.RESULT_OK, new Intent().putExtra("RESULT_DATA", item));
        ((TextView) edit.findViewById(R.id.tiet_remark)).setText("新备注");

        edit.findViewById(R.id.btn_commit).performClick();
        SafetyRobo.until(edit::isFinishing);
        Map<String, Object> saved = Backend.server().store().get("safetyEvents", id);
        assertEquals("safety-i2", saved.get("checkItemId"));
        assertEquals("新备注", saved.get("comment"));
        List<?> attachments = (List<?>) saved.get("attachments");
        List<Object> names = new ArrayList<>();
        for (Object a : attachments) names.add(((Map<?, ?>) a).get("name"));
        // Sorting makes the check independent of upload order: temp names start with plan and
        // site, so the document sorts before the image, and the removed old.pdf must be absent.
        names.sort(null);
        assertEquals(Arrays.asList(doc.getName(), image.getName()), names);
    }

    @Test
    public void failedUploadStopsTheEditBeforeTheEventChanges() throws Exception {
        String id = newEvent("USER", "safety-i1", Arrays.asList("safety-w1"), new ArrayList<>());
        SafetyEventDetailActivity detail = detail(id);
        detail.findViewById(R.id.btn_edit).performClick();
        WorkerSafetyEventEditActivity edit = Robolectric.buildActivity(WorkerSafetyEventEditActivity.class, SafetyRobo.nextStarted(detail)).setup().get();
        RecyclerView files = edit.findViewById(R.id.rv_files);
        SafetyRobo.until(() -> files.findViewHolderForAdapterPosition(0) != null);
        files.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent picker = shadowOf(edit).getNextStartedActivityForResult().intent;
        // The picked file is deleted before commit, so reading it for upload fails.
        File gone = File.createTempFile("gone", ".txt");
        shadowOf(edit).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(Constant.RESULT_INFO, new ArrayList<>(Arrays.asList(gone.getPath()))));
        assertTrue(gone.delete());
        ((TextView) edit.findViewById(R.id.tiet_remark)).setText("不应保存");

        edit.findViewById(R.id.btn_commit).performClick();
        // The error toast shows the failure was reported; the page stays open and the stored
        // comment is still the one newEvent wrote, so the event record was not changed.
        SafetyRobo.until(() -> String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()).startsWith("出错啦"));
        assertFalse(edit.isFinishing());
        assertEquals("旧备注", Backend.server().store().get("safetyEvents", id).get("comment"));
    }

    @Test
    public void unitEventEditOffersUnitItemsAndKeepsTheChosenUnits() {
        // An ENTERPRISE event with one checked unit; its edit page must offer ENTERPRISE check
        // items.
        String id = newEvent("ENTERPRISE", "safety-i3", Arrays.asList("safety-unit1"), new ArrayList<>());
        SafetyEventDetailActivity detail = detail(id);
        detail.findViewById(R.id.btn_edit).performClick();
        WorkerSafetyEventEditActivity edit = Robolectric.buildActivity(WorkerSafetyEventEditActivity.class, SafetyRobo.nextStarted(detail)).setup().get();

        edit.findViewById(R.id.tv_safety_item).performClick();
        assertEquals("ENTERPRISE", SafetyRobo.nextStarted(edit).getStringExtra("PARAM_TYPE"));

        RecyclerView units = edit.findViewById(R.id.rv_worker);
        // Position 1, after the one chosen unit, opens the unit picker, which receives the current
        // units as param_serializable_1 and the value 4 under param_int_3.
        SafetyRobo.until(() -> units.findViewHolderForAdapterPosition(1) != null);
        units.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent picker = SafetyRobo.nextStarted(edit);
        List<?> chosen = (List<?>) picker.getSerializableExtra("param_serializable_1");
        assertEquals(1, chosen.size());
        assertEquals(4, picker.getIntExtra("param_int_3", 0));
        // Opening the unit picker must leave the edit page open.
        assertFalse(edit.isFinishing());
    }
}
