package backend;

import static backend.Backend.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The backend stand-in's routes for reservations and home-service addresses (part of P07): what the app
 * posts is kept per Backend in this object. Merchants taking reservations (name, number, slots, guest
 * limit) are plain data in {@code backend/reservations.json}; the form, the summary and the list are
 * built here from that data and from the reservations the app creates.
 */
final class ReservationRoutes {

    private static final Map<Backend, ReservationRoutes> BY_BACKEND = Collections.synchronizedMap(new WeakHashMap<>());
    private static final ZoneId ZONE = ZoneId.of("Asia/Kolkata");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("EEE, d MMM", Locale.ENGLISH);

    private final Backend b;
    private final JsonObject data = Backend.resource("reservations.json");
    private final AtomicLong nextBookingId = new AtomicLong(5001);
    private final AtomicLong nextAddressId = new AtomicLong(301);
    private final Map<String, JsonObject> reservations = new LinkedHashMap<>(); // bookingId -> reservation, guarded by this
    private final Map<String, Map<String, JsonObject>> addresses = new LinkedHashMap<>(); // customerId -> addressId -> address

    private ReservationRoutes(Backend b) {
        this.b = b;
    }

    static void add(Backend b) {
        ReservationRoutes r = new ReservationRoutes(b);
        BY_BACKEND.put(b, r);
        String u = "users/{userId}/reservation/";
        b.route("POST", u + "{merchantId}/getReservationForm", r::form);
        b.route("POST", u + "{merchantId}/createReservation", r::create);
        b.route("POST", u + "{merchantId}/modifyReservation/{bookingId}", r::modify);
        b.route("GET", u + "getReservations", r::list);
        b.route("GET", u + "{bookingId}/getReservationSummary", r::summary);
        b.route("POST", u + "{bookingId}/cancel", r::cancel);
        b.route("POST", "{userId}/address/add", r::addAddress);
        b.route("GET", "{userId}/address/get", r::addressList);
        b.route("PUT", "{userId}/address/edit/{addressId}", r::editAddress);
        b.route("DELETE", "{userId}/address/delete", r::deleteAddress);
        b.route("GET", "{userId}/address/{addressId}", r::address);
        b.route("GET", "merchants/service", r::serviceability);
    }

    /**
     * The cancellation reasons of a reservation made through this backend, or null when the booking is
     * not a reservation (the bookings' reasons route answers those).
     */
    static JsonObject cancellationReasons(Backend b, Backend.Call c) throws Backend.ApiError {
        ReservationRoutes r = BY_BACKEND.get(b);
        String bookingId = c.query.get("bookingId");
        if (r == null || bookingId == null) return null;
        String customerId = b.signedInUser(c);
        synchronized (r) {
            if (!r.reservations.containsKey(bookingId)) return null;
            JsonObject reservation = r.own(customerId, bookingId);
            if (!"CONFIRMED".equals(Backend.string(reservation, "status"))) throw new Backend.ApiError(400, "This reservation can't be cancelled any more");
        }
        JsonObject answer = r.data.getAsJsonObject("cancellation").deepCopy();
        answer.addProperty("bookingId", bookingId);
        return answer;
    }

    /**
     * Cancels a reservation made through this backend that a home service's details cancel through the
     * bookings' route, or null when the booking is not a reservation (the bookings' route cancels those).
     */
    static Object cancelled(Backend b, Backend.Call c) throws Backend.ApiError {
        ReservationRoutes r = BY_BACKEND.get(b);
        String bookingId = c.path.get("bookingId");
        if (r == null || bookingId == null) return null;
        synchronized (r) {
            if (!r.reservations.containsKey(bookingId)) return null;
        }
        return r.cancel(c);
    }

    // ------------------------------------------------------------------------- reservations

    private JsonObject merchant(String merchantId) throws Backend.ApiError {
        JsonObject merchant = merchantId == null ? null : data.getAsJsonObject("merchants").getAsJsonObject(merchantId);
        if (merchant == null) throw new Backend.ApiError(404, "This outlet doesn't take reservations");
        return merchant;
    }

    private JsonObject own(String customerId, String bookingId) throws Backend.ApiError {
        JsonObject reservation = bookingId == null ? null : reservations.get(bookingId);
        if (reservation == null || !customerId.equals(Backend.string(reservation, "customerId"))) {
            throw new Backend.ApiError(404, "We couldn't find this reservation");
        }
        return reservation;
    }

