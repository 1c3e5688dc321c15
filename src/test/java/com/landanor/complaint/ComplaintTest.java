/*
 * Runs the complaint screens against the in-process backend that SafetyRobo.start seeds for a
 * worker or checker role. Results are read back from the backend's store as well as from the UI.
 * Asynchronous loads are awaited with SafetyRobo.until, which polls a condition. The helpers count
 * stored complaints by state, insert one pending complaint and build its list-item object, and
 * open the detail screen to submit a handling opinion through its dialog. The tests cover filing
 * with photos, duplicate file names on upload, home shortcuts, the two complaint lists, and
 * handling that succeeds or fails.
 */
package com.landanor.complaint;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.landanor.commsafety.SafetyRobo;
import com.landanor.commsafety.view.SafetyAuthorizeActivity;
import com.landanor.commsafety.view.SafetyHomeActivity;
import com.landanor.commview.base.SimpleFragmentDialog;
import com.landanor.commview.global.AppConfig;
import com.landanor.complaint.biz.ComplaintBizImpl;
import com.landanor.complaint.model.Attachment;
import com.landanor.complaint.model.Complaint;
import com.landanor.complaint.view.ComplaintCreatorActivity;
import com.landanor.complaint.view.ComplaintDetailActivity;
import com.landanor.complaint.view.ComplaintHomeActivity;
import com.landanor.complaint.view.FragmentHandledComplaint;
import com.landanor.wallet.MoneyRobo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cn.galrovel.gcy.model.Shortcut;
import cn.galrovel.gcy.robo.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ComplaintTest {

    /**
     * Counts stored complaints in the given state. A record whose done value is missing or not
     * Boolean true counts as pending, so complaints(false) plus complaints(true) always equals the
     * whole collection.
     */
    private static int complaints(boolean done) {
        int n = 0;
        for (Map<String, Object> c : Backend.server().store().list("complaints")) {
            if (done == Boolean.TRUE.equals(c.get("done"))) n++;
        }
        return n;
    }

    /** A pending complaint of the worker in complaint-p1, as the list delivers it. */
    private static Complaint pending(boolean doneOnServer) {
        // Inserts the record first so the store assigns its id. It then builds the client object
        // from JSON carrying that id plus the user and project display names that the list
        // supplies and the stored record lacks.
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("projectId", "complaint-p1");
        c.put("complaintTypeId", "complaint-t2");
        c.put("userId", "safety-u2");
        c.put("content", "塔吊无人指挥");
        c.put("createDate", "2026-12-05 10:00:00");
        // doneOnServer lets a test make the server see the complaint as already handled while the
        // client still shows it as pending.
        c.put("done", doneOnServer);
        c.put("attachments", new ArrayList<>());
        String id = (String) Backend.server().store().insert("complaints", c).get("id");
        return AppConfig.getGson().fromJson("{\"id\":\"" + id + "\",\"userName\":\"工人李四\",\"projectName\":\"滨江花园一期\","
                + "\"createDate\":\"2026-12-05 10:00:00\",\"content\":\"塔吊无人指挥\",\"attachments\":[]}", Complaint.class);
    }

    private static ComplaintDetailActivity handle(Complaint complaint, String opinion) {
        // The detail screen reads the complaint from the serializable extra; with the boolean
        // extra set, the assertion below requires the handle button to be visible before it is
        // clicked.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComplaintDetailActivity.class)
                .putExtra("param_serializable_1", complaint)
                .putExtra("param_boolean_1", true);
        ComplaintDetailActivity activity = Robolectric.buildActivity(ComplaintDetailActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_handle).getVisibility());
        activity.findViewById(R.id.btn_handle).performClick();
        // The handle click opens the opinion dialog; its first button submits, and the caller
        // waits for the outcome.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_scale)).setText(opinion);
        dialog.findViewById(R.id.dialog_button1).performClick();
        return activity;
    }

    @Test
    public void workerFilesAComplaintWithTypeTextAndPhotos() throws Exception {
        SafetyRobo.start(SafetyRobo.WORKER);
        ComplaintCreatorActivity activity = Robolectric.setupActivity(ComplaintCreatorActivity.class);
        RecyclerView types = activity.findViewById(R.id.rv_complaint_type);
        // Waits until the type list has bound at least three rows; row 1 is then clicked, and the
        // final check expects it to be stored as complaint-t2.
        SafetyRobo.until(() -> types.findViewHolderForAdapterPosition(2) != null);
        assertEquals("滨江花园一期", ((TextView) activity.findViewById(R.id.tv_value)).getText().toString());
        types.findViewHolderForAdapterPosition(1).itemView.performClick();
        ((TextView) activity.findViewById(R.id.tiet_opinion)).setText("脚手架未验收就使用");

        RecyclerView attachments = activity.findViewById(R.id.rv_attachment);
        SafetyRobo.until(() -> attachments.findViewHolderForAdapterPosition(0) != null);
        // Clicking the first attachment cell brings up a SimpleFragmentDialog menu, which is found
        // by scanning the fragment manager until it appears.
        attachments.findViewHolderForAdapterPosition(0).itemView.performClick();
        SimpleFragmentDialog[] menu = new SimpleFragmentDialog[1];
        SafetyRobo.until(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof SimpleFragmentDialog) menu[0] = (SimpleFragmentDialog) f;
            }
            return menu[0] != null;
        });
        // Choosing menu item 0 starts an activity for result, which the test answers with a
        // temporary file path.
        menu[0].onItemClicked(0, null);
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        File photo = File.createTempFile("scaffold", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        ArrayList<String> picked = new ArrayList<>(Arrays.asList(photo.getPath()));
        // The result carries the path list under SELECTED_PHOTOS, the key the screen reads.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", picked));
        // picked again with the same photo preselected: it is not added twice
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", picked));

        activity.findViewById(R.id.btn_upload).performClick();
        // A successful upload finishes the activity, so the stored complaint is looked up by its
        // text only after finishing starts.
        SafetyRobo.until(activity::isFinishing);
        Map<String, Object> filed = null;
        for (Map<String, Object> c : Backend.server().store().list("complaints")) {
            if ("脚手架未验收就使用".equals(c.get("content"))) filed = c;
        }
        assertEquals("complaint-t2", filed.get("complaintTypeId"));
        assertEquals(1, ((List<?>) filed.get("attachments")).size());
    }

    @Test
    public void photosSharingAFileNameAreEachUploaded() throws Exception {
        SafetyRobo.start(SafetyRobo.WORKER);
        List<Attachment> photos = new ArrayList<>();
        for (String dir : new String[]{"a", "b"}) {
            // Each photo sits in its own temporary directory under the same file name, so only the
            // directory tells the two apart.
            File photo = new File(Files.createTempDirectory(dir).toFile(), "photo.jpg");
            Files.write(photo.toPath(), new byte[]{1, 2, 3});
            Attachment attachment = new Attachment();
            attachment.setId(photo.getPath());
            photos.add(attachment);
        }
        // blockingFirst waits for the business call's first emission, the created complaint, so
        // its id can be looked up in the store; two stored attachments mean neither upload
        // replaced the other.
        Complaint filed = new ComplaintBizImpl().createComplaint("complaint-p1", "complaint-t2", "两张同名照片", photos).blockingFirst();
        assertEquals(2, ((List<?>) Backend.server().store().get("complaints", filed.getId()).get("attachments")).size());
    }

    @Test
    public void homeShortcutsOpenTheSafetyAndComplaintScreens() {
        SafetyRobo.start(SafetyRobo.CHECKER);
        // Adds two shortcuts for the checker user with sort keys 8 and 9; the other two labels
        // checked below must come from the seeded data, and each label has to resolve to its
        // screen class.
        Backend.server().store().insert("shortcuts", Map.of("name", "授权", "key", Shortcut.CHECK_ASSIGN, "sortKey", 8, "forUserId", "safety-u1"));
        Backend.server().store().insert("shortcuts", Map.of("name", "处理投诉", "key", Shortcut.COMPLAIN_DEAL, "sortKey", 9, "forUserId", "safety-u1"));
        Map<String, Class<?>> screens = new LinkedHashMap<>();
        screens.put("安全考勤", SafetyHomeActivity.class);
        screens.put("授权", SafetyAuthorizeActivity.class);
        screens.put("创建投诉", ComplaintCreatorActivity.class);
        screens.put("处理投诉", ComplaintHomeActivity.class);
        for (Map.Entry<String, Class<?>> screen : screens.entrySet()) {
            assertEquals(screen.getValue().getName(), MoneyRobo.viaShortcut(screen.getKey()).getComponent().getClassName());
        }
    }

    @Test
    public void homeListsPendingAndHandledComplaints() {
        SafetyRobo.start(SafetyRobo.CHECKER);
        ComplaintHomeActivity activity = Robolectric.setupActivity(ComplaintHomeActivity.class);
        // Polls until both pages are attached and each list holds as many items as the store has
        // complaints in that state, page 0 pending and page 1 handled.
        SafetyRobo.until(() -> {
            List<Fragment> pages = activity.getSupportFragmentManager().getFragments();
            if (pages.size() < 2) return false;
            RecyclerView pendingList = pages.get(0).getView().findViewById(R.id.prv_complaints);
            RecyclerView handledList = pages.get(1).getView().findViewById(R.id.prv_complaints);
            return pendingList.getAdapter().getItemCount() == complaints(false)
                    && handledList.getAdapter().getItemCount() == complaints(true);
        });
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof FragmentHandledComplaint);
    }

    @Test
    public void handlerHandlesAPendingComplaint() {
        SafetyRobo.start(SafetyRobo.CHECKER);
        Complaint complaint = pending(false);
        ComplaintDetailActivity activity = handle(complaint, "已安排专人指挥");
        // On success the bottom bar is hidden, and the wait uses that as the signal that the
        // server call returned; the store then holds done and the submitted opinion.
        SafetyRobo.until(() -> activity.findViewById(R.id.ll_bottom).getVisibility() == View.GONE);
        Map<String, Object> saved = Backend.server().store().get("complaints", complaint.getId());
        assertEquals(true, saved.get("done"));
        assertEquals("已安排专人指挥", saved.get("dealComment"));
    }

    @Test
    public void failedHandlingIsToldAndTheComplaintStaysOpen() {
        SafetyRobo.start(SafetyRobo.CHECKER);
        // The complaint is already done on the server, so handling is refused; the test waits for
        // the failure toast and checks that the bottom bar stays visible.
        ComplaintDetailActivity activity = handle(pending(true), "重复处理");
        SafetyRobo.until(() -> "维权处理失败 该维权已处理".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_bottom).getVisibility());
    }
}
