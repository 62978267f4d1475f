package backend;

import static backend.Backend.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The backend stand-in's routes for the MDP, stories, events, ratings, reservations, home services, notifications (P07).
 * The events it serves are plain data in {@code backend/mdp.json}; the merchant page and its
 * reviews are built from the merchant data of MerchantDetailRoutes, whose answers for the paths
 * both pages share take this class's fields through {@link #merchantPage} and {@link #reviewPage}.
 */
final class MdpRoutes {

    private final Backend b;
    private final JsonObject data = Backend.resource("mdp.json");
    private final Map<String, Set<String>> favourites = new HashMap<>(); // customerId -> merchant ids; guarded by this
    private final Map<String, Map<String, Integer>> ratings = new HashMap<>(); // session -> rating id -> stars; guarded by this
    private final Map<String, Map<String, String>> likes = new HashMap<>(); // session -> story id -> reaction id; guarded by this
    private final Map<String, Set<String>> bookmarks = new HashMap<>(); // session -> story ids; guarded by this
    private final Map<String, Set<String>> viewed = new HashMap<>(); // session -> "storyId/subStoryId"; guarded by this

    private static final Map<Backend, MdpRoutes> INSTANCES = new WeakHashMap<>();
    private static final int REVIEW_PAGE_SIZE = 2;

    private MdpRoutes(Backend b) {
        this.b = b;
    }

    static void add(Backend b) {
        MdpRoutes r = of(b);
        b.route("POST", "users/{userId}/preferences/merchants/{merchantId}", r::favourite);
        b.route("DELETE", "users/{userId}/preferences/merchants/{merchantId}", r::favourite);
        b.route("POST", "notification/rating", r::rate);
        b.route("POST", "stories", r::stories);
        b.route("POST", "stories/{storyId}/action", r::storyAction);
        b.route("DELETE", "stories/{storyId}/action", r::storyAction);
        b.route("POST", "stories/publishEvents", r::publishStoryEvents);
        b.route("GET", "merchantEvents", r::events);
        b.route("GET", "merchantEvents/{eventId}", r::eventDetail);
        b.route("GET", "userMessagesAndPromos/{userId}", r::notificationCenter);
    }

    // ------------------------------------------------------------------------- merchant detail

    /** This class's state for a backend (the favourites its users keep). */
    private static MdpRoutes of(Backend b) {
        synchronized (INSTANCES) {
            return INSTANCES.computeIfAbsent(b, MdpRoutes::new);
        }
    }

    /**
     * Adds the new merchant page's fields (MDPResponseModel) to the merchant landing page answer
     * {@code page} of GET merchants/{merchantId}, which the old page (MLPDetail) and the new one
     * share: the header (name, the user's favourite, share), the description list (name,
     * locality, timings) and the offers tab (a card for each option) and reviews tab, all from the
     * merchant's data {@code m}.
     * The favourite in both shapes is the signed-in user's.
     */
    static JsonObject merchantPage(Backend b, JsonObject m, JsonObject page, Backend.Call c) {
        MdpRoutes r = of(b);
        String id = m.get("id").getAsString();
        String name = m.get("name").getAsString();
        page.addProperty("id", id);
        page.addProperty("name", name);
        page.add("category", m.get("categoryId"));
        JsonObject fav = new JsonObject();
        synchronized (r) {
            String user = r.user(c);
            fav.addProperty("favCount", String.valueOf(r.favCount(id)));
            fav.addProperty("isFav", user != null && r.favourites.get(user).contains(id));
        }
        fav.addProperty("merchantId", id);
        fav.add("category", m.get("categoryId"));
        page.add("favourite", fav);
        JsonObject share = new JsonObject();
        share.addProperty("shareText", "Have a look at " + name);
        share.addProperty("url", "https://shop.example/merchant/" + id);
        page.add("socialShare", share);

        JsonArray description = new JsonArray();
        description.add(heading(name));
        description.add(info("Address", m.get("locality").getAsString() + ", " + m.get("city").getAsString()));
        JsonObject timings = info("Timings", m.get("openStatus").getAsString() + ", " + m.get("timings").getAsString());
        timings.add("primaryCTA", timingsCta(m));
        description.add(timings);
        if (r.ratingAsked(c, id)) description.add(ratingCard(m));
        page.add("descriptionSection", section(tab("DESCRIPTION", null, description, false)));

        JsonArray offers = new JsonArray();
        for (JsonElement d : m.getAsJsonArray("deals")) {
            for (JsonElement o : d.getAsJsonObject().getAsJsonArray("options")) {
                offers.add(offerCard(m, d.getAsJsonObject(), o.getAsJsonObject()));
            }
        }
        if (offers.size() > 0) offers.get(offers.size() - 1).getAsJsonObject().addProperty("isLastSection", true);
        JsonArray reviews = new JsonArray();
        if (m.has("reviews")) reviews.add(reviewsHeading(m));
        reviews.addAll(reviewItems(m, 0, Integer.MAX_VALUE));
        JsonObject tabs = section(tab("OFFERS", "Offers", offers, true), tab("REVIEWS", "Reviews", reviews, false));
        tabs.addProperty("tabIndicatorColor", "#E4156C");
        page.add("tabSection", tabs);
        return page;
    }