    private static JsonObject item(String key, String type, String title, String selected, String defaultValue) {
        JsonObject item = new JsonObject();
        item.addProperty("key", key);
        item.addProperty("itemType", type);
        item.addProperty("title", title);
        item.addProperty("isOptional", false);
        if (selected != null) item.addProperty("selectedValue", selected);
        if (defaultValue != null) item.addProperty("defaultValue", defaultValue);
        return item;
    }

    private static JsonObject value(String title, String subTitle, String value) {
        JsonObject v = new JsonObject();
        v.addProperty("title", title);
        if (subTitle != null) v.addProperty("subTitle", subTitle);
        v.addProperty("value", value);
        return v;
    }

    private List<LocalDate> days() {
        List<LocalDate> days = new ArrayList<>();
        LocalDate today = LocalDate.now(ZONE);
        for (int i = 0; i < data.get("days").getAsInt(); i++) days.add(today.plusDays(i));
        return days;
    }

    /** The form of a merchant, with the choices the app posts (or, for a change, those of the booking) selected. */
    private Object form(Backend.Call c) throws Backend.ApiError {
        String customerId = b.signedInUser(c);
        JsonObject merchant = merchant(c.path.get("merchantId"));
        JsonObject chosen = c.json();
        if (c.query.get("bookingId") != null) {
            synchronized (this) {
                JsonObject booked = own(customerId, c.query.get("bookingId")).getAsJsonObject("choices").deepCopy();
                for (Map.Entry<String, JsonElement> e : chosen.entrySet()) booked.add(e.getKey(), e.getValue());
                chosen = booked;
            }
        }
        JsonObject user;
        synchronized (b) {
            user = b.users.get(customerId);
        }

        JsonObject count = item("NO_OF_PERSONS", "RESERVATION_COUNT", "Number of guests", Backend.string(chosen, "NO_OF_PERSONS"), "2");
        JsonObject range = new JsonObject();
        range.addProperty("min", 1);
        range.addProperty("max", merchant.get("maxGuests").getAsInt());
        count.add("range", range);
        JsonObject date = item("RESERVATION_DATE", "RESERVATION_DATE", "Date", Backend.string(chosen, "RESERVATION_DATE"), null);
        JsonArray dates = new JsonArray();
        for (LocalDate d : days()) dates.add(value(d.format(DateTimeFormatter.ofPattern("EEE", Locale.ENGLISH)), d.format(DAY), d.toString()));
        date.addProperty("defaultValue", dates.get(0).getAsJsonObject().get("value").getAsString());
        date.add("values", dates);
        JsonObject time = item("RESERVATION_TIME", "RESERVATION_TIME", "Time", Backend.string(chosen, "RESERVATION_TIME"), null);
        JsonArray slots = new JsonArray();
        for (JsonElement s : merchant.getAsJsonArray("slots")) slots.add(value(s.getAsString(), null, s.getAsString()));
        time.addProperty("defaultValue", slots.get(0).getAsJsonObject().get("value").getAsString());
        time.add("values", slots);
        JsonObject details = new JsonObject();
        details.addProperty("type", "HEADER");
        details.addProperty("title", "Reservation details");
        JsonArray detailItems = new JsonArray();
        detailItems.add(count);
        detailItems.add(date);
        detailItems.add(time);
        details.add("items", detailItems);

        String name = Backend.string(chosen, "RESERVATION_NAME");
        if (name == null && user != null) name = Backend.string(user, "name");
        String number = Backend.string(chosen, "RESERVATION_NUMBER");
        if (number == null && user != null) number = Backend.string(user, "primaryPhoneNumber");
        JsonObject guest = new JsonObject();
        guest.addProperty("type", "HEADER");
        guest.addProperty("title", "Guest details");
        JsonArray guestItems = new JsonArray();
        guestItems.add(item("RESERVATION_NAME", "RESERVATION_NAME", "Guest name", name, "Enter guest name"));
        guestItems.add(item("RESERVATION_NUMBER", "RESERVATION_NUMBER", "Phone number", number, "Enter phone number"));
        guest.add("items", guestItems);

        JsonObject answer = new JsonObject();
        answer.addProperty("heading", "Reserve a table");
        answer.addProperty("subHeading", Backend.string(merchant, "name"));
        answer.addProperty("merchantName", Backend.string(merchant, "name"));
        answer.addProperty("merchantNumber", Backend.string(merchant, "number"));
        JsonArray sections = new JsonArray();
        sections.add(details);
        sections.add(guest);
        if (merchant.has("services")) sections.add(servicesSection(merchant, chosen));
        answer.add("sections", sections);
        return answer;
    }

