package stub.server;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Wallet and red-packet endpoints; amounts are in fen. Collections: wallets {id = userId, money},
 * walletLogs {userId, action, projectName, money, createTime}, redProjects {id = projectUnitId, projectName,
 * balance, money (not yet planned), managers[userId]}, projectLogs {projectUnitId, action, userName, money,
 * createTime}, redPlans {projectUnitId, name, money, startDay, endDay, creator}, redDays {redPlanId, day, money,
 * onCount, offCount, onPercent, offPercent, balance, finished}, sendLogs {redPacketDayId, userName, money, onOff,
 * createTime}.
 */
public class WalletRoutes implements Routes {
    private static final String FULL = "yyyy-MM-dd HH:mm:ss";

    @Override
    public void register(Router r) {
        Store store = r.store();

        r.get("/rest/packet/money", q -> {
            String me = q.userId();
            Map<String, Object> wallet = store.get("wallets", me);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("money", wallet == null ? 0 : num(wallet.get("money")));
            out.put("hasRedPost", !managed(store, me).isEmpty());
            return out;
        });

        r.get("/rest/packet/red/user/log", q -> {
            String me = q.userId();
            return Paging.page(newestFirst(store.where("walletLogs", "userId", me)), q.intParam("page", 0), q.intParam("fetchSize", 15));
        });

        r.get("/rest/packet/red/projects", q -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : managed(store, q.userId())) {
                Map<String, Object> cost = new LinkedHashMap<>();
                cost.put("projectName", p.get("projectName"));
                cost.put("projectUnitId", p.get("id"));
                cost.put("balance", num(p.get("balance")));
                cost.put("money", num(p.get("money")));
                out.add(cost);
            }
            return out;
        });

        r.get("/rest/packet/red/project/log", q -> {
            Map<String, Object> unit = unit(store, q.userId(), q.param("projectUnitId"));
            return Paging.page(newestFirst(store.where("projectLogs", "projectUnitId", unit.get("id"))), q.intParam("page", 0), q.intParam("fetchSize", 15));
        });

        r.get("/rest/packet/red/project/plan", q -> {
            Map<String, Object> unit = unit(store, q.userId(), q.param("projectUnitId"));
            List<Map<String, Object>> plans = store.where("redPlans", "projectUnitId", unit.get("id"));
            plans.sort(Comparator.comparing((Map<String, Object> p) -> String.valueOf(p.get("startDay"))).reversed());
            return Paging.page(plans, q.intParam("page", 0), q.intParam("fetchSize", 15));
        });

        // creates a plan from "yyyyMMdd:money:onCount:offCount:onPercent:offPercent" days, paid from the unplanned budget
        r.post("/rest/packet/red/project/plan", q -> {
            String me = q.userId();
            Map<String, Object> unit = unit(store, me, q.param("projectUnitId"));
            int minValue = q.intParam("minValue", 1);
            String days = q.param("days");
            if (days == null || days.isEmpty()) throw new Fail("请设置每天的红包");
            String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
            List<Map<String, Object>> rows = new ArrayList<>();
            int total = 0;
            for (String d : days.split(",")) {
                String[] f = d.split(":");
                if (f.length != 6 || f[0].compareTo(today) < 0) throw new Fail("红包日期有误");
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("day", day(f[0]));
                row.put("minValue", minValue);
                row.put("money", Integer.parseInt(f[1]));
                row.put("onCount", Integer.parseInt(f[2]));
                row.put("offCount", Integer.parseInt(f[3]));
                row.put("onPercent", Integer.parseInt(f[4]));
                row.put("offPercent", Integer.parseInt(f[5]));
                check(row);
                total += (Integer) row.get("money");
                rows.add(row);
            }
            if (total > num(unit.get("money"))) throw new Fail("余额不足");
            Map<String, Object> creator = creator(store, me);
            Map<String, Object> plan = new LinkedHashMap<>();
            plan.put("projectUnitId", unit.get("id"));
            plan.put("name", unit.get("projectName") + "红包计划");
            plan.put("money", total);
            plan.put("startDay", rows.get(0).get("day"));
            plan.put("endDay", rows.get(rows.size() - 1).get("day"));
            plan.put("creator", creator);
            plan = store.insert("redPlans", plan);
            for (Map<String, Object> row : rows) {
                row.put("redPlanId", plan.get("id"));
                row.put("projectUnitId", unit.get("id"));
                row.put("balance", row.get("money"));
                row.put("finished", false);
                store.insert("redDays", row);
            }
            Map<String, Object> left = new LinkedHashMap<>();
            left.put("money", num(unit.get("money")) - total);
            store.update("redProjects", unit.get("id"), left);
            Map<String, Object> log = new LinkedHashMap<>();
            log.put("projectUnitId", unit.get("id"));
            log.put("action", "创建红包计划");
            log.put("userName", creator.get("name"));
            log.put("money", -total);
            log.put("createTime", new SimpleDateFormat(FULL).format(new Date()));
            store.insert("projectLogs", log);
            return plan;
        });

        r.get("/rest/packet/red/project/plan/detail", q -> {
            Map<String, Object> plan = store.get("redPlans", q.param("redPlanId"));
            if (plan == null) throw new Fail("没有该红包计划");
            unit(store, q.userId(), (String) plan.get("projectUnitId"));
            List<Map<String, Object>> days = store.where("redDays", "redPlanId", plan.get("id"));
            days.sort(Comparator.comparing((Map<String, Object> d) -> String.valueOf(d.get("day"))));
            return days;
        });

        // adjusts the counts and percentages of a day that has not been paid out yet
        r.put("/rest/packet/red/project/plan/detail", q -> {
            Map<String, Object> day = store.get("redDays", q.param("redPacketDayId"));
            if (day == null) throw new Fail("没有该日红包计划");
            unit(store, q.userId(), (String) day.get("projectUnitId"));
            if (Boolean.TRUE.equals(day.get("finished"))) throw new Fail("该日红包已发放，不能修改");
            Map<String, Object> fields = new LinkedHashMap<>();
            fields.put("onCount", q.intParam("onCount", -1));
            fields.put("offCount", q.intParam("offCount", -1));
            fields.put("onPercent", q.intParam("onPercent", -1));
            fields.put("offPercent", q.intParam("offPercent", -1));
            Map<String, Object> changed = new LinkedHashMap<>(day);
            changed.putAll(fields);
            check(changed);
            store.update("redDays", day.get("id"), fields);
            return null;
        });

        r.get("/rest/packet/red/project/day/log", q -> {
            Map<String, Object> day = store.get("redDays", q.param("redPacketDayId"));
            if (day == null) throw new Fail("没有该日红包计划");
            unit(store, q.userId(), (String) day.get("projectUnitId"));
            return Paging.page(newestFirst(store.where("sendLogs", "redPacketDayId", day.get("id"))), q.intParam("page", 0), q.intParam("fetchSize", 15));
        });
    }

    /** The same rule the app applies per day: counts within money/100*percent/100*10, count and percent both set or both 0. */
    private static void check(Map<String, Object> d) {
        int money = num(d.get("money"));
        int on = num(d.get("onCount")), off = num(d.get("offCount"));
        int onP = num(d.get("onPercent")), offP = num(d.get("offPercent"));
        boolean ok = money > 0 && on >= 0 && off >= 0 && onP >= 0 && offP >= 0 && onP + offP == 100
                && (on == 0) == (onP == 0) && (off == 0) == (offP == 0)
                && on <= money / 100 * onP / 100 * 10 && off <= money / 100 * offP / 100 * 10;
        if (!ok) throw new Fail("红包数据有误");
    }

    private static List<Map<String, Object>> managed(Store store, String userId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : store.list("redProjects")) {
            if (((List<?>) p.get("managers")).contains(userId)) out.add(p);
        }
        return out;
    }

    private static Map<String, Object> unit(Store store, String userId, String projectUnitId) {
        Map<String, Object> unit = store.get("redProjects", projectUnitId);
        if (unit == null || !((List<?>) unit.get("managers")).contains(userId)) throw new Fail("没有该项目的红包预算");
        return unit;
    }

    private static Map<String, Object> creator(Store store, String userId) {
        Map<String, Object> user = store.get("users", userId);
        Map<String, Object> creator = new LinkedHashMap<>();
        creator.put("id", userId);
        creator.put("name", user == null ? "" : user.get("name"));
        return creator;
    }

    private static List<Map<String, Object>> newestFirst(List<Map<String, Object>> list) {
        list.sort(Comparator.comparing((Map<String, Object> m) -> String.valueOf(m.get("createTime"))).reversed());
        return list;
    }

    private static String day(String yyyyMMdd) {
        try {
            return new SimpleDateFormat(FULL).format(new SimpleDateFormat("yyyyMMdd").parse(yyyyMMdd));
        } catch (ParseException e) {
            throw new Fail("红包日期有误");
        }
    }

    private static int num(Object o) {
        return o == null ? 0 : ((Number) o).intValue();
    }
}
