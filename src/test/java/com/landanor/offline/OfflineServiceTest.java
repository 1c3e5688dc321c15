/*
 * Robolectric test of OfflineService. HomeTabActivity starts the service, and the test rebuilds it
 * from that start intent and talks to it through its AIDL binder. store saves one attendance with
 * a temporary photo through addDataAndRequest. uploaded looks the record up in the stub server's
 * "offlineAttends" table by uniqueId. The first record should upload soon after start and then
 * vanish locally. The second is stored afterwards and is expected to upload after a connectivity
 * broadcast.
 */
package com.landanor.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cn.galrovel.gcy.ShellRobo;
import cn.galrovel.gcy.robo.Backend;
import cn.galrovel.gcy.view.HomeTabActivity;

import com.landanor.commview.aidl.OfflineData;
import com.landanor.commview.aidl.OfflineRequest;
import com.landanor.commview.dao.DaoManager;
import com.landanor.offline.aidl.IAidlOffline;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Offline store and sync: data kept through the binder is uploaded on start and on a network change, then removed. */
@RunWith(RobolectricTestRunner.class)
public class OfflineServiceTest {

    /**
     * Writes a three-byte temp photo and builds one JSON fields string whose uniqueId lets the
     * upload be found. That string is used both as the local data and as the request body, and the
     * photo path is listed under "image". Returns the id that addDataAndRequest gives, which
     * getData takes later.
     */
    private static long store(IAidlOffline binder, String uniqueId) throws Exception {
        File photo = File.createTempFile("offline", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        String fields = "{\"projectId\":\"app-p1\",\"status\":\"ON_WORK\",\"uniqueId\":\"" + uniqueId + "\"}";
        OfflineData data = new OfflineData(null, fields, "OfflineAttendance", "app-u1", false);
        OfflineRequest request = new OfflineRequest(null, null, "app-u1", "post", "/rest/attend/offline/attends", "{}",
                fields, "{\"image\":[\"" + photo.getPath() + "\"]}", null, false);
        return binder.addDataAndRequest(data, request);
    }

    private static Map<String, Object> uploaded(String uniqueId) {
        return Backend.server().store().find("offlineAttends", "uniqueId", uniqueId);
    }

    /** Robolectric's default network is 2G mobile, on which nothing is synced. */
    static void onWifi() {
        // Replaces the active network with a connected Wi-Fi network.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    @Test
    public void storedAttendancesAreUploadedThenRemoved() throws Exception {
        // Wi-Fi is set before anything starts, so the first sync run already sees a network it
        // will use.
        onWifi();
        Backend.pointApp();
        Backend.loginAs("13900000101");
        // started by the home tabs with the user's token and the host (their later bind is listed too)
        Robolectric.buildActivity(HomeTabActivity.class).setup();
        // The started-services list also holds the later bind of the service; the first
        // OfflineService intent is taken as the start intent.
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices().stream()
                .filter(i -> OfflineService.class.getName().equals(i.getComponent().getClassName())).findFirst().get();
        // Creates the service and delivers the start command with flags 0 and start id 1, as the
        // system would after startService.
        ServiceController<OfflineService> controller = Robolectric.buildService(OfflineService.class, start).create().startCommand(0, 1);
        // onBind gets the same intent; asInterface wraps the returned binder for in-process calls.
        IAidlOffline binder = IAidlOffline.Stub.asInterface(controller.get().onBind(start));

        long dataId = store(binder, "off-1");
        // The data can be read back right after storing, before the sync removes it.
        assertEquals("app-u1", binder.getData("app-u1", "OfflineAttendance", dataId).getUserId());
        ShellRobo.waitUntil("first upload", () -> uploaded("off-1") != null);
        // Local removal is observed as the OfflineRequestDao count reaching zero; after that,
        // getData for the same id gives null.
        ShellRobo.waitUntil("local copy removed", () -> DaoManager.getInstance().getDaoSession().getOfflineRequestDao().count() == 0);
        assertNull(binder.getData("app-u1", "OfflineAttendance", dataId));
        assertEquals("app-p1", uploaded("off-1").get("projectId"));

        // Stored while the sync is idle: a connectivity change starts the next run.
        store(binder, "off-2");
        // The network stays on Wi-Fi; only the CONNECTIVITY_ACTION broadcast is sent to trigger
        // the next run.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShellRobo.waitUntil("upload after network change", () -> uploaded("off-2") != null);
        controller.destroy();
    }
}
