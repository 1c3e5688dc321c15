package stub.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The offline part's endpoints: projects open to offline attendance and the upload of stored attendances. */
public class OfflineRoutes implements Routes {

    @Override
    public void register(Router r) {
        Store store = r.store();

        // Projects whose attendUserIds hold the logged-in user, as {id, name}.
        r.get("/rest/attend/offline/projectAll", q -> {
            String userId = q.userId();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : store.list("projects")) {
                Object users = p.get("attendUserIds");
                if (users instanceof List && ((List<?>) users).contains(userId)) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("id", p.get("id"));
                    m.put("name", p.get("name"));
                    out.add(m);
                }
            }
            return out;
        });

        // One offline attendance: the form fields and the photo; a uniqueId already stored is not stored twice.
        // The answer is a message for the user.
        r.post("/rest/attend/offline/attends", q -> {
            String userId = q.userId();
            Map<String, String> fields = q.params();
            if (fields.get("projectId") == null || fields.get("status") == null) throw new Fail("缺少考勤项目或状态");
            String uniqueId = fields.get("uniqueId");
            if (uniqueId != null) {
                Map<String, Object> old = store.find("offlineAttends", "uniqueId", uniqueId);
                if (old != null) return "考勤已记录";
            }
            Map<String, Object> rec = new LinkedHashMap<>(fields);
            rec.put("userId", userId);
            List<Store.Upload> images = q.files().get("image");
            if (images != null && !images.isEmpty()) {
                rec.put("imageId", store.saveFile(images.get(0).bytes, images.get(0).fileName));
            }
            Map<String, Object> project = store.get("projects", fields.get("projectId"));
            if (project != null) rec.put("projectName", project.get("name"));
            store.insert("offlineAttends", rec);
            return "考勤已记录";
        });
    }
}
