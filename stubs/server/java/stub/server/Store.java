package stub.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;

/** The backend's state, in memory: named collections of records (maps with a string "id"), tokens and files. */
public class Store {
    private final Map<String, List<Map<String, Object>>> collections = new LinkedHashMap<>();
    private final Map<String, String> tokens = new LinkedHashMap<>();
    private final Map<String, Upload> files = new LinkedHashMap<>();
    private final AtomicLong ids = new AtomicLong(100000);

    /** A stored file: its name and bytes. */
    public static class Upload {
        public final String fileName;
        public final byte[] bytes;

        public Upload(String fileName, byte[] bytes) {
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    /** Every record of a collection (a new list holding the stored records). */
    public synchronized List<Map<String, Object>> list(String coll) {
        return new ArrayList<>(coll(coll));
    }

    public synchronized Map<String, Object> get(String coll, Object id) {
        return find(coll, "id", id);
    }

    /** The first record whose field equals value (numbers and strings compare by their text), or null. */
    public synchronized Map<String, Object> find(String coll, String field, Object value) {
        for (Map<String, Object> r : coll(coll)) if (same(r.get(field), value)) return r;
        return null;
    }

    public synchronized List<Map<String, Object>> where(String coll, String field, Object value) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : coll(coll)) if (same(r.get(field), value)) out.add(r);
        return out;
    }

    public synchronized Map<String, Object> insert(String coll, Map<String, Object> record) {
        Map<String, Object> r = new LinkedHashMap<>(record);
        if (r.get("id") == null) r.put("id", nextId());
        coll(coll).add(r);
        return r;
    }

    /** Merges fields into the record with that id; null when there is none. */
    public synchronized Map<String, Object> update(String coll, Object id, Map<String, Object> fields) {
        Map<String, Object> r = get(coll, id);
        if (r != null) r.putAll(fields);
        return r;
    }

    public synchronized boolean delete(String coll, Object id) {
        return coll(coll).removeIf(r -> same(r.get("id"), id));
    }

    public String nextId() {
        return String.valueOf(ids.incrementAndGet());
    }

    public synchronized String issueToken(String userId) {
        String token = java.util.UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    public synchronized String userOfToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    public synchronized void dropToken(String token) {
        tokens.remove(token);
    }

    /** Keeps a file; it is served at /content/attachment/{id} (and /small/, /medium/, /bigger/). */
    public synchronized String saveFile(byte[] bytes, String name) {
        String id = nextId();
        files.put(id, new Upload(name, bytes));
        return id;
    }

    /** Keeps a seeded file under the id that seeded records name. */
    synchronized void seedFile(String id, byte[] bytes, String name) {
        files.put(id, new Upload(name, bytes));
    }

    public synchronized Upload file(String id) {
        return files.get(id);
    }

    synchronized void seed(Map<String, List<Map<String, Object>>> data) {
        for (Map.Entry<String, List<Map<String, Object>>> e : data.entrySet())
            for (Map<String, Object> r : e.getValue()) coll(e.getKey()).add(new LinkedHashMap<>(r));
    }

    private List<Map<String, Object>> coll(String name) {
        return collections.computeIfAbsent(name, k -> new ArrayList<>());
    }

    static boolean same(Object a, Object b) {
        if (a == null || b == null) return a == b;
        return Objects.equals(text(a), text(b));
    }

    static String text(Object o) {
        if (o instanceof Double && ((Double) o) == Math.rint((Double) o)) return String.valueOf(((Double) o).longValue());
        return String.valueOf(o);
    }
}
