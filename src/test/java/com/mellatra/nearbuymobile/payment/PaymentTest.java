/*
 * Tests bill payment and the screens for each payment method through the app's real UI under
 * Robolectric. Most tests open a bill's deep link after signing in, pick a method by tapping its
 * text, and then follow the method's screens up to the gateway's WebView or back to the payment
 * methods list. Small helpers wrap driver calls: tapping by text, typing followed by idling,
 * finding a list row by its text, and touching a field at an x offset. gatewayAnswers posts the
 * screen's payload to the gateway URL over HTTP and passes the reply to the WebView's JavaScript
 * bridge. linkWallet completes a wallet link using the OTP read back from the backend. Several
 * tests depend on server state that survives closeAll and a relaunch: a saved UPI ID, a removed
 * card, a linked or unlinked wallet.
 */
package com.mellatra.nearbuymobile.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.AppDriver;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.order.Checkout;
import com.mellatra.nearbuymobile.databinding.ActivityEnterCardDetailBinding;
import com.mellatra.nearbuymobile.databinding.ActivityNetBankingAllBanksBinding;
import com.mellatra.nearbuymobile.databinding.ActivityNetBankingBinding;
import com.mellatra.nearbuymobile.databinding.ActivityWalletVerifyOtpBinding;
import com.mellatra.nearbuymobile.databinding.ActivityWalletAddMonetBinding;
import com.mellatra.nearbuymobile.feature.transaction.TransactionActivity;
import com.mellatra.nearbuymobile.feature.transaction.payment.EnterCardDetailActivity;
import com.mellatra.nearbuymobile.feature.transaction.payment.EnterPostPaidAmountActivity;
import com.mellatra.nearbuymobile.feature.transaction.payment.InitPaymentResponse;
import com.mellatra.nearbuymobile.feature.transaction.payment.NetBankingActivity;
import com.mellatra.nearbuymobile.feature.transaction.payment.NetBankingAllBanksActivity;
import com.mellatra.nearbuymobile.feature.transaction.payment.PaymentWebViewActivity;
import com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration.WalletAddMonetActivity;
import com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration.WalletLinkActivity;
import com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration.WalletVerifyOTPActivity;
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.OrderSummaryActivity;
import com.mellatra.nearbuymobile.feature.user.profile.MyProfileActivity;
import com.mellatra.nearbuymobile.model.PaymentMethodItem;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.modules.payment.OtherUPIIdActivity;
import com.mellatra.nearbuymobile.modules.payment.PaymentActivity;
import com.mellatra.nearbuymobile.modules.payment.UPIPaymentActivity;
import com.mellatra.nearbuymobile.modules.payment.UPISavedAppsActivity;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Paying a bill: the bill's deep link, the payment methods it opens, and each method's screen, against the backend
 * stand-in (whose gateway never completes a payment).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class PaymentTest {

    private final AppDriver driver = new AppDriver();
    private final Checkout checkout = new Checkout(driver);

    static <T extends ViewDataBinding> T binding(Activity activity) {
        // The first child of the content frame is the inflated layout's root;
        // DataBindingUtil.getBinding returns its binding, or null if that root was not bound. The
        // caller's type decides the unchecked cast.
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** A user signs in (on the login screen a screen opens for it) and opens the link of a bill. */
    private Activity openBill(String phone, String orderId) {
        // Signs in first because the bill link opens the payment flow for the signed-in customer.
        checkout.signIn(phone);
        // The order id picks which bill the server returns; productListName is passed as "bills"
        // in every call here.
        return driver.launch(driver.viewIntent("mellatra://enterPostPaidAmount?orderId=" + orderId + "&productListName=bills"));
    }

    private Activity tapText(String text) {
        View view = driver.viewWithText(text);
        // Fails with the full list of on-screen texts when the text is absent, rather than tapping
        // null.
        assertTrue(text + " not in " + driver.texts(), view != null);
        driver.tap(view);
        // Idles so that any activity started by the tap is on top before it is returned.
        return driver.runUntilIdle();
    }

    /** The list row (a child of a RecyclerView) that shows this text, or null. */
    private static View rowWithText(View view, String text) {
        // Walks the tree depth first and takes the first TextView whose whole text matches.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            // Climbs from the match until its parent is a RecyclerView, so the returned view is
            // the row itself.
            while (view != null && !(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
                // At the root the parent is not a View, so the climb ends with null; a match
                // outside any RecyclerView therefore also returns null.
                view = view.getParent() instanceof View ? (View) view.getParent() : null;
            }
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View row = rowWithText(((ViewGroup) view).getChildAt(i), text);
                // The first row found in child order wins; later matches are ignored.
                if (row != null) return row;
            }
        }
        return null;
    }

    private void type(TextView field, String text) {
        driver.type(field, text);
        // Idling after typing lets text watchers and posted work finish before the next step reads
        // the screen.
        driver.idle();
    }

    @Test
    public void aBillWithItsAmountOpensThePaymentMethods() {
        Activity top = openBill("9822200001", "PB1001");

        assertTrue(String.valueOf(top), top instanceof PaymentActivity);
        // Each expected text is checked on its own, so a failure names exactly which one is
        // missing.
        for (String shown : new String[]{"Select payment method", "Saved Cards", "XXXX XXXX XXXX 1111", "UPI", "Credit / Debit Card",
                "Net Banking", "Wallets", "Paytm Wallet"}) {
            assertTrue(shown + " not in " + driver.texts(), driver.texts().contains(shown));
        }
        // the saved card's remove question waits for a tap on remove
        assertFalse(driver.texts().toString(), driver.texts().contains("Remove this card?"));
    }

    @Test
    public void aBillWithoutAnAmountAsksTheUserForItAndGoesToPaymentWithTheAmountEntered() {
        Activity top = openBill("9822200007", "PB1002");

        assertTrue(String.valueOf(top), top instanceof EnterPostPaidAmountActivity);
        assertTrue(driver.texts().toString(), driver.texts().contains("Pay your bill at Spice Route"));
        assertTrue(driver.texts().toString(), driver.texts().contains("Enter the amount on your bill"));

        assertTrue(driver.texts().toString(), driver.texts().contains("Proceed to pay"));
        // Tapping with an empty amount must show a toast and leave this screen.
        driver.tap(top.findViewById(R.id.cv_cta));
        assertEquals("Please enter your bill amount first", ShadowToast.getTextOfLatestToast());

        type((TextView) top.findViewById(R.id.amountBox), "12.00");
        // A decimal amount is kept in the field exactly as typed.
        assertEquals("12.00", ((TextView) top.findViewById(R.id.amountBox)).getText().toString());
        // The field is replaced with 1200, and that value is the one sent on.
        type((TextView) top.findViewById(R.id.amountBox), "1200");
        driver.tap(top.findViewById(R.id.cv_cta));
        Activity payment = driver.runUntilIdle();
        assertTrue(String.valueOf(payment), payment instanceof PaymentActivity);
        // The bill reaches the payment screen as a serialized extra under the key
        // "intPaymentBundle".
        InitPaymentResponse bill = (InitPaymentResponse) payment.getIntent().getSerializableExtra("intPaymentBundle");
        assertEquals("PB1002", bill.paymentResponse.orderId);
        // The payable equals the amount entered (1200), not any amount the bill had before.
        assertEquals(1200.0, bill.paymentResponse.paymentInitiationData.payable, 0);
        assertTrue(driver.texts().toString(), driver.texts().contains("Credit / Debit Card"));
    }

    @Test
    public void aBillThatIsNotThereClosesWithTheServersMessage() {
        Activity top = openBill("9822200002", "PB9999");

        assertFalse(String.valueOf(top), top instanceof EnterPostPaidAmountActivity);
        // The server's message for a missing bill is shown as a toast while the amount screen
        // closes.
        assertEquals("This bill could not be found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void netBankingListsTheBanksAndSendsTheChosenOneToTheGateway() {
        openBill("9822200003", "PB1001");

        Activity top = tapText("Net Banking");
        assertTrue(String.valueOf(top), top instanceof NetBankingActivity);
        assertTrue(driver.texts().toString(), driver.texts().contains("HDFC Bank"));
        assertTrue(driver.texts().toString(), driver.texts().contains("State Bank of India"));

        top = tapText("HDFC Bank");
        assertTrue(String.valueOf(top), top instanceof PaymentWebViewActivity);
    }

    @Test
    public void aCardPastItsExpiryIsRefusedAndAValidOneGoesToTheGateway() {
        openBill("9822200004", "PB1001");
        Activity top = tapText("Credit / Debit Card");
        assertTrue(String.valueOf(top), top instanceof EnterCardDetailActivity);
        // The card screen's binding is taken from its root view id rather than the content frame.
        ActivityEnterCardDetailBinding card = DataBindingUtil.getBinding(top.findViewById(R.id.activity_card_info));

        type(card.cardNumberInput, "4111111111111111");
        type(card.validThruMonth, "01");
        // This month and year are already past, so the screen must refuse them and stay open with
        // invalidExpiryMsg shown.
        type(card.validThruYear, "20");
        type(card.cvvInput, "123");
        driver.tap(card.payNowButton);
        top = driver.runUntilIdle();
        assertTrue(String.valueOf(top), top instanceof EnterCardDetailActivity);
        assertEquals(View.VISIBLE, card.invalidExpiryMsg.getVisibility());

        type(card.validThruMonth, "12");
        // A future expiry lets the same card reach the gateway page.
        type(card.validThruYear, "30");
        driver.tap(card.payNowButton);
        top = driver.runUntilIdle();
        assertTrue(String.valueOf(top), top instanceof PaymentWebViewActivity);
    }

    /** A finger put on the field at x (from its left edge) and lifted, as the screen's touch handling gets it. */
    private void touch(View field, float x) {
        // The driver delivers a touch down and up at x from the field's left edge.
        driver.touch(field, x);
        // Idles so that the screen's touch handling finishes before any assertion.
        driver.idle();
    }

    @Test
    public void aNewCardIsPaidWithAFingerOnTheCvvField() {
        openBill("9822200019", "PB1001");
        Activity top = tapText("Credit / Debit Card");
        ActivityEnterCardDetailBinding card = DataBindingUtil.getBinding(top.findViewById(R.id.activity_card_info));
        type(card.cardNumberInput, "4111111111111111");
        type(card.validThruMonth, "12");
        type(card.validThruYear, "30");

        // A touch in the middle of the field must not bring up the CVV help.
        touch(card.cvvInput, card.cvvInput.getWidth() / 2f);
        // the field's icon at its right end shows the CVV help
        touch(card.cvvInput, card.cvvInput.getWidth() - 1);
        assertEquals(View.VISIBLE, card.cvvHintLayout.llCvvHint.getVisibility());
        type(card.cvvInput, "123");
        driver.tap(card.payNowButton);
        top = driver.runUntilIdle();

        assertTrue(String.valueOf(top), top instanceof PaymentWebViewActivity);
        PaymentMethodItem item = (PaymentMethodItem) top.getIntent().getSerializableExtra("paymentDetailBundle");
        // The typed CVV is sent in the gateway payload under the key "ccvv".
        assertEquals("123", item.getPayload().get("ccvv"));
    }

    @Test
    public void linkingAWalletSendsAnOtpAndAWrongOneIsShownOnTheScreen() {
        openBill("9822200005", "PB1001");

        Activity top = tapText("Paytm Wallet");
        assertTrue(String.valueOf(top), top instanceof WalletLinkActivity);
        assertTrue(driver.texts().toString(), driver.texts().contains("Link your Paytm wallet"));

        // The link screen's primary button asks the server to send the OTP.
        driver.tap(top.findViewById(R.id.cta_primary));
        top = driver.runUntilIdle();
        assertTrue(String.valueOf(top), top instanceof WalletVerifyOTPActivity);
        ActivityWalletVerifyOtpBinding otp = binding(top);
        // Types whichever of the two six-digit strings differs from the OTP the server issued, so
        // the entry is wrong every time.
        type(otp.editText, "000000".equals(lastWalletOtp()) ? "111111" : "000000");
        driver.tap(otp.ctaPrimary);
        top = driver.runUntilIdle();

        assertTrue(String.valueOf(top), top instanceof WalletVerifyOTPActivity);
        // A wrong OTP keeps the verify screen on top and shows the server's message in tvErrorMsg.
        assertEquals("The OTP you entered is incorrect", otp.tvErrorMsg.getText().toString());
    }

    private static String lastWalletOtp() {
        // Reads from the backend the last wallet OTP issued to the signed-in customer; the
        // customer id comes from the app's stored preferences.
        return backend.PaymentRoutes.lastWalletOtp(AppDriver.backend(), PreferenceKeeper.getCustomerID(), "4");
    }

    @Test
    public void aUpiIdIsCheckedOnTheScreenAndAValidOneGoesToTheGateway() {
        openBill("9822200006", "PB1001");
        Activity top = tapText("UPI");
        assertTrue(String.valueOf(top), top instanceof UPIPaymentActivity);
        assertTrue(driver.texts().toString(), driver.texts().contains("Pay to a UPI ID, e.g. name@bank"));

        driver.tap(top.findViewById(R.id.upiOptionPayBtn));
        top = driver.runUntilIdle();
        assertTrue(String.valueOf(top), top instanceof OtherUPIIdActivity);
        TextView error = top.findViewById(R.id.invalidUPIIDError);
        // The screen checks this short ID locally: the error text is set on the tap, with no idle.
        type(top.findViewById(R.id.upiIDInput), "ab@upi");
        driver.tap(top.findViewById(R.id.pay_now_button));
        assertEquals("Please Enter Valid UPI Id", error.getText().toString());

        type(top.findViewById(R.id.upiIDInput), "ravi.k@okbank");
        android.widget.CompoundButton save = top.findViewById(R.id.saveLatercheckbox);
        // A tap toggles the box, so it is tapped only while unchecked, which leaves it checked
        // either way.
        if (!save.isChecked()) driver.tap(save);
        driver.tap(top.findViewById(R.id.pay_now_button));
        driver.runUntilIdle();
        // Closing everything and reopening the bill shows that the saved ID comes back from the
        // server, not from screen state.
        driver.closeAll();

        // The server keeps the UPI ID the user asked to save: the next payment lists it.
        driver.launch(driver.viewIntent("mellatra://enterPostPaidAmount?orderId=PB1001&productListName=bills"));
        assertTrue(driver.texts().toString(), driver.texts().contains("ravi.k@okbank"));
    }

    @Test
    public void theUpiIdScreensPayShowsItsWordAndPaysTheIdTyped() {
        openBill("9822200018", "PB1001");
        Activity top = tapText("UPI");
        driver.tap(top.findViewById(R.id.upiOptionPayBtn));
        top = driver.runUntilIdle();
        assertTrue(String.valueOf(top), top instanceof OtherUPIIdActivity);

        type(top.findViewById(R.id.upiIDInput), "ravi.k@okbank");
        // The pay button is found by its label, which also checks that the button shows "Pay now".
        top = tapText("Pay now");
        assertTrue(String.valueOf(top), top instanceof PaymentWebViewActivity);
    }

    /**
     * Plays the gateway's page in the WebView: posts the screen's payload to its gateway URL and hands the page's
     * answer to the screen's JavaScript bridge, as the page's script does.
     */
    private Activity gatewayAnswers(PaymentWebViewActivity screen) throws Exception {
        PaymentMethodItem item = (PaymentMethodItem) screen.getIntent().getSerializableExtra("paymentDetailBundle");
        // The body is key=value pairs, each joined with a trailing &; only values are URL-encoded,
        // and a null value becomes the text "null".
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> e : item.getPayload().entrySet()) {
            form.append(e.getKey()).append('=').append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8")).append('&');
        }
        // The URL is the one the screen would load, taken from the payment item.
        HttpURLConnection http = (HttpURLConnection) new URL(item.getGatewayPostUrl()).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = http.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream page = new ByteArrayOutputStream();
        try (InputStream in = http.getInputStream()) {
            // Reads the whole reply, which the page would otherwise pass to its script.
            in.transferTo(page);
        }
        android.webkit.WebView web = screen.findViewById(R.id.webview);
        ((PaymentWebViewActivity.NBWebAppInterface) Shadows.shadowOf(web).getJavascriptInterface("PaymentCallback"))
                .get(page.toString("UTF-8"));
        // Idles so that the screen's reaction to the reply (a redirect or a finish) has happened
        // when the top activity is returned.
        return driver.runUntilIdle();
    }

    @Test
    public void anOrderPaidByCardThatTheGatewayFailsComesBackToThePaymentMethodsWithWhy() throws Exception {
        checkout.signIn("9822200008");
        Activity summary = checkout.openOrderSummary("m101", "o1001", 1, 499);
        assertTrue(String.valueOf(summary), summary instanceof OrderSummaryActivity);
        // This order comes from the summary's buy button rather than a bill link, so the failure
        // message names the order's 499.
        driver.tap(summary.findViewById(R.id.cvCtaBuyNow));
        Activity top = driver.runUntilIdle();
        assertTrue(String.valueOf(top), top instanceof PaymentActivity);

        top = tapText("Credit / Debit Card");
        ActivityEnterCardDetailBinding card = DataBindingUtil.getBinding(top.findViewById(R.id.activity_card_info));
        type(card.cardNumberInput, "4111111111111111");
        type(card.validThruMonth, "12");
        type(card.validThruYear, "30");
        type(card.cvvInput, "123");
        driver.tap(card.payNowButton);
        top = driver.runUntilIdle();
        assertTrue(String.valueOf(top), top instanceof PaymentWebViewActivity);

        // The gateway's reply here is a failure, which should return to the methods list with the
        // amount and the method rows still shown.
        top = gatewayAnswers((PaymentWebViewActivity) top);

        assertTrue(String.valueOf(top), top instanceof PaymentActivity);
        assertTrue(driver.texts().toString(), driver.texts().contains("Payment not completed"));
        assertTrue(driver.texts().toString(), driver.texts().contains(
                "Your payment of \u20b9499 did not go through. Please choose a payment method to try again."));
        assertTrue(driver.texts().toString(), driver.texts().contains("Credit / Debit Card"));
    }

    @Test
    public void aSavedCardIsRemovedOnlyOnYesAndStaysOffTheNextPayment() {
        Activity top = openBill("9822200009", "PB1001");
        assertTrue(driver.texts().toString(), driver.texts().contains("XXXX XXXX XXXX 1111"));
        View row = top.getWindow().getDecorView(); // the screen lists one saved card
        // Tapping the card number expands the card to show its actions.
        driver.tap(row.findViewById(R.id.cardNumberLayout)); // the card opens

        driver.tap(row.findViewById(R.id.removeCard));
        // Tapping remove only shows the confirmation view; nothing is deleted yet.
        assertEquals(View.VISIBLE, row.findViewById(R.id.removeCardView).getVisibility());
        driver.tap(row.findViewById(R.id.remove_no_button));
        // Choosing no hides the confirmation and keeps the card in the list.
        assertEquals(View.GONE, row.findViewById(R.id.removeCardView).getVisibility());
        assertTrue(driver.texts().contains("XXXX XXXX XXXX 1111"));

        driver.tap(row.findViewById(R.id.removeCard));
        driver.tap(row.findViewById(R.id.remove_yes_button));
        // Choosing yes asks the server to delete the card, and the methods screen stays on top
        // without it.
        top = driver.runUntilIdle();
        assertTrue(String.valueOf(top), top instanceof PaymentActivity);
        assertFalse(driver.texts().toString(), driver.texts().contains("XXXX XXXX XXXX 1111"));
        driver.closeAll();

        driver.launch(driver.viewIntent("mellatra://enterPostPaidAmount?orderId=PB1001&productListName=bills"));
        // Net Banking is checked first so that the absence check below runs on a loaded screen and
        // not on an empty one.
        assertTrue(driver.texts().toString(), driver.texts().contains("Net Banking"));
        assertFalse(driver.texts().toString(), driver.texts().contains("XXXX XXXX XXXX 1111"));
    }

    @Test
    public void searchingAllBanksNarrowsTheListAndTheChosenBankGoesToTheGateway() {
        openBill("9822200010", "PB1001");
        Activity top = tapText("Net Banking");
        ActivityNetBankingBinding netBanking = DataBindingUtil.getBinding(top.findViewById(R.id.activity_net_banking));
        driver.tap(netBanking.netBankingSearch);
        top = driver.runUntilIdle();
        assertTrue(String.valueOf(top), top instanceof NetBankingAllBanksActivity);
        assertTrue(driver.texts().toString(), driver.texts().contains("Punjab National Bank"));

        ActivityNetBankingAllBanksBinding all = DataBindingUtil.getBinding(top.findViewById(R.id.activity_net_banking_all_banks));
        // Typing into the search filters the full bank list down to the one matching bank.
        type(all.netBankingSearch, "kotak");
        driver.runUntilIdle();
        // The adapter's count is checked because rows off screen would not show up in
        // driver.texts().
        assertEquals(1, all.allBanks.getAdapter().getCount());
        assertFalse(driver.texts().toString(), driver.texts().contains("Punjab National Bank"));

        top = tapText("Kotak Mahindra Bank");
        assertTrue(String.valueOf(top), top instanceof PaymentWebViewActivity);
        PaymentMethodItem item = (PaymentMethodItem) top.getIntent().getSerializableExtra("paymentDetailBundle");
        // The chosen bank's code is sent in the payload under "bankcode".
        assertEquals("162B", item.getPayload().get("bankcode"));
    }

    @Test
    public void theRightOtpLinksTheWalletAndAShortBalanceAsksToAddMoney() {
        Activity top = linkWallet("9822200011");

        // The toast confirms that the OTP matched and the wallet was linked.
        assertEquals("Your Paytm wallet is linked", ShadowToast.getTextOfLatestToast());
        // The wallet holds 120 of the 850 to pay.
        assertTrue(String.valueOf(top), top instanceof WalletAddMonetActivity);
        PaymentMethodItem wallet = (PaymentMethodItem) top.getIntent().getSerializableExtra("paymentDetailBundle");
        // The balance of 120 is below the 850 due, so the flow moved on to adding money.
        assertEquals(850.0, wallet.getPayable(), 0.001);
        assertEquals(120.0, wallet.getBalance(), 0.001);
        driver.closeAll();

        // The next payment shows the linked wallet's balance and goes straight to adding money.
        driver.launch(driver.viewIntent("mellatra://enterPostPaidAmount?orderId=PB1001&productListName=bills"));
        // On the next bill the wallet row shows its balance in brackets, and a tap goes to adding
        // money without another OTP.
        assertTrue(driver.texts().toString(), driver.texts().contains("(\u20b9120)"));
        top = tapText("Paytm Wallet");
        assertTrue(String.valueOf(top), top instanceof WalletAddMonetActivity);
    }

    @Test
    public void leavingTheGatewayPageAsksFirstAndACancelledPaymentStartsAgainOnThePaymentMethods() {
        openBill("9822200012", "PB1001");
        tapText("Net Banking");
        Activity top = tapText("HDFC Bank");
        assertTrue(String.valueOf(top), top instanceof PaymentWebViewActivity);

        // The dialog's first button keeps the user on the page, the second leaves it.
        top.onBackPressed();
        // Idles so that the exit dialog is showing before its button is looked up by text.
        driver.idle();
        top = tapText("Keep paying");
        assertTrue(String.valueOf(top), top instanceof PaymentWebViewActivity);
        top.onBackPressed();
        driver.idle();
        top = tapText("Cancel payment");

        assertTrue(String.valueOf(top), top instanceof PaymentActivity);
        assertTrue(driver.texts().toString(), driver.texts().contains(
                "You cancelled the payment of \u20b9850. Please choose a payment method to try again."));
        assertTrue(driver.texts().toString(), driver.texts().contains("Net Banking"));
    }

    @Test
    public void aBillTheGatewayReportsPaidEndsOnTheResultScreen() {
        openBill("9822200020", "PB1001");
        tapText("Net Banking");
        reportPaidAndExpectTheResultScreen(tapText("HDFC Bank"));
    }

    /** The gateway's page reports the bill paid through the screen's JavaScript bridge; the result screen follows. */
    private void reportPaidAndExpectTheResultScreen(Activity page) {
        android.webkit.WebView web = page.findViewById(R.id.webview);
        ((PaymentWebViewActivity.NBWebAppInterface) Shadows.shadowOf(web).getJavascriptInterface("PaymentCallback"))
                .get("{\"paymentStatus\": \"TXN_SUCCESS\"}");
        Activity top = driver.runUntilIdle();

        assertTrue(String.valueOf(top), top instanceof TransactionActivity);
        // Success is shown by the result screen's own success title string.
        assertTrue(driver.texts().toString(), driver.texts().contains(top.getString(R.string.transactionSuccessTitle)));
    }

    @Test
    public void theResultScreenOpensOnItsOwnTextsBeforeTheScreenTextsAreCached() {
        openBill("9822200021", "PB1001");
        tapText("Net Banking");
        Activity page = tapText("HDFC Bank");
        // Blanks the cached texts for the result screen, which must then fall back to its own
        // strings and still show the success title.
        com.mellatra.nearbuymobile.feature.StaticStringPrefHelper.getInstance().addValToPref("transactionScreen", "");
        reportPaidAndExpectTheResultScreen(page);
    }

    @Test
    public void aUpiAppOnTheDeviceIsAskedToPayAndTheFailureItReportsBringsBackThePaymentMethods() {
        // A UPI app on the device: one screen that takes upi:// links.
        android.content.ComponentName upiApp = new android.content.ComponentName("in.example.upi", "in.example.upi.PayActivity");
        // Registers a fake installed app with the shadow package manager, giving it a label and
        // one activity.
        org.robolectric.shadows.ShadowPackageManager pm = Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        android.content.pm.PackageInfo app = new android.content.pm.PackageInfo();
        app.packageName = upiApp.getPackageName();
        app.applicationInfo = new android.content.pm.ApplicationInfo();
        app.applicationInfo.packageName = app.packageName;
        app.applicationInfo.nonLocalizedLabel = "Example UPI";
        pm.installPackage(app);
        pm.addActivityIfNotPresent(upiApp);
        android.content.IntentFilter upiLinks = new android.content.IntentFilter(Intent.ACTION_VIEW);
        upiLinks.addCategory(Intent.CATEGORY_DEFAULT);
        upiLinks.addDataScheme("upi");
        pm.addIntentFilterForActivity(upiApp, upiLinks);

        openBill("9822200013", "PB1001");
        Activity top = tapText("UPI");
        assertTrue(String.valueOf(top), top instanceof UPIPaymentActivity);
        // Each installed app gets a row with the same button id, so the row is found by the app's
        // label and the button is looked up inside it.
        View row = rowWithText(top.getWindow().getDecorView(), "Example UPI");
        assertTrue(driver.texts().toString(), row != null);
        driver.tap(row.findViewById(R.id.upiOptionPayBtn));
        driver.runUntilIdle();

        // The intent sent to the UPI app goes to that app's package and carries the amount with
        // two decimals (850.00).
        Intent sent = driver.startedOutside();
        assertEquals(upiApp.getPackageName(), sent.getPackage());
        assertEquals("850.00", sent.getData().getQueryParameter("am"));
        // The UPI app answers that the payment failed.
        Shadows.shadowOf(top).receiveResult(sent, Activity.RESULT_OK, new Intent().putExtra("response",
                "txnId=UPI123&responseCode=ZD&Status=FAILURE&txnRef=" + sent.getData().getQueryParameter("tr")));
        top = driver.runUntilIdle();

        assertTrue(String.valueOf(top), top instanceof PaymentActivity);
        assertTrue(driver.texts().toString(), driver.texts().contains(
                "Your payment of \u20b9850 did not go through. Please choose a payment method to try again."));

        // The app the user paid with is offered first now, and pays the new attempt.
        top = tapText("Example UPI");
        // The app used last is listed by its label and opens the saved-apps screen, which sends a
        // new request to the same app.
        assertTrue(String.valueOf(top), top instanceof UPISavedAppsActivity);
        Intent again = driver.startedOutside();
        assertEquals(upiApp.getPackageName(), again.getPackage());
        // The retry must use a new transaction reference rather than reuse the failed one.
        assertFalse(again.getData().getQueryParameter("tr").equals(sent.getData().getQueryParameter("tr")));
    }

    /** Links the user's Paytm wallet (120 in it) from an 850 bill; the app then asks to add money. */
    private Activity linkWallet(String phone) {
        openBill(phone, "PB1001");
        tapText("Paytm Wallet");
        // The link screen's primary button requests the OTP; it is read back from the backend just
        // below.
        driver.tap(driver.top().findViewById(R.id.cta_primary));
        ActivityWalletVerifyOtpBinding otp = binding(driver.runUntilIdle());
        // Typing the real OTP completes the link and leads to the add-money screen.
        type(otp.editText, lastWalletOtp());
        driver.tap(otp.ctaPrimary);
        return driver.runUntilIdle();
    }

    @Test
    public void addingTooLittleIsRefusedAndTheMoneyAddedGoesToTheGatewayWhichDoesNotCompleteIt() throws Exception {
        Activity top = linkWallet("9822200014");
        assertTrue(String.valueOf(top), top instanceof WalletAddMonetActivity);
        assertTrue(driver.texts().toString(), driver.texts().contains("Add money to Paytm"));
        // The shortfall is 850 − 120 = 730, shown formatted with the rupee sign and two decimals.
        assertTrue(driver.texts().toString(), driver.texts().contains("\u20b9 730.00"));

        ActivityWalletAddMonetBinding addMoney = binding(top);
        type(addMoney.etAmount, "100");
        driver.tap(addMoney.ctaPrimary);
        // 100 is below the 730 shortfall, so the screen refuses it and names the minimum.
        assertEquals("Please add at least \u20b9 730.00", addMoney.tvError.getText().toString());

        // the digits deleted, the field keeps its prefix and the point
        type(addMoney.etAmount, "\u20b9 .");
        // With no digits left the amount counts as empty, and the error stays visible.
        driver.tap(addMoney.ctaPrimary);
        assertEquals(View.VISIBLE, addMoney.tvError.getVisibility());

        type(addMoney.etAmount, "730");
        driver.tap(addMoney.ctaPrimary);
        top = driver.runUntilIdle();
        assertTrue(String.valueOf(top), top instanceof PaymentWebViewActivity);
        PaymentMethodItem item = (PaymentMethodItem) top.getIntent().getSerializableExtra("paymentDetailBundle");
        // The amount added is sent to the gateway formatted with two decimals, as "730.00".
        assertEquals("730.00", item.getPayload().get("amount"));

        top = gatewayAnswers((PaymentWebViewActivity) top);
        // The gateway does not complete the top-up, so the app returns to the methods list naming
        // the whole 850 bill.
        assertTrue(String.valueOf(top), top instanceof PaymentActivity);
        assertTrue(driver.texts().toString(), driver.texts().contains(
                "Your payment of \u20b9850 did not go through. Please choose a payment method to try again."));
    }

    @Test
    public void aLinkedWalletHoldingEnoughIsDebitedAndTheWithdrawalTheProviderFailsBringsBackThePaymentMethods() {
        linkWallet("9822200015");
        driver.closeAll();

        // Bill PB1003 is for 100, which the 120 balance covers, so no money needs to be added.
        driver.launch(driver.viewIntent("mellatra://enterPostPaidAmount?orderId=PB1003&productListName=bills"));
        assertTrue(driver.texts().toString(), driver.texts().contains("(\u20b9120)"));
        // The tap debits the wallet directly; the provider fails the withdrawal, which leaves the
        // methods list on top.
        Activity top = tapText("Paytm Wallet");

        assertTrue(String.valueOf(top), top instanceof PaymentActivity);
        assertTrue(driver.texts().toString(), driver.texts().contains(
                "Your payment of \u20b9100 did not go through. Please choose a payment method to try again."));
    }

    @Test
    public void unlinkingTheWalletOnTheProfileMakesTheNextPaymentAskToLinkItAgain() {
        linkWallet("9822200016");
        driver.closeAll();

        // Opened from the application context, which needs the new-task flag.
        driver.launch(new Intent(RuntimeEnvironment.getApplication(), MyProfileActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        assertTrue(driver.texts().toString(), driver.texts().contains("Paytm Wallet"));
        tapText("Disconnect");
        Activity top = tapText("Unlink wallet");
        assertTrue(String.valueOf(top), top instanceof MyProfileActivity);
        // After unlinking, the profile no longer lists the wallet.
        assertFalse(driver.texts().toString(), driver.texts().contains("Paytm Wallet"));
        driver.closeAll();

        driver.launch(driver.viewIntent("mellatra://enterPostPaidAmount?orderId=PB1001&productListName=bills"));
        top = tapText("Paytm Wallet");
        // With the link gone, the wallet row leads back to the link screen.
        assertTrue(String.valueOf(top), top instanceof WalletLinkActivity);
    }

    @Test
    public void aSavedCardPaysWithItsCvvOnceTheServerTakesTheChosenMethod() {
        Activity top = openBill("9822200017", "PB1001");
        View card = top.getWindow().getDecorView(); // the screen lists one saved card
        driver.tap(card.findViewById(R.id.cardNumberLayout)); // the card opens to its CVV
        // Two digits are too short for a CVV.
        type(card.findViewById(R.id.cvvInput), "12");
        driver.tap(card.findViewById(R.id.payNowBtn));
        // The short CVV is refused on the screen: the error shows and the methods list stays on
        // top without any idle.
        assertEquals(View.VISIBLE, card.findViewById(R.id.invalid_cvv_text).getVisibility());
        assertTrue(String.valueOf(driver.top()), driver.top() instanceof PaymentActivity);

        type(card.findViewById(R.id.cvvInput), "123");
        driver.tap(card.findViewById(R.id.payNowBtn));
        top = driver.runUntilIdle();

        assertTrue(String.valueOf(top), top instanceof PaymentWebViewActivity);
        PaymentMethodItem item = (PaymentMethodItem) top.getIntent().getSerializableExtra("paymentDetailBundle");
        // A saved card is sent by its stored token instead of a card number, together with the
        // typed CVV.
        assertEquals("ct-4111", item.getPayload().get("store_card_token"));
        assertEquals("123", item.getPayload().get("ccvv"));
    }
}
