/*
 * Exercises the training detail screens and the editor against records put straight into the stub
 * server's store, then reads the store again to see what each action saved. newTraining builds a
 * full trains record and returns its id. of wraps that id in the SimpleTrain that the detail
 * screens take as param_serializable_1. manage opens a manage popup and fires one entry. Picker
 * results are fed back with Robolectric's receiveResult, either as worker lists through
 * pickWorkers or as the result intent of a real picker activity. idle lets the resulting server
 * calls finish before assertions read the store.
 */
package com.landanor.commtrain.view;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.landanor.commtrain.R;
import com.landanor.commtrain.model.bean.SafetyCatalog;
import com.landanor.commtrain.model.bean.SimpleTrain;
import com.landanor.commtrain.model.bean.TrainDetail;
import com.landanor.commview.widget.ViewKeyValueLine;
import com.leon.lfilepickerlibrary.utils.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The detail screens (V2, daily, V1), their manage menus, attachments, the safety type picker and the editor. */
@RunWith(RobolectricTestRunner.class)
public class TrainDetailTest extends TrainRobo {

    /** A fresh training of the seeded project, managed by the logged-in manager. */
    private String newTraining(String type) {
        // Creator, checker and first user are all train-u1. Only SAFETY records get a safety type,
        // train-c3, which the editor tests expect to stay unless a picker changes it to train-c4.
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("name", "详情测试");
        t.put("type", type);
        t.put("projectId", "train-p1");
        t.put("creatorId", "train-u1");
        t.put("startDate", "2026-12-30 08:00:00");
        t.put("address", "工地");
        t.put("checkUsers", new ArrayList<>(Collections.singletonList("train-u1")));
        t.put("firstUser", "train-u1");
        t.put("safetyTypeId", "SAFETY".equals(type) ? "train-c3" : null);
        t.put("ended", false);
        t.put("attachments", new ArrayList<>());
        // The store assigns the id on insert. String.valueOf turns it into the string form that
        // the intents and record lookups use, whatever type it was stored as.
        return String.valueOf(server.store().insert("trains", t).get("id"));
    }

    private static Intent of(String id, String label) {
        SimpleTrain train = new SimpleTrain();
        train.setId(id);
        train.setTrainType(label);
        train.setViewUserAble(true);
        return new Intent().putExtra("param_serializable_1", train);
    }

    /** Opens the manage menu and picks an entry by its text. */
    private static void manage(android.view.View button, String entry) throws Exception {
        click(button);
        // ShadowPopupMenu keeps the last popup shown, so the button click must have opened one. A
        // missing entry fails with its title.
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        for (int i = 0; i < menu.getMenu().size(); i++) {
            MenuItem item = menu.getMenu().getItem(i);
            if (entry.equals(item.getTitle().toString())) {
                // MenuItem offers no public call that fires its listener, so the concrete item's
                // public no-argument invoke method is called by reflection.
                item.getClass().getMethod("invoke").invoke(item);
                idle();
                return;
            }
        }
        throw new AssertionError("no menu entry " + entry);
    }

