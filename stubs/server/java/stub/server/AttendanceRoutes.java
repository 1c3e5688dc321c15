package stub.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Attendance: checks for oneself and for others (with a photo), the month and the log by month,
 * nearby point match by distance, point CRUD for project managers and the queries of the offline
 * records OfflineRoutes stores (offlineAttends).
 * Collections: projects (attendUserIds, managerIds, redPacket: fen paid on each check), attend_points, attend_logs,
 * offlineAttends; a red packet goes into the worker's wallets/walletLogs (see WalletRoutes).
 */
public class AttendanceRoutes implements Routes {

    private static final String FULL = "yyyy-MM-dd HH:mm:ss";

    private Store store;

    @Override
    public void register(Router r) {
        store = r.store();

        r.get("/rest/attend/project/month/info", q -> {
            String user = q.userId();
            String month = fmt(new Date(), "yyyyMM");
            List<String> days = new ArrayList<>();
            Map<String, Object> last = null;
            for (Map<String, Object> log : store.where("attend_logs", "userId", user)) {
                String date = (String) log.get("date");
                if (month.equals(key(date, "yyyyMM"))) {
                    String day = key(date, "yyyy-MM-dd") + " 00:00:00";
                    if (!days.contains(day)) days.add(day);
                }
                if (last == null || date.compareTo((String) last.get("date")) > 0) last = log;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("days", days);
            m.put("last", last == null ? null : logOf(last));
            return m;
        });

        r.post("/rest/attend/project/position/match", q -> {
            q.userId();
            double lng = Double.parseDouble(q.param("longitude"));
            double lat = Double.parseDouble(q.param("latitude"));
            List<Map<String, Object>> near = new ArrayList<>();
            for (Map<String, Object> p : store.list("attend_points")) {
                List<?> loc = (List<?>) p.get("location");
                double d = distance(lat, lng, num(loc.get(1)), num(loc.get(0)));
                if (d <= num(p.get("radius"))) {
                    Map<String, Object> m = new LinkedHashMap<>(p);
                    Map<String, Object> project = store.get("projects", p.get("projectId"));
                    m.put("projectName", project == null ? null : project.get("name"));
                    m.put("distance", d);
                    near.add(m);
                }
            }
            near.sort((a, b) -> Double.compare(num(a.get("distance")), num(b.get("distance"))));
            return near;
        });

        r.post("/rest/attend/project/self", q -> {
            String user = q.userId();
            Map<String, Object> project = checkable(q);
            Map<String, Object> log = store.insert("attend_logs", newLog(user, project, q.param("status"), photo(q)));
            Map<String, Object> m = logOf(log);
            m.put("redPacket", redPacket(user, project, q.param("status")));
            return m;
        });

        r.post("/rest/attend/project/other", q -> {
            String user = q.userId();
            Map<String, Object> project = checkable(q);
            String image = photo(q);
            List<Map<String, Object>> results = new ArrayList<>();
            for (Object worker : list(project.get("attendUserIds"))) {
                if (worker.equals(user)) continue;
                store.insert("attend_logs", newLog((String) worker, project, q.param("status"), image));
                Map<String, Object> person = store.get("users", worker);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("userId", worker);
                m.put("name", person == null ? worker : person.get("name"));
                m.put("success", true);
                m.put("content", "ON_WORK".equals(q.param("status")) ? "上班考勤成功" : "下班考勤成功");
                m.put("redPacket", redPacket((String) worker, project, q.param("status")));
                results.add(m);
            }
            return results;
        });

        r.get("/rest/personal/attend/list", q -> {
            String user = q.userId();
            String month = q.param("date");
            Map<String, Map<String, Object>> days = new TreeMap<>();
            for (Map<String, Object> log : store.where("attend_logs", "userId", user)) {
                String date = (String) log.get("date");
                if (!key(date, "yyyyMM").equals(month)) continue;
                Map<String, Object> day = days.computeIfAbsent(key(date, "yyyyMMdd"), k -> {
                    Map<String, Object> d = new LinkedHashMap<>();
                    d.put("day", k);
                    d.put("projectName", log.get("projectName"));
                    d.put("isWorker", false);
                    d.put("attendlogs", new ArrayList<>());
                    return d;
                });
                if ("ON_WORK".equals(log.get("status"))) day.put("isWorker", true);
                @SuppressWarnings("unchecked")
                List<Object> logs = (List<Object>) day.get("attendlogs");
                logs.add(logOf(log));
            }
            return new ArrayList<>(days.values());
        });

        r.get("/rest/attend/project/set", q -> {
            String user = q.userId();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : store.list("projects")) {
                if (!list(p.get("managerIds")).contains(user)) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", p.get("id"));
                m.put("name", p.get("name"));
                m.put("pointCount", store.where("attend_points", "projectId", p.get("id")).size());
                out.add(m);
            }
            return out;
        });

        r.get("/rest/attend/project/position", q -> {
            managed(q.userId(), q.param("projectId"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("local", store.where("attend_points", "projectId", q.param("projectId")));
            m.put("parent", new ArrayList<>());
            m.put("child", new ArrayList<>());
            return m;
        });

        r.post("/rest/attend/project/position", q -> {
            managed(q.userId(), q.param("projectId"));
            Map<String, Object> p = pointFields(q);
            p.put("projectId", q.param("projectId"));
            p.put("createDate", fmt(new Date(), FULL));
            return store.insert("attend_points", p);
        });

        r.put("/rest/attend/project/position", q -> {
            Map<String, Object> p = store.get("attend_points", q.param("id"));
            if (p == null) throw new Fail("考勤点不存在");
            managed(q.userId(), (String) p.get("projectId"));
            return store.update("attend_points", q.param("id"), pointFields(q));
        });

        r.delete("/rest/attend/project/position/{id}", q -> {
            Map<String, Object> p = store.get("attend_points", q.path("id"));
            if (p == null) throw new Fail("考勤点不存在");
            managed(q.userId(), (String) p.get("projectId"));
            return store.delete("attend_points", q.path("id"));
        });

        r.get("/rest/attend/offline/month", q -> {
            String user = q.userId();
            List<String> days = new ArrayList<>();
            for (Map<String, Object> m : store.where("offlineAttends", "userId", user)) {
                String date = (String) m.get("attendDate");
                if (key(date, "yyyyMM").equals(q.param("month")) && !days.contains(key(date, "yyyyMMdd"))) {
                    days.add(key(date, "yyyyMMdd"));
                }
            }
            return days;
        });

        r.get("/rest/attend/offline/attends", q -> {
            String user = q.userId();
            List<Map<String, Object>> day = new ArrayList<>();
            for (Map<String, Object> m : store.where("offlineAttends", "userId", user)) {
                if (key((String) m.get("attendDate"), "yyyyMMdd").equals(q.param("day"))) day.add(m);
            }
            return Paging.page(day, q.intParam("page", 0), q.intParam("fetchSize", 10));
        });
    }

    /** The project of a check; the user needs no role in it, but it must have attendance points. */
    private Map<String, Object> checkable(Req q) {
        Map<String, Object> project = store.get("projects", q.param("projectId"));
        if (project == null) throw new Fail("项目不存在");
        String status = q.param("status");
        if (!"ON_WORK".equals(status) && !"OFF_WORK".equals(status)) throw new Fail("考勤状态错误");
        return project;
    }

    /** Pays the project's red packet (fen) into the worker's wallet and returns it in yuan, as the results show it. */
    private double redPacket(String user, Map<String, Object> project, String status) {
        int fen = project.get("redPacket") == null ? 0 : (int) num(project.get("redPacket"));
        if (fen <= 0) return 0;
        Map<String, Object> wallet = store.get("wallets", user);
        Map<String, Object> money = new LinkedHashMap<>();
        money.put("id", user);
        money.put("money", (wallet == null ? 0 : (int) num(wallet.get("money"))) + fen);
        if (wallet == null) store.insert("wallets", money);
        else store.update("wallets", user, money);
        Map<String, Object> log = new LinkedHashMap<>();
        log.put("userId", user);
        log.put("action", "ON_WORK".equals(status) ? "入场红包" : "出场红包");
        log.put("projectName", project.get("name"));
        log.put("money", fen);
        log.put("createTime", fmt(new Date(), FULL));
        store.insert("walletLogs", log);
        return fen / 100D;
    }

    private void managed(String user, String projectId) {
        Map<String, Object> project = store.get("projects", projectId);
        if (project == null) throw new Fail("项目不存在");
        if (!list(project.get("managerIds")).contains(user)) throw new Fail("您不是该项目的管理员");
    }

    private String photo(Req q) {
        List<Store.Upload> image = q.files().get("image");
        if (image == null || image.isEmpty() || image.get(0).bytes.length == 0) throw new Fail("请上传考勤照片");
        return store.saveFile(image.get(0).bytes, image.get(0).fileName);
    }

    private Map<String, Object> newLog(String user, Map<String, Object> project, String status, String image) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userId", user);
        m.put("projectId", project.get("id"));
        m.put("projectName", project.get("name"));
        m.put("status", status);
        m.put("date", fmt(new Date(), FULL));
        m.put("image", image);
        return m;
    }

    private static Map<String, Object> logOf(Map<String, Object> log) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", log.get("id"));
        m.put("projectName", log.get("projectName"));
        m.put("date", log.get("date"));
        m.put("status", log.get("status"));
        return m;
    }

    private static Map<String, Object> pointFields(Req q) {
        String name = q.param("name");
        if (name == null || name.trim().isEmpty()) throw new Fail("考勤点名称不能为空");
        int radius = q.intParam("radius", 0);
        if (radius < 50 || radius > 5000) throw new Fail("考勤点半径应在50到5000米之间");
        List<Double> location = new ArrayList<>();
        location.add(Double.parseDouble(q.param("longitude")));
        location.add(Double.parseDouble(q.param("latitude")));
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("name", name);
        p.put("positionDesc", q.param("positionDesc"));
        p.put("radius", radius);
        p.put("location", location);
        return p;
    }

    /** Metres between two points on the earth (haversine). */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static double num(Object o) {
        return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
    }

    private static Collection<?> list(Object o) {
        return o instanceof Collection ? (Collection<?>) o : new ArrayList<>();
    }

    private static String fmt(Date d, String pattern) {
        return new SimpleDateFormat(pattern).format(d);
    }

    /** A "yyyy-MM-dd HH:mm:ss" text in another pattern. */
    private static String key(String full, String pattern) {
        try {
            return fmt(new SimpleDateFormat(FULL).parse(full), pattern);
        } catch (Exception e) {
            return "";
        }
    }
}
