package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's HTTP servers: one small server on this machine for the
 * main API, the version tracker, the portal and push services, NPS, metrics, the comments REST
 * service ({@link Comments}) and the comments socket ({@link CommentsSocket}). A run points the
 * app at it with the system property {@code app.server} (app.api.ServerAddress), e.g.
 * {@code System.setProperty("app.server", Server.start(0).url())}; each service keeps its path
 * (push under /push-notifications). Answers are computed from what {@link Store} holds and
 * receives, in the envelopes the app's parsers read: DataResponse (success, message, code,
 * version, data, time) for the v1.1/v1.2 API, Api3Response (success, error, payload) for
 * v1.3/v1.4. Unknown paths: 404.
 */
public final class Server {

    private static final Pattern UPDATE_RULE = Pattern.compile("/api/v1/([^/]+)/android/version/([^/]+)/updaterule");
    private static final Pattern BULL_EXTRA = Pattern.compile("/v1\\.2/bulls/([^/]+)/extra");
    private static final Pattern BANDIT = Pattern.compile("/v1\\.3/bandit/([^/]+)/(suggestion|event)");
    private static final Pattern REVIEW = Pattern.compile("/v1\\.2/pdd/schools/(\\d+)/review(?:/(\\d+))?");
    private static final Pattern PUSH = Pattern.compile("/push-notifications(?:-dev)?/(register|replace|unregister|subscribe|unsubscribe)(?:/([^/]+))?");

    private final HttpServer http;
    private final ExecutorService executor;
    private final Store store = new Store();
    private final CommentsSocket socket = new CommentsSocket();
    private final Comments comments = new Comments(socket);

    private Server(HttpServer http, ExecutorService executor) {
        this.http = http;
        this.executor = executor;
    }

