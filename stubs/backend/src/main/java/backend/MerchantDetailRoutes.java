package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The backend stand-in's routes for the merchant detail, offer page and merchant landing page
 * (P05, P06). Merchants, their deals, phone numbers and site reviews are data in
 * {@code merchantdetail.json}; each answer is built from it in the shape of the app's model
 * (MerchantDetail, MLPDetail, OPResponse, MerchantCall, TAReviewResponse, RecommendationModel).
 * Offer requests and call-back requests that the app posts are kept per user and read back.
 */
final class MerchantDetailRoutes {

    /** What the app posted, per running Backend: guarded by the State object. */
    private static final class State {
        final Map<String, Set<String>> offersRequested = new java.util.HashMap<>(); // customerId -> merchant ids
        final List<JsonObject> callRequests = new ArrayList<>();
    }

    private static final Map<Backend, State> STATES = new WeakHashMap<>();
    private static final JsonObject DATA = Backend.resource("merchantdetail.json");
    /** How many of one option an order may hold (a stay gives its own number of rooms). */
    private static final int MAX_QUANTITY = 5;

    private MerchantDetailRoutes() {
    }

    static void add(Backend b) {
        State state;
        synchronized (STATES) {
            state = STATES.computeIfAbsent(b, k -> new State());
        }
        b.route("GET", "merchants/{merchantId}/categories/{categoryId}", c -> merchantDetail(b, state, c));
        b.route("GET", "merchants/{merchantId}/categories/{categoryId}/recommendation", MerchantDetailRoutes::recommendations);
        b.route("GET", "merchants/{merchantId}/categories/{categoryId}/call", c -> merchantCall(merchant(c.path.get("merchantId"), null)));
        b.route("POST", "merchants/{merchantId}/categories/{categoryId}/callRequest", c -> callRequest(state, c));
        b.route("POST", "users/{userId}/preferences/merchants/{merchantId}/requestOffer", c -> requestOffer(b, state, c));
        b.route("GET", "review/merchants/{merchantId}/categories/{categoryId}", MerchantDetailRoutes::reviews);
        b.route("GET", "merchants/{merchantId}", c -> landingPage(b, state, c));
        b.route("GET", "merchants/{merchantId}/offering", MerchantDetailRoutes::offerPage);
        b.route("POST", "deeplink", MerchantDetailRoutes::deeplink);
    }

    // ------------------------------------------------------------------------------------ data

    /** The merchant with this id; with no id ("NA"), the one selling the deal. */
    private static JsonObject merchant(String merchantId, String dealId) throws Backend.ApiError {
        JsonObject listed = listed(merchantId);
        if (listed != null) return listed;
        for (JsonElement e : DATA.getAsJsonArray("merchants")) {
            JsonObject m = e.getAsJsonObject();
            if (dealId != null && deal(m, dealId) != null && (merchantId == null || "NA".equals(merchantId))) return m;
        }
        if (dealId != null && (merchantId == null || "NA".equals(merchantId))) {
            throw new Backend.ApiError(404, "This offer is no longer available");
        }
        throw new Backend.ApiError(404, "This merchant is no longer listed");
    }

    private static JsonObject deal(JsonObject merchant, String dealId) {
        for (JsonElement e : merchant.getAsJsonArray("deals")) {
            if (e.getAsJsonObject().get("dealId").getAsString().equals(dealId)) return e.getAsJsonObject();
        }
        return null;
    }

    /** A merchant of the data (its name and address name it on an order) by its id or its number, or null. */
    static JsonObject listed(String merchantId) {
        for (JsonElement e : DATA.getAsJsonArray("merchants")) {
            String id = e.getAsJsonObject().get("id").getAsString();
            if (id.equals(merchantId) || String.valueOf(number(id)).equals(merchantId)) return e.getAsJsonObject();
        }
        return null;
    }

    /**
     * A merchant id as the classic page's model holds it (a number): the id itself where it is one,
     * else a number made from it, by which listed() finds the merchant too.
     */
    private static long number(String id) {
        return id.matches("\\d+") ? Long.parseLong(id) : Integer.toUnsignedLong(id.hashCode());
    }

