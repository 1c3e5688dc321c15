/*
 * Covers the contact picker and the SearchAndChoiceActivity base. FakeContacts answers queries on
 * the contacts authority with three fixed rows, and the contact test picks the second listed row.
 * NameSearchActivity and NamePresenter form a minimal search screen: the presenter logs each call
 * and answers a query with one row, which the activity mirrors into its adapter. drag feeds touch
 * events to MySwipeRefreshLayout to trigger a refresh or a load-more. The last test runs the app's
 * EnterpriseListActivity against the stub server and returns the chosen enterprise.
 */
package com.landanor.commview.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.MotionEvent;
import android.widget.TextView;

import com.landanor.commview.R;
import com.landanor.commview.adapter.BaseRecyclerAdapter;
import com.landanor.commview.adapter.SimpleArrayAdapter;
import com.landanor.commview.model.Linkman;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.persenter.SearchAndChoiceConstraint;
import com.landanor.commview.widget.pulltorefresh.MySwipeRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Picking people from the contact book and the search-and-choose base screen. */
@RunWith(RobolectricTestRunner.class)
public class PickersTest {

    /** The phone's contact book: display name and number rows. */
    public static class FakeContacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Selection and sort order are ignored; the columns come from the caller's projection,
            // and each row supplies two values, so addRow throws unless the projection has exactly
            // two columns: name, then number.
            MatrixCursor c = new MatrixCursor(projection);
            c.addRow(new Object[]{"张三", "139 0000 0003"});
            // This number carries a +86 prefix, spaces and dashes; the picker is expected to
            // return 13800000002, dropping the country code along with the separators.
            c.addRow(new Object[]{"李四", "+86 138-0000-0002"});
            c.addRow(new Object[]{"Amy", "13700000001"});
            return c;
        }

        /**
         * The write methods do nothing, since the picker only queries.
         */
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** Contacts are listed A-Z by pinyin; the tapped one is returned with its number reduced to digits. */
    @Test
    public void contactsReturnsThePickedPerson() throws Exception {
        // com.android.contacts is the ContactsContract authority, so contact queries reach
        // FakeContacts.
        Robolectric.setupContentProvider(FakeContacts.class, "com.android.contacts");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Intent intent = new Intent().putExtra(ContactsActivity.PARAM_MODE, true);
        intent.setClassName("cn.galrovel.gcy", ContactsActivity.class.getName());
        final ContactsActivity activity = Robolectric.buildActivity(ContactsActivity.class, intent).setup().get();
        final RecyclerView list = (RecyclerView) activity.findViewById(R.id.rv_list);
        // Rows load asynchronously; the test polls until all three are in the adapter.
        ScreensTest.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        // The list needs a measure and layout pass before getChildAt returns rows; 480x800 leaves
        // room for all three.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // Sorted A-Z by pinyin, the rows are Amy, 李四 (Li), 张三 (Zhang), so index 1 is 李四.
        list.getChildAt(1).performClick();
        // Runs any work posted by the row click before confirm is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btn_confirm).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Linkman picked = (Linkman) shadowOf(activity).getResultIntent().getSerializableExtra(ContactsActivity.RESULT_MODE);
        assertEquals("李四", picked.getName());
        assertEquals("13800000002", picked.getPhone());
    }

    /** A search screen of the shape the other parts build on SearchAndChoiceActivity. */
    interface NameView extends SearchAndChoiceConstraint.View<String> { }

    static class NamePresenter extends BasePresenter<NameView> implements SearchAndChoiceConstraint.Presenter<String, NameView> {
        /**
         * Logs each call as query:keyword or more:keyword, so the test can check both order and
         * argument.
         */
        final List<String> queries = new ArrayList<>();

        public void query(String keyword) {
            queries.add("query:" + keyword);
            // Every query is answered with one row, the keyword plus 建设, and with hasMore set to
            // true.
            getView().setData(Arrays.asList(keyword + "建设"), true);
        }

        public void queryMore(String keyword) {
            // queryMore only logs the call; it never sends data back to the view.
            queries.add("more:" + keyword);
        }
    }

    public static class NameSearchActivity extends SearchAndChoiceActivity<String, NameView, NamePresenter> implements NameView {

        final List<String> shown = new ArrayList<>();

        @Override
        protected NamePresenter createPresenter() {
            return new NamePresenter();
        }

        @Override
        public BaseRecyclerAdapter initAdapter() {
            // The adapter wraps the shown list itself, so setData refreshes the list by refilling
            // shown and notifying the adapter.
            return new SimpleArrayAdapter<>(this, shown, R.layout.item_comm_simple_list, R.id.tv_text);
        }

        @Override
        public void setData(List<String> data, boolean hasMore) {
            super.setData(data, hasMore);
            shown.clear();
            shown.addAll(data);
            getAdapter().notifyDataSetChanged();
        }
    }

    /** Lays the layout out on a 480x800 screen and pushes its list up, as a user asks for more. */
    public static void pushUp(MySwipeRefreshLayout layout) {
        // Exact 480x800 specs give the layout a real size, which the touch-driven drag depends on.
        layout.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(800, android.view.View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 480, 800);
        // A finger moving from y 600 to y 100 travels up the screen, which is the push-up gesture.
        drag(layout, 600, 100);
    }

    private static void drag(MySwipeRefreshLayout layout, float fromY, float toY) {
        // All events share one down time, and each later event is stamped 10 ms after the one
        // before.
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        for (int i = 1; i <= 5; i++) {
            // Five moves cover the distance in equal fifths; from 600 to 100 they land at 500,
            // 400, 300, 200 and 100.
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, fromY + (toY - fromY) * i / 5, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 100, toY, 0));
    }

    /** Search sends the keyword; pulling down repeats the last search, pushing up asks for more. */
    @Test
    public void searchAndChoiceQueriesRefreshesAndLoadsMore() {
        NameSearchActivity activity = Robolectric.buildActivity(NameSearchActivity.class).setup().get();
        ((SearchView) activity.findViewById(R.id.sv_search)).setQuery(" 中建 ", false);
        // The query is typed with surrounding spaces, yet the presenter log expects query:中建, so
        // the keyword is trimmed before query is called.
        activity.findViewById(R.id.btn_search).performClick();
        // Advances the looper 100 ms so the search result reaches shown.
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        assertEquals(Arrays.asList("中建建设"), activity.shown);

        MySwipeRefreshLayout swipe = (MySwipeRefreshLayout) activity.findViewById(R.id.swipe_refresh);
        swipe.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(800, android.view.View.MeasureSpec.EXACTLY));
        swipe.layout(0, 0, 480, 800);
        // Pulling down (100 to 600) repeats the last keyword; pushing up (600 to 100) calls
        // queryMore with it.
        drag(swipe, 100, 600);
        drag(swipe, 600, 100);
        NamePresenter presenter = activity.getPresenter();
        // Three calls in order: the button search, the refresh, then the load-more.
        assertEquals(Arrays.asList("query:中建", "query:中建", "more:中建"), presenter.queries);
        assertTrue(swipe.isLoadMore());
    }

    /** The app's enterprise search (a SearchAndChoiceActivity): finds by name and returns the tapped one. */
    @Test
    public void enterpriseSearchReturnsTheChosenEnterprise() throws Exception {
        cn.galrovel.gcy.robo.Backend.loginAs("13800000101");
        Intent intent = new Intent();
        intent.setClassName("cn.galrovel.gcy", com.landanor.commorg.view.relations.enterprise.EnterpriseListActivity.class.getName());
        final com.landanor.commorg.view.relations.enterprise.EnterpriseListActivity activity = Robolectric.buildActivity(
                com.landanor.commorg.view.relations.enterprise.EnterpriseListActivity.class, intent).setup().get();
        ((SearchView) activity.findViewById(R.id.sv_search)).setQuery("工程", false);
        // Pending main-looper work runs before the search button is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btn_search).performClick();
        final RecyclerView list = (RecyclerView) activity.findViewById(R.id.rv_search_result);
        // Searching 工程 on the stub server is expected to return exactly two enterprises.
        ScreensTest.await(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        android.view.View row = null;
        // The wanted row is found by the text of its tv_full_name rather than by position; row
        // stays null when no name matches.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = (TextView) list.getChildAt(i).findViewById(R.id.tv_full_name);
            if ("华建第二工程有限公司".equals(name.getText().toString())) row = list.getChildAt(i);
        }
        row.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        com.landanor.commorg.model.bean.enterprise.Enterprise chosen = (com.landanor.commorg.model.bean.enterprise.Enterprise)
                shadowOf(activity).getResultIntent().getSerializableExtra("result_data");
        // The enterprise returns in the result_data extra and must have the id org-e3.
        assertEquals("org-e3", chosen.getId());
    }
}
