package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

/**
 * The backend stand-in's routes for the merchant list, its map and filters, the smart filter form,
 * search, location choice, calendars and the guest forms of stays and checkout (P04). The
 * merchants, categories, filter groups, cities, localities and forms are plain data in
 * {@code backend/merchantlist.json}; the lists are worked out from them per call (city, search
 * term, category, applied filters, sort, page), and the travel forms the app submits are kept per
 * backend.
 */
final class MerchantListRoutes {

    private static final JsonObject DATA = Backend.resource("merchantlist.json");
    private static final Map<Backend, Map<String, JsonObject>> TRAVEL_FORMS = new WeakHashMap<>();

    private MerchantListRoutes() {
    }

    static void add(Backend b) {
        // the home-services listing posts here with no body, its service in the query
        b.route("POST", "merchants", c -> c.rawBody.isEmpty() && c.query.containsKey("productId")
                ? HomeRoutes.serviceMerchants(c) : merchantList(b, c));
        b.route("POST", "merchants/map", c -> mapPins(c));
        b.route("POST", "merchants/filters", c -> filters(c));
        b.route("GET", "smartFilter/getForm", c -> smartFilterForm());
        b.route("GET", "locations/cities", c -> cities());
        b.route("GET", "locations/search", c -> locationSearch(c));
        b.route("GET", "locations/merchantLocality", c -> placeAt(c));
        b.route("GET", "autosuggest/merchants", c -> autoSuggest(c));
        b.route("GET", "search/popular", c -> popularSearch(c));
        b.route("GET", "merchants/travel/guests", c -> DATA.getAsJsonObject("travel").get("guestForm").deepCopy());
        b.route("POST", "merchants/{dealId}/travelform", c -> travelForm(b, c));
        b.route("POST", "users/{userId}/payment/checkoutDetails", c -> checkoutDetails(b, c));
        b.route("GET", "merchants/{merchantId}/calendar", c -> calendar(c));
        b.route("GET", "merchants/{merchantId}/categories/{categoryId}/calendar", c -> calendar(c));
    }

    // ------------------------------------------------------------------------ the list and map

    /**
     * One page of the merchants that match the call: its city (locId, a city or a locality), the
     * search term, the categoryId / dealIds of the link, the applied filter options and smart
     * filter values of the body (the signed-in user's favourites alone where isFav is 1); sorted by sortOrder, from
     * nextOffset on.
     */
    private static Object merchantList(Backend b, Backend.Call c) {
        List<JsonObject> found = matching(c, null);
        if ("1".equals(c.query.get("isFav"))) {
            Set<String> favourites = MdpRoutes.favouritesOf(b, c);
            found.removeIf(m -> !favourites.contains(m.get("merchantId").getAsString()));
        }
        String sortOrder = sortOrder(c.query.get("sortOrder"));
        sort(found, sortOrder, c);
        int pageSize = DATA.get("pageSize").getAsInt();
        int from = Math.max(0, intOf(c.query.get("nextOffset")));
        int to = Math.min(found.size(), from + pageSize);
        JsonArray page = new JsonArray();
        for (int i = from; i < to; i++) page.add(card(found.get(i), i));

        JsonObject answer = new JsonObject();
        String term = c.query.get("searchTerm");
        String category = c.query.get("categoryId");
        answer.addProperty("pageTitle", term != null && !term.isEmpty() ? term
                : category != null ? categoryTitle(category) : "Offers near you");
        answer.addProperty("pageSubTitle", found.size() + (found.size() == 1 ? " place" : " places"));
        answer.addProperty("productListName", "merchant listing");
        answer.addProperty("gaPageLabel", category != null ? category.toLowerCase(Locale.ROOT) : "listing");
        answer.addProperty("totalCount", found.size());
        answer.addProperty("vertical", "local");
        answer.addProperty("categoryKey", category);
        answer.addProperty("filterAvailable", true);
        answer.addProperty("showMap", true);
        answer.addProperty("isSearchAvailable", true);
        answer.add("sort", sortBlock(sortOrder));
        JsonObject search = new JsonObject();
        search.add("sections", searchSections());
        answer.add("search", search);
        if (category != null && DATA.getAsJsonArray("datedCategories").contains(new com.google.gson.JsonPrimitive(category))) {
            answer.add("dateFilter", dateFilter(c.query.get("selectedDate")));
        }
        answer.add("merchants", page);
        if (to < found.size()) answer.addProperty("nextOffset", to);
        else answer.add("nextOffset", JsonNull.INSTANCE);
        return answer;
    }