    /**
     * The option a merchant's page sells under this id, as the order routes price it (merchantId, dealId,
     * categoryId, title, subTitle, price, mrp, maxQty), or null. A stay is bought by the night: at most its
     * nights times its rooms. A sold-out option is not sold.
     */
    static JsonObject offer(String offerId) {
        for (JsonElement me : DATA.getAsJsonArray("merchants")) {
            JsonObject m = me.getAsJsonObject();
            for (JsonElement de : m.getAsJsonArray("deals")) {
                JsonObject d = de.getAsJsonObject();
                for (JsonElement oe : d.getAsJsonArray("options")) {
                    JsonObject o = oe.getAsJsonObject(), stay = o.getAsJsonObject("stay");
                    if (!o.get("id").getAsString().equals(offerId)) continue;
                    if (soldOut(o)) return null;
                    JsonObject offer = new JsonObject();
                    offer.add("merchantId", m.get("id"));
                    offer.add("dealId", d.get("dealId"));
                    offer.add("categoryId", m.get("categoryId"));
                    offer.add("title", o.get("title"));
                    offer.add("subTitle", o.has("subTitle") ? o.get("subTitle") : d.get("title"));
                    offer.add("price", o.get("price"));
                    offer.addProperty("mrp", Math.max(o.get("price").getAsDouble(), o.get("value").getAsDouble()));
                    offer.addProperty("maxQty", stay == null ? MAX_QUANTITY
                            : stay.get("maxNights").getAsInt() * stay.get("maximumPurchaseQuantity").getAsInt());
                    return offer;
                }
            }
        }
        return null;
    }

    private static boolean soldOut(JsonObject option) {
        return option.has("soldOut") && option.get("soldOut").getAsBoolean();
    }

    private static JsonObject firstDeal(JsonObject merchant) {
        JsonArray deals = merchant.getAsJsonArray("deals");
        return deals.size() == 0 ? null : deals.get(0).getAsJsonObject();
    }

    /** Whether the user of the call's session has asked for an offer of this merchant. */
    private static boolean offerRequested(Backend b, State state, Backend.Call c, String merchantId) {
        if (!b.isSignedIn(c)) return false;
        synchronized (state) {
            for (Map.Entry<String, Set<String>> e : state.offersRequested.entrySet()) {
                if (!e.getValue().contains(merchantId)) continue;
                Backend.Call asUser = new Backend.Call();
                asUser.authorization = c.authorization;
                asUser.path.put("userId", e.getKey());
                try {
                    b.signedInUser(asUser);
                    return true;
                } catch (Backend.ApiError notThisUser) {
                    // another user's request
                }
            }
        }
        return false;
    }

    private static JsonArray images(JsonObject m) {
        JsonArray images = new JsonArray();
        for (JsonElement e : m.getAsJsonArray("images")) {
            JsonObject image = new JsonObject();
            image.addProperty("url", e.getAsString());
            image.addProperty("imageUrl", e.getAsString());
            images.add(image);
        }
        return images;
    }

    private static JsonObject location(JsonObject m) {
        JsonObject l = new JsonObject();
        l.addProperty("id", Long.parseLong(m.get("id").getAsString().replaceAll("\\D", "")));
        l.addProperty("shortDisplayText", m.get("locality").getAsString());
        l.addProperty("displayText", m.get("address").getAsString());
        l.addProperty("addressLine1", m.get("address").getAsString());
        l.addProperty("locality", m.get("locality").getAsString());
        l.addProperty("cityTown", m.get("city").getAsString());
        l.add("lat", m.get("lat"));
        l.add("lng", m.get("lng"));
        l.add("latitude", m.get("lat"));
        l.add("longitude", m.get("lng"));
        l.addProperty("ctaText", "View all outlets");
        return l;
    }

    private static JsonObject currency(double amount) {
        JsonObject o = new JsonObject();
        o.addProperty("amount", amount);
        o.addProperty("formattedAmount", String.format("%,d", (long) amount));
        o.addProperty("currencyCode", "INR");
        return o;
    }

    private static Double distanceFrom(Backend.Call c, JsonObject m) {
        Double lat = Backend.number(c.query.get("lat")), lng = Backend.number(c.query.get("lng"));
        if (lat == null || lng == null) return null;
        return Backend.distanceMetres(lat, lng, m.get("lat").getAsDouble(), m.get("lng").getAsDouble()) / 1000.0;
    }

