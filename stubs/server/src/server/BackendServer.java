/*
 * Stand-in for the app's backend, which is not on these machines: a plain JDK HttpServer on
 * 127.0.0.1 that answers the calls the app posts under guservice/ (the methodName calls of
 * guservice/comm and the paths of NetAddress), each a JSON object, and the web pages it opens under
 * SlowDoct_static/ (Pages), from its own in-memory state (Backend) and the content of a data file
 * (stubs/server/data.json).
 *
 *   java -cp <classes> server.BackendServer [port] [data file]      (defaults: 8089, stubs/server/data.json)
 *
 * In process: BackendServer.start(port, data) returns the bound port (0 picks a free one),
 * BackendServer.backend() gives the state for tests, BackendServer.stop() ends it.
 * Uploaded files (the COS stand-in's folder) come from the system property branedor.cos.dir,
 * default <java.io.tmpdir>/branedor-cos, and are served by GET under /cos/<path>.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public final class BackendServer {

    private static HttpServer http;
    private static Backend backend;

    private BackendServer() {
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/server/data.json");
        int bound = start(port, data);
        System.out.println("backend stand-in on http://127.0.0.1:" + bound + "/ (data " + data + ", files "
                + backend.cosDir + "); run the app with -Dbranedor.server=http://127.0.0.1:" + bound + "/");
    }

    /** Starts the server on 127.0.0.1 with fresh state; returns the bound port. */
    public static synchronized int start(int port, Path data) throws Exception {
        stop();
        Path cos = Paths.get(System.getProperty("branedor.cos.dir",
                Paths.get(System.getProperty("java.io.tmpdir"), "branedor-cos").toString()));
        Files.createDirectories(cos);
        backend = new Backend(data, cos);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", BackendServer::exchange);
        http.start();
        return http.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    /** The running server's state (accounts, SMS codes, orders, records...), for tests. */
    public static synchronized Backend backend() {
        return backend;
    }

    private static void exchange(HttpExchange ex) throws IOException {
        Backend b = backend;
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
            if ("GET".equals(ex.getRequestMethod()) && path.startsWith("cos/")) {
                serveFile(ex, b.cosDir, path.substring(4));
                return;
            }
            if ("GET".equals(ex.getRequestMethod()) && path.startsWith("SlowDoct_static/")) {
                String q = ex.getRequestURI().getRawQuery(), html;
                try {
                    html = Pages.page(b, path, form(q == null ? "" : q));
                } catch (Backend.Fail f) {
                    reply(ex, 404, Pages.html(f.getMessage(), ""), "text/html; charset=utf-8");
                    return;
                }
                if (html != null) {
                    reply(ex, 200, html, "text/html; charset=utf-8");
                    return;
                }
            }
            String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
            reply(ex, 200, Json.write(route(b, path, body)));
        } catch (RuntimeException e) {
            reply(ex, 200, Json.write(Backend.error(-1, "bad request: " + e.getMessage())));
        }
    }

    /** Decodes the four body forms the app sends and hands the call to the backend. */
    static Map<String, Object> route(Backend b, String path, String body) {
        if (!path.startsWith("guservice/")) return Backend.error(-1, "unknown path: " + path);
        String call = path.substring("guservice/".length());
        if (call.equals("tencent/singReq")) return b.handle("/" + call, form(body));
        Object parsed;
        try {
            parsed = body.trim().isEmpty() ? new LinkedHashMap<>() : Json.parse(body);
        } catch (IllegalArgumentException e) {
            return Backend.error(-1, "body is not JSON");
        }
        if (!(parsed instanceof Map)) return Backend.error(-1, "body is not a JSON object");
        Map<String, Object> obj = (Map<String, Object>) parsed;
        switch (call) {
            case "comm":
                if (!(obj.get("methodName") instanceof String)) return Backend.error(-1, "missing methodName");
                return b.handle((String) obj.get("methodName"), param(obj.get("param")));
            case "userLogin":
            case "register":
            case "resetPwd":
                return b.handle("/" + call, param(obj.get("param")));
            default:
                return b.handle("/" + call, obj);
        }
    }

    /** "param" may be JSON text, an object, "" or absent. */
    private static Map<String, Object> param(Object p) {
        if (p instanceof Map) return (Map<String, Object>) p;
        if (p == null || p.toString().trim().isEmpty()) return new LinkedHashMap<>();
        Object v = Json.parse(p.toString());
        if (!(v instanceof Map)) throw new IllegalArgumentException("param is not a JSON object");
        return (Map<String, Object>) v;
    }

    private static Map<String, Object> form(String body) {
        Map<String, Object> m = new LinkedHashMap<>();
        try {
            for (String pair : body.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                m.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return m;
    }

    private static void serveFile(HttpExchange ex, Path dir, String rel) throws IOException {
        Path f = dir.resolve(URLDecoder.decode(rel, "UTF-8").replaceAll("^/+", "")).normalize();
        if (!f.startsWith(dir.normalize()) || !Files.isRegularFile(f)) {
            reply(ex, 404, Json.write(Backend.error(-1, "no such file")));
            return;
        }
        String type = Files.probeContentType(f);
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        byte[] bytes = Files.readAllBytes(f);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(bytes);
        }
    }

    private static void reply(HttpExchange ex, int status, String json) throws IOException {
        reply(ex, status, json, "application/json; charset=utf-8");
    }

    private static void reply(HttpExchange ex, int status, String text, String type) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