    /** The next days to pick for a dated category, the one the call names (else today) selected. */
    private static JsonObject dateFilter(String selected) {
        ZoneId zone = ZoneId.systemDefault();
        LocalDate today = LocalDate.now(zone);
        JsonArray dates = new JsonArray();
        int index = 0;
        for (int i = 0; i < DATA.get("datedDays").getAsInt(); i++) {
            long millis = today.plusDays(i).atStartOfDay(zone).toInstant().toEpochMilli();
            if (String.valueOf(millis).equals(selected)) index = i;
            JsonObject date = new JsonObject();
            date.addProperty("date", millis);
            date.addProperty("isEnabled", true);
            dates.add(date);
        }
        JsonObject filter = new JsonObject();
        filter.add("availableDates", dates);
        filter.addProperty("selectedDateIndex", index);
        return filter;
    }

    /** The pins of the matching merchants that lie inside the map's corners. */
    private static Object mapPins(Backend.Call c) {
        double[] lat = {num(c, "topLeftLat"), num(c, "topRightLat"), num(c, "bottomLeftLat"), num(c, "bottomRightLat")};
        double[] lng = {num(c, "topLeftLng"), num(c, "topRightLng"), num(c, "bottomLeftLng"), num(c, "bottomRightLng")};
        double minLat = Math.min(Math.min(lat[0], lat[1]), Math.min(lat[2], lat[3]));
        double maxLat = Math.max(Math.max(lat[0], lat[1]), Math.max(lat[2], lat[3]));
        double minLng = Math.min(Math.min(lng[0], lng[1]), Math.min(lng[2], lng[3]));
        double maxLng = Math.max(Math.max(lng[0], lng[1]), Math.max(lng[2], lng[3]));
        boolean anyBox = maxLat > minLat && maxLng > minLng;
        JsonArray pins = new JsonArray();
        int i = 0;
        for (JsonObject m : matching(c, null)) {
            double la = m.get("lat").getAsDouble(), ln = m.get("lng").getAsDouble();
            if (anyBox && (la < minLat || la > maxLat || ln < minLng || ln > maxLng)) continue;
            JsonObject pin = card(m, i++);
            JsonObject location = new JsonObject();
            location.addProperty("displayText", m.get("locality").getAsString());
            location.addProperty("lat", la);
            location.addProperty("lng", ln);
            pin.add("redemptionLocation", location);
            pin.addProperty("smallPinText", "\u20b9" + m.get("price").getAsInt());
            pin.addProperty("bigPinText", m.get("offer").getAsString());
            pins.add(pin);
        }
        JsonObject answer = new JsonObject();
        answer.add("merchants", pins);
        answer.addProperty("totalCount", pins.size());
        answer.addProperty("defaultZoomLevel", 12);
        answer.addProperty("minZoomLevel", 9);
        answer.addProperty("maxZoomLevel", 18);
        return answer;
    }

