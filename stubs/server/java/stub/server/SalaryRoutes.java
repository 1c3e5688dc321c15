package stub.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * Salary endpoints. Collections: salaryProjects {id, name, payers[userId]}, salaryGroups {id, projectId, month,
 * projectGroup, userCount, attendUserCount, attendCount, percent, fired}, salaryRecords {id, userId, projectId,
 * salaryGroupId, month, fired, operateDate, satisfaction, realMoney, allMoney, salaryStatus}.
 */
public class SalaryRoutes implements Routes {

    @Override
    public void register(Router r) {
        Store store = r.store();

        // projects the user may pay, each with the months that still have an unpaid group (newest first)
        r.get("/rest/salary/projects", q -> {
            String me = q.userId();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : store.list("salaryProjects")) {
                if (!((List<?>) p.get("payers")).contains(me)) continue;
                TreeSet<String> months = new TreeSet<>();
                for (Map<String, Object> g : store.where("salaryGroups", "projectId", p.get("id"))) {
                    if (!Boolean.TRUE.equals(g.get("fired"))) months.add((String) g.get("month"));
                }
                List<Map<String, Object>> ms = new ArrayList<>();
                for (String m : months.descendingSet()) {
                    Map<String, Object> month = new LinkedHashMap<>();
                    month.put("month", m);
                    ms.add(month);
                }
                Map<String, Object> project = new LinkedHashMap<>();
                project.put("id", p.get("id"));
                project.put("name", p.get("name"));
                project.put("months", ms);
                out.add(project);
            }
            return out;
        });

        // the groups of one project month
        r.get("/rest/salary/project/month", q -> {
            payable(store, q.userId(), q.param("projectId"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> g : store.where("salaryGroups", "projectId", q.param("projectId"))) {
                if (g.get("month").equals(q.param("month"))) out.add(g);
            }
            return out;
        });

        // pays one group's month with the given percentage; its workers' records become paid
        r.post("/rest/salary/month/send", q -> {
            String me = q.userId();
            Map<String, Object> group = store.get("salaryGroups", q.param("id"));
            if (group == null) throw new Fail("没有该班组的工资");
            payable(store, me, (String) group.get("projectId"));
            int percent = q.intParam("percent", -1);
            if (percent < 1 || percent > 100) throw new Fail("发放比例应在1到100之间");
            if (Boolean.TRUE.equals(group.get("fired"))) throw new Fail("该班组本月工资已发放");
            Map<String, Object> fields = new LinkedHashMap<>();
            fields.put("percent", percent);
            fields.put("fired", true);
            store.update("salaryGroups", group.get("id"), fields);
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            for (Map<String, Object> rec : store.where("salaryRecords", "salaryGroupId", group.get("id"))) {
                Map<String, Object> paid = new LinkedHashMap<>();
                paid.put("fired", true);
                paid.put("operateDate", now);
                store.update("salaryRecords", rec.get("id"), paid);
            }
            return null;
        });

        // my salary records grouped by project
        r.get("/rest/salary/worker/salary", q -> {
            String me = q.userId();
            Map<Object, Map<String, Object>> byProject = new LinkedHashMap<>();
            for (Map<String, Object> rec : store.where("salaryRecords", "userId", me)) {
                Map<String, Object> project = byProject.get(rec.get("projectId"));
                if (project == null) {
                    Map<String, Object> p = store.get("salaryProjects", rec.get("projectId"));
                    project = new LinkedHashMap<>();
                    project.put("id", rec.get("projectId"));
                    project.put("name", p == null ? "" : p.get("name"));
                    project.put("salaryInfo", new ArrayList<Map<String, Object>>());
                    byProject.put(rec.get("projectId"), project);
                }
                @SuppressWarnings("unchecked")
                List<Map<String, Object>> infos = (List<Map<String, Object>>) project.get("salaryInfo");
                infos.add(rec);
            }
            return new ArrayList<>(byProject.values());
        });

        // feedback on one month: amounts due and received, satisfied or not
        r.post("/rest/salary/worker/salary", q -> {
            String me = q.userId();
            Map<String, Object> rec = store.get("salaryRecords", q.param("id"));
            if (rec == null || !me.equals(rec.get("userId"))) throw new Fail("没有该工资记录");
            double all = Double.parseDouble(q.param("allMoney"));
            double real = Double.parseDouble(q.param("realMoney"));
            if (all < 0 || real < 0) throw new Fail("金额不能小于0");
            Map<String, Object> fields = new LinkedHashMap<>();
            fields.put("allMoney", all);
            fields.put("realMoney", real);
            fields.put("satisfaction", Boolean.parseBoolean(q.param("satisfaction")));
            fields.put("salaryStatus", real <= 0 ? "NONE" : real < all ? "NOT_ALL" : "ALL");
            store.update("salaryRecords", rec.get("id"), fields);
            return null;
        });
    }

    private static void payable(Store store, String userId, String projectId) {
        Map<String, Object> p = store.get("salaryProjects", projectId);
        if (p == null || !((List<?>) p.get("payers")).contains(userId)) throw new Fail("没有发放该项目工资的权限");
    }
}