    /**
     * The services section of a merchant that offers services: its groups of services, those chosen
     * selected, and the user's own services (not on the list) in a group marked custom.
     */
    private static JsonObject servicesSection(JsonObject merchant, JsonObject chosen) {
        JsonArray picked = chosen.has("RESERVATION_SERVICES") && chosen.get("RESERVATION_SERVICES").isJsonArray()
                ? chosen.getAsJsonArray("RESERVATION_SERVICES") : new JsonArray();
        JsonArray groups = merchant.getAsJsonArray("services").deepCopy();
        for (JsonElement g : groups) {
            for (JsonElement v : g.getAsJsonObject().getAsJsonArray("values")) {
                JsonObject service = v.getAsJsonObject();
                boolean selected = false;
                for (JsonElement p : picked) selected |= service.get("value").getAsString().equals(Backend.string(p.getAsJsonObject(), "value"));
                service.addProperty("isSelected", selected);
            }
        }
        JsonArray own = new JsonArray();
        for (JsonElement p : picked) {
            if (!p.getAsJsonObject().has("isCustom") || !p.getAsJsonObject().get("isCustom").getAsBoolean()) continue;
            JsonObject service = p.getAsJsonObject().deepCopy();
            service.addProperty("isSelected", true);
            own.add(service);
        }
        if (own.size() > 0) {
            JsonObject custom = new JsonObject();
            custom.addProperty("isCustom", true);
            custom.add("values", own);
            groups.add(custom);
        }
        JsonObject services = item("RESERVATION_SERVICES", "RESERVATION_SERVICES", "Services", null, null);
        services.addProperty("isOptional", true);
        services.add("values", groups);
        JsonObject section = new JsonObject();
        section.addProperty("type", "HEADER");
        section.addProperty("title", "What would you like?");
        JsonArray items = new JsonArray();
        items.add(services);
        section.add("items", items);
        return section;
    }

    /** The choices of a create or change request, checked against the merchant's data. */
    private JsonObject choices(JsonObject merchant, JsonObject body) throws Backend.ApiError {
        String name = Backend.string(body, "RESERVATION_NAME");
        if (name == null || name.trim().isEmpty()) throw new Backend.ApiError(400, "Please enter the guest name");
        Double count = Backend.number(Backend.string(body, "NO_OF_PERSONS"));
        int guests = count == null ? 0 : count.intValue();
        if (guests < 1 || guests > merchant.get("maxGuests").getAsInt()) throw new Backend.ApiError(400, "Please call the outlet for this many guests");
        String date = Backend.string(body, "RESERVATION_DATE");
        boolean dayOpen = false;
        for (LocalDate d : days()) dayOpen |= d.toString().equals(date);
        if (!dayOpen) throw new Backend.ApiError(400, "Reservations are not open for this date");
        String time = Backend.string(body, "RESERVATION_TIME");
        boolean slotOpen = false;
        for (JsonElement s : merchant.getAsJsonArray("slots")) slotOpen |= s.getAsString().equals(time);
        if (!slotOpen) throw new Backend.ApiError(400, "This time slot is not available");
        JsonObject choices = new JsonObject();
        choices.addProperty("NO_OF_PERSONS", String.valueOf(guests));
        choices.addProperty("RESERVATION_DATE", date);
        choices.addProperty("RESERVATION_TIME", time);
        choices.addProperty("RESERVATION_NAME", name.trim());
        choices.addProperty("RESERVATION_NUMBER", Backend.string(body, "RESERVATION_NUMBER"));
        if (merchant.has("services")) choices.add("RESERVATION_SERVICES", services(merchant, body));
        return choices;
    }

