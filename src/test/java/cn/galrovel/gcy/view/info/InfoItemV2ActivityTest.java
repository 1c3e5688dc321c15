/*
 * Exercises the channel editor through its two lists, the selected channels and those not added.
 * Each test waits for the lists to be loaded: four selected, one not added, five rows stored. It
 * then moves channels between the grids by tapping, or reorders the selected grid with a long
 * press and a synthetic drag. Saves are asynchronous, so after each change the test polls the
 * stored row through stored for its selected flag or sort value.
 */
package cn.galrovel.gcy.view.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import cn.galrovel.gcy.ShellRobo;
import cn.galrovel.gcy.gen.ProgramaDao;
import cn.galrovel.gcy.model.DragProgramaBean;

import com.landanor.commview.dao.DaoManager;
import com.landanor.commview.model.Programa;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Editing the channels: seeded once from assets, moved between "my" and "not added", saved at once. */
@RunWith(RobolectricTestRunner.class)
public class InfoItemV2ActivityTest {

    /**
     * Looks a channel up by name; unique returns one row, so the test relies on channel names
     * being unique in the table.
     */
    private static Programa stored(String name) {
        return DaoManager.getInstance().getDaoSession().getProgramaDao().queryBuilder()
                .where(ProgramaDao.Properties.Name.eq(name)).unique();
    }

    private static void clickItem(RecyclerView grid, int position) {
        // The grid is measured and laid out at 1000 by 1000 so its view holders exist;
        // findViewHolderForAdapterPosition returns null for a position that has not been laid out.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 1000);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void channelsMoveBetweenSectionsAndAreSaved() {
        final InfoItemV2Activity activity = Robolectric.buildActivity(InfoItemV2Activity.class).setup().get();
        // Polled because the lists are filled asynchronously. The five stored channels split as
        // four selected and one not added.
        ShellRobo.waitUntil("channels", () -> activity.mSelectedItemList.size() == 4 && activity.mUnSelectedItemList.size() == 1);
        assertEquals("推荐", ((DragProgramaBean) activity.mSelectedItemList.get(0)).getPrograma().getName());
        assertEquals(5, DaoManager.getInstance().getDaoSession().getProgramaDao().count());

        // Tapping a channel that is not added appends it to mine.
        clickItem(activity.mUnSelectedManager.recyclerView, 0);
        // The tapped channel lands at index 4, after the four already selected.
        assertEquals("新闻", ((DragProgramaBean) activity.mSelectedItemList.get(4)).getPrograma().getName());
        ShellRobo.waitUntil("saved", () -> stored("新闻").getSelected());

        // In edit mode, tapping one of mine moves it back to the front of the other list.
        activity.mSelectedManager.edit.performClick();
        // Index 3 now holds "安全", the last of the original four, since "新闻" sits at index 4; in
        // edit mode the tap moves it out.
        clickItem(activity.mSelectedManager.recyclerView, 3);
        assertEquals("安全", ((DragProgramaBean) activity.mUnSelectedItemList.get(0)).getPrograma().getName());
        ShellRobo.waitUntil("saved", () -> !stored("安全").getSelected());
        // The untouched first channel keeps its selected flag.
        assertTrue(stored("推荐").getSelected());
    }

    /** Edit mode, then a long press on a channel past the third and a drag over another: the new order is saved. */
    @Test
    public void dragReordersMyChannelsAndSavesTheOrder() {
        // visible() attaches the window, so getLocationOnScreen gives real positions for the drag
        // below.
        final InfoItemV2Activity activity = Robolectric.buildActivity(InfoItemV2Activity.class).setup().visible().get();
        ShellRobo.waitUntil("channels", () -> activity.mSelectedItemList.size() == 4 && activity.mUnSelectedItemList.size() == 1);
        clickItem(activity.mUnSelectedManager.recyclerView, 0);
        RecyclerView mine = activity.mSelectedManager.recyclerView;
        // Five laid-out children are needed before positions 0 to 4 have view holders: the four
        // originals plus the one just added.
        ShellRobo.waitUntil("five of mine", () -> mine.getChildCount() == 5);
        // A long press on the first channel enters edit mode, shown by the edit button reading
        // "完成".
        mine.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        ShellRobo.waitUntil("edit mode", () -> "完成".contentEquals(activity.mSelectedManager.edit.getText()));

        // Long-pressing position 4 ("新闻") starts the drag. The move and up events land 5 pixels
        // inside position 3's view, so the dragged channel drops there.
        mine.findViewHolderForAdapterPosition(4).itemView.performLongClick();
        View target = mine.findViewHolderForAdapterPosition(3).itemView;
        int[] at = new int[2];
        target.getLocationOnScreen(at);
        long now = SystemClock.uptimeMillis();
        // Both events are built with the same timestamps and sent through the activity's
        // dispatchTouchEvent, so they reach the drag handling as real touches would.
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, at[0] + 5, at[1] + 5, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, at[0] + 5, at[1] + 5, 0));

        // After the drop "新闻" is at index 3, and the saved sort values swap to 3 for "新闻" and 4
        // for "安全".
        assertEquals("新闻", ((DragProgramaBean) activity.mSelectedItemList.get(3)).getPrograma().getName());
        ShellRobo.waitUntil("order saved", () -> stored("新闻").getSort() == 3 && stored("安全").getSort() == 4);
    }
}
