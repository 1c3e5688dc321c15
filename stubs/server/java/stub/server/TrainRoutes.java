/*
 * register must run before any handler, because it sets the Store that every helper reads.
 * Handlers share a few checks that end a request with a Fail message: project() checks that the
 * project exists and, given a uid, that the user is one of its managers; train() checks that the
 * training exists; managed() adds that the user is its creator or a project manager. simple() and
 * detail() build the list and detail views, deriving each *Able flag from manager rights, the
 * checkUsers list, the user's own log and the ended flag. Inviting merges the members of the named
 * units without duplicates and may filter them through matches(), which scans the member's signed
 * logs in trainings of the same type; members already logged are skipped. Roll call averages the
 * photo's RGB. A trainee is signed with the current time when every channel of the faceRgb value
 * (read as hex after its first character) is within 23 of that average. Lists are paged with page
 * 0 and 15 rows as defaults.
 */
package stub.server;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Training endpoints (commtrain). Trainings live in "trains" (type is the code ENTER, SAFETY,
 * TECHNIQUE, OTHER or DAILY; the lists show it as a label), their trainees in "train_logs", the
 * projects a user may create trainings for in "train_projects", the invitation range in
 * "train_units" (type 0 own unit, 1 lower unit, 2 group) and the safety catalog in
 * "train_catalogs". The invite form sends its notify flag as "ic_train_un_notice" (true: notify
 * now). Roll call recognises a trainee whose seeded face colour (users.faceRgb) is the average
 * colour of the photo.
 */
public class TrainRoutes implements Routes {

    private static final String FULL = "yyyy-MM-dd HH:mm:ss";
    private static final Map<String, String> LABELS = new LinkedHashMap<>();

    static {
        LABELS.put("ENTER", "入场培训");
        LABELS.put("SAFETY", "安全再教育");
        LABELS.put("TECHNIQUE", "技术交底");
        LABELS.put("OTHER", "其它");
        LABELS.put("DAILY", "班前会");
    }

    private Store store;

