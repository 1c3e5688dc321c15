/*
 * Drives commview screens against the stub server, which setUp points the app at before logging
 * in. upload stores bytes in the server's file store and wraps the returned id in an Attachment.
 * That Attachment then feeds the choice, reader, preview and download screens. await runs the main
 * looper while background threads finish, and FaceDetectTest and PickersTest reuse it. The checks
 * cover the token added to web URLs, the document descriptor read by BDocView, the preview pager's
 * order and start page, download progress and bytes, and which file the Tbs reader opens.
 */
package com.landanor.commview.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.baidu.bdocreader.BDocInfo;
import com.baidu.bdocreader.BDocView;
import com.landanor.commview.R;
import com.landanor.commview.biz.FileBizImpl;
import com.landanor.commview.global.AppConfig;
import com.landanor.commview.global.TokenManager;
import com.landanor.commview.model.Attachment;
import com.landanor.commview.net.FileCallBack;
import com.landanor.commview.widget.PhotoViewPager;
import com.tencent.smtt.sdk.TbsReaderView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import cn.galrovel.gcy.ShellRobo;
import cn.galrovel.gcy.robo.Backend;
import cn.galrovel.gcy.view.info.PdfInfoFragment;
import okhttp3.ResponseBody;
import stub.server.StubServer;

