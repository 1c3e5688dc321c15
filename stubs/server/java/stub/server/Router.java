package stub.server;

import java.util.ArrayList;
import java.util.List;

/** Method + path pattern ("/rest/project/{id}") to handler. The handler's return value becomes the envelope's result. */
public class Router {
    /** Handles one request; returns the result (Map, List, String, number, Boolean or null), or a Store.Upload sent as the file itself. */
    public interface Handler {
        Object handle(Req q) throws Exception;
    }

    private static class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.parts = split(pattern);
            this.handler = handler;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final Store store;

    Router(Store store) {
        this.store = store;
    }

    public Store store() {
        return store;
    }

    public void get(String pattern, Handler h) {
        routes.add(new Route("GET", pattern, h));
    }

    public void post(String pattern, Handler h) {
        routes.add(new Route("POST", pattern, h));
    }

    public void put(String pattern, Handler h) {
        routes.add(new Route("PUT", pattern, h));
    }

    public void delete(String pattern, Handler h) {
        routes.add(new Route("DELETE", pattern, h));
    }

    /** The handler for a request, with its path variables filled in; literal segments win over variables. */
    Handler match(Req q) {
        String[] path = split(q.path);
        Route best = null;
        int bestLiterals = -1;
        for (Route r : routes) {
            if (!r.method.equals(q.method) || r.parts.length != path.length) continue;
            int literals = 0;
            boolean ok = true;
            for (int i = 0; i < path.length && ok; i++) {
                if (r.parts[i].startsWith("{")) continue;
                if (r.parts[i].equals(path[i])) literals++;
                else ok = false;
            }
            if (ok && literals > bestLiterals) {
                best = r;
                bestLiterals = literals;
            }
        }
        if (best == null) return null;
        for (int i = 0; i < path.length; i++)
            if (best.parts[i].startsWith("{")) q.pathVars.put(best.parts[i].substring(1, best.parts[i].length() - 1), path[i]);
        return best.handler;
    }

    private static String[] split(String path) {
        String p = path.replaceAll("/+", "/");
        if (p.startsWith("/")) p = p.substring(1);
        if (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p.isEmpty() ? new String[0] : p.split("/");
    }
}
