/*
 * Slices a list into one page map; non-positive sizes become 10.
 */
package stub.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Pages as the app reads them ({content, last}), numbered from 0. */
public final class Paging {
    private Paging() {
    }

    public static Map<String, Object> page(List<?> all, int page, int size) {
        if (size <= 0) size = 10;
        int from = Math.min(Math.max(page, 0) * size, all.size());
        int to = Math.min(from + size, all.size());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("content", new ArrayList<>(all.subList(from, to)));
        m.put("last", to >= all.size());
        m.put("totalElements", all.size());
        m.put("number", page);
        m.put("size", size);
        return m;
    }
}