    // ----------------------------------------------------------------- classic merchant detail

    private static Object merchantDetail(Backend b, State state, Backend.Call c) throws Backend.ApiError {
        String dealId = c.query.get("dealId");
        JsonObject m = merchant(c.path.get("merchantId"), dealId);
        JsonObject d = dealId != null ? deal(m, dealId) : firstDeal(m);
        if (dealId != null && d == null) throw new Backend.ApiError(404, "This offer is no longer available");
        String id = m.get("id").getAsString();

        JsonObject md = new JsonObject();
        md.addProperty("merchantId", number(id));
        md.addProperty("merchantName", m.get("name").getAsString());
        md.addProperty("categoryId", m.get("categoryId").getAsString());
        md.addProperty("vertical", m.get("vertical").getAsString());
        md.addProperty("locationName", m.get("locality").getAsString() + ", " + m.get("city").getAsString());
        md.addProperty("merchantAddress", m.get("address").getAsString());
        md.addProperty("openStatus", m.get("openStatus").getAsString());
        md.add("redemptionLocation", location(m));
        JsonArray locations = new JsonArray();
        locations.add(location(m));
        md.add("locations", locations);
        md.addProperty("mapCtaText", "View on map");
        md.add("images", images(m));
        if (m.has("rating")) md.add("rating", m.get("rating").deepCopy());
        md.addProperty("showCall", m.has("phoneNumbers"));
        md.addProperty("showFav", true);
        md.addProperty("isFav", false);
        md.addProperty("favCount", 0);
        Double distance = distanceFrom(c, m);
        if (distance != null) md.addProperty("distanceFromUser", distance);
        boolean selling = m.get("selling").getAsBoolean() && d != null;
        md.addProperty("showRequestOption", !selling);
        md.addProperty("isOfferRequested", offerRequested(b, state, c, id));
        md.addProperty("showDetailFooter", selling);
        md.addProperty("isSoldOut", false);
        md.addProperty("isClosed", false);
        md.addProperty("isMrpVisible", true);
        md.addProperty("allowMultipleOffers", true);
        md.addProperty("paymentType", "PREPAID");
        if (m.has("menuLink")) md.addProperty("menuLink", m.get("menuLink").getAsString());
        if (selling) {
            md.addProperty("dealId", d.get("dealId").getAsString());
            md.addProperty("dealTitle", d.get("title").getAsString());
            md.addProperty("optionsHeaderText", "Select offers");
            JsonArray options = new JsonArray();
            double starting = Double.MAX_VALUE;
            for (JsonElement e : d.getAsJsonArray("options")) {
                JsonObject o = e.getAsJsonObject(), option = new JsonObject();
                option.addProperty("id", o.get("id").getAsString());
                option.addProperty("dealId", d.get("dealId").getAsString());
                option.addProperty("title", o.get("title").getAsString());
                option.add("price", currency(o.get("price").getAsDouble()));
                option.add("value", currency(o.get("value").getAsDouble()));
                option.addProperty("minimumPurchaseQuantity", 1);
                option.addProperty("maximumPurchaseQuantity", MAX_QUANTITY);
                option.addProperty("isMrpVisible", o.get("value").getAsDouble() > 0);
                option.addProperty("isSoldOut", soldOut(o));
                if (o.has("includes")) { // what the option includes, as a page the option's "Know more" opens
                    StringBuilder html = new StringBuilder("<ul>");
                    for (String line : strings(o.getAsJsonArray("includes"))) html.append("<li>").append(line).append("</li>");
                    JsonObject included = new JsonObject();
                    included.addProperty("ctaText", "What's included");
                    included.addProperty("descriptionType", "HTML");
                    included.addProperty("descriptionHTML", html.append("</ul>").toString());
                    JsonArray ctas = new JsonArray();
                    ctas.add(included);
                    JsonObject ctaSection = new JsonObject();
                    ctaSection.add("ctaDescriptions", ctas);
                    option.addProperty("knowMoreLabel", "Details");
                    option.add("ctaSection", ctaSection);
                }
                options.add(option);
                starting = Math.min(starting, o.get("price").getAsDouble());
            }
            md.add("options", options);
            md.addProperty("startingPrice", starting);
            md.addProperty("maxQuantityPerOrder", 5);
            md.addProperty("maxOptionsInOrder", 3);
        }
        md.add("sections", sections(m));
        return md;
    }