    /** Starts the server on 127.0.0.1; port 0 takes any free port. */
    public static Server start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ExecutorService executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        Server server = new Server(http, executor);
        http.createContext("/", server::handle);
        http.setExecutor(executor);
        http.start();
        server.socket.start();
        return server;
    }

    /** The base URL to put in the {@code app.server} property. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** What the server holds; a test's own calls add rules, receipts, features, surveys. */
    public Store store() {
        return store;
    }

    /** The thread rooms that the comments socket's clients have joined ("/threads/type/name"). */
    public List<String> socketRooms() {
        return socket.rooms();
    }

    public void stop() {
        http.stop(0);
        socket.stop();
        executor.shutdownNow();
    }

    /** Runs the server until the process ends: {@code java server.Server [port]}. */
    public static void main(String[] args) throws IOException {
        Server server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("app.server=" + server.url());
    }

    /** One request as the handlers read it. */
    static final class Request {
        final String method;
        final String path;
        final Map<String, List<String>> params = new LinkedHashMap<>();
        final String body;
        final HttpExchange exchange;

        Request(HttpExchange exchange, String body) {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            String p = exchange.getRequestURI().getRawPath().replaceAll("/+", "/");
            this.path = p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
            this.body = body;
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(body, params);
            } else if (type != null && type.startsWith("multipart/form-data") && type.contains("boundary=")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), params);
            }
        }

        /** A query or form value (the first of its name, also under name[]). */
        String param(String name) {
            List<String> values = params.getOrDefault(name, params.get(name + "[]"));
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        /** Every value of a name (repeated, under name[], or comma-joined). */
        List<String> values(String name) {
            List<String> values = new ArrayList<>();
            List<String> given = new ArrayList<>(params.getOrDefault(name, Collections.emptyList()));
            given.addAll(params.getOrDefault(name + "[]", Collections.emptyList()));
            for (String value : given) {
                for (String part : value.split(",")) {
                    if (!part.isEmpty()) {
                        values.add(part);
                    }
                }
            }
            return values;
        }

        long number(String name, long fallback) {
            String v = param(name);
            return v != null && v.matches("-?\\d+") ? Long.parseLong(v) : fallback;
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The value of a cookie the request carries (its Cookie header), or null. */
        String cookie(String name) {
            String header = header("Cookie");
            for (String pair : header != null ? header.split(";") : new String[0]) {
                int eq = pair.indexOf('=');
                if (eq > 0 && pair.substring(0, eq).trim().equals(name)) {
                    return pair.substring(eq + 1).trim();
                }
            }
            return null;
        }

        /** The form values as one map (first value of each name). */
        Map<String, String> form() {
            Map<String, String> form = new LinkedHashMap<>();
            for (String name : params.keySet()) {
                form.put(name, param(name));
            }
            return form;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status;
        String body;
        Map<String, String> headers = new LinkedHashMap<>();
        try {
            Request request = new Request(exchange, read(exchange.getRequestBody()));
            Object answer = route(request, headers);
            if (answer == null) {
                status = 404;
                body = Json.write(Json.obj("success", false, "message", "Not found", "code", 404L));
            } else {
                status = answer instanceof Status ? ((Status) answer).code : 200;
                body = answer instanceof Page ? ((Page) answer).html
                        : Json.write(answer instanceof Status ? ((Status) answer).body : answer);
                if (answer instanceof Page) {
                    headers.put("Content-Type", "text/html; charset=utf-8");
                }
            }
        } catch (RuntimeException e) {
            status = 400;
            body = Json.write(Json.obj("success", false, "message", String.valueOf(e.getMessage()), "code", 400L));
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        for (Map.Entry<String, String> h : headers.entrySet()) {
            exchange.getResponseHeaders().set(h.getKey(), h.getValue());
        }
        if (status == 304) {
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** An HTML page (the accounts site's), answered as text/html. */
    private static final class Page {
        final String html;

        Page(String html) {
            this.html = html;
        }
    }

    /** An answer with a status other than 200. */
    private static final class Status {
        final int code;
        final Object body;

        Status(int code, Object body) {
            this.code = code;
            this.body = body;
        }
    }

    /** The answer to a request, or null for a path the servers do not have. */
    private Object route(Request r, Map<String, String> headers) {
        String m = r.method;
        String p = r.path;
        Matcher match;
        if ((match = UPDATE_RULE.matcher(p)).matches() && m.equals("GET")) {
            return store.updateRule(match.group(1), match.group(2));
        }
        if ((match = PUSH.matcher(p)).matches() && m.equals("POST")) {
            return push(r, match.group(1), match.group(2));
        }
        if (p.startsWith("/backend/")) {
            return comments.answer(m, p, r);
        }
        // the comments socket (socket.io, websocket transport) listens on its own port
        if (p.equals("/socket.io") && m.equals("GET")) {
            headers.put("Location", socket.url() + "/socket.io/?" + r.exchange.getRequestURI().getRawQuery());
            return new Status(307, Json.obj());
        }
        switch (m + " " + p) {
            // results sync: posted results are stored and echoed by later GETs
            case "POST /v1.2/pdd/tickets":
                store.postResults("tickets", Json.parse(r.param("data")), "ticketId", "category");
                return data(Json.obj());
            case "POST /v1.1/pdd/answers":
                store.postResults("answers", Json.parse(r.param("data")), "questionId", "category");
                return data(Json.obj());
            case "POST /v1.1/pdd/themes":
                store.postResults("themes", Json.parse(r.param("data")), "themeId", "category");
                return data(Json.obj());
            case "GET /v1.2/pdd/tickets":
                return results("tickets", r, headers);
            case "GET /v1.1/pdd/answers":
                return results("answers", r, headers);
            case "GET /v1.1/pdd/themes":
                return results("themes", r, headers);
            case "POST /v1.1/pdd/clear":
                store.clearResults();
                return data(Json.obj());
            // marathon rating from the posted sessions
            case "GET /v1.2/pdd/marathon":
                return data(store.marathonRating(r.param("deviceId"), r.param("category")));
            case "POST /v1.2/pdd/marathon":
                return data(store.postMarathon(r.param("deviceId"), r.param("category"),
                        r.number("correctCount", 0), r.number("elapsedTime", 0)));
            case "PUT /v1.2/pdd/marathon":
                return data(store.putNick(r.param("deviceId"), r.param("nick")));
            // dashboard bulletins
            case "POST /v1.4/pdd/recommendations": {
                Map<?, ?> q = (Map<?, ?>) Json.parse(r.body);
                List<?> categories = q.get("licenseCategories") instanceof List ? (List<?>) q.get("licenseCategories") : new ArrayList<>();
                List<?> blacklist = q.get("blacklist") instanceof List ? (List<?>) q.get("blacklist") : new ArrayList<>();
                long page = q.get("page") instanceof Number ? ((Number) q.get("page")).longValue() : 1;
                long limit = q.get("limit") instanceof Number ? ((Number) q.get("limit")).longValue() : 10;
                return api3(store.recommendations(categories, q.get("regionId"), q.get("cityId"), blacklist, page, limit));
            }
            case "POST /v1.3/bulls/personal/with_block_viewed":
                return api3(store.personalBulls(r.number("limit", 10), r.values("blacklist"), r.param("region"), r.param("city")));
            case "GET /v1.3/features/list":
                return api3(store.features());
            case "GET /v1.4/common/ring":
                return api3(Json.obj("ring", store.newRing()));
            // portal API: the unread messages; the answer renews the session token in its current
            // form (set-cookie "boobs", which the app's auth-token migration reads)
            case "GET /v1.2/user/messages/unread":
                headers.put("Set-Cookie", "boobs=" + store.newSessionToken() + "; Path=/");
                return data(Json.obj("count", 0L));
            case "GET /v1.4/pdd/publications":
                return api3(store.publications(r.number("page", 1), r.number("perPage", 20)));
            // paid themes: statuses from the stored purchases
            case "GET /v1.3/pdd/paid/themes":
                return api3(store.paidThemes(r.param("deviceId")));
            case "POST /v1.3/pdd/paid/themes":
                store.validateReceipt(r.param("deviceId"), r.body);
                return api3(store.paidThemes(r.param("deviceId")));
            // content auto-update
            case "GET /v1.3/pdd/version":
                return api3(Json.obj("questionDatabase", store.contentVersion("questions", r.param("questionDatabaseVersion")),
                        "rulesDatabase", store.contentVersion("rules", r.param("rulesDatabaseVersion"))));
            case "GET /v1.2/pdd/data/questions":
                return data(Json.obj("questions", store.content("questions", "questions", new ArrayList<>())));
            case "GET /v1.4/pdd/data/themes":
                return api3(store.content("questions", "themes", new ArrayList<>()));
            case "GET /v1.2/pdd/rules":
                return data(Json.obj("rootIDs", store.content("rules", "rootIDs", new ArrayList<>()),
                        "items", store.content("rules", "items", Json.obj())));
            case "GET /v1.2/pdd/profile":
                return data(store.profile(r.param("deviceId"), r.header("X-Auth-Token")));
            // the accounts site: the sign-in page, and the check of a Google code, which signs the
            // code's user in and opens the signed-in page with the session (token and ring) in its address;
            // the session is also the site's "boobs" cookie, which the web view sends to the site's pages
            case "GET /fauth/login":
                return new Page("<html><body><form method=\"post\" action=\"/fauth/login\"><input name=\"login\"/>"
                        + "<input name=\"password\" type=\"password\"/><button>Войти</button></form>"
                        + "<a href=\"https://accounts.google.com/o/oauth2/auth\">Google</a></body></html>");
            case "POST /fauth/login": {
                if (r.param("login") == null || r.param("login").isEmpty()) {
                    return new Status(400, Json.obj("success", false, "message", "login is missing"));
                }
                String token = store.signIn("form:" + r.param("login"));
                headers.put("Set-Cookie", "boobs=" + token + "; Path=/");
                headers.put("Location", "/fauth/done?boobs=" + token + "&ring=" + store.newRing());
                return new Status(302, Json.obj());
            }
            case "GET /fauth/done":
                return new Page("<html><body>OK</body></html>");
            case "GET /fauth/verify": {
                if (r.param("code") == null) {
                    return new Status(400, Json.obj("success", false, "message", "code is missing"));
                }
                String token = store.signIn(r.param("code"));
                headers.put("Set-Cookie", "boobs=" + token + "; Path=/");
                headers.put("Location", "/fauth/done?boobs=" + token + "&ring=" + store.newRing());
                return new Status(302, Json.obj());
            }
            // the account deletion page: its form posts back with the completion address; the post deletes
            // the account of the session its "boobs" cookie names, then goes on to that address
            case "GET /delete-account":
                return new Page("<html><body><form method=\"post\" action=\"/delete-account\">"
                        + "<input type=\"hidden\" name=\"completeUrl\" value=\"" + escape(r.param("completeUrl")) + "\"/>"
                        + "<button>Удалить</button></form></body></html>");
            case "POST /delete-account": {
                if (r.param("completeUrl") == null || r.param("completeUrl").isEmpty()) {
                    return new Status(400, Json.obj("success", false, "message", "completeUrl is missing"));
                }
                if (!store.deleteAccount(r.cookie("boobs"))) {
                    return new Status(403, Json.obj("success", false, "message", "not signed in"));
                }
                headers.put("Location", r.param("completeUrl"));
                return new Status(302, Json.obj());
            }
            case "PUT /v1.2/pdd/profile":
                return data(store.saveProfile(r.param("deviceId"), r.param("nickName"), r.param("surname"),
                        r.param("cityId") != null ? r.number("cityId", 0) : null,
                        r.param("schoolId") != null ? r.number("schoolId", 0) : null));
            // car-selection quiz: the questionnaire's steps, then the models that fit the answers
            case "POST /v1.4/pdd/carselect/getQuestion": {
                Object step = ((Map<?, ?>) Json.parse(r.body)).get("step");
                return api3(store.quizQuestion(step instanceof Number ? ((Number) step).longValue() : 1));
            }
            case "POST /v1.4/pdd/carselect/getResult": {
                Object answers = ((Map<?, ?>) Json.parse(r.body)).get("answers");
                return api3(store.quizResult(answers instanceof Map ? (Map<?, ?>) answers : Json.obj()));
            }
            // dictation event (legacy): v1.2 and v1.3 paths, one envelope both readers accept
            case "GET /v1.2/pdd/dictation":
            case "GET /v1.3/pdd/dictation":
                return dictation(store.dictationStatus(r.param("deviceId")));
            case "POST /v1.2/pdd/dictation":
            case "POST /v1.3/pdd/dictation":
                return dictation(store.saveDictation(r.param("deviceId"), r.form()));
            case "PUT /v1.2/pdd/dictation/login":
            case "PUT /v1.3/pdd/dictation/login":
                return dictation(store.dictationLogin(r.param("deviceId"), r.param("login")));
            case "PUT /v1.3/pdd/dictation/subscribe":
                return dictation(store.dictationContacts(r.param("deviceId"), r.form()));
            case "GET /v1.3/pdd/dictation/top":
                return dictation(store.dictationTop(r.param("deviceId")));
            case "GET /v1.2/pdd/user/reviews":
                return data(Json.obj("reviews", store.reviews(r.param("deviceId"))));
            case "GET /v1.2/pdd/geo":
                return data(Json.obj("extraRegionsEnabled", store.extraRegionsEnabled()));
            case "POST /v1.2/pdd/feedback":
                store.addFeedback(r.form());
                return data(Json.obj());
            // metrics and NPS
            case "POST /v1.2/stat/appLog": {
                Object events = ((Map<?, ?>) Json.parse(r.body)).get("data");
                if (!(events instanceof List)) {
                    return new Status(422, Json.obj("success", false, "message", "data is not a list", "code", 422L, "data", null));
                }
                store.addMetricEvents((List<?>) events);
                return Json.obj("success", true, "message", null, "code", null, "data", Json.obj());
            }
            // city-picker dictionary: 304 while the server holds none newer than the app's
            case "GET /v1.2/bulls/dictionary": {
                String tag = store.dictionaryTag();
                String sent = r.header("If-None-Match");
                if (tag == null || tag.equals(sent)) {
                    return sent != null ? new Status(304, null) : null;
                }
                headers.put("ETag", tag);
                headers.put("Last-Modified", tag);
                return Json.obj("success", true, "data", store.dictionary());
            }
            case "GET /api/widget":
                return store.surveys(r.values("slug"));
            case "POST /api/vote":
                store.vote(r.form());
                return Json.obj("success", true);
            default:
                break;
        }
        if ((match = REVIEW.matcher(p)).matches() && (m.equals("POST") || m.equals("PUT"))) {
            Long reviewId = match.group(2) != null ? Long.valueOf(match.group(2)) : null;
            if (m.equals("POST") == (reviewId == null)) {
                Map<String, Object> review = store.saveReview(r.param("deviceId"), Long.parseLong(match.group(1)), reviewId, r.form());
                return review != null ? data(Json.obj("review", review)) : null;
            }
        }
        if ((match = BULL_EXTRA.matcher(p)).matches() && m.equals("GET")) {
            return store.considerBull(match.group(1), r.param("rid")) ? api3(Json.obj("id", match.group(1))) : null;
        }
        if ((match = BANDIT.matcher(p)).matches()) {
            if (match.group(2).equals("event") && m.equals("POST")) {
                store.banditEvent(r.param("bandit") != null ? r.param("bandit") : match.group(1), r.param("arm"));
                return api3(Json.obj());
            }
            if (match.group(2).equals("suggestion") && m.equals("GET")) {
                String arm = store.banditSuggestion(r.param("for") != null ? r.param("for") : match.group(1));
                return arm != null ? api3(Json.obj("id", arm))
                        : new Status(404, Json.obj("success", false, "error",
                                Json.obj("type", "not_found", "userMessage", "No arms yet", "payload", null), "payload", null));
            }
        }
        return null;
    }

    private Object results(String kind, Request r, Map<String, String> headers) {
        List<Object> changed = store.resultsSince(kind, r.param("uid"));
        headers.put("Last-Modified", store.lastModified());
        headers.put("X-Pdd-Cleared-Date", store.clearedDate());
        return data(changed);
    }

    /** The push service's {"result": "ok"} or {"result": "ERROR", "message": ...}. */
    private Object push(Request r, String action, String channel) {
        String token = r.param("device_token");
        String error;
        switch (action) {
            case "register":
                error = store.pushRegister(token, r.header("Device-Id"), r.header("User-Id"), r.param("ring"),
                        r.param("channel"), "1".equals(r.param("purge_channels")));
                break;
            case "subscribe":
            case "unsubscribe":
                error = store.pushSubscribe(token, channel, action.equals("subscribe"));
                break;
            case "replace":
                error = store.pushReplace(token, r.param("new_token"));
                break;
            default:
                error = store.pushUnregister(token);
        }
        return error == null ? Json.obj("result", "ok") : Json.obj("result", "ERROR", "message", error);
    }

    private static Map<String, Object> data(Object data) {
        return Json.obj("success", true, "message", null, "code", null, "version", null, "data", data, "time", 0L);
    }

    /** The dictation answer: DictationResponse (success, code, data, error) and DromResponse read it alike. */
    private static Map<String, Object> dictation(Object data) {
        return Json.obj("success", true, "code", 0L, "message", null, "data", data, "error", null, "time", 0L,
                "version", null);
    }

    private static Map<String, Object> api3(Object payload) {
        return Json.obj("success", true, "error", null, "payload", payload);
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }

    private static void parseForm(String text, Map<String, List<String>> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            into.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }
    }

    /** The text parts of a multipart form (file parts are kept as their text too). */
    private static void parseMultipart(String body, String boundary, Map<String, List<String>> into) {
        for (String part : body.split("--" + Pattern.quote(boundary.replace("\"", "")))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part.substring(0, split));
            if (name.find()) {
                String value = part.substring(split + 4);
                value = value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value;
                into.computeIfAbsent(name.group(1), k -> new ArrayList<>()).add(value);
            }
        }
    }

    /** The text as an HTML attribute value (none: empty). */
    private static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