    @Override
    public void register(Router r) {
        store = r.store();

        r.get("/rest/train/project/trains", q -> {
            String uid = q.userId();
            boolean ended = Boolean.parseBoolean(q.param("ended"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : store.list("trains")) {
                if (ended == isTrue(t.get("ended")) && visible(t, uid)) out.add(simple(t, uid));
            }
            out.sort((a, b) -> String.valueOf(b.get("startDate")).compareTo(String.valueOf(a.get("startDate"))));
            return Paging.page(out, q.intParam("page", 0), q.intParam("fetchSize", 15));
        });

        r.get("/rest/train/project/{id}/detail", q -> detail(train(q.path("id")), q.userId()));

        r.post("/rest/train/project/others", q -> {
            String uid = q.userId();
            String type = q.param("trainType");
            if (!Arrays.asList("SAFETY", "TECHNIQUE", "OTHER").contains(type)) throw new Fail("培训类型错误");
            Map<String, Object> t = newTrain(q, uid, type);
            t.put("firstUser", q.param("speaker"));
            t.put("firstStartDate", q.param("firstStartDate"));
            t.put("safetyTypeId", q.param("safetyTypeId"));
            t.put("workType", q.param("workType"));
            return simple(store.insert("trains", t), uid);
        });

        r.post("/rest/train/project/enter", q -> {
            String uid = q.userId();
            Map<String, Object> t = newTrain(q, uid, "ENTER");
            List<String> levels = new ArrayList<>();
            if (q.param("enterpriseStartDate") != null) levels.add("ENTERPRISE");
            if (q.param("projectStartDate") != null) levels.add("PROJECT");
            if (q.param("projectGroupStartDate") != null) levels.add("GROUP");
            if (levels.isEmpty()) throw new Fail("请至少选择一个级别");
            t.put("levels", levels);
            t.put("firstUser", q.param("enterpriseSpeaker"));
            t.put("secondUser", q.param("projectSpeaker"));
            t.put("enterpriseStartDate", q.param("enterpriseStartDate"));
            t.put("projectStartDate", q.param("projectStartDate"));
            t.put("projectGroupStartDate", q.param("projectGroupStartDate"));
            return simple(store.insert("trains", t), uid);
        });

        r.post("/rest/train/project/daily", q -> {
            String uid = q.userId();
            Map<String, Object> p = project(q.param("projectId"), uid);
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("name", p.get("name") + "班前会");
            t.put("type", "DAILY");
            t.put("projectId", p.get("id"));
            t.put("creatorId", uid);
            t.put("startDate", new SimpleDateFormat(FULL).format(new Date()));
            t.put("firstUser", uid);
            t.put("checkUsers", new ArrayList<>(Collections.singletonList(uid)));
            t.put("ended", false);
            t.put("attachments", new ArrayList<>());
            t.put("qrCodeId", qrCode());
            return simple(store.insert("trains", t), uid);
        });

        r.put("/rest/train/project/end", q -> {
            Map<String, Object> t = managed(q.param("trainId"), q.userId());
            if (isTrue(t.get("ended"))) throw new Fail("培训已结束");
            t.put("ended", true);
            return true;
        });

        r.delete("/rest/train/project/{id}", q -> {
            managed(q.path("id"), q.userId());
            store.delete("trains", q.path("id"));
            for (Map<String, Object> log : store.where("train_logs", "trainId", q.path("id"))) store.delete("train_logs", log.get("id"));
            return true;
        });

        // An in-place edit sends only the changed fields (Retrofit leaves out nulls); the result
        // is the updated training, never null.
        r.put("/rest/train/project", q -> {
            String uid = q.userId();
            Map<String, Object> t = managed(q.param("trainId"), uid);
            if (isTrue(t.get("ended"))) throw new Fail("培训已结束，不能修改");
            if (q.param("name") != null) {
                if (q.param("name").trim().isEmpty()) throw new Fail("培训名称不能为空");
                t.put("name", q.param("name"));
            }
            if (q.param("startDate") != null) t.put("startDate", full(q.param("startDate")));
            if (q.param("checkUser") != null) t.put("checkUsers", ids(q.param("checkUser")));
            if (q.param("speaker") != null) t.put("firstUser", q.param("speaker"));
            if (q.param("comment") != null) t.put("comment", q.param("comment"));
            if (q.param("address") != null) t.put("address", q.param("address"));
            if (q.param("safetyTypeId") != null) t.put("safetyTypeId", q.param("safetyTypeId"));
            if (q.param("workType") != null) t.put("workType", q.param("workType"));
            return simple(t, uid);
        });

        r.post("/rest/train/project/call", q -> {
            Map<String, Object> t = managed(q.param("id"), q.userId());
            if (isTrue(t.get("ended"))) throw new Fail("培训已结束");
            List<Store.Upload> images = q.files().get("image");
            if (images == null || images.isEmpty()) throw new Fail("请上传照片");
            BufferedImage img = ImageIO.read(new ByteArrayInputStream(images.get(0).bytes));
            if (img == null) throw new Fail("无法识别照片");
            int[] avg = average(img);
            List<String> signed = new ArrayList<>();
            String now = new SimpleDateFormat(FULL).format(new Date());
            for (Map<String, Object> log : store.where("train_logs", "trainId", t.get("id"))) {
                Map<String, Object> user = store.get("users", log.get("userId"));
                if (user != null && user.get("faceRgb") != null && close(avg, String.valueOf(user.get("faceRgb")))) {
                    log.put("signDate", now);
                    signed.add(String.valueOf(log.get("userId")));
                }
            }
            if (signed.isEmpty()) throw new Fail("未识别到培训人员");
            return signed;
        });

        r.post("/rest/train/project/attachment", q -> {
            Map<String, Object> t = managed(q.param("id"), q.userId());
            List<Map<String, Object>> added = new ArrayList<>();
            for (Map.Entry<String, List<Store.Upload>> e : q.files().entrySet()) {
                for (Store.Upload u : e.getValue()) {
                    Map<String, Object> a = new LinkedHashMap<>();
                    a.put("id", store.saveFile(u.bytes, u.fileName));
                    a.put("name", u.fileName);
                    a.put("contentType", contentType(u.fileName));
                    a.put("createDate", new SimpleDateFormat(FULL).format(new Date()));
                    added.add(a);
                }
            }
            if (added.isEmpty()) throw new Fail("请选择附件");
            attachments(t).addAll(added);
            return added;
        });

        r.delete("/rest/train/project/attachment", q -> {
            Map<String, Object> t = managed(q.param("id"), q.userId());
            List<String> remove = ids(q.param("attachmentId"));
            attachments(t).removeIf(a -> remove.contains(String.valueOf(a.get("id"))));
            return true;
        });

        r.post("/rest/train/project/user", q -> {
            Map<String, Object> t = managed(q.param("trainId"), q.userId());
            List<String> members = new ArrayList<>();
            List<String> nodes = new ArrayList<>();
            if (q.param("localId") != null) nodes.add(q.param("localId"));
            nodes.addAll(ids(q.param("childId")));
            nodes.addAll(ids(q.param("groupId")));
            if (nodes.isEmpty()) throw new Fail("范围不能为空");
            boolean filter = isTrue(filterFlag(q, String.valueOf(t.get("type"))));
            for (String nodeId : nodes) {
                Map<String, Object> node = store.get("train_units", nodeId);
                if (node == null) throw new Fail("范围不存在");
                for (String m : strings(node.get("members"))) {
                    if (!members.contains(m) && (!filter || matches(m, String.valueOf(t.get("type"))))) members.add(m);
                }
            }
            boolean notify = Boolean.parseBoolean(q.param("ic_train_un_notice"));
            int added = 0;
            for (String m : members) {
                if (log(t.get("id"), m) != null) continue;
                Map<String, Object> log = new LinkedHashMap<>();
                log.put("trainId", t.get("id"));
                log.put("userId", m);
                log.put("isWorker", strings(project(String.valueOf(t.get("projectId")), null).get("workers")).contains(m));
                log.put("needNotice", true);
                log.put("noticed", notify);
                store.insert("train_logs", log);
                added++;
            }
            return added;
        });

        r.post("/rest/train/project/notice", q -> {
            Map<String, Object> t = managed(q.param("trainId"), q.userId());
            boolean all = Boolean.parseBoolean(q.param("isALL"));
            List<String> users = ids(q.param("userId"));
            if (!all && users.isEmpty()) throw new Fail("请选择通知人员");
            int n = 0;
            for (Map<String, Object> log : store.where("train_logs", "trainId", t.get("id"))) {
                if (all || users.contains(String.valueOf(log.get("userId")))) {
                    log.put("noticed", true);
                    n++;
                }
            }
            return n;
        });

        r.get("/rest/train/project/user", q -> {
            q.userId();
            Map<String, Object> t = train(q.param("trainId"));
            String key = q.param("searchKey");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> log : store.where("train_logs", "trainId", t.get("id"))) {
                Map<String, Object> user = worker(String.valueOf(log.get("userId")));
                if (key != null && !key.isEmpty() && !String.valueOf(user.get("name")).contains(key)
                        && !String.valueOf(user.get("mobile")).contains(key)) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("user", user);
                m.put("isWorker", log.get("isWorker"));
                m.put("signDate", log.get("signDate"));
                m.put("needNotice", log.get("needNotice"));
                m.put("noticed", log.get("noticed"));
                out.add(m);
            }
            return Paging.page(out, q.intParam("page", 0), q.intParam("fetchSize", 15));
        });

        r.get("/rest/personal/projecttran/tranlist", q -> {
            String uid = q.userId();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> log : store.where("train_logs", "userId", uid)) {
                Map<String, Object> t = store.get("trains", log.get("trainId"));
                if (t == null) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("trainId", t.get("id"));
                m.put("trainType", LABELS.get(String.valueOf(t.get("type"))));
                m.put("trainDate", t.get("startDate"));
                m.put("signDate", log.get("signDate"));
                out.add(m);
            }
            return Paging.page(out, q.intParam("page", 0), q.intParam("pageSize", 15));
        });

