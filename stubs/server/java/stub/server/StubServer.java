/*
 * Startup runs in a fixed order: seed() fills the Store from the JSON files in sorted path order
 * and from the files folder, with each attachment's id being its file name minus the last
 * extension. Each listed part's routes class found on the classpath then registers on the shared
 * Router, and only after that does the server start on daemon threads. In handle, a GET under
 * /content/attachment/ reads the Store directly. Other requests go to the matched handler: an
 * Upload result is sent as raw bytes, a Fail becomes its status and message, and any other
 * exception gives HTTP 500.
 */
package stub.server;

import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * The replacement of the app's REST server: an in-process HTTP server on 127.0.0.1 and a free port,
 * with its state in memory, seeded from stubs/server/seed/*.json (attachments from seed/files). Answers use the
 * app's envelope {status, message, result}: 0 success, 10 token invalid, other business errors with HTTP 200.
 * Run alone: java stub.server.StubServer [port].
 */
public class StubServer {
    /** The parts whose stub.server.<Part>Routes classes are registered when they exist. */
    private static final String[] PARTS = {"Commview", "User", "App", "Offline", "Mine", "Org", "Train", "Safety",
            "Complaint", "Attendance", "Salary", "Wallet"};

    private final HttpServer http;
    private final Store store = new Store();
    private final Router router = new Router(store);

    private StubServer(int port) throws IOException {
        seed();
        for (String part : PARTS) {
            try {
                ((Routes) Class.forName("stub.server." + part + "Routes").getDeclaredConstructor().newInstance()).register(router);
            } catch (ClassNotFoundException e) {
                // that part has no endpoints yet
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::handle);
        http.start();
    }

    public static StubServer start() {
        try {
            return new StubServer(0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
    }

    private void seed() throws IOException {
        File dir = new File(System.getProperty("stub.seed.dir", "stubs/server/seed"));
        File[] files = dir.listFiles((d, n) -> n.endsWith(".json"));
        if (files == null) return;
        Arrays.sort(files);
        Type type = new TypeToken<Map<String, List<Map<String, Object>>>>() { }.getType();
        for (File f : files) store.seed(Req.GSON.fromJson(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8), type));
        // Attachments that seeded records name: seed/files/{id}.{ext}
        File[] attachments = new File(dir, "files").listFiles();
        if (attachments != null) {
            for (File f : attachments) store.seedFile(f.getName().replaceFirst("\\.[^.]*$", ""), Files.readAllBytes(f.toPath()), f.getName());
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Map<String, String> headers = new LinkedHashMap<>();
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k, v.isEmpty() ? "" : v.get(0)));
            Req q = new Req(ex.getRequestMethod(), ex.getRequestURI().getPath(), ex.getRequestURI().getRawQuery(), headers,
                    Req.readAll(ex.getRequestBody()), store);
            if (q.path.startsWith("/content/attachment/") && "GET".equals(q.method)) {
                String[] seg = q.path.split("/");
                Store.Upload file = store.file(seg[seg.length - 1]);
                if (file == null) send(ex, 404, "text/plain", "no such attachment".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, contentType(file.fileName), file.bytes);
                return;
            }
            Router.Handler h = router.match(q);
            if (h == null) {
                send(ex, 404, "text/plain", ("no endpoint " + q.method + " " + q.path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, Object> envelope = new LinkedHashMap<>();
            try {
                Object result = h.handle(q);
                if (result instanceof Store.Upload) {
                    Store.Upload file = (Store.Upload) result;
                    send(ex, 200, contentType(file.fileName), file.bytes);
                    return;
                }
                envelope.put("status", 0);
                envelope.put("message", "");
                envelope.put("result", result);
            } catch (Fail f) {
                envelope.put("status", f.status);
                envelope.put("message", f.getMessage());
                envelope.put("result", null);
            }
            send(ex, 200, "application/json;charset=UTF-8", Req.GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String contentType(String name) {
        String n = name == null ? "" : name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".pdf")) return "application/pdf";
        if (n.endsWith(".apk")) return "application/vnd.android.package-archive";
        return "application/octet-stream";
    }

    private static void send(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(data);
        }
    }

    public static void main(String[] args) throws Exception {
        StubServer s = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stub server at " + s.url());
        Thread.currentThread().join();
    }
}