    /** The detail list: things to remember, facilities and the about section. */
    private static JsonArray sections(JsonObject m) {
        JsonArray sections = new JsonArray();
        if (m.has("thingsToRemember")) {
            JsonObject s = new JsonObject();
            s.addProperty("type", "ctaDescription");
            s.addProperty("heading", "Things to remember");
            s.addProperty("ctaText", "View all");
            s.add("descriptionList", m.get("thingsToRemember").deepCopy());
            sections.add(s);
        }
        if (m.has("facilities")) {
            JsonObject s = new JsonObject();
            s.addProperty("type", "facilities");
            s.addProperty("heading", "Facilities");
            JsonArray facilities = new JsonArray();
            for (JsonElement e : m.getAsJsonArray("facilities")) {
                JsonObject f = new JsonObject();
                f.addProperty("name", e.getAsString());
                facilities.add(f);
            }
            s.add("facilities", facilities);
            sections.add(s);
        }
        JsonObject about = new JsonObject();
        about.addProperty("type", "aboutUs");
        about.addProperty("heading", "About " + m.get("name").getAsString());
        about.addProperty("description", m.get("about").getAsString());
        // The merchant's facts, with "Know more" opening the about text and facilities in full.
        JsonObject info = new JsonObject();
        info.addProperty("openStatus", m.get("openStatus").getAsString());
        JsonArray facts = new JsonArray();
        for (String key : new String[] {"timings", "address"}) {
            JsonObject fact = new JsonObject();
            fact.addProperty("heading", Character.toUpperCase(key.charAt(0)) + key.substring(1));
            fact.addProperty("description", m.get(key).getAsString());
            facts.add(fact);
        }
        info.add("merchantInfo", facts);
        info.addProperty("ctaText", "Know more");
        JsonObject knowMore = new JsonObject();
        knowMore.addProperty("title", "About " + m.get("name").getAsString());
        JsonArray more = new JsonArray();
        JsonObject text = new JsonObject();
        text.addProperty("type", "text");
        text.addProperty("heading", "About");
        text.addProperty("description", m.get("about").getAsString());
        more.add(text);
        if (m.has("facilities")) {
            JsonObject bullets = new JsonObject();
            bullets.addProperty("type", "bullets");
            bullets.addProperty("heading", "Facilities");
            bullets.add("bulletPoints", m.get("facilities").deepCopy());
            more.add(bullets);
        }
        knowMore.add("sections", more);
        info.add("knowMoreSection", knowMore);
        about.add("information", info);
        sections.add(about);
        return sections;
    }

    /** Other deals of the merchant's category in its city. */
    private static Object recommendations(Backend.Call c) throws Backend.ApiError {
        JsonObject m = merchant(c.path.get("merchantId"), c.query.get("dealId"));
        JsonArray items = new JsonArray();
        JsonArray dealIds = new JsonArray();
        for (JsonElement e : DATA.getAsJsonArray("merchants")) {
            JsonObject other = e.getAsJsonObject();
            JsonObject d = firstDeal(other);
            if (other == m || d == null || !other.get("categoryId").equals(m.get("categoryId"))) continue;
            JsonObject item = new JsonObject();
            item.addProperty("itemType", "INFO_CARD");
            item.addProperty("id", other.get("id").getAsString());
            item.addProperty("title", other.get("name").getAsString());
            item.addProperty("subtitle", d.get("title").getAsString());
            item.addProperty("deepLink", "mellatra://merchantDetail/" + other.get("id").getAsString() + "?shouldOpenOldMDP=true");
            items.add(item);
            dealIds.add(d.get("dealId").getAsString());
        }
        JsonObject answer = new JsonObject();
        JsonArray sections = new JsonArray();
        if (items.size() > 0) {
            JsonObject section = new JsonObject();
            section.addProperty("headerTitle", "You may also like");
            section.add("items", items);
            section.add("dealIds", dealIds);
            sections.add(section);
        }
        answer.add("sections", sections);
        return answer;
    }

