/*
 * Registers the safety-check endpoints against the shared Store. register must run before any
 * handler, since it sets store and loads face grids from seed image files once, throwing if a
 * listed file cannot be read. Most handlers call q.userId() only to reject a missing token, then
 * read records by projectId. Events can be changed, deleted or given attachments only by their
 * creatorId, and checker lists can be changed only by a user in the project's managerIds. create
 * and modify both go through fill, which requires the check item's target to match and every
 * checked id to belong to the project. Photo recognition reduces an image to an 8x8 grid of
 * average brightness and returns members whose stored grid differs by less than 24 per cell on
 * average.
 */
package stub.server;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Safety checks (commsafety): projects with their members, groups, units and work types
 * (safetyProjects, safetyMembers, safetyUnits), check items, safety events with attachments,
 * checker authorizations and recognition of project members from a photo against their stored
 * faces. A member's "id" as the app sees it is the member's userId.
 */
public class SafetyRoutes implements Routes {
    private Store store;
    /** 8x8 grey grids of the members' stored faces, by member record id. */
    private final Map<String, double[]> faces = new HashMap<>();

    @Override
    public void register(Router r) {
        store = r.store();
        loadFaces();

        r.get("/rest/safety/able/check/projects", q -> projectsOf(q.userId(), "checkerIds"));
        r.get("/rest/safety/able/setChecker/projects", q -> projectsOf(q.userId(), "managerIds"));
        r.get("/rest/safety/able/check/units", q -> {
            q.userId();
            List<Object> units = new ArrayList<>();
            for (Map<String, Object> u : store.where("safetyUnits", "projectId", q.param("projectId"))) units.add(unit(u));
            return units;
        });
        r.get("/rest/safety/filter/condition", q -> {
            q.userId();
            String projectId = q.param("projectId");
            Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
            Map<String, Map<String, Object>> types = new LinkedHashMap<>();
            for (Map<String, Object> m : store.where("safetyMembers", "projectId", projectId)) {
                if (m.get("groupId") != null) groups.put(str(m.get("groupId")), condition(m.get("groupId"), "GROUP", m.get("groupName")));
                if (m.get("workTypeId") != null) types.put(str(m.get("workTypeId")), condition(m.get("workTypeId"), "WORK_TYPE", m.get("workTypeName")));
            }
            List<Object> units = new ArrayList<>();
            for (Map<String, Object> u : store.where("safetyUnits", "projectId", projectId)) units.add(condition(u.get("id"), "UNIT", u.get("name")));
            List<Object> filters = new ArrayList<>();
            filters.add(filter("班组", new ArrayList<>(groups.values())));
            filters.add(filter("单位", units));
            filters.add(filter("工种", new ArrayList<>(types.values())));
            return filters;
        });
        r.get("/rest/safety/filter/user", q -> {
            q.userId();
            String key = q.param("searchKey");
            String conditionId = q.param("conditionId");
            String field = "GROUP".equals(q.param("conditionType")) ? "groupId"
                    : "UNIT".equals(q.param("conditionType")) ? "unitId" : "workTypeId";
            List<Object> found = new ArrayList<>();
            for (Map<String, Object> m : store.where("safetyMembers", "projectId", q.param("projectId"))) {
                if (key != null && !key.isEmpty() && !str(m.get("name")).contains(key) && !str(m.get("mobile")).contains(key)) continue;
                if (conditionId != null && !Store.same(conditionId, m.get(field))) continue;
                found.add(worker(m));
            }
            return Paging.page(found, q.intParam("page", 0), q.intParam("fetchSize", 15));
        });
        r.get("/rest/safety/check/items", q -> {
            q.userId();
            String key = q.param("searchKey");
            String target = q.param("target");
            List<Object> found = new ArrayList<>();
            for (Map<String, Object> item : store.list("safetyCheckItems")) {
                if (target != null && !target.equals(item.get("target"))) continue;
                String text = str(((Map<?, ?>) item.get("catalog")).get("name")) + " " + str(item.get("description"));
                if (key != null && !key.isEmpty() && !text.contains(key)) continue;
                found.add(checkItem(item));
            }
            return Paging.page(found, q.intParam("page", 0), q.intParam("fetchSize", 15));
        });
        r.post("/rest/safety/check/image", q -> {
            q.userId();
            List<Store.Upload> images = q.files().get("image");
            if (images == null || images.isEmpty()) throw new Fail("没有照片");
            return recognize(q.param("projectId"), images.get(0).bytes);
        });

        r.get("/rest/safety/check/data/recent", q -> {
            q.userId();
            String target = q.param("target");
            List<Map<String, Object>> events = store.list("safetyEvents");
            events.sort((a, b) -> str(b.get("createDate")).compareTo(str(a.get("createDate"))));
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> e : events) {
                if (target == null || target.equals(e.get("target"))) rows.add(row(e));
            }
            return Paging.page(rows, q.intParam("page", 0), q.intParam("fetchSize", 15));
        });
        r.get("/rest/safety/check/{checkId}/detail", q -> detail(event(q.path("checkId")), q.userId()));
        r.post("/rest/safety/check/user", q -> create(q, "USER", "userIds"));
        r.post("/rest/safety/check/unit", q -> create(q, "ENTERPRISE", "projectUnitIds"));
        r.put("/rest/safety/check/user", q -> modify(q, "USER", "userIds"));
        r.put("/rest/safety/check/unit", q -> modify(q, "ENTERPRISE", "projectUnitIds"));
        r.delete("/rest/safety/check/{checkId}", q -> {
            Map<String, Object> e = own(event(q.path("checkId")), q.userId());
            store.delete("safetyEvents", e.get("id"));
            return true;
        });
        r.post("/rest/safety/check/attachment", q -> {
            Map<String, Object> e = own(event(q.param("id")), q.userId());
            List<Object> attachments = new ArrayList<>((List<?>) e.get("attachments"));
            for (List<Store.Upload> uploads : q.files().values()) attachments.addAll(save(uploads));
            store.update("safetyEvents", e.get("id"), map("attachments", attachments));
            return true;
        });
        r.delete("/rest/safety/check/attachment", q -> {
            Map<String, Object> e = own(event(q.param("checkId")), q.userId());
            List<String> ids = Arrays.asList(str(q.param("attachmentId")).split(","));
            List<Object> kept = new ArrayList<>();
            for (Object a : (List<?>) e.get("attachments")) {
                if (!ids.contains(str(((Map<?, ?>) a).get("id")))) kept.add(a);
            }
            store.update("safetyEvents", e.get("id"), map("attachments", kept));
            return true;
        });

