package stub.server;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/** The app shell's endpoints: news ("infos"), the user's shortcuts, the app's download QR, the version check and the download. */
public class AppRoutes implements Routes {

    @Override
    public void register(Router r) {
        Store store = r.store();

        // News and documents: label filters exactly ("文件" for documents), name matches part of the title; newest first.
        r.get("/rest/info/publish", q -> {
            String label = q.param("label");
            String name = q.param("name");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> info : store.list("infos")) {
                if (label != null && !label.equals(info.get("label"))) continue;
                if (name != null && !name.isEmpty() && !String.valueOf(info.get("title")).contains(name)) continue;
                out.add(info);
            }
            out.sort(Comparator.comparing((Map<String, Object> m) -> String.valueOf(m.get("releasetime"))).reversed());
            return Paging.page(out, q.intParam("page", 0), q.intParam("pageSize", 15));
        });

        // The shortcuts the logged-in user may use: those given to everyone and those given to that user, by sortKey.
        r.get("/rest/data/shortcut", q -> {
            String userId = q.userId();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> s : store.list("shortcuts")) {
                Object owner = s.get("forUserId");
                if (owner != null && !owner.equals(userId)) continue;
                Map<String, Object> copy = new LinkedHashMap<>(s);
                copy.remove("forUserId");
                out.add(copy);
            }
            out.sort(Comparator.comparing((Map<String, Object> m) -> ((Number) m.getOrDefault("sortKey", 0)).doubleValue()));
            return out;
        });

        // The QR code of the app's download address, drawn once and kept as an attachment.
        r.get("/app/qrCode", q -> {
            Map<String, Object> app = store.get("appQrcode", "android");
            if (app == null) {
                String url = "http://" + q.header("Host") + "/app/down?clientType=ANDROID";
                String fileId = store.saveFile(qrPng(url), "app_qrcode.png");
                Map<String, Object> rec = new LinkedHashMap<>();
                rec.put("id", "android");
                rec.put("fileId", fileId);
                app = store.insert("appQrcode", rec);
            }
            Map<String, Object> attachment = new LinkedHashMap<>();
            attachment.put("id", app.get("fileId"));
            attachment.put("name", "app_qrcode.png");
            attachment.put("contentType", "image/png");
            return attachment;
        });

        // The newest version published for the client type, or null when none is.
        r.get("/app/checkUpdate", q -> newest(store, q.param("clientType")));

        // The newest version's package: a small zip (as an APK is) holding its version record.
        r.get("/app/down", q -> {
            Map<String, Object> newest = newest(store, q.param("clientType"));
            if (newest == null) throw new Fail("暂无可下载的版本");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                zip.putNextEntry(new ZipEntry("version.json"));
                zip.write(Req.GSON.toJson(newest).getBytes(StandardCharsets.UTF_8));
            }
            return new Store.Upload("app-" + newest.get("versionName") + ".apk", out.toByteArray());
        });
    }

    private static Map<String, Object> newest(Store store, String clientType) {
        Map<String, Object> newest = null;
        for (Map<String, Object> v : store.where("appVersions", "clientType", clientType)) {
            if (newest == null || ((Number) v.get("version")).intValue() > ((Number) newest.get("version")).intValue()) {
                newest = v;
            }
        }
        return newest;
    }

    static byte[] qrPng(String text) throws Exception {
        BitMatrix m = new MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < m.getWidth(); x++) {
            for (int y = 0; y < m.getHeight(); y++) {
                img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
