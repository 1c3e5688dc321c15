package stub.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Endpoints of the shared base (commview): document info for the document viewer, attachment
 * upload (attachments themselves are served by StubServer at /content/attachment/...), and the
 * server actions that QR codes and stored offline requests name (dynamic GET/POST).
 */
public class CommviewRoutes implements Routes {

    @Override
    public void register(Router r) {
        Store store = r.store();

        // Document-service descriptor of an uploaded attachment.
        r.get("/html/doc/{id}", q -> {
            q.userId();
            String id = q.path("id");
            Store.Upload file = store.file(id);
            if (file == null) throw new Fail("文件不存在");
            String name = file.fileName == null ? "" : file.fileName;
            int dot = name.lastIndexOf('.');
            Map<String, Object> doc = new LinkedHashMap<>();
            doc.put("host", "http://" + q.header("Host"));
            doc.put("documentId", id);
            doc.put("format", dot < 0 ? "" : name.substring(dot + 1).toLowerCase());
            doc.put("token", q.header("Authorization"));
            doc.put("pageCount", 1);
            doc.put("title", name);
            return doc;
        });

        // Multipart upload: every file part is stored; the answer lists the new attachment ids.
        r.post("/content/attachment/upload", q -> {
            q.userId();
            List<String> ids = new ArrayList<>();
            for (List<Store.Upload> uploads : q.files().values())
                for (Store.Upload u : uploads) ids.add(store.saveFile(u.bytes, u.fileName));
            if (ids.isEmpty()) throw new Fail("没有文件");
            return ids;
        });

        // Server actions carried by QR codes (and replayed offline requests): recorded per user.
        r.get("/rest/qrcode/action/{name}", q -> action(store, q));
        r.post("/rest/qrcode/action/{name}", q -> action(store, q));
    }

    private static Object action(Store store, Req q) {
        String userId = q.userId();
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("method", q.method);
        record.put("name", q.path("name"));
        record.put("userId", userId);
        record.put("params", q.params());
        record.put("deviceInfo", q.header("DeviceInfo"));
        List<String> files = new ArrayList<>();
        for (Map.Entry<String, List<Store.Upload>> e : q.files().entrySet())
            for (Store.Upload u : e.getValue()) files.add(e.getKey() + ":" + u.fileName);
        record.put("files", files);
        store.insert("dynamicRequests", record);
        return "处理成功:" + q.path("name");
    }
}