    /**
     * An option as the offers tab shows it (MOL_CARD): its title, its price (with the value it is
     * worth struck through) and, on a tap, its offer page.
     */
    private static JsonObject offerCard(JsonObject m, JsonObject deal, JsonObject option) {
        double price = option.get("price").getAsDouble(), value = option.get("value").getAsDouble();
        JsonArray tags = new JsonArray();
        tags.add(priceTag(price, "BOLD", false));
        if (value > price) tags.add(priceTag(value, "TEXT", true));
        JsonObject card = new JsonObject();
        card.addProperty("type", "MOL_CARD");
        card.add("title", text(option.get("title").getAsString()));
        card.add("priceDetailTags", tags);
        card.addProperty("deepLink", "mellatra://offerPage/" + m.get("id").getAsString() + "/offering/"
                + deal.get("offeringType").getAsString() + "?categoryId=" + m.get("categoryId").getAsString());
        return card;
    }

    private static JsonObject priceTag(double amount, String type, boolean struck) {
        JsonObject tag = new JsonObject();
        tag.addProperty("title", String.format("\u20b9%,d", (long) amount));
        tag.addProperty("type", type);
        tag.addProperty("isStrikeThrough", struck);
        return tag;
    }

    /**
     * Adds a page of the merchant's reviews (ReviewResponse: items from the nextOffset parameter
     * on, nextOffset null on the last page, header) to the reviews answer {@code answer} of GET
     * review/merchants/{merchantId}/categories/{categoryId}, which the new page's review list and
     * the TripAdvisor screen share.
     */
    static JsonObject reviewPage(JsonObject m, JsonObject answer, Backend.Call c) {
        int all = m.has("reviews") ? m.getAsJsonObject("reviews").getAsJsonArray("reviews").size() : 0;
        int from = offset(c.query.get("nextOffset"));
        int to = Math.min(all, from + REVIEW_PAGE_SIZE);
        answer.add("items", reviewItems(m, from, to));
        answer.addProperty("nextOffset", to < all ? to : null);
        answer.add("header", text(all + " reviews of " + m.get("name").getAsString()));
        return answer;
    }

    /** The reviews tab's heading, whose "See all" link (a DEEPLINK CTA) opens the paged review list. */
    private static JsonObject reviewsHeading(JsonObject m) {
        JsonObject cta = new JsonObject();
        cta.addProperty("title", "See all");
        cta.addProperty("ctaTypeEnum", "DEEPLINK");
        cta.addProperty("deepLink", "mellatra://reviewList?merchantId=" + m.get("id").getAsString() + "&categoryId=" + m.get("categoryId").getAsString());
        JsonObject item = heading("What guests say");
        item.add("cta", cta);
        return item;
    }

    private static JsonArray reviewItems(JsonObject m, int from, int to) {
        JsonArray items = new JsonArray();
        if (!m.has("reviews")) return items;
        JsonArray reviews = m.getAsJsonObject("reviews").getAsJsonArray("reviews");
        for (int i = from; i < Math.min(to, reviews.size()); i++) {
            JsonObject r = reviews.get(i).getAsJsonObject();
            JsonObject item = Backend.row(text(r.get("title").getAsString()), text(r.get("reviewText").getAsString()));
            item.addProperty("type", "REVIEW_ITEM");
            item.add("ratingValue", text(r.get("rating").getAsString()));
            item.add("ratingInfo", text(r.get("userName").getAsString() + ", " + r.get("publishedDate").getAsString()));
            item.addProperty("showDivider", i < reviews.size() - 1);
            items.add(item);
        }
        return items;
    }

