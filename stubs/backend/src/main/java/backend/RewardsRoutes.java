package backend;

import static backend.Backend.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The backend stand-in's routes for the rewards, movie booking, partner credits, voting and QR scan
 * (P11). The reward programs, partner credits and voting events are plain data in
 * {@code backend/rewards.json}. Scanning a merchant's QR code while signed in enrols the user in
 * that merchant's reward program (its join points); the user's points are read back by the rewards
 * list and the merchant's reward screen. Votes are counted per user and category, up to the
 * category's allowance.
 */
final class RewardsRoutes {

    private final Backend b;
    private final JsonObject data = Backend.resource("rewards.json");
    // What the app posted: all guarded by "this".
    private final Map<String, Map<String, Integer>> points = new HashMap<>();        // customerId -> merchantId -> points
    private final Map<String, Long> joined = new HashMap<>();                         // customerId/merchantId -> when enrolled
    private final Map<String, Map<String, Integer>> giftsFor = new HashMap<>();      // phone -> merchantId -> cashback not yet claimed
    private final Map<String, JsonObject> gifts = new HashMap<>();                    // giftId -> what was sent
    private final Map<String, Map<Long, Map<Long, Integer>>> votes = new HashMap<>(); // eventId -> categoryId -> optionId -> votes
    private final Map<String, Map<Long, Map<String, java.util.Set<Long>>>> voters = new HashMap<>(); // eventId -> categoryId -> userId -> options
    private final Map<String, String> seatSessions = new HashMap<>();                  // transactionId -> show
    private final Map<String, java.util.Set<String>> takenSeats = new HashMap<>();    // show -> area/row/seat blocked
    private final Map<String, java.util.List<String>> blockedBy = new HashMap<>();   // transactionId -> seats it blocked
    private final Map<String, JsonObject> showDetails = new HashMap<>();              // transactionId -> the show's movieDetails
    private final Map<Integer, JsonObject> rewardRatings = new HashMap<>();           // ratingId -> customerId, merchantId, rating, review

    private static final Map<Backend, RewardsRoutes> BY_BACKEND = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

    private RewardsRoutes(Backend b) {
        this.b = b;
    }

    static void add(Backend b) {
        RewardsRoutes r = new RewardsRoutes(b);
        BY_BACKEND.put(b, r);
        b.route("GET", "scan", r::scan);
        b.route("POST", "nbrewards", r::rewardInfo);
        b.route("GET", "nbrewards/howToUse", r::howToUse);
        b.route("POST", "review/rewards/rating", r::rateRewards);
        b.route("PUT", "review/rewards/rating", r::reviewRewards);
        b.route("GET", "nbrewards/{userId}/rewardPointList", r::rewardList);
        b.route("GET", "nbrewards/userRewardDetails/{merchantId}", r::rewardDetail);
        b.route("GET", "nbrewards/{userId}/giftRewards", r::giftScreen);
        b.route("POST", "nbrewards/{userId}/giftReward/{merchantId}", r::sendGift);
        b.route("GET", "nbrewards/{userId}/{giftId}", r::giftDetail);
        b.route("GET", "partnerCredits", r::partnerCredits);
        b.route("GET", "voting/{eventId}", r::votingEvent);
        b.route("GET", "voting/{eventId}/categories/{categoryId}", r::votingCategory);
        b.route("POST", "voting/{eventId}", r::castVote);
        b.route("POST", "movies", r::movies);
        b.route("GET", "movies/{movieId}", r::movieDetail);
        b.route("POST", "movies/layout/android", r::seatLayout);
        b.route("POST", "users/{userId}/inventory/blockSeats", r::blockSeats);
        b.route("POST", "users/{userId}/inventory/releaseSeats", r::releaseSeats);
    }

    /** The customer whose session token came with a call that names no user in its path, or null. */
    private String userOf(Backend.Call c) {
        if (c.authorization == null) return null;
        synchronized (b) {
            return b.sessions.get(c.authorization);
        }
    }

    private JsonObject program(String key, String value) {
        for (JsonElement e : data.getAsJsonArray("rewardPrograms")) {
            JsonObject p = e.getAsJsonObject();
            if (value != null && value.equals(Backend.string(p, key))) return p;
        }
        return null;
    }

    private static String rewardsLink(JsonObject p) {
        return "mellatra://nbRewards?merchantId=" + p.get("merchantId").getAsString()
                + "&merchantName=" + p.get("name").getAsString().replace(" ", "%20")
                + "&qrCode=" + p.get("qrCode").getAsString() + "&dealId=" + p.get("dealId").getAsString();
    }

    // ------------------------------------------------------------------------------- QR and rewards

