/*
 * Drives the training-creation screens in Robolectric against the stub server that TrainRobo sets
 * up, then checks the records that land in the server's store. Each test opens a creator activity
 * and walks its steps by clicking whichever fragment sits in R.id.fragment_container at the
 * moment. Date and type pickers are answered through clickInDialog, and worker pickers through
 * pickWorkers. The created training is then read back by name or by id. The helpers build on one
 * another: passSafetyCatalogStep starts from passProjectStep, and fillAndCreate finishes the
 * wizard whatever kind led up to it. Each click is followed by TrainRobo's idle, so server answers
 * posted to the main looper have arrived before the next step looks.
 */
package com.landanor.commtrain.view;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.landanor.commtrain.R;
import com.landanor.commtrain.model.bean.SimpleTrain;
import com.landanor.commview.base.SimpleFragmentDialog;

import cn.galrovel.gcy.ShellRobo;
import cn.galrovel.gcy.view.FragmentDialogShortcut;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The creation wizard (project, type, form) for each kind, the type menu, the daily meeting and the worker pickers. */
@RunWith(RobolectricTestRunner.class)
public class TrainCreatorTest extends TrainRobo {

    /**
     * The wizard swaps its steps in one container, so the current step is whatever fragment that
     * container holds now. Callers cast it to the step they expect, and a wrong cast fails the
     * test at once.
     */
    private static Fragment page(TrainCreatorActivity creator) {
        return creator.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Opens the wizard for a type and passes the project step with the preselected project. */
    private static TrainCreatorActivity passProjectStep(String type) {
        // param_string_1 carries the training kind (SAFETY, ENTER, TECHNIQUE or OTHER in these
        // tests), which decides the type step shown after the project page.
        TrainCreatorActivity creator = start(TrainCreatorActivity.class, new Intent().putExtra("param_string_1", type));
        FragmentProjectSelector projects = (FragmentProjectSelector) page(creator);
        click(projects.mBtnNext);
        return creator;
    }

    /** Opens the SAFETY wizard and passes the project and catalog steps (second catalog, its time). */
    private static TrainCreatorActivity passSafetyCatalogStep() {
        TrainCreatorActivity creator = passProjectStep("SAFETY");
        FragmentTrainTypeSafety catalog = (FragmentTrainTypeSafety) page(creator);
        // Row index 1 picks the second catalog. createsASafetyReEducation later expects its name
        // 临时用电 on the form and its id train-c2 in the record.
        click(row(catalog.mRvProject, 1));
        click(catalog.mTvProjectTime);
        // The time field opens a picker dialog. 确定 accepts it as it opens, without choosing any
        // particular time.
        clickInDialog("确定");
        click(catalog.mBtnNext);
        return creator;
    }

    /** Fills the common last step (name, time, one checker) and creates the training. */
    private Map<String, Object> fillAndCreate(TrainCreatorActivity creator, String name) {
        Fragment form = page(creator);
        // type sets the text directly, without key events.
        type(form.getView().findViewById(R.id.tiet_train_name), name);
        click(form.getView().findViewById(R.id.tv_project_time));
        clickInDialog("确定");
        click(form.getView().findViewById(R.id.tv_checker));
        // The checker field starts a worker picker for a result. pickWorkers answers it with one
        // worker, train-u1, the id the assertions below expect as the only entry of checkUsers.
        pickWorkers(creator, "train-u1");
        click(form.getView().findViewById(R.id.btn_next));
        // After the create button a dialog asks about inviting. 暂不邀请 declines, leaving the test on
        // the stored record rather than the invite screen that createsAnotherKindAndInvites
        // follows.
        clickInDialog("暂不邀请");
        // The record is found by name in the trains collection, so each test here uses a distinct
        // name. A null result fails with the latest toast as the message, which usually holds the
        // server's complaint.
        Map<String, Object> created = server.store().find("trains", "name", name);
        assertNotNull(toast(), created);
        // train-p1 is the project the first step came with, so this checks that the first step's
        // choice reaches the record.
        assertEquals("train-p1", created.get("projectId"));
        assertEquals(java.util.Collections.singletonList("train-u1"), created.get("checkUsers"));
        return created;
    }

    /** Taps the shortcut panel's entry of this name and opens the creator that it starts. */
    private static TrainCreatorActivity openShortcut(String name) {
        // The panel comes from the shell package, so it is shown and waited on through ShellRobo
        // rather than through TrainRobo's start.
        final FragmentDialogShortcut panel = new FragmentDialogShortcut();
        ShellRobo.show(panel);
        RecyclerView grid = panel.getDialog().findViewById(cn.galrovel.gcy.R.id.rv_shortcuts);
        // The entries are not there as soon as the panel shows. Each poll lays the grid out again
        // so newly bound rows exist, until a view showing the name is found.
        ShellRobo.waitUntil(name, () -> find(layout(grid), name) != null);
        // find returns the innermost TextView; the loop climbs to the grid's direct child, which
        // is the row view whose click the test fires.
        View shortcut = find(grid, name);
        while (shortcut.getParent() != grid) shortcut = (View) shortcut.getParent();
        click(shortcut);
        // Starting an activity under Robolectric only records the intent. The intent is taken from
        // ShellRobo and the creator is then built with it.
        return start(TrainCreatorActivity.class, ShellRobo.nextStartedActivity());
    }

    /** The shortcut panel's 创建培训 opens the wizard without a type. */
    @Test
    public void shortcutWithoutTypeAsksForTheType() {
        TrainCreatorActivity creator = openShortcut("创建培训");
        // With no type in the intent, the creator shows a list dialog, fetched by the empty tag it
        // was added under. Row 2 of that list leads, after the project step, to the technique type
        // page.
        SimpleFragmentDialog dialog = (SimpleFragmentDialog) creator.getSupportFragmentManager().findFragmentByTag("");
        RecyclerView menu = dialog.getDialog().findViewById(com.landanor.commview.R.id.rv_list);
        click(row(menu, 2));
        assertTrue(page(creator) instanceof FragmentProjectSelector);
        click(((FragmentProjectSelector) page(creator)).mBtnNext);
        assertTrue(page(creator) instanceof FragmentTrainTypeTechnique);
    }

    /** The shortcut panel's 安技交底 opens the wizard on the technique briefing. */
    @Test
    public void techniqueShortcutOpensTheBriefingWizard() {
        // A selected shortcut with key TRAIN_TECHNIQUE and sort key 8 is inserted before the panel
        // opens, so that the panel lists it.
        server.store().insert("shortcuts", Map.of("id", "app-s8", "name", "安技交底", "key", "TRAIN_TECHNIQUE", "sortKey", 8, "selected", true));
        TrainCreatorActivity creator = openShortcut("安技交底");
        click(((FragmentProjectSelector) page(creator)).mBtnNext);
        assertTrue(page(creator) instanceof FragmentTrainTypeTechnique);
    }

    @Test
    public void createsAnEntranceTraining() {
        TrainCreatorActivity creator = passProjectStep("ENTER");
        FragmentTrainTypeEntrance levels = (FragmentTrainTypeEntrance) page(creator);
        // Checking the group box is what puts GROUP as the only entry of levels, which is asserted
        // at the end.
        click(levels.mCbGroup);
        click(levels.mTvGroupTime);
        clickInDialog("确定");
        click(levels.mBtnNext);
        assertTrue(page(creator) instanceof FragmentTrainCreatorEntrance);
        Map<String, Object> created = fillAndCreate(creator, "新工人入场教育");
        assertEquals("ENTER", created.get("type"));
        assertEquals(java.util.Collections.singletonList("GROUP"), created.get("levels"));
    }

    @Test
    public void createsASafetyReEducation() {
        TrainCreatorActivity creator = passSafetyCatalogStep();
        FragmentTrainCreatorSafety form = (FragmentTrainCreatorSafety) page(creator);
        assertEquals("临时用电", form.mTvSafetyType.getText().toString());
        // The lecturer is optional. Here train-u4 is picked and expected as firstUser.
        click(form.mTvLecturer);
        pickWorkers(creator, "train-u4");
        Map<String, Object> created = fillAndCreate(creator, "临时用电再教育");
        assertEquals("SAFETY", created.get("type"));
        assertEquals("train-c2", created.get("safetyTypeId"));
        assertEquals("train-u4", created.get("firstUser"));
    }

    @Test
    public void createsASafetyReEducationWithoutALecturer() {
        TrainCreatorActivity creator = passSafetyCatalogStep();
        // The same wizard with the lecturer pick skipped must store no firstUser at all.
        assertNull(fillAndCreate(creator, "临时用电交底").get("firstUser"));
    }

    @Test
    public void createsATechniqueBriefing() {
        TrainCreatorActivity creator = passProjectStep("TECHNIQUE");
        FragmentTrainTypeTechnique kind = (FragmentTrainTypeTechnique) page(creator);
        // The technique type and the time both come from picker dialogs confirmed as they open.
        // workType is therefore only checked to be present, not to hold a given value.
        click(kind.getView().findViewById(R.id.tv_technique_type));
        clickInDialog("确定");
        click(kind.getView().findViewById(R.id.tv_project_time));
        clickInDialog("确定");
        click(kind.getView().findViewById(R.id.btn_next));
        Fragment form = page(creator);
        click(form.getView().findViewById(R.id.tv_lecturer));
        pickWorkers(creator, "train-u1");
        Map<String, Object> created = fillAndCreate(creator, "钢筋绑扎交底");
        assertEquals("TECHNIQUE", created.get("type"));
        assertNotNull(created.get("workType"));
    }

    @Test
    public void createsAnotherKindAndInvites() {
        TrainCreatorActivity creator = passProjectStep("OTHER");
        FragmentTrainTypeOther level = (FragmentTrainTypeOther) page(creator);
        click(level.mCbProject);
        click(level.mTvProjectTime);
        clickInDialog("确定");
        click(level.mBtnNext);
        Fragment form = page(creator);
        type(form.getView().findViewById(R.id.tiet_train_name), "消防演练");
        click(form.getView().findViewById(R.id.tv_project_time));
        clickInDialog("确定");
        click(form.getView().findViewById(R.id.tv_checker));
        pickWorkers(creator, "train-u1");
        click(form.getView().findViewById(R.id.btn_next));
        // Choosing to invite starts ProjectWorkerFilterActivity. param_string_1 carries the new
        // training's id, used below to read it back, and param_string_2 carries the kind.
        clickInDialog("是,前去邀请");
        Intent invite = nextStarted();
        assertEquals(ProjectWorkerFilterActivity.class.getName(), invite.getComponent().getClassName());
        assertEquals("OTHER", invite.getStringExtra("param_string_2"));
        assertEquals("OTHER", record("trains", invite.getStringExtra("param_string_1")).get("type"));
    }

    @Test
    public void dailyMeetingOpensItsDetail() {
        // Next alone, with no form input, creates a DAILY training and opens its detail with a
        // SimpleTrain labelled 班前会.
        TrainCreatorDailyActivity daily = start(TrainCreatorDailyActivity.class, new Intent());
        click(daily.mBtnNext);
        Intent detail = nextStarted();
        assertEquals(TrainDetailDailyActivity.class.getName(), detail.getComponent().getClassName());
        SimpleTrain train = (SimpleTrain) detail.getSerializableExtra("param_serializable_1");
        assertEquals("DAILY", record("trains", train.getId()).get("type"));
        assertEquals("班前会", train.getTrainType());
    }

    @Test
    public void pickersReturnTheChosenWorkers() {
        // PARAM_DATA is the project id and PARAM_MAX_NUMBER the most workers allowed. The chosen
        // workers come back as a list under result_data.
        WorkerPickerActivity checkers = start(WorkerPickerActivity.class,
                new Intent().putExtra("PARAM_DATA", "train-p1").putExtra("PARAM_MAX_NUMBER", 10));
        click(row(checkers.mRvList, 1));
        click(checkers.mBtnConfirm);
        List<?> picked = (List<?>) org.robolectric.Shadows.shadowOf(checkers).getResultIntent().getSerializableExtra("result_data");
        assertEquals(1, picked.size());

        EnterpriseWorkerPickerActivity speakers = start(EnterpriseWorkerPickerActivity.class,
                new Intent().putExtra("PARAM_DATA", "train-p1").putExtra("PARAM_MAX_NUMBER", 1));
        // The enterprise picker lists two workers for this project, and row 1 is expected to be
        // train-u4.
        assertEquals(2, speakers.mRvList.getAdapter().getItemCount());
        click(row(speakers.mRvList, 1));
        click(speakers.mBtnConfirm);
        picked = (List<?>) org.robolectric.Shadows.shadowOf(speakers).getResultIntent().getSerializableExtra("result_data");
        assertEquals("train-u4", ((com.landanor.commorg.model.bean.project.Worker) picked.get(0)).getId());
    }

    @Test
    public void aSpeakerPageThatFailsEndsTheLoadMore() {
        EnterpriseWorkerPickerActivity speakers = start(EnterpriseWorkerPickerActivity.class,
                new Intent().putExtra("PARAM_DATA", "train-p1").putExtra("PARAM_MAX_NUMBER", 1));
        assertEquals(2, speakers.mRvList.getAdapter().getItemCount());
        // The first page is shown, then the backend is reset so that the next page fails. The push
        // must set the load-more flag, and idle must let the failure clear it again.
        cn.galrovel.gcy.robo.Backend.reset();

        com.landanor.commview.view.PickersTest.pushUp(speakers.swipeRefresh);
        assertTrue(speakers.swipeRefresh.isLoadMore());
        idle();
        assertFalse(speakers.swipeRefresh.isLoadMore());
    }
}