    @Test
    public void detailShowsEditsInPlaceEndsAndDeletes() throws Exception {
        String id = newTraining("OTHER");
        TrainDetailOtherV2Activity detail = start(TrainDetailOtherV2Activity.class, of(id, "其它"));
        assertEquals("详情测试", detail.mTvOrg.getText().toString());
        assertEquals("培训测试项目", detail.mTvProject.getText().toString());

        // The edit entry switches the screen to in-place editing. Answering the checker picker
        // with train-u4 replaces the record's checker list without any separate save.
        manage(detail.mBtnManage, "编辑");
        click(detail.mTvCheckerName);
        pickWorkers(detail, "train-u4");
        assertEquals(Collections.singletonList("train-u4"), record("trains", id).get("checkUsers"));

        manage(detail.mBtnManage, "结束培训");
        // Ending asks for confirmation, and the ended flag goes from the seeded false to true.
        clickInDialog("是，我要结束");
        assertEquals(true, record("trains", id).get("ended"));

        manage(detail.mBtnManage, "删除");
        // The confirm text comes from the view module's string resource. After it, the record is
        // gone and the screen finishes.
        clickInDialog(detail.getString(com.landanor.commview.R.string.comm_confirm));
        assertNull(record("trains", id));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void attachmentsUploadAtOnceAndCanBeRemoved() throws Exception {
        String id = newTraining("TECHNIQUE");
        TrainDetailTechniqueV2Activity detail = start(TrainDetailTechniqueV2Activity.class, of(id, "技术交底"));
        // Clicking row 0 of the still empty attachment list opens a dialog, found by its empty
        // tag, whose 添加文件 starts a file picker for a result.
        click(row(detail.mRvAttachments, 0));
        clickText(((android.support.v4.app.DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("")).getDialog()
                .getWindow().getDecorView(), "添加文件");
        // A real temporary file is written so the upload has content to read. Its name is what the
        // stored attachment must carry.
        File doc = File.createTempFile("plan", ".pdf");
        Files.write(doc.toPath(), "PDF".getBytes());
        ShadowActivity.IntentForResult picker = shadowOf(detail).getNextStartedActivityForResult();
        ArrayList<String> paths = new ArrayList<>(Collections.singletonList(doc.getAbsolutePath()));
        // The picker's paths go under the file picker library's RESULT_INFO key. The upload starts
        // on that result without a save, and idle waits for it to reach the store.
        shadowOf(detail).receiveResult(picker.intent, android.app.Activity.RESULT_OK, new Intent().putStringArrayListExtra(Constant.RESULT_INFO, paths));
        idle();
        List<?> stored = (List<?>) record("trains", id).get("attachments");
        assertEquals(1, stored.size());
        assertEquals(doc.getName(), ((Map<?, ?>) stored.get(0)).get("name"));

        // Row 0 now shows the uploaded file. Its delete icon removes it from the record at once,
        // leaving an empty list.
        click(row(detail.mRvAttachments, 0).findViewById(R.id.iv_delete));
        assertEquals(0, ((List<?>) record("trains", id).get("attachments")).size());
    }

    @Test
    public void safetyTypeIsChangedThroughThePicker() throws Exception {
        String id = newTraining("SAFETY");
        TrainDetailSafetyV2Activity detail = start(TrainDetailSafetyV2Activity.class, of(id, "安全再教育"));
        manage(detail.mBtnManage, "编辑");
        click(detail.mTvType);
        // The type field starts TrainTypeSafetyPickerActivity for a result. The test builds that
        // activity from the same intent so that its real list is used.
        Intent open = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(TrainTypeSafetyPickerActivity.class.getName(), open.getComponent().getClassName());

        TrainTypeSafetyPickerActivity picker = start(TrainTypeSafetyPickerActivity.class, open);
        // Row 1 of the catalog list is train-c4. Once its result is delivered under the original
        // request intent, the detail must store it and show 消防安全.
        click(row(picker.mRvProject, 1));
        click(picker.mBtnConfirm);
        Intent picked = shadowOf(picker).getResultIntent();
        assertEquals("train-c4", ((SafetyCatalog) picked.getSerializableExtra("result_data")).getId());

        shadowOf(detail).receiveResult(open, android.app.Activity.RESULT_OK, picked);
        idle();
        assertEquals("train-c4", record("trains", id).get("safetyTypeId"));
        assertEquals("消防安全", detail.mTvType.getText().toString());
    }

    @Test
    public void dailyDetailShowsTheMeetingAndItsMenu() throws Exception {
        String id = newTraining("DAILY");
        TrainDetailDailyActivity daily = start(TrainDetailDailyActivity.class, of(id, "班前会"));
        assertEquals("详情测试", ((ViewKeyValueLine) daily.findViewById(R.id.train_name)).getValue());
        // The roll-call entry's title comes from a string resource. Picking it starts
        // PhotographFaceActivity directly from the daily detail.
        manage(daily.findViewById(R.id.btn_manage), daily.getString(R.string.train_roll_call));
        assertEquals(PhotographFaceActivity.class.getName(), shadowOf(daily).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void firstDetailOpensTheEditorWhichSavesTheForm() throws Exception {
        String id = newTraining("SAFETY");
        TrainDetailSafetyActivity detail = start(TrainDetailSafetyActivity.class, of(id, "安全再教育"));
        assertEquals("培训测试项目", ((ViewKeyValueLine) detail.findViewById(R.id.train_project)).getValue());
        // This older detail screen does not edit in place. Its edit entry starts
        // TrainEditorActivity, carrying the full TrainDetail of the same id.
        manage(detail.findViewById(R.id.btn_manage), detail.getString(R.string.train_edit));
        Intent edit = nextStarted();
        assertEquals(TrainEditorActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(id, ((TrainDetail) edit.getSerializableExtra("param_serializable_1")).getId());

        TrainEditorActivity editor = start(TrainEditorActivity.class, edit);
        FragmentTrainEditorSafety form = (FragmentTrainEditorSafety) editor.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The name is set directly. Committing saves it, keeps the seeded safety type train-c3 and
        // finishes the editor.
        form.mTietTrainName.setText("改过的名称");
        click(form.mBtnCommit);
        assertEquals("改过的名称", record("trains", id).get("name"));
        assertEquals("train-c3", record("trains", id).get("safetyTypeId"));
        assertTrue(editor.isFinishing());
    }

    @Test
    public void editorTakesTheSafetyTypeFromItsPicker() throws Exception {
        String id = newTraining("SAFETY");
        TrainDetailSafetyActivity detail = start(TrainDetailSafetyActivity.class, of(id, "安全再教育"));
        manage(detail.findViewById(R.id.btn_manage), detail.getString(R.string.train_edit));
        TrainEditorActivity editor = start(TrainEditorActivity.class, nextStarted());
        // Inside the editor, the safety type field replaces the form with a picker fragment in the
        // same container. Confirming row 1 swaps the form back with 消防安全 shown, and the commit
        // then writes train-c4.
        click(((FragmentTrainEditorSafety) editor.getSupportFragmentManager().findFragmentById(R.id.fragment_container)).mTvSafetyType);
        idle();

        FragmentTrainTypeSafetyPicker picker = (FragmentTrainTypeSafetyPicker) editor.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        click(row(picker.mRvProject, 1));
        click(picker.getView().findViewById(R.id.btn_confirm));
        FragmentTrainEditorSafety form = (FragmentTrainEditorSafety) editor.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals("消防安全", form.mTvSafetyType.getText().toString());
        click(form.mBtnCommit);
        assertEquals("train-c4", record("trains", id).get("safetyTypeId"));
    }

    @Test
    public void aCancelledWorkTypePickSavesNothing() throws Exception {
        String id = newTraining("TECHNIQUE");
        TrainDetailTechniqueV2Activity detail = start(TrainDetailTechniqueV2Activity.class, of(id, "技术交底"));
        manage(detail.mBtnManage, "编辑");
        click(detail.mTvType);
        // Cancelling the work-type dialog must leave workType unset.
        clickInDialog("取消");
        assertNull(record("trains", id).get("workType"));

        Thread.sleep(900); // past the click debounce
        click(detail.mTvType);
        clickInDialog("确定");
        // The second tap confirms with 确定, and the stored work type must equal whatever text the
        // field now shows.
        assertEquals(detail.mTvType.getText().toString(), record("trains", id).get("workType"));
    }
}
