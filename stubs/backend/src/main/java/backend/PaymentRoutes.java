package backend;

import static backend.Backend.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The backend stand-in's routes for the payment methods, cards, UPI, net banking, wallets and post-paid bills (P09).
 *
 * <p>A payment starts with {@link #initPayment}: it opens a transaction (id and checksum) for an order and lists the
 * methods the user can pay with (saved cards and UPI IDs, UPI, cards, net banking, wallets), the list the app's
 * PaymentActivity shows. Later calls name the transaction by id and checksum. No payment gateway, UPI app, bank or
 * wallet provider can be had here: the gateway stand-in ({@code POST pg/{transactionId}}) and every status answer
 * "not completed" (TXN_FAILURE / TXN_PENDING), so no order is ever paid through this stand-in. Wallet linking (OTP)
 * works; an OTP is "sent by SMS" by printing it.
 */
public final class PaymentRoutes {

    static final int WALLET_OTP_LENGTH = 6;
    static final int WALLET_OTP_RESEND_S = 30;

    private static final Map<Backend, PaymentRoutes> ALL = new WeakHashMap<>();

    private final Backend b;
    private final JsonObject data = Backend.resource("payment.json");
    private final SecureRandom random = new SecureRandom();
    private final byte[] secret = new byte[16];
    private final AtomicLong nextTxn = new AtomicLong(880001);

    // What the app posted, guarded by "this".
    private final Map<String, Txn> txns = new HashMap<>();                        // transactionId -> transaction
    private final Map<String, List<JsonObject>> savedCards = new HashMap<>();     // customerId -> cards
    private final Map<String, List<String>> savedUpis = new HashMap<>();          // customerId -> VPAs
    private final Map<String, Map<String, String>> upiApps = new HashMap<>();     // customerId -> package -> app name
    private final Map<String, Map<String, Wallet>> wallets = new HashMap<>();     // customerId -> mode -> wallet
    private final Map<String, String> walletOtps = new HashMap<>();               // customerId|mode -> OTP

    /** One payment attempt of an order. */
    private static final class Txn {
        String id, checksum, userId, orderId, merchantId, paymentType, mode, upiId;
        double payable;
        String status = "INITIATED";
    }

    private static final class Wallet {
        boolean linked;
        double balance;
    }

    private PaymentRoutes(Backend b) {
        this.b = b;
        random.nextBytes(secret);
    }

    static synchronized PaymentRoutes of(Backend b) {
        return ALL.computeIfAbsent(b, PaymentRoutes::new);
    }

    static void add(Backend b) {
        PaymentRoutes p = of(b);
        String u = "users/{userId}/payment/";
        b.route("PUT", u + "mode", p::mode);
        b.route("PUT", u + "cncl", p::cancel);
        b.route("POST", u + "retry", p::retry);
        b.route("PUT", u + "removecard", p::removeCard);
        b.route("POST", u + "banks", p::banks);
        b.route("POST", u + "UPI", p::upiUri);
        b.route("POST", u + "UPIStatus/{transactionId}", p::upiStatus);
        b.route("POST", u + "walletBalance", p::walletBalance);
        b.route("POST", u + "generateOTP", p::generateOtp);
        b.route("POST", u + "resendOTP", p::generateOtp);
        b.route("POST", u + "verifyOTP", c -> p.verifyOtp(c, false));
        b.route("POST", u + "wallet/link", c -> p.verifyOtp(c, true));
        b.route("POST", u + "wallet/addMoney", p::addMoney);
        b.route("POST", u + "wallet/withdraw", p::withdraw);
        b.route("DELETE", "users/{userId}/delink", p::delink);
        b.route("GET", u + "orders/{orderId}/initiateBillPay", p::initiateBillPay);
        b.route("PUT", u + "orders/{orderId}/initiateCheckOut", p::initiateCheckout);
        b.route("POST", "pg/{transactionId}", p::gateway);
    }

    // ------------------------------------------------------------------------------ payment start

    /**
     * Opens a transaction of {@code payable} rupees for the order and answers the app's InitPaymentResponse: the
     * methods the user may pay with, or, with nothing left to pay, isPaymentPending false.
     */
    static JsonObject initPayment(Backend b, String userId, String orderId, double payable, String merchantId, String paymentType) {
        return of(b).open(userId, orderId, payable, merchantId, paymentType);
    }

    private synchronized JsonObject open(String userId, String orderId, double payable, String merchantId, String paymentType) {
        Txn t = new Txn();
        t.id = "TXN" + nextTxn.getAndIncrement();
        t.checksum = checksum(t.id + "|" + userId + "|" + payable);
        t.userId = userId;
        t.orderId = orderId;
        t.merchantId = merchantId;
        t.paymentType = paymentType;
        t.payable = payable;
        txns.put(t.id, t);

        JsonObject r = new JsonObject();
        r.addProperty("transactionId", t.id);
        r.addProperty("checksum", t.checksum);
        r.addProperty("orderId", orderId);
        r.addProperty("payable", payable);
        r.addProperty("remainingPayable", rupees(payable));
        r.addProperty("isPaymentPending", payable > 0);
        r.addProperty("cancelPayment", false);
        r.addProperty("usePaytmSDK", false);
        r.addProperty("paymentType", paymentType);
        r.addProperty("paymentResultPageLabel", "POSTPAID".equals(paymentType) ? "postpaid" : "prepaid");
        JsonObject init = new JsonObject();
        init.addProperty("transactionId", t.id);
        init.addProperty("checksum", t.checksum);
        init.addProperty("payable", payable);
        init.addProperty("remainingPayable", rupees(payable));
        r.add("paymentInitiationData", init);
        r.add("sections", payable > 0 ? sections(t) : new JsonArray());

        JsonObject answer = new JsonObject();
        answer.addProperty("headerText", data.get("headerText").getAsString());
        answer.add("addUpiSubtitle", text(data.get("addUpiSubtitle").getAsString()));
        answer.add("paymentResponse", r);
        return answer;
    }

    private JsonArray sections(Txn t) {
        JsonArray sections = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("sections")) {
            JsonObject s = e.getAsJsonObject();
            JsonArray items = new JsonArray();
            switch (s.get("key").getAsString()) {
                case "savedCards":
                    for (JsonObject card : cards(t.userId)) items.add(savedCardItem(t, card));
                    for (String vpa : savedUpis.getOrDefault(t.userId, new ArrayList<>())) items.add(savedUpiItem(t, vpa));
                    for (Map.Entry<String, String> app : upiApps.getOrDefault(t.userId, new HashMap<>()).entrySet()) {
                        items.add(upiAppItem(t, app.getKey(), app.getValue()));
                    }
                    break;
                case "methods":
                    for (JsonElement m : data.getAsJsonArray("methods")) items.add(methodItem(t, m.getAsJsonObject()));
                    break;
                case "wallets":
                    for (JsonElement w : data.getAsJsonArray("wallets")) items.add(walletItem(t, w.getAsJsonObject()));
                    break;
                default:
                    break;
            }
            if (items.size() == 0) continue;
            JsonObject header = new JsonObject();
            header.addProperty("itemType", "HEADER");
            header.add("titleObj", text(s.get("title").getAsString()));
            JsonObject section = new JsonObject();
            section.add("header", header);
            section.add("items", items);
            section.addProperty("separatorVisible", true);
            sections.add(section);
        }
        return sections;
    }

    /** The gateway fields every method carries: where the app posts the payment and under which keys. */
    private JsonObject gatewayItem(Txn t, String paymentMode, String supportedType, String title) {
        JsonObject item = new JsonObject();
        item.addProperty("itemType", "PAYMENT_MODE_CARD");
        item.addProperty("paymentMode", paymentMode);
        item.addProperty("supportedType", supportedType);
        item.add("titleObj", text(title));
        item.addProperty("gatewayPostUrl", b.url() + "/v5/pg/" + t.id);
        item.addProperty("genericCallbackUrl", b.url() + "/v5/pg/" + t.id + "/callback");
        JsonObject payload = new JsonObject();
        payload.addProperty("txnid", t.id);
        payload.addProperty("amount", String.format(Locale.ROOT, "%.2f", t.payable));
        payload.addProperty("productinfo", t.merchantId == null ? t.orderId : t.merchantId);
        payload.addProperty("pg", paymentMode);
        payload.addProperty("hash", checksum(t.id + "|" + paymentMode + "|" + t.payable));
        item.add("payload", payload);
        JsonObject keys = new JsonObject();
        keys.addProperty("cardNumber", "ccnum");
        keys.addProperty("validityMonth", "ccexpmon");
        keys.addProperty("validityYear", "ccexpyr");
        keys.addProperty("yearPrefix", "20");
        keys.addProperty("cvv", "ccvv");
        keys.addProperty("savedCardToken", "store_card_token");
        keys.addProperty("saveCard", "store_card");
        keys.addProperty("bankCode", "bankcode");
        keys.addProperty("vpa", "vpa");
        item.add("dynamicKeys", keys);
        JsonObject bankCodeApi = new JsonObject();
        bankCodeApi.addProperty("transactionId", t.id);
        bankCodeApi.addProperty("transactionToken", t.checksum);
        bankCodeApi.addProperty("paymentMode", paymentMode);
        item.add("payloadForBankCodeApi", bankCodeApi);
        return item;
    }

    private JsonObject methodItem(Txn t, JsonObject m) {
        JsonObject item = gatewayItem(t, m.get("paymentMode").getAsString(), m.get("supportedType").getAsString(), m.get("title").getAsString());
        item.add("subTitleObj", text(m.get("subTitle").getAsString()));
        item.addProperty("methodName", m.get("methodName").getAsString());
        return item;
    }

    private JsonObject savedCardItem(Txn t, JsonObject card) {
        JsonObject item = gatewayItem(t, "1", "SAVED_CARD", card.get("cardName").getAsString());
        item.addProperty("itemType", "SAVED_CARD");
        item.addProperty("cardToken", card.get("cardToken").getAsString());
        item.addProperty("cardType", card.get("cardType").getAsString());
        item.add("cardName", text(card.get("cardName").getAsString()));
        item.add("cardNo", text(card.get("cardNo").getAsString()));
        item.add("cardBin", text(card.get("cardBin").getAsString()));
        item.add("cardBrand", text(card.get("cardBrand").getAsString()));
        item.add("expiryMonth", text(card.get("expiryMonth").getAsString()));
        item.add("expiryYear", text(card.get("expiryYear").getAsString()));
        item.add("cardExpiry", text(card.get("expiryMonth").getAsString() + "/" + card.get("expiryYear").getAsString().substring(2)));
        item.addProperty("showRemoveCard", true);
        item.addProperty("isExpired", false);
        JsonObject remove = new JsonObject();
        remove.addProperty("cardToken", card.get("cardToken").getAsString());
        item.add("removeCardPayload", remove);
        JsonObject pg = new JsonObject();
        pg.add("1", gatewayItem(t, "1", "SAVED_CARD", card.get("cardName").getAsString()));
        item.add("pgSpecificData", pg);
        return item;
    }

    private JsonObject savedUpiItem(Txn t, String vpa) {
        JsonObject item = gatewayItem(t, "9", "SAVED_UPI", vpa);
        item.add("subTitleObj", text("Saved UPI ID"));
        return item;
    }

    /** A UPI app the user paid with before: the app pays this transaction again (if it is still installed). */
    private JsonObject upiAppItem(Txn t, String packageName, String appName) {
        JsonObject item = gatewayItem(t, "9", "SAVED_UPI_APP", appName);
        item.add("subTitleObj", text("Recently used UPI app"));
        item.addProperty("packageName", packageName);
        item.addProperty("transactionToken", t.checksum);
        return item;
    }

    private JsonObject walletItem(Txn t, JsonObject w) {
        String mode = w.get("paymentMode").getAsString();
        Wallet wallet = wallet(t.userId, w);
        JsonObject item = gatewayItem(t, mode, "WALLET", w.get("title").getAsString());
        item.addProperty("isLinked", wallet.linked);
        item.addProperty("isDebitFlow", true);
        if (!wallet.linked) {
            JsonObject info = new JsonObject();
            info.addProperty("headerText", "Link " + w.get("name").getAsString());
            JsonObject prompt = new JsonObject();
            prompt.addProperty("title", "Link your " + w.get("name").getAsString() + " wallet");
            prompt.addProperty("subTitle", "We will send an OTP to your registered mobile number");
            JsonObject primary = new JsonObject();
            primary.addProperty("title", "Link wallet");
            JsonObject secondary = new JsonObject();
            secondary.addProperty("title", "Pay without linking");
            prompt.add("primaryCTA", primary);
            prompt.add("secondaryCTA", secondary);
            info.add("prompt", prompt);
            JsonObject payload = new JsonObject();
            payload.addProperty("paymentMode", mode);
            payload.addProperty("transactionId", t.id);
            info.add("payload", payload);
            item.add("info", info);
        }
        return item;
    }

    // ------------------------------------------------------------------------------ payment calls

    /** The user's open transaction named by the request's transactionId and checksum. */
    private Txn txn(Backend.Call c, JsonObject body) throws Backend.ApiError {
        String user = b.signedInUser(c);
        Txn t = txns.get(Backend.string(body, "transactionId"));
        if (t == null || !t.userId.equals(user)) throw new Backend.ApiError(404, "This payment could not be found");
        String checksum = Backend.string(body, "checksum");
        if (checksum != null && !checksum.equals(t.checksum)) throw new Backend.ApiError(400, "This payment could not be verified");
        if ("CANCELLED".equals(t.status)) throw new Backend.ApiError(400, "This payment was cancelled. Please start again");
        return t;
    }

    /** PUT payment/mode: the method the user chose (and for UPI collect, the UPI ID, saved when asked). */
    private synchronized Object mode(Backend.Call c) throws Backend.ApiError {
        JsonObject body = c.json();
        Txn t = txn(c, body);
        String mode = Backend.string(body, "paymentMode");
        if (mode == null || !offered(mode)) throw new Backend.ApiError(400, "This payment method is not available");
        String upiId = Backend.string(body, "upiId");
        if (upiId != null) {
            if (!upiId.matches("[A-Za-z0-9._-]{3,256}@[A-Za-z]{3,65}")) throw new Backend.ApiError(400, "Please enter a valid UPI ID");
            t.upiId = upiId;
            if (body.has("saveUpi") && body.get("saveUpi").getAsBoolean()) {
                List<String> saved = savedUpis.computeIfAbsent(t.userId, k -> new ArrayList<>());
                if (!saved.contains(upiId)) saved.add(upiId);
            }
        }
        if (body.has("upiApp") && body.get("upiApp").isJsonObject()) {
            String app = Backend.string(body.getAsJsonObject("upiApp"), "packageName");
            String name = Backend.string(body.getAsJsonObject("upiApp"), "appName");
            if (app != null) upiApps.computeIfAbsent(t.userId, k -> new java.util.LinkedHashMap<>()).put(app, name == null ? app : name);
        }
        t.mode = mode;
        t.status = "MODE_SELECTED";
        return Backend.status("success");
    }

    private boolean offered(String mode) {
        if ("1".equals(mode)) return true;
        for (String list : new String[]{"methods", "wallets"}) {
            for (JsonElement e : data.getAsJsonArray(list)) {
                if (mode.equals(e.getAsJsonObject().get("paymentMode").getAsString())) return true;
            }
        }
        return false;
    }

    private synchronized Object cancel(Backend.Call c) throws Backend.ApiError {
        Txn t = txn(c, c.json());
        t.status = "CANCELLED";
        return Backend.status("cancelled");
    }

    /**
     * POST payment/retry after a payment that did not go through: a fresh transaction for the same order, shown on the
     * payment method screen again, with what went wrong.
     */
    private synchronized Object retry(Backend.Call c) throws Backend.ApiError {
        String user = b.signedInUser(c);
        JsonObject body = c.json();
        Txn old = txns.get(Backend.string(body, "transactionId"));
        if (old == null || !old.userId.equals(user)) throw new Backend.ApiError(404, "This payment could not be found");
        // The outcome of the attempt that did not go through (as the gateway or UPI app left it).
        String outcome = old.status.startsWith("TXN_") ? old.status : "TXN_FAILURE";
        old.status = "FAILED";
        JsonObject answer = open(user, old.orderId, old.payable, old.merchantId, old.paymentType);
        answer.addProperty("redirectionScreen", "PaymentMethodScreen");
        JsonObject panel = new JsonObject();
        panel.addProperty("title", "Payment not completed");
        boolean cancelled = body.has("isBackPressed") && body.get("isBackPressed").getAsBoolean();
        panel.addProperty("description", (cancelled ? "You cancelled the payment of " + rupees(old.payable) + "."
                : "Your payment of " + rupees(old.payable) + " did not go through.") + " Please choose a payment method to try again.");
        answer.add("panelMessage", panel);
        answer.add("pgResponse", pgResponse(outcome, old, panel.get("description").getAsString()));
        // The payment method screen shows what went wrong as an alert card above the methods.
        JsonObject alert = new JsonObject();
        alert.addProperty("itemType", "ALERT_CARD");
        alert.add("titleObj", text(panel.get("title").getAsString()));
        alert.add("subTitleObj", text(panel.get("description").getAsString()));
        alert.addProperty("isDismissible", true);
        JsonArray items = new JsonArray();
        items.add(alert);
        JsonObject section = new JsonObject();
        section.add("items", items);
        JsonArray sections = new JsonArray();
        sections.add(section);
        sections.addAll(answer.getAsJsonObject("paymentResponse").getAsJsonArray("sections"));
        answer.getAsJsonObject("paymentResponse").add("sections", sections);
        return answer;
    }

    private synchronized Object removeCard(Backend.Call c) throws Backend.ApiError {
        String user = b.signedInUser(c);
        JsonObject body = c.json();
        String token = Backend.string(body, "cardToken");
        if (token == null && body.has("removeCardPayload") && body.get("removeCardPayload").isJsonObject()) {
            token = Backend.string(body.getAsJsonObject("removeCardPayload"), "cardToken");
        }
        List<JsonObject> cards = cards(user);
        boolean removed = false;
        for (int i = cards.size() - 1; i >= 0; i--) {
            if (cards.get(i).get("cardToken").getAsString().equals(token)) {
                cards.remove(i);
                removed = true;
            }
        }
        if (!removed) throw new Backend.ApiError(404, "This card is not saved");
        JsonObject answer = new JsonObject();
        answer.addProperty("status", true);
        answer.addProperty("cardToken", token);
        return answer;
    }

    private synchronized Object banks(Backend.Call c) throws Backend.ApiError {
        txn(c, c.json());
        return bankList();
    }

    private JsonObject bankList() {
        JsonArray popularBanks = new JsonArray(), allBanks = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("banks")) {
            JsonObject bank = e.getAsJsonObject().deepCopy();
            boolean isPopular = bank.remove("popular").getAsBoolean();
            if (!bank.has("status")) bank.addProperty("status", "UP");
            if (isPopular) popularBanks.add(bank.deepCopy());
            allBanks.add(bank);
        }
        JsonObject answer = new JsonObject();
        answer.add("popularBanks", popularBanks);
        answer.add("allBanks", allBanks);
        return answer;
    }

    /** POST payment/UPI: the upi://pay link a UPI app on the phone opens to pay this transaction. */
    private synchronized Object upiUri(Backend.Call c) throws Backend.ApiError {
        JsonObject body = c.json();
        Txn t = txn(c, body);
        if (t.checksum.equals(Backend.string(body, "transactionToken")) || Backend.string(body, "transactionToken") == null) {
            JsonObject answer = new JsonObject();
            answer.addProperty("deepLink", "upi://pay?pa=mellatra@upi&pn=Mellatra&tr=" + t.id
                    + "&am=" + String.format(Locale.ROOT, "%.2f", t.payable) + "&cu=INR");
            return answer;
        }
        throw new Backend.ApiError(400, "This payment could not be verified");
    }

    /**
     * POST payment/UPIStatus/{transactionId}: what the UPI app reported. No bank confirms a UPI payment here, so a
     * payment is never complete: a failure the app reports stays a failure, anything else is pending.
     */
    private synchronized Object upiStatus(Backend.Call c) throws Backend.ApiError {
        JsonObject body = c.json();
        body.addProperty("transactionId", c.path.get("transactionId"));
        body.remove("checksum");
        Txn t = txn(c, body);
        String reported = Backend.string(body, "Status");
        if (reported == null) reported = Backend.string(body, "status");
        boolean failed = reported != null && reported.toUpperCase(Locale.ROOT).startsWith("FAIL");
        t.status = failed ? "TXN_FAILURE" : "TXN_PENDING";
        return pgResponse(t.status, t, failed ? "Your UPI payment failed" : "We could not confirm your UPI payment");
    }

    /** POST pg/{transactionId}: the payment gateway stand-in. No gateway can be had, so no payment completes. */
    private synchronized Object gateway(Backend.Call c) throws Backend.ApiError {
        Txn t = txns.get(c.path.get("transactionId"));
        if (t == null) throw new Backend.ApiError(404, "This payment could not be found");
        t.status = "TXN_FAILURE";
        return pgResponse(t.status, t, "The payment gateway did not complete this payment");
    }

    private JsonObject pgResponse(String status, Txn t, String description) {
        JsonObject pg = new JsonObject();
        pg.addProperty("paymentStatus", status);
        pg.addProperty("allowRetry", true);
        pg.addProperty("totalPayable", t.payable);
        JsonObject panel = new JsonObject();
        panel.addProperty("title", "Payment not completed");
        panel.addProperty("description", description);
        pg.add("panelMessage", panel);
        return pg;
    }

    // ------------------------------------------------------------------------------------ wallets

    private JsonObject walletData(String mode) throws Backend.ApiError {
        for (JsonElement e : data.getAsJsonArray("wallets")) {
            if (e.getAsJsonObject().get("paymentMode").getAsString().equals(mode)) return e.getAsJsonObject();
        }
        throw new Backend.ApiError(400, "This wallet is not supported");
    }

    private Wallet wallet(String userId, JsonObject w) {
        return wallets.computeIfAbsent(userId, k -> new HashMap<>()).computeIfAbsent(w.get("paymentMode").getAsString(), k -> {
            Wallet wallet = new Wallet();
            wallet.balance = w.get("startBalance").getAsDouble();
            return wallet;
        });
    }

    private synchronized Object walletBalance(Backend.Call c) throws Backend.ApiError {
        String user = b.signedInUser(c);
        String mode = Backend.string(c.json(), "walletType");
        Wallet wallet = wallet(user, walletData(mode));
        if (!wallet.linked) throw new Backend.ApiError(400, "Please link your wallet first");
        JsonObject answer = new JsonObject();
        answer.addProperty("walletType", mode);
        answer.addProperty("balance", wallet.balance);
        answer.addProperty("walletBalance", rupees(wallet.balance));
        return answer;
    }

    /** POST generateOTP / resendOTP: "sends" an OTP to the user's number to link the wallet named in the payload. */
    private synchronized Object generateOtp(Backend.Call c) throws Backend.ApiError {
        String user = b.signedInUser(c);
        JsonObject payload = c.json().has("payload") && c.json().get("payload").isJsonObject()
                ? c.json().getAsJsonObject("payload") : new JsonObject();
        String mode = Backend.string(payload, "paymentMode");
        JsonObject w = walletData(mode);
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < WALLET_OTP_LENGTH; i++) code.append(random.nextInt(10));
        walletOtps.put(user + "|" + mode, code.toString());
        System.out.println("[backend] SMS from " + w.get("name").getAsString() + ": your wallet OTP is " + code);

        JsonObject answer = new JsonObject();
        answer.addProperty("otpDigitCount", WALLET_OTP_LENGTH);
        answer.addProperty("resentOtpAllowed", true);
        answer.addProperty("resendOtpInterval", WALLET_OTP_RESEND_S);
        answer.addProperty("screenTitle", "Link " + w.get("name").getAsString());
        JsonObject customer;
        synchronized (b) {
            customer = b.users.get(user);
        }
        answer.addProperty("phoneNumber", customer == null ? null : Backend.string(customer, "primaryPhoneNumber"));
        JsonArray senders = new JsonArray();
        senders.add(w.get("name").getAsString().toUpperCase(Locale.ROOT));
        answer.add("senderName", senders);
        answer.add("additionalPayloadForResend", payload.deepCopy());
        answer.add("additionalPayloadForValidate", payload.deepCopy());
        return answer;
    }

    /** The wallet OTP last "sent by SMS" to this customer for this wallet (payment mode), or null. */
    public static String lastWalletOtp(Backend b, String customerId, String paymentMode) {
        PaymentRoutes p = of(b);
        synchronized (p) {
            return p.walletOtps.get(customerId + "|" + paymentMode);
        }
    }

    /**
     * POST verifyOTP (link) and wallet/link (link and pay): a right OTP links the wallet. Paying from it is a wallet
     * debit that no provider completes here.
     */
    private synchronized Object verifyOtp(Backend.Call c, boolean andPay) throws Backend.ApiError {
        String user = b.signedInUser(c);
        JsonObject body = c.json();
        String mode = Backend.string(body, "paymentMode");
        JsonObject w = walletData(mode);
        String expected = walletOtps.get(user + "|" + mode);
        if (expected == null) throw new Backend.ApiError(400, "Please request an OTP first");
        if (!expected.equals(Backend.string(body, "otp"))) throw new Backend.ApiError(419, "The OTP you entered is incorrect");
        walletOtps.remove(user + "|" + mode);
        wallet(user, w).linked = true;
        String linked = "Your " + w.get("name").getAsString() + " wallet is linked";
        JsonObject answer = new JsonObject();
        answer.addProperty("linkedMessage", linked);
        if (andPay) {
            JsonObject payload = body.has("payload") && body.get("payload").isJsonObject() ? body.getAsJsonObject("payload") : new JsonObject();
            Txn t = txns.get(Backend.string(payload, "transactionId"));
            answer.addProperty("isConnected", true);
            if (t != null && t.userId.equals(user)) answer.add("walletDebitResponse", debit(t, wallet(user, w)));
        } else {
            Txn t = txns.get(Backend.string(body.has("payload") && body.get("payload").isJsonObject() ? body.getAsJsonObject("payload") : new JsonObject(), "transactionId"));
            if (t != null) answer.addProperty("gatewayPostUrl", b.url() + "/v5/pg/" + t.id);
        }
        return answer;
    }

    /** A wallet debit: with too little balance the app is asked to add money (TXN_PENDING); otherwise it fails. */
    private JsonObject debit(Txn t, Wallet wallet) {
        if (wallet.balance < t.payable) {
            t.status = "TXN_PENDING";
            JsonObject pg = pgResponse(t.status, t, "Your wallet balance is " + rupees(wallet.balance) + ". Please add money to pay " + rupees(t.payable));
            pg.addProperty("balance", wallet.balance);
            return pg;
        }
        t.status = "TXN_FAILURE";
        JsonObject pg = pgResponse(t.status, t, "The wallet provider did not complete this payment");
        pg.addProperty("balance", wallet.balance);
        return pg;
    }

    private synchronized Object withdraw(Backend.Call c) throws Backend.ApiError {
        JsonObject body = c.json();
        Txn t = txn(c, body);
        Wallet wallet = wallet(t.userId, walletData(Backend.string(body, "paymentMode")));
        if (!wallet.linked) throw new Backend.ApiError(400, "Please link your wallet first");
        return debit(t, wallet);
    }

    /** POST wallet/addMoney: adding money goes through the gateway stand-in, which completes nothing. */
    private synchronized Object addMoney(Backend.Call c) throws Backend.ApiError {
        JsonObject body = c.json();
        Txn t = txn(c, body);
        Double amount = body.has("amount") && !body.get("amount").isJsonNull() ? body.get("amount").getAsDouble() : null;
        if (amount == null || amount <= 0) throw new Backend.ApiError(400, "Please enter a valid amount");
        Wallet wallet = wallet(t.userId, walletData(Backend.string(body, "paymentMode")));
        if (!wallet.linked) throw new Backend.ApiError(400, "Please link your wallet first");
        JsonObject answer = new JsonObject();
        answer.addProperty("gatewayPostUrl", b.url() + "/v5/pg/" + t.id);
        JsonObject payload = new JsonObject();
        payload.addProperty("txnid", t.id);
        payload.addProperty("amount", String.format(Locale.ROOT, "%.2f", amount));
        answer.add("payload", payload);
        return answer;
    }

    private synchronized Object delink(Backend.Call c) throws Backend.ApiError {
        String user = b.signedInUser(c);
        JsonObject body = c.json();
        // The profile's connected account sends back the payloadForDisconnect it was given.
        if (body.has("payload") && body.get("payload").isJsonObject()) body = body.getAsJsonObject("payload");
        String mode = Backend.string(body, "paymentMode");
        if (mode == null) mode = Backend.string(body, "walletType");
        Wallet wallet = wallet(user, walletData(mode));
        if (!wallet.linked) throw new Backend.ApiError(400, "This wallet is not linked");
        wallet.linked = false;
        return Backend.status("success");
    }

    /** The user's linked wallets as the profile's connected accounts, each with what unlinking it sends back. */
    static JsonArray connectedAccounts(Backend b, String userId) {
        PaymentRoutes p = of(b);
        JsonArray accounts = new JsonArray();
        synchronized (p) {
            for (JsonElement e : p.data.getAsJsonArray("wallets")) {
                JsonObject w = e.getAsJsonObject();
                Wallet wallet = p.wallets.getOrDefault(userId, new HashMap<>()).get(w.get("paymentMode").getAsString());
                if (wallet == null || !wallet.linked) continue;
                JsonObject account = new JsonObject();
                account.addProperty("type", "WALLET");
                account.addProperty("heading", w.get("title").getAsString());
                account.addProperty("description", "Balance " + rupees(wallet.balance));
                account.addProperty("ctaText", "Disconnect");
                JsonObject prompt = new JsonObject();
                prompt.addProperty("title", "Unlink your " + w.get("name").getAsString() + " wallet?");
                prompt.addProperty("subTitle", "You will need an OTP to link it again");
                prompt.addProperty("isDismissible", true);
                JsonObject keep = new JsonObject(), unlink = new JsonObject();
                keep.addProperty("title", "Keep it linked");
                unlink.addProperty("title", "Unlink wallet");
                prompt.add("primaryCTA", keep);
                prompt.add("secondaryCTA", unlink);
                account.add("disconnectPrompt", prompt);
                JsonObject payload = new JsonObject();
                payload.addProperty("paymentMode", w.get("paymentMode").getAsString());
                account.add("payloadForDisconnect", payload);
                accounts.add(account);
            }
        }
        return accounts;
    }

    // ---------------------------------------------------------------------------- post-paid bills

    /**
     * GET payment/orders/{orderId}/initiateBillPay: a bill whose amount the merchant entered goes straight to payment
     * (paymentScreenData); otherwise the user enters the amount (initiateBillPayScreenData).
     */
    private synchronized Object initiateBillPay(Backend.Call c) throws Backend.ApiError {
        String user = b.signedInUser(c);
        String orderId = c.path.get("orderId");
        // PAYMENT stands where the order id goes: a bill paid at a reward merchant, with no order yet
        if ("PAYMENT".equals(orderId)) return RewardsRoutes.initiateBillPay(b, c);
        JsonObject bill = data.getAsJsonObject("bills").getAsJsonObject(orderId);
        if (bill == null) throw new Backend.ApiError(404, "This bill could not be found");
        JsonObject answer = new JsonObject();
        answer.addProperty("orderId", orderId);
        answer.add("merchantId", bill.get("merchantId"));
        answer.add("dealId", bill.get("dealId"));
        answer.add("offerId", bill.get("offerId"));
        answer.add("noOfGuest", bill.get("noOfGuest"));
        JsonObject ga = new JsonObject();
        ga.add("dealId", bill.get("dealId"));
        ga.add("categoryId", bill.get("categoryId"));
        ga.addProperty("vertical", "LOCAL");
        ga.addProperty("productListName", c.query.get("productListName"));
        JsonObject cd = new JsonObject();
        cd.add("84", bill.get("merchantId"));
        ga.add("gaHitCdMap", cd);
        answer.add("gaPayload", ga);
        if (!bill.get("amount").isJsonNull()) {
            double amount = bill.get("amount").getAsDouble();
            ga.addProperty("dealPrice", String.valueOf(amount));
            answer.add("paymentScreenData", open(user, orderId, amount, bill.get("merchantId").getAsString(), "POSTPAID"));
        } else {
            JsonObject screen = new JsonObject();
            screen.add("title", bill.get("title"));
            screen.add("subTitle", bill.get("subTitle"));
            screen.add("headerText", bill.get("merchantName"));
            screen.addProperty("totalAmountExpression", "billAmount");
            screen.addProperty("payableAmountExpression", "billAmount");
            screen.addProperty("totalCashbackExpression", "0");
            JsonArray billSections = new JsonArray();
            JsonObject enter = new JsonObject();
            enter.addProperty("type", "ENTER_AMOUNT_V2");
            enter.add("title", bill.get("subTitle"));
            enter.add("hintText", bill.get("hintText"));
            billSections.add(enter);
            screen.add("postPayBillSections", billSections);
            JsonObject footer = new JsonObject(), cta = new JsonObject();
            cta.addProperty("title", "Proceed to pay");
            cta.addProperty("textColor", "#FFFFFF"); // on the app's blue (nbpay) button
            footer.add("cta", cta);
            screen.add("footer", footer);
            answer.add("initiateBillPayScreenData", screen);
        }
        return answer;
    }

    /** PUT payment/orders/{orderId}/initiateCheckOut: the entered bill amount, checked, for the order summary. */
    private synchronized Object initiateCheckout(Backend.Call c) throws Backend.ApiError {
        b.signedInUser(c);
        JsonObject body = c.json();
        String orderId = c.path.get("orderId");
        JsonObject bill = data.getAsJsonObject("bills").getAsJsonObject(orderId);
        if (bill == null) throw new Backend.ApiError(404, "This bill could not be found");
        Double amount = body.has("amount") && !body.get("amount").isJsonNull() ? body.get("amount").getAsDouble() : null;
        if (amount == null || amount <= 0) throw new Backend.ApiError(400, "Please enter the bill amount");
        JsonObject answer = new JsonObject();
        answer.addProperty("orderId", orderId);
        answer.addProperty("orderIdText", "Order ID " + orderId);
        answer.add("merchantName", bill.get("merchantName"));
        answer.add("dealId", bill.get("dealId"));
        answer.addProperty("amount", rupees(amount));
        answer.addProperty("paybleAmount", amount);
        answer.addProperty("enablePromoUI", true);
        answer.addProperty("enableCreditUI", true);
        return answer;
    }

    // ------------------------------------------------------------------------------------ helpers

    private List<JsonObject> cards(String userId) {
        return savedCards.computeIfAbsent(userId, k -> {
            List<JsonObject> cards = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("savedCards")) cards.add(e.getAsJsonObject().deepCopy());
            return cards;
        });
    }

    static String rupees(double amount) {
        return amount == Math.rint(amount) ? String.format(Locale.ROOT, "\u20b9%d", (long) amount)
                : String.format(Locale.ROOT, "\u20b9%.2f", amount);
    }

    private String checksum(String s) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(secret);
            byte[] d = md.digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (int i = 0; i < 12; i++) hex.append(String.format("%02x", d[i]));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