    /** The services of a request: those on the merchant's list by their value, and the user's own by their title. */
    private static JsonArray services(JsonObject merchant, JsonObject body) throws Backend.ApiError {
        JsonArray kept = new JsonArray();
        JsonArray picked = body.has("RESERVATION_SERVICES") && body.get("RESERVATION_SERVICES").isJsonArray()
                ? body.getAsJsonArray("RESERVATION_SERVICES") : new JsonArray();
        for (JsonElement p : picked) {
            JsonObject service = p.getAsJsonObject();
            JsonObject known = null;
            for (JsonElement g : merchant.getAsJsonArray("services")) {
                for (JsonElement v : g.getAsJsonObject().getAsJsonArray("values")) {
                    if (v.getAsJsonObject().get("value").getAsString().equals(Backend.string(service, "value"))) known = v.getAsJsonObject();
                }
            }
            String title = Backend.string(service, "title");
            if (known != null) {
                kept.add(known.deepCopy());
            } else if (service.has("isCustom") && service.get("isCustom").getAsBoolean() && title != null && !title.trim().isEmpty()) {
                JsonObject own = new JsonObject();
                own.addProperty("title", title.trim());
                own.addProperty("isCustom", true);
                kept.add(own);
            } else {
                throw new Backend.ApiError(400, "This outlet doesn't offer " + (title == null ? "this service" : title));
            }
        }
        if (kept.size() == 0) throw new Backend.ApiError(400, "Please select the service(s) you wish to avail");
        return kept;
    }

    /** The link of a reservation's summary: a home service's details (serviceDetails) or a table's summary. */
    private static String summaryLink(JsonObject merchant, String bookingId, String merchantId) {
        return "mellatra://" + (merchant.has("homeService") ? "serviceDetails" : "reservationSummary") + "?bookingId=" + bookingId + "&merchantId=" + merchantId;
    }

    private static JsonObject created(JsonObject merchant, String bookingId, String merchantId) {
        JsonObject answer = new JsonObject();
        answer.addProperty("bookingId", Integer.parseInt(bookingId));
        // the app appends its own "?&isGoToStoreFront=true" to this link; the last parameter takes it
        answer.addProperty("deepLink", summaryLink(merchant, bookingId, merchantId) + "&source=form");
        return answer;
    }

    private Object create(Backend.Call c) throws Backend.ApiError {
        String customerId = b.signedInUser(c);
        String merchantId = c.path.get("merchantId");
        JsonObject merchant = merchant(merchantId);
        JsonObject choices = choices(merchant, c.json());
        String bookingId = String.valueOf(nextBookingId.getAndIncrement());
        JsonObject reservation = new JsonObject();
        reservation.addProperty("bookingId", bookingId);
        reservation.addProperty("customerId", customerId);
        reservation.addProperty("merchantId", merchantId);
        // an outlet that confirms requests itself does so a few seconds later
        boolean request = merchant.has("confirmsAfterSeconds");
        reservation.addProperty("status", request ? "INITIATED" : "CONFIRMED");
        reservation.add("choices", choices);
        synchronized (this) {
            reservations.put(bookingId, reservation);
        }
        if (request) b.schedule.later(merchant.get("confirmsAfterSeconds").getAsLong() * 1000, () -> confirm(bookingId));
        return created(merchant, bookingId, merchantId);
    }

    /**
     * The outlet confirms a request: the user's chat account (when the app asked for one) is sent the
     * new summary, as the app's chat connection takes it ({"type": "RESERVATION", "responseVO": summary}).
     */
    private void confirm(String bookingId) {
        JsonObject reservation;
        synchronized (this) {
            reservation = reservations.get(bookingId);
            if (!"INITIATED".equals(Backend.string(reservation, "status"))) return;
            reservation.addProperty("status", "CONFIRMED");
            reservation = reservation.deepCopy();
        }
        String jid = b.chatJid(Backend.string(reservation, "customerId"));
        if (jid == null) return;
        JsonObject message = new JsonObject();
        message.addProperty("type", "RESERVATION");
        try {
            message.add("responseVO", summaryOf(reservation));
        } catch (Backend.ApiError e) {
            return;
        }
        b.chat().send("reservations" + jid.substring(jid.indexOf('@')), jid, b.gson.toJson(message));
    }

