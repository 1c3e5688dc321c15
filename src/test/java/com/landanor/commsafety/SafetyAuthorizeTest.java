/*
 * Robolectric tests of the screens that grant and revoke a project's checker role, run against the
 * Backend store. One test appends a worker id to a project's checkerIds, opens the authorization
 * list, revokes that last row through its cancel button and reads the store again. The other opens
 * the worker-choice page for a second project, taps the first row, submits, and checks both the
 * activity result and the stored list. Both tests read checker ids through the checkers helper, so
 * assertions see what the screens wrote to the store rather than what they display.
 */
package com.landanor.commsafety;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.landanor.commsafety.model.bean.Project;
import com.landanor.commsafety.model.bean.Worker;
import com.landanor.commsafety.view.SafetyAuthorizeActivity;
import com.landanor.commsafety.view.SafetyAuthorizeableWorkerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import cn.galrovel.gcy.robo.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SafetyAuthorizeTest {

    @Before
    public void setUp() {
        SafetyRobo.start(SafetyRobo.CHECKER);
    }

    /**
     * Looks up one safetyProjects record and returns its checkerIds field with an unchecked cast,
     * so tests compare the ids exactly as the store holds them.
     */
    private static List<?> checkers(String projectId) {
        return (List<?>) Backend.server().store().get("safetyProjects", projectId).get("checkerIds");
    }

    @Test
    public void authorizedCheckersAreListedAndOneIsRevoked() {
        // The stored ids are copied into a new ArrayList before the extra id is appended, and the
        // update writes that extended copy back under checkerIds.
        List<Object> ids = new ArrayList<>(checkers("safety-p1"));
        ids.add("safety-w2");
        Backend.server().store().update("safetyProjects", "safety-p1", SafetyRoutesMap.of("checkerIds", ids));

        SafetyAuthorizeActivity activity = Robolectric.setupActivity(SafetyAuthorizeActivity.class);
        RecyclerView list = activity.findViewById(R.id.rv_list);
        // Position ids.size() - 1 is the last row, where the appended worker is expected; the
        // condition needs both the full count and a bound holder, because
        // findViewHolderForAdapterPosition returns null for a row not yet laid out.
        SafetyRobo.until(() -> list.getAdapter().getItemCount() == ids.size() && list.findViewHolderForAdapterPosition(ids.size() - 1) != null);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(ids.size() - 1);
        // The row view's tag holds the Worker bound to it, so the name check confirms the appended
        // worker really is the last row.
        assertEquals("王二", ((Worker) row.itemView.getTag()).getName());
        row.itemView.findViewById(R.id.btn_cancel).performClick();

        // The list must shrink by exactly one; the two store checks then show that only the
        // revoked id left checkerIds and the original checker stayed.
        SafetyRobo.until(() -> list.getAdapter().getItemCount() == ids.size() - 1);
        assertTrue(!checkers("safety-p1").contains("safety-w2"));
        assertTrue(checkers("safety-p1").contains("safety-u1"));
    }

    @Test
    public void chosenProjectUsersBecomeCheckers() {
        Project p2 = new Project();
        p2.setId("safety-p2");
        // Only the project id is set; the project travels as a Serializable extra under
        // param_serializable_1.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SafetyAuthorizeableWorkerActivity.class)
                .putExtra("param_serializable_1", p2);
        SafetyAuthorizeableWorkerActivity activity = Robolectric.buildActivity(SafetyAuthorizeableWorkerActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        SafetyRobo.until(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        activity.findViewById(R.id.btn_submit).performClick();

        // Result code and store are checked only once the activity is finishing; after tapping
        // just the first row, the second project's checker list must equal exactly one id.
        SafetyRobo.until(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(Arrays.asList("safety-w1"), checkers("safety-p2"));
    }

    /** A one-entry field map for Store.update. */
    static final class SafetyRoutesMap {
        /**
         * Returns a fresh mutable HashMap on each call, so no two updates share a map.
         */
        static Map<String, Object> of(String key, Object value) {
            Map<String, Object> m = new java.util.HashMap<>();
            m.put(key, value);
            return m;
        }
    }
}
