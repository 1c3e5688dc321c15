/*
 * Starts DownloadFileService and ClearCacheService through Robolectric's service controller, then
 * polls the file system until their background work shows. The download test saves bytes in the
 * stub server's store and expects the same bytes in the download folder under the attachment's
 * name. The cache test writes one file into each of the image and download folders and expects
 * both removed while the download folder itself stays.
 */
package com.landanor.commview.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.landanor.commview.global.AppConfig;
import com.landanor.commview.global.DownloadFileService;
import com.landanor.commview.model.Attachment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import cn.galrovel.gcy.robo.Backend;
import stub.server.StubServer;

/** The background services: downloading an attachment, clearing the caches. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    /**
     * Each of up to 300 rounds advances the main looper by 50 ms of virtual time, then sleeps 20
     * ms of real time so worker threads can progress; it gives up after at least 6 seconds of real
     * time.
     */
    static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            if (condition.call()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("condition not reached");
    }

    @Test
    public void downloadServiceSavesTheAttachment() throws Exception {
        StubServer server = Backend.pointApp();
        Backend.loginAs("13900000001");
        byte[] bytes = {9, 8, 7, 6};
        Attachment a = new Attachment();
        // nanoTime makes the name unique, since a leftover file of the same name and 4 bytes from
        // an earlier run would satisfy the length wait at once.
        a.setName("合同-" + System.nanoTime() + ".pdf");
        a.setId(server.store().saveFile(bytes, a.getName()));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DownloadFileService.class)
                .putExtra("param_serializable_1", a);
        // create followed by startCommand(0, 1) runs onCreate and then onStartCommand with flags 0
        // and start id 1.
        Robolectric.buildService(DownloadFileService.class, intent).create().startCommand(0, 1);
        final File saved = new File(AppConfig.getFileDownloadPath(), a.getName());
        // The wait checks only the length (4 bytes); the content comparison follows.
        await(() -> saved.length() == bytes.length);
        assertArrayEquals(bytes, Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void clearCacheEmptiesDownloadAndImageFolders() throws Exception {
        final File cached = new File(AppConfig.getBitmapPath(), "face.jpg");
        final File downloaded = new File(AppConfig.getFileDownloadPath(), "old.pdf");
        for (File f : new File[]{cached, downloaded}) {
            try (FileOutputStream out = new FileOutputStream(f)) {
                out.write(1);
            }
        }
        Robolectric.buildService(ClearCacheService.class,
                new Intent(RuntimeEnvironment.getApplication(), ClearCacheService.class)).create().startCommand(0, 1);
        await(() -> !cached.exists() && !downloaded.exists());
        // The download folder must still exist, so clearing removes its contents and not the
        // folder itself.
        assertTrue(new File(AppConfig.getFileDownloadPath()).exists());
    }
}
