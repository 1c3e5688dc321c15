package stub.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Worker complaints (维权): the projects a user may complain about (complaintProjects.memberIds),
 * the complaint types, filing with photos, and the list and handling for the project's handlers
 * (complaintProjects.handlerIds).
 */
public class ComplaintRoutes implements Routes {
    private Store store;

    @Override
    public void register(Router r) {
        store = r.store();

        r.get("/rest/complaint/projects", q -> {
            String userId = q.userId();
            List<Object> projects = new ArrayList<>();
            for (Map<String, Object> p : store.list("complaintProjects")) {
                if (ids(p, "memberIds").contains(userId)) projects.add(SafetyRoutes.map("id", p.get("id"), "name", p.get("name")));
            }
            return projects;
        });
        r.get("/rest/complaint/types", q -> {
            q.userId();
            List<Object> types = new ArrayList<>();
            for (Map<String, Object> t : store.list("complaintTypes")) types.add(SafetyRoutes.map("id", t.get("id"), "name", t.get("name")));
            return types;
        });
        r.get("/rest/complaint/list", q -> {
            String userId = q.userId();
            boolean done = Boolean.parseBoolean(q.param("done"));
            String typeId = q.param("complaintTypeId");
            List<Map<String, Object>> all = store.list("complaints");
            all.sort((a, b) -> String.valueOf(b.get("createDate")).compareTo(String.valueOf(a.get("createDate"))));
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> c : all) {
                Map<String, Object> p = store.get("complaintProjects", c.get("projectId"));
                if (p == null || !ids(p, "handlerIds").contains(userId)) continue;
                if (done != Boolean.TRUE.equals(c.get("done"))) continue;
                if (typeId != null && !Store.same(typeId, c.get("complaintTypeId"))) continue;
                rows.add(row(c));
            }
            return Paging.page(rows, q.intParam("page", 0), q.intParam("fetchSize", 15));
        });
        r.post("/rest/complaint/worker", q -> {
            String userId = q.userId();
            Map<String, Object> p = store.get("complaintProjects", q.param("projectId"));
            if (p == null || !ids(p, "memberIds").contains(userId)) throw new Fail("不能对该项目发起维权");
            if (store.get("complaintTypes", q.param("complaintTypeId")) == null) throw new Fail("维权类型不存在");
            String content = q.param("content");
            if (content == null || content.trim().isEmpty()) throw new Fail("维权内容不能为空");
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("projectId", p.get("id"));
            c.put("complaintTypeId", q.param("complaintTypeId"));
            c.put("userId", userId);
            c.put("content", content);
            c.put("createDate", now());
            c.put("done", false);
            List<Object> attachments = new ArrayList<>();
            List<Store.Upload> files = q.files().get("file");
            if (files != null) {
                for (Store.Upload u : files) {
                    attachments.add(SafetyRoutes.map("id", store.saveFile(u.bytes, u.fileName), "name", u.fileName,
                            "contentType", u.fileName.toLowerCase().endsWith(".png") ? "image/png" : "image/jpeg", "createDate", now()));
                }
            }
            c.put("attachments", attachments);
            return row(store.insert("complaints", c));
        });
        r.post("/rest/complaint/deal", q -> {
            String userId = q.userId();
            Map<String, Object> c = store.get("complaints", q.param("complaintId"));
            if (c == null) throw new Fail("维权不存在");
            Map<String, Object> p = store.get("complaintProjects", c.get("projectId"));
            if (p == null || !ids(p, "handlerIds").contains(userId)) throw new Fail("您不能处理该维权");
            if (Boolean.TRUE.equals(c.get("done"))) throw new Fail("该维权已处理");
            String comment = q.param("comment");
            if (comment == null || comment.trim().isEmpty()) throw new Fail("处理意见不能为空");
            store.update("complaints", c.get("id"), SafetyRoutes.map("done", true, "dealComment", comment, "dealerId", userId, "dealDate", now()));
            return true;
        });
    }

    private Map<String, Object> row(Map<String, Object> c) {
        Map<String, Object> user = store.get("users", c.get("userId"));
        Map<String, Object> p = store.get("complaintProjects", c.get("projectId"));
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", c.get("id"));
        row.put("userName", user == null ? null : user.get("name"));
        row.put("imageId", user == null ? null : user.get("imageId"));
        row.put("projectName", p == null ? null : p.get("name"));
        row.put("createDate", c.get("createDate"));
        row.put("content", c.get("content"));
        row.put("attachments", c.get("attachments"));
        return row;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    @SuppressWarnings("unchecked")
    private static List<String> ids(Map<String, Object> record, String field) {
        List<String> ids = new ArrayList<>();
        Object v = record.get(field);
        if (v instanceof List) for (Object o : (List<Object>) v) ids.add(Store.text(o));
        return ids;
    }
}