    // ------------------------------------------------------------------- call, offer requests

    private static Object merchantCall(JsonObject m) throws Backend.ApiError {
        if (!m.has("phoneNumbers")) throw new Backend.ApiError(404, "This merchant takes no calls");
        JsonObject call = new JsonObject();
        call.add("phoneNumbers", m.get("phoneNumbers").deepCopy());
        if (m.has("callInfo")) call.addProperty("infoText", m.get("callInfo").getAsString());
        return call;
    }

    /** The user tapped one of the merchant's numbers: kept for the merchant to call back. */
    private static Object callRequest(State state, Backend.Call c) throws Backend.ApiError {
        JsonObject m = merchant(c.path.get("merchantId"), null);
        String phone = c.query.get("phoneNumber");
        boolean known = false;
        for (JsonElement e : m.getAsJsonArray("phoneNumbers")) known |= e.getAsString().equals(phone);
        if (!known) throw new Backend.ApiError(400, "Please choose one of the merchant's numbers");
        JsonObject request = new JsonObject();
        request.addProperty("merchantId", m.get("id").getAsString());
        request.addProperty("dealId", c.query.get("dealId"));
        request.addProperty("phoneNumber", phone);
        synchronized (state) {
            state.callRequests.add(request);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("heading", "Calling " + m.get("name").getAsString());
        answer.addProperty("description", phone);
        return answer;
    }

    private static Object requestOffer(Backend b, State state, Backend.Call c) throws Backend.ApiError {
        String user = b.signedInUser(c);
        JsonObject m = merchant(c.path.get("merchantId"), null);
        synchronized (state) {
            state.offersRequested.computeIfAbsent(user, k -> new HashSet<>()).add(m.get("id").getAsString());
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("heading", "Offer requested");
        answer.addProperty("description", "We will let you know when " + m.get("name").getAsString() + " has an offer");
        answer.addProperty("isOfferRequested", true);
        return answer;
    }

    // ----------------------------------------------------------------------------- site reviews

    private static Object reviews(Backend.Call c) throws Backend.ApiError {
        JsonObject m = merchant(c.path.get("merchantId"), null);
        JsonObject r = m.has("reviews") ? m.getAsJsonObject("reviews").deepCopy() : new JsonObject();
        r.addProperty("source", c.query.getOrDefault("source", "TRIPADVISOR"));
        if (m.has("rating")) r.addProperty("ratingColor", m.getAsJsonObject("rating").get("color").getAsString());
        return MdpRoutes.reviewPage(m, r, c);
    }

    // ---------------------------------------------------------------------- merchant landing page

    private static Object landingPage(Backend b, State state, Backend.Call c) throws Backend.ApiError {
        String dealId = c.query.get("dealId");
        JsonObject m = merchant(c.path.get("merchantId"), dealId);
        String id = m.get("id").getAsString();
        String name = m.get("name").getAsString();
        JsonObject d = firstDeal(m);
        boolean selling = m.get("selling").getAsBoolean() && d != null;
        JsonArray sections = new JsonArray();

        JsonObject gallery = new JsonObject();
        gallery.addProperty("type", "MERCHANT_IMAGES");
        gallery.addProperty("heading", name);
        gallery.add("images", images(m));
        sections.add(gallery);

        JsonObject primary = new JsonObject();
        primary.addProperty("type", "MERCHANT_PRIMARY_INFO");
        primary.addProperty("heading", name);
        primary.addProperty("subHeading", m.get("locality").getAsString() + ", " + m.get("city").getAsString());
        primary.addProperty("merchantId", id);
        primary.addProperty("categoryId", m.get("categoryId").getAsString());
        if (m.has("rating")) primary.add("rating", m.get("rating").deepCopy());
        primary.addProperty("openInfoText", m.get("openStatus").getAsString());
        primary.addProperty("timingsText", m.get("timings").getAsString());
        sections.add(primary);

        JsonObject navigation = new JsonObject();
        navigation.addProperty("type", "NAVIGATION_CARD");
        if (selling) {
            navigation.addProperty("title", d.get("title").getAsString());
            navigation.addProperty("subtitle", "View offers");
            navigation.addProperty("deepLink", "mellatra://offerPage/" + id + "/offering/" + d.get("offeringType").getAsString()
                    + "?categoryId=" + m.get("categoryId").getAsString() + "&isFromMLP=true");
        } else {
            navigation.addProperty("title", "Request an offer");
            navigation.addProperty("subtitle", "We will tell you when " + name + " has one");
            navigation.addProperty("isRequestAnOfferCard", true);
            navigation.addProperty("isOfferRequested", offerRequested(b, state, c, id));
        }
        navigation.addProperty("bgColorCode", "#7B1FA2");
        sections.add(navigation);

        JsonObject about = new JsonObject();
        about.addProperty("type", "ABOUT_THIS_PLACE");
        about.addProperty("heading", "About this place");
        JsonArray items = new JsonArray();
        if (m.has("phoneNumbers")) {
            JsonObject cta = new JsonObject();
            cta.addProperty("title", "Call the outlet");
            cta.addProperty("ctaTypeEnum", "CALL");
            cta.add("phoneNumbers", m.get("phoneNumbers").deepCopy());
            items.add(aboutItem("Phone", String.join(", ", strings(m.getAsJsonArray("phoneNumbers"))), cta, null));
        }
        JsonObject map = new JsonObject();
        map.addProperty("title", "Show on map");
        map.addProperty("ctaTypeEnum", "MAP");
        map.add("redemptionLocation", location(m));
        JsonArray locations = new JsonArray();
        locations.add(location(m));
        map.add("locations", locations);
        items.add(aboutItem("Address", m.get("address").getAsString(), map, null));
        if (m.has("menu")) {
            JsonObject cta = new JsonObject();
            cta.addProperty("title", "See the menu");
            cta.addProperty("ctaTypeEnum", "MENU");
            items.add(aboutItem("Menu", m.getAsJsonObject("menu").get("title").getAsString(), cta, m.getAsJsonObject("menu").deepCopy()));
        }
        items.add(aboutItem("Timings", m.get("timings").getAsString(), null, null));
        about.add("sections", items);
        sections.add(about);

        JsonObject mlp = new JsonObject();
        mlp.addProperty("merchantId", id);
        mlp.addProperty("merchantName", name);
        mlp.addProperty("categoryId", m.get("categoryId").getAsString());
        mlp.addProperty("isSelling", selling);
        mlp.addProperty("startingPrice", selling ? minPrice(d) : 0);
        JsonObject fav = new JsonObject();
        fav.addProperty("favCount", "0");
        fav.addProperty("isFav", false);
        mlp.add("favourite", fav);
        mlp.add("sections", sections);
        return MdpRoutes.merchantPage(b, m, mlp, c);
    }

    private static JsonObject aboutItem(String heading, String description, JsonObject cta, JsonObject menu) {
        JsonObject item = new JsonObject();
        item.addProperty("type", "INFO");
        item.addProperty("heading", heading);
        JsonArray list = new JsonArray();
        list.add(description);
        item.add("descriptionList", list);
        if (cta != null) item.add("primaryCTA", cta);
        if (menu != null) item.add("menuInfo", menu);
        return item;
    }

    private static List<String> strings(JsonArray array) {
        List<String> list = new ArrayList<>();
        for (JsonElement e : array) list.add(e.getAsString());
        return list;
    }

    private static double minPrice(JsonObject deal) {
        double min = Double.MAX_VALUE;
        for (JsonElement e : deal.getAsJsonArray("options")) min = Math.min(min, e.getAsJsonObject().get("price").getAsDouble());
        return min;
    }

    // ------------------------------------------------------------------------------ offer page

    private static Object offerPage(Backend.Call c) throws Backend.ApiError {
        JsonObject m = merchant(c.path.get("merchantId"), c.query.get("dealId"));
        String offeringType = c.query.get("offeringType");
        JsonArray opItems = new JsonArray();
        JsonObject stay = null; // the first room's
        for (JsonElement e : m.getAsJsonArray("deals")) {
            JsonObject d = e.getAsJsonObject();
            if (offeringType != null && !offeringType.equalsIgnoreCase(d.get("offeringType").getAsString())) continue;
            if (d.has("calendar")) { // a dated offer: its date row first, with the day chosen on the calendar
                JsonObject day = d.getAsJsonObject("calendar").deepCopy();
                day.addProperty("itemType", "Calender");
                Double visit = Backend.number(c.query.get("dateOfVisit"));
                if (visit != null) day.addProperty("dateOfVisit", visit.longValue());
                opItems.add(day);
            }
            JsonArray items = opItems;
            if (d.has("event")) { // an event: one card with its shows as the options
                JsonObject event = d.getAsJsonObject("event").deepCopy();
                event.addProperty("itemType", "EventItem");
                event.add("items", items = new JsonArray());
                opItems.add(event);
            }
            for (JsonElement oe : d.getAsJsonArray("options")) {
                JsonObject o = oe.getAsJsonObject(), item = new JsonObject();
                item.addProperty("itemType", o.has("stay") ? "TravelItem" : "DealItem");
                item.addProperty("title", o.get("title").getAsString());
                item.addProperty("dealId", d.get("dealId").getAsString());
                item.addProperty("offerId", o.get("id").getAsString());
                item.addProperty("merchantId", m.get("id").getAsString());
                item.addProperty("categoryId", m.get("categoryId").getAsString());
                item.add("price", currency(o.get("price").getAsDouble()));
                if (o.get("value").getAsDouble() > 0) item.add("value", currency(o.get("value").getAsDouble()));
                item.addProperty("isMrpVisible", o.get("value").getAsDouble() > 0);
                item.addProperty("minimumPurchaseQuantity", 1);
                item.addProperty("maximumPurchaseQuantity", MAX_QUANTITY);
                item.addProperty("paymentType", "PREPAID");
                item.addProperty("purchaseType", "VOUCHER");
                item.addProperty("status", soldOut(o) ? "INACTIVE" : "ACTIVE"); // ACTIVE shows ADD; INACTIVE the sold-out overlay
                if (o.has("stay")) { // a room: its nights, occupancy and extra guests
                    if (stay == null) stay = o.getAsJsonObject("stay");
                    for (Map.Entry<String, JsonElement> f : o.getAsJsonObject("stay").entrySet()) item.add(f.getKey(), f.getValue().deepCopy());
                }
                if (o.has("timer")) item.add("footerCTA", timer(o.getAsJsonObject("timer")));
                item.add("gaPayload", ga(m, o.get("title").getAsString(), o.get("price").getAsDouble()));
                JsonObject cta = new JsonObject(); // adds the option to the cart; a sold-out one's label says so
                cta.addProperty("title", soldOut(o) ? "SOLD OUT" : "ADD");
                cta.addProperty("ctaTypeEnum", "OFFER");
                item.add("cta", cta);
                items.add(item);
            }
        }
        if (opItems.size() == 0) throw new Backend.ApiError(404, "No offers are on sale at " + m.get("name").getAsString() + " right now");
        // One tab per kind of offering the merchant sells; the asked one is selected.
        JsonArray tabs = new JsonArray();
        Set<String> types = new java.util.LinkedHashSet<>();
        for (JsonElement e : m.getAsJsonArray("deals")) types.add(e.getAsJsonObject().get("offeringType").getAsString());
        for (String type : types) {
            JsonObject tab = new JsonObject();
            tab.addProperty("key", type);
            tab.addProperty("title", type.charAt(0) + type.substring(1).toLowerCase() + " offers");
            tab.addProperty("deeplink", "mellatra://offerPage/" + m.get("id").getAsString() + "/offering/" + type);
            tab.addProperty("isSelected", offeringType == null ? tabs.size() == 0 : type.equalsIgnoreCase(offeringType));
            tab.addProperty("bgColor", "#FFFFFF");
            tab.addProperty("textColor", "#616161");
            tab.addProperty("selectedTextColor", "#E4156C");
            tabs.add(tab);
        }
        JsonObject op = new JsonObject();
        op.add("tabs", tabs);
        op.addProperty("title", m.get("name").getAsString());
        op.addProperty("subtitle", m.get("locality").getAsString());
        op.addProperty("offeringType", offeringType);
        op.addProperty("vertical", m.get("vertical").getAsString());
        op.addProperty("isMrpVisible", true);
        op.addProperty("maxQuantityPerOrder", 5);
        op.addProperty("maxOptionsInOrder", 3);
        if (stay != null) { // a stay's dates rule (1: check-in and check-out) and nights, which its calendar row reads
            op.add("priorityOptions", stay.get("priorityOptions"));
            op.addProperty("minNights", stay.get("minNights").getAsString());
            op.addProperty("maxNights", stay.get("maxNights").getAsString());
        }
        op.add("opItems", opItems);
        op.add("gaPayload", ga(m, null, null));
        // On one kind's tab, the first other kind the merchant sells is offered as a cross-sell.
        for (String type : types) {
            if (offeringType == null || type.equalsIgnoreCase(offeringType)) continue;
            op.add("crossSellPrompt", crossSell(m, type));
            break;
        }
        return op;
    }

    /** The tracking payload of the page (its merchant) or of one of its options (its title as the variant, its price). */
    private static JsonObject ga(JsonObject m, String variant, Double price) {
        JsonObject product = new JsonObject();
        product.addProperty("id", m.get("id").getAsString());
        product.addProperty("name", m.get("name").getAsString());
        product.addProperty("category", m.get("categoryId").getAsString());
        if (variant != null) product.addProperty("variant", variant);
        if (price != null) product.addProperty("price", price);
        JsonObject ga = new JsonObject();
        ga.add("gaProduct", product);
        return ga;
    }

    /** An option's sale timer: the time left until its end today (none left: no interval, the offer shows ended). */
    private static JsonObject timer(JsonObject t) {
        java.time.ZonedDateTime now = java.time.ZonedDateTime.now();
        long left = java.time.Duration.between(now, now.with(java.time.LocalTime.parse(t.get("endsAt").getAsString()))).toMillis();
        JsonObject footer = new JsonObject();
        footer.addProperty("timingText", t.get("text").getAsString());
        footer.addProperty("expiredTimingText", t.get("expiredText").getAsString());
        if (left > 0) footer.addProperty("intervalTime", left);
        return footer;
    }

    /** The prompt that points from the page's tab to the merchant's offers of another kind. */
    private static JsonObject crossSell(JsonObject m, String type) {
        String id = m.get("id").getAsString();
        JsonObject deal = null;
        for (JsonElement e : m.getAsJsonArray("deals")) {
            if (deal == null && e.getAsJsonObject().get("offeringType").getAsString().equals(type)) deal = e.getAsJsonObject();
        }
        JsonObject primary = new JsonObject();
        primary.addProperty("title", "View offers");
        primary.addProperty("deepLink", "mellatra://offerPage/" + id + "/offering/" + type + "?categoryId=" + m.get("categoryId").getAsString());
        JsonObject secondary = new JsonObject();
        secondary.addProperty("title", "Not now");
        JsonObject prompt = new JsonObject();
        prompt.addProperty("title", "Also at " + m.get("name").getAsString());
        prompt.addProperty("subTitle", deal.get("title").getAsString());
        prompt.addProperty("offeringType", type);
        prompt.add("primaryCTA", primary);
        prompt.add("secondaryCTA", secondary);
        return prompt;
    }

    // ------------------------------------------------------------------------- link resolution

    /**
     * Resolves a web link of the shop's site to the app's deep link: /{city}/{merchant-slug}[/{dealId}]
     * opens the merchant page.
     */
    private static Object deeplink(Backend.Call c) throws Backend.ApiError {
        String url = Backend.string(c.json(), "url");
        if (url == null) throw new Backend.ApiError(400, "No link to open");
        String path = url.replaceFirst("^[a-zA-Z]+://[^/]+", "").replaceFirst("[?#].*$", "");
        String[] parts = path.replaceAll("^/+|/+$", "").split("/");
        for (String part : parts) {
            for (JsonElement e : DATA.getAsJsonArray("merchants")) {
                JsonObject m = e.getAsJsonObject();
                if (m.get("slug").getAsString().equalsIgnoreCase(part)) {
                    JsonObject answer = new JsonObject();
                    answer.addProperty("deepLink", "mellatra://merchantDetail/" + m.get("id").getAsString() + "?shouldOpenOldMDP=true");
                    return answer;
                }
            }
        }
        throw new Backend.ApiError(404, "This link could not be opened");
    }
}
