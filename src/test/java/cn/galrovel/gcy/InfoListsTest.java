/*
 * Robolectric tests that host the two info fragments obtained through ARouter and check their
 * lists against the stub server. Each test logs in first and then polls with ShellRobo.waitUntil,
 * because the lists fill asynchronously. The recommend test also runs a search, clicks the first
 * result and checks the web page intent that follows.
 */
package cn.galrovel.gcy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import cn.galrovel.gcy.robo.Backend;
import cn.galrovel.gcy.view.info.PdfInfoFragment;
import cn.galrovel.gcy.view.info.RecommendFragment;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The news list with its search and the documents list, against the stub server's infos. */
@RunWith(RobolectricTestRunner.class)
public class InfoListsTest {

    @Before
    public void setUp() {
        ShellRobo.login("13900000101");
    }

    /**
     * Both fragments keep their list under the same id, rv_recommend_infos. The fragment must
     * already have a view, or getView() is null.
     */
    private static RecyclerView list(android.support.v4.app.Fragment f) {
        return (RecyclerView) f.getView().findViewById(R.id.rv_recommend_infos);
    }

    @Test
    public void recommendListsSearchesAndOpensTheArticle() {
        final RecommendFragment fragment = ShellRobo.host((RecommendFragment) ARouter.getInstance()
                .build(GcyRoute.FRAGMENT_INFO_RECOMMEND).navigation());
        // The counts waited for here and below (5 in all, 2 for the search, 2 documents) must
        // match the stub server's seeded infos.
        ShellRobo.waitUntil("all infos", () -> list(fragment).getAdapter().getItemCount() == 5);

        ((android.support.v7.widget.SearchView) fragment.getView().findViewById(R.id.sv_search)).setQuery("安全", false);
        fragment.getView().findViewById(R.id.btn_search).performClick();
        ShellRobo.waitUntil("search result", () -> list(fragment).getAdapter().getItemCount() == 2);

        RecyclerView rv = list(fragment);
        // The RecyclerView has no laid-out children until it is measured and laid out by hand, and
        // only then can the first row's holder be found.
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 1600);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent web = ShellRobo.nextStartedActivity();
        assertTrue(web.getStringExtra("param_string_1").endsWith("/web/app/news/artcle?id=app-i1"));
    }

    @Test
    public void pdfListShowsOnlyDocuments() {
        final PdfInfoFragment fragment = ShellRobo.host((PdfInfoFragment) ARouter.getInstance()
                .build(GcyRoute.FRAGMENT_INFO_PDF).navigation());
        ShellRobo.waitUntil("documents", () -> list(fragment).getAdapter().getItemCount() == 2);
        assertEquals(2, list(fragment).getAdapter().getItemCount());
    }
}
