package stub.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Endpoints of com.landanor.commorg: enterprises with their departments and members, projects
 * followed by the user, the worker library, invitations, work types, captchas, and the project
 * structure (units, project departments, groups and their members).
 * "members" fields carry comma-joined entries "name:mobile[:workType]".
 */
public class OrgRoutes implements Routes {

    private Store store;

    @Override
    public void register(Router r) {
        store = r.store();

        // ---- enterprises
        r.get("/rest/enterprise/ins", q -> {
            String me = q.userId();
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> e : store.list("orgEnterprises")) {
                if (e.get("userIds") instanceof List && ((List<?>) e.get("userIds")).contains(me)) mine.add(e);
            }
            return page(q, mine);
        });
        r.get("/rest/enterprise/name/like", q -> {
            q.userId();
            String like = q.param("likeParam") == null ? "" : q.param("likeParam");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> e : store.list("orgEnterprises")) {
                if (String.valueOf(e.get("name")).contains(like)) out.add(e);
            }
            return page(q, out);
        });
        r.get("/rest/enterprise/{id}/children", q -> {
            q.userId();
            return page(q, store.where("orgEnterprises", "parentId", q.path("id")));
        });
        r.get("/rest/enterprise/{id}/departments", q -> {
            q.userId();
            return page(q, store.where("orgDepts", "enterpriseId", q.path("id")));
        });

        // ---- enterprise departments
        r.post("/rest/enterprise/department", q -> {
            q.userId();
            String enterpriseId = required(q, "enterpriseId");
            if (store.get("orgEnterprises", enterpriseId) == null) throw new Fail("企业不存在");
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("enterpriseId", enterpriseId);
            d.put("name", required(q, "name"));
            d.put("comment", q.param("comment"));
            d.put("tags", q.param("tags"));
            for (String flag : new String[]{"ableSetManager", "ableDelete", "ableViewDetail", "ableAdd", "ableAddUser"}) {
                d.put(flag, true);
            }
            return store.insert("orgDepts", d);
        });
        r.put("/rest/enterprise/department", q -> {
            q.userId();
            Map<String, Object> d = existing("orgDepts", required(q, "departmentId"), "部门不存在");
            Map<String, Object> f = new LinkedHashMap<>();
            f.put("name", required(q, "name"));
            f.put("comment", q.param("comment"));
            f.put("tags", q.param("tags"));
            store.update("orgDepts", d.get("id"), f);
            return true;
        });
        r.delete("/rest/enterprise/department/{id}", q -> {
            q.userId();
            existing("orgDepts", q.path("id"), "部门不存在");
            for (Map<String, Object> m : store.where("orgDeptUsers", "departmentId", q.path("id"))) {
                store.delete("orgDeptUsers", m.get("id"));
            }
            store.delete("orgDepts", q.path("id"));
            return true;
        });
        r.put("/rest/enterprise/department/manager", q -> {
            q.userId();
            Map<String, Object> d = existing("orgDepts", required(q, "departmentId"), "部门不存在");
            Map<String, Object> user = user(required(q, "userName"), required(q, "userMobile"));
            join("orgDeptUsers", "departmentId", d.get("id"), user);
            Map<String, Object> f = new LinkedHashMap<>();
            f.put("managerId", user.get("id"));
            store.update("orgDepts", d.get("id"), f);
            return true;
        });
        r.get("/rest/enterprise/department/{id}/user", q -> {
            q.userId();
            return page(q, people(store.where("orgDeptUsers", "departmentId", q.path("id"))));
        });
        r.post("/rest/enterprise/department/user", q -> {
            q.userId();
            Map<String, Object> d = existing("orgDepts", required(q, "departmentId"), "部门不存在");
            return invite("orgDeptUsers", "departmentId", d.get("id"), q.param("members"));
        });
        r.delete("/rest/enterprise/department/{deptId}/user/{userId}", q -> {
            q.userId();
            for (Map<String, Object> m : store.where("orgDeptUsers", "departmentId", q.path("deptId"))) {
                if (Store.same(m.get("userId"), q.path("userId"))) store.delete("orgDeptUsers", m.get("id"));
            }
            return true;
        });

        // ---- projects and following
        r.get("/rest/project/unit/enterprise/{id}", q -> {
            String me = q.userId();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : store.where("orgProjects", "enterpriseId", q.path("id"))) out.add(project(p, me));
            return page(q, out);
        });
        r.get("/rest/project/unit/focus", q -> {
            String me = q.userId();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> f : store.where("orgFocus", "userId", me)) {
                Map<String, Object> p = projectOf(f.get("projectId"), f.get("levelCode"));
                if (p != null) out.add(project(p, me));
            }
            return page(q, out);
        });
        r.post("/rest/project/unit/focus", q -> {
            String me = q.userId();
            String projectId = required(q, "projectId");
            String levelCode = q.param("levelCode");
            if (projectOf(projectId, levelCode) == null) throw new Fail("项目不存在");
            if (focus(me, projectId, levelCode) == null) {
                Map<String, Object> f = new LinkedHashMap<>();
                f.put("userId", me);
                f.put("projectId", projectId);
                f.put("levelCode", levelCode);
                store.insert("orgFocus", f);
            }
            return true;
        });
        r.delete("/rest/project/unit/unFocus/{projectId}/{levelCode}", q -> {
            String me = q.userId();
            Map<String, Object> f = focus(me, q.path("projectId"), q.path("levelCode"));
            if (f == null) throw new Fail("未关注该项目");
            store.delete("orgFocus", f.get("id"));
            return true;
        });
        r.get("/rest/personal/projecttran/projectlist", q -> {
            String me = q.userId();
            List<Map<String, Object>> all = store.where("orgWorkHistory", "userId", me);
            return Paging.page(all, q.intParam("page", 0), q.intParam("pageSize", 15));
        });

        // ---- worker library
        r.get("/rest/data/list/worker", q -> {
            q.userId();
            String key = q.param("searchKey") == null ? "" : q.param("searchKey").trim();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> w : store.list("orgWorkers")) {
                if (key.isEmpty() || String.valueOf(w.get("name")).contains(key)
                        || String.valueOf(w.get("mobile")).contains(key)) out.add(w);
            }
            return page(q, out);
        });

        // ---- captcha and work types
        r.post("/user/verifyCode", q -> {
            String mobile = required(q, "mobile");
            String code = String.valueOf(100000 + Math.abs(mobile.hashCode() % 900000));
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("id", "captcha-" + mobile);
            c.put("mobile", mobile);
            c.put("verifyCode", code);
            store.delete("orgCaptchas", c.get("id"));
            store.insert("orgCaptchas", c);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("verifyCode", code);
            return out;
        });
        r.get("/rest/project/group/workTypes", q -> {
            q.userId();
            return store.list("orgWorkTypes");
        });

        // ---- project departments (members and invitations)
        r.post("/rest/project/unit/department/user", q -> {
            q.userId();
            Map<String, Object> d = existing("orgProjectDepts", required(q, "departmentId"), "部门不存在");
            return invite("orgProjectDeptUsers", "departmentId", d.get("id"), q.param("members"));
        });

        // ---- groups: invite workers
        r.post("/rest/project/group/user", q -> {
            q.userId();
            Map<String, Object> g = existing("orgGroups", required(q, "id"), "班组不存在");
            return invite("orgGroupUsers", "groupId", g.get("id"), q.param("members"));
        });
    }

    // ---- helpers

    private Map<String, Object> page(Req q, List<? extends Map<String, Object>> all) {
        return Paging.page(all, q.intParam("page", 0), q.intParam("fetchSize", 15));
    }

    private static String required(Req q, String name) {
        String v = q.param(name);
        if (v == null || v.trim().isEmpty()) throw new Fail(name + "不能为空");
        return v;
    }

    private Map<String, Object> existing(String coll, Object id, String message) {
        Map<String, Object> r = store.get(coll, id);
        if (r == null) throw new Fail(message);
        return r;
    }

    /** The user with this mobile; created (not yet registered) when there is none. */
    private Map<String, Object> user(String name, String mobile) {
        Map<String, Object> u = store.find("users", "mobile", mobile);
        if (u != null) return u;
        Map<String, Object> n = new LinkedHashMap<>();
        n.put("name", name);
        n.put("mobile", mobile);
        return store.insert("users", n);
    }

    /** Adds the user to the container (department or group) unless he is in it already; false when he was. */
    private boolean join(String coll, String key, Object containerId, Map<String, Object> user) {
        return join(coll, key, containerId, user, null);
    }

    private boolean join(String coll, String key, Object containerId, Map<String, Object> user, String workType) {
        for (Map<String, Object> m : store.where(coll, key, containerId)) {
            if (Store.same(m.get("userId"), user.get("id"))) return false;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(key, containerId);
        m.put("userId", user.get("id"));
        if (workType != null && !workType.isEmpty()) m.put("workType", workType);
        m.put("accountStatus", "NORMAL");
        store.insert(coll, m);
        return true;
    }

    /** Invites "name:mobile[:workType]" entries; answers one message "name:reason" per entry that failed. */
    private List<String> invite(String coll, String key, Object containerId, String members) {
        if (members == null || members.trim().isEmpty()) throw new Fail("members不能为空");
        List<String> messages = new ArrayList<>();
        for (String entry : members.split(",")) {
            String[] f = entry.split(":", -1);
            String name = f[0].trim();
            String mobile = f.length > 1 ? f[1].trim() : "";
            if (name.isEmpty() || mobile.length() < 11) {
                messages.add(name + ":手机号格式不正确");
                continue;
            }
            String workType = f.length > 2 ? f[2].trim() : null;
            if (!join(coll, key, containerId, user(name, mobile), workType)) messages.add(name + ":已是成员");
        }
        return messages;
    }

    /** Member rows {id (user id), name, mobile, workType, accountStatus} of membership records. */
    private List<Map<String, Object>> people(List<Map<String, Object>> memberships) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : memberships) {
            Map<String, Object> u = store.get("users", m.get("userId"));
            if (u == null) continue;
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("id", u.get("id"));
            p.put("name", u.get("name"));
            p.put("mobile", u.get("mobile"));
            p.put("workType", m.get("workType"));
            p.put("real", Boolean.TRUE.equals(u.get("real")));
            p.put("accountStatus", m.get("accountStatus"));
            out.add(p);
        }
        return out;
    }

    private Map<String, Object> projectOf(Object projectId, Object levelCode) {
        for (Map<String, Object> p : store.where("orgProjects", "projectId", projectId)) {
            if (Store.same(p.get("levelCode"), levelCode)) return p;
        }
        return null;
    }

    private Map<String, Object> focus(String userId, Object projectId, Object levelCode) {
        for (Map<String, Object> f : store.where("orgFocus", "userId", userId)) {
            if (Store.same(f.get("projectId"), projectId) && Store.same(f.get("levelCode"), levelCode)) return f;
        }
        return null;
    }

    /** A project row as the app reads it, with focused for this user. */
    private Map<String, Object> project(Map<String, Object> p, String userId) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("projectId", p.get("projectId"));
        out.put("projectName", p.get("projectName"));
        out.put("levelCode", p.get("levelCode"));
        out.put("isWorker", Boolean.TRUE.equals(p.get("isWorker")));
        out.put("cancelAble", true);
        out.put("focused", focus(userId, p.get("projectId"), p.get("levelCode")) != null);
        return out;
    }
}
