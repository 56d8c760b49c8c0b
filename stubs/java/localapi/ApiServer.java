// A stand-in for the app's REST API server, which can't be had here. It does the real work in
// memory (see ApiState) and is served by the JDK's HttpServer on 127.0.0.1, on a free port.
//
// Test/run hooks: start(clientKey, appToken, reportsToken, reportsGroup), baseUrl(), stop(),
// seed(json), twoFactorCode(login), registerSocialToken(idToken, email), userState(login),
// passwordMatches(login, password).
//
// Seed format (every key optional; seed may be called more than once):
// {
//   "users": [{"login": "ann", "password": "secret1", "name": "Ann", "email": "ann@example.com",
//              "two_factor": true, "token": "a-bearer-token-for-tests",
//              "social": {"google": "ann@gmail.com"}}],
//   "organizations": [{"guid": "o_acme", "name": "Acme", "tier": "enterprise",
//                      "members": {"ann": "admin", "bob": "user"}}],
//   "groups": [{"guid": "g_acme", "name": "Acme", "organization_guid": "o_acme",
//               "bsds": ["acme.co"], "domain_preference": "acme.co",
//               "members": {"ann": "admin", "bob": "user"}}],
//   "links": [{"group_guid": "g_acme", "domain": "acme.co", "hash": "abc123",
//              "long_url": "https://example.com/", "title": "Example", "tags": ["news"],
//              "archived": false, "custom_bitlink": "acme.co/sale",
//              "created_at": "2024-01-02T03:04:05+0000", "created_by": "ann",
//              "clicks": [{"time": "2024-01-03T00:00:00+0000", "referrer": "https://news.example/",
//                          "country": "US", "count": 3}]}],
//   "social_tokens": {"id-token-1": "ann@gmail.com"}
// }
// Tier defaults to "free" (the only unpaid tier); group members join the group's organization as
// "user" unless listed there; a user in no group gets a free organization and group of their own,
// as at sign-up. A link without group_guid goes to its created_by user's first group; domain
// defaults to the group's domain_preference, hash to a random one, times to now.
//
// A launchpad first named by an image upload belongs to the uploader's first group; its analytics
// page lists the image held at each position.
//
// Short links are "http://<domain>/<hash>". GET /<hash-or-back-half> on this server records a
// click (time, Referer header, 2-letter country from the X-Country header) and answers 301 to the
// long URL; a Host header naming a short domain picks among equal back-halves.
package localapi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class ApiServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService pool;
    private final ApiState state;
    private final String baseUrl;

    /** Starts a server on 127.0.0.1 and a free port, knowing the app-level credentials it is given. */
    public static ApiServer start(String clientKey, String appToken, String reportsToken, String reportsGroup) {
        try {
            return new ApiServer(clientKey, appToken, reportsToken, reportsGroup);
        } catch (IOException e) {
            throw new IllegalStateException("could not start the local API server", e);
        }
    }

    private ApiServer(String clientKey, String appToken, String reportsToken, String reportsGroup) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        state = new ApiState(clientKey, appToken, reportsToken, reportsGroup, baseUrl);
        pool = Executors.newFixedThreadPool(4, new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "localapi");
                t.setDaemon(true);
                return t;
            }
        });
        server.setExecutor(pool);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                serve(exchange);
            }
        });
        server.start();
    }

    /** "http://127.0.0.1:PORT/" */
    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** Adds the data in the JSON (format at the top of this file). */
    public void seed(String json) {
        synchronized (state) {
            state.seed(json);
        }
    }

    /** The last two-factor code issued to the user (by log-in or social log-in), or null. */
    public String twoFactorCode(String login) {
        synchronized (state) {
            ApiState.User u = state.findUser(login);
            return u == null ? null : u.code;
        }
    }

    /** Makes a social sign-in id token known to the server, as belonging to the e-mail. */
    public void registerSocialToken(String idToken, String email) {
        synchronized (state) {
            state.socialTokens.put(idToken, email);
        }
    }

    /**
     * The server's view of a user as JSON (login, name, emails, primary_email, two_factor,
     * password_resets, social, organizations and groups with roles), or null if unknown.
     */
    public String userState(String login) {
        synchronized (state) {
            ApiState.User u = state.findUser(login);
            return u == null ? null : GSON.toJson(state.userState(u));
        }
    }

    public boolean passwordMatches(String login, String password) {
        synchronized (state) {
            ApiState.User u = state.findUser(login);
            return u != null && u.password != null && u.password.equals(password);
        }
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private static final class Request {
        String method;
        String[] path;
        Map<String, List<String>> query;
        String rawQuery;
        HttpExchange exchange;
        byte[] body;

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        String q(String name) {
            List<String> v = query.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        JsonObject json() {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.isEmpty()) {
                return new JsonObject();
            }
            try {
                JsonElement e = JsonParser.parseString(text);
                if (e.isJsonObject()) {
                    return e.getAsJsonObject();
                }
            } catch (RuntimeException e) {
                // fall through
            }
            throw ApiState.err(400, "BAD_REQUEST");
        }

        Map<String, String> form() {
            Map<String, String> out = new HashMap<>();
            for (Map.Entry<String, List<String>> e : parseQuery(new String(body, StandardCharsets.UTF_8)).entrySet()) {
                out.put(e.getKey(), e.getValue().get(0));
            }
            return out;
        }
    }

    private static final class Raw {
        final int status;
        final byte[] body;
        final String contentType;
        final String location;

        Raw(int status, byte[] body, String contentType, String location) {
            this.status = status;
            this.body = body;
            this.contentType = contentType;
            this.location = location;
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }

    private static Map<String, List<String>> parseQuery(String raw) {
        Map<String, List<String>> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            if (!out.containsKey(key)) {
                out.put(key, new ArrayList<String>());
            }
            out.get(key).add(value);
        }
        return out;
    }

    private void serve(HttpExchange exchange) throws IOException {
        Object result;
        try {
            Request r = new Request();
            r.exchange = exchange;
            r.method = exchange.getRequestMethod().toUpperCase();
            String path = exchange.getRequestURI().getPath();
            List<String> segments = new ArrayList<>();
            for (String s : path.split("/")) {
                if (!s.isEmpty()) {
                    segments.add(s);
                }
            }
            r.path = segments.toArray(new String[0]);
            r.rawQuery = exchange.getRequestURI().getRawQuery();
            r.query = parseQuery(r.rawQuery);
            r.body = readAll(exchange.getRequestBody());
            synchronized (state) {
                result = route(r);
            }
        } catch (ApiState.ApiError e) {
            JsonObject o = new JsonObject();
            o.addProperty("message", e.getMessage());
            o.addProperty("description", e.getMessage());
            o.addProperty("status_code", e.status);
            o.addProperty("status_txt", e.getMessage());
            result = new Raw(e.status, GSON.toJson(o).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8", null);
        } catch (RuntimeException e) {
            JsonObject o = new JsonObject();
            o.addProperty("message", "INTERNAL_ERROR");
            o.addProperty("description", String.valueOf(e));
            result = new Raw(500, GSON.toJson(o).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8", null);
        }
        Raw raw = result instanceof Raw ? (Raw) result
                : new Raw(200, GSON.toJson((JsonElement) result).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8", null);
        try {
            if (raw.contentType != null) {
                exchange.getResponseHeaders().set("Content-Type", raw.contentType);
            }
            if (raw.location != null) {
                exchange.getResponseHeaders().set("Location", raw.location);
            }
            boolean noBody = raw.body == null || raw.body.length == 0 || "HEAD".equals(exchange.getRequestMethod());
            exchange.sendResponseHeaders(raw.status, noBody ? -1 : raw.body.length);
            if (!noBody) {
                OutputStream out = exchange.getResponseBody();
                out.write(raw.body);
                out.close();
            }
        } finally {
            exchange.close();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static boolean is(Request r, String method, int length) {
        return r.method.equals(method) && r.path.length == length;
    }

    /** The query as given, less "page", ready for a "page=" to be appended. */
    private static String queryWithoutPage(Map<String, List<String>> query) {
        StringBuilder b = new StringBuilder();
        for (Map.Entry<String, List<String>> e : query.entrySet()) {
            if (!e.getKey().equals("page")) {
                for (String v : e.getValue()) {
                    b.append(encode(e.getKey())).append('=').append(encode(v)).append('&');
                }
            }
        }
        return b.toString();
    }

    private Object route(Request r) {
        String[] s = r.path;
        int n = s.length;
        String p0 = n > 0 ? s[0] : "";
        String auth = r.header("Authorization");

        if (is(r, "POST", 2) && p0.equals("oauth") && s[1].equals("access_token")) {
            return state.oauth(auth, r.form(), r.header("X-2FA-Support") != null);
        }
        if (is(r, "POST", 3) && p0.equals("auth")) {
            return state.social(auth, s[1], s[2], r.json());
        }
        if (is(r, "GET", 2) && p0.equals("images")) {
            byte[] image = state.images.get(s[1].replaceFirst("\\.jpg$", ""));
            if (image == null) {
                throw ApiState.err(404, "NOT_FOUND");
            }
            return new Raw(200, image, "image/jpeg", null);
        }
        if (is(r, "GET", 1) && !p0.equals("v4")) {
            String longUrl = state.click(p0, r.header("Host"), r.header("Referer"), r.header("X-Country"));
            return new Raw(301, null, null, longUrl);
        }
        if (!p0.equals("v4") || n < 2) {
            throw ApiState.err(404, "NOT_FOUND");
        }
        String p1 = s[1];

        // calls made with the app's token, or open to any token
        if (is(r, "POST", 3) && p1.equals("user") && s[2].equals("password_reset")) {
            return state.passwordReset(auth, r.json());
        }
        if (is(r, "POST", 2) && p1.equals("users")) {
            return state.signUp(auth, r.json());
        }
        if (is(r, "POST", 2) && p1.equals("expand")) {
            return state.expand(auth, r.json());
        }
        // link reads that a shareable report opens without the user's own access
        if (r.method.equals("GET") && p1.equals("bitlinks") && (n == 4 || n == 5)) {
            ApiState.Link l = state.readableLink(state.userOrNull(auth), s[2], s[3], r.q("shareable_report"));
            if (n == 4) {
                return state.linkJson(l);
            }
            if (s[4].equals("clicks")) {
                return state.linkClicks(l, state.window(r.query));
            }
            if (s[4].equals("countries")) {
                return state.countries(l, state.window(r.query));
            }
            if (s[4].equals("referrers_by_domains")) {
                return state.referrers(l, state.window(r.query));
            }
            throw ApiState.err(404, "NOT_FOUND");
        }

        ApiState.User u = state.user(auth);
        if (p1.equals("user") && n == 2) {
            if (r.method.equals("GET")) {
                return state.userJson(u, null);
            }
            if (r.method.equals("PATCH")) {
                return state.updateName(u, r.json());
            }
        }
        if (is(r, "PUT", 3) && p1.equals("user") && s[2].equals("password")) {
            return state.changePassword(u, r.json());
        }
        if (is(r, "POST", 2) && p1.equals("emails")) {
            return state.addEmail(u, r.json());
        }
        if (is(r, "GET", 2) && p1.equals("users")) {
            return state.teamUsers(u, r.q("group_guid"),
                    ApiState.intParam(r.query, "page", 1, 1, Integer.MAX_VALUE),
                    ApiState.intParam(r.query, "size", 50, 1, 1000));
        }
        if (is(r, "POST", 2) && p1.equals("roles")) {
            return state.addRole(u, r.json());
        }
        if (is(r, "PATCH", 3) && p1.equals("roles")) {
            JsonObject body = r.json();
            return state.changeRole(u, s[2], ApiState.str(body, "role_name"), body);
        }
        if (is(r, "DELETE", 3) && p1.equals("roles")) {
            return state.changeRole(u, s[2], null, r.json());
        }
        if (is(r, "GET", 2) && p1.equals("groups")) {
            return state.groupsOf(u);
        }
        if (r.method.equals("GET") && p1.equals("groups") && n >= 4) {
            String g = s[2];
            if (n == 4 && s[3].equals("tags")) {
                return state.tags(u, g);
            }
            if (n == 4 && s[3].equals("preferences")) {
                return state.preferences(u, g);
            }
            if (n == 4 && s[3].equals("bitlinks")) {
                return state.groupLinks(u, g, r.query, queryWithoutPage(r.query));
            }
            if (n == 5 && s[3].equals("bitlinks") && s[4].equals("clicks")) {
                return state.popularLinks(u, g, r.query);
            }
            if (n == 6 && s[3].equals("launchpads") && s[5].equals("analytics")) {
                return new Raw(200, state.launchpadPage(u, g, s[4]).getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8", null);
            }
        }
        if (is(r, "GET", 2) && p1.equals("organizations")) {
            return state.organizations(u);
        }
        if (is(r, "GET", 4) && p1.equals("organizations") && s[3].equals("access_features")) {
            return state.accessFeatures(u, s[2]);
        }
        if (is(r, "GET", 2) && p1.equals("clicks")) {
            List<String> ids = r.query.get("bitlink_id");
            return state.clickTotals(u, ids == null ? Collections.<String>emptyList() : ids);
        }
        if (is(r, "PATCH", 4) && p1.equals("bitlinks")) {
            return state.edit(u, s[2], s[3], r.json());
        }
        if (is(r, "POST", 2) && p1.equals("custom_bitlinks")) {
            JsonObject body = r.json();
            return state.customize(u, ApiState.str(body, "custom_bitlink"), ApiState.str(body, "bitlink_id"), false);
        }
        if (is(r, "PATCH", 4) && p1.equals("custom_bitlinks")) {
            return state.customize(u, s[2] + "/" + s[3], ApiState.str(r.json(), "bitlink_id"), true);
        }
        if (is(r, "POST", 2) && p1.equals("shorten")) {
            return state.shorten(u, r.json());
        }
        if (is(r, "POST", 2) && p1.equals("shareable_reports")) {
            return state.shareableReport(u, r.json());
        }
        if (is(r, "POST", 4) && p1.equals("launchpads") && s[3].equals("image_upload")) {
            byte[] position = multipartPart(r, "position");
            return state.storeImage(u, s[2], position == null ? "" : new String(position, StandardCharsets.UTF_8), multipartPart(r, "image"));
        }
        throw ApiState.err(404, "NOT_FOUND");
    }

    /** The bytes of the named part of a multipart/form-data body, or null. */
    private static byte[] multipartPart(Request r, String name) {
        String body = new String(r.body, StandardCharsets.ISO_8859_1); // byte-for-byte
        String type = r.header("Content-Type");
        String boundary = null;
        if (type != null && type.contains("boundary=")) {
            boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "").split(";")[0].trim();
        } else if (body.startsWith("--") && body.indexOf("\r\n") > 2) {
            boundary = body.substring(2, body.indexOf("\r\n"));
        }
        if (boundary == null) {
            throw ApiState.err(400, "BAD_REQUEST");
        }
        for (String part : body.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            if (headers.contains("name=\"" + name + "\"")) {
                String content = part.substring(headerEnd + 4);
                if (content.endsWith("\r\n")) {
                    content = content.substring(0, content.length() - 2);
                }
                return content.getBytes(StandardCharsets.ISO_8859_1);
            }
        }
        return null;
    }
}