    /**
     * The filter groups with, for each option, how many merchants it would leave given the other
     * groups' applied options; options the app sent as applied come back applied.
     */
    private static Object filters(Backend.Call c) {
        Map<String, Set<String>> applied = appliedFilters(c.json());
        JsonArray groups = new JsonArray();
        for (JsonElement e : DATA.getAsJsonArray("filters")) {
            JsonObject def = e.getAsJsonObject();
            String key = def.get("key").getAsString();
            JsonObject group = new JsonObject();
            group.addProperty("key", key);
            group.addProperty("title", def.get("title").getAsString());
            group.addProperty("isMultiSelect", def.get("isMultiSelect").getAsBoolean());
            group.addProperty("isEnable", true);
            JsonArray options = new JsonArray();
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (JsonObject m : matching(c, key)) {
                for (String v : values(m, key)) counts.merge(v, 1, Integer::sum);
            }
            for (String v : optionValues(key)) {
                JsonObject option = new JsonObject();
                option.addProperty("key", key);
                option.addProperty("value", v);
                option.addProperty("title", optionTitle(def, key, v));
                option.addProperty("count", counts.getOrDefault(v, 0));
                option.addProperty("isEnabled", counts.getOrDefault(v, 0) > 0);
                option.addProperty("isApplied", applied.getOrDefault(key, Set.of()).contains(v));
                options.add(option);
            }
            group.addProperty("count", options.size());
            group.add("filterOptions", options);
            groups.add(group);
        }
        JsonObject answer = new JsonObject();
        answer.add("filters", groups);
        answer.addProperty("totalCount", matching(c, null).size());
        return answer;
    }

