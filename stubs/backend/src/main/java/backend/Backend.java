package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the app's backend REST API ({@code https://mobile-api.shop.example/v5/}), which can't
 * be had here. A small HTTP server on 127.0.0.1 that answers the endpoints the app calls, in the
 * JSON shapes of the app's model classes, and keeps what the app posts (leads, users, OTP logins,
 * sessions, device tokens, chat accounts) in memory, where later calls read it back. The catalog it
 * serves (cities, storefront sections, side menu, search layout) is plain data in
 * {@code backend/catalog.json}. The app is pointed at it with the system property
 * {@code mellatra.api.host} (see the app's ClientGenerator); errors come back as the app's
 * ErrorObject ({@code {"httpCode", "message"}}).
 *
 * <p>No SMS gateway either: an OTP is "sent" by printing it, and {@link #lastOtp(String)} reads it.
 */
public final class Backend {

    static final int OTP_LENGTH = 6;
    static final long OTP_VALIDITY_MS = 10 * 60 * 1000L;
    static final int OTP_MAX_ATTEMPTS = 5;
    static final int OTP_RETRY_INTERVAL_S = 30;

    final Gson gson = new GsonBuilder().serializeNulls().create();
    private final JsonObject catalog;
    private final HttpServer server;
    private final List<Route> routes = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private final AtomicLong nextCustomerId = new AtomicLong(5000001);

    // What the app posted: all guarded by "this".
    final Map<String, JsonObject> users = new HashMap<>();      // customerId -> User
    final Map<String, String> userByPhone = new HashMap<>();     // phone -> customerId
    final Map<String, String> sessions = new HashMap<>();        // access token -> customerId
    private final Map<String, Otp> otps = new HashMap<>();               // phone -> pending OTP
    private final Map<String, JsonObject> leads = new HashMap<>();       // customerId -> CreateUserRequest
    private final Map<String, Map<String, String>> deviceDetails = new HashMap<>(); // id -> profiling form
    private final Map<String, JsonObject> chatAccounts = new HashMap<>(); // customerId -> {jid, password}
    /** The chat server stand-in, which knows the chat accounts handed out here; not running until started. */
    private final ChatServer chat = new ChatServer();
    final Schedule schedule = new Schedule();
    private final Map<String, java.util.Set<String>> connectedApps = new HashMap<>(); // customerId -> partner app ids

    private static final class Otp {
        final String code;
        final long expiresAt;
        int wrongAttempts;

        Otp(String code, long expiresAt) {
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    /** An error answer: the HTTP status and the message the app shows. */
    static final class ApiError extends Exception {
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** One request as the handlers see it. */
    static final class Call {
        String method;
        Map<String, String> path = new HashMap<>();
        Map<String, String> query = new HashMap<>();
        String rawQuery;
        String authorization;
        String rawBody;

        JsonObject json() {
            try {
                JsonElement e = JsonParser.parseString(rawBody);
                return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } catch (Exception ex) {
                return new JsonObject();
            }
        }

        Map<String, String> form() {
            return parseQuery(rawBody);
        }

        /** Every value of a query parameter that the request repeats (a list sent as key=a&key=b). */
        List<String> queryAll(String key) {
            List<String> values = new ArrayList<>();
            if (rawQuery == null) return values;
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8).equals(key)) {
                    values.add(URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
            return values;
        }
    }

    interface Handler {
        Object handle(Call call) throws ApiError;
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.segments = pattern.split("/");
            this.handler = handler;
        }

        boolean matches(String method, String[] parts, Map<String, String> vars) {
            if (!this.method.equals(method) || parts.length != segments.length) return false;
            for (int i = 0; i < parts.length; i++) {
                if (segments[i].startsWith("{")) {
                    vars.put(segments[i].substring(1, segments[i].length() - 1), parts[i]);
                } else if (!segments[i].equals(parts[i])) {
                    return false;
                }
            }
            return true;
        }
    }

    private Backend(int port) throws IOException {
        try (InputStream in = Backend.class.getResourceAsStream("catalog.json")) {
            catalog = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::serve);
        addRoutes();
        // Customers who signed up before (on the website): their accounts hold a name and an e-mail already.
        for (JsonElement e : resource("user.json").getAsJsonArray("customers")) {
            JsonObject customer = e.getAsJsonObject();
            JsonObject user = newUser(string(customer, "primaryPhoneNumber"));
            for (Map.Entry<String, JsonElement> f : customer.entrySet()) user.add(f.getKey(), f.getValue().deepCopy());
        }
    }

    /** A new account for this phone number, kept under a new customerId. */
    private JsonObject newUser(String phone) {
        String customerId = String.valueOf(nextCustomerId.getAndIncrement());
        JsonObject user = new JsonObject();
        user.addProperty("customerId", customerId);
        user.addProperty("primaryPhoneNumber", phone);
        user.addProperty("referralCode", "NB" + customerId);
        user.addProperty("credits", "0");
        users.put(customerId, user);
        userByPhone.put(phone, customerId);
        return user;
    }

    /** Starts a server on a free port of 127.0.0.1. */
    /** A data file of this package ({@code backend/<name>}), parsed. */
    static JsonObject resource(String name) {
        try (InputStream in = Backend.class.getResourceAsStream(name)) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(name, e);
        }
    }

    public static Backend start() throws IOException {
        return start(0);
    }

    public static Backend start(int port) throws IOException {
        Backend backend = new Backend(port);
        backend.server.start();
        return backend;
    }

    /** A file of this package ({@code backend/<name>}), as it is (a picture). */
    static byte[] bytes(String name) {
        try (InputStream in = Backend.class.getResourceAsStream(name)) {
            return in.readAllBytes();
        } catch (IOException e) {
            throw new IllegalStateException(name, e);
        }
    }

    /** The host to give the app ({@code mellatra.api.host}); the API lives under /v5/. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        chat.stop();
    }

    /** The chat server stand-in (start it, and give the app its address as {@code mellatra.chat.host}). */
    public ChatServer chat() {
        return chat;
    }

    /** The clock (ms) of what the backend does later on its own; the wall clock unless set. */
    public void clock(java.util.function.LongSupplier clock) {
        schedule.clock(clock);
    }

    /** The jid of the user's chat account, or null when the app has not asked for one. */
    synchronized String chatJid(String customerId) {
        JsonObject account = chatAccounts.get(customerId);
        return account == null ? null : string(account, "jid");
    }

    /** The OTP last "sent by SMS" to this phone number, or null. */
    public synchronized String lastOtp(String phoneNumber) {
        Otp otp = otps.get(phoneNumber);
        return otp == null ? null : otp.code;
    }

    public static void main(String[] args) throws Exception {
        Backend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Backend stand-in listening on " + backend.url() + "/v5/ (run the app with -Dmellatra.api.host=" + backend.url() + ")");
        backend.chat.start();
        System.out.println("Chat stand-in listening on " + backend.chat.address() + " (-D" + ChatServer.HOST_PROPERTY + "=" + backend.chat.address() + ")");
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------------------------ routes

    private void addRoutes() {
        // Sign-in: anonymous lead, then phone number + OTP.
        route("POST", "createLead", this::createLead);
        route("POST", "login", this::login);
        route("POST", "otp/resend", this::resendOtp);
        route("PUT", "otp/verify", this::verifyOtp);
        route("PUT", "users/{userId}/signout", this::signOut);
        route("PUT", "users/{userId}/profilingdetail", this::profilingDetail);
        route("POST", "users/{userId}/xmpp/account", this::chatAccount);
        route("GET", "partners/users/{userId}", this::connectedApps);
        route("GET", "partners/{connectedAppId}/redirect/{userId}", this::connectApp);
        route("DELETE", "partners/{connectedAppId}/users/{userId}", this::disconnectApp);
        // Home screen.
        route("GET", "ping", c -> status("UP"));
        // The app's config file (its bundled config's fileUrl), newer than the one the app bundles.
        route("GET", "config/application_config.json", c -> resource("application_config.json"));
        route("GET", "dynamic/sidemenu", this::sideMenu);
        route("GET", "layout/search", c -> catalog.get("search"));
        route("POST", "storefront/composit", this::storefront);
        route("POST", "storefront", this::storefront);
        route("GET", "locations", this::locations);
        route("GET", "locations/name", this::locationName);
        // A plain picture (one solid colour) for the data's pictures that have none of their own.
        route("GET", "images/placeholder.png", c -> bytes("placeholder.png"));
        HomeRoutes.add(this);
        MerchantListRoutes.add(this);
        ReservationRoutes.add(this);
        MerchantDetailRoutes.add(this);
        MdpRoutes.add(this);
        OrderRoutes.add(this);
        PaymentRoutes.add(this);
        UserRoutes.add(this);
        RewardsRoutes.add(this);
    }

    void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        Object answer;
        try {
            String path = exchange.getRequestURI().getPath();
            if (!path.startsWith("/v5/")) throw new ApiError(404, "Not found");
            String[] parts = path.substring(4).replaceAll("/+$", "").split("/");
            Call call = new Call();
            call.method = exchange.getRequestMethod();
            call.rawQuery = exchange.getRequestURI().getRawQuery();
            call.query = parseQuery(call.rawQuery);
            call.authorization = exchange.getRequestHeaders().getFirst("Authorization");
            call.rawBody = readAll(exchange.getRequestBody());
            Route route = null;
            for (Route r : routes) {
                Map<String, String> vars = new HashMap<>();
                if (r.matches(call.method, parts, vars)) {
                    route = r;
                    call.path = vars;
                    break;
                }
            }
            if (route == null) throw new ApiError(404, "Not found: " + call.method + " " + path);
            answer = route.handler.handle(call);
        } catch (ApiError e) {
            status = e.status;
            answer = error(e.status, e.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            answer = error(500, "We are facing technical issues at the moment. Please try again later");
        }
        byte[] bytes = answer instanceof byte[] ? (byte[]) answer : gson.toJson(answer == null ? JsonNull.INSTANCE : answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", answer instanceof byte[] ? "image/png" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ----------------------------------------------------------------------------- sign-in

    private synchronized Object createLead(Call c) {
        String id = String.valueOf(nextCustomerId.getAndIncrement());
        leads.put(id, c.json());
        JsonObject user = new JsonObject();
        user.addProperty("customerId", id);
        return user;
    }

    private synchronized Object login(Call c) throws ApiError {
        String phone = validPhone(c.json());
        sendOtp(phone);
        JsonObject answer = new JsonObject();
        answer.addProperty("otpRetryInterval", OTP_RETRY_INTERVAL_S);
        return answer;
    }

    private synchronized Object resendOtp(Call c) throws ApiError {
        String phone = validPhone(c.json());
        sendOtp(phone);
        JsonObject answer = new JsonObject();
        answer.addProperty("message", "We have sent a new OTP to +91 " + phone);
        return answer;
    }

    private synchronized Object verifyOtp(Call c) throws ApiError {
        JsonObject body = c.json();
        String phone = validPhone(body);
        String code = string(body, "otp");
        Otp otp = otps.get(phone);
        if (otp == null) throw new ApiError(400, "Please request an OTP first");
        if (System.currentTimeMillis() > otp.expiresAt) {
            otps.remove(phone);
            throw new ApiError(400, "This OTP has expired. Please request a new one");
        }
        if (!otp.code.equals(code)) {
            if (++otp.wrongAttempts >= OTP_MAX_ATTEMPTS) {
                otps.remove(phone);
                throw new ApiError(400, "Too many wrong attempts. Please request a new OTP");
            }
            throw new ApiError(400, "The OTP you entered is incorrect");
        }
        otps.remove(phone);
        String customerId = userByPhone.get(phone);
        boolean existing = customerId != null;
        if (!existing) customerId = string(newUser(phone), "customerId");
        String token = UUID.randomUUID().toString();
        sessions.put(token, customerId);
        JsonObject answer = new JsonObject();
        answer.addProperty("existingCustomer", existing);
        answer.addProperty("accessToken", token);
        answer.addProperty("customerId", customerId);
        answer.add("customer", users.get(customerId).deepCopy());
        return answer;
    }

    private synchronized Object signOut(Call c) throws ApiError {
        signedInUser(c);
        sessions.remove(c.authorization);
        JsonObject answer = new JsonObject();
        answer.addProperty("successMsg", "You have been signed out");
        return answer;
    }

    /** Device token, advertising id and notification state of a user or a lead. */
    private synchronized Object profilingDetail(Call c) throws ApiError {
        String id = c.path.get("userId");
        if (!users.containsKey(id) && !leads.containsKey(id)) throw new ApiError(404, "Unknown user");
        Map<String, String> details = deviceDetails.computeIfAbsent(id, k -> new LinkedHashMap<>());
        details.putAll(c.query);
        details.putAll(c.form());
        return status("success");
    }

    private synchronized Object chatAccount(Call c) throws ApiError {
        String id = signedInUser(c);
        return chatAccounts.computeIfAbsent(id, k -> {
            JsonObject account = new JsonObject();
            account.addProperty("jid", k + "@chat.shop.example");
            account.addProperty("password", Long.toHexString(random.nextLong()));
            chat.register(string(account, "jid"), string(account, "password"));
            return account;
        }).deepCopy();
    }

    /** Partner apps the user connected (their ids). */
    private synchronized Object connectedApps(Call c) throws ApiError {
        String id = signedInUser(c);
        JsonArray connApps = new JsonArray();
        for (String app : connectedApps.getOrDefault(id, java.util.Set.of())) connApps.add(app);
        JsonObject answer = new JsonObject();
        answer.add("apps", new JsonArray());
        answer.add("connApps", connApps);
        return answer;
    }

    /**
     * Where the partner's sign-in page sends the user's browser once they allow it (the app's redirect_url with the
     * customer id after it), with its authorization code: the app is connected for that user.
     */
    private synchronized Object connectApp(Call c) throws ApiError {
        String id = c.path.get("userId");
        if (!users.containsKey(id)) throw new ApiError(404, "Unknown user");
        if (c.query.get("code") == null || c.query.get("code").isEmpty()) throw new ApiError(400, "The partner did not authorize the connection");
        connectedApps.computeIfAbsent(id, k -> new java.util.LinkedHashSet<>()).add(c.path.get("connectedAppId"));
        return status("success");
    }

    /** Disconnects a partner app the user connected. */
    private synchronized Object disconnectApp(Call c) throws ApiError {
        String id = signedInUser(c);
        if (!connectedApps.getOrDefault(id, new java.util.HashSet<>()).remove(c.path.get("connectedAppId"))) {
            throw new ApiError(404, "This app is not connected");
        }
        return status("success");
    }

    private void sendOtp(String phone) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < OTP_LENGTH; i++) code.append(random.nextInt(10));
        otps.put(phone, new Otp(code.toString(), System.currentTimeMillis() + OTP_VALIDITY_MS));
        System.out.println("[backend] SMS to +91 " + phone + ": your OTP is " + code);
    }

    private static String validPhone(JsonObject body) throws ApiError {
        String phone = string(body, "phoneNumber");
        if (phone == null || !phone.matches("[6-9][0-9]{9}")) {
            throw new ApiError(400, "Please enter a valid 10 digit mobile number");
        }
        return phone;
    }

    /** The customer whose session token came with the call; it must be the user of the path. */
    synchronized String signedInUser(Call c) throws ApiError {
        String id = c.authorization == null ? null : sessions.get(c.authorization);
        if (id == null || !id.equals(c.path.get("userId"))) {
            throw new ApiError(412, "Your session has expired. Please log in again");
        }
        return id;
    }

    synchronized boolean isSignedIn(Call c) {
        return c.authorization != null && sessions.containsKey(c.authorization);
    }

    // ------------------------------------------------------------------------------- home screen

    private Object sideMenu(Call c) {
        JsonObject menu = catalog.getAsJsonObject("sideMenu");
        JsonArray items = new JsonArray();
        items.addAll(menu.getAsJsonArray(isSignedIn(c) ? "signedIn" : "signedOut").deepCopy());
        items.addAll(menu.getAsJsonArray("common").deepCopy());
        // A partner's connect link (redirect_url left open) sends the partner's sign-in back to this server.
        for (JsonElement e : items) {
            String link = string(e.getAsJsonObject(), "deeplink");
            if (link == null || !link.endsWith("redirect_url=")) continue;
            String partner = parseQuery(link.substring(link.indexOf('?') + 1)).get("key");
            e.getAsJsonObject().addProperty("deeplink", link + URLEncoder.encode(
                    url() + "/v5/partners/" + partner + "/redirect/", StandardCharsets.UTF_8));
        }
        JsonObject answer = new JsonObject();
        answer.add("sideMenuItemList", items);
        answer.add("requiredPermissionsForFB", new JsonArray());
        return answer;
    }

    /**
     * The storefront, a page of sections at a time: the first page without lastFetchedSectionId,
     * the next ones after the section it names; lastRetrievedSectionId is null on the last page.
     * Sections the app has dismissed (dismissibleMap keys) are left out.
     */
    private Object storefront(Call c) {
        JsonObject sf = catalog.getAsJsonObject("storefront");
        JsonObject dismissed = c.json().has("dismissibleMap") && c.json().get("dismissibleMap").isJsonObject()
                ? c.json().getAsJsonObject("dismissibleMap") : new JsonObject();
        List<JsonObject> sections = new ArrayList<>();
        for (JsonElement e : sf.getAsJsonArray("sections")) {
            JsonObject section = HomeRoutes.forUser(this, c, e.getAsJsonObject());
            if (section != null && !dismissed.has(section.get("uniqueKey").getAsString())) sections.add(section);
        }
        String after = c.query.get("lastFetchedSectionId");
        int start = 0;
        if (after != null) {
            start = sections.size();
            for (int i = 0; i < sections.size(); i++) {
                if (sections.get(i).get("sectionId").getAsString().equals(after)) start = i + 1;
            }
        }
        int end = Math.min(sections.size(), start + sf.get("pageSize").getAsInt());
        JsonArray page = new JsonArray();
        for (int i = start; i < end; i++) page.add(sections.get(i).deepCopy());

        JsonObject storefront = new JsonObject();
        storefront.addProperty("vertical", c.query.getOrDefault("vertical", sf.get("vertical").getAsString()));
        storefront.add("sections", page);
        storefront.add("items", new JsonArray());
        storefront.add("storeFrontId", sf.get("storeFrontId"));
        storefront.addProperty("lastRetrievedSectionId", end < sections.size() ? sections.get(end - 1).get("sectionId").getAsInt() : null);
        storefront.addProperty("lastFetchedSectionPosition", end - 1);

        JsonObject answer = new JsonObject();
        answer.addProperty("updatedResponseTime", System.currentTimeMillis());
        answer.addProperty("isCallForPagination", after != null);
        answer.addProperty("isHomeStoreFront", true);
        if (after == null && !"false".equals(c.query.get("isHeaderRequired"))) {
            JsonObject header = new JsonObject();
            header.addProperty("title", sf.get("title").getAsString());
            header.addProperty("locationTitle", city(c).get("name").getAsString());
            header.addProperty("isLocationVisible", true);
            header.addProperty("isSearchIconVisible", true);
            header.addProperty("isProfileIconVisible", true);
            header.addProperty("showNbLogo", true);
            answer.add("sfHeader", header);
        }
        answer.add("search", catalog.get("search").deepCopy());
        answer.add("storefront", storefront);
        if (sf.has("footer")) answer.add("footer", sf.get("footer").deepCopy());
        answer.addProperty("isBottomNavigationVisible", sf.has("footer"));
        // The bell opens the notification center; its alerts are the user's favourites (MdpRoutes).
        int alerts = MdpRoutes.favouritesOf(this, c).size();
        JsonObject messages = new JsonObject();
        messages.addProperty("unread", alerts > 0);
        messages.addProperty("count", alerts);
        messages.addProperty("deeplink", "mellatra://notificationCenter");
        answer.add("userMessages", messages);
        return answer;
    }

    private Object locations(Call c) {
        JsonObject answer = new JsonObject();
        JsonArray all = new JsonArray();
        for (JsonElement e : catalog.getAsJsonArray("cities")) all.add(e.deepCopy());
        answer.add("locations", all);
        JsonObject nearest = nearestCity(c);
        answer.add("nearestLocation", nearest == null ? JsonNull.INSTANCE : nearest.deepCopy());
        return answer;
    }

    private Object locationName(Call c) {
        JsonObject city = city(c);
        JsonObject answer = new JsonObject();
        answer.addProperty("locationName", city.get("name").getAsString());
        answer.addProperty("city", city.get("name").getAsString());
        answer.addProperty("isForHomeService", false);
        return answer;
    }

    /** The city the app asks about: its locId (id or name), else the one nearest lat/lng, else the first. */
    private JsonObject city(Call c) {
        String locId = c.query.get("locId");
        for (JsonElement e : catalog.getAsJsonArray("cities")) {
            JsonObject city = e.getAsJsonObject();
            if (locId != null && (locId.equals(city.get("id").getAsString()) || locId.equalsIgnoreCase(city.get("name").getAsString()))) {
                return city;
            }
        }
        JsonObject nearest = nearestCity(c);
        return nearest != null ? nearest : catalog.getAsJsonArray("cities").get(0).getAsJsonObject();
    }

    /** The city whose centre lies nearest the call's lat/lng and within its maxDistance (metres). */
    private JsonObject nearestCity(Call c) {
        Double lat = number(c.query.get("lat")), lng = number(c.query.get("lng"));
        if (lat == null || lng == null) return null;
        JsonObject best = null;
        double bestDistance = Double.MAX_VALUE;
        for (JsonElement e : catalog.getAsJsonArray("cities")) {
            JsonObject city = e.getAsJsonObject();
            double d = distanceMetres(lat, lng, city.get("lat").getAsDouble(), city.get("lng").getAsDouble());
            if (d <= city.get("maxDistance").getAsDouble() && d < bestDistance) {
                best = city;
                bestDistance = d;
            }
        }
        return best;
    }

    static double distanceMetres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ------------------------------------------------------------------------------------ helpers

    static JsonObject status(String status) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        return o;
    }

    static JsonObject error(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("httpCode", String.valueOf(status));
        o.addProperty("message", message);
        return o;
    }

    /** A TextModel: a text as the app's models read it. */
    static JsonObject text(String text) {
        JsonObject t = new JsonObject();
        t.addProperty("text", text);
        return t;
    }

    /** A row of a title and a subtitle, as the app's model reads them: TextModels (text(...)), or plain texts. */
    static JsonObject row(JsonElement title, JsonElement subTitle) {
        JsonObject row = new JsonObject();
        row.add("title", title);
        row.add("subTitle", subTitle);
        return row;
    }

    static JsonObject row(String title, String subTitle) {
        return row(new JsonPrimitive(title), new JsonPrimitive(subTitle));
    }

    static String string(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    static Double number(String s) {
        try {
            return s == null ? null : Double.valueOf(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty() || raw.trim().startsWith("{")) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            map.putIfAbsent(key, value);
        }
        return map;
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString(StandardCharsets.UTF_8);
    }
}
