/*
 * Robolectric tests of recording new safety events and of the pickers that supply their values:
 * the worker and unit event-add pages, the worker, unit and check-item pickers, and the face-photo
 * page. Add-page tests feed picker results back through shadowOf(...).receiveResult, submit, then
 * read the stored event with the greatest createDate string. Picker tests start each picker
 * directly with its extras, drive its list, and read the Serializable result it sets. Helpers
 * build bare Worker and CheckItem objects, choose an entry of an open SimpleFragmentDialog, click
 * a list row once it is bound, and write a small temp image file.
 */
package com.landanor.commsafety;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.widget.TextView;

import com.cjt2325.cameralibrary.JCameraView;
import com.landanor.commsafety.model.bean.CheckItem;
import com.landanor.commsafety.model.bean.Org;
import com.landanor.commsafety.model.bean.Worker;
import com.landanor.commsafety.view.CheckItemPickerActivity;
import com.landanor.commsafety.view.OrgPickerActivity;
import com.landanor.commsafety.view.OrgSafetyEventAddActivity;
import com.landanor.commsafety.view.PhotographFaceActivity;
import com.landanor.commsafety.view.SafetyHomeActivity;
import com.landanor.commsafety.view.WorkerPickerActivity;
import com.landanor.commsafety.view.WorkerSafetyEventAddActivity;
import com.landanor.commview.base.SimpleFragmentDialog;
import com.landanor.wallet.MoneyRobo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import cn.galrovel.gcy.robo.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SafetyRecordTest {

    @Before
    public void setUp() {
        SafetyRobo.start(SafetyRobo.CHECKER);
    }

    /**
     * A Worker with only its id set, used as a picker result and in expected lists.
     */
    private static Worker worker(String id) {
        Worker w = new Worker();
        w.setId(id);
        return w;
    }

    /**
     * The catalog name is set to the id itself, so a picked item never lacks a catalog name.
     */
    private static CheckItem item(String id) {
        CheckItem item = new CheckItem();
        item.setId(id);
        item.setCatalog(new CheckItem.Catalog());
        item.getCatalog().setName(id);
        return item;
    }

    /**
     * Each check rescans the fragment manager and keeps the last SimpleFragmentDialog found; the
     * one-element array lets the lambda store it, since a captured local can't be reassigned. The
     * entry is then chosen by calling onItemClicked directly with a null view.
     */
    private static void chooseMenu(FragmentActivity activity, int position) {
        SimpleFragmentDialog[] menu = new SimpleFragmentDialog[1];
        SafetyRobo.until(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof SimpleFragmentDialog) menu[0] = (SimpleFragmentDialog) f;
            }
            return menu[0] != null;
        });
        menu[0].onItemClicked(position, null);
    }

    private static void clickRow(RecyclerView list, int position) {
        // The row must have a bound holder before it can be clicked;
        // findViewHolderForAdapterPosition returns null for rows not yet laid out.
        SafetyRobo.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        SafetyRobo.until(() -> true);
    }

    /**
     * Returns null when the store holds no events.
     */
    private static Map<String, Object> newestEvent() {
        Map<String, Object> newest = null;
        for (Map<String, Object> e : Backend.server().store().list("safetyEvents")) {
            // Dates are compared as strings, and only a strictly greater one replaces the current
            // pick, so on equal dates the first one listed wins.
            if (newest == null || String.valueOf(e.get("createDate")).compareTo(String.valueOf(newest.get("createDate"))) > 0) newest = e;
        }
        return newest;
    }

    private static String photo() throws Exception {
        File file = File.createTempFile("site", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Four bytes are written, so the chosen photo is a non-empty file.
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        return file.getPath();
    }

    @Test
    public void workerRecorderAddsListedAndPhotographedWorkersAndSubmits() throws Exception {
        // opened from the safety home's add button, its 工人 entry
        SafetyHomeActivity home = Robolectric.setupActivity(SafetyHomeActivity.class);
        // The add button opens a menu; entry 1 starts the worker add page, which is built through
        // MoneyRobo.build from the intent home started.
        home.findViewById(R.id.fab).performClick();
        chooseMenu(home, 1);
        WorkerSafetyEventAddActivity activity = MoneyRobo.build(SafetyRobo.nextStarted(home), WorkerSafetyEventAddActivity.class);
        // The project name appearing shows the page has loaded before its rows are used.
        SafetyRobo.until(() -> "滨江花园一期".equals(((TextView) activity.findViewById(R.id.tv_project)).getText().toString()));
        RecyclerView workers = activity.findViewById(R.id.rv_worker);

        // Row 0 with menu entry 0 opens the worker picker for safety-p1; row 1 with entry 1 opens
        // the camera route.
        clickRow(workers, 0);
        chooseMenu(activity, 0);
        Intent picker = SafetyRobo.nextStarted(activity);
        assertEquals("safety-p1", picker.getStringExtra("param_data_resource"));
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("result_data", (Serializable) new ArrayList<>(Arrays.asList(worker("safety-w1")))));

        clickRow(workers, 1);
        chooseMenu(activity, 1);
        // The camera route returns safety-w1 again plus safety-w3, and the saved checkedIds must
        // list each once, in the order first added.
        Intent camera = SafetyRobo.nextStarted(activity);
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("result_data",
                (Serializable) new ArrayList<>(Arrays.asList(worker("safety-w1"), worker("safety-w3")))));

        activity.findViewById(R.id.tv_safety_item).performClick();
        Intent itemPicker = SafetyRobo.nextStarted(activity);
        assertEquals("USER", itemPicker.getStringExtra("PARAM_TYPE"));
        shadowOf(activity).receiveResult(itemPicker, Activity.RESULT_OK, new Intent().putExtra("RESULT_DATA", item("safety-i2")));

        // Row 0 of the photo list opens the photo picker for a result; one photo path is returned
        // under SELECTED_PHOTOS.
        clickRow(activity.findViewById(R.id.rv_photos), 0);
        Intent photos = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(photos, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(Arrays.asList(photo()))));
        ((TextView) activity.findViewById(R.id.tiet_remark)).setText("脚手架上");

        // The newest stored event must carry both workers, the picked item, the remark and exactly
        // one attachment for the single photo.
        activity.findViewById(R.id.btn_submit).performClick();
        SafetyRobo.until(activity::isFinishing);
        Map<String, Object> saved = newestEvent();
        assertEquals(Arrays.asList("safety-w1", "safety-w3"), saved.get("checkedIds"));
        assertEquals("safety-i2", saved.get("checkItemId"));
        assertEquals("脚手架上", saved.get("comment"));
        assertEquals(1, ((List<?>) saved.get("attachments")).size());
    }

    @Test
    public void orgRecorderSubmitsTheChosenUnits() {
        OrgSafetyEventAddActivity activity = Robolectric.setupActivity(OrgSafetyEventAddActivity.class);
        SafetyRobo.until(() -> "滨江花园一期".equals(((TextView) activity.findViewById(R.id.tv_project)).getText().toString()));
        clickRow(activity.findViewById(R.id.rv_worker), 0);
        Intent picker = SafetyRobo.nextStarted(activity);
        // On the unit page, row 0 starts OrgPickerActivity directly, without a menu in between.
        assertEquals(OrgPickerActivity.class.getName(), picker.getComponent().getClassName());
        Org unit = new Org();
        unit.setId("safety-unit2");
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("result_data", (Serializable) new ArrayList<>(Arrays.asList(unit))));
        activity.findViewById(R.id.tv_safety_item).performClick();
        Intent itemPicker = SafetyRobo.nextStarted(activity);
        // The unit page asks for ENTERPRISE items, and the saved event must have target ENTERPRISE
        // with only the chosen unit.
        assertEquals("ENTERPRISE", itemPicker.getStringExtra("PARAM_TYPE"));
        shadowOf(activity).receiveResult(itemPicker, Activity.RESULT_OK, new Intent().putExtra("RESULT_DATA", item("safety-i4")));

        activity.findViewById(R.id.btn_submit).performClick();
        SafetyRobo.until(activity::isFinishing);
        Map<String, Object> saved = newestEvent();
        assertEquals("ENTERPRISE", saved.get("target"));
        assertEquals(Arrays.asList("safety-unit2"), saved.get("checkedIds"));
    }

    @Test
    public void workerPickerSearchesAndReturnsTheChosenWithThePreselected() {
        // The picker gets the project id, the value 12 under param_int_3, and one preselected
        // worker under param_serializable_1.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkerPickerActivity.class)
                .putExtra("param_data_resource", "safety-p1")
                .putExtra("param_int_3", 12)
                .putExtra("param_serializable_1", new ArrayList<>(Arrays.asList(worker("safety-w1"))));
        WorkerPickerActivity activity = Robolectric.buildActivity(WorkerPickerActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        // Five rows must show before any filter or search.
        SafetyRobo.until(() -> list.getAdapter().getItemCount() == 5);
        // Waits at least 500 ms of wall-clock time before opening the filter dialog; there is no
        // list condition to wait on here.
        long filtersLoaded = System.currentTimeMillis() + 500;
        SafetyRobo.until(() -> System.currentTimeMillis() > filtersLoaded);

        // the filter picker closes on its first pair, 班组 / 钢筋班
        activity.findViewById(R.id.tv_screen).performClick();
        ShadowDialog.getLatestDialog().dismiss();
        // With the dialog closed the filter must leave two rows, and the search below must narrow
        // them to one.
        SafetyRobo.until(() -> list.getAdapter().getItemCount() == 2);

        ((SearchView) activity.findViewById(R.id.sv_search)).setQuery("王二", false);
        activity.findViewById(R.id.btn_search).performClick();
        SafetyRobo.until(() -> list.getAdapter().getItemCount() == 1);
        clickRow(list, 0);
        activity.findViewById(R.id.btn_confirm).performClick();

        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        List<?> chosen = (List<?>) shadow.getResultIntent().getSerializableExtra("result_data");
        // The preselected worker comes first and the tapped one after it, in that order.
        assertEquals(Arrays.asList(worker("safety-w1"), worker("safety-w2")), chosen);
    }

    @Test
    public void orgPickerKeepsTheChosenUnitsAndAddsTheTapped() {
        Org unit1 = new Org();
        unit1.setId("safety-unit1");
        // The picker gets a title string, the project id, the value 4 under param_int_3 and one
        // preselected unit.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrgPickerActivity.class)
                .putExtra("param_string_1", "选择企业")
                .putExtra("param_data_resource", "safety-p1")
                .putExtra("param_int_3", 4)
                .putExtra("param_serializable_1", new ArrayList<>(Arrays.asList(unit1)));
        OrgPickerActivity activity = Robolectric.buildActivity(OrgPickerActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_search_result);
        SafetyRobo.until(() -> list.getAdapter().getItemCount() == 2);
        // Row 1 is tapped with two units listed; the result keeps the preselected unit at index 0
        // and adds the tapped one at index 1, with its enterprise name from the list data.
        clickRow(list, 1);
        activity.findViewById(R.id.btn_confirm).performClick();

        List<?> chosen = (List<?>) shadowOf(activity).getResultIntent().getSerializableExtra("result_data");
        assertEquals(2, chosen.size());
        assertEquals("safety-unit2", ((Org) chosen.get(1)).getId());
        assertEquals("机电安装公司", ((Org) chosen.get(1)).getEnterpriseName());
    }

    /** The unit check-item picker of the seeded project, with its two items loaded. */
    private static CheckItemPickerActivity unitCheckItemPicker() {
        // PARAM_DATA carries the project id and PARAM_TYPE asks for ENTERPRISE items; two must
        // load before the helper returns.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckItemPickerActivity.class)
                .putExtra("PARAM_DATA", "safety-p1")
                .putExtra("PARAM_TYPE", "ENTERPRISE");
        CheckItemPickerActivity activity = Robolectric.buildActivity(CheckItemPickerActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_search_result);
        SafetyRobo.until(() -> list.getAdapter().getItemCount() == 2);
        return activity;
    }

    @Test
    public void checkItemPickerOffersTheTargetsItemsAndReturnsTheTapped() {
        CheckItemPickerActivity activity = unitCheckItemPicker();
        // Tapping a row sets the result without a confirm button; the returned item carries the id
        // and catalog name of the loaded row.
        clickRow(activity.findViewById(R.id.rv_search_result), 1);

        CheckItem chosen = (CheckItem) shadowOf(activity).getResultIntent().getSerializableExtra("RESULT_DATA");
        assertEquals("safety-i4", chosen.getId());
        assertEquals("临时用电不规范", chosen.getCatalog().getName());
    }

    @Test
    public void aCheckItemPageThatFailsEndsTheLoadMore() {
        CheckItemPickerActivity activity = unitCheckItemPicker();
        // Backend.reset runs after the first page has loaded, so the load-more below runs against
        // the reset backend.
        cn.galrovel.gcy.robo.Backend.reset();

        com.landanor.commview.widget.pulltorefresh.MySwipeRefreshLayout swipe = activity.findViewById(R.id.swipe_refresh);
        // A push-up drives the layout into load-more, which must be on right away and must end
        // after the failed request rather than stay on.
        com.landanor.commview.view.PickersTest.pushUp(swipe);
        assertTrue(swipe.isLoadMore());
        SafetyRobo.until(() -> !swipe.isLoadMore());
    }

    @Test
    public void photographedFaceIsRecognisedAsTheProjectWorker() {
        // Camera permission is granted and JCameraView.PROPERTY_IMAGE points at the seed face
        // image named after worker safety-w3 before the page is built.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        System.setProperty(JCameraView.PROPERTY_IMAGE, new File("stubs/server/seed/faces/safety-w3.png").getAbsolutePath());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotographFaceActivity.class)
                .putExtra(PhotographFaceActivity.PARAM_PROJECT_ID, "safety-p1");
        PhotographFaceActivity activity = Robolectric.buildActivity(PhotographFaceActivity.class, intent).setup().get();
        // the camera is set up half a second after the permission is granted
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ((JCameraView) activity.findViewById(R.id.jcameraview)).takePicture();
        // The workers list is looked up inside the condition since it may not exist yet, and it
        // must hold exactly one match.
        SafetyRobo.until(() -> {
            RecyclerView workers = activity.findViewById(R.id.rv_workers);
            return workers != null && workers.getAdapter().getItemCount() == 1;
        });
        activity.findViewById(R.id.btn_confirm).performClick();

        List<?> chosen = (List<?>) shadowOf(activity).getResultIntent().getSerializableExtra("result_data");
        // The confirmed result must be exactly that one worker.
        assertEquals(Arrays.asList(worker("safety-w3")), chosen);
    }
}
