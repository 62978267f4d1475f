package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * The backend stand-in's routes for the login, profile, credits, vouchers and the small screens (P10):
 * help (contact info), key-based info screens, profile details and edits, demographic answers,
 * newsletters, referral, purchase groups, the vouchers of completed orders and the credits ledger. Texts and policies are plain data in
 * {@code backend/user.json}; what the app posts is kept per Backend in this object.
 */
public final class UserRoutes {

    private static final long DAY_MS = TimeUnit.DAYS.toMillis(1);
    private static final String EMAIL = "[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}";

    private final Backend b;
    private final JsonObject data = Backend.resource("user.json");
    // guarded by "this"
    private final Map<String, List<Credit>> ledgers = new HashMap<>();      // customerId -> credits
    private final Map<String, Set<String>> newsletters = new HashMap<>();   // email -> subscribed nlIds
    private final Map<String, Long> redeemed = new HashMap<>();             // voucherCode -> redeemed at (ms)
    private final JsonObject bills = Backend.resource("payment.json").getAsJsonObject("bills");
    private final List<JsonObject> hotspotNotices = new ArrayList<>();     // hotspots/notify bodies, oldest first

    /** One credit given to a user: what is left of it is amount - used, until it expires. */
    private static final class Credit {
        final String id;
        final String title;
        final long amount;
        final long earnedAt;
        final long expiresAt;
        long used;

        Credit(String id, String title, long amount, long earnedAt, long expiresAt) {
            this.id = id;
            this.title = title;
            this.amount = amount;
            this.earnedAt = earnedAt;
            this.expiresAt = expiresAt;
        }

        long left(long now) {
            return now > expiresAt ? 0 : amount - used;
        }
    }

    private UserRoutes(Backend b) {
        this.b = b;
    }

    private static final Map<Backend, UserRoutes> BY_BACKEND = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

    /** The credits a customer has left now (the order summary offers them). */
    static long creditsLeft(Backend b, String customerId) {
        UserRoutes r = BY_BACKEND.get(b);
        synchronized (r) {
            return r.available(customerId);
        }
    }

    /** Spends credits on an order, those that expire first first; false, spending nothing, when fewer are left. */
    static boolean spendCredits(Backend b, String customerId, long amount) {
        UserRoutes r = BY_BACKEND.get(b);
        synchronized (r) {
            if (r.available(customerId) < amount) return false;
            long now = System.currentTimeMillis();
            List<Credit> open = new ArrayList<>(r.ledger(customerId));
            open.sort((x, y) -> Long.compare(x.expiresAt, y.expiresAt));
            for (Credit credit : open) {
                long take = Math.min(credit.left(now), amount);
                credit.used += take;
                amount -= take;
            }
            return true;
        }
    }

    static void add(Backend b) {
        UserRoutes r = new UserRoutes(b);
        BY_BACKEND.put(b, r);
        b.route("GET", "contactInfo", r::contactInfo);
        b.route("GET", "dynamic/screen/{key}", r::screen);
        b.route("GET", "users/{userId}/details", r::details);
        b.route("PUT", "users/{userId}/details", r::updateDetails);
        b.route("POST", "questions/{questionId}/{userId}/answer", r::answer);
        b.route("GET", "users/{userId}/newsletter", r::newsletters);
        b.route("GET", "users/{userId}/newsletter/update", r::updateNewsletters);
        b.route("GET", "users/{userId}/referral", r::referral);
        b.route("GET", "purchaseGroups", r::purchaseGroups);
        b.route("GET", "users/{userId}/credit/summary", r::creditSummary);
        b.route("GET", "users/{userId}/credit/history", r::creditHistory);
        b.route("GET", "users/{userId}/credit/validity", r::creditValidity);
        b.route("GET", "users/{userId}/credit/{creditId}/usage", r::creditUsage);
        b.route("GET", "users/{userId}/credits", r::credits);
        b.route("GET", "users/{userId}/vouchers", r::vouchers);
        b.route("GET", "users/{userId}/vouchers/{voucherCode}", r::movieVoucherDetail);
        b.route("GET", "users/{userId}/orders/{voucherCode}", r::voucherDetail);
        b.route("PUT", "users/{userId}/orders/{voucherCode}/redeem", r::redeem);
        b.route("GET", "users/{userId}/orders/pal/{orderId}", r::receipt);
        b.route("POST", "hotspots/notify", r::notifyHotspots);
    }