    /** A scanned code: a merchant's reward QR code opens its reward screen (and enrols the user). */
    private Object scan(Backend.Call c) throws Backend.ApiError {
        JsonObject p = program("qrCode", c.query.get("qrCode"));
        if (p == null) throw new Backend.ApiError(404, "This QR code is not from a MellaTra merchant");
        String user = userOf(c);
        if (user != null) {
            synchronized (this) {
                if (points.computeIfAbsent(user, k -> new LinkedHashMap<>())
                        .putIfAbsent(p.get("merchantId").getAsString(), p.get("joinPoints").getAsInt()) == null) {
                    joined.put(user + "/" + p.get("merchantId").getAsString(), System.currentTimeMillis());
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("deepLink", rewardsLink(p));
        answer.addProperty("qrVariant", "nbqrcode");
        return answer;
    }

    /** Cashback friends sent to this user's phone number becomes theirs when they next look. */
    private void claimGifts(String user) {
        JsonObject customer;
        synchronized (b) {
            customer = user == null ? null : b.users.get(user);
        }
        String phone = customer == null ? null : Backend.string(customer, "primaryPhoneNumber");
        synchronized (this) {
            Map<String, Integer> received = phone == null ? null : giftsFor.remove(phone);
            if (received == null) return;
            received.forEach((merchant, amount) -> {
                if (points.computeIfAbsent(user, k -> new LinkedHashMap<>()).merge(merchant, amount, Integer::sum).equals(amount)) {
                    joined.put(user + "/" + merchant, System.currentTimeMillis());
                }
            });
        }
    }

    private int pointsAt(String user, String merchantId) {
        if (user != null) claimGifts(user);
        return storedPoints(user, merchantId);
    }

    private synchronized int storedPoints(String user, String merchantId) {
        Map<String, Integer> mine = user == null ? null : points.get(user);
        return mine == null ? 0 : mine.getOrDefault(merchantId, 0);
    }

    /** A merchant's reward program as the signed-in user sees it (POST nbrewards?merchantId|qrCode). */
    private Object rewardInfo(Backend.Call c) throws Backend.ApiError {
        String user = userOf(c);
        if (user == null) throw new Backend.ApiError(412, "Your session has expired. Please log in again");
        JsonObject p = c.query.containsKey("merchantId") ? program("merchantId", c.query.get("merchantId"))
                : program("qrCode", c.query.get("qrCode"));
        JsonObject answer = new JsonObject();
        if (!c.query.containsKey("merchantId") && !c.query.containsKey("qrCode")) {
            // No merchant named (the side menu's link): how the program works.
            answer.addProperty("type", "REWARD_INFO");
            answer.addProperty("screenTitle", "MellaTra Rewards");
            JsonArray sections = new JsonArray();
            sections.add(faq());
            answer.add("sections", sections);
            return answer;
        }
        answer.addProperty("type", "REWARD_TENT");
        if (p == null) {
            JsonObject error = new JsonObject();
            error.addProperty("msg", "No rewards here yet");
            error.addProperty("desc", "This merchant does not run a MellaTra reward program");
            answer.add("errorResponse", error);
            return answer;
        }
        String name = p.get("name").getAsString();
        answer.addProperty("screenTitle", name);
        answer.addProperty("headerTitle", "Your rewards at " + name);
        JsonArray sections = new JsonArray();
        JsonObject list = new JsonObject();
        list.addProperty("type", "REWARD_LIST");
        list.addProperty("rewardsStateText", "Rewards to unlock");
        list.add("sections", milestones(p, pointsAt(user, p.get("merchantId").getAsString())));
        sections.add(list);
        JsonObject cashback = new JsonObject();
        cashback.addProperty("type", "CASHBACK");
        cashback.addProperty("heading", pointsAt(user, p.get("merchantId").getAsString()) + " " + p.get("pointLabel").getAsString());
        cashback.addProperty("description", p.get("cashbackPercent").getAsInt() + "% of every bill paid here comes back as points");
        cashback.addProperty("cornorText", "Available");
        sections.add(cashback);
        sections.add(faq());
        answer.add("sections", sections);
        JsonObject footer = new JsonObject();
        footer.addProperty("title", "Pay bill");
        footer.addProperty("subTitle", "Earn " + p.get("cashbackPercent").getAsInt() + "% back at " + name);
        answer.add("footerCta", footer);
        answer.addProperty("categoryId", "FNB");
        if (!ratedRewards(user, p.get("merchantId").getAsString())) {
            JsonObject rating = new JsonObject();
            rating.addProperty("ratingId", Long.parseLong(p.get("merchantId").getAsString()));
            rating.addProperty("title", "How was your visit to " + name + "?");
            rating.addProperty("ratingText", "Rate your visit to " + name);
            rating.add("address", p.get("locality"));
            rating.addProperty("scoreSystem", 5);
            rating.add("merchantId", p.get("merchantId"));
            rating.add("scoreDetails", data.get("ratingScores"));
            JsonArray ratings = new JsonArray();
            ratings.add(rating);
            answer.add("ratings", ratings);
        }
        return answer;
    }

    /** The program's rewards (data "milestones") as cards, each with how far the user is from it and its terms. */
    private static JsonArray milestones(JsonObject p, int have) {
        JsonArray cards = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("milestones")) {
            JsonObject m = e.getAsJsonObject();
            int need = m.get("points").getAsInt();
            JsonObject card = new JsonObject();
            card.add("heading", m.get("heading"));
            card.add("subHeading", m.get("subHeading"));
            card.addProperty("info", have >= need ? "Unlocked" : (need - have) + " " + p.get("pointLabel").getAsString() + " to go");
            JsonObject popUp = new JsonObject();
            popUp.add("title", m.get("heading"));
            popUp.addProperty("subTitle", "At " + p.get("name").getAsString() + ", for " + need + " " + p.get("pointLabel").getAsString());
            popUp.addProperty("descriptionText", "Terms and conditions");
            popUp.add("contentStrings", m.get("terms"));
            card.add("popUp", popUp);
            cards.add(card);
        }
        return cards;
    }

    private synchronized boolean ratedRewards(String user, String merchantId) {
        return rewardRatings.values().stream()
                .anyMatch(r -> r.get("customerId").getAsString().equals(user) && r.get("merchantId").getAsString().equals(merchantId));
    }

    /** POST review/rewards/rating {merchantId | qrCode, rating, lookUpReasonIds}: the user's stars for a reward merchant. */
    private Object rateRewards(Backend.Call c) throws Backend.ApiError {
        String user = userOf(c);
        if (user == null) throw new Backend.ApiError(412, "Your session has expired. Please log in again");
        JsonObject body = c.json();
        JsonObject p = program("merchantId", Backend.string(body, "merchantId"));
        if (p == null) p = program("qrCode", Backend.string(body, "qrCode"));
        if (p == null) throw new Backend.ApiError(404, "This merchant does not run a MellaTra reward program");
        Double stars = Backend.number(Backend.string(body, "rating"));
        if (stars == null || stars < 1 || stars > 5) throw new Backend.ApiError(400, "Please choose from 1 to 5 stars");
        int ratingId;
        synchronized (this) {
            ratingId = 5001 + rewardRatings.size();
            JsonObject rating = new JsonObject();
            rating.addProperty("customerId", user);
            rating.add("merchantId", p.get("merchantId"));
            rating.addProperty("rating", stars.intValue());
            if (body.has("lookUpReasonIds")) rating.add("lookUpReasonIds", body.get("lookUpReasonIds"));
            rewardRatings.put(ratingId, rating);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("ratingId", ratingId);
        answer.addProperty("product", "NB_REWARDS");
        answer.addProperty("message", "Thanks for rating " + p.get("name").getAsString() + " " + stars.intValue() + " stars");
        answer.addProperty("ratingSystem", 5);
        answer.addProperty("createdTime", System.currentTimeMillis());
        return answer;
    }

    /** PUT review/rewards/rating {ratingId, review}: the written review of a rating the user gave. */
    private Object reviewRewards(Backend.Call c) throws Backend.ApiError {
        String user = userOf(c);
        if (user == null) throw new Backend.ApiError(412, "Your session has expired. Please log in again");
        JsonObject body = c.json();
        Double ratingId = Backend.number(Backend.string(body, "ratingId"));
        String review = Backend.string(body, "review");
        if (review == null || review.isBlank()) throw new Backend.ApiError(400, "Please write your review");
        synchronized (this) {
            JsonObject rating = ratingId == null ? null : rewardRatings.get(ratingId.intValue());
            if (rating == null || !rating.get("customerId").getAsString().equals(user)) throw new Backend.ApiError(404, "No such rating");
            rating.addProperty("review", review.trim());
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("ratingId", ratingId.intValue());
        answer.addProperty("product", "NB_REWARDS");
        answer.addProperty("message", "Thanks for your review");
        return answer;
    }

    private JsonObject faq() {
        JsonObject faq = new JsonObject();
        faq.addProperty("type", "FAQ");
        faq.add("title", text(data.getAsJsonObject("rewardFaq").get("title").getAsString()));
        faq.add("descriptionList", data.getAsJsonObject("rewardFaq").getAsJsonArray("items").deepCopy());
        return faq;
    }

    /** How a merchant's reward program works (GET nbrewards/howToUse?qrCode). */
    private Object howToUse(Backend.Call c) throws Backend.ApiError {
        JsonObject p = program("qrCode", c.query.get("qrCode"));
        if (p == null) throw new Backend.ApiError(404, "This QR code is not from a MellaTra merchant");
        JsonObject answer = new JsonObject();
        answer.addProperty("type", "HOW_TO_USE");
        answer.addProperty("screenTitle", "How it works");
        JsonArray sections = new JsonArray();
        sections.add(faq());
        answer.add("sections", sections);
        return answer;
    }

    // ------------------------------------------------------------------------------- bill payment

    /**
     * The bill a user pays at a reward merchant (GET users/{userId}/payment/orders/PAYMENT/initiateBillPay?dealId&
     * merchantId; the payment routes hand it over, as it has no order yet). Its expressions (x: the amount entered,
     * y: whether credits are used) take the user's cashback there off the bill, then the credits asked for; the rest,
     * paid through the payment methods, earns the merchant's cashback percent.
     */
    static Object initiateBillPay(Backend b, Backend.Call c) throws Backend.ApiError {
        return BY_BACKEND.get(b).billScreen(c);
    }

    private Object billScreen(Backend.Call c) throws Backend.ApiError {
        String user = b.signedInUser(c);
        JsonObject p = program("merchantId", c.query.get("merchantId"));
        if (p == null || !p.get("dealId").getAsString().equals(c.query.get("dealId"))) throw new Backend.ApiError(404, "No rewards here yet");
        String name = p.get("name").getAsString();
        int cashback = pointsAt(user, p.get("merchantId").getAsString());
        long credits = UserRoutes.creditsLeft(b, user);
        String used = "Math.min(" + cashback + ", x)";
        String credit = "y * Math.min(" + credits + ", x - " + used + ")";
        String payable = "(x - " + used + " - " + credit + ")";
        String earned = "Math.floor(" + payable + " * " + p.get("cashbackPercent").getAsInt() + " / 100)";
        JsonArray info = new JsonArray();
        info.add(payableInfo("TOTAL", "Bill amount", "₹", "x"));
        info.add(payableInfo("REWARDS", "Cashback available ₹" + cashback, "- ₹", used));
        if (credits > 0) info.add(payableInfo("CREDITS", "Use your credits (₹" + credits + ")", "- ₹", credit));
        info.add(payableInfo("PAYABLE", "To pay", "₹", payable));
        JsonObject section = new JsonObject();
        section.addProperty("type", "ENTER_AMOUNT");
        section.addProperty("title", "Enter your bill amount");
        section.addProperty("subTitle", "Your cashback at " + name + " comes off the bill");
        section.addProperty("hintText", "Bill amount");
        section.add("payableInfo", info);
        JsonArray sections = new JsonArray();
        sections.add(section);
        JsonObject rewards = new JsonObject();
        rewards.add("title", amount("₹", earned));
        rewards.add("defaultTitle", text("Earn " + p.get("cashbackPercent").getAsInt() + "% cashback"));
        rewards.add("subTitle", text("on what you pay at " + name));
        JsonObject footer = new JsonObject(), cta = new JsonObject();
        footer.add("payableAmount", amount("₹", payable));
        cta.addProperty("title", "Pay");
        footer.add("cta", cta);
        JsonObject screen = new JsonObject();
        screen.addProperty("title", name);
        screen.add("subTitle", p.get("locality"));
        screen.add("postPayBillSections", sections);
        screen.add("nbRewardsInfo", rewards);
        screen.add("footer", footer);
        screen.addProperty("totalCashbackExpression", used);
        screen.addProperty("loyaltyPointsUsedExpression", used);
        screen.addProperty("loyaltyPointsEarnedExpression", earned);
        screen.addProperty("payableAmountExpression", payable);
        screen.addProperty("totalAmountExpression", "x");
        JsonObject answer = new JsonObject();
        answer.add("merchantId", p.get("merchantId"));
        answer.add("dealId", p.get("dealId"));
        answer.add("offerId", p.get("offerId"));
        answer.addProperty("workflowType", c.query.get("workFlowType"));
        answer.addProperty("gaPageLabel", "nbrewards pay bill");
        answer.add("initiateBillPayScreenData", screen);
        return answer;
    }

    private static JsonObject payableInfo(String type, String title, String prefix, String expression) {
        JsonObject i = new JsonObject();
        i.addProperty("type", type);
        i.add("title", text(title));
        i.add("desc", amount(prefix, expression));
        return i;
    }

    private static JsonObject amount(String prefix, String expression) {
        JsonObject t = new JsonObject();
        t.addProperty("prefix", prefix);
        t.addProperty("expression", expression);
        return t;
    }

    /** What the user's cashback at the merchant takes off a bill of {@code total} (the order routes price the bill). */
    static double cashbackFor(Backend b, String user, String merchantId, double total) throws Backend.ApiError {
        RewardsRoutes r = BY_BACKEND.get(b);
        if (r.program("merchantId", merchantId) == null) throw new Backend.ApiError(404, "No rewards here yet");
        return Math.min(r.pointsAt(user, merchantId), total);
    }

    /** The name of the reward merchant of this id (a receipt names a bill paid there by it), or null. */
    static String programName(Backend b, String merchantId) {
        JsonObject p = BY_BACKEND.get(b).program("merchantId", merchantId);
        return p == null ? null : p.get("name").getAsString();
    }

    /** Spends the cashback a bill took off from the user's points at the merchant. */
    static void redeem(Backend b, String user, String merchantId, double cashback) {
        RewardsRoutes r = BY_BACKEND.get(b);
        if (cashback <= 0) return;
        synchronized (r) {
            r.points.get(user).merge(merchantId, -(int) Math.ceil(cashback), Integer::sum);
        }
    }

    /** The signed-in user's points, one row per merchant where they have any. */
    private Object rewardList(Backend.Call c) throws Backend.ApiError {
        String user = b.signedInUser(c);
        claimGifts(user);
        JsonArray rows = new JsonArray();
        Map<String, Integer> mine;
        synchronized (this) {
            mine = new LinkedHashMap<>(points.getOrDefault(user, Map.of()));
            mine.values().removeIf(n -> n == 0);
        }
        if (!mine.isEmpty()) {
            JsonObject ribbon = new JsonObject();
            ribbon.addProperty("itemType", "RIBBON");
            ribbon.add("title", text("Your reward points"));
            rows.add(ribbon);
        }
        for (Map.Entry<String, Integer> e : mine.entrySet()) {
            JsonObject p = program("merchantId", e.getKey());
            JsonObject row = Backend.row(text(p.get("name").getAsString()), text(p.get("locality").getAsString()));
            row.addProperty("itemType", "REWARD_LIST_ITEM");
            row.addProperty("points", String.valueOf(e.getValue()));
            row.addProperty("pointLabel", p.get("pointLabel").getAsString());
            row.addProperty("deeplink", "mellatra://rewardDetail?merchantId=" + e.getKey());
            rows.add(row);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("pageTitle", "My Rewards");
        answer.add("rewardList", rows);
        return answer;
    }

    /** The signed-in user's cashback at one merchant (1 point = ₹1), valid 90 days from enrolment. */
    private Object rewardDetail(Backend.Call c) throws Backend.ApiError {
        String user = userOf(c);
        if (user == null) throw new Backend.ApiError(412, "Your session has expired. Please log in again");
        JsonObject p = program("merchantId", c.path.get("merchantId"));
        int cashback = p == null ? 0 : pointsAt(user, p.get("merchantId").getAsString());
        if (cashback == 0) throw new Backend.ApiError(404, "You have no rewards here yet");
        long since;
        synchronized (this) {
            since = joined.get(user + "/" + p.get("merchantId").getAsString());
        }
        String till = java.time.Instant.ofEpochMilli(since).atZone(java.time.ZoneId.of("Asia/Kolkata")).toLocalDate().plusDays(90)
                .format(java.time.format.DateTimeFormatter.ofPattern("d MMM yyyy", java.util.Locale.ENGLISH));
        JsonObject answer = new JsonObject();
        answer.add("merchantName", p.get("name"));
        answer.add("merchantAddress", p.get("locality"));
        answer.addProperty("totalCashback", (double) cashback);
        JsonArray expiry = new JsonArray();
        JsonObject valid = text(till);
        valid.addProperty("prefix", "Valid till");
        valid.addProperty("boldText", till);
        expiry.add(valid);
        answer.add("expiryDetails", expiry);
        JsonObject cta = new JsonObject();
        cta.addProperty("title", "Send cashback to a friend");
        cta.addProperty("deepLink", "mellatra://nbGiftRewards?merchantId=" + p.get("merchantId").getAsString()
                + "&merchantName=" + p.get("name").getAsString().replace(" ", "%20") + "&screenName=nbGiftRewards");
        answer.add("cta", cta);
        JsonArray sections = new JsonArray();
        sections.add(faq());
        answer.add("sections", sections);
        return answer;
    }

    private JsonObject giftProgram(Backend.Call c, String user, String merchantId) throws Backend.ApiError {
        JsonObject p = program("merchantId", merchantId);
        if (p == null || pointsAt(user, merchantId) == 0) throw new Backend.ApiError(404, "You have no cashback to send here");
        return p;
    }

    private static String validPhone(String phone) throws Backend.ApiError {
        if (phone == null || !phone.matches("[6-9][0-9]{9}")) throw new Backend.ApiError(400, "Please enter a valid 10 digit mobile number");
        return phone;
    }

    /** The two steps of sending cashback: whom to (screenName nbGiftRewards), then how much (nbEnterRewards). */
    private Object giftScreen(Backend.Call c) throws Backend.ApiError {
        String user = b.signedInUser(c);
        JsonObject p = giftProgram(c, user, c.query.get("merchantId"));
        JsonObject answer = new JsonObject();
        JsonObject cta = new JsonObject();
        if ("nbEnterRewards".equals(c.query.get("screenName"))) {
            String phone = validPhone(c.query.get("phoneNumber"));
            int available = pointsAt(user, p.get("merchantId").getAsString());
            answer.addProperty("title", "How much cashback do you want to send?");
            answer.addProperty("subTitle", "To +91 " + phone + ", to use at " + p.get("name").getAsString());
            answer.addProperty("availableCB", (double) available);
            answer.add("availableCBText", text("Available cashback ₹" + available));
            cta.addProperty("title", "Send");
        } else {
            answer.addProperty("title", "Who do you want to send your " + p.get("name").getAsString() + " cashback to?");
            cta.addProperty("title", "Continue");
        }
        answer.add("cta", cta);
        return answer;
    }

    /** POST {recipients: [{phone, amount}]}: moves the cashback from the sender to each phone number. */
    private Object sendGift(Backend.Call c) throws Backend.ApiError {
        String user = b.signedInUser(c);
        JsonObject p = giftProgram(c, user, c.path.get("merchantId"));
        String merchantId = p.get("merchantId").getAsString();
        JsonArray recipients = c.json().has("recipients") && c.json().get("recipients").isJsonArray()
                ? c.json().getAsJsonArray("recipients") : new JsonArray();
        if (recipients.size() == 0) throw new Backend.ApiError(400, "Please choose whom to send cashback to");
        Map<String, Integer> send = new LinkedHashMap<>();
        for (JsonElement e : recipients) {
            String phone = validPhone(Backend.string(e.getAsJsonObject(), "phone"));
            Double amount = Backend.number(Backend.string(e.getAsJsonObject(), "amount"));
            if (amount == null || amount <= 0 || amount != Math.floor(amount)) throw new Backend.ApiError(400, "Please enter an amount in whole rupees");
            send.merge(phone, amount.intValue(), Integer::sum);
        }
        String giftId;
        synchronized (this) {
            int total = send.values().stream().mapToInt(Integer::intValue).sum();
            if (total > storedPoints(user, merchantId)) throw new Backend.ApiError(400, "You can send at most ₹" + storedPoints(user, merchantId));
            points.get(user).merge(merchantId, -total, Integer::sum);
            send.forEach((phone, amount) -> giftsFor.computeIfAbsent(phone, k -> new LinkedHashMap<>()).merge(merchantId, amount, Integer::sum));
            giftId = "G" + (gifts.size() + 1001);
            JsonObject gift = new JsonObject();
            gift.addProperty("sender", user);
            gift.addProperty("merchantId", merchantId);
            gift.addProperty("amount", total);
            gift.addProperty("to", String.join(", ", send.keySet()));
            gift.addProperty("time", System.currentTimeMillis());
            gifts.put(giftId, gift);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("deeplink", "mellatra://rewardGiftSuccess?giftId=" + giftId);
        return answer;
    }

    /** GET nbrewards/{userId}/{giftId}: a gift this user sent. */
    private Object giftDetail(Backend.Call c) throws Backend.ApiError {
        String user = b.signedInUser(c);
        JsonObject gift;
        synchronized (this) {
            gift = gifts.get(c.path.get("giftId"));
        }
        if (gift == null || !user.equals(gift.get("sender").getAsString())) throw new Backend.ApiError(404, "No such gift");
        JsonObject p = program("merchantId", gift.get("merchantId").getAsString());
        JsonObject answer = new JsonObject();
        answer.addProperty("amountText", "₹" + gift.get("amount").getAsInt());
        answer.addProperty("sentText", "Cashback sent");
        answer.addProperty("receiverDetail", "To +91 " + gift.get("to").getAsString());
        answer.addProperty("time", java.time.Instant.ofEpochMilli(gift.get("time").getAsLong()).atZone(java.time.ZoneId.of("Asia/Kolkata"))
                .format(java.time.format.DateTimeFormatter.ofPattern("d MMM, h:mm a", java.util.Locale.ENGLISH)));
        answer.addProperty("useText", "They can use it on their next bill at " + p.get("name").getAsString());
        answer.add("merchantName", p.get("name"));
        // the sender's own thank-you gift: a code for their next bill at the merchant
        String merchant = p.get("name").getAsString();
        JsonObject box = data.getAsJsonObject("giftBox"), g = box.getAsJsonObject("gift");
        JsonObject info = new JsonObject();
        info.addProperty("title", g.get("title").getAsString());
        info.addProperty("subTitle", g.get("subTitle").getAsString().replace("{merchant}", merchant));
        info.add("description", g.get("description"));
        info.addProperty("code", "NB-" + c.path.get("giftId"));
        JsonObject giftCta = new JsonObject();
        giftCta.add("title", g.get("cta"));
        giftCta.addProperty("deepLink", "mellatra://merchantDetail?merchantId=" + gift.get("merchantId").getAsString());
        info.add("cta", giftCta);
        JsonObject detail = new JsonObject();
        detail.add("giftInfo", info);
        JsonObject boxCta = new JsonObject();
        boxCta.add("title", box.get("cta"));
        JsonObject content = new JsonObject();
        content.add("title", box.get("title"));
        content.addProperty("description", box.get("description").getAsString().replace("{merchant}", merchant));
        content.add("cta", boxCta);
        content.add("giftDetail", detail);
        answer.add("giftBoxContent", content);
        return answer;
    }

    // ---------------------------------------------------------------------------- partner credits

    private Object partnerCredits(Backend.Call c) throws Backend.ApiError {
        if (userOf(c) == null) throw new Backend.ApiError(412, "Your session has expired. Please log in again");
        JsonObject pc = data.getAsJsonObject("partnerCredits");
        JsonArray sections = new JsonArray();
        JsonObject credits = pc.getAsJsonObject("credits");
        JsonObject own = Backend.row(text(credits.get("title").getAsString()), text(credits.get("subTitle").getAsString()));
        own.addProperty("type", "CREDITS");
        own.add("amount", text(credits.get("amount").getAsString()));
        JsonObject cta = new JsonObject();
        cta.addProperty("title", credits.get("cta").getAsString());
        cta.addProperty("deepLink", credits.get("ctaDeepLink").getAsString());
        own.add("cta", cta);
        sections.add(own);
        JsonObject partner = new JsonObject();
        partner.addProperty("type", "PARTNER_CREDITS");
        JsonObject ph = pc.getAsJsonObject("partnerHeader");
        JsonObject header = Backend.row(text(ph.get("title").getAsString()), text(ph.get("subTitle").getAsString()));
        JsonObject how = new JsonObject();
        how.addProperty("title", ph.get("cta").getAsString());
        header.add("cta", how);
        partner.add("header", header);
        JsonArray wallets = new JsonArray();
        for (JsonElement e : pc.getAsJsonArray("partners")) {
            JsonObject w = e.getAsJsonObject();
            JsonObject row = Backend.row(text(w.get("title").getAsString()), text(w.get("subTitle").getAsString()));
            row.addProperty("type", "MERCHANT");
            row.add("amount", text(w.get("amount").getAsString()));
            row.addProperty("deeplink", w.get("deeplink").getAsString());
            wallets.add(row);
        }
        partner.add("partnerCredits", wallets);
        sections.add(partner);
        JsonObject answer = new JsonObject();
        answer.addProperty("headerTitle", pc.get("headerTitle").getAsString());
        answer.add("sections", sections);
        return answer;
    }

    // ------------------------------------------------------------------------------------- movies

    /** POST movies?tabKey: one tab of the movie listing (now showing first), with the language filters. */
    private Object movies(Backend.Call c) throws Backend.ApiError {
        JsonObject m = data.getAsJsonObject("movies");
        String tabKey = c.query.getOrDefault("tabKey", m.getAsJsonArray("tabs").get(0).getAsJsonObject().get("key").getAsString());
        JsonArray tabs = new JsonArray();
        boolean known = false;
        for (JsonElement e : m.getAsJsonArray("tabs")) {
            JsonObject tab = e.getAsJsonObject().deepCopy();
            known |= tab.get("key").getAsString().equals(tabKey);
            tab.addProperty("isSelected", tab.get("key").getAsString().equals(tabKey));
            tab.addProperty("deeplink", "mellatra://movies?tabKey=" + tab.get("key").getAsString());
            tabs.add(tab);
        }
        if (!known) throw new Backend.ApiError(404, "No such movie listing");
        JsonArray languages = new JsonArray();
        for (JsonElement e : m.getAsJsonArray("languages")) {
            JsonObject option = e.getAsJsonObject().deepCopy();
            option.addProperty("isApplied", languages.size() == 0);
            languages.add(option);
        }
        JsonArray movies = new JsonArray();
        for (JsonElement e : m.getAsJsonArray("list")) {
            JsonObject movie = e.getAsJsonObject();
            if (!movie.get("tab").getAsString().equals(tabKey)) continue;
            JsonObject row = new JsonObject();
            row.addProperty("itemType", "MOVIE");
            row.add("productId", movie.get("productId"));
            row.add("title", movie.get("title"));
            row.add("subTitle", movie.get("subTitle"));
            JsonArray keys = movie.getAsJsonArray("languages").deepCopy();
            StringBuilder info = new StringBuilder();
            for (JsonElement l : keys) {
                for (JsonElement o : m.getAsJsonArray("languages")) {
                    if (o.getAsJsonObject().get("value").equals(l)) info.append(info.length() > 0 ? ", " : "").append(o.getAsJsonObject().get("title").getAsString());
                }
            }
            row.addProperty("info", info.toString());
            keys.add("ALL");
            JsonObject filterKeys = new JsonObject();
            filterKeys.add("language", keys);
            row.add("filterKeys", filterKeys);
            String link = "mellatra://movieDetail/" + movie.get("productId").getAsString();
            row.addProperty("deeplink", link);
            JsonObject cta = new JsonObject();
            cta.addProperty("title", "NOW_SHOWING".equals(tabKey) ? "Book" : "Know more");
            cta.addProperty("deepLink", link);
            row.add("cta", cta);
            movies.add(row);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("tabKey", tabKey);
        answer.add("pageTitle", m.get("pageTitle"));
        answer.add("pageSubtitle", m.get("pageSubtitle"));
        answer.add("tabs", tabs);
        answer.add("languageFilters", languages);
        answer.add("movies", movies);
        return answer;
    }

    /**
     * GET movies/{movieId}?date: the movie, and for a movie now showing its next three days with
     * the chosen one's shows per cinema and format; shows that have started can't be booked.
     */
    private Object movieDetail(Backend.Call c) throws Backend.ApiError {
        JsonObject m = data.getAsJsonObject("movies");
        JsonObject movie = null;
        for (JsonElement e : m.getAsJsonArray("list")) {
            if (e.getAsJsonObject().get("productId").getAsString().equals(c.path.get("movieId"))) movie = e.getAsJsonObject();
        }
        if (movie == null) throw new Backend.ApiError(404, "This movie is no longer listed");
        java.time.ZoneId zone = java.time.ZoneId.of("Asia/Kolkata");
        java.time.LocalDate today = java.time.LocalDate.now(zone);
        Double asked = Backend.number(c.query.get("date"));
        java.time.LocalDate day = asked == null ? today
                : java.time.Instant.ofEpochMilli(asked.longValue()).atZone(zone).toLocalDate();
        if (day.isBefore(today) || day.isAfter(today.plusDays(2))) day = today;
        JsonObject tab = new JsonObject();
        tab.addProperty("title", "Showtimes");
        tab.addProperty("type", "SHOWTIMES");
        JsonArray sections = new JsonArray();
        if ("NOW_SHOWING".equals(movie.get("tab").getAsString())) {
            JsonArray dates = new JsonArray();
            for (int i = 0; i < 3; i++) {
                java.time.LocalDate d = today.plusDays(i);
                JsonObject date = new JsonObject();
                date.addProperty("dayText", i == 0 ? "Today" : d.getDayOfWeek().getDisplayName(java.time.format.TextStyle.SHORT, java.util.Locale.ENGLISH));
                date.addProperty("dateText", d.getDayOfMonth() + " " + d.getMonth().getDisplayName(java.time.format.TextStyle.SHORT, java.util.Locale.ENGLISH));
                date.addProperty("date", d.atStartOfDay(zone).toInstant().toEpochMilli());
                date.addProperty("isSelected", d.equals(day));
                date.addProperty("isActive", true);
                dates.add(date);
            }
            tab.add("dates", dates);
            long now = System.currentTimeMillis();
            for (JsonElement e : m.getAsJsonArray("cinemas")) {
                JsonObject cinema = e.getAsJsonObject();
                JsonObject section = new JsonObject();
                section.addProperty("type", "MOVIE_TIMING");
                section.add("heading", cinema.get("name"));
                JsonArray types = new JsonArray();
                for (JsonElement f : cinema.getAsJsonArray("formats")) {
                    JsonObject type = new JsonObject();
                    type.addProperty("title", f.getAsJsonObject().get("format").getAsString());
                    type.add("productId", movie.get("productId"));
                    type.add("merchantId", cinema.get("merchantId"));
                    type.add("dealId", cinema.get("dealId"));
                    type.add("locationText", cinema.get("name"));
                    type.add("language", movie.getAsJsonArray("languages").get(0));
                    type.addProperty("censor", movie.get("subTitle").getAsString().split(" ")[0]);
                    JsonArray shows = new JsonArray();
                    for (JsonElement t : f.getAsJsonObject().getAsJsonArray("times")) {
                        long start = day.atTime(java.time.LocalTime.parse(t.getAsString())).atZone(zone).toInstant().toEpochMilli();
                        JsonObject show = new JsonObject();
                        show.addProperty("title", t.getAsString());
                        show.addProperty("startTime", start);
                        show.addProperty("isActive", start > now);
                        show.addProperty("screenName", cinema.get("name").getAsString());
                        shows.add(show);
                    }
                    type.add("showTimings", shows);
                    types.add(type);
                }
                section.add("movieTypes", types);
                sections.add(section);
            }
        }
        JsonObject about = new JsonObject();
        about.addProperty("type", "INFO");
        about.addProperty("heading", "About the movie");
        about.add("info", movie.get("about"));
        sections.add(about);
        tab.add("sections", sections);
        JsonArray tabs = new JsonArray();
        tabs.add(tab);
        JsonObject answer = new JsonObject();
        answer.add("title", movie.get("title"));
        answer.add("subTitle", movie.get("subTitle"));
        answer.addProperty("categoryId", "MOVIES");
        answer.add("tabs", tabs);
        answer.addProperty("selectedTabIndex", 0);
        return answer;
    }

    /**
     * The seat plan of one show: each area of the screen (data "seatAreas") with its seats, filled column by
     * column as the app lays them out; seats blocked for this show are OCCUPIED. Each plan opens a transaction
     * that the seats are then blocked under.
     */
    private synchronized JsonObject seatLayout(Backend.Call c) throws Backend.ApiError {
        JsonObject request = c.json();
        String merchantId = Backend.string(request, "merchantId");
        if (merchantId == null || Backend.string(request, "productId") == null || !request.has("startTime")) {
            throw new Backend.ApiError(400, "This show is no longer available");
        }
        String show = merchantId + "/" + Backend.string(request, "productId") + "/" + request.get("startTime").getAsLong();
        String transactionId = java.util.UUID.randomUUID().toString();
        seatSessions.put(transactionId, show);
        java.util.Set<String> taken = takenSeats.getOrDefault(show, java.util.Set.of());
        JsonArray areas = new JsonArray();
        JsonArray plan = data.getAsJsonObject("movies").getAsJsonArray("seatAreas");
        for (int a = 0; a < plan.size(); a++) {
            JsonObject p = plan.get(a).getAsJsonObject();
            JsonArray letters = p.getAsJsonArray("rows");
            int columns = p.get("columns").getAsInt();
            JsonObject area = new JsonObject();
            area.addProperty("number", a + 1);
            area.add("name", p.get("name"));
            area.addProperty("displayText", p.get("name").getAsString() + " - Rs. " + p.get("price").getAsInt());
            area.add("price", p.get("price"));
            area.add("offerId", p.get("offerId"));
            area.add("categoryCode", p.get("categoryCode"));
            area.add("maxSeats", p.get("maxSeats"));
            area.addProperty("rowsCount", letters.size());
            area.addProperty("columnsCount", columns);
            JsonArray rows = new JsonArray();
            for (int r = 0; r < letters.size(); r++) {
                JsonObject row = new JsonObject();
                row.addProperty("number", r + 1);
                row.add("displayText", letters.get(r));
                rows.add(row);
            }
            JsonArray seats = new JsonArray();
            for (int col = 1; col <= columns; col++) {
                for (int r = 0; r < letters.size(); r++) {
                    JsonObject seat = new JsonObject();
                    seat.addProperty("number", col);
                    seat.addProperty("rowNumber", r + 1);
                    seat.addProperty("displayText", String.valueOf(col));
                    seat.add("rowDisplayText", letters.get(r));
                    seat.addProperty("status", taken.contains((a + 1) + "/" + (r + 1) + "/" + col) ? "OCCUPIED" : "VACANT");
                    seats.add(seat);
                }
            }
            area.add("rows", rows);
            area.add("seats", seats);
            areas.add(area);
        }
        java.time.ZonedDateTime start = java.time.Instant.ofEpochMilli(request.get("startTime").getAsLong()).atZone(java.time.ZoneId.of("Asia/Kolkata"));
        JsonObject answer = new JsonObject();
        answer.add("pageTitle", request.get("title"));
        answer.addProperty("showTimings", start.format(java.time.format.DateTimeFormatter.ofPattern("EEE, d MMM, HH:mm", java.util.Locale.ENGLISH)));
        answer.add("theatreLocation", request.get("locationText"));
        answer.add("language", request.get("language"));
        answer.add("areas", areas);
        answer.addProperty("sessionExpiryTime", 600000L);
        answer.addProperty("transactionId", transactionId);
        answer.addProperty("merchantId", merchantId);
        answer.add("dealId", request.get("dealId"));
        answer.add("screenName", request.get("screenName"));
        answer.add("productId", request.get("productId"));
        JsonObject details = new JsonObject();
        details.add("heading", request.get("title"));
        details.add("imageUrl", request.get("imageUrl"));
        details.add("timings", answer.get("showTimings"));
        details.add("location", request.get("locationText"));
        answer.add("movieDetails", details);
        showDetails.put(transactionId, details);
        return answer;
    }

    /**
     * The seats still blocked under a seat plan's transaction, by name ("A1"), with the show's movieDetails and the
     * area's offer id; null when none are (never blocked, released, or another backend's).
     */
    static JsonObject blockedSeats(Backend b, String transactionId) {
        RewardsRoutes r = transactionId == null ? null : BY_BACKEND.get(b);
        if (r == null) return null;
        synchronized (r) {
            java.util.List<String> keys = r.blockedBy.get(transactionId);
            if (keys == null || keys.isEmpty()) return null;
            JsonArray plan = r.data.getAsJsonObject("movies").getAsJsonArray("seatAreas");
            JsonArray names = new JsonArray();
            JsonObject area = null;
            for (String key : keys) {
                String[] k = key.split("/");
                area = plan.get(Integer.parseInt(k[0]) - 1).getAsJsonObject();
                names.add(area.getAsJsonArray("rows").get(Integer.parseInt(k[1]) - 1).getAsString() + k[2]);
            }
            JsonObject seats = new JsonObject();
            seats.add("seats", names);
            seats.add("offerId", area.get("offerId"));
            seats.add("movieDetails", r.showDetails.get(transactionId).deepCopy());
            return seats;
        }
    }

    /** Blocks the chosen seats of the show the transaction was opened for, unless one of them is taken. */
    private synchronized JsonObject blockSeats(Backend.Call c) throws Backend.ApiError {
        if (userOf(c) == null) throw new Backend.ApiError(401, "Please log in again");
        JsonObject request = c.json();
        String transactionId = Backend.string(request, "transactionId");
        String show = transactionId == null ? null : seatSessions.get(transactionId);
        if (show == null) throw new Backend.ApiError(400, "Your session has expired, please choose the seats again");
        JsonArray chosen = request.has("seats") && request.get("seats").isJsonArray() ? request.getAsJsonArray("seats") : new JsonArray();
        if (chosen.size() == 0) throw new Backend.ApiError(400, "Please choose your seats");
        JsonArray plan = data.getAsJsonObject("movies").getAsJsonArray("seatAreas");
        java.util.Set<String> taken = takenSeats.computeIfAbsent(show, k -> new java.util.HashSet<>());
        java.util.List<String> keys = new java.util.ArrayList<>();
        java.util.List<String> names = new java.util.ArrayList<>();
        for (JsonElement e : chosen) {
            JsonObject seat = e.getAsJsonObject();
            String key = Backend.string(seat, "areaNumber") + "/" + Backend.string(seat, "gridSeatRowId") + "/" + Backend.string(seat, "gridSeatNumber");
            if (taken.contains(key)) throw new Backend.ApiError(409, "Some of these seats were just taken, please choose others");
            keys.add(key);
            JsonArray letters = plan.get(Integer.parseInt(Backend.string(seat, "areaNumber")) - 1).getAsJsonObject().getAsJsonArray("rows");
            names.add(letters.get(Integer.parseInt(Backend.string(seat, "gridSeatRowId")) - 1).getAsString() + Backend.string(seat, "gridSeatNumber"));
        }
        taken.addAll(keys);
        blockedBy.computeIfAbsent(transactionId, k -> new java.util.ArrayList<>()).addAll(keys);
        JsonObject answer = new JsonObject();
        answer.addProperty("transactionId", transactionId);
        answer.addProperty("seatIds", String.join(", ", names));
        answer.addProperty("additionalCharges", 30.0 * keys.size());
        answer.addProperty("additionalChargesTitle", "Internet handling charges");
        answer.add("additionalChargesOffers", new JsonArray());
        answer.addProperty("orderValidTill", System.currentTimeMillis() + 600000L);
        return answer;
    }

    /** Frees the seats blocked under a transaction (the order summary left without paying). */
    private synchronized Object releaseSeats(Backend.Call c) {
        String transactionId = Backend.string(c.json(), "transactionId");
        java.util.List<String> keys = transactionId == null ? null : blockedBy.remove(transactionId);
        if (keys != null) takenSeats.getOrDefault(seatSessions.get(transactionId), new java.util.HashSet<>()).removeAll(keys);
        return new JsonObject();
    }

    // ------------------------------------------------------------------------------------- voting

    private JsonObject event(String id) throws Backend.ApiError {
        for (JsonElement e : data.getAsJsonArray("votingEvents")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new Backend.ApiError(404, "This voting has ended");
    }

    private static JsonObject category(JsonObject event, Long id) throws Backend.ApiError {
        for (JsonElement e : event.getAsJsonArray("categories")) {
            if (id == null || e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        }
        throw new Backend.ApiError(404, "No such voting category");
    }

    /**
     * A category with its options, each with its vote count so far and a Vote button; the options the
     * user voted for are marked voted, and the category counts the user's votes in it.
     */
    private synchronized JsonObject categoryView(String eventId, JsonObject category, boolean selected, String user) {
        Map<Long, Integer> tally = votes.getOrDefault(eventId, Map.of()).getOrDefault(category.get("id").getAsLong(), Map.of());
        java.util.Set<Long> mine = user == null ? java.util.Set.of() : voters.getOrDefault(eventId, Map.of())
                .getOrDefault(category.get("id").getAsLong(), Map.of()).getOrDefault(user, java.util.Set.of());
        JsonObject view = new JsonObject();
        view.add("id", category.get("id"));
        view.add("title", category.get("title"));
        view.add("votesAllowedPerPerson", category.get("votesAllowedPerPerson"));
        view.addProperty("voteCountPerPerson", mine.size());
        view.addProperty("selected", selected);
        JsonArray options = new JsonArray();
        for (JsonElement e : category.getAsJsonArray("options")) {
            JsonObject o = e.getAsJsonObject();
            int n = tally.getOrDefault(o.get("id").getAsLong(), 0);
            JsonObject option = o.deepCopy();
            option.addProperty("subTitle", o.get("subTitle").getAsString() + " · " + n + (n == 1 ? " vote" : " votes"));
            JsonObject cta = new JsonObject();
            boolean voted = mine.contains(o.get("id").getAsLong());
            cta.addProperty("title", voted ? "Voted" : "Vote");
            option.add("votingCTA", cta);
            option.addProperty("hasVoted", voted);
            options.add(option);
        }
        view.add("options", options);
        return view;
    }

    /** GET voting/{eventId}?categoryId: the event, its categories, the asked one (else the first) selected. */
    private Object votingEvent(Backend.Call c) throws Backend.ApiError {
        String eventId = c.path.get("eventId");
        JsonObject event = event(eventId);
        Double asked = Backend.number(c.query.get("categoryId"));
        Long selected = category(event, asked == null ? null : asked.longValue()).get("id").getAsLong();
        JsonObject answer = new JsonObject();
        answer.add("headerText", event.get("headerText"));
        answer.add("votingCategoriesSelectionHeader", event.get("votingCategoriesSelectionHeader"));
        JsonArray categories = new JsonArray();
        for (JsonElement e : event.getAsJsonArray("categories")) {
            categories.add(categoryView(eventId, e.getAsJsonObject(), e.getAsJsonObject().get("id").getAsLong() == selected, userOf(c)));
        }
        answer.add("votingCategories", categories);
        return answer;
    }

    private Object votingCategory(Backend.Call c) throws Backend.ApiError {
        String eventId = c.path.get("eventId");
        Double id = Backend.number(c.path.get("categoryId"));
        if (id == null) throw new Backend.ApiError(404, "No such voting category");
        return categoryView(eventId, category(event(eventId), id.longValue()), true, userOf(c));
    }

    /** POST voting/{eventId} {userId, optionId, categoryId}: one vote an option, up to the category's allowance. */
    private Object castVote(Backend.Call c) throws Backend.ApiError {
        String user = userOf(c);
        if (user == null) throw new Backend.ApiError(412, "Please log in to vote");
        String eventId = c.path.get("eventId");
        JsonObject body = c.json();
        Double categoryId = Backend.number(Backend.string(body, "categoryId"));
        Double optionId = Backend.number(Backend.string(body, "optionId"));
        if (categoryId == null || optionId == null) throw new Backend.ApiError(400, "Please choose an option to vote for");
        JsonObject category = category(event(eventId), categoryId.longValue());
        String title = null;
        for (JsonElement e : category.getAsJsonArray("options")) {
            if (e.getAsJsonObject().get("id").getAsLong() == optionId.longValue()) title = e.getAsJsonObject().get("title").getAsString();
        }
        if (title == null) throw new Backend.ApiError(400, "Please choose an option to vote for");
        synchronized (this) {
            java.util.Set<Long> mine = voters.computeIfAbsent(eventId, k -> new HashMap<>())
                    .computeIfAbsent(categoryId.longValue(), k -> new HashMap<>())
                    .computeIfAbsent(user, k -> new java.util.LinkedHashSet<>());
            if (mine.contains(optionId.longValue())) throw new Backend.ApiError(400, "You have already voted for " + title);
            if (mine.size() >= category.get("votesAllowedPerPerson").getAsInt()) {
                throw new Backend.ApiError(400, "You have used all your votes in " + category.get("title").getAsString());
            }
            mine.add(optionId.longValue());
            votes.computeIfAbsent(eventId, k -> new HashMap<>()).computeIfAbsent(categoryId.longValue(), k -> new HashMap<>())
                    .merge(optionId.longValue(), 1, Integer::sum);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("updatedCTAText", "Voted");
        answer.addProperty("successMsg", "Thanks for voting for " + title + "!");
        return answer;
    }
}