/** The commview screens against the stub server: choice list, web pages, documents, attachments, downloads. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Set in setUp; upload needs its store, and the reader test compares against its url.
     */
    private StubServer mServer;

    @Before
    public void setUp() {
        mServer = Backend.pointApp();
        Backend.loginAs("13900000001");
    }

    /** Runs the main looper (and lets io threads work) until the condition holds. */
    static void await(java.util.concurrent.Callable<Boolean> condition) throws Exception {
        // 300 rounds of 50 ms looper time plus 20 ms of real sleep, so a failure arrives after at
        // least 6 seconds.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            if (condition.call()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("condition not reached");
    }

    private Attachment upload(String name, String contentType, byte[] bytes) {
        Attachment a = new Attachment();
        // The id the store returns becomes the attachment id, from which the reader and download
        // URLs are built.
        a.setId(mServer.store().saveFile(bytes, name));
        a.setName(name);
        a.setContentType(contentType);
        return a;
    }

    @Test
    public void simpleChoiceReturnsTheTappedItem() {
        Intent intent = new Intent()
                .putExtra(SimpleChoiceActivity.PARAM_TITLE, "项目列表")
                .putExtra(SimpleChoiceActivity.PARAM_DATA, new ArrayList<>(Arrays.asList("一号楼", "二号楼")));
        intent.setClassName("cn.galrovel.gcy", SimpleChoiceActivity.class.getName());
        SimpleChoiceActivity<?> activity = Robolectric.buildActivity(SimpleChoiceActivity.class, intent).setup().get();
        assertEquals("项目列表", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.rv_list);
        // Child views exist only after a measure and layout pass; index 1 is the second item, 二号楼.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.getChildAt(1).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("二号楼", shadowOf(activity).getResultIntent().getSerializableExtra(SimpleChoiceActivity.RESULT_DATA));
    }

    /** A row of the documents channel opens its page; the news channel's own tab is a web page too. */
    @Test
    public void webPagesOpenWithTheUserToken() {
        final PdfInfoFragment docs = ShellRobo.host(new PdfInfoFragment());
        final RecyclerView rows = (RecyclerView) docs.getView().findViewById(R.id.rv_recommend_infos);
        // Rows come from the server, so the test waits until at least one has loaded.
        ShellRobo.waitUntil("documents", () -> rows.getAdapter().getItemCount() > 0);
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        rows.getChildAt(0).performClick();
        // The intent the row started is replayed to build WebViewActivity.
        Intent intent = ShellRobo.nextStartedActivity();
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        String loaded = shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl();
        // The page URL in param_string_1 already has a query string, so the token is expected to
        // be appended with an ampersand.
        assertEquals(intent.getStringExtra("param_string_1") + "&token=" + TokenManager.getInstance().getToken(), loaded);
        assertEquals("文件", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment tab = WebViewFragment.newInstance(String.format("%s/web/app/news", AppConfig.Host));
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        String tabUrl = shadowOf((WebView) tab.getView().findViewById(R.id.web_view)).getLastLoadedUrl();
        // The news URL has no query string, so here the token is expected after a question mark.
        assertEquals(AppConfig.Host + "/web/app/news?token=" + TokenManager.getInstance().getToken(), tabUrl);
    }

    /** A document is read through its descriptor from /html/doc/{id}. */
    @Test
    public void fileReaderShowsTheDocument() throws Exception {
        Attachment doc = upload("方案.pdf", "application/pdf", "%PDF-1.4".getBytes(StandardCharsets.UTF_8));
        Intent intent = new Intent().putExtra("param_serializable_1", doc);
        intent.setClassName("cn.galrovel.gcy", FileReaderActivity.class.getName());
        final Activity activity = Robolectric.buildActivity(FileReaderActivity.class, intent).setup().get();
        final BDocView view = (BDocView) activity.findViewById(R.id.dv_doc);
        // The descriptor arrives asynchronously, so the test polls until getDocInfo is set.
        await(() -> view.getDocInfo() != null);
        BDocInfo info = view.getDocInfo();
        assertEquals(doc.getId(), info.getDocId());
        assertEquals("pdf", info.getDocType());
        // The descriptor's host must be the stub server's own url.
        assertEquals(mServer.url(), info.getHost());
        assertEquals("方案.pdf", info.getDocTitle());
    }

    /** Images get a zoomable page, documents the reader, in the order given, starting at the asked page. */
    @Test
    public void previewPagesThroughAttachments() throws Exception {
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        // A real, decodable 64x48 PNG gives the image page something to load.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
        Attachment photo = upload("现场.png", "image/png", png.toByteArray());
        Attachment doc = upload("记录.docx", "application/msword", new byte[]{2});
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Start page 1 is the document, the second of the two attachments.
        ActivityPreviewImages.startActivity(caller, new ArrayList<>(Arrays.asList(photo, doc)), 1);
        Intent started = shadowOf(caller).getNextStartedActivity();
        ActivityController<ActivityPreviewImages> c = Robolectric.buildActivity(ActivityPreviewImages.class, started).setup();
        PhotoViewPager pager = (PhotoViewPager) c.get().findViewById(R.id.view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        final BDocView docView = (BDocView) c.get().findViewById(R.id.dv_doc);
        await(() -> docView.getDocInfo() != null);
        assertEquals(doc.getId(), docView.getDocInfo().getDocId());

        pager.setCurrentItem(0);
        // Idling after switching to page 0 lets the pager settle before its children are searched.
        shadowOf(Looper.getMainLooper()).idle();
        TextView title = null;
        View image = null;
        // The image page is the child that holds iv_image; its own toolbar_title must show the
        // file name.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View t = pager.getChildAt(i).findViewById(R.id.iv_image);
            if (t != null) {
                image = t;
                title = (TextView) pager.getChildAt(i).findViewById(R.id.toolbar_title);
            }
        }
        assertNotNull(title);
        assertEquals("现场.png", title.getText().toString());
        // The image (thumbnail, then the bigger size) is loaded from the server before the screen closes.
        final View photoView = image;
        // Glide keeps its request in the view's tag; the wait ends when the request is either
        // complete or failed, so a failure shows up in the assertion below instead of as a
        // timeout.
        await(() -> {
            Object request = photoView.getTag();
            return request != null && (((com.bumptech.glide.request.Request) request).isComplete()
                    || ((com.bumptech.glide.request.Request) request).isFailed());
        });
        assertTrue(((com.bumptech.glide.request.Request) photoView.getTag()).isComplete());
        c.pause().stop().destroy();
    }

    /** A download writes the attachment's bytes, reports progress and completes. */
    @Test
    public void downloadWritesTheAttachment() throws Exception {
        // 20000 bytes of value 7, so the last progress value must reach 20000.
        byte[] bytes = new byte[20000];
        Arrays.fill(bytes, (byte) 7);
        Attachment a = upload("图纸.pdf", "application/pdf", bytes);
        final File dir = new File(AppConfig.getFileDownloadPath());
        final AtomicLong loaded = new AtomicLong();
        final boolean[] completed = {false};
        // The callback is given the target folder and file name; its onError rethrows the cause as
        // an AssertionError.
        new FileBizImpl().downloadFile(AppConfig.getAttachmentUrl(a.getId()), new FileCallBack<ResponseBody>(dir.getPath(), "图纸.pdf") {
            public void onStart() { }
            public void onCompleted() { completed[0] = true; }
            public void onError(Throwable e) { throw new AssertionError(e); }
            public void onSuccess(ResponseBody body) { }
            // Only the latest current value is kept; the test expects it to end at the full
            // length.
            public void progress(long current, long total) { loaded.set(current); }
        });
        await(() -> completed[0]);
        assertArrayEquals(bytes, Files.readAllBytes(new File(dir, "图纸.pdf").toPath()));
        assertEquals(bytes.length, loaded.get());
    }

    /** The attachment tile opens the file screen, which downloads the file and shows it in the reader. */
    @Test
    public void fileScreenDownloadsAndOpensTheAttachment() throws Exception {
        // nanoTime keeps the name unique, so a file left by an earlier run cannot already sit at
        // the path the reader opens.
        Attachment a = upload("清单-" + System.nanoTime() + ".xlsx", "application/vnd.ms-excel", new byte[]{5, 6});
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment tile = PreviewFileFragment.newInstance(a);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tile).commitNow();
        // Tapping the name starts FileActivity from the host activity.
        tile.getView().findViewById(R.id.tv_name).performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(FileActivity.class.getName(), started.getComponent().getClassName());

        final FileActivity screen = Robolectric.buildActivity(FileActivity.class, started).setup().get();
        // The reader is the first child of the layout container.
        final TbsReaderView reader = (TbsReaderView) ((android.view.ViewGroup) screen.findViewById(R.id.layout)).getChildAt(0);
        await(() -> reader.getOpenedPath() != null);
        // The opened path is the download folder joined with the attachment's name.
        assertEquals(new File(AppConfig.getFileDownloadPath(), a.getName()).getPath(), reader.getOpenedPath());
    }

    /** The PDF screen downloads the file behind a URL and shows it in the reader. */
    @Test
    public void pdfScreenDownloadsAndOpensTheUrl() throws Exception {
        Attachment a = upload("报告.pdf", "application/pdf", "%PDF".getBytes(StandardCharsets.UTF_8));
        Intent intent = new Intent().putExtra("param_string_1", AppConfig.getAttachmentUrl(a.getId()));
        intent.setClassName("cn.galrovel.gcy", PdfActivity.class.getName());
        final PdfActivity screen = Robolectric.buildActivity(PdfActivity.class, intent).setup().get();
        assertEquals("文件查看", ((TextView) screen.findViewById(R.id.toolbar_title)).getText().toString());
        final TbsReaderView reader = (TbsReaderView) ((android.view.ViewGroup) screen.findViewById(R.id.layout)).getChildAt(0);
        await(() -> reader.getOpenedPath() != null);
        File opened = new File(reader.getOpenedPath());
        // The PDF screen names its download after the attachment id plus .pdf, not after the
        // uploaded name.
        assertEquals(a.getId() + ".pdf", opened.getName());
        assertEquals("%PDF", new String(Files.readAllBytes(opened.toPath()), StandardCharsets.UTF_8));

        screen.findViewById(R.id.btn_qrcode).performClick();
        // This activity is started through the application, so it is read from the application's
        // shadow rather than the screen's.
        Intent qr = shadowOf(screen.getApplication()).getNextStartedActivity();
        assertEquals("cn.galrovel.gcy.view.DrawQrCodeActivity", qr.getComponent().getClassName());
        // param_string_2 carries the same attachment URL that the screen was opened with.
        assertEquals(AppConfig.getAttachmentUrl(a.getId()), qr.getStringExtra("param_string_2"));
    }
}