    /** The hotspot notices the app has sent (hotspotIds, type, userId, lat, lng), oldest first. */
    public static List<JsonObject> hotspotNotices(Backend b) {
        UserRoutes r = BY_BACKEND.get(b);
        synchronized (r) {
            return new ArrayList<>(r.hotspotNotices);
        }
    }

    /** The hotspots whose geofence the user entered, left or dwelt in (type: Geofence transition 1, 2 or 4). */
    private Object notifyHotspots(Backend.Call c) throws Backend.ApiError {
        JsonObject body = c.json();
        JsonElement ids = body.get("hotspotIds");
        int type = body.has("type") ? body.get("type").getAsInt() : 0;
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0 || (type != 1 && type != 2 && type != 4)) {
            throw new Backend.ApiError(400, "hotspotIds and a transition type are required");
        }
        synchronized (this) {
            hotspotNotices.add(body);
        }
        return Backend.status("success");
    }

    // ------------------------------------------------------------------------------ help, info

    /** The help screen: tabs of sections of questions with HTML answers, by type. */
    private Object contactInfo(Backend.Call c) throws Backend.ApiError {
        String type = c.query.get("type");
        JsonObject info = type == null ? null : data.getAsJsonObject("contactInfo").getAsJsonObject(type);
        if (info == null) throw new Backend.ApiError(404, "No help is available for this topic");
        JsonObject answer = info.deepCopy();
        answer.addProperty("type", type);
        return answer;
    }

    /** A key-based info screen (KeyBasedResponse). */
    private Object screen(Backend.Call c) throws Backend.ApiError {
        String key = c.path.get("key");
        JsonObject screen = data.getAsJsonObject("screens").getAsJsonObject(key);
        if (screen == null) throw new Backend.ApiError(404, "This page is not available");
        JsonObject answer = screen.deepCopy();
        answer.addProperty("key", key);
        return answer;
    }

    // -------------------------------------------------------------------------------- profile

    /** The user record that sign-in keeps in Backend (the live object, so edits stay). */
    private JsonObject user(String customerId) throws Backend.ApiError {
        synchronized (b) {
            JsonObject user = b.users.get(customerId);
            if (user == null) throw new Backend.ApiError(404, "Unknown user");
            return user;
        }
    }

    /** The user's profile (ProfileDetail), with the credits they have now. */
    private Object details(Backend.Call c) throws Backend.ApiError {
        String id = b.signedInUser(c);
        JsonObject user = user(id);
        JsonObject answer = new JsonObject();
        synchronized (this) {
            long available = available(id);
            JsonObject customer = user.deepCopy();
            customer.addProperty("credits", String.valueOf(available));
            customer.addProperty("creditsState", available > 0 ? "HAS_CREDITS" : "NO_CREDITS");
            customer.add("demographicsList", openQuestions(customer));
            customer.add("connectedAccounts", PaymentRoutes.connectedAccounts(b, id));
            customer.addProperty("connectedAccountsHeaderText", "Connected accounts");
            customer.remove("answers");
            answer.add("customer", customer);
        }
        return answer;
    }

    /** The open demographic questions of the user whose session came with the call (none for a guest). */
    static JsonArray openQuestions(Backend b, Backend.Call c) {
        JsonObject user;
        synchronized (b) {
            String id = c.authorization == null ? null : b.sessions.get(c.authorization);
            user = id == null ? null : b.users.get(id);
        }
        return user == null ? new JsonArray() : new UserRoutes(b).openQuestions(user);
    }

    /** The demographic questions of the data file that the user has not answered or dismissed yet. */
    private JsonArray openQuestions(JsonObject user) {
        JsonObject answers = user.has("answers") ? user.getAsJsonObject("answers") : new JsonObject();
        JsonArray open = new JsonArray();
        for (JsonElement q : data.getAsJsonArray("demographics")) {
            if (!answers.has(q.getAsJsonObject().get("id").getAsString())) open.add(q.deepCopy());
        }
        return open;
    }

    /** Name and e-mail edits (the app sends a User); an e-mail may belong to one user only. */
    private Object updateDetails(Backend.Call c) throws Backend.ApiError {
        String id = b.signedInUser(c);
        JsonObject body = c.json();
        String name = Backend.string(body, "name");
        String email = Backend.string(body, "primaryEmailAddress");
        if (name != null && !name.trim().matches("[\\p{L} .'-]{2,50}")) {
            throw new Backend.ApiError(400, "Please enter a valid name");
        }
        if (email != null && !email.trim().matches(EMAIL)) {
            throw new Backend.ApiError(400, "Please enter a valid email address");
        }
        JsonObject user = user(id);
        synchronized (b) {
            if (email != null && emailOwner(email.trim()) != null && !id.equals(emailOwner(email.trim()))) {
                throw new Backend.ApiError(409, "This email address is already used by another account");
            }
            if (name != null) user.addProperty("name", name.trim());
            if (email != null) user.addProperty("primaryEmailAddress", email.trim());
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("customerId", id);
        answer.add("user", user.deepCopy());
        return answer;
    }

    private String emailOwner(String email) {
        synchronized (b) {
            for (Map.Entry<String, JsonObject> e : b.users.entrySet()) {
                if (email.equalsIgnoreCase(Backend.string(e.getValue(), "primaryEmailAddress"))) return e.getKey();
            }
            return null;
        }
    }

    /**
     * A demographic answer (DemographicsAnswer): the "email" question sets the user's e-mail, any
     * other is kept with the user's answers and the question leaves the list the profile shows
     * (openQuestions).
     */
    private Object answer(Backend.Call c) throws Backend.ApiError {
        String id = b.signedInUser(c);
        String question = c.path.get("questionId");
        JsonObject body = c.json();
        JsonObject user = user(id);
        synchronized (b) {
            if ("email".equals(question)) {
                String email = firstAnswer(body);
                if (email == null || !email.trim().matches(EMAIL)) {
                    throw new Backend.ApiError(400, "Please enter a valid email address");
                }
                if (emailOwner(email.trim()) != null && !id.equals(emailOwner(email.trim()))) {
                    throw new Backend.ApiError(409, "This email address is already used by another account");
                }
                user.addProperty("primaryEmailAddress", email.trim());
            } else {
                if (!user.has("answers")) user.add("answers", new JsonObject());
                user.getAsJsonObject("answers").add(question, body);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.addProperty("message", "Thank you");
        return answer;
    }

    /** The first answer value of a DemographicsAnswer body, whatever list or field holds it. */
    private static String firstAnswer(JsonObject body) {
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonPrimitive() && !e.getKey().toLowerCase(Locale.ROOT).contains("id")) return v.getAsString();
            if (v.isJsonArray() && v.getAsJsonArray().size() > 0 && v.getAsJsonArray().get(0).isJsonPrimitive()) {
                return v.getAsJsonArray().get(0).getAsString();
            }
        }
        return null;
    }

    /** Every newsletter, active where the e-mail is subscribed. */
    private Object newsletters(Backend.Call c) throws Backend.ApiError {
        b.signedInUser(c);
        String email = c.query.get("primaryEmailAddress");
        if (email == null || !email.matches(EMAIL)) throw new Backend.ApiError(400, "Please add your email address first");
        Set<String> subscribed;
        synchronized (this) {
            subscribed = new HashSet<>(newsletters.getOrDefault(email.toLowerCase(Locale.ROOT), Set.of()));
        }
        JsonArray nls = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("newsletters")) {
            JsonObject nl = e.getAsJsonObject().deepCopy();
            nl.addProperty("active", subscribed.contains(nl.get("nlId").getAsString()));
            nls.add(nl);
        }
        JsonObject answer = new JsonObject();
        answer.add("nls", nls);
        return answer;
    }

    /** Sets the e-mail's subscriptions to the given newsletter ids (the query repeats nlIds, one id each). */
    private Object updateNewsletters(Backend.Call c) throws Backend.ApiError {
        b.signedInUser(c);
        String email = c.query.get("emailAddress");
        if (email == null || !email.matches(EMAIL)) throw new Backend.ApiError(400, "Please add your email address first");
        Set<String> known = new HashSet<>();
        for (JsonElement e : data.getAsJsonArray("newsletters")) known.add(e.getAsJsonObject().get("nlId").getAsString());
        Set<String> chosen = new HashSet<>();
        for (String id : c.queryAll("nlIds")) {
            if (!known.contains(id)) throw new Backend.ApiError(400, "Unknown newsletter " + id);
            chosen.add(id);
        }
        synchronized (this) {
            newsletters.put(email.toLowerCase(Locale.ROOT), chosen);
        }
        return Backend.status("success");
    }

    /** The referral programme with the user's own code. */
    private Object referral(Backend.Call c) throws Backend.ApiError {
        String id = b.signedInUser(c);
        String code = Backend.string(user(id), "referralCode");
        JsonObject r = data.getAsJsonObject("referral");
        JsonObject cr = data.getAsJsonObject("credits");
        String currency = cr.get("currency").getAsString();
        String referralCredits = currency + cr.getAsJsonObject("referral").get("amount").getAsLong();
        JsonObject answer = new JsonObject();
        answer.addProperty("isActiveReferralExists", code != null);
        answer.addProperty("referralCode", code);
        answer.addProperty("referralTitle", r.get("referralTitle").getAsString());
        answer.addProperty("referralDescription", String.format(r.get("referralDescription").getAsString(), referralCredits, referralCredits));
        answer.addProperty("referralCredits", referralCredits);
        answer.addProperty("newUserReferralCredits", referralCredits);
        answer.addProperty("shareText", String.format(r.get("shareText").getAsString(), code));
        for (String key : new String[]{"subjectText", "howItWorksHeader", "howItWorks", "termsAndConditionsHeader"}) {
            answer.add(key, r.get(key));
        }
        answer.add("termsAndConditions", r.get("termsAndConditions").deepCopy());
        return answer;
    }

    /** The kinds of purchases, each opening its own list. */
    private Object purchaseGroups(Backend.Call c) throws Backend.ApiError {
        c.path.put("userId", c.query.get("userId"));
        b.signedInUser(c);
        JsonObject answer = new JsonObject();
        answer.add("purchaseGroups", data.getAsJsonArray("purchaseGroups").deepCopy());
        return answer;
    }

    // -------------------------------------------------------------------------------- credits

    /** The user's credits; a new user gets the welcome credit of the data file once. */
    private List<Credit> ledger(String customerId) {
        return ledgers.computeIfAbsent(customerId, k -> {
            List<Credit> credits = new ArrayList<>();
            JsonObject welcome = data.getAsJsonObject("credits").getAsJsonObject("welcome");
            long now = System.currentTimeMillis();
            credits.add(new Credit(k + "-1", welcome.get("title").getAsString(), welcome.get("amount").getAsLong(), now,
                    now + welcome.get("validityDays").getAsLong() * DAY_MS));
            return credits;
        });
    }

    private long available(String customerId) {
        long now = System.currentTimeMillis(), sum = 0;
        for (Credit credit : ledger(customerId)) sum += credit.left(now);
        return sum;
    }

    private String money(long amount) {
        return data.getAsJsonObject("credits").get("currency").getAsString() + amount;
    }

    private static String date(long ms) {
        return new SimpleDateFormat("d MMM yyyy", Locale.ENGLISH).format(ms);
    }

    private JsonObject balance(long amount) {
        JsonObject balance = new JsonObject();
        balance.addProperty("text", money(amount));
        return balance;
    }

    private static JsonObject cta(String title, String deepLink) {
        JsonObject cta = new JsonObject();
        cta.addProperty("title", title);
        cta.addProperty("deepLink", deepLink);
        return cta;
    }

    /** A credit as a RecordModel: what is left of it and when it expires. */
    private JsonObject record(Credit credit, long now) {
        JsonObject record = new JsonObject();
        record.addProperty("recordType", "EVENT");
        record.addProperty("amountPrefix", "+");
        record.addProperty("title", credit.title);
        record.add("amount", balance(credit.amount));
        record.addProperty("subTitle", "Added on " + date(credit.earnedAt));
        record.addProperty("descText", now > credit.expiresAt ? "Expired on " + date(credit.expiresAt)
                : money(credit.left(now)) + " left, expires on " + date(credit.expiresAt));
        record.add("cta", cta("Usage", "mellatra://creditUsageHistory?creditId=" + credit.id));
        return record;
    }

    /** MyCreditsModel: the balance, then the credits that are still to be used, soonest expiry first. */
    private synchronized Object creditSummary(Backend.Call c) throws Backend.ApiError {
        String id = b.signedInUser(c);
        JsonObject cr = data.getAsJsonObject("credits");
        long now = System.currentTimeMillis();
        JsonArray items = new JsonArray();
        JsonObject available = new JsonObject();
        available.addProperty("itemType", "AVAILABLE_CREDITS");
        available.addProperty("title", cr.get("availableTitle").getAsString());
        available.add("availableBalance", balance(available(id)));
        available.add("cta", cta(cr.get("historyTitle").getAsString(), "mellatra://creditHistory"));
        items.add(available);
        List<Credit> open = new ArrayList<>();
        for (Credit credit : ledger(id)) if (credit.left(now) > 0) open.add(credit);
        open.sort((x, y) -> Long.compare(x.expiresAt, y.expiresAt));
        if (!open.isEmpty()) {
            JsonObject expiring = new JsonObject();
            expiring.addProperty("itemType", "EXPIRING_CREDITS");
            expiring.addProperty("title", cr.get("expiringTitle").getAsString());
            JsonArray records = new JsonArray();
            for (Credit credit : open) records.add(record(credit, now));
            expiring.add("records", records);
            expiring.add("cta", cta(cr.get("expiringCtaTitle").getAsString(), "mellatra://expiringCredits"));
            items.add(expiring);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("screenTitle", cr.get("screenTitle").getAsString());
        answer.addProperty("showAdditionalDetails", false);
        answer.add("creditsScreenDetails", items);
        return answer;
    }

    /** CreditHistoryResponse for a tab: 0 every credit, 1 earned ones, 2 spent ones. */
    private synchronized Object creditHistory(Backend.Call c) throws Backend.ApiError {
        String id = b.signedInUser(c);
        JsonObject cr = data.getAsJsonObject("credits");
        Double type = Backend.number(c.query.get("recordsType"));
        int recordsType = type == null ? 0 : type.intValue();
        long now = System.currentTimeMillis();
        JsonArray records = new JsonArray();
        for (Credit credit : ledger(id)) {
            if (recordsType == 0 || recordsType == 1) records.add(record(credit, now));
            if ((recordsType == 0 || recordsType == 2) && credit.used > 0) {
                JsonObject spent = new JsonObject();
                spent.addProperty("recordType", "EVENT");
                spent.addProperty("title", credit.title);
                spent.add("amount", balance(credit.used));
                spent.addProperty("amountPrefix", "-");
                spent.addProperty("subTitle", "Used on purchases");
                records.add(spent);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("screenTitle", cr.get("historyTitle").getAsString());
        answer.addProperty("noRecordText", cr.get("noRecordText").getAsString());
        answer.add("records", records);
        answer.add("lastRetrievedId", null);
        if (!"false".equals(c.query.get("isAvailableCreditsReq"))) {
            JsonObject availableCredits = new JsonObject();
            availableCredits.addProperty("title", cr.get("availableTitle").getAsString());
            availableCredits.add("availableBalance", balance(available(id)));
            answer.add("availableCredits", availableCredits);
        }
        if (!"false".equals(c.query.get("tabDataReq"))) {
            JsonArray tabs = cr.getAsJsonArray("tabs").deepCopy();
            for (JsonElement tab : tabs) {
                tab.getAsJsonObject().addProperty("isSelected", tab.getAsJsonObject().get("id").getAsInt() == recordsType);
            }
            answer.add("tabs", tabs);
        }
        return answer;
    }

    /** CreditValidityModel: the credits still to be used with their expiry. */
    private synchronized Object creditValidity(Backend.Call c) throws Backend.ApiError {
        String id = b.signedInUser(c);
        long now = System.currentTimeMillis();
        JsonArray records = new JsonArray();
        for (Credit credit : ledger(id)) if (credit.left(now) > 0) records.add(record(credit, now));
        JsonObject answer = new JsonObject();
        answer.addProperty("screenTitle", data.getAsJsonObject("credits").get("expiringTitle").getAsString());
        answer.addProperty("noteText", "Credits that expire first are used first.");
        answer.add("records", records);
        return answer;
    }

    /** CreditHistoryResponse for one credit: what was used of it. */
    private synchronized Object creditUsage(Backend.Call c) throws Backend.ApiError {
        String id = b.signedInUser(c);
        long now = System.currentTimeMillis();
        for (Credit credit : ledger(id)) {
            if (!credit.id.equals(c.path.get("creditId"))) continue;
            JsonArray records = new JsonArray();
            records.add(record(credit, now));
            JsonObject answer = new JsonObject();
            answer.addProperty("screenTitle", credit.title);
            answer.addProperty("noRecordText", "Not used yet");
            answer.add("records", records);
            return answer;
        }
        throw new Backend.ApiError(404, "No such credit");
    }

    /** CreditResponse: the balance that checkout can use. */
    private synchronized Object credits(Backend.Call c) throws Backend.ApiError {
        JsonObject answer = new JsonObject();
        answer.addProperty("credits", available(b.signedInUser(c)));
        return answer;
    }

    // ------------------------------------------------------------------------------- vouchers

    private static final int VOUCHER_PAGE = 10;

    /**
     * The user's vouchers: one per offer line of each order the order routes completed (paid, or
     * cancelled after it), newest order first. Status: Active, Redeemed or Cancellation requested.
     */
    private synchronized List<JsonObject> vouchersOf(String customerId) {
        List<JsonObject> vouchers = new ArrayList<>();
        for (JsonObject order : OrderRoutes.ordersOf(b, customerId)) {
            String status = Backend.string(order, "status");
            if (!"PAID".equals(status) && !"CANCELLATION_REQUESTED".equals(status)) continue;
            JsonArray lines = order.getAsJsonArray("offers");
            for (int i = 0; i < lines.size(); i++) {
                JsonObject line = lines.get(i).getAsJsonObject();
                String code = "NB" + order.get("orderId").getAsString() + (i + 1);
                vouchers.add(0, order.has("movie") ? movieVoucher(order, code)
                        : voucher(order, line, code, "PAID".equals(status) ? redeemed.get(code) : null));
            }
        }
        return vouchers;
    }

    /** A Voucher of the app's model for one order line; redeemedAt is null while it is not redeemed. */
    private JsonObject voucher(JsonObject order, JsonObject line, String code, Long redeemedAt) {
        String offerId = Backend.string(line, "offerId");
        JsonObject offer = OrderRoutes.offer(b, offerId);
        JsonObject merchant = OrderRoutes.merchant(b, Backend.string(order, "merchantId"));
        boolean cancelled = "CANCELLATION_REQUESTED".equals(Backend.string(order, "status"));
        String status = cancelled ? "Cancellation requested" : redeemedAt != null ? "Redeemed" : "Active";
        JsonObject v = new JsonObject();
        v.addProperty("orderId", order.get("orderId").getAsLong());
        v.addProperty("voucherCode", code);
        v.addProperty("status", status);
        v.addProperty("voucherStatus", status);
        v.addProperty("showStatus", true);
        v.addProperty("vertical", "local");
        v.addProperty("headerTitle", "Voucher");
        v.addProperty("showRedeemOption", "Active".equals(status));
        if (redeemedAt != null) {
            v.addProperty("redemptionDate", redeemedAt / 1000);
            v.addProperty("currentStatusUpdatedDate", redeemedAt / 1000);
        }
        v.addProperty("merchantId", Backend.string(order, "merchantId"));
        v.addProperty("merchantName", merchant == null ? null : Backend.string(merchant, "name"));
        v.addProperty("merchantAddress", merchant == null ? null : Backend.string(merchant, "address"));
        v.addProperty("title", offer == null ? offerId : Backend.string(offer, "title"));
        v.addProperty("subTitle", merchant == null ? null : Backend.string(merchant, "name"));
        v.addProperty("validityText", redeemedAt != null ? "Redeemed on " + date(redeemedAt) : status);
        JsonObject offerVO = new JsonObject();
        offerVO.addProperty("offerId", offerId);
        offerVO.addProperty("offerTitle", offer == null ? offerId : Backend.string(offer, "title"));
        offerVO.addProperty("quantity", line.get("quantity").getAsInt());
        if (offer != null) offerVO.addProperty("price", line.get("quantity").getAsInt() * offer.get("price").getAsDouble());
        v.add("offerVO", offerVO);
        return v;
    }

    /** VoucherListResponse for a tab (ACTIVE: to be used; PAST: redeemed or cancelled), a page from offset. */
    private Object vouchers(Backend.Call c) throws Backend.ApiError {
        String id = b.signedInUser(c);
        boolean past = "PAST".equalsIgnoreCase(c.query.get("tab"));
        // Movie tickets (BOOKING_REQUIRED_SHOWS) are the vouchers of movie orders.
        boolean movies = "BOOKING_REQUIRED_SHOWS".equals(c.query.get("workFlowType"));
        List<JsonObject> tab = new ArrayList<>();
        for (JsonObject v : vouchersOf(id)) {
            if (movies == "MOVIE".equals(Backend.string(v, "voucherType")) && past != "Active".equals(Backend.string(v, "status"))) tab.add(v);
        }
        Double from = Backend.number(c.query.get("offset"));
        int offset = from == null ? 0 : Math.max(0, from.intValue());
        JsonArray orders = new JsonArray();
        for (int i = offset; i < Math.min(tab.size(), offset + VOUCHER_PAGE); i++) orders.add(tab.get(i));
        JsonObject answer = new JsonObject();
        answer.add("orders", orders);
        if (offset + VOUCHER_PAGE < tab.size()) answer.addProperty("nextOffset", offset + VOUCHER_PAGE);
        answer.addProperty("pageTitle", "My Purchases");
        return answer;
    }

    private JsonObject ownVoucher(Backend.Call c) throws Backend.ApiError {
        String code = c.path.get("voucherCode");
        for (JsonObject v : vouchersOf(b.signedInUser(c))) if (v.get("voucherCode").getAsString().equals(code)) return v;
        throw new Backend.ApiError(404, "We couldn't find this voucher");
    }

    /** VoucherDetailResponse of one of the user's vouchers. */
    private Object voucherDetail(Backend.Call c) throws Backend.ApiError {
        JsonObject answer = new JsonObject();
        answer.add("voucher", ownVoucher(c));
        return answer;
    }

    /** The Voucher of a movie order (its one line is the seats): the show and the seats, for the movie card. */
    private static JsonObject movieVoucher(JsonObject order, String code) {
        JsonObject movie = order.getAsJsonObject("movie");
        JsonObject v = new JsonObject();
        v.addProperty("orderId", order.get("orderId").getAsLong());
        v.addProperty("voucherCode", code);
        v.addProperty("voucherType", "MOVIE");
        v.addProperty("status", "CANCELLATION_REQUESTED".equals(Backend.string(order, "status")) ? "Cancellation requested" : "Active");
        v.addProperty("voucherStatus", Backend.string(v, "status"));
        v.addProperty("isDetailAvailable", true);
        v.addProperty("merchantId", Backend.string(order, "merchantId"));
        v.add("movieDetails", movie.get("movieDetails").deepCopy());
        v.add("ticketDetails", OrderRoutes.ticketDetails(movie));
        return v;
    }

    /** MovieVoucherDetailResponse of one of the user's movie vouchers: the show and seats, then the order and amount. */
    private Object movieVoucherDetail(Backend.Call c) throws Backend.ApiError {
        JsonObject v = ownVoucher(c);
        if (!"MOVIE".equals(Backend.string(v, "voucherType"))) throw new Backend.ApiError(404, "We couldn't find this voucher");
        JsonObject show = new JsonObject();
        show.addProperty("type", "MERCHANT_DETAIL");
        show.add("movieDetails", v.get("movieDetails"));
        show.add("ticketDetails", v.get("ticketDetails"));
        JsonObject payment = new JsonObject();
        payment.addProperty("type", "INFO");
        payment.addProperty("leftHeading", "Order ID");
        payment.addProperty("leftDescription", v.get("orderId").getAsString());
        payment.addProperty("rightHeading", "Amount paid");
        payment.addProperty("rightDescription", OrderRoutes.rupees(OrderRoutes.order(b, v.get("orderId").getAsString()).get("payable").getAsDouble()));
        JsonArray sections = new JsonArray();
        sections.add(show);
        sections.add(payment);
        JsonObject voucher = new JsonObject();
        voucher.add("sections", sections);
        voucher.add("voucherCode", v.get("voucherCode"));
        voucher.addProperty("voucherType", "MOVIE");
        voucher.add("voucherStatus", v.get("voucherStatus"));
        voucher.add("merchantId", v.get("merchantId"));
        JsonObject answer = new JsonObject();
        answer.add("voucher", voucher);
        return answer;
    }

    /** Redeems an active voucher once; a redeemed or cancelled one is refused. */
    private Object redeem(Backend.Call c) throws Backend.ApiError {
        synchronized (this) {
            JsonObject v = ownVoucher(c);
            String status = Backend.string(v, "status");
            if ("Redeemed".equals(status)) throw new Backend.ApiError(422, "This voucher has already been redeemed");
            if (!"Active".equals(status)) throw new Backend.ApiError(422, "This voucher can't be redeemed any more");
            redeemed.put(v.get("voucherCode").getAsString(), System.currentTimeMillis());
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("redemptionStatus", "REDEEMED");
        return answer;
    }

    /** VoucherResponse: the receipt of a bill the user paid (or started to pay) at the outlet. */
    private Object receipt(Backend.Call c) throws Backend.ApiError {
        String id = b.signedInUser(c);
        String orderId = c.path.get("orderId");
        JsonObject order = OrderRoutes.order(b, orderId);
        JsonObject bill = bills.getAsJsonObject(orderId);
        // a bill of the payment data, or one paid at a reward merchant (an order of no offers there)
        String merchantName = bill != null ? Backend.string(bill, "merchantName")
                : order == null ? null : RewardsRoutes.programName(b, Backend.string(order, "merchantId"));
        if (order == null || merchantName == null || !id.equals(Backend.string(order, "customerId"))) {
            throw new Backend.ApiError(404, "We couldn't find this receipt");
        }
        boolean paid = "PAID".equals(Backend.string(order, "status"));
        JsonArray rows = new JsonArray();
        rows.add(Backend.row(merchantName, "Order ID " + orderId));
        rows.add(Backend.row("Bill amount", OrderRoutes.rupees(order.get("total").getAsDouble())));
        if (order.get("discount").getAsDouble() > 0) rows.add(Backend.row("Discount", OrderRoutes.rupees(order.get("discount").getAsDouble())));
        if (order.get("credits").getAsDouble() > 0) rows.add(Backend.row("Credits used", OrderRoutes.rupees(order.get("credits").getAsDouble())));
        rows.add(Backend.row(paid ? "Amount paid" : "Amount due", OrderRoutes.rupees(order.get("payable").getAsDouble())));
        rows.add(Backend.row("Status", paid ? "Paid" : "Payment pending"));
        JsonObject section = new JsonObject();
        section.addProperty("type", "DESCRIPTION");
        section.add("descriptions", rows);
        JsonArray sections = new JsonArray();
        if (paid) {
            // the receipt's payment section (VoucherPaymentSectionHolder): where, what was paid for the bill
            JsonObject payment = new JsonObject();
            payment.addProperty("type", "PAYMENT_DETAILS");
            payment.addProperty("title", merchantName);
            payment.addProperty("subTitle", "Order ID " + orderId);
            payment.addProperty("paidText", "Paid successfully");
            payment.addProperty("price", OrderRoutes.rupees(order.get("total").getAsDouble()));
            payment.addProperty("purchaseText", "for your bill at " + merchantName);
            if (order.has("paidAt")) payment.addProperty("date", new java.text.SimpleDateFormat("dd MMM yyyy, hh:mm a", java.util.Locale.ENGLISH)
                    .format(new java.util.Date(order.get("paidAt").getAsLong())));
            sections.add(payment);
        }
        sections.add(section);
        JsonObject voucher = new JsonObject();
        voucher.addProperty("headerTitle", "Bill receipt");
        voucher.addProperty("merchantName", merchantName);
        voucher.addProperty("showBillPaidStamp", paid);
        voucher.addProperty("showBack", true);
        voucher.addProperty("gaScreenName", "receipt");
        voucher.add("sections", sections);
        JsonObject answer = new JsonObject();
        answer.add("voucher", voucher);
        return answer;
    }
}