    /**
     * The card that asks a signed-in user to rate the merchant (a carousel of one RATING_CARD
     * whose ratingModel the rating screen takes), until the user has rated it.
     */
    private static JsonObject ratingCard(JsonObject m) {
        String name = m.get("name").getAsString();
        JsonObject rating = new JsonObject();
        rating.addProperty("ratingId", ratingId(m.get("id").getAsString()));
        rating.addProperty("title", "How was your visit to " + name + "?");
        rating.addProperty("ratingText", "Rate " + name);
        rating.addProperty("address", m.get("locality").getAsString());
        rating.addProperty("scoreSystem", 5);
        rating.addProperty("merchantId", m.get("id").getAsString());
        rating.add("scoreDetails", Backend.resource("rewards.json").get("ratingScores"));
        rating.add("categoryId", m.get("categoryId"));
        JsonObject card = new JsonObject();
        card.addProperty("type", "RATING_CARD");
        card.add("ratingModel", rating);
        JsonArray cards = new JsonArray();
        cards.add(card);
        JsonObject item = new JsonObject();
        item.addProperty("type", "MDP_CAROUSEL");
        item.add("informationCards", cards);
        return item;
    }

    private synchronized boolean ratingAsked(Backend.Call c, String merchantId) {
        return b.isSignedIn(c) && !ratings.getOrDefault(c.authorization, Map.of()).containsKey(String.valueOf(ratingId(merchantId)));
    }

    /** The rating card's id (a number, Rating.ratingId) for a merchant: its id where that is a number, else one made from it. */
    private static long ratingId(String merchantId) {
        return merchantId.matches("\\d+") ? Long.parseLong(merchantId) : Integer.toUnsignedLong(merchantId.hashCode());
    }

