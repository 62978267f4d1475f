/*
 * Serves the order summary, promo check, payment start, voucher cancellation and table booking
 * routes for one Backend. Prices, promos, bank offers and tables are read from bundled JSON
 * resources. Placed orders and bookings exist only in the two in-memory maps of this object. The
 * static BY_BACKEND map, whose keys are weakly held, ties that object to its Backend, so the
 * static lookups give null or an empty list until add has run for that Backend. Order ids and
 * booking ids share one counter, which starts at 900001.
 */
package backend;

import static backend.Backend.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The backend stand-in's routes for the order summary, promo codes, the start of a payment, and
 * bookings and cancellations (P08). Offers and merchants are those the merchants' pages sell
 * ({@code backend/merchantdetail.json}) and the few of {@code backend/orders.json} that no page holds; promo
 * codes, bank offers, cancellation texts and tables are plain data in {@code backend/orders.json}. Prices and
 * discounts are always worked out here from that data, never taken from what the app sends. Orders the app
 * initiates are kept per backend (see {@link #order(Backend, String)}, which the payment routes read).
 */
final class OrderRoutes {

    private static final Map<Backend, OrderRoutes> BY_BACKEND = Collections.synchronizedMap(new WeakHashMap<>());

    private final Backend b;
    private final JsonObject data = Backend.resource("orders.json");
    private final JsonObject movies = Backend.resource("rewards.json").getAsJsonObject("movies");
    private final JsonObject bills = Backend.resource("payment.json").getAsJsonObject("bills");
    private final AtomicLong nextOrderId = new AtomicLong(900001);
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();   // orderId -> order, guarded by this
    private final Map<String, JsonObject> bookings = new LinkedHashMap<>(); // bookingId -> booking, guarded by this

    private OrderRoutes(Backend b) {
        this.b = b;
    }

    static void add(Backend b) {
        OrderRoutes r = new OrderRoutes(b);
        BY_BACKEND.put(b, r);
        b.route("POST", "users/{userId}/payment/orderSummary", r::orderSummary);
        b.route("POST", "users/{userId}/promocodes/v2/validation", r::validatePromo);
        b.route("POST", "users/{userId}/payment/offers", r::paymentOffers);
        b.route("POST", "users/{userId}/payment/initiatePayment", r::initiatePayment);
        b.route("GET", "users/{userId}/payment/{orderId}/orderConfirmation", r::orderConfirmation);
        b.route("PUT", "users/{userId}/vouchers/{orderId}/resendVoucher", r::resendVoucher);
        b.route("GET", "users/{userId}/orders/cancellationReasons", r::voucherCancellationReasons);
        b.route("POST", "users/{userId}/orders/{orderId}/requestCancellation", r::cancelVoucher);
        b.route("GET", "merchants/{merchantId}/deal/{dealId}/getAvailableSlots", r::slots);
        b.route("POST", "users/{userId}/payment/orders", r::createBooking);
        b.route("POST", "users/{userId}/payment/modify", r::modifyBooking);
        b.route("GET", "users/{userId}/bookings/cancellationReasons", r::bookingCancellationReasons);
        b.route("GET", "users/{userId}/bookings/{bookingId}", r::bookingSummary);
        b.route("POST", "users/{userId}/bookings/{bookingId}/cancel", r::cancelBooking);
        b.route("POST", "users/{userId}/bookings/{bookingId}/expired", r::expiredBookingFeedback);
    }

    /** An order initiated through this backend (orderId, customerId, total, discount, payable, status, ...), or null. */
    static JsonObject order(Backend b, String orderId) {
        OrderRoutes r = BY_BACKEND.get(b);
        if (r == null) return null;
        synchronized (r) {
            return r.orders.get(orderId);
        }
    }

    /** Copies of the orders a customer placed through this backend, oldest first (the user routes list their vouchers). */
    static java.util.List<JsonObject> ordersOf(Backend b, String customerId) {
        java.util.List<JsonObject> mine = new java.util.ArrayList<>();
        OrderRoutes r = BY_BACKEND.get(b);
        if (r == null) return mine;
        synchronized (r) {
            for (JsonObject o : r.orders.values()) if (customerId.equals(Backend.string(o, "customerId"))) mine.add(o.deepCopy());
        }
        return mine;
    }

    // ------------------------------------------------------------------------- order summary

    /** The catalog offer and merchant of an order (the user routes name its vouchers by them), or null. */
    static JsonObject offer(Backend b, String offerId) {
        OrderRoutes r = BY_BACKEND.get(b);
        return r == null || offerId == null ? null : r.catalogOffer(offerId);
    }

    static JsonObject merchant(Backend b, String merchantId) {
        OrderRoutes r = BY_BACKEND.get(b);
        return r == null ? null : r.merchant(merchantId);
    }

    /** An option a merchant's page sells, else an offer of orders.json that no page holds; or null. */
    private JsonObject catalogOffer(String offerId) {
        JsonObject offer = MerchantDetailRoutes.offer(offerId);
        return offer != null ? offer : data.getAsJsonObject("offers").getAsJsonObject(offerId);
    }

    /** The order lines of a request: [offerId, quantity] pairs, checked against the catalog (movie tickets: by deal). */
    private JsonObject offer(String offerId, String dealId) throws Backend.ApiError {
        JsonObject offer = offerId == null ? null : catalogOffer(offerId);
        if (offer == null && offerId != null) offer = movieOffer(offerId, dealId);
        if (offer == null) throw new Backend.ApiError(404, "This offer is no longer available");
        return offer;
    }

    /** A seat area of the movie data (offerId) at the cinema whose deal this is, as a catalog offer; or null. */
    private JsonObject movieOffer(String offerId, String dealId) {
        for (JsonElement c : movies.getAsJsonArray("cinemas")) {
            JsonObject cinema = c.getAsJsonObject();
            if (!cinema.get("dealId").getAsString().equals(dealId)) continue;
            for (JsonElement a : movies.getAsJsonArray("seatAreas")) {
                JsonObject area = a.getAsJsonObject();
                if (!area.get("offerId").getAsString().equals(offerId)) continue;
                JsonObject offer = new JsonObject();
                offer.addProperty("title", area.get("name").getAsString() + " ticket");
                offer.addProperty("subTitle", "Movie ticket");
                offer.add("price", area.get("price"));
                offer.add("mrp", area.get("price"));
                offer.add("maxQty", area.get("maxSeats"));
                offer.add("merchantId", cinema.get("merchantId"));
                offer.add("dealId", cinema.get("dealId"));
                offer.addProperty("categoryId", "MOVIES");
                return offer;
            }
        }
        return null;
    }

    /** A merchant of the pages or of the catalog, or a cinema of the movie data. */
    private JsonObject merchant(String merchantId) {
        JsonObject merchant = MerchantDetailRoutes.listed(merchantId);
        if (merchant == null) merchant = data.getAsJsonObject("merchants").getAsJsonObject(merchantId);
        for (JsonElement c : movies.getAsJsonArray("cinemas")) {
            if (merchant == null && c.getAsJsonObject().get("merchantId").getAsString().equals(merchantId)) merchant = c.getAsJsonObject();
        }
        return merchant;
    }

    /** Item total of the lines (array of objects with an offer id and a quantity under the given keys). */
    private double total(JsonArray lines, String idKey, String altIdKey, String qtyKey) throws Backend.ApiError {
        double total = 0;
        String merchantId = null;
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject();
            String id = Backend.string(line, idKey) != null ? Backend.string(line, idKey) : Backend.string(line, altIdKey);
            JsonObject offer = offer(id, Backend.string(line, "dealId"));
            int qty = quantity(line, qtyKey, offer);
            if (merchantId != null && !merchantId.equals(offer.get("merchantId").getAsString())) {
                throw new Backend.ApiError(400, "Offers of different merchants can't be bought together");
            }
            merchantId = offer.get("merchantId").getAsString();
            total += qty * offer.get("price").getAsDouble();
        }
        return total;
    }

    private static int quantity(JsonObject line, String qtyKey, JsonObject offer) throws Backend.ApiError {
        int qty = line.has(qtyKey) && !line.get(qtyKey).isJsonNull() ? line.get(qtyKey).getAsInt() : 0;
        if (qty < 1) throw new Backend.ApiError(400, "Please select at least one " + offer.get("title").getAsString());
        int max = offer.get("maxQty").getAsInt();
        if (qty > max) throw new Backend.ApiError(400, "You can buy at most " + max + " of " + offer.get("title").getAsString());
        return qty;
    }

    private Object orderSummary(Backend.Call c) throws Backend.ApiError {
        String customerId = b.signedInUser(c);
        JsonArray lines = c.json().has("offers") && c.json().get("offers").isJsonArray() ? c.json().getAsJsonArray("offers") : new JsonArray();
        if (lines.size() == 0) throw new Backend.ApiError(400, "Please select an offer to buy");
        double total = total(lines, "offerId", "ofrId", "qty");
        JsonObject first = offer(idOf(lines.get(0).getAsJsonObject()), Backend.string(lines.get(0).getAsJsonObject(), "dealId"));
        String merchantId = first.get("merchantId").getAsString();
        JsonObject merchant = merchant(merchantId);

        JsonArray sections = new JsonArray();
        JsonObject info = section("MERCHANT_INFO", merchant.get("name").getAsString(), merchant.get("address").getAsString());
        sections.add(info);
        sections.add(section("OPTION_HEADER", "Your order", null));
        double mrpTotal = 0;
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject();
            JsonObject offer = offer(idOf(line), Backend.string(line, "dealId"));
            int qty = line.get("qty").getAsInt();
            double price = offer.get("price").getAsDouble(), mrp = offer.get("mrp").getAsDouble();
            mrpTotal += qty * mrp;
            JsonObject option = section("OPTION_INFO", offer.get("title").getAsString(), offer.get("subTitle").getAsString());
            option.add("msp", text(rupees(price)));
            option.add("mrp", text(rupees(mrp)));
            option.add("qtyText", text("Qty: " + qty));
            if (mrp > price) option.add("savingText", text("You save " + rupees(qty * (mrp - price))));
            sections.add(option);
        }
        JsonObject promo = section("PROMO_OFFERS", "Apply a promo code", "Promo codes and cashback offers");
        JsonObject apply = new JsonObject();
        apply.addProperty("title", "APPLY");
        promo.add("enabledCta", apply);
        JsonObject remove = new JsonObject();
        remove.addProperty("title", "REMOVE");
        promo.add("disabledCta", remove);
        sections.add(promo);
        long credits = UserRoutes.creditsLeft(b, customerId);
        if (credits > 0) sections.add(section("CREDITS", "Use your credits", rupees(credits) + " available"));
        if (data.getAsJsonArray("bankOffers").size() > 0) sections.add(section("BANK_OFFERS", "Payment offers", null));

        JsonArray details = new JsonArray();
        details.add(detail("TOTAL", "Item total", rupees(mrpTotal), mrpTotal, true));
        if (mrpTotal > total) details.add(detail("SAVINGS", "Offer savings", "-" + rupees(mrpTotal - total), mrpTotal - total, true));
        details.add(detail("PROMO", "Promo discount", "-" + rupees(0), 0, false));
        details.add(detail("CREDITS", "Credits used", "-" + rupees(0), 0, false));
        JsonObject summary = new JsonObject();
        summary.addProperty("title", "Payment summary");
        summary.add("paymentDetails", details);

        JsonObject answer = new JsonObject();
        answer.addProperty("dealId", first.get("dealId").getAsString());
        answer.addProperty("merchantId", merchantId);
        answer.addProperty("merchantName", merchant.get("name").getAsString());
        answer.addProperty("categoryId", first.get("categoryId").getAsString());
        answer.addProperty("vertical", merchant.has("vertical") ? merchant.get("vertical").getAsString() : "local"); // a stay's is travel
        answer.addProperty("workflowType", "PREPAID");
        answer.addProperty("totalPrice", total);
        answer.addProperty("totalPriceText", "Total payable");
        answer.add("sections", sections);
        answer.add("paymentSummary", summary);
        return answer;
    }

    private static String idOf(JsonObject line) {
        return Backend.string(line, "offerId") != null ? Backend.string(line, "offerId") : Backend.string(line, "ofrId");
    }

    private static JsonObject section(String type, String title, String subTitle) {
        JsonObject s = new JsonObject();
        s.addProperty("type", type);
        s.addProperty("separatorType", "SINGLE_LINE");
        if (title != null) s.add("title", text(title));
        if (subTitle != null) s.add("subTitle", text(subTitle));
        return s;
    }

    private static JsonObject detail(String id, String title, String amountText, double amount, boolean selected) {
        JsonObject d = new JsonObject();
        d.addProperty("id", id);
        d.addProperty("type", id);
        d.add("title", text(title));
        d.add("subTitle", text(amountText));
        d.addProperty("amount", amount);
        d.addProperty("isSelected", selected);
        return d;
    }

    /** A movie order's ticket line: how many tickets, and its seats. */
    static JsonObject ticketDetails(JsonObject movie) {
        JsonArray seats = movie.getAsJsonArray("seats");
        StringBuilder names = new StringBuilder();
        for (JsonElement e : seats) names.append(names.length() > 0 ? ", " : "").append(e.getAsString());
        JsonObject ticket = new JsonObject();
        ticket.addProperty("heading", seats.size() + (seats.size() == 1 ? " ticket" : " tickets"));
        ticket.addProperty("subHeading", "Seats " + names);
        return ticket;
    }

    static String rupees(double amount) {
        return amount == Math.rint(amount) ? "\u20b9" + (long) amount : String.format(Locale.US, "\u20b9%.2f", amount);
    }

    // ---------------------------------------------------------------------------- promo codes

    /** A promo's discount on a total, or an error message for a code that exists but does not apply. */
    private static final class Discount {
        double amount;
        String error;
    }

    private JsonObject promo(String code) throws Backend.ApiError {
        JsonObject promo = code == null ? null : data.getAsJsonObject("promos").getAsJsonObject(code.trim().toUpperCase(Locale.ROOT));
        if (promo == null) throw new Backend.ApiError(400, "The promo code " + (code == null ? "" : code.trim()) + " is not valid");
        return promo;
    }

    private Discount discount(String code, JsonObject promo, double total, String merchantId) {
        Discount d = new Discount();
        String onlyAt = Backend.string(promo, "merchantId");
        double min = promo.has("minOrderValue") ? promo.get("minOrderValue").getAsDouble() : 0;
        if (onlyAt != null && !onlyAt.equals(merchantId)) {
            d.error = "The promo code " + code + " can't be used at this merchant";
        } else if (total < min) {
            d.error = "Add " + rupees(min - total) + " more to use the promo code " + code;
        } else if (promo.has("percent")) {
            d.amount = Math.min(Math.floor(total * promo.get("percent").getAsDouble()) / 100, promo.get("maxCap").getAsDouble());
        } else {
            d.amount = Math.min(promo.get("amount").getAsDouble(), total);
        }
        return d;
    }

    private String merchantOf(JsonArray lines) throws Backend.ApiError {
        return lines.size() == 0 ? null : offer(idOf(lines.get(0).getAsJsonObject()), Backend.string(lines.get(0).getAsJsonObject(), "dealId")).get("merchantId").getAsString();
    }

    private Object validatePromo(Backend.Call c) throws Backend.ApiError {
        b.signedInUser(c);
        JsonObject body = c.json();
        String code = Backend.string(body, "pcId") != null ? Backend.string(body, "pcId") : Backend.string(body, "promoCode");
        JsonObject promo = promo(code);
        code = code.trim().toUpperCase(Locale.ROOT);
        JsonArray lines = body.has("offers") && body.get("offers").isJsonArray() ? body.getAsJsonArray("offers") : new JsonArray();
        if (lines.size() == 0) throw new Backend.ApiError(400, "Please select an offer to buy");
        // Movie seats come without their deal: the deal of the cinema (merchantId) the order is at.
        JsonObject at = merchant(Backend.string(body, "merchantId"));
        for (JsonElement e : lines) if (at != null && at.has("dealId") && !e.getAsJsonObject().has("dealId")) e.getAsJsonObject().add("dealId", at.get("dealId"));
        double total = total(lines, "ofrId", "offerId", "qty");
        Discount d = discount(code, promo, total, merchantOf(lines));
        JsonObject answer = new JsonObject();
        if (d.error != null) {
            answer.addProperty("promoErrorMsg", d.error);
            return answer;
        }
        answer.addProperty("oldTotalPrice", total);
        answer.addProperty("newTotalPrice", total - d.amount);
        JsonObject after = new JsonObject();
        after.addProperty("amount", d.amount);
        after.addProperty("type", promo.has("percent") ? "PERCENT" : "FLAT");
        answer.add("discountAfterPromo", after);
        answer.addProperty("promoText", promo.get("title").getAsString());
        JsonObject applied = new JsonObject();
        applied.addProperty("pcId", code);
        applied.addProperty("promoCode", code);
        applied.addProperty("promoCodeText", code);
        applied.addProperty("promoDisplayText", promo.get("title").getAsString());
        applied.addProperty("appliedText", "Promo code " + code + " applied");
        applied.addProperty("showRemoveButton", true);
        answer.add("appliedPromo", applied);
        return answer;
    }

    /** The bank and wallet offers shown on the order summary. */
    private Object paymentOffers(Backend.Call c) throws Backend.ApiError {
        b.signedInUser(c);
        JsonArray offers = new JsonArray();
        int i = 0;
        for (JsonElement e : data.getAsJsonArray("bankOffers")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("sectionId", i++);
            o.addProperty("isVisible", true);
            offers.add(o);
        }
        JsonObject answer = new JsonObject();
        answer.add("offers", offers);
        return answer;
    }

    // ------------------------------------------------------------------------ payment start

    /**
     * Places the order: the total is priced again from the catalog (a post-paid bill: the amount the merchant or the
     * user entered on it), the promo code checked again, the credits asked for spent from the user's ledger, and the
     * order kept as PAID when nothing is left to pay (a full promo, credits), else PAYMENT_PENDING.
     */
    private Object initiatePayment(Backend.Call c) throws Backend.ApiError {
        String customerId = b.signedInUser(c);
        JsonObject body = c.json();
        JsonArray all = body.has("offers") && body.get("offers").isJsonArray() ? body.getAsJsonArray("offers") : new JsonArray();
        JsonArray lines = new JsonArray();
        for (JsonElement e : all) {
            // Additional options come with isSelected; the bought offers come with a quantity.
            if (e.getAsJsonObject().has("quantity") && !e.getAsJsonObject().get("quantity").isJsonNull()) lines.add(e);
        }
        String billId = Backend.string(body, "orderId");
        JsonObject bill = lines.size() == 0 && billId != null ? bills.getAsJsonObject(billId) : null;
        // A bill paid at a reward merchant (workflow PAYMENT): no order yet, the amount the user entered, less their cashback there.
        boolean rewardBill = lines.size() == 0 && billId == null && "PAYMENT".equals(Backend.string(body, "workflowType"));
        if (lines.size() == 0 && bill == null && !rewardBill) throw new Backend.ApiError(400, "Please select an offer to buy");
        double total;
        String merchantId;
        if (bill != null) {
            JsonElement entered = bill.get("amount").isJsonNull() ? body.get("totalPrice") : bill.get("amount");
            total = entered == null || entered.isJsonNull() ? 0 : entered.getAsDouble();
            if (total <= 0) throw new Backend.ApiError(400, "Please enter the bill amount");
            merchantId = bill.get("merchantId").getAsString();
            synchronized (this) {
                if (orders.containsKey(billId) && "PAID".equals(Backend.string(orders.get(billId), "status"))) {
                    throw new Backend.ApiError(400, "This bill has already been paid");
                }
            }
        } else if (rewardBill) {
            total = body.has("totalPrice") && !body.get("totalPrice").isJsonNull() ? body.get("totalPrice").getAsDouble() : 0;
            if (total <= 0) throw new Backend.ApiError(400, "Please enter the bill amount");
            merchantId = Backend.string(body, "merchantId");
        } else {
            total = total(lines, "offerId", "offerId", "quantity");
            merchantId = merchantOf(lines);
        }
        double credits = body.has("creditsRequested") && !body.get("creditsRequested").isJsonNull() ? body.get("creditsRequested").getAsDouble() : 0;
        if (credits > UserRoutes.creditsLeft(b, customerId)) throw new Backend.ApiError(400, "You don't have enough credits");
        String code = Backend.string(body, "promocode");
        double discount = rewardBill ? RewardsRoutes.cashbackFor(b, customerId, merchantId, total) : 0;
        if (code != null && !code.isEmpty()) {
            code = code.trim().toUpperCase(Locale.ROOT);
            Discount d = discount(code, promo(code), total, merchantId);
            if (d.error != null) throw new Backend.ApiError(400, d.error);
            discount = d.amount;
        }
        credits = Math.max(0, Math.min(credits, total - discount));
        // Movie tickets: the seats blocked on the seat plan under this booking, as many as bought.
        JsonObject seats = null;
        if (bill == null && !rewardBill && "MOVIES".equals(offer(idOf(lines.get(0).getAsJsonObject()), Backend.string(lines.get(0).getAsJsonObject(), "dealId")).get("categoryId").getAsString())) {
            seats = RewardsRoutes.blockedSeats(b, Backend.string(body, "externalBookingId"));
            if (seats == null || seats.getAsJsonArray("seats").size() != lines.get(0).getAsJsonObject().get("quantity").getAsInt()
                    || !seats.get("offerId").getAsString().equals(idOf(lines.get(0).getAsJsonObject()))) {
                throw new Backend.ApiError(400, "Your seats are no longer held, please choose them again");
            }
        }

        if (credits > 0 && !UserRoutes.spendCredits(b, customerId, (long) Math.ceil(credits))) {
            throw new Backend.ApiError(400, "You don't have enough credits");
        }
        if (rewardBill) RewardsRoutes.redeem(b, customerId, merchantId, discount);
        double payable = total - discount - credits;

        String orderId = bill != null ? billId : String.valueOf(nextOrderId.getAndIncrement());
        JsonObject order = new JsonObject();
        order.addProperty("orderId", orderId);
        order.addProperty("customerId", customerId);
        order.addProperty("merchantId", merchantId);
        order.add("offers", lines.deepCopy());
        order.addProperty("total", total);
        order.addProperty("promocode", code);
        order.addProperty("discount", discount);
        order.addProperty("credits", credits);
        order.addProperty("payable", payable);
        order.addProperty("status", payable > 0 ? "PAYMENT_PENDING" : "PAID");
        if (payable <= 0) order.addProperty("paidAt", System.currentTimeMillis()); // the receipt's time
        if (seats != null) order.add("movie", seats);
        synchronized (this) {
            orders.put(orderId, order);
        }

        // the payment part opens the transaction and lists the methods
        JsonObject answer = PaymentRoutes.initPayment(b, customerId, orderId, payable, merchantId, bill != null || rewardBill ? "POSTPAID" : "PREPAID");
        answer.getAsJsonObject("paymentResponse").addProperty("gaPageLabel", "order " + orderId);
        // A bill paid at a reward merchant: its receipt is where the result shows (the app opens it once paid).
        if (rewardBill) answer.getAsJsonObject("paymentResponse").addProperty("paymentReceiptDeepLink", "mellatra://voucher?orderId=" + orderId);
        // Where the result of a payment still to be made is shown (the app marks it failed when it fails); a movie
        // order's ticket whatever is payable.
        if ((payable > 0 || seats != null) && bill == null && !rewardBill) answer.getAsJsonObject("paymentResponse").addProperty("redirectionDeeplink",
                (seats != null ? "mellatra://movieTicketConfirmation/" : "mellatra://initiatePrePaidPayment/") + orderId);
        return answer;
    }

    /**
     * The result of one of the user's orders, read by the payment result screen and the movie ticket screen: paid
     * (confirmed), or, as no payment completes here, pending, or failed when the app opens it after a failed payment
     * (bookingStatus=FAILURE). A movie order shows its ticket (the show and seats), others a status card.
     */
    private Object orderConfirmation(Backend.Call c) throws Backend.ApiError {
        String customerId = b.signedInUser(c);
        JsonObject order;
        synchronized (this) {
            order = ownOrder(customerId, c.path.get("orderId")).deepCopy();
        }
        String orderId = order.get("orderId").getAsString();
        String amount = rupees(order.get("payable").getAsDouble());
        boolean paid = "PAID".equals(Backend.string(order, "status"));
        boolean failed = !paid && "FAILURE".equals(c.query.get("bookingStatus"));
        String heading = paid ? "Order confirmed" : failed ? "Payment failed" : "Payment pending";
        String message = paid ? "Your order " + orderId + " is confirmed"
                : failed ? "Your payment of " + amount + " did not go through, so order " + orderId + " is not confirmed"
                : "Your payment of " + amount + " is not confirmed yet. Order " + orderId + " is confirmed once it is";
        JsonObject section = new JsonObject();
        section.addProperty("separatorVisible", true);
        JsonObject movie = order.getAsJsonObject("movie");
        if (movie != null) {
            section.addProperty("type", "TICKET_CONFIRMATION");
            JsonObject confirmation = new JsonObject();
            confirmation.addProperty("heading", heading);
            confirmation.addProperty("subHeading", message);
            section.add("confirmation", confirmation);
            JsonObject ticket = ticketDetails(movie);
            if (!paid) {
                ticket.addProperty("pendingText", heading);
                ticket.addProperty("pendingColor", failed ? "#D0021B" : "#F5A623");
            }
            JsonObject info = new JsonObject();
            info.add("movieDetails", movie.get("movieDetails"));
            info.add("ticketDetails", ticket);
            section.add("movieInfo", info);
            JsonObject payment = new JsonObject();
            payment.addProperty("leftHeading", "Order ID");
            payment.addProperty("leftDescription", orderId);
            payment.addProperty("rightHeading", paid ? "Amount paid" : "Amount due");
            payment.addProperty("rightDescription", amount);
            section.add("paymentDetails", payment);
        } else {
            section.addProperty("type", "CASHBACK_INFO");
            section.addProperty("title", heading);
            section.addProperty("subtitle", message);
            section.addProperty("infoText", "Amount " + (paid ? "paid " : "due ") + amount);
            // where the user goes on: a failed payment back to the merchant to try again, else on shopping
            JsonObject cta = new JsonObject();
            cta.addProperty("title", failed ? "Try again" : "Continue shopping");
            cta.addProperty("ctaTypeEnum", "DEEPLINK");
            cta.addProperty("deepLink", failed ? "mellatra://merchantDetail/" + Backend.string(order, "merchantId") : "mellatra://storeFront");
            section.add("cta", cta);
        }
        JsonArray sections = new JsonArray();
        sections.add(section);
        JsonObject answer = new JsonObject();
        answer.addProperty("headerTitle", heading);
        answer.addProperty("merchantId", Backend.string(order, "merchantId"));
        answer.addProperty("voucherStatus", paid ? "CONFIRMED" : failed ? "FAILED" : "PENDING");
        answer.add("sections", sections);
        return answer;
    }

    /** Sends the vouchers of one of the user's orders to an email address. */
    private Object resendVoucher(Backend.Call c) throws Backend.ApiError {
        String customerId = b.signedInUser(c);
        String email = Backend.string(c.json(), "primaryEmailAddress");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Backend.ApiError(400, "Please enter a valid email address");
        }
        JsonObject order;
        synchronized (this) {
            order = orders.get(c.path.get("orderId"));
            if (order == null || !customerId.equals(Backend.string(order, "customerId"))) {
                throw new Backend.ApiError(404, "We couldn't find this order");
            }
            order.addProperty("voucherEmail", email);
        }
        // In this stub nothing is mailed: the address is only stored on the order and printed to
        // standard output.
        System.out.println("[backend] vouchers of order " + c.path.get("orderId") + " sent to " + email);
        JsonObject answer = new JsonObject();
        answer.addProperty("successMsg", "Your vouchers have been sent to " + email);
        return answer;
    }

    // --------------------------------------------------------------------- cancellations

    /** An order of the signed-in user (404 for anyone else's). */
    private JsonObject ownOrder(String customerId, String orderId) throws Backend.ApiError {
        JsonObject order = orderId == null ? null : orders.get(orderId);
        if (order == null || !customerId.equals(Backend.string(order, "customerId"))) {
            throw new Backend.ApiError(404, "We couldn't find this order");
        }
        return order;
    }

    private Object voucherCancellationReasons(Backend.Call c) throws Backend.ApiError {
        String customerId = b.signedInUser(c);
        synchronized (this) {
            JsonObject order = ownOrder(customerId, c.query.get("orderId"));
            if (!"PAID".equals(Backend.string(order, "status"))) {
                throw new Backend.ApiError(400, "This voucher can't be cancelled any more");
            }
        }
        return data.getAsJsonObject("voucherCancellation").deepCopy();
    }

    /**
     * Asks to cancel a paid order: the reason must be one of the listed ones ("Other" with the
     * user's own words); an order can be cancelled once.
     */
    private Object cancelVoucher(Backend.Call c) throws Backend.ApiError {
        String customerId = b.signedInUser(c);
        JsonObject body = c.json();
        JsonObject reason = reason(data.getAsJsonObject("voucherCancellation"), body.get("cancellationReasonId"));
        String text = Backend.string(body, "cancellationReason");
        JsonObject answer = new JsonObject();
        synchronized (this) {
            JsonObject order = ownOrder(customerId, c.path.get("orderId"));
            if (!"PAID".equals(Backend.string(order, "status"))) {
                answer.addProperty("errorMsg", "This voucher can't be cancelled any more");
                return answer;
            }
            order.addProperty("status", "CANCELLATION_REQUESTED");
            order.addProperty("cancellationReason", text != null ? text : reason.get("reasonText").getAsString());
        }
        answer.addProperty("successMsg", "Your cancellation request has been placed. The refund reaches you in 5 to 7 working days");
        return answer;
    }

    private static JsonObject reason(JsonObject model, JsonElement id) throws Backend.ApiError {
        if (id != null && !id.isJsonNull()) {
            for (JsonElement e : model.getAsJsonArray("reasons")) {
                if (e.getAsJsonObject().get("reasonId").getAsLong() == id.getAsLong()) return e.getAsJsonObject();
            }
        }
        throw new Backend.ApiError(400, "Please choose a reason for cancelling");
    }

    // -------------------------------------------------------------------------- table bookings

    private static final ZoneId IST = ZoneId.of("Asia/Kolkata");

    private JsonObject table(String merchantId, String dealId) throws Backend.ApiError {
        JsonObject table = merchantId == null ? null : data.getAsJsonObject("tables").getAsJsonObject(merchantId);
        if (table == null || (dealId != null && !dealId.equals(table.get("dealId").getAsString()))) {
            throw new Backend.ApiError(404, "This merchant takes no bookings through the app");
        }
        return table;
    }

    /** Tomorrow's slots of a merchant (epoch ms), in the order of the data file. */
    private static long[] slotTimes(JsonObject table) {
        LocalDate day = LocalDate.now(IST).plusDays(1);
        JsonArray times = table.getAsJsonArray("slotTimes");
        long[] slots = new long[times.size()];
        for (int i = 0; i < slots.length; i++) {
            slots[i] = ZonedDateTime.of(day, LocalTime.parse(times.get(i).getAsString()), IST).toInstant().toEpochMilli();
        }
        return slots;
    }

    /** Seats still free at a slot: its seats less the guests of the live bookings at it. */
    private int freeSeats(String merchantId, JsonObject table, long slot, String exceptBookingId) {
        int taken = 0;
        for (JsonObject booking : bookings.values()) {
            if (merchantId.equals(Backend.string(booking, "merchantId")) && booking.get("slot").getAsLong() == slot
                    && !"CANCELLED".equals(Backend.string(booking, "status")) && !booking.get("bookingId").getAsString().equals(exceptBookingId)) {
                taken += booking.get("adults").getAsInt();
            }
        }
        return table.get("seatsPerSlot").getAsInt() - taken;
    }

    private Object slots(Backend.Call c) throws Backend.ApiError {
        String merchantId = c.path.get("merchantId");
        JsonObject table = table(merchantId, c.path.get("dealId"));
        JsonObject merchant = merchant(merchantId);
        String bookingId = c.query.get("bookingId");
        JsonArray slots = new JsonArray();
        long[] times = slotTimes(table);
        synchronized (this) {
            for (int i = 0; i < times.length; i++) {
                int free = freeSeats(merchantId, table, times[i], bookingId);
                JsonObject slot = new JsonObject();
                slot.addProperty("timeSlot", times[i]);
                slot.addProperty("slotId", i + 1);
                slot.addProperty("optionId", table.get("optionId").getAsLong());
                slot.addProperty("maxPeople", Math.max(0, Math.min(free, table.get("maxGuest").getAsInt())));
                slot.addProperty("status", free > 0 ? "ACTIVE" : "INACTIVE");
                slots.add(slot);
            }
        }
        JsonArray inner = new JsonArray();
        JsonObject user = new JsonObject();
        user.addProperty("type", "USER_INFO");
        user.addProperty("heading", "Booking name");
        user.addProperty("hintText", "Name of the guest");
        inner.add(user);
        JsonObject guests = new JsonObject();
        guests.addProperty("type", "MULTI_GUEST_SELECTION");
        guests.addProperty("heading", "Number of guests");
        guests.addProperty("maxGuest", table.get("maxGuest").getAsInt());
        JsonArray kinds = new JsonArray();
        for (String kind : new String[]{"Male", "Female"}) {
            JsonObject guest = new JsonObject();
            guest.addProperty("id", kind.equals("Male") ? "1" : "2");
            guest.addProperty("name", kind);
            kinds.add(guest);
        }
        guests.add("guests", kinds);
        inner.add(guests);
        JsonObject timings = new JsonObject();
        timings.addProperty("type", "SLOT_TIMINGS");
        timings.addProperty("heading", "Pick a time for tomorrow");
        timings.add("reservationSlots", slots);
        inner.add(timings);
        JsonObject card = new JsonObject();
        card.addProperty("type", "MULTI_ITEM");
        card.add("sections", inner);
        JsonArray sections = new JsonArray();
        sections.add(card);

        JsonObject answer = new JsonObject();
        answer.addProperty("screenTitle", table.get("title").getAsString());
        answer.addProperty("screenSubtitle", merchant.get("name").getAsString());
        answer.addProperty("footerTitle", "Confirm your booking");
        answer.addProperty("callType", bookingId != null ? "UPDATE" : "CREATE");
        answer.addProperty("categoryId", table.get("categoryId").getAsString());
        answer.addProperty("vertical", "local");
        answer.add("sections", sections);
        return answer;
    }

    /** Checks a booking request against the merchant's slots; returns [slot, adults]. */
    private long[] bookingRequest(JsonObject body, JsonObject table, String merchantId, String exceptBookingId) throws Backend.ApiError {
        String name = Backend.string(body, "guestName");
        if (name == null || name.trim().isEmpty()) throw new Backend.ApiError(400, "Please enter the name for the booking");
        int adults = body.has("adults") ? body.get("adults").getAsInt() : 0;
        if (adults < 1) throw new Backend.ApiError(400, "Please select the number of guests");
        if (adults > table.get("maxGuest").getAsInt()) throw new Backend.ApiError(400, "A booking can be for at most " + table.get("maxGuest").getAsInt() + " guests");
        JsonArray offers = body.has("offers") && body.get("offers").isJsonArray() ? body.getAsJsonArray("offers") : new JsonArray();
        JsonElement time = offers.size() == 0 ? null : offers.get(0).getAsJsonObject().get("bookingTimeSlot");
        if (time == null || time.isJsonNull()) throw new Backend.ApiError(400, "Please select a time slot");
        long slot = time.getAsLong();
        boolean known = false;
        for (long t : slotTimes(table)) known |= t == slot;
        if (!known) throw new Backend.ApiError(400, "This time slot is not available");
        if (freeSeats(merchantId, table, slot, exceptBookingId) < adults) {
            throw new Backend.ApiError(409, "Sorry, this slot just filled up. Please pick another time");
        }
        return new long[]{slot, adults};
    }

    private Object createBooking(Backend.Call c) throws Backend.ApiError {
        String customerId = b.signedInUser(c);
        JsonObject body = c.json();
        String merchantId = Backend.string(body, "merchantId");
        JsonObject table = table(merchantId, null);
        synchronized (this) {
            long[] request = bookingRequest(body, table, merchantId, null);
            String id = String.valueOf(nextOrderId.getAndIncrement());
            JsonObject booking = new JsonObject();
            booking.addProperty("bookingId", id);
            booking.addProperty("orderId", id);
            booking.addProperty("customerId", customerId);
            booking.addProperty("merchantId", merchantId);
            booking.addProperty("guestName", Backend.string(body, "guestName").trim());
            booking.addProperty("slot", request[0]);
            booking.addProperty("adults", request[1]);
            // The stand-in's merchants take every booking that fits their tables.
            booking.addProperty("status", "CONFIRMED");
            bookings.put(id, booking);
            return bookingAnswer(booking);
        }
    }

    private Object modifyBooking(Backend.Call c) throws Backend.ApiError {
        String customerId = b.signedInUser(c);
        JsonObject body = c.json();
        synchronized (this) {
            JsonObject booking = ownBooking(customerId, Backend.string(body, "bookingId"));
            if ("CANCELLED".equals(Backend.string(booking, "status"))) throw new Backend.ApiError(400, "This booking has been cancelled");
            String merchantId = Backend.string(booking, "merchantId");
            long[] request = bookingRequest(body, table(merchantId, null), merchantId, booking.get("bookingId").getAsString());
            booking.addProperty("guestName", Backend.string(body, "guestName").trim());
            booking.addProperty("slot", request[0]);
            booking.addProperty("adults", request[1]);
            return bookingAnswer(booking);
        }
    }

    private static JsonObject bookingAnswer(JsonObject booking) {
        JsonObject answer = new JsonObject();
        answer.addProperty("bookingId", booking.get("bookingId").getAsLong());
        answer.addProperty("orderId", booking.get("orderId").getAsLong());
        answer.addProperty("isCancellable", true);
        answer.addProperty("bookingStatus", booking.get("status").getAsString());
        return answer;
    }

    private JsonObject ownBooking(String customerId, String bookingId) throws Backend.ApiError {
        JsonObject booking = bookingId == null ? null : bookings.get(bookingId);
        if (booking == null || !customerId.equals(Backend.string(booking, "customerId"))) {
            throw new Backend.ApiError(404, "We couldn't find this booking");
        }
        return booking;
    }

    private Object bookingSummary(Backend.Call c) throws Backend.ApiError {
        String customerId = b.signedInUser(c);
        synchronized (this) {
            JsonObject booking = ownBooking(customerId, c.path.get("bookingId"));
            JsonObject merchant = merchant(Backend.string(booking, "merchantId"));
            String status = booking.get("status").getAsString();
            boolean live = "CONFIRMED".equals(status);
            String when = DateTimeFormatter.ofPattern("EEE d MMM, h:mm a", Locale.ENGLISH)
                    .format(ZonedDateTime.ofInstant(java.time.Instant.ofEpochMilli(booking.get("slot").getAsLong()), IST));
            JsonObject section = new JsonObject();
            section.addProperty("type", "BOOKING_STATUS");
            section.addProperty("title", live ? "Booking confirmed" : "Booking cancelled");
            section.addProperty("orderIdText", "Booking ID " + booking.get("bookingId").getAsString());
            section.addProperty("isEnabled", live);
            if (live) {
                JsonObject cancel = new JsonObject();
                cancel.addProperty("title", "Cancel booking");
                cancel.addProperty("deepLink", "mellatra://bookingCancellation?bookingId=" + booking.get("bookingId").getAsString());
                section.add("secondaryCtaTwo", cancel);
            }
            // The merchant, time and guests show in the offer section (the status section has no view for them).
            JsonObject offer = new JsonObject();
            offer.addProperty("type", "OFFER_INFO");
            offer.addProperty("title", merchant.get("name").getAsString());
            offer.addProperty("subTitle", merchant.get("address").getAsString());
            offer.addProperty("bookingTime", when);
            offer.addProperty("guestInfoText", booking.get("adults").getAsInt() + " guests, " + booking.get("guestName").getAsString());
            offer.addProperty("isEnabled", live);
            JsonArray sections = new JsonArray();
            sections.add(section);
            sections.add(offer);
            JsonObject answer = new JsonObject();
            answer.addProperty("bookingId", booking.get("bookingId").getAsString());
            answer.addProperty("status", status);
            answer.addProperty("gaScreenName", "booking status");
            answer.addProperty("confirmationText", live ? "Show this booking at the merchant" : "This booking has been cancelled");
            JsonObject header = new JsonObject();
            header.addProperty("title", "Your booking");
            header.addProperty("subTitle", "Home");
            header.addProperty("deepLink", "mellatra://storeFront");
            answer.add("header", header);
            answer.add("bookingSections", sections);
            JsonObject ga = new JsonObject();
            ga.addProperty("7", booking.get("bookingId").getAsString());
            answer.add("gaCdMap", ga);
            return answer;
        }
    }

    private Object bookingCancellationReasons(Backend.Call c) throws Backend.ApiError {
        JsonObject reservation = ReservationRoutes.cancellationReasons(b, c);
        if (reservation != null) return reservation;
        String customerId = b.signedInUser(c);
        synchronized (this) {
            JsonObject booking = ownBooking(customerId, c.query.get("bookingId"));
            if (!"CONFIRMED".equals(Backend.string(booking, "status"))) throw new Backend.ApiError(400, "This booking can't be cancelled any more");
        }
        JsonObject answer = data.getAsJsonObject("bookingCancellation").deepCopy();
        answer.addProperty("bookingId", c.query.get("bookingId"));
        return answer;
    }

    /** Cancels a confirmed booking, giving its seats back; a reason or a comment is needed. */
    private Object cancelBooking(Backend.Call c) throws Backend.ApiError {
        Object reservation = ReservationRoutes.cancelled(b, c);
        if (reservation != null) return reservation;
        String customerId = b.signedInUser(c);
        JsonObject body = c.json();
        String comment = Backend.string(body, "comment");
        JsonArray reasons = body.has("reasons") && body.get("reasons").isJsonArray() ? body.getAsJsonArray("reasons") : new JsonArray();
        if (reasons.size() > 0) {
            reason(data.getAsJsonObject("bookingCancellation"), reasons.get(0).getAsJsonObject().get("reasonId"));
        } else if (comment == null || comment.trim().isEmpty()) {
            throw new Backend.ApiError(400, "Please choose a reason for cancelling");
        }
        synchronized (this) {
            JsonObject booking = ownBooking(customerId, c.path.get("bookingId"));
            if (!"CONFIRMED".equals(Backend.string(booking, "status"))) throw new Backend.ApiError(400, "This booking can't be cancelled any more");
            booking.addProperty("status", "CANCELLED");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("message", "Your booking has been cancelled");
        answer.addProperty("bookingStatus", "CANCELLED");
        return answer;
    }

    /** Why a booking was not used: kept with the booking. */
    private Object expiredBookingFeedback(Backend.Call c) throws Backend.ApiError {
        String customerId = b.signedInUser(c);
        synchronized (this) {
            JsonObject booking = ownBooking(customerId, c.path.get("bookingId"));
            booking.add("expiryFeedback", c.json());
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("message", "Thanks for your feedback");
        return answer;
    }
}