    private Object modify(Backend.Call c) throws Backend.ApiError {
        String customerId = b.signedInUser(c);
        String merchantId = c.path.get("merchantId");
        JsonObject choices = choices(merchant(merchantId), c.json());
        synchronized (this) {
            JsonObject reservation = own(customerId, c.path.get("bookingId"));
            if (!"CONFIRMED".equals(Backend.string(reservation, "status"))) throw new Backend.ApiError(400, "This reservation can't be changed any more");
            reservation.add("choices", choices);
        }
        return created(merchant(merchantId), c.path.get("bookingId"), merchantId);
    }

    /** "2 guests · Fri, 18 Dec · 8:30 PM" */
    private static String when(JsonObject choices) {
        int guests = Integer.parseInt(Backend.string(choices, "NO_OF_PERSONS"));
        return guests + (guests > 1 ? " guests" : " guest") + " · "
                + LocalDate.parse(Backend.string(choices, "RESERVATION_DATE")).format(DAY) + " · " + Backend.string(choices, "RESERVATION_TIME");
    }

    private Object summary(Backend.Call c) throws Backend.ApiError {
        String customerId = b.signedInUser(c);
        JsonObject reservation;
        synchronized (this) {
            reservation = own(customerId, c.path.get("bookingId")).deepCopy();
        }
        return summaryOf(reservation);
    }

    /** "Confirmed", "Requested" or "Cancelled". */
    private static String statusText(JsonObject reservation) {
        String status = Backend.string(reservation, "status");
        return "CONFIRMED".equals(status) ? "Confirmed" : "INITIATED".equals(status) ? "Requested" : "Cancelled";
    }

    private JsonObject summaryOf(JsonObject reservation) throws Backend.ApiError {
        String bookingId = Backend.string(reservation, "bookingId");
        String merchantId = Backend.string(reservation, "merchantId");
        JsonObject merchant = merchant(merchantId);
        JsonObject choices = reservation.getAsJsonObject("choices");
        boolean confirmed = "CONFIRMED".equals(Backend.string(reservation, "status"));

        JsonObject status = Backend.row(text("Reservation " + statusText(reservation).toLowerCase(Locale.ENGLISH)), text(when(choices)));
        status.addProperty("type", "BOOKING_STATUS");
        status.add("description", text("For " + Backend.string(choices, "RESERVATION_NAME")));
        if (confirmed) {
            JsonObject cancel = new JsonObject();
            cancel.addProperty("title", "Cancel reservation");
            cancel.addProperty("ctaTypeEnum", "CANCEL_BOOKING");
            cancel.addProperty("bookingId", bookingId);
            cancel.addProperty("deepLink", "mellatra://cancelReservation?bookingId=" + bookingId + "&merchantId=" + merchantId);
            status.add("primary", cancel);
        }
        JsonObject outlet = new JsonObject();
        outlet.addProperty("type", "TEXT_INFO");
        outlet.add("titleObj", text(Backend.string(merchant, "name") + " · " + Backend.string(merchant, "number")));
        JsonArray sections = new JsonArray();
        sections.add(status);
        sections.add(outlet);
        if (choices.has("RESERVATION_SERVICES")) {
            List<String> titles = new ArrayList<>();
            for (JsonElement s : choices.getAsJsonArray("RESERVATION_SERVICES")) titles.add(Backend.string(s.getAsJsonObject(), "title"));
            JsonObject services = new JsonObject();
            services.addProperty("type", "TEXT_INFO");
            services.add("titleObj", text("Services: " + String.join(", ", titles)));
            sections.add(services);
        }
        if (merchant.has("homeService")) {
            // a home service's details read sections of items: each row is a section of its own
            JsonArray grouped = new JsonArray();
            for (JsonElement row : sections) {
                JsonObject section = new JsonObject();
                JsonArray items = new JsonArray();
                items.add(row);
                section.add("items", items);
                grouped.add(section);
            }
            sections = grouped;
        }

        JsonObject detail = Backend.row(text(statusText(reservation)), text("Booking ID " + bookingId));
        detail.addProperty("bgColor", confirmed ? "#2E7D32" : "INITIATED".equals(Backend.string(reservation, "status")) ? "#F9A825" : "#757575");
        JsonObject answer = new JsonObject();
        answer.addProperty("title", Backend.string(merchant, "name"));
        answer.addProperty("subTitle", "Booking ID " + bookingId);
        answer.addProperty("status", Backend.string(reservation, "status"));
        answer.add("statusDetail", detail);
        answer.add("sections", sections);
        return answer;
    }