        r.get("/rest/safety/check/catalog", q -> {
            q.userId();
            String key = q.param("searchKey");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : store.where("train_catalogs", "projectId", q.param("projectId"))) {
                if (q.param("target") != null && !q.param("target").equals(c.get("target"))) continue;
                if (key != null && !key.isEmpty() && !String.valueOf(c.get("name")).contains(key)) continue;
                out.add(idName(c));
            }
            return Paging.page(out, q.intParam("page", 0), q.intParam("fetchSize", 15));
        });

        r.get("/rest/train/able/create/projects", q -> {
            String uid = q.userId();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : store.list("train_projects")) {
                if (!strings(p.get("managers")).contains(uid)) continue;
                Map<String, Object> m = idName(p);
                m.put("levels", p.get("levels"));
                out.add(m);
            }
            return out;
        });

        r.get("/rest/train/project/range", q -> {
            Map<String, Object> t = managed(q.param("trainId"), q.userId());
            String type = String.valueOf(t.get("type"));
            Map<String, Object> out = new LinkedHashMap<>();
            List<Map<String, Object>> groups = new ArrayList<>();
            List<Map<String, Object>> child = new ArrayList<>();
            for (Map<String, Object> n : store.where("train_units", "projectId", t.get("projectId"))) {
                List<String> members = strings(n.get("members"));
                int part = 0;
                for (String m : members) if (matches(m, type)) part++;
                Map<String, Object> node = idName(n);
                node.put("type", n.get("type"));
                node.put("count", members.size());
                node.put("partCount", part);
                int kind = ((Number) n.get("type")).intValue();
                if (kind == 0) out.put("local", node);
                else if (kind == 1) child.add(node);
                else groups.add(node);
            }
            out.put("groups", groups);
            out.put("child", child);
            return out;
        });

        r.get("/rest/train/checker/filter/user", q -> workers(q, "workers", true));
        r.get("/rest/train/speaker/filter/enterprise", q -> workers(q, "enterpriseStaff", false));
    }

    /** The checker list holds the project's managers and workers; the speaker list its enterprise staff. */
    private Map<String, Object> workers(Req q, String field, boolean withManagers) {
        q.userId();
        Map<String, Object> p = project(q.param("projectId"), null);
        List<String> ids = new ArrayList<>();
        if (withManagers) ids.addAll(strings(p.get("managers")));
        for (String id : strings(p.get(field))) if (!ids.contains(id)) ids.add(id);
        String key = q.param("searchKey");
        List<Map<String, Object>> out = new ArrayList<>();
        for (String id : ids) {
            Map<String, Object> w = worker(id);
            if (key != null && !key.isEmpty() && !String.valueOf(w.get("name")).contains(key)
                    && !String.valueOf(w.get("mobile")).contains(key)) continue;
            out.add(w);
        }
        return Paging.page(out, q.intParam("page", 0), q.intParam("fetchSize", 15));
    }

    private Map<String, Object> newTrain(Req q, String uid, String type) {
        Map<String, Object> p = project(q.param("projectId"), uid);
        String name = q.param("name");
        if (name == null || name.trim().isEmpty()) throw new Fail("培训名称不能为空");
        if (q.param("startDate") == null) throw new Fail("请选择开始时间");
        List<String> checkers = ids(q.param("checkUser"));
        if (checkers.isEmpty()) throw new Fail("请选择考勤人员");
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("name", name);
        t.put("type", type);
        t.put("projectId", p.get("id"));
        t.put("creatorId", uid);
        t.put("startDate", full(q.param("startDate")));
        t.put("address", q.param("address"));
        t.put("comment", q.param("comment"));
        t.put("checkUsers", checkers);
        t.put("ended", false);
        t.put("attachments", new ArrayList<>());
        t.put("qrCodeId", qrCode());
        return t;
    }

    /** The project a user may create trainings for (any project when uid is null). */
    private Map<String, Object> project(String id, String uid) {
        Map<String, Object> p = store.get("train_projects", id);
        if (p == null) throw new Fail("项目不存在");
        if (uid != null && !strings(p.get("managers")).contains(uid)) throw new Fail("你无权在此项目创建培训");
        return p;
    }

    private Map<String, Object> train(String id) {
        Map<String, Object> t = store.get("trains", id);
        if (t == null) throw new Fail("培训不存在");
        return t;
    }

    private Map<String, Object> managed(String id, String uid) {
        Map<String, Object> t = train(id);
        if (!manager(t, uid)) throw new Fail("你无权管理此培训");
        return t;
    }

    private boolean manager(Map<String, Object> t, String uid) {
        Map<String, Object> p = store.get("train_projects", t.get("projectId"));
        return uid.equals(t.get("creatorId")) || (p != null && strings(p.get("managers")).contains(uid));
    }

    private boolean visible(Map<String, Object> t, String uid) {
        return manager(t, uid) || strings(t.get("checkUsers")).contains(uid) || log(t.get("id"), uid) != null;
    }

    private Map<String, Object> log(Object trainId, String uid) {
        for (Map<String, Object> log : store.where("train_logs", "trainId", trainId)) {
            if (uid.equals(log.get("userId"))) return log;
        }
        return null;
    }

    /** ENTER filters on "not entered", TECHNIQUE on "not briefed", SAFETY on "assessed" (checked). */
    private Object filterFlag(Req q, String type) {
        switch (type) {
            case "ENTER":
                return q.param("unEnter");
            case "TECHNIQUE":
                return q.param("unTechnique");
            case "SAFETY":
                return q.param("checked");
            default:
                return false;
        }
    }

    /**
     * Whether a member matches the type filter of a training: for ENTER, not yet signed in an
     * entrance training; for TECHNIQUE, not yet signed in a technique briefing; for SAFETY, signed
     * in a safety training before (assessed).
     */
    private boolean matches(String userId, String type) {
        boolean signed = false;
        for (Map<String, Object> log : store.where("train_logs", "userId", userId)) {
            Map<String, Object> t = store.get("trains", log.get("trainId"));
            if (t != null && type.equals(t.get("type")) && log.get("signDate") != null) signed = true;
        }
        switch (type) {
            case "ENTER":
            case "TECHNIQUE":
                return !signed;
            case "SAFETY":
                return signed;
            default:
                return true;
        }
    }

    private Map<String, Object> simple(Map<String, Object> t, String uid) {
        boolean manager = manager(t, uid);
        boolean ended = isTrue(t.get("ended"));
        Map<String, Object> p = store.get("train_projects", t.get("projectId"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", t.get("id"));
        m.put("name", t.get("name"));
        m.put("trainType", LABELS.get(String.valueOf(t.get("type"))));
        m.put("projectName", p == null ? null : p.get("name"));
        m.put("startDate", t.get("startDate"));
        Map<String, Object> catalog = t.get("safetyTypeId") == null ? null : store.get("train_catalogs", t.get("safetyTypeId"));
        m.put("safetyType", catalog == null ? null : catalog.get("name"));
        m.put("levels", t.get("levels"));
        m.put("attachments", attachments(t));
        m.put("pictureAndVideo", new ArrayList<>());
        m.put("attendAble", !ended && log(t.get("id"), uid) != null);
        m.put("viewUserAble", manager || strings(t.get("checkUsers")).contains(uid));
        m.put("checkAble", !ended && (manager || strings(t.get("checkUsers")).contains(uid)));
        m.put("noticeAble", !ended && manager);
        m.put("qrCodeId", t.get("qrCodeId"));
        return m;
    }

    private Map<String, Object> detail(Map<String, Object> t, String uid) {
        boolean manager = manager(t, uid);
        boolean ended = isTrue(t.get("ended"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", t.get("id"));
        m.put("name", t.get("name"));
        m.put("type", t.get("type"));
        Map<String, Object> p = store.get("train_projects", t.get("projectId"));
        m.put("project", p == null ? null : idName(p));
        m.put("startDate", t.get("startDate"));
        m.put("address", t.get("address"));
        m.put("comment", t.get("comment"));
        m.put("firstUser", t.get("firstUser") == null ? null : worker(String.valueOf(t.get("firstUser"))));
        m.put("secondUser", t.get("secondUser") == null ? null : worker(String.valueOf(t.get("secondUser"))));
        List<Map<String, Object>> checkers = new ArrayList<>();
        for (String id : strings(t.get("checkUsers"))) checkers.add(worker(id));
        m.put("checkUsers", checkers);
        m.put("levels", t.get("levels"));
        Map<String, Object> catalog = t.get("safetyTypeId") == null ? null : store.get("train_catalogs", t.get("safetyTypeId"));
        m.put("safetyType", catalog == null ? null : idName(catalog));
        m.put("workType", t.get("workType"));
        List<Map<String, Object>> logs = new ArrayList<>();
        for (Map<String, Object> log : store.where("train_logs", "trainId", t.get("id"))) {
            Map<String, Object> l = new LinkedHashMap<>();
            l.put("userId", log.get("userId"));
            l.put("signDate", log.get("signDate"));
            logs.add(l);
        }
        m.put("trainLogs", logs);
        m.put("editable", manager && !ended);
        m.put("deletable", manager);
        m.put("endAble", manager && !ended);
        m.put("addVisualAble", manager && !ended);
        m.put("attachments", attachments(t));
        m.put("pictureAndVideo", new ArrayList<>());
        return m;
    }

    private Map<String, Object> worker(String id) {
        Map<String, Object> u = store.get("users", id);
        Map<String, Object> w = new LinkedHashMap<>();
        w.put("id", id);
        w.put("name", u == null ? null : u.get("name"));
        w.put("mobile", u == null ? null : u.get("mobile"));
        Object image = u == null ? null : u.get("imageId");
        if (image != null) {
            Map<String, Object> img = new LinkedHashMap<>();
            img.put("id", image);
            w.put("image", img);
        }
        return w;
    }

    private static Map<String, Object> idName(Map<String, Object> r) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", r.get("id"));
        m.put("name", r.get("name"));
        return m;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> attachments(Map<String, Object> t) {
        Object a = t.get("attachments");
        if (!(a instanceof List)) {
            a = new ArrayList<Map<String, Object>>();
            t.put("attachments", a);
        }
        return (List<Map<String, Object>>) a;
    }

    private static String contentType(String name) {
        String n = name == null ? "" : name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".pdf")) return "application/pdf";
        return "application/octet-stream";
    }

    private String qrCode() {
        try {
            BufferedImage img = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return store.saveFile(out.toByteArray(), "qrcode.png");
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int[] average(BufferedImage img) {
        long r = 0, g = 0, b = 0;
        int n = img.getWidth() * img.getHeight();
        for (int x = 0; x < img.getWidth(); x++) {
            for (int y = 0; y < img.getHeight(); y++) {
                int c = img.getRGB(x, y);
                r += (c >> 16) & 0xff;
                g += (c >> 8) & 0xff;
                b += c & 0xff;
            }
        }
        return new int[]{(int) (r / n), (int) (g / n), (int) (b / n)};
    }

    private static boolean close(int[] avg, String rgb) {
        int c = Integer.parseInt(rgb.substring(1), 16);
        return Math.abs(((c >> 16) & 0xff) - avg[0]) < 24 && Math.abs(((c >> 8) & 0xff) - avg[1]) < 24
                && Math.abs((c & 0xff) - avg[2]) < 24;
    }

    /** "yyyy-MM-dd HH:mm" as sent by the app, stored as "yyyy-MM-dd HH:mm:ss". */
    private static String full(String date) {
        return date.length() == 16 ? date + ":00" : date;
    }

    private static List<String> ids(String csv) {
        List<String> out = new ArrayList<>();
        if (csv == null) return out;
        for (String s : csv.split(",")) if (!s.trim().isEmpty()) out.add(s.trim());
        return out;
    }

    private static List<String> strings(Object list) {
        List<String> out = new ArrayList<>();
        if (list instanceof List) for (Object o : (List<?>) list) out.add(String.valueOf(o));
        return out;
    }

    private static boolean isTrue(Object o) {
        return o instanceof Boolean ? (Boolean) o : o != null && Boolean.parseBoolean(String.valueOf(o));
    }
}
