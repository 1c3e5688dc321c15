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

        // ---- project structure
        r.get("/rest/project/view/parent/departments", q -> {
            q.userId();
            Map<String, Object> unit = unitOf(required(q, "projectId"), q.param("levelCode"));
            List<Map<String, Object>> out = new ArrayList<>();
            if (unit != null && unit.get("parentId") != null) {
                for (Map<String, Object> d : store.where("orgProjectDepts", "unitId", unit.get("parentId"))) out.add(projectDept(d));
            }
            return out;
        });
        r.get("/rest/project/view/unit/departments", q -> {
            q.userId();
            Map<String, Object> unit = unitOf(required(q, "projectId"), q.param("levelCode"));
            if (unit == null) throw new Fail("项目组织不存在");
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("projectUnit", projectOrg(unit));
            info.put("ableEditPost", true);
            info.put("ableAdd", true);
            List<Map<String, Object>> depts = new ArrayList<>();
            for (Map<String, Object> d : store.where("orgProjectDepts", "unitId", unit.get("id"))) {
                Map<String, Object> w = new LinkedHashMap<>();
                w.put("department", projectDept(d));
                for (String flag : new String[]{"ableSetManager", "ableDelete", "ableViewDetail", "ableAdd", "ableManageUser"}) w.put(flag, true);
                depts.add(w);
            }
            info.put("departments", depts);
            return info;
        });
        r.get("/rest/project/view/unit/children", q -> {
            q.userId();
            Map<String, Object> unit = unitOf(required(q, "projectId"), q.param("levelCode"));
            List<Map<String, Object>> out = new ArrayList<>();
            if (unit == null) return out;
            for (Map<String, Object> u : store.where("orgProjectUnits", "parentId", unit.get("id"))) {
                if (!"DELETE".equals(u.get("accountStatus"))) out.add(supplierWrapper(u.get("type"), supplier(u)));
            }
            for (Map<String, Object> g : store.where("orgGroups", "unitId", unit.get("id"))) {
                if (g.get("parentGroupId") == null && !"DELETE".equals(g.get("accountStatus")))
                    out.add(supplierWrapper("PROJECT_GROUP", group(g)));
            }
            return out;
        });
        r.get("/rest/project/unit/enable/types", q -> {
            q.userId();
            String[][] types = {{"PROPRIETOR", "业主"}, {"CONTRACTOR", "承包"}, {"SUPERVISION", "监理"}, {"DESIGN", "设计"},
                    {"DEVICE", "设备"}, {"CONSULT", "咨询"}, {"DEPARTMENT", "部门"}, {"PROJECT_GROUP", "班组"}};
            List<Map<String, Object>> out = new ArrayList<>();
            for (String[] t : types) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", t[0]);
                m.put("name", t[1]);
                out.add(m);
            }
            return out;
        });
        r.get("/rest/project/unit/enable/permissions", q -> {
            q.userId();
            existing("orgProjectUnits", required(q, "projectUnitId"), "单位不存在");
            return store.list("orgPermissions");
        });

        // ---- project units (suppliers)
        r.post("/rest/project/unit", q -> {
            String me = q.userId();
            String projectId = required(q, "projectId");
            Map<String, Object> parent = unitOfUser(projectId, me);
            if (parent == null) throw new Fail("项目组织不存在");
            Map<String, Object> admin = user(required(q, "userName"), required(q, "userMobile"));
            Map<String, Object> u = new LinkedHashMap<>();
            u.put("projectId", projectId);
            u.put("parentId", parent.get("id"));
            u.put("name", required(q, "name"));
            u.put("type", required(q, "type"));
            u.put("enterpriseId", required(q, "enterpriseId"));
            u.put("adminId", admin.get("id"));
            u.put("accountStatus", "NORMAL");
            return supplier(store.insert("orgProjectUnits", u));
        });
        r.put("/rest/project/unit", q -> {
            q.userId();
            Map<String, Object> u = existing("orgProjectUnits", required(q, "projectUnitId"), "单位不存在");
            Map<String, Object> f = new LinkedHashMap<>();
            if (q.param("name") != null) f.put("name", q.param("name"));
            if (q.param("comment") != null) f.put("comment", q.param("comment"));
            if (q.param("userMobile") != null) f.put("adminId", user(q.param("userName"), q.param("userMobile")).get("id"));
            store.update("orgProjectUnits", u.get("id"), f);
            return true;
        });
        r.put("/rest/project/unit/status", q -> {
            q.userId();
            Map<String, Object> u = existing("orgProjectUnits", required(q, "id"), "单位不存在");
            Map<String, Object> f = new LinkedHashMap<>();
            f.put("accountStatus", status(q));
            store.update("orgProjectUnits", u.get("id"), f);
            return true;
        });
        r.get("/rest/project/view/unit/{id}/post", q -> {
            q.userId();
            existing("orgProjectUnits", q.path("id"), "单位不存在");
            Map<String, Object> post = store.get("orgPosts", q.path("id"));
            Map<String, Object> out = new LinkedHashMap<>();
            for (String k : POSTS) {
                Object userId = post == null ? null : post.get(k);
                if (userId != null && store.get("users", userId) != null) out.put(k, member(store.get("users", userId)));
            }
            return out;
        });
        r.put("/rest/project/unit/{projectUnitId}/post", q -> {
            q.userId();
            Map<String, Object> u = existing("orgProjectUnits", q.path("projectUnitId"), "单位不存在");
            Map<String, Object> old = store.get("orgPosts", u.get("id"));
            Map<String, Object> post = old == null ? new LinkedHashMap<>() : new LinkedHashMap<>(old);
            post.put("id", u.get("id"));
            for (String k : POSTS) {
                String v = q.param(k);
                if (v == null || v.isEmpty()) continue;
                if (store.get("users", v) != null) {
                    post.put(k, v);
                } else {
                    String[] f = v.split(":", -1);
                    if (f.length < 2 || f[1].trim().length() < 11) throw new Fail("人员不存在");
                    post.put(k, user(f[0].trim(), f[1].trim()).get("id"));
                }
            }
            store.delete("orgPosts", u.get("id"));
            store.insert("orgPosts", post);
            if (q.param("actualEnterpriseId") != null && !q.param("actualEnterpriseId").isEmpty()) {
                Map<String, Object> f = new LinkedHashMap<>();
                f.put("actualEnterpriseId", q.param("actualEnterpriseId"));
                store.update("orgProjectUnits", u.get("id"), f);
            }
            return true;
        });
        r.get("/rest/project/view/unit/child/{childId}", q -> {
            q.userId();
            Map<String, Object> u = existing("orgProjectUnits", q.path("childId"), "单位不存在");
            Map<String, Object> out = new LinkedHashMap<>();
            List<Map<String, Object>> depts = new ArrayList<>();
            for (Map<String, Object> d : store.where("orgProjectDepts", "unitId", u.get("id"))) depts.add(projectDept(d));
            List<Map<String, Object>> groups = new ArrayList<>();
            for (Map<String, Object> g : store.where("orgGroups", "unitId", u.get("id"))) groups.add(group(g));
            out.put("departments", depts);
            out.put("projectGroups", groups);
            return out;
        });
        r.get("/rest/project/view/unit/child/{id}/{type}/user", q -> {
            q.userId();
            boolean group = "PROJECT_GROUP".equals(q.path("type"));
            return page(q, people(store.where(group ? "orgGroupUsers" : "orgProjectDeptUsers", group ? "groupId" : "departmentId", q.path("id"))));
        });

        // ---- project departments
        r.post("/rest/project/unit/department", q -> {
            q.userId();
            Map<String, Object> u = existing("orgProjectUnits", required(q, "projectUnitId"), "单位不存在");
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("unitId", u.get("id"));
            d.put("name", required(q, "name"));
            d.put("comment", q.param("comment"));
            d.put("tagIds", ids(q.param("tags")));
            return projectDept(store.insert("orgProjectDepts", d));
        });
        r.put("/rest/project/unit/department", q -> {
            q.userId();
            Map<String, Object> d = existing("orgProjectDepts", required(q, "departmentId"), "部门不存在");
            Map<String, Object> f = new LinkedHashMap<>();
            f.put("name", required(q, "name"));
            f.put("comment", q.param("comment"));
            if (q.param("tag") != null) f.put("tagIds", ids(q.param("tag")));
            store.update("orgProjectDepts", d.get("id"), f);
            return true;
        });
        r.delete("/rest/project/unit/department/{id}", q -> {
            q.userId();
            existing("orgProjectDepts", q.path("id"), "部门不存在");
            store.delete("orgProjectDepts", q.path("id"));
            return true;
        });
        r.put("/rest/project/unit/department/manager", q -> {
            q.userId();
            Map<String, Object> d = existing("orgProjectDepts", required(q, "departmentId"), "部门不存在");
            Map<String, Object> user = user(required(q, "userName"), required(q, "userMobile"));
            join("orgProjectDeptUsers", "departmentId", d.get("id"), user);
            Map<String, Object> f = new LinkedHashMap<>();
            f.put("managerId", user.get("id"));
            store.update("orgProjectDepts", d.get("id"), f);
            return true;
        });
        r.get("/rest/project/unit/department/{id}/user", q -> {
            q.userId();
            return page(q, people(store.where("orgProjectDeptUsers", "departmentId", q.path("id"))));
        });
        r.put("/rest/project/unit/department/user/status", q -> {
            q.userId();
            setStatus("orgProjectDeptUsers", "departmentId", required(q, "departmentId"), required(q, "userId"), status(q));
            return true;
        });
        r.get("/department/tags", q -> {
            q.userId();
            return store.list("orgDeptTags");
        });

        // ---- groups
        r.get("/rest/project/view/unit/group/in", q -> {
            String me = q.userId();
            String projectId = required(q, "projectId");
            Map<String, Object> mine = null;
            for (Map<String, Object> g : store.where("orgGroups", "projectId", projectId)) {
                if (Store.same(g.get("managerId"), me) || Store.same(g.get("viceManagerId"), me)) {
                    mine = g;
                    break;
                }
                for (Map<String, Object> m : store.where("orgGroupUsers", "groupId", g.get("id"))) {
                    if (mine == null && Store.same(m.get("userId"), me)) mine = g;
                }
            }
            if (mine == null) throw new Fail("你不在该项目的班组中");
            boolean manager = Store.same(mine.get("managerId"), me);
            Map<String, Object> w = new LinkedHashMap<>();
            w.put("target", group(mine));
            w.put("ableSetViceManager", manager);
            w.put("ableDeleteChild", manager);
            w.put("ableViewChild", true);
            w.put("ableCreateGroup", manager);
            return w;
        });
        r.get("/rest/project/view/unit/group/{id}/child", q -> {
            q.userId();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> g : store.where("orgGroups", "parentGroupId", q.path("id"))) {
                if (!"DELETE".equals(g.get("accountStatus"))) out.add(group(g));
            }
            return out;
        });
        r.get("/rest/project/view/unit/group/{id}/collage", q -> {
            q.userId();
            return Paging.page(people(store.where("orgGroupUsers", "groupId", q.path("id"))), q.intParam("page", 0), q.intParam("fetchSize", 20));
        });
        r.get("/rest/project/view/unit/group/{id}/user", q -> {
            q.userId();
            return Paging.page(people(store.where("orgGroupUsers", "groupId", q.path("id"))), q.intParam("page", 0), q.intParam("fetchSize", 20));
        });
        r.post("/rest/project/group", q -> {
            String me = q.userId();
            String projectId = required(q, "projectId");
            Map<String, Object> unit = unitOfUser(projectId, me);
            Map<String, Object> manager = user(required(q, "userName"), required(q, "userMobile"));
            Map<String, Object> g = new LinkedHashMap<>();
            g.put("name", required(q, "name"));
            g.put("projectId", projectId);
            g.put("unitId", unit == null ? null : unit.get("id"));
            g.put("workType", required(q, "workType"));
            g.put("managerId", manager.get("id"));
            if (q.param("userMobile2") != null && !q.param("userMobile2").isEmpty()) {
                g.put("viceManagerId", user(q.param("userName2"), q.param("userMobile2")).get("id"));
            }
            g.put("accountStatus", "NORMAL");
            Map<String, Object> stored = store.insert("orgGroups", g);
            join("orgGroupUsers", "groupId", stored.get("id"), manager, q.param("workType"));
            return group(stored);
        });
        r.put("/rest/project/group", q -> {
            q.userId();
            Map<String, Object> g = existing("orgGroups", required(q, "id"), "班组不存在");
            Map<String, Object> f = new LinkedHashMap<>();
            if (q.param("name") != null) f.put("name", q.param("name"));
            if (q.param("comment") != null) f.put("comment", q.param("comment"));
            if (q.param("userMobile2") != null && !q.param("userMobile2").isEmpty()) {
                f.put("viceManagerId", user(q.param("userName2"), q.param("userMobile2")).get("id"));
            }
            store.update("orgGroups", g.get("id"), f);
            return true;
        });
        r.put("/rest/project/group/status", q -> {
            q.userId();
            Map<String, Object> g = existing("orgGroups", required(q, "id"), "班组不存在");
            Map<String, Object> f = new LinkedHashMap<>();
            f.put("accountStatus", status(q));
            store.update("orgGroups", g.get("id"), f);
            return true;
        });
        r.put("/rest/project/group/user/status", q -> {
            q.userId();
            String status = status(q);
            List<String> messages = new ArrayList<>();
            for (String userId : required(q, "userId").split(",")) {
                if (!setStatus("orgGroupUsers", "groupId", required(q, "projectGroupId"), userId.trim(), status)) {
                    messages.add(userId + ":不是班组成员");
                }
            }
            return messages;
        });
        r.post("/rest/project/group/addUser", q -> {
            q.userId();
            Map<String, Object> g = existing("orgGroups", required(q, "id"), "班组不存在");
            String mobile = q.param("mobile");
            String codeMobile = mobile != null && !mobile.isEmpty() ? mobile : required(q, "mobile2");
            Map<String, Object> captcha = store.get("orgCaptchas", "captcha-" + codeMobile);
            if (captcha == null || !Store.same(captcha.get("verifyCode"), q.param("verifyCode"))) throw new Fail("验证码错误");
            store.delete("orgCaptchas", captcha.get("id"));
            Map<String, Object> u;
            if (mobile != null && !mobile.isEmpty()) {
                u = user(q.param("userName"), mobile);
            } else {
                Map<String, Object> n = new LinkedHashMap<>();
                n.put("name", q.param("userName"));
                u = store.insert("users", n);
            }
            join("orgGroupUsers", "groupId", g.get("id"), u, q.param("workType"));
            return member(u);
        });
        r.post("/rest/project/group/temporary", q -> {
            q.userId();
            Map<String, Object> g = existing("orgGroups", required(q, "id"), "班组不存在");
            List<Store.Upload> image = q.files().get("image");
            if (image == null || image.isEmpty()) throw new Fail("image不能为空");
            Map<String, Object> u = user(required(q, "name"), required(q, "mobile"));
            Map<String, Object> f = new LinkedHashMap<>();
            f.put("faceImageId", store.saveFile(image.get(0).bytes, image.get(0).fileName));
            store.update("users", u.get("id"), f);
            join("orgGroupUsers", "groupId", g.get("id"), u, "临时工");
            return true;
        });
        r.get("/rest/auth/unit/{unitId}/user", q -> {
            q.userId();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : people(store.where("orgGroupUsers", "groupId", q.path("unitId")))) {
                if ("TEMP_EXIT".equals(p.get("accountStatus")) || "SMS_EXIT".equals(p.get("accountStatus"))) out.add(p);
            }
            return Paging.page(out, q.intParam("page", 0), q.intParam("pageSize", 1000));
        });
    }

    private static final String[] POSTS = {"manager", "safety", "produce", "packet", "technique", "attend", "complaint", "appeal", "paid"};
    private static final java.util.Set<String> STATUSES = new java.util.HashSet<>(java.util.Arrays.asList(
            "NORMAL", "TEMP_EXIT", "SMS_EXIT", "FINISH_EXIT", "CLEAR_EXIT", "DELETE"));

    private static String status(Req q) {
        String s = required(q, "status");
        if (!STATUSES.contains(s)) throw new Fail("status不正确");
        return s;
    }

    /** Sets the status of one membership; false when the user is not a member. */
    private boolean setStatus(String coll, String key, Object containerId, Object userId, String status) {
        for (Map<String, Object> m : store.where(coll, key, containerId)) {
            if (Store.same(m.get("userId"), userId)) {
                Map<String, Object> f = new LinkedHashMap<>();
                f.put("accountStatus", status);
                store.update(coll, m.get("id"), f);
                return true;
            }
        }
        return false;
    }

    private static List<String> ids(String commaJoined) {
        List<String> out = new ArrayList<>();
        if (commaJoined != null) for (String s : commaJoined.split(",")) if (!s.trim().isEmpty()) out.add(s.trim());
        return out;
    }

    /** The project unit a project row (projectId, levelCode) stands for. */
    private Map<String, Object> unitOf(Object projectId, Object levelCode) {
        for (Map<String, Object> u : store.where("orgProjectUnits", "projectId", projectId)) {
            if (Store.same(u.get("levelCode"), levelCode)) return u;
        }
        return null;
    }

    /** The unit of the project the user administers, else the project's first unit. */
    private Map<String, Object> unitOfUser(Object projectId, String userId) {
        List<Map<String, Object>> units = store.where("orgProjectUnits", "projectId", projectId);
        for (Map<String, Object> u : units) if (Store.same(u.get("adminId"), userId)) return u;
        return units.isEmpty() ? null : units.get(0);
    }

    private Map<String, Object> member(Map<String, Object> u) {
        if (u == null) return null;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", u.get("id"));
        m.put("name", u.get("name"));
        m.put("mobile", u.get("mobile"));
        m.put("real", Boolean.TRUE.equals(u.get("real")));
        return m;
    }

    private Map<String, Object> enterprise(Object id) {
        Map<String, Object> e = id == null ? null : store.get("orgEnterprises", id);
        if (e == null) return null;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", e.get("id"));
        m.put("name", e.get("name"));
        m.put("abbrName", e.get("abbrName"));
        return m;
    }

    private Map<String, Object> projectDept(Map<String, Object> d) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", d.get("id"));
        m.put("name", d.get("name"));
        m.put("comment", d.get("comment"));
        List<Map<String, Object>> tags = new ArrayList<>();
        if (d.get("tagIds") instanceof List) {
            for (Object id : (List<?>) d.get("tagIds")) {
                Map<String, Object> t = store.get("orgDeptTags", id);
                if (t != null) tags.add(t);
            }
        }
        m.put("tags", tags);
        m.put("manager", member(d.get("managerId") == null ? null : store.get("users", d.get("managerId"))));
        return m;
    }

    private Map<String, Object> projectOrg(Map<String, Object> u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", u.get("id"));
        m.put("projectId", u.get("projectId"));
        m.put("name", u.get("name"));
        m.put("type", u.get("type"));
        m.put("comment", u.get("comment"));
        m.put("enterprise", enterprise(u.get("enterpriseId")));
        m.put("actualEnterprise", enterprise(u.get("actualEnterpriseId")));
        m.put("admin", member(u.get("adminId") == null ? null : store.get("users", u.get("adminId"))));
        return m;
    }

    private Map<String, Object> supplier(Map<String, Object> u) {
        Map<String, Object> m = projectOrg(u);
        m.put("accountStatus", u.get("accountStatus"));
        return m;
    }

    private Map<String, Object> group(Map<String, Object> g) {
        Map<String, Object> m = new LinkedHashMap<>(g);
        m.remove("managerId");
        m.remove("viceManagerId");
        m.put("type", "PROJECT_GROUP");
        m.put("manager", member(g.get("managerId") == null ? null : store.get("users", g.get("managerId"))));
        m.put("viceManager", member(g.get("viceManagerId") == null ? null : store.get("users", g.get("viceManagerId"))));
        return m;
    }

    private Map<String, Object> supplierWrapper(Object type, Map<String, Object> target) {
        Map<String, Object> w = new LinkedHashMap<>();
        w.put("type", type);
        w.put("target", target);
        for (String flag : new String[]{"ableSetManager", "ableViewDetail", "ableEditDetail", "ableSetPermission"}) w.put(flag, true);
        return w;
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