    /** The user's reservations, upcoming (confirmed) first, in two tabs. */
    private Object list(Backend.Call c) throws Backend.ApiError {
        String customerId = b.signedInUser(c);
        JsonArray upcoming = new JsonArray();
        JsonArray all = new JsonArray();
        synchronized (this) {
            for (JsonObject reservation : reservations.values()) {
                if (!customerId.equals(Backend.string(reservation, "customerId"))) continue;
                JsonObject merchant = merchant(Backend.string(reservation, "merchantId"));
                JsonObject choices = reservation.getAsJsonObject("choices");
                String bookingId = Backend.string(reservation, "bookingId");
                JsonObject item = new JsonObject();
                item.addProperty("title", Backend.string(merchant, "name"));
                item.add("subTitle", text("Booking ID " + bookingId));
                JsonObject details = new JsonObject();
                details.addProperty("heading", "Reserved for " + Backend.string(choices, "RESERVATION_NAME"));
                details.addProperty("description", when(choices));
                item.add("bookingDetails", details);
                item.add("status", text(statusText(reservation)));
                item.addProperty("bookingStatus", Backend.string(reservation, "status"));
                item.addProperty("deeplink", summaryLink(merchant, bookingId, Backend.string(reservation, "merchantId")));
                all.add(item);
                if ("CONFIRMED".equals(Backend.string(reservation, "status"))) upcoming.add(item);
            }
        }
        JsonArray tabs = new JsonArray();
        JsonObject up = new JsonObject();
        up.addProperty("title", "UPCOMING");
        up.add("items", upcoming);
        tabs.add(up);
        JsonObject every = new JsonObject();
        every.addProperty("title", "ALL");
        every.add("items", all);
        tabs.add(every);
        JsonObject answer = new JsonObject();
        answer.addProperty("header", "My reservations");
        answer.add("tabs", tabs);
        return answer;
    }

