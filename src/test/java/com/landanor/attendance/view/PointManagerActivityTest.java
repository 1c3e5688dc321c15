/*
 * Tests how a manager sets attendance points. The project list opens the map screen for the tapped
 * project. The map screen adds, edits and deletes points of att-p2, and it refuses a radius below
 * 50 m. Each change is confirmed in the backend store's attend_points rows. Rows are reached
 * through the row helper, which lays the list out at a fixed size first.
 */
package com.landanor.attendance.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.landanor.attendance.R;
import com.landanor.attendance.Wait;


import cn.galrovel.gcy.robo.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** The projects whose points a manager sets, and the points on the map: add, edit, delete. */
@RunWith(RobolectricTestRunner.class)
public class PointManagerActivityTest {

    @Before
    public void setUp() throws Exception {
        Backend.pointApp();
        // This account manages both listed projects.
        Backend.loginAs("13900001001");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * Exact 1080 by 1500 specs give the list a real size, so rows at the requested position get
     * view holders; otherwise findViewHolderForAdapterPosition returns null.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1500);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void opensTheMapOfAChosenProject() throws Exception {
        PointProjectListActivity activity = Robolectric.buildActivity(PointProjectListActivity.class).setup().get();
        RecyclerView projects = activity.findViewById(R.id.rv_search_result);
        // The account has two projects to choose from.
        Wait.until(() -> projects.getAdapter().getItemCount() == 2);

        row(projects, 0).performClick();
        Wait.until(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(PointManagerActivity.class.getName(), next.getComponent().getClassName());
        // The project id travels in param_string_1, the same extra the other tests set to open the
        // map screen directly.
        assertEquals("att-p1", next.getStringExtra("param_string_1"));
    }

    @Test
    public void addsEditsAndDeletesPoints() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PointManagerActivity.class)
                .putExtra("param_string_1", "att-p2");
        PointManagerActivity activity = Robolectric.buildActivity(PointManagerActivity.class, intent).setup().get();
        RecyclerView points = activity.findViewById(R.id.rv_points);
        TextView address = activity.findViewById(R.id.tv_point_address);
        // att-p2 starts with one seeded point.
        Wait.until(() -> points.getAdapter().getItemCount() == 1);

        // Add a point at the map centre.
        activity.findViewById(R.id.btn_point_add).performClick();
        ((TextView) activity.findViewById(R.id.tiet_point_name)).setText("西门");
        ((TextView) activity.findViewById(R.id.tiet_point_radius)).setText("150");
        // The address field fills asynchronously, so the test waits for it before saving.
        Wait.until(() -> address.getText().length() > 0);
        activity.findViewById(R.id.btn_save).performClick();
        Wait.until(() -> points.getAdapter().getItemCount() == 2);
        Map<String, Object> added = Backend.server().store().find("attend_points", "name", "西门");
        assertEquals("att-p2", added.get("projectId"));
        // The stored radius is read through Number, so any numeric type the store holds compares
        // as 150.
        assertEquals(150, ((Number) added.get("radius")).intValue());

        // Edit the seeded point; saving leaves edit mode.
        activity.findViewById(R.id.cb_more).performClick();
        // cb_more shows the per-row edit and delete buttons; row 0 is the seeded point att-pt2.
        row(points, 0).findViewById(R.id.btn_edit).performClick();
        ((TextView) activity.findViewById(R.id.tiet_point_name)).setText("北桥头");
        Wait.until(() -> address.getText().length() > 0);
        activity.findViewById(R.id.btn_save).performClick();
        // The edit is confirmed on the seeded point's own server row, looked up by its id.
        Wait.until(() -> "北桥头".equals(Backend.server().store().get("attend_points", "att-pt2").get("name")));
        Wait.until(() -> activity.findViewById(R.id.ll_point_editor).getVisibility() == View.GONE);
        // Once edit mode ends the editor is gone and the add button is shown again.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_point_add).getVisibility());

        // Delete the added point after the confirmation.
        row(points, 1).findViewById(R.id.btn_delete).performClick();
        // dialog_button2 confirms the delete in the most recent dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button2).performClick();
        Wait.until(() -> points.getAdapter().getItemCount() == 1);
        assertNull(Backend.server().store().find("attend_points", "name", "西门"));
    }

    @Test
    public void aRadiusBelow50MetresIsRefused() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PointManagerActivity.class)
                .putExtra("param_string_1", "att-p2");
        PointManagerActivity activity = Robolectric.buildActivity(PointManagerActivity.class, intent).setup().get();
        activity.findViewById(R.id.btn_point_add).performClick();
        ((TextView) activity.findViewById(R.id.tiet_point_name)).setText("西门");
        TextView radius = activity.findViewById(R.id.tiet_point_radius);
        radius.setText("20");
        // Advances the looper 10 ms so work posted after the text change runs before saving.
        Wait.advance(10);
        activity.findViewById(R.id.btn_save).performClick();

        // The refusal is shown as an error on the radius field.
        assertEquals("考勤点半径不能小于50米", radius.getError().toString());
        Wait.requestsDone();
        // requestsDone lets any request finish first, so the missing row proves nothing was saved.
        assertNull(Backend.server().store().find("attend_points", "name", "西门"));
    }
}
