package backend;

import static backend.Backend.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The backend stand-in's routes for the home screen, side menu and landing pages (P03): section
 * landing pages (a page of sections at a time, with header and footer on the first), their
 * counters, the notify-me sign-up of a landing page's footer (the SUBSCRIBERS counter counts those
 * sign-ups), the home-services listing, and the in-app messages that home pops up: each kept for one
 * user (by phone number) and shown until the app reports it delivered. Data: {@code backend/home.json}.
 */
final class HomeRoutes {

    private final JsonObject data = Backend.resource("home.json");
    /** A home service's page and its merchants (productId -> detail, merchants), with the slots of a day. */
    private static final JsonObject SERVICES = Backend.resource("home.json").getAsJsonObject("homeServiceProducts");
    /** entity (landing page storeFrontId) -> e-mail addresses that asked to be told; guarded by this. */
    private final Map<String, Set<String>> notifyRequests = new LinkedHashMap<>();
    /** in-app messageId -> the last status the app reported for it ("Delivered", "Opened", ...); guarded by this. */
    private final Map<String, String> messageStatus = new LinkedHashMap<>();

    private HomeRoutes() {
    }

    static void add(Backend b) {
        HomeRoutes r = new HomeRoutes();
        b.route("GET", "notification", c -> r.inAppNotification(b, c));
        b.route("PUT", "notification/messages/{messageId}", c -> r.messageStatus(b, c));
        b.route("GET", "sectionLandingPages", r::landingPage);
        b.route("GET", "sectionLandingPages/counter", r::counter);
        b.route("POST", "users/requestUpdate", r::notifyMe);
        b.route("GET", "merchants/productList", r::homeServices);
        b.route("GET", "merchants/productDetail", c -> service(c).get("detail").deepCopy());
    }

    private JsonObject page(String storeFrontId) throws Backend.ApiError {
        for (JsonElement e : data.getAsJsonArray("landingPages")) {
            if (e.getAsJsonObject().get("storeFrontId").getAsString().equals(storeFrontId)) return e.getAsJsonObject();
        }
        throw new Backend.ApiError(404, "This page is no longer available");
    }

    /**
     * A landing page's sections as storefront items, a page at a time: the first page without
     * lastFetchedSectionId, the next after the section it names; lastRetrievedSectionId is null on
     * the last page. Header and footer come when asked for.
     */
    private Object landingPage(Backend.Call c) throws Backend.ApiError {
        JsonObject page = page(c.query.get("storeFrontId"));
        JsonArray sections = page.getAsJsonArray("sections");
        String after = c.query.get("lastFetchedSectionId");
        int start = 0;
        if (after != null) {
            start = sections.size();
            for (int i = 0; i < sections.size(); i++) {
                if (sections.get(i).getAsJsonObject().get("sectionId").getAsString().equals(after)) start = i + 1;
            }
        }
        int end = Math.min(sections.size(), start + page.get("pageSize").getAsInt());
        JsonArray items = new JsonArray();
        for (int i = start; i < end; i++) {
            JsonObject section = sections.get(i).getAsJsonObject();
            for (JsonElement e : section.getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                item.add("sectionId", section.get("sectionId"));
                item.addProperty("isVisible", true);
                items.add(item);
            }
        }
        JsonObject storefront = new JsonObject();
        storefront.addProperty("vertical", "ALL");
        storefront.add("items", items);
        storefront.add("sections", new JsonArray());
        storefront.add("storeFrontId", page.get("storeFrontId"));
        storefront.add("lastRetrievedSectionId", end < sections.size()
                ? sections.get(end - 1).getAsJsonObject().get("sectionId") : JsonNull.INSTANCE);

        JsonObject answer = new JsonObject();
        answer.add("pageTitle", page.get("pageTitle"));
        answer.add("gaScreenName", page.get("gaScreenName"));
        if (!"false".equals(c.query.get("isHeaderRequired"))) answer.add("header", page.get("header").deepCopy());
        if (!"false".equals(c.query.get("isFooterRequired"))) answer.add("landingFooter", page.get("landingFooter").deepCopy());
        answer.add("storefront", storefront);
        return answer;
    }