    /**
     * A signed-in user's stars for the merchant of the rating card (ratingId, rating from 1 to 5,
     * optional review and reasons), PostMerchantRatingResponse.
     */
    private Object rate(Backend.Call c) throws Backend.ApiError {
        if (!b.isSignedIn(c)) throw new Backend.ApiError(412, "Your session has expired. Please log in again");
        JsonObject body = c.json();
        Double ratingId = Backend.number(Backend.string(body, "ratingId"));
        Double stars = Backend.number(Backend.string(body, "rating"));
        if (ratingId == null) throw new Backend.ApiError(400, "Nothing to rate");
        if (stars == null || stars < 1 || stars > 5) throw new Backend.ApiError(400, "Please choose from 1 to 5 stars");
        synchronized (this) {
            ratings.computeIfAbsent(c.authorization, k -> new HashMap<>()).put(String.valueOf(ratingId.longValue()), stars.intValue());
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("title", "Thank you");
        answer.addProperty("message", "Thanks for rating us " + stars.intValue() + " stars");
        return answer;
    }

    /** Marks (POST) or unmarks (DELETE) a merchant as a favourite of the user (FavUnFavResult). */
    private Object favourite(Backend.Call c) throws Backend.ApiError {
        String user = b.signedInUser(c);
        String id = c.path.get("merchantId");
        JsonObject result = new JsonObject();
        synchronized (this) {
            Set<String> favs = favourites.computeIfAbsent(user, k -> new HashSet<>());
            if (c.method.equals("POST")) favs.add(id);
            else favs.remove(id);
            result.addProperty("favCount", favCount(id));
        }
        JsonObject answer = new JsonObject();
        answer.add("result", result);
        return answer;
    }

    /** The merchant ids that the signed-in user of the call keeps among their favourites (none for a guest). */
    static Set<String> favouritesOf(Backend b, Backend.Call c) {
        MdpRoutes r = of(b);
        synchronized (r) {
            String user = r.user(c);
            return user == null ? Set.of() : Set.copyOf(r.favourites.get(user));
        }
    }

    /** The signed-in user of a call whose path names none, among those who keep favourites; else null. */
    private String user(Backend.Call c) {
        if (!b.isSignedIn(c)) return null;
        for (String key : favourites.keySet()) {
            Backend.Call asUser = new Backend.Call();
            asUser.authorization = c.authorization;
            asUser.path.put("userId", key);
            try {
                b.signedInUser(asUser);
                return key;
            } catch (Backend.ApiError notThisUser) {
                // another user's favourites
            }
        }
        return null;
    }

    private int favCount(String merchantId) {
        int count = 0;
        for (Set<String> favs : favourites.values()) if (favs.contains(merchantId)) count++;
        return count;
    }

    private static JsonObject heading(String title) {
        JsonObject item = new JsonObject();
        item.addProperty("type", "HEADING");
        item.add("title", text(title));
        return item;
    }

    private static JsonObject info(String heading, String text) {
        JsonObject item = new JsonObject();
        item.addProperty("type", "INFO_ITEM");
        item.add("headingObj", text(heading));
        item.add("infoText", text(text));
        return item;
    }

    /**
     * The Timings row's "See all timings" (TIMINGS_DIALOG with its timingsDialog: a row for each
     * day of the week) from the merchant's timings: "<hours>, all days", "<hours>, closed on
     * <Day>s", "<hours>, <Day> to <Day>", or else the same hours every day.
     */
    private static JsonObject timingsCta(JsonObject m) {
        String[] part = m.get("timings").getAsString().split(", (?=all days$|closed on \\w+$|\\w{3} to \\w{3}$)");
        String rule = part.length > 1 ? part[1] : "all days";
        String[] range = rule.split(" to ");
        JsonArray rows = new JsonArray();
        for (java.time.DayOfWeek d : java.time.DayOfWeek.values()) {
            String day = d.getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.ENGLISH);
            boolean open = !rule.equals("closed on " + day + "s");
            if (range.length == 2) {
                int from = dayOf(range[0]), to = dayOf(range[1]), v = d.getValue();
                open = from <= to ? v >= from && v <= to : v >= from || v <= to;
            }
            JsonObject row = new JsonObject();
            row.add("day", text(day));
            row.add("timings", text(open ? part[0] : "Closed"));
            rows.add(row);
        }
        JsonObject dialog = new JsonObject();
        dialog.add("title", text("Timings"));
        dialog.add("timings", rows);
        JsonObject cta = new JsonObject();
        cta.addProperty("title", "See all timings");
        cta.addProperty("ctaTypeEnum", "TIMINGS_DIALOG");
        cta.add("timingsDialog", dialog);
        return cta;
    }

    /** The day of the week (1 = Monday) of a short name ("Fri"). */
    private static int dayOf(String shortName) {
        for (java.time.DayOfWeek d : java.time.DayOfWeek.values()) {
            if (d.getDisplayName(java.time.format.TextStyle.SHORT, java.util.Locale.ENGLISH).equals(shortName)) return d.getValue();
        }
        return 0;
    }

    private static JsonObject tab(String type, String title, JsonArray items, boolean selected) {
        JsonObject tab = new JsonObject();
        tab.addProperty("type", type);
        if (title != null) tab.add("title", text(title));
        tab.add("items", items);
        tab.addProperty("isSelected", selected);
        return tab;
    }

    private static JsonObject section(JsonObject... tabs) {
        JsonArray list = new JsonArray();
        for (JsonObject t : tabs) list.add(t);
        JsonObject section = new JsonObject();
        section.add("tabs", list);
        return section;
    }

    // ---------------------------------------------------------------------------------- events

    /**
     * The event listing a page at a time (EventListingResponse): every section in its order, each
     * with the events of the page that fall in it; nextOffset is null on the last page. A category
     * parameter (from the listing's deep link) keeps the events of that category only.
     */
    private Object events(Backend.Call c) {
        JsonObject ev = data.getAsJsonObject("events");
        int size = ev.get("pageSize").getAsInt();
        int from = offset(c.query.get("offset"));
        int index = 0;
        JsonArray sections = new JsonArray();
        for (JsonElement e : ev.getAsJsonArray("sections")) {
            JsonObject section = e.getAsJsonObject();
            JsonArray events = new JsonArray();
            for (JsonElement event : section.getAsJsonArray("events")) {
                String category = c.query.get("category");
                if (category != null && !category.equalsIgnoreCase(event.getAsJsonObject().get("category").getAsString())) continue;
                if (index >= from && index < from + size) events.add(event.deepCopy());
                index++;
            }
            JsonObject out = new JsonObject();
            JsonObject header = new JsonObject();
            header.add("title", section.get("title"));
            out.add("header", header);
            out.add("events", events);
            sections.add(out);
        }
        JsonObject answer = new JsonObject();
        answer.add("eventList", from < index ? sections : new JsonArray());
        answer.addProperty("nextOffset", from + size < index ? from + size : null);
        answer.add("pageTitle", ev.get("pageTitle"));
        answer.add("pageSubtitle", ev.get("pageSubtitle"));
        answer.addProperty("errorMsg", "No events around you right now");
        return answer;
    }

