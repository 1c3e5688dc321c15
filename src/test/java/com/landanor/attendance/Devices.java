package com.landanor.attendance;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.io.FileOutputStream;

/** The run's inputs for the device stand-ins: the GPS fix and the camera's picture file. */
public final class Devices {
    private Devices() {
    }

    /**
     * Feeds a GPS fix (WGS-84). The AMap client reports it in GCJ-02, about 0.0025 south and 0.0047
     * east of it around Hangzhou, so the arguments are the GCJ-02 place wanted.
     */
    public static void gps(double gcjLat, double gcjLng) {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(gcjLat + 0.00246);
        l.setLongitude(gcjLng - 0.00466);
        l.setAccuracy(10);
        l.setTime(System.currentTimeMillis());
        Shadows.shadowOf(lm).simulateLocation(l);
    }

    /** Writes a photo for the camera stand-in and names it in "camera.image". */
    public static void cameraImage() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(Color.rgb(0xC8, 0xA0, 0x80));
        File file = File.createTempFile("camera", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty("camera.image", file.getAbsolutePath());
    }
}
