/*
 * Stand-in for the app's shop server (the backend behind AppApi), for running and testing the app on
 * this machine: a loopback-only HTTP server (JDK HttpServer + Gson) keeping its state in memory,
 * loaded from /shopserver/catalog.json. Routes and JSON shapes follow the app's callers (AppApi and
 * the entity classes); payment providers and outside sign-in services answer as stand-ins that leave
 * orders unpaid. Run alone: java -cp gson.jar:<classes> shopserver.ShopServer [port]
 */
package shopserver;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ShopServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    interface Handler { Object handle(Req r) throws Exception; }

    /** A business error: answered with HTTP 200 and {"code":code,"success":false,"result":message}. */
    static class Err extends RuntimeException {
        final int code;
        Err(int code, String message) { super(message); this.code = code; }
    }

    /** Raw bytes answered as they are (images, pages). */
    static class Raw {
        final String type; final byte[] body; final int status; final String location;
        Raw(String type, byte[] body) { this(type, body, 200, null); }
        Raw(String type, byte[] body, int status, String location) { this.type = type; this.body = body; this.status = status; this.location = location; }
    }

    static class Route {
        final Pattern pattern; final List<String> names; final int vars; final Handler handler;
        Route(Pattern pattern, List<String> names, int vars, Handler handler) { this.pattern = pattern; this.names = names; this.vars = vars; this.handler = handler; }
        int vars() { return vars; }
    }

    final Store store = new Store();
    final List<Route> routes = new ArrayList<>();
    private HttpServer http;

    public static ShopServer start(int port) throws IOException {
        ShopServer s = new ShopServer();
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.http.setExecutor(Executors.newFixedThreadPool(8, r -> { Thread t = new Thread(r, "shop-server"); t.setDaemon(true); return t; }));
        s.http.createContext("/", s::serve);
        s.store.imageBase = s.baseUrl() + "img";
        s.store.reset();
        new Routes(s).register();
        // The sort is stable, so among templates with the same number of variables the order of
        // registration still decides. A literal path such as /order/list therefore matches before
        // /order/{id} can claim it.
        s.routes.sort(Comparator.comparingInt(Route::vars));
        s.http.start();
        return s;
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    public void reset() { store.reset(); }

    public static void main(String[] args) throws IOException, InterruptedException {
        ShopServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.baseUrl());
        Thread.currentThread().join();
    }

    /** Registers a route; the template is an AppApi path ({name} may stand for a whole or part of a segment). */
    void on(String template, Handler h) {
        String t = template.replaceFirst("\\?.*", "").replaceAll("/+", "/").replaceFirst("^/", "");
        StringBuilder re = new StringBuilder();
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(t);
        int last = 0;
        while (m.find()) {
            re.append(Pattern.quote(t.substring(last, m.start()))).append("([^/]*)");
            names.add(m.group(1));
            last = m.end();
        }
        re.append(Pattern.quote(t.substring(last)));
        routes.add(new Route(Pattern.compile("/" + re), names, names.size(), h));
    }

    private void serve(HttpExchange ex) throws IOException {
        Object out;
        int code = 200;
        try {
            Req r = new Req(this, ex);
            if (r.path.startsWith("/img/")) {
                out = new Raw("image/png", PNG);
            } else {
                Route route = null;
                Matcher m = null;
                for (Route rt : routes) {
                    m = rt.pattern.matcher(r.path);
                    if (m.matches()) { route = rt; break; }
                }
                if (route == null) throw new Err(404, "No such route: " + r.path);
                for (int i = 0; i < route.names.size(); i++) r.vars.put(route.names.get(i), m.group(i + 1));
                synchronized (store) { out = route.handler.handle(r); }
            }
        } catch (Err e) {
            code = e.code;
            out = e.getMessage();
        } catch (Exception e) {
            code = 500;
            out = String.valueOf(e);
            e.printStackTrace();
        }
        if (out instanceof Raw) {
            Raw raw = (Raw) out;
            ex.getResponseHeaders().set("Content-Type", raw.type);
            if (raw.location != null) ex.getResponseHeaders().set("Location", raw.location);
            send(ex, raw.status, raw.body);
            return;
        }
        JsonObject env = new JsonObject();
        env.addProperty("code", code);
        env.addProperty("success", code == 200);
        env.add("result", GSON.toJsonTree(out));
        env.addProperty("serverTime", System.currentTimeMillis());
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        send(ex, 200, GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, byte[] body) throws IOException {
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    /** A small plain placeholder image (8x8, light grey) for every image the app asks for. */
    static final byte[] PNG = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR42mN48eQBVsQwtCQA0qarAaPQ+/sAAAAASUVORK5CYII=");

    /** One request: normalised path, path variables, query/form/multipart parameters, JSON body, caller identity. */
    static class Req {
        final ShopServer server;
        final HttpExchange ex;
        final String path;
        final Map<String, String> vars = new HashMap<>(), params = new LinkedHashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        JsonElement json;
        String userPrefix;

        Req(ShopServer server, HttpExchange ex) throws IOException {
            this.server = server;
            this.ex = ex;
            String raw = ex.getRequestURI().toString();
            int q = raw.indexOf('?');
            if (q >= 0) parseForm(raw.substring(q + 1));
            List<String> segs = new ArrayList<>();
            for (String s : (q >= 0 ? raw.substring(0, q) : raw).split("/")) if (!s.isEmpty()) segs.add(URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8));
            if (!segs.isEmpty() && segs.get(0).equals("wanna")) segs.remove(0);
            if (segs.size() >= 2 && segs.get(0).equals("L")) { userPrefix = segs.get(1); segs.subList(0, 2).clear(); }
            path = "/" + String.join("/", segs);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = Optional.ofNullable(ex.getRequestHeaders().getFirst("Content-Type")).orElse("");
            String text = new String(body, StandardCharsets.UTF_8);
            String trimmed = text.trim();
            if (type.contains("multipart/")) parseMultipart(type, body);
            else if (trimmed.startsWith("{") || trimmed.startsWith("[")) {
                try { json = JsonParser.parseString(trimmed); } catch (Exception e) { parseForm(text); }
            } else parseForm(text);
        }

        private void parseForm(String s) {
            for (String kv : s.split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
                params.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
        }

        /** Keeps the text parts of a multipart body; file parts are counted under their name and the last one's bytes kept. */
        private void parseMultipart(String type, byte[] body) {
            String boundary = "--" + type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
            String s = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : s.split(Pattern.quote(boundary))) {
                int h = part.indexOf("\r\n\r\n");
                if (h < 0) continue;
                String head = part.substring(0, h);
                Matcher n = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                if (!n.find()) continue;
                String value = part.substring(h + 4).replaceFirst("\r\n$", "");
                if (head.contains("filename=")) {
                    params.merge(n.group(1) + "#files", "1", (a, b) -> String.valueOf(Integer.parseInt(a) + 1));
                    files.put(n.group(1), value.getBytes(StandardCharsets.ISO_8859_1));
                }
                else params.put(n.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }

        String header(String name) { return ex.getRequestHeaders().getFirst(name); }

        String s(String name) { return vars.containsKey(name) ? vars.get(name) : params.get(name); }

        String s(String name, String def) { String v = s(name); return v == null || v.isEmpty() ? def : v; }

        int i(String name, int def) {
            try { return Integer.parseInt(s(name).trim()); } catch (Exception e) { return def; }
        }

        boolean b(String name) { String v = s(name); return "true".equalsIgnoreCase(v) || "1".equals(v); }

        JsonObject body() { return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject(); }

        String currency() {
            String c = header("currency");
            return c == null || c.isEmpty() ? "USD" : URLDecoder.decode(c, StandardCharsets.UTF_8);
        }

        /** The logged-in customer, or null for a guest. An unknown or expired token is answered with code 600. */
        Store.Customer customerOrNull() {
            String token = header("accessToken");
            if (token == null || token.isEmpty()) return null;
            Store.Customer c = server.store.customerOf(token);
            if (c == null) throw new Err(600, "Access token expired");
            return c;
        }

        /** The logged-in customer; code 300 when nobody is logged in. */
        Store.Customer customer() {
            Store.Customer c = customerOrNull();
            if (c == null) throw new Err(300, "Please sign in first");
            return c;
        }

        /** Key of the caller's cart: the customer id, else the device id (wid header). */
        String cartKey() {
            Store.Customer c = customerOrNull();
            if (c != null) return c.id;
            String wid = header("wid");
            return "guest:" + (wid == null ? "" : wid);
        }
    }
}
