package stub.server;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * mine: the user's operation certificates and emergency contacts (each record carries the owner's
 * userId).
 */
public class MineRoutes implements Routes {

    @Override
    public void register(Router r) {
        Store store = r.store();

        r.get("/rest/personal/getOperationCertificate", q -> store.where("certificates", "userId", q.userId()));

        // Multipart: name, validDate (yyyy-MM-dd) and the photo in part "image".
        r.post("/rest/personal/addOperationCerificate", q -> {
            String userId = q.userId();
            String name = q.param("name");
            String validDate = q.param("validDate");
            if (name == null || name.isEmpty()) throw new Fail("请输入证书名称");
            if (validDate == null || !validDate.matches("\\d{4}-\\d{2}-\\d{2}")) throw new Fail("有效时间格式不正确");
            Map<String, Object> rec = new LinkedHashMap<>();
            rec.put("userId", userId);
            rec.put("name", name);
            rec.put("validDate", validDate + " 00:00:00");
            List<Store.Upload> images = q.files().get("image");
            if (images != null && !images.isEmpty()) {
                Map<String, Object> image = new LinkedHashMap<>();
                image.put("id", store.saveFile(images.get(0).bytes, images.get(0).fileName));
                rec.put("image", image);
            }
            return store.insert("certificates", rec);
        });

        r.delete("/rest/personal/delOperationCertificate/{id}", q -> {
            ownOrFail(store, "certificates", q.path("id"), q.userId());
            store.delete("certificates", q.path("id"));
            return true;
        });

        r.get("/rest/personal/contacts/getByContactsList", q ->
                Paging.page(store.where("contacts", "userId", q.userId()), q.intParam("page", 0), q.intParam("pageSize", 20)));

        r.post("/rest/personal/contacts/addContacts", q -> {
            String userId = q.userId();
            Map<String, Object> rec = new LinkedHashMap<>();
            rec.put("userId", userId);
            rec.put("name", q.param("name"));
            rec.put("relationship", q.param("relationship"));
            rec.put("phone", q.param("phone"));
            return store.insert("contacts", rec);
        });

        r.delete("/rest/personal/contacts/delByContacts/{id}", q -> {
            ownOrFail(store, "contacts", q.path("id"), q.userId());
            store.delete("contacts", q.path("id"));
            return true;
        });
    }

    private static void ownOrFail(Store store, String coll, String id, String userId) {
        Map<String, Object> rec = store.get(coll, id);
        if (rec == null || !userId.equals(rec.get("userId"))) throw new Fail("记录不存在");
    }
}
