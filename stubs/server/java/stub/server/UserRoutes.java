package stub.server;

import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * commuser: log in (password, ID number + face), send code, register / reset password, activate,
 * user info, ID-card OCR, face photo, real-name (own and a group member's), suggestions.
 * The "OCR" reads the card a user holds from collection idcards (by userId); uploads wait in
 * collection realname_pending until /rest/user/real or /rest/project/group/real commits them.
 */
public class UserRoutes implements Routes {

    private final Random random = new Random();

    @Override
    public void register(Router r) {
        Store store = r.store();

        r.post("/user/sendCode", q -> {
            String mobile = required(q, "mobile", "请输入手机号");
            String code = String.format("%06d", random.nextInt(1000000));
            Map<String, Object> c = store.get("captchas", mobile);
            if (c == null) store.insert("captchas", map("id", mobile, "code", code));
            else c.put("code", code);
            return map("verifyCode", code);
        });

        r.post("/user/login", q -> {
            Map<String, Object> user = store.find("users", "mobile", required(q, "mobile", "请输入手机号"));
            if (user == null || !String.valueOf(user.get("password")).equals(q.param("password"))) {
                throw new Fail("手机号或密码错误");
            }
            return map("token", store.issueToken(String.valueOf(user.get("id"))));
        });

        // Registers a new account, or sets a new password for a mobile that has one (modify
        // password and bind account use this call too).
        r.post("/user/register", q -> {
            String mobile = required(q, "mobile", "请输入手机号");
            String password = required(q, "password", "请输入密码");
            checkCode(store, mobile, q.param("verifyCode"));
            Map<String, Object> user = store.find("users", "mobile", mobile);
            if (user != null) {
                user.put("password", password);
            } else {
                store.insert("users", map("mobile", mobile, "password", password, "name", mobile,
                        "status", "UNREAL", "active", true, "createDate", now()));
            }
            return null;
        });

        // The logged-in (invited) user sets own mobile and password.
        r.post("/rest/user/active", q -> {
            String userId = q.userId();
            String mobile = required(q, "mobile", "请输入手机号");
            String password = required(q, "password", "请输入密码");
            checkCode(store, mobile, q.param("verifyCode"));
            Map<String, Object> other = store.find("users", "mobile", mobile);
            if (other != null && !userId.equals(String.valueOf(other.get("id")))) throw new Fail("该手机号已被其他账号使用");
            store.update("users", userId, map("mobile", mobile, "password", password, "active", true));
            return null;
        });

        r.get("/rest/token/verify", q -> {
            q.userId();
            return true;
        });

        r.get("/rest/user/info", q -> view(store.get("users", q.userId())));

        r.get("/user/number", q -> {
            Map<String, Object> user = userOfIdNumber(store, required(q, "number", "请输入身份证号"));
            if (user == null) throw new Fail("未找到该身份证号对应的用户");
            return map("id", user.get("id"));
        });

        r.post("/user/face/login", q -> {
            Map<String, Object> user = store.get("users", required(q, "userId", "请先输入身份证号"));
            if (user == null) throw new Fail("用户不存在");
            Map<String, Object> info = sub(user, "userInfo");
            if (info == null || !Boolean.TRUE.equals(info.get("faceReg"))) throw new Fail("该用户未录入人脸");
            image(q);
            return map("token", store.issueToken(String.valueOf(user.get("id"))));
        });

        r.post("/rest/user/ocr/idCard/front", q -> {
            String userId = target(q);
            Map<String, Object> card = store.find("idcards", "userId", userId);
            if (card == null) throw new Fail("未识别到身份证信息");
            Store.Upload img = image(q);
            pending(store, userId).put("front", store.saveFile(img.bytes, img.fileName));
            return map("image", Base64.getEncoder().encodeToString(img.bytes), "name", card.get("name"),
                    "sex", card.get("sex"), "number", card.get("number"));
        });

        r.post("/rest/user/ocr/idCard/back", q -> {
            String userId = target(q);
            Map<String, Object> card = store.find("idcards", "userId", userId);
            if (card == null) throw new Fail("未识别到身份证信息");
            Store.Upload img = image(q);
            pending(store, userId).put("back", store.saveFile(img.bytes, img.fileName));
            return map("image", Base64.getEncoder().encodeToString(img.bytes), "signDate", card.get("signDate"),
                    "validPeriod", card.get("validPeriod"), "authority", card.get("authority"));
        });

        r.post("/rest/user/photo", q -> {
            String userId = q.userId();
            Store.Upload img = image(q);
            pending(store, userId).put("face", store.saveFile(img.bytes, img.fileName));
            return map("image", Base64.getEncoder().encodeToString(img.bytes));
        });

        r.post("/rest/user/real", q -> {
            String userId = q.userId();
            Map<String, Object> p = pending(store, userId);
            if (p.get("face") == null) throw new Fail("请先拍摄人脸照片");
            commit(store, userId, p, String.valueOf(p.get("face")), map());
            return null;
        });

        // A manager real-names a group member: the member's card was read by the OCR calls with
        // the member's userId; the face comes with this call.
        r.post("/rest/project/group/real", q -> {
            String managerId = q.userId();
            String memberId = required(q, "userId", "缺少成员");
            if (store.get("users", memberId) == null) throw new Fail("成员不存在");
            Store.Upload img = image(q);
            Map<String, Object> p = pending(store, memberId);
            commit(store, memberId, p, store.saveFile(img.bytes, img.fileName),
                    map("realnameGroupId", q.param("id"), "realnameBy", managerId));
            return null;
        });

        r.post("/rest/suggest", q -> store.insert("suggestions", map("userId", q.userId(),
                "content", required(q, "content", "请描述您遇到的问题"), "type", q.param("type"), "createDate", now())));

        r.post("/rest/user/image", q -> {
            String userId = q.userId();
            Store.Upload img = image(q);
            String id = store.saveFile(img.bytes, img.fileName);
            store.update("users", userId, map("image", map("id", id)));
            return map("verifyCode", id);
        });
    }

    /** Stores the real-name (card, face, status NORMAL) with the extra fields in one update. */
    private static void commit(Store store, String userId, Map<String, Object> p, String faceId, Map<String, Object> extra) {
        if (p.get("front") == null) throw new Fail("请先拍摄身份证正面");
        if (p.get("back") == null) throw new Fail("请先拍摄身份证背面");
        Map<String, Object> card = store.find("idcards", "userId", userId);
        Map<String, Object> idCard = new LinkedHashMap<>(card);
        idCard.remove("id");
        idCard.remove("userId");
        idCard.put("imageA", map("id", p.get("front")));
        idCard.put("imageB", map("id", p.get("back")));
        Map<String, Object> user = store.get("users", userId);
        Map<String, Object> info = sub(user, "userInfo");
        info = info == null ? new LinkedHashMap<>() : new LinkedHashMap<>(info);
        info.put("idCard", idCard);
        info.put("faceReg", true);
        info.put("photo", map("id", faceId));
        Map<String, Object> fields = map("status", "NORMAL", "name", card.get("name"), "image", map("id", faceId),
                "userInfo", info);
        fields.putAll(extra);
        store.update("users", userId, fields);
        store.delete("realname_pending", userId);
    }

    /** The user a request is about: the userId part (a manager's request) or the token's user. */
    private static String target(Req q) {
        String me = q.userId();
        String userId = q.param("userId");
        return userId == null || userId.isEmpty() ? me : userId;
    }

    private static Map<String, Object> pending(Store store, String userId) {
        Map<String, Object> p = store.get("realname_pending", userId);
        return p != null ? p : store.insert("realname_pending", map("id", userId));
    }

    private static Store.Upload image(Req q) {
        List<Store.Upload> images = q.files().get("image");
        if (images == null || images.isEmpty() || images.get(0).bytes.length == 0) throw new Fail("请上传照片");
        return images.get(0);
    }

    private static void checkCode(Store store, String mobile, String code) {
        Map<String, Object> c = store.get("captchas", mobile);
        if (c == null || code == null || !code.equals(c.get("code"))) throw new Fail("验证码错误");
        store.delete("captchas", mobile);
    }

    private static Map<String, Object> userOfIdNumber(Store store, String number) {
        for (Map<String, Object> u : store.list("users")) {
            Map<String, Object> card = sub(sub(u, "userInfo"), "idCard");
            if (card != null && number.equalsIgnoreCase(String.valueOf(card.get("number")))) return u;
        }
        return null;
    }

    /** The user as the app reads it: every field but the password; userInfo always (empty until real-named). */
    static Map<String, Object> view(Map<String, Object> user) {
        if (user == null) throw new Fail(Fail.TOKEN_INVALID, "用户不存在");
        Map<String, Object> v = new LinkedHashMap<>(user);
        v.remove("password");
        if (sub(v, "userInfo") == null) v.put("userInfo", new LinkedHashMap<>());
        return v;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> sub(Map<String, Object> m, String key) {
        Object o = m == null ? null : m.get(key);
        return o instanceof Map ? (Map<String, Object>) o : null;
    }

    private static String required(Req q, String name, String message) {
        String v = q.param(name);
        if (v == null || v.trim().isEmpty()) throw new Fail(message);
        return v.trim();
    }

    private static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