    /** Cancels a confirmed reservation; a reason or a comment is needed. */
    private Object cancel(Backend.Call c) throws Backend.ApiError {
        String customerId = b.signedInUser(c);
        JsonObject body = c.json();
        String comment = Backend.string(body, "comment");
        JsonArray reasons = body.has("reasons") && body.get("reasons").isJsonArray() ? body.getAsJsonArray("reasons") : new JsonArray();
        if (reasons.size() == 0 && (comment == null || comment.trim().isEmpty())) {
            throw new Backend.ApiError(400, "Please choose a reason for cancelling");
        }
        synchronized (this) {
            JsonObject reservation = own(customerId, c.path.get("bookingId"));
            if (!"CONFIRMED".equals(Backend.string(reservation, "status"))) throw new Backend.ApiError(400, "This reservation can't be cancelled any more");
            reservation.addProperty("status", "CANCELLED");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("message", "Your reservation has been cancelled");
        return answer;
    }

    // ------------------------------------------------------------------------- addresses

    private synchronized Map<String, JsonObject> addressesOf(String customerId) {
        return addresses.computeIfAbsent(customerId, k -> new LinkedHashMap<>());
    }

    /** The address fields the app sends, checked; id fields are the backend's. */
    private static JsonObject addressFields(JsonObject body) throws Backend.ApiError {
        String line1 = Backend.string(body, "line1");
        if (line1 == null || line1.trim().isEmpty()) throw new Backend.ApiError(400, "Please enter your house or building");
        String pincode = Backend.string(body, "pincode");
        if (pincode != null && !pincode.trim().isEmpty() && !pincode.trim().matches("[1-9][0-9]{5}")) {
            throw new Backend.ApiError(400, "Please enter a valid pincode");
        }
        JsonObject address = body.deepCopy();
        address.remove("actions");
        address.remove("icon");
        return address;
    }

    private static JsonObject shown(JsonObject address) {
        JsonObject a = address.deepCopy();
        StringBuilder sub = new StringBuilder(Backend.string(a, "line1"));
        for (String key : new String[] {"landmark", "city", "pincode"}) {
            String v = Backend.string(a, key);
            if (v != null && !v.trim().isEmpty()) sub.append(", ").append(v.trim());
        }
        String name = Backend.string(a, "name");
        a.addProperty("title", name != null && !name.trim().isEmpty() ? name.trim() : "Address");
        a.addProperty("subTitle", sub.toString());
        // what the serviceability check is handed back for this address
        a.addProperty("contextPayload", "pincode=" + (Backend.string(a, "pincode") == null ? "" : Backend.string(a, "pincode").trim()));
        // the row's menu (AddressAction types that the list handles)
        JsonArray actions = new JsonArray();
        for (String[] action : new String[][] {{"edit", "Edit"}, {"delete", "Delete"}}) {
            JsonObject item = new JsonObject();
            item.addProperty("type", action[0]);
            item.addProperty("title", action[1]);
            actions.add(item);
        }
        a.add("actions", actions);
        return a;
    }

    private Object addAddress(Backend.Call c) throws Backend.ApiError {
        String customerId = b.signedInUser(c);
        JsonObject address = addressFields(c.json());
        String id = String.valueOf(nextAddressId.getAndIncrement());
        address.addProperty("id", id);
        address.addProperty("addressId", id);
        Map<String, JsonObject> own = addressesOf(customerId);
        synchronized (this) {
            own.put(id, address);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("customerId", customerId);
        answer.addProperty("addressId", id);
        return answer;
    }

    private Object editAddress(Backend.Call c) throws Backend.ApiError {
        String customerId = b.signedInUser(c);
        JsonObject address = addressFields(c.json());
        String id = c.path.get("addressId");
        Map<String, JsonObject> own = addressesOf(customerId);
        synchronized (this) {
            if (id == null || !own.containsKey(id)) throw new Backend.ApiError(404, "We couldn't find this address");
            address.addProperty("id", id);
            address.addProperty("addressId", id);
            own.put(id, address);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("customerId", customerId);
        answer.addProperty("addressId", id);
        return answer;
    }

    private Object addressList(Backend.Call c) throws Backend.ApiError {
        String customerId = b.signedInUser(c);
        JsonArray list = new JsonArray();
        Map<String, JsonObject> own = addressesOf(customerId);
        synchronized (this) {
            for (JsonObject a : own.values()) list.add(shown(a));
        }
        JsonObject answer = new JsonObject();
        answer.add("addresses", list);
        answer.add("titleObj", text(list.size() == 0 ? "No saved addresses" : "Saved addresses"));
        JsonObject add = new JsonObject();
        add.addProperty("title", "Add new address");
        add.addProperty("deepLink", "mellatra://addressForm");
        answer.add("cta", add);
        return answer;
    }

    private Object address(Backend.Call c) throws Backend.ApiError {
        String customerId = b.signedInUser(c);
        Map<String, JsonObject> own = addressesOf(customerId);
        synchronized (this) {
            JsonObject a = own.get(c.path.get("addressId"));
            if (a == null) throw new Backend.ApiError(404, "We couldn't find this address");
            return shown(a);
        }
    }

    private Object deleteAddress(Backend.Call c) throws Backend.ApiError {
        String customerId = b.signedInUser(c);
        Map<String, JsonObject> own = addressesOf(customerId);
        synchronized (this) {
            if (own.remove(c.query.get("addressId")) == null) throw new Backend.ApiError(404, "We couldn't find this address");
        }
        return addressList(c);
    }

    /**
     * Whether home services reach the address the app hands back (its contextPayload): an address whose
     * pincode lies outside the served areas gets a popup instead of being picked.
     */
    private Object serviceability(Backend.Call c) {
        String payload = c.query.get("contextPayload");
        String pincode = payload != null && payload.startsWith("pincode=") ? payload.substring("pincode=".length()) : "";
        boolean served = pincode.isEmpty();
        for (JsonElement prefix : data.getAsJsonArray("servedPincodePrefixes")) served |= pincode.startsWith(prefix.getAsString());
        JsonObject answer = new JsonObject();
        if (!served) {
            JsonObject popUp = new JsonObject();
            popUp.add("titleObj", text("We don't serve this address yet"));
            popUp.add("subTitleObj", text("Please choose another address"));
            JsonObject ok = new JsonObject();
            ok.addProperty("title", "OK");
            ok.addProperty("ctaTypeEnum", "CLOSE");
            popUp.add("primaryCTA", ok);
            answer.add("popUp", popUp);
        }
        return answer;
    }
}