    /** One event (EventDetailResponseModel): its card, info rows and description. */
    private Object eventDetail(Backend.Call c) throws Backend.ApiError {
        String id = c.path.get("eventId");
        JsonObject ev = data.getAsJsonObject("events");
        JsonObject detail = ev.getAsJsonObject("details").getAsJsonObject(id);
        JsonObject card = null;
        for (JsonElement s : ev.getAsJsonArray("sections")) {
            for (JsonElement e : s.getAsJsonObject().getAsJsonArray("events")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(id)) card = e.getAsJsonObject();
            }
        }
        if (detail == null || card == null) throw new Backend.ApiError(404, "This event is over");
        JsonObject event = new JsonObject();
        event.add("eventInfo", detail.get("info").deepCopy());
        JsonObject description = new JsonObject();
        description.add("title", text("About the event"));
        description.add("description", text(detail.get("description").getAsString()));
        event.add("eventDescription", description);
        event.add("eventDetail", card.deepCopy());
        JsonObject answer = new JsonObject();
        answer.add("eventDetail", event);
        answer.add("pageTitle", card.getAsJsonObject("title").get("text"));
        JsonObject share = new JsonObject();
        share.addProperty("shareText", "Join me at " + card.getAsJsonObject("title").get("text").getAsString());
        share.addProperty("url", "https://shop.example/events/" + id);
        answer.add("socialShare", share);
        return answer;
    }

    // ---------------------------------------------------------------------------------- stories

    /**
     * The stories a page at a time (StoryResponse: stories from the nextOffset parameter on,
     * nextOffset null on the last page, storyCount); a storyIds parameter (comma separated, from a
     * story's deep link) keeps those stories only.
     */
    private Object stories(Backend.Call c) {
        JsonObject st = data.getAsJsonObject("stories");
        String ids = c.query.get("storyIds");
        JsonArray all = new JsonArray();
        for (JsonElement e : st.getAsJsonArray("items")) {
            String id = e.getAsJsonObject().get("storyId").getAsString();
            if (ids == null || java.util.Arrays.asList(ids.split(",")).contains(id)) all.add(withUserState(withPictures(e.getAsJsonObject().deepCopy()), c));
        }
        int from = offset(c.query.get("nextOffset"));
        int to = Math.min(all.size(), from + st.get("pageSize").getAsInt());
        JsonArray page = new JsonArray();
        for (int i = from; i < to; i++) page.add(all.get(i));
        JsonObject answer = new JsonObject();
        answer.add("stories", page);
        answer.addProperty("storyCount", all.size());
        answer.addProperty("nextOffset", to < all.size() ? to : null);
        return answer;
    }

    /**
     * Home's story carousel: a STORY_CARD item per story, whose storyData (StoryModel) is the
     * story with its cover served here and the link to it that a tap on the card follows.
     */
    static JsonArray storyCards(Backend b) {
        MdpRoutes r = of(b);
        JsonArray cards = new JsonArray();
        for (JsonElement e : r.data.getAsJsonObject("stories").getAsJsonArray("items")) {
            JsonObject story = r.withPictures(e.getAsJsonObject().deepCopy());
            story.addProperty("deeplink", "mellatra://storyDetail?storyIds=" + story.get("storyId").getAsString());
            JsonObject card = new JsonObject();
            card.addProperty("itemType", "STORY_CARD");
            card.add("id", story.get("storyId"));
            card.add("storyData", story);
            cards.add(card);
        }
        return cards;
    }

    /** A story whose cover and sub-stories' pictures (paths in the data) are served here. */
    private JsonObject withPictures(JsonObject story) {
        JsonArray pictured = new JsonArray();
        pictured.add(story);
        pictured.addAll(story.getAsJsonArray("subStories"));
        for (JsonElement e : pictured) {
            JsonObject image = e.getAsJsonObject().getAsJsonObject("image");
            if (image != null) image.addProperty("imageUrl", b.url() + image.get("imageUrl").getAsString());
        }
        return story;
    }

    /**
     * A story with the caller's state and everyone's reactions: isLiked, isBookmarked and
     * isViewed for the session, and reactions (StoryReactions: the emotions to choose from with
     * the caller's one active, the count of sessions that liked it, up to three distinct emotions
     * given, newest first).
     */
    private synchronized JsonObject withUserState(JsonObject story, Backend.Call c) {
        String id = story.get("storyId").getAsString();
        String session = b.isSignedIn(c) ? c.authorization : null;
        String mine = session == null ? null : likes.getOrDefault(session, Map.of()).get(id);
        JsonArray emotions = new JsonArray();
        JsonArray active = new JsonArray();
        int count = 0;
        java.util.List<String> given = new java.util.ArrayList<>();
        for (Map<String, String> liked : likes.values()) {
            String emotion = liked.get(id);
            if (emotion == null) continue;
            count++;
            given.remove(emotion);
            given.add(0, emotion);
        }
        for (JsonElement e : data.getAsJsonObject("stories").getAsJsonArray("emotions")) {
            String emotion = e.getAsString();
            JsonObject reaction = reaction(emotion, emotion.equals(mine));
            emotions.add(reaction);
        }
        for (String emotion : given.subList(0, Math.min(3, given.size()))) active.add(reaction(emotion, emotion.equals(mine)));
        JsonObject reactions = new JsonObject();
        reactions.add("emotions", emotions);
        reactions.add("activeEmotions", active);
        reactions.addProperty("count", count);
        story.add("reactions", reactions);
        story.addProperty("isLiked", mine != null);
        story.addProperty("isBookmarked", session != null && bookmarks.getOrDefault(session, Set.of()).contains(id));
        boolean seen = false;
        if (session != null) for (String v : viewed.getOrDefault(session, Set.of())) seen |= v.startsWith(id + "/");
        story.addProperty("isViewed", seen);
        return story;
    }

    private static JsonObject reaction(String emotion, boolean active) {
        JsonObject icon = new JsonObject();
        icon.addProperty("iconName", "emo_placeholder");
        JsonObject reaction = new JsonObject();
        reaction.addProperty("id", emotion);
        reaction.add("icon", icon);
        reaction.addProperty("isActive", active);
        return reaction;
    }

    /**
     * A signed-in user's action on a story (type LIKE with its reactionType, BOOKMARK, VIEW with
     * the subStoryId): POST keeps it, DELETE takes it back (StoryActionResponse). A guest's VIEW
     * is answered and not kept.
     */
    private Object storyAction(Backend.Call c) throws Backend.ApiError {
        String id = c.path.get("storyId");
        String type = String.valueOf(c.query.get("type"));
        if (type.equals("VIEW") && !b.isSignedIn(c)) return storyActionDone(); // a guest's views are not kept
        if (!b.isSignedIn(c)) throw new Backend.ApiError(412, "Your session has expired. Please log in again");
        boolean known = false;
        for (JsonElement e : data.getAsJsonObject("stories").getAsJsonArray("items")) {
            known |= e.getAsJsonObject().get("storyId").getAsString().equals(id);
        }
        if (!known) throw new Backend.ApiError(404, "This story is no longer available");
        boolean add = c.method.equals("POST");
        synchronized (this) {
            switch (type) {
                case "LIKE":
                    Map<String, String> mine = likes.computeIfAbsent(c.authorization, k -> new HashMap<>());
                    String emotion = c.query.get("reactionType");
                    if (add && !data.getAsJsonObject("stories").getAsJsonArray("emotions").contains(new com.google.gson.JsonPrimitive(String.valueOf(emotion)))) {
                        throw new Backend.ApiError(400, "Unknown reaction");
                    }
                    if (add) mine.put(id, emotion);
                    else mine.remove(id);
                    break;
                case "BOOKMARK":
                    Set<String> saved = bookmarks.computeIfAbsent(c.authorization, k -> new HashSet<>());
                    if (add) saved.add(id);
                    else saved.remove(id);
                    break;
                case "VIEW":
                    Set<String> seen = viewed.computeIfAbsent(c.authorization, k -> new HashSet<>());
                    if (add) seen.add(id + "/" + c.query.get("subStoryId"));
                    break;
                default:
                    throw new Backend.ApiError(400, "Unknown story action");
            }
        }
        return storyActionDone();
    }

    /** The story views queued by the app (StoryEventRequestModel: events of storyId, subStoryId), kept as VIEW actions of a signed-in user. */
    private Object publishStoryEvents(Backend.Call c) {
        if (!b.isSignedIn(c)) return storyActionDone(); // a guest's views are not kept
        JsonElement events = c.json().get("events");
        synchronized (this) {
            Set<String> seen = viewed.computeIfAbsent(c.authorization, k -> new HashSet<>());
            if (events != null && events.isJsonArray()) {
                for (JsonElement e : events.getAsJsonArray()) {
                    seen.add(Backend.string(e.getAsJsonObject(), "storyId") + "/" + Backend.string(e.getAsJsonObject(), "subStoryId"));
                }
            }
        }
        return storyActionDone();
    }

    private static JsonObject storyActionDone() {
        JsonObject answer = new JsonObject();
        answer.addProperty("isSuccess", true);
        answer.addProperty("message", "Done");
        return answer;
    }

    // ---------------------------------------------------------------------- notification center

    /**
     * The notification center (NotificationCenterResponse): an alerts tab with a line for each
     * merchant the user keeps as a favourite, and an offers tab with the events on the listing.
     */
    private Object notificationCenter(Backend.Call c) throws Backend.ApiError {
        String user = b.signedInUser(c);
        JsonArray alerts = new JsonArray();
        synchronized (this) {
            for (String merchantId : favourites.getOrDefault(user, Set.of())) {
                alerts.add(card("ALERT", "fav-" + merchantId, "You saved a merchant to your favourites",
                        "We will tell you about its new offers", "mellatra://merchantDetail/" + merchantId));
            }
        }
        JsonArray promos = new JsonArray();
        for (JsonElement s : data.getAsJsonObject("events").getAsJsonArray("sections")) {
            for (JsonElement e : s.getAsJsonObject().getAsJsonArray("events")) {
                JsonObject event = e.getAsJsonObject();
                promos.add(card("INFO_CARD", event.get("id").getAsString(), event.getAsJsonObject("title").get("text").getAsString(),
                        s.getAsJsonObject().get("title").getAsString(), event.get("deeplink").getAsString()));
            }
        }
        JsonArray tabs = new JsonArray();
        tabs.add(notificationTab("ALERT", "Alerts", alerts));
        tabs.add(notificationTab("PROMO", "Offers", promos));
        JsonObject messages = new JsonObject();
        messages.addProperty("unread", alerts.size() > 0);
        messages.addProperty("count", alerts.size());
        messages.addProperty("deeplink", "mellatra://notificationCenter");
        JsonObject answer = new JsonObject();
        answer.add("tabs", tabs);
        answer.addProperty("header", "Notifications");
        answer.add("userMessages", messages);
        return answer;
    }

    private static JsonObject notificationTab(String type, String title, JsonArray items) {
        JsonObject tab = new JsonObject();
        tab.addProperty("key", type);
        tab.addProperty("type", type);
        tab.addProperty("title", title);
        tab.add("items", items);
        if (items.size() > 0) {
            JsonObject count = new JsonObject();
            count.addProperty("text", String.valueOf(items.size()));
            tab.add("count", count);
        }
        return tab;
    }

    private static JsonObject card(String itemType, String id, String title, String subtitle, String deepLink) {
        JsonObject item = new JsonObject();
        item.addProperty("itemType", itemType);
        item.addProperty("isVisible", true);
        item.addProperty("id", id);
        item.addProperty("title", title);
        item.addProperty("subtitle", subtitle);
        item.addProperty("deepLink", deepLink);
        return item;
    }

    // --------------------------------------------------------------------------------- helpers

    private static int offset(String s) {
        Double d = Backend.number(s);
        return d == null || d < 0 ? 0 : d.intValue();
    }
}