    /** The merchants of the call's city that pass its term, link and body, leaving out the group ignoreKey. */
    private static List<JsonObject> matching(Backend.Call c, String ignoreKey) {
        String city = cityOf(c.query.get("locId"));
        String term = lower(c.query.get("searchTerm"));
        Map<String, Set<String>> wanted = new HashMap<>();
        String category = c.query.get("categoryId");
        if (category != null && !category.isEmpty()) wanted.put("categoryId", Set.of(category.split(",")));
        JsonObject body = c.json();
        appliedFilters(body).forEach((k, v) -> wanted.merge(k, v, MerchantListRoutes::intersect));
        if (body.has("keyValueMap") && body.get("keyValueMap").isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : body.getAsJsonObject("keyValueMap").entrySet()) {
                Set<String> vs = new LinkedHashSet<>();
                if (e.getValue().isJsonArray()) for (JsonElement v : e.getValue().getAsJsonArray()) vs.add(v.getAsString());
                else if (e.getValue().isJsonPrimitive()) vs.add(e.getValue().getAsString());
                if (!vs.isEmpty()) wanted.merge(e.getKey(), vs, MerchantListRoutes::intersect);
            }
        }
        if (ignoreKey != null) wanted.remove(ignoreKey);
        Set<String> dealIds = new LinkedHashSet<>();
        String ids = c.query.get("dealIds");
        if (ids != null && !ids.isEmpty()) dealIds.addAll(List.of(ids.split(",")));

        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : DATA.getAsJsonArray("merchants")) {
            JsonObject m = e.getAsJsonObject();
            if (city != null && !city.equals(m.get("cityId").getAsString())) continue;
            if (!dealIds.isEmpty() && !dealIds.contains(m.get("merchantId").getAsString())) continue;
            if (term != null && !term.isEmpty() && !matchesTerm(m, term)) continue;
            if (closedOn(m.get("merchantId").getAsString(), c.query.get("selectedDate"))) continue;
            boolean ok = true;
            for (Map.Entry<String, Set<String>> w : wanted.entrySet()) {
                List<String> have = values(m, w.getKey());
                if (have.isEmpty() && !m.has(w.getKey())) continue; // a key the merchants don't carry
                if (have.stream().noneMatch(w.getValue()::contains)) {
                    ok = false;
                    break;
                }
            }
            if (ok) found.add(m);
        }
        return found;
    }

    /** Applied options of the body's filters, by group key (the app has already pruned the rest). */
    private static Map<String, Set<String>> appliedFilters(JsonObject body) {
        Map<String, Set<String>> applied = new HashMap<>();
        if (!body.has("filters") || !body.get("filters").isJsonArray()) return applied;
        for (JsonElement g : body.getAsJsonArray("filters")) {
            JsonObject group = g.getAsJsonObject();
            if (!group.has("filterOptions") || !group.get("filterOptions").isJsonArray()) continue;
            String key = Backend.string(group, "key");
            for (JsonElement o : group.getAsJsonArray("filterOptions")) {
                JsonObject option = o.getAsJsonObject();
                boolean isApplied = option.has("isApplied") && option.get("isApplied").getAsBoolean();
                String value = Backend.string(option, "value");
                if (key != null && isApplied && value != null && !"all".equalsIgnoreCase(value)) {
                    applied.computeIfAbsent(key, k -> new LinkedHashSet<>()).add(value);
                }
            }
        }
        return applied;
    }

    private static Set<String> intersect(Set<String> a, Set<String> b) {
        Set<String> both = new LinkedHashSet<>(a);
        both.retainAll(b);
        return both;
    }

    /** The sort of the data's options that the call names, else the first (the data's own order). */
    private static String sortOrder(String asked) {
        JsonObject sort = DATA.getAsJsonObject("sort");
        for (JsonElement e : sort.getAsJsonArray("options")) {
            String value = e.getAsJsonObject().get("value").getAsString();
            if (value.equalsIgnoreCase(asked)) return value;
        }
        return sort.getAsJsonArray("options").get(0).getAsJsonObject().get("value").getAsString();
    }

    /** The list's sort control: the data's options under its key, the one the list is sorted by selected. */
    private static JsonObject sortBlock(String sortOrder) {
        JsonObject data = DATA.getAsJsonObject("sort");
        JsonArray options = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("options")) {
            JsonObject option = e.getAsJsonObject().deepCopy();
            option.addProperty("isSelected", option.get("value").getAsString().equals(sortOrder));
            options.add(option);
        }
        JsonObject sort = new JsonObject();
        sort.addProperty("show", true);
        sort.addProperty("key", data.get("key").getAsString());
        sort.add("sortOptions", options);
        return sort;
    }

    /** Orders the merchants by the sort: nearMe by distance from the caller's lat/lng (none sent: as they are). */
    private static void sort(List<JsonObject> merchants, String sortOrder, Backend.Call c) {
        Double lat = Backend.number(c.query.get("lat")), lng = Backend.number(c.query.get("lng"));
        if ("nearMe".equalsIgnoreCase(sortOrder) && lat != null && lng != null) {
            merchants.sort(Comparator.comparingDouble(m -> Backend.distanceMetres(lat, lng, m.get("lat").getAsDouble(), m.get("lng").getAsDouble())));
        } else if ("rating".equalsIgnoreCase(sortOrder)) {
            merchants.sort(Comparator.comparingDouble((JsonObject m) -> m.get("rating").getAsDouble()).reversed());
        } else if ("priceLow".equalsIgnoreCase(sortOrder)) {
            merchants.sort(Comparator.comparingDouble(m -> m.get("price").getAsDouble()));
        } else if ("priceHigh".equalsIgnoreCase(sortOrder)) {
            merchants.sort(Comparator.comparingDouble((JsonObject m) -> m.get("price").getAsDouble()).reversed());
        }
    }

    /** A merchant as the list's unified card reads it. */
    private static JsonObject card(JsonObject m, int position) {
        JsonObject card = new JsonObject();
        String id = m.get("merchantId").getAsString();
        card.addProperty("itemType", "UNIFIED_MERCHANT");
        card.addProperty("merchantId", id);
        card.addProperty("dealId", id);
        card.addProperty("categoryId", m.get("categoryId").getAsString());
        card.addProperty("merchantName", m.get("merchantName").getAsString());
        card.addProperty("locationText", m.get("locality").getAsString());
        card.addProperty("offerText", m.get("offer").getAsString());
        card.addProperty("deepLinkAction", "mellatra://merchantDetail?merchantId=" + id);
        card.addProperty("isEnabled", true);
        card.addProperty("position", position);
        JsonObject ga = new JsonObject();
        ga.addProperty("id", id);
        ga.addProperty("name", m.get("merchantName").getAsString());
        ga.addProperty("category", categoryTitle(m.get("categoryId").getAsString()));
        ga.addProperty("position", position + 1);
        ga.addProperty("productListName", "merchant listing");
        card.add("gaPayload", ga);
        return card;
    }

    // ------------------------------------------------------------------------------ smart filter

    /** The form, its tag items offering the categories and features the merchants carry. */
    private static Object smartFilterForm() {
        JsonObject form = DATA.getAsJsonObject("smartFilter").deepCopy();
        for (JsonElement s : form.getAsJsonArray("sections")) {
            for (JsonElement i : s.getAsJsonObject().getAsJsonArray("items")) {
                JsonObject item = i.getAsJsonObject();
                if (!item.has("from")) continue; // a count item: its range is in the data
                Set<String> selected = new LinkedHashSet<>();
                if (item.has("selected")) for (JsonElement v : item.remove("selected").getAsJsonArray()) selected.add(v.getAsString());
                String key = item.remove("from").getAsString();
                JsonArray values = new JsonArray();
                for (String v : optionValues(key.equals("categories") ? "categoryId" : key)) {
                    JsonObject value = new JsonObject();
                    value.addProperty("value", v);
                    value.addProperty("title", key.equals("categories") ? categoryTitle(v) : optionTitle(filterDef("tags"), "tags", v));
                    value.addProperty("isSelected", selected.contains(v));
                    values.add(value);
                }
                item.add("values", values);
            }
        }
        return form;
    }

    // ----------------------------------------------------------------------------------- location

    private static Object cities() {
        JsonObject answer = new JsonObject();
        answer.add("popularCities", DATA.getAsJsonArray("cities").deepCopy());
        answer.addProperty("refreshTimer", DATA.get("locationListRefreshMs").getAsLong());
        return answer;
    }

    /** Localities and cities whose name has a word starting with the term. */
    private static Object locationSearch(Backend.Call c) {
        String term = lower(c.query.get("searchTerm"));
        JsonArray locations = new JsonArray();
        JsonArray addressLocations = new JsonArray();
        if (term != null && !term.trim().isEmpty()) {
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : DATA.getAsJsonArray("localities")) all.add(e.getAsJsonObject());
            for (JsonElement e : DATA.getAsJsonArray("cities")) all.add(e.getAsJsonObject());
            for (JsonObject place : all) {
                String name = place.get("displayName").getAsString();
                if (!wordStartsWith(name, term.trim())) continue;
                JsonObject division = new JsonObject();
                division.addProperty("id", place.get("id").getAsString());
                division.addProperty("displayName", name);
                division.addProperty("locationLat", place.get("locationLat").getAsDouble());
                division.addProperty("locationLng", place.get("locationLng").getAsDouble());
                locations.add(division);
                JsonObject address = new JsonObject();
                address.add("titleObj", Backend.text(name));
                address.add("coordinates", coordinates(place));
                addressLocations.add(address);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("locations", locations);
        answer.add("addressLocations", addressLocations);
        return answer;
    }

    /** The address form's header for a point: the locality or city nearest it (an address search's pick). */
    private static Object placeAt(Backend.Call c) {
        double lat = num(c, "merchantLat"), lng = num(c, "merchantLng");
        JsonObject best = null;
        for (String kind : new String[]{"localities", "cities"}) {
            for (JsonElement e : DATA.getAsJsonArray(kind)) {
                JsonObject place = e.getAsJsonObject();
                if (best == null || distance(lat, lng, place) < distance(lat, lng, best)) best = place;
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("titleObj", Backend.text(best.get("displayName").getAsString()));
        // the header's search button and the search's cancel button are the answer's CTAs
        answer.add("cta", label("Change"));
        JsonObject search = new JsonObject();
        search.add("cta", label("Cancel"));
        answer.add("searchModel", search);
        return answer;
    }

    private static JsonObject label(String title) {
        JsonObject cta = new JsonObject();
        cta.addProperty("title", title);
        return cta;
    }

    private static double distance(double lat, double lng, JsonObject place) {
        return Backend.distanceMetres(lat, lng, place.get("locationLat").getAsDouble(), place.get("locationLng").getAsDouble());
    }

    private static JsonObject coordinates(JsonObject place) {
        JsonObject o = new JsonObject();
        o.addProperty("lat", place.get("locationLat").getAsDouble());
        o.addProperty("lng", place.get("locationLng").getAsDouble());
        return o;
    }

    /** The city a locId names: a city id, a locality's city, or null (no location: every city). */
    private static String cityOf(String locId) {
        if (locId == null || locId.isEmpty()) return null;
        for (JsonElement e : DATA.getAsJsonArray("cities")) {
            if (locId.equals(e.getAsJsonObject().get("id").getAsString())) return locId;
        }
        for (JsonElement e : DATA.getAsJsonArray("localities")) {
            if (locId.equals(e.getAsJsonObject().get("id").getAsString())) return e.getAsJsonObject().get("cityId").getAsString();
        }
        return null;
    }

    // ------------------------------------------------------------------------------------ search

    private static JsonArray searchSections() {
        JsonArray sections = new JsonArray();
        JsonObject local = new JsonObject();
        local.addProperty("id", "local");
        local.addProperty("title", "Around you");
        local.addProperty("helpText", "Search for a place or an offer");
        local.addProperty("showPopular", true);
        local.addProperty("flatSearchAllowed", true);
        local.addProperty("vertical", "local");
        sections.add(local);
        return sections;
    }

    /** Merchants (of the caller's city) and categories whose name matches the term. */
    private static Object autoSuggest(Backend.Call c) {
        String term = lower(c.query.get("term"));
        JsonArray suggestions = new JsonArray();
        if (term != null && !term.trim().isEmpty()) {
            String t = term.trim();
            for (JsonElement e : DATA.getAsJsonArray("categories")) {
                JsonObject cat = e.getAsJsonObject();
                if (!lower(cat.get("title").getAsString()).contains(t)) continue;
                JsonObject s = new JsonObject();
                s.addProperty("id", cat.get("id").getAsString());
                s.addProperty("searchTerm", cat.get("title").getAsString());
                s.addProperty("contextTag", "Category");
                s.addProperty("gaContextTag", "category");
                s.addProperty("deepLink", "mellatra://merchantList?categoryId=" + cat.get("id").getAsString());
                suggestions.add(s);
            }
            String city = cityOf(c.query.get("locId"));
            for (JsonElement e : DATA.getAsJsonArray("merchants")) {
                JsonObject m = e.getAsJsonObject();
                if (city != null && !city.equals(m.get("cityId").getAsString())) continue;
                if (!matchesTerm(m, t)) continue;
                JsonObject s = new JsonObject();
                s.addProperty("id", m.get("merchantId").getAsString());
                s.addProperty("merchantId", m.get("merchantId").getAsString());
                s.addProperty("searchTerm", m.get("merchantName").getAsString());
                s.addProperty("contextTag", m.get("locality").getAsString());
                s.addProperty("contextDetail", categoryTitle(m.get("categoryId").getAsString()));
                s.addProperty("gaContextTag", "merchant");
                s.addProperty("hasSellingDeals", true);
                s.addProperty("deepLink", "mellatra://merchantDetail?merchantId=" + m.get("merchantId").getAsString());
                suggestions.add(s);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("suggestions", suggestions);
        return answer;
    }

    /** The popular terms that still find something in the caller's city. */
    private static Object popularSearch(Backend.Call c) {
        JsonObject popular = DATA.getAsJsonObject("popularSearches");
        String city = cityOf(c.query.get("locId"));
        JsonArray terms = new JsonArray();
        for (JsonElement e : popular.getAsJsonArray("terms")) {
            String term = e.getAsString();
            boolean finds = false;
            for (JsonElement m : DATA.getAsJsonArray("merchants")) {
                JsonObject merchant = m.getAsJsonObject();
                if ((city == null || city.equals(merchant.get("cityId").getAsString())) && matchesTerm(merchant, term)) finds = true;
            }
            if (!finds) continue;
            JsonObject item = new JsonObject();
            item.addProperty("type", "TERM");
            item.addProperty("term", term);
            item.addProperty("hasSellingDeals", true);
            item.addProperty("deeplink", "mellatra://merchantList?searchTerm=" + term);
            terms.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("title", popular.get("title").getAsString());
        answer.add("searchTerms", terms);
        return answer;
    }

    // ---------------------------------------------------------------------------- calendar, travel

    /**
     * Bookable days from today on: every day of the window, less the merchant's closed weekdays;
     * with a check-in date given, the days before it are not offered for check-out.
     */
    private static Object calendar(Backend.Call c) {
        JsonObject travel = DATA.getAsJsonObject("travel");
        String merchantId = c.path.get("merchantId");
        JsonObject merchant = merchant(merchantId);
        if (merchant == null) throw new IllegalArgumentException("unknown merchant " + merchantId);
        ZoneId zone = ZoneId.systemDefault();
        LocalDate today = LocalDate.now(zone);
        Double checkIn = Backend.number(c.query.get("checkInDate"));
        JsonArray dates = new JsonArray();
        for (int i = 0; i < travel.get("calendarDays").getAsInt(); i++) {
            LocalDate day = today.plusDays(i);
            long millis = day.atStartOfDay(zone).toInstant().toEpochMilli();
            boolean enabled = !closedOn(merchantId, String.valueOf(millis)) && (checkIn == null || millis > checkIn);
            JsonObject date = new JsonObject();
            date.addProperty("date", millis);
            date.addProperty("isEnabled", enabled);
            int price = merchant.get("price").getAsInt() + (isWeekend(day.getDayOfWeek()) ? merchant.get("price").getAsInt() / 5 : 0);
            date.addProperty("priceText", enabled ? "\u20b9" + price : "Sold out");
            dates.add(date);
        }
        JsonObject answer = new JsonObject();
        answer.add("calendarDates", dates);
        return answer;
    }

    /**
     * A stay's guest form: the dates and the option must be given and the check-out after the
     * check-in; the form is kept under a new id, priced per night.
     */
    private static Object travelForm(Backend b, Backend.Call c) throws Backend.ApiError {
        JsonObject form = c.json();
        JsonObject merchant = merchant(c.path.get("dealId"));
        if (merchant == null) throw new Backend.ApiError(404, "This offer is no longer available");
        long in = form.has("checkInDate") ? form.get("checkInDate").getAsLong() : 0;
        long out = form.has("checkOutDate") ? form.get("checkOutDate").getAsLong() : 0;
        if (in <= 0 || out <= in) throw new Backend.ApiError(400, "Please select your check-in and check-out dates");
        long nights = Math.max(1, Math.round((out - in) / 86_400_000.0));
        double perNight = form.has("optionPrice") && form.get("optionPrice").getAsDouble() > 0
                ? form.get("optionPrice").getAsDouble() : merchant.get("price").getAsDouble();
        double addOns = form.has("addOnTotalPrice") ? form.get("addOnTotalPrice").getAsDouble() : 0;
        String id = UUID.randomUUID().toString();
        synchronized (TRAVEL_FORMS) {
            TRAVEL_FORMS.computeIfAbsent(b, k -> new HashMap<>()).put(id, form);
        }
        JsonObject price = new JsonObject();
        price.addProperty("optionId", Backend.string(form, "optionId"));
        price.addProperty("nights", nights);
        price.addProperty("price", perNight * nights + addOns);
        JsonArray prices = new JsonArray();
        prices.add(price);
        JsonObject answer = new JsonObject();
        answer.addProperty("id", id);
        answer.add("optionPrices", prices);
        answer.addProperty("cancellationPolicyShort", DATA.getAsJsonObject("travel").get("cancellationPolicyShort").getAsString());
        return answer;
    }

    /**
     * The guest form of a signed-in user's order of some offers: the fields of the data, each
     * prefilled with what the app sent of the buyer under the field's key.
     */
    private static Object checkoutDetails(Backend b, Backend.Call c) throws Backend.ApiError {
        b.signedInUser(c);
        JsonObject order = c.json();
        if (!order.has("offers") || !order.get("offers").isJsonArray() || order.getAsJsonArray("offers").size() == 0) {
            throw new Backend.ApiError(400, "Please select an offer");
        }
        JsonObject form = DATA.getAsJsonObject("checkoutForm").deepCopy();
        for (JsonElement e : form.getAsJsonArray("userInfos")) {
            String given = Backend.string(order, e.getAsJsonObject().get("key").getAsString());
            if (given != null && !given.isEmpty()) e.getAsJsonObject().addProperty("defaultValue", given);
        }
        return form;
    }

    /** A travel form the app submitted, or null. */
    static JsonObject travelForm(Backend b, String id) {
        synchronized (TRAVEL_FORMS) {
            Map<String, JsonObject> forms = TRAVEL_FORMS.get(b);
            return forms == null || forms.get(id) == null ? null : forms.get(id).deepCopy();
        }
    }

    // ------------------------------------------------------------------------------------ helpers

    /** Whether the merchant is closed on the day (epoch millis) the call selected. */
    private static boolean closedOn(String merchantId, String dayMillis) {
        Double millis = Backend.number(dayMillis);
        JsonObject closed = DATA.getAsJsonObject("travel").getAsJsonObject("closedWeekdays");
        if (millis == null || !closed.has(merchantId)) return false;
        int weekday = java.time.Instant.ofEpochMilli(millis.longValue()).atZone(ZoneId.systemDefault()).getDayOfWeek().getValue();
        for (JsonElement d : closed.getAsJsonArray(merchantId)) if (d.getAsInt() == weekday) return true;
        return false;
    }

    private static boolean isWeekend(DayOfWeek d) {
        return d == DayOfWeek.SATURDAY || d == DayOfWeek.SUNDAY;
    }

    private static JsonObject merchant(String id) {
        for (JsonElement e : DATA.getAsJsonArray("merchants")) {
            if (e.getAsJsonObject().get("merchantId").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private static boolean matchesTerm(JsonObject m, String term) {
        String t = lower(term);
        if (lower(m.get("merchantName").getAsString()).contains(t)) return true;
        if (lower(categoryTitle(m.get("categoryId").getAsString())).contains(t)) return true;
        if (lower(m.get("locality").getAsString()).contains(t)) return true;
        for (String tag : values(m, "tags")) if (tag.contains(t)) return true;
        return false;
    }

    private static boolean wordStartsWith(String name, String term) {
        for (String word : lower(name).split("[^a-z0-9]+")) if (word.startsWith(term)) return true;
        return lower(name).startsWith(term);
    }

    /** A merchant's values for a filter key: one for a plain field, several for an array. */
    private static List<String> values(JsonObject m, String key) {
        List<String> vs = new ArrayList<>();
        if (!m.has(key)) return vs;
        JsonElement e = m.get(key);
        if (e.isJsonArray()) for (JsonElement v : e.getAsJsonArray()) vs.add(v.getAsString());
        else vs.add(e.getAsString());
        return vs;
    }

    private static List<String> optionValues(String key) {
        Set<String> vs = new LinkedHashSet<>();
        if (key.equals("categoryId")) {
            for (JsonElement e : DATA.getAsJsonArray("categories")) vs.add(e.getAsJsonObject().get("id").getAsString());
        } else {
            for (JsonElement e : DATA.getAsJsonArray("merchants")) vs.addAll(values(e.getAsJsonObject(), key));
        }
        return new ArrayList<>(vs);
    }

    private static JsonObject filterDef(String key) {
        for (JsonElement e : DATA.getAsJsonArray("filters")) {
            if (e.getAsJsonObject().get("key").getAsString().equals(key)) return e.getAsJsonObject();
        }
        return new JsonObject();
    }

    private static String optionTitle(JsonObject def, String key, String value) {
        if (key.equals("categoryId")) return categoryTitle(value);
        if (def.has("titles") && def.getAsJsonObject("titles").has(value)) return def.getAsJsonObject("titles").get(value).getAsString();
        return value;
    }

    private static String categoryTitle(String id) {
        for (JsonElement e : DATA.getAsJsonArray("categories")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject().get("title").getAsString();
        }
        return id;
    }

    private static double num(Backend.Call c, String key) {
        Double d = Backend.number(c.query.get(key));
        return d == null ? 0 : d;
    }

    private static int intOf(String s) {
        Double d = Backend.number(s);
        return d == null ? 0 : d.intValue();
    }

    private static String lower(String s) {
        return s == null ? null : s.toLowerCase(Locale.ROOT);
    }
}