        r.get("/rest/safety/project/checker", q -> {
            q.userId();
            Map<String, Object> p = project(q.param("projectId"));
            List<Object> checkers = new ArrayList<>();
            for (Map<String, Object> m : store.where("safetyMembers", "projectId", p.get("id"))) {
                if (ids(p, "checkerIds").contains(str(m.get("userId")))) checkers.add(worker(m));
            }
            return checkers;
        });
        r.get("/rest/safety/project/user", q -> {
            q.userId();
            Map<String, Object> p = project(q.param("projectId"));
            List<Object> users = new ArrayList<>();
            for (Map<String, Object> m : store.where("safetyMembers", "projectId", p.get("id"))) {
                Map<String, Object> w = worker(m);
                w.put("isChecker", ids(p, "checkerIds").contains(str(m.get("userId"))));
                users.add(w);
            }
            return Paging.page(users, q.intParam("page", 0), q.intParam("fetchSize", 15));
        });
        r.post("/rest/safety/project/user", q -> {
            Map<String, Object> p = managed(q.param("projectId"), q.userId());
            List<String> checkers = ids(p, "checkerIds");
            for (String userId : str(q.param("userId")).split(",")) {
                if (member(p.get("id"), userId) == null) throw new Fail("不是项目人员");
                if (!checkers.contains(userId)) checkers.add(userId);
            }
            store.update("safetyProjects", p.get("id"), map("checkerIds", checkers));
            return true;
        });
        r.delete("/rest/safety/project/user", q -> {
            Map<String, Object> p = managed(q.param("projectId"), q.userId());
            List<String> checkers = ids(p, "checkerIds");
            if (!checkers.remove(q.param("userId"))) throw new Fail("不是安全员");
            store.update("safetyProjects", p.get("id"), map("checkerIds", checkers));
            return true;
        });
    }

    // ---- events

    private Object create(Req q, String target, String idsField) {
        String userId = q.userId();
        Map<String, Object> p = project(q.param("projectId"));
        if (!ids(p, "checkerIds").contains(userId)) throw new Fail("您不是该项目的安全员");
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("projectId", p.get("id"));
        e.put("target", target);
        e.put("creatorId", userId);
        e.put("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        fill(e, q.param("checkItemId"), q.param(idsField), q.param("comment"), target);
        List<Object> attachments = new ArrayList<>();
        List<Store.Upload> files = q.files().get("file");
        if (files != null) attachments.addAll(save(files));
        e.put("attachments", attachments);
        return row(store.insert("safetyEvents", e));
    }

    private Object modify(Req q, String target, String idsField) {
        Map<String, Object> e = own(event(q.param("id")), q.userId());
        if (!target.equals(e.get("target"))) throw new Fail("扣分对象类型不符");
        Map<String, Object> fields = new LinkedHashMap<>(e);
        fill(fields, q.param("checkItemId"), q.param(idsField), q.param("comment"), target);
        store.update("safetyEvents", e.get("id"), fields);
        return true;
    }

    private void fill(Map<String, Object> e, String checkItemId, String ids, String comment, String target) {
        Map<String, Object> item = store.get("safetyCheckItems", checkItemId);
        if (item == null || !target.equals(item.get("target"))) throw new Fail("扣分项不存在");
        List<String> checked = new ArrayList<>();
        for (String id : str(ids).split(",")) {
            if (id.isEmpty()) continue;
            boolean known = "USER".equals(target) ? member(e.get("projectId"), id) != null
                    : Store.same(e.get("projectId"), unitOf(id).get("projectId"));
            if (!known) throw new Fail("扣分对象不属于该项目");
            checked.add(id);
        }
        if (checked.isEmpty()) throw new Fail("请选择扣分对象");
        e.put("checkItemId", item.get("id"));
        e.put("checkedIds", checked);
        e.put("comment", comment);
    }

    private Map<String, Object> event(String id) {
        Map<String, Object> e = store.get("safetyEvents", id);
        if (e == null) throw new Fail("安全扣分不存在");
        return e;
    }

    private Map<String, Object> own(Map<String, Object> e, String userId) {
        if (!Store.same(userId, e.get("creatorId"))) throw new Fail("只能修改自己的安全扣分");
        return e;
    }

    /** The list row: checked workers flat, units with their enterprise, the catalog name. */
    private Map<String, Object> row(Map<String, Object> e) {
        Map<String, Object> item = store.get("safetyCheckItems", e.get("checkItemId"));
        Map<String, Object> creator = store.get("users", e.get("creatorId"));
        Map<String, Object> p = store.get("safetyProjects", e.get("projectId"));
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", e.get("id"));
        List<Object> users = new ArrayList<>();
        List<Object> units = new ArrayList<>();
        for (Object id : (List<?>) e.get("checkedIds")) {
            if ("USER".equals(e.get("target"))) {
                Map<String, Object> m = member(e.get("projectId"), str(id));
                Map<String, Object> w = worker(m);
                w.put("parentName", m.get("groupName") != null ? m.get("groupName") : m.get("unitName"));
                users.add(w);
            } else {
                units.add(unit(unitOf(str(id))));
            }
        }
        row.put("checkedUsers", users);
        row.put("checkedUnits", units);
        row.put("projectName", p.get("name"));
        row.put("score", item.get("score"));
        row.put("checkItemCatalog", ((Map<?, ?>) item.get("catalog")).get("name"));
        row.put("creatorEnterprise", creator == null ? null : creator.get("enterpriseName"));
        row.put("creator", creator == null ? null : creator.get("name"));
        row.put("createDate", e.get("createDate"));
        row.put("attachments", e.get("attachments"));
        return row;
    }

    private Map<String, Object> detail(Map<String, Object> e, String userId) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", e.get("id"));
        d.put("projectId", e.get("projectId"));
        d.put("projectName", store.get("safetyProjects", e.get("projectId")).get("name"));
        List<Object> users = new ArrayList<>();
        List<Object> units = new ArrayList<>();
        for (Object id : (List<?>) e.get("checkedIds")) {
            if ("USER".equals(e.get("target"))) {
                Map<String, Object> m = member(e.get("projectId"), str(id));
                Map<String, Object> w = worker(m);
                w.put("parentName", m.get("groupName") != null ? m.get("groupName") : m.get("unitName"));
                Map<String, Object> checked = new LinkedHashMap<>();
                checked.put("user", w);
                checked.put("projectGroup", m.get("groupId") == null ? null : map("id", m.get("groupId"), "name", m.get("groupName")));
                checked.put("projectUnit", m.get("unitId") == null ? null : map("id", m.get("unitId"), "name", m.get("unitName")));
                users.add(checked);
            } else {
                units.add(unit(unitOf(str(id))));
            }
        }
        d.put("checkedUsers", users);
        d.put("checkedUnits", units);
        d.put("checkItem", checkItem(store.get("safetyCheckItems", e.get("checkItemId"))));
        d.put("comment", e.get("comment"));
        d.put("attachments", e.get("attachments"));
        boolean own = Store.same(userId, e.get("creatorId"));
        d.put("editable", own);
        d.put("cancelable", own);
        return d;
    }

    private List<Object> save(List<Store.Upload> uploads) {
        List<Object> saved = new ArrayList<>();
        for (Store.Upload u : uploads) {
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("id", store.saveFile(u.bytes, u.fileName));
            a.put("name", u.fileName);
            a.put("contentType", contentType(u.fileName));
            a.put("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            saved.add(a);
        }
        return saved;
    }

    private static String contentType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".pdf")) return "application/pdf";
        if (n.endsWith(".txt")) return "text/plain";
        return "application/octet-stream";
    }

    // ---- faces

    private void loadFaces() {
        File dir = new File(System.getProperty("stub.seed.dir", "stubs/server/seed"));
        for (Map<String, Object> m : store.list("safetyMembers")) {
            if (m.get("face") == null) continue;
            try {
                double[] grid = grid(java.nio.file.Files.readAllBytes(new File(dir, str(m.get("face"))).toPath()));
                if (grid != null) faces.put(str(m.get("id")), grid);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The project members whose stored face looks like the photo (mean grey difference on an 8x8 grid). */
    private List<Object> recognize(String projectId, byte[] photo) {
        double[] grid = grid(photo);
        List<Object> found = new ArrayList<>();
        if (grid == null) return found;
        for (Map<String, Object> m : store.where("safetyMembers", "projectId", projectId)) {
            double[] face = faces.get(str(m.get("id")));
            if (face == null) continue;
            double diff = 0;
            for (int i = 0; i < grid.length; i++) diff += Math.abs(grid[i] - face[i]);
            if (diff / grid.length < 24) found.add(worker(m));
        }
        return found;
    }

    private static double[] grid(byte[] image) {
        try {
            BufferedImage img = ImageIO.read(new ByteArrayInputStream(image));
            if (img == null) return null;
            double[] g = new double[64];
            int w = img.getWidth(), h = img.getHeight();
            for (int gy = 0; gy < 8; gy++) {
                for (int gx = 0; gx < 8; gx++) {
                    double sum = 0;
                    int n = 0;
                    for (int y = gy * h / 8; y < Math.max((gy + 1) * h / 8, gy * h / 8 + 1); y++) {
                        for (int x = gx * w / 8; x < Math.max((gx + 1) * w / 8, gx * w / 8 + 1); x++) {
                            int rgb = img.getRGB(Math.min(x, w - 1), Math.min(y, h - 1));
                            sum += 0.299 * ((rgb >> 16) & 0xff) + 0.587 * ((rgb >> 8) & 0xff) + 0.114 * (rgb & 0xff);
                            n++;
                        }
                    }
                    g[gy * 8 + gx] = sum / n;
                }
            }
            return g;
        } catch (IOException e) {
            return null;
        }
    }

    // ---- projects, members, units, items

    private List<Object> projectsOf(String userId, String field) {
        List<Object> projects = new ArrayList<>();
        for (Map<String, Object> p : store.list("safetyProjects")) {
            if (ids(p, field).contains(userId)) projects.add(map("id", p.get("id"), "name", p.get("name")));
        }
        return projects;
    }

    private Map<String, Object> project(String id) {
        Map<String, Object> p = store.get("safetyProjects", id);
        if (p == null) throw new Fail("项目不存在");
        return p;
    }

    private Map<String, Object> managed(String projectId, String userId) {
        Map<String, Object> p = project(projectId);
        if (!ids(p, "managerIds").contains(userId)) throw new Fail("您不能设置该项目的安全员");
        return p;
    }

    private Map<String, Object> member(Object projectId, String userId) {
        for (Map<String, Object> m : store.where("safetyMembers", "projectId", projectId)) {
            if (Store.same(userId, m.get("userId"))) return m;
        }
        return null;
    }

    private Map<String, Object> unitOf(String id) {
        Map<String, Object> u = store.get("safetyUnits", id);
        if (u == null) throw new Fail("单位不存在");
        return u;
    }

    private static Map<String, Object> worker(Map<String, Object> m) {
        Map<String, Object> w = new LinkedHashMap<>();
        w.put("id", m.get("userId"));
        w.put("name", m.get("name"));
        w.put("mobile", m.get("mobile"));
        return w;
    }

    private static Map<String, Object> unit(Map<String, Object> u) {
        return map("id", u.get("id"), "name", u.get("name"), "enterpriseName", u.get("enterpriseName"));
    }

    private static Map<String, Object> checkItem(Map<String, Object> item) {
        return map("id", item.get("id"), "catalog", item.get("catalog"), "description", item.get("description"), "score", item.get("score"));
    }

    private static Map<String, Object> condition(Object id, String type, Object name) {
        return map("id", id, "type", type, "name", name);
    }

    private static Map<String, Object> filter(String name, List<Object> conditions) {
        return map("name", name, "conditions", conditions);
    }

    @SuppressWarnings("unchecked")
    private static List<String> ids(Map<String, Object> record, String field) {
        List<String> ids = new ArrayList<>();
        Object v = record.get(field);
        if (v instanceof List) for (Object o : (List<Object>) v) ids.add(str(o));
        return ids;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static String str(Object o) {
        return o == null ? "" : Store.text(o);
    }
}