    /** A counter of a landing page's header; SUBSCRIBERS is the number of notify-me sign-ups. */
    private Object counter(Backend.Call c) throws Backend.ApiError {
        String entityId = c.query.get("entityId");
        String type = c.query.get("entityType");
        JsonObject page = page(entityId);
        for (JsonElement e : page.getAsJsonObject("header").getAsJsonArray("counters")) {
            JsonObject counter = e.getAsJsonObject();
            if (!counter.get("type").getAsString().equals(type)) continue;
            JsonObject answer = counter.deepCopy();
            int count;
            synchronized (this) {
                count = notifyRequests.getOrDefault(entityId, Set.of()).size();
            }
            answer.addProperty("count", String.valueOf(count));
            return answer;
        }
        throw new Backend.ApiError(404, "Unknown counter " + type);
    }

    /** Notify-me sign-up for a landing page: a valid e-mail address, once per address. */
    private Object notifyMe(Backend.Call c) throws Backend.ApiError {
        JsonObject body = c.json();
        String email = Backend.string(body, "emailId");
        String entityId = Backend.string(body, "entityId");
        if (email == null || !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Backend.ApiError(400, "Please enter a valid e-mail address");
        }
        JsonObject page = page(entityId);
        boolean added;
        synchronized (this) {
            added = notifyRequests.computeIfAbsent(entityId, k -> new LinkedHashSet<>()).add(email.trim().toLowerCase());
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("title", page.get("pageTitle").getAsString());
        answer.addProperty("message", added
                ? "We will write to " + email.trim() + " as soon as new offers open"
                : email.trim() + " is already on the list");
        return answer;
    }

    /**
     * A storefront section as the caller sees it: a QUESTION section (the demographics card) carries
     * the questions the signed-in user has left open and is left out (null) when there are none or
     * for a guest; the STORIES carousel gets its cards from the stories (MdpRoutes); any other
     * section as it is.
     */
    static JsonObject forUser(Backend b, Backend.Call c, JsonObject section) {
        JsonObject item = section.getAsJsonObject("body").getAsJsonArray("itemVO").get(0).getAsJsonObject();
        if ("STORIES".equals(Backend.string(section, "sectionType"))) {
            JsonObject copy = section.deepCopy();
            copy.getAsJsonObject("body").getAsJsonArray("itemVO").get(0).getAsJsonObject().add("subItems", MdpRoutes.storyCards(b));
            return copy;
        }
        if (!"QUESTION".equals(Backend.string(item, "itemType"))) return section;
        JsonArray open = UserRoutes.openQuestions(b, c);
        if (open.size() == 0) return null;
        JsonObject copy = section.deepCopy();
        copy.getAsJsonObject("body").getAsJsonArray("itemVO").get(0).getAsJsonObject().add("demographicsList", open);
        return copy;
    }

    /** The home-services listing of a category (query "category"). */
    private Object homeServices(Backend.Call c) throws Backend.ApiError {
        String category = c.query.getOrDefault("category", "");
        JsonObject listing = data.getAsJsonObject("homeServices").getAsJsonObject(category.toUpperCase());
        if (listing == null) throw new Backend.ApiError(404, "Home services are not available here yet");
        return listing.deepCopy();
    }

    private static JsonObject service(Backend.Call c) throws Backend.ApiError {
        String productId = c.query.get("productId");
        JsonObject service = productId == null ? null : SERVICES.getAsJsonObject("products").getAsJsonObject(productId);
        if (service == null) throw new Backend.ApiError(404, "This service is no longer offered");
        return service;
    }

    /**
     * The merchants of a home service (query productId) free at the chosen slot (selectedDate,
     * selectedTime; else the first slot anyone is free), with the days and slots to choose from
     * (from tomorrow on; a slot nobody works is disabled) and the chosen merchant (selectedMerchantId
     * when free then, else the first) marked selected. MerchantListRoutes hands on the body-less
     * "POST merchants" of the home-services listing.
     */
    static Object serviceMerchants(Backend.Call c) throws Backend.ApiError {
        JsonObject service = service(c);
        JsonArray merchants = service.getAsJsonArray("merchants");
        ZoneId zone = ZoneId.systemDefault();
        LocalDate first = LocalDate.now(zone).plusDays(1);
        String selectedDate = c.query.get("selectedDate"), selectedTime = c.query.get("selectedTime");
        JsonArray dates = new JsonArray();
        int dateIndex = -1;
        long chosenTime = -1;
        for (int d = 0; d < SERVICES.get("days").getAsInt(); d++) {
            long day = first.plusDays(d).atStartOfDay(zone).toInstant().toEpochMilli();
            JsonArray slots = new JsonArray();
            boolean anyFree = false;
            for (JsonElement h : SERVICES.getAsJsonArray("slotHours")) {
                int hour = h.getAsInt();
                long time = first.plusDays(d).atTime(hour, 0).atZone(zone).toInstant().toEpochMilli();
                boolean free = freeAt(merchants, hour).size() > 0;
                anyFree |= free;
                JsonObject slot = new JsonObject();
                JsonObject title = new JsonObject();
                title.addProperty("text", DateTimeFormatter.ofPattern("h:mm a", Locale.ENGLISH).format(first.atTime(hour, 0)));
                slot.add("titleObj", title);
                slot.addProperty("time", time);
                slot.addProperty("isDisabled", !free);
                boolean chosen = selectedTime != null ? String.valueOf(time).equals(selectedTime)
                        : free && chosenTime < 0 && (selectedDate == null || String.valueOf(day).equals(selectedDate));
                if (chosen) {
                    chosenTime = time;
                    dateIndex = d;
                }
                slot.addProperty("isSelected", chosen);
                slots.add(slot);
            }
            JsonObject date = new JsonObject();
            date.addProperty("date", day);
            date.addProperty("isEnabled", anyFree);
            date.add("timeSlots", slots);
            dates.add(date);
        }
        if (chosenTime < 0) throw new Backend.ApiError(404, "No professional is free for this service then");
        int hour = Instant.ofEpochMilli(chosenTime).atZone(zone).getHour();
        JsonArray free = freeAt(merchants, hour);
        if (free.size() == 0) throw new Backend.ApiError(404, "No professional is free for this service then");
        String selectedMerchant = c.query.get("selectedMerchantId");
        boolean kept = false;
        for (JsonElement e : free) kept |= e.getAsJsonObject().get("merchantId").getAsString().equals(selectedMerchant);
        String productId = c.query.get("productId");
        String selectedDay = dates.get(dateIndex).getAsJsonObject().get("date").getAsString();
        JsonArray cards = new JsonArray();
        for (int i = 0; i < free.size(); i++) {
            JsonObject m = free.get(i).getAsJsonObject();
            String id = m.get("merchantId").getAsString();
            // The service as the merchant's offer page sells it.
            JsonObject offer = MerchantDetailRoutes.offer(m.get("offerId").getAsString());
            String merchantName = MerchantDetailRoutes.listed(id).get("name").getAsString();
            double mrp = offer.get("mrp").getAsDouble(), price = offer.get("price").getAsDouble();
            JsonObject card = new JsonObject();
            card.addProperty("itemType", "UNIFIED_MERCHANT_V5");
            card.addProperty("merchantId", id);
            card.addProperty("merchantName", merchantName);
            card.add("serviceName", text(offer.get("title").getAsString()));
            card.add("mrpText", text(String.format(Locale.ENGLISH, "\u20b9%,.0f", mrp)));
            card.add("mspText", text(String.format(Locale.ENGLISH, "\u20b9%,.0f", price)));
            card.add("discountedText", text(Math.round((mrp - price) * 100 / mrp) + "% off"));
            JsonObject rating = text(m.get("rating").getAsString());
            rating.addProperty("color", "#ffffff");
            rating.addProperty("bgColor", "#1aa260");
            card.add("rating", rating);
            card.add("tags", new JsonArray());
            card.addProperty("isSelected", kept ? id.equals(selectedMerchant) : i == 0);
            JsonObject gaProduct = new JsonObject();
            gaProduct.addProperty("id", id);
            gaProduct.addProperty("name", merchantName);
            gaProduct.addProperty("position", i + 1);
            gaProduct.addProperty("price", price);
            JsonObject ga = new JsonObject();
            ga.addProperty("position", i + 1);
            ga.addProperty("productListName", "home services");
            ga.add("gaProduct", gaProduct);
            card.add("gaPayload", ga);
            JsonObject info = new JsonObject();
            info.add("title", text(m.get("info").getAsString()));
            JsonArray showOn = new JsonArray();
            showOn.add("OUTER");
            showOn.add("INNER");
            info.add("showOnCard", showOn);
            JsonArray infoList = new JsonArray();
            infoList.add(info);
            JsonObject cta = new JsonObject();
            cta.addProperty("title", "Book");
            cta.addProperty("deepLink", "mellatra://offerPage/" + id + "/offering/HOME_SERVICE?categoryId=HS&productId=" + productId
                    + "&selectedDate=" + selectedDay + "&selectedTime=" + chosenTime);
            JsonObject offering = new JsonObject();
            offering.add("infoList", infoList);
            offering.add("cta", cta);
            offering.add("gaPayload", ga.deepCopy());
            JsonArray offerings = new JsonArray();
            offerings.add(offering);
            card.add("offerings", offerings);
            cards.add(card);
        }
        JsonObject dateFilter = new JsonObject();
        dateFilter.add("availableDates", dates);
        dateFilter.addProperty("selectedDateIndex", dateIndex);
        JsonObject answer = new JsonObject();
        answer.add("dateFilter", dateFilter);
        answer.add("merchants", cards);
        answer.add("listHeader", SERVICES.get("listHeader").deepCopy());
        answer.add("bookingCTA", SERVICES.get("bookingCTA").deepCopy());
        return answer;
    }

    /** The merchants that work at this hour. */
    private static JsonArray freeAt(JsonArray merchants, int hour) {
        JsonArray free = new JsonArray();
        for (JsonElement e : merchants) {
            if (e.getAsJsonObject().getAsJsonArray("hours").contains(new JsonPrimitive(hour))) free.add(e);
        }
        return free;
    }

    /** The phone number of the user whose session came with the call, or null for a guest. */
    private static String signedInPhone(Backend b, Backend.Call c) {
        synchronized (b) {
            String id = c.authorization == null ? null : b.sessions.get(c.authorization);
            if (id == null) return null;
            for (Map.Entry<String, String> e : b.userByPhone.entrySet()) {
                if (e.getValue().equals(id)) return e.getKey();
            }
            return null;
        }
    }

    /** The in-app message of this user that has not been delivered yet (InAppNotificationData), if any. */
    private Object inAppNotification(Backend b, Backend.Call c) {
        JsonObject answer = new JsonObject();
        String phone = signedInPhone(b, c);
        if (phone == null) return answer;
        for (JsonElement e : data.getAsJsonArray("inAppMessages")) {
            JsonObject message = e.getAsJsonObject();
            String id = message.getAsJsonObject("inapp").get("messageId").getAsString();
            boolean pending;
            synchronized (this) {
                pending = !messageStatus.containsKey(id);
            }
            if (message.get("phone").getAsString().equals(phone) && pending) {
                answer.add("inapp", message.getAsJsonObject("inapp").deepCopy());
                break;
            }
        }
        return answer;
    }

    /** The app's report on an in-app message of the signed-in user (statusMessage: Delivered, Opened, Removed). */
    private Object messageStatus(Backend b, Backend.Call c) throws Backend.ApiError {
        String id = c.path.get("messageId");
        String phone = signedInPhone(b, c);
        for (JsonElement e : data.getAsJsonArray("inAppMessages")) {
            JsonObject message = e.getAsJsonObject();
            if (message.getAsJsonObject("inapp").get("messageId").getAsString().equals(id)
                    && message.get("phone").getAsString().equals(phone)) {
                String status = c.form().get("statusMessage");
                if (status == null) throw new Backend.ApiError(400, "statusMessage is required");
                synchronized (this) {
                    messageStatus.put(id, status);
                }
                return Backend.status("success");
            }
        }
        throw new Backend.ApiError(404, "Unknown message " + id);
    }
}
