/*
 * Drives the order flow through the app's real screens under Robolectric, using an AppDriver for
 * taps, typing and idling and a Checkout helper that signs a user in and opens the order summary
 * for a merchant, deal option, quantity and unit price. Each test starts from a summary or an
 * offer-page deep link, may apply a promo code or credits, taps buy, and then checks which
 * activity is on top and what texts or bound views it shows. Every test signs in with its own
 * phone number, and prices, discounts, credits and error messages all come back from the server
 * the driver talks to. The one case-sensitive spot is the server's credit balance, which one test
 * reads again on a later order by the same user. closeApp tears the driver down after each test.
 */
package com.mellatra.nearbuymobile.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.mellatra.nearbuymobile.AppDriver;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.databinding.ActivityOfferResponseBinding;
import com.mellatra.nearbuymobile.databinding.ActivityOrderSummaryBinding;
import com.mellatra.nearbuymobile.databinding.ActivityPromoBinding;
import com.mellatra.nearbuymobile.databinding.ActivityTransactionBinding;
import com.mellatra.nearbuymobile.databinding.ItemUdOpDealBookTryBinding;
import com.mellatra.nearbuymobile.databinding.OsPromoOffersItemBinding;
import com.mellatra.nearbuymobile.feature.PrepaidThankYouActivity;
import com.mellatra.nearbuymobile.feature.transaction.TransactionActivity;
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.BookingDetailsActivity;
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.OrderSummaryActivity;
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.PromoActivity;
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.UserInfoResponse;
import com.mellatra.nearbuymobile.feature.transaction.payment.PaymentRedirectionManager;
import com.mellatra.nearbuymobile.feature.transaction.payment.TransactionScreenBundle;
import com.mellatra.nearbuymobile.model.Currency;
import com.mellatra.nearbuymobile.model.DealOption;
import com.mellatra.nearbuymobile.model.OrderSummaryParams;
import com.mellatra.nearbuymobile.modules.payment.PaymentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;

/** Order summary, promo codes and a free order's result screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class OrderSummaryTest {

    /**
     * One driver per test instance; JUnit builds a new instance for every test method, so no
     * screens carry over.
     */
    private final AppDriver driver = new AppDriver();
    private final Checkout checkout = new Checkout(driver);

    @After
    public void closeApp() {
        // Closes every activity the driver opened so that the next test starts without a back
        // stack.
        driver.closeAll();
    }

    @Test
    public void theSummaryShowsTheOrderPricedByTheServer() {
        checkout.signIn("9811111111");

        // Two units at 499 each make the 998 payable that is checked below; the savings line is
        // the server's own figure.
        Activity top = checkout.openOrderSummary("m101", "o1001", 2, 499);

        assertTrue(String.valueOf(top), top instanceof OrderSummaryActivity);
        assertTrue(driver.texts().toString(), driver.texts().containsAll(java.util.Arrays.asList(
                "The Spice Route", "Lunch buffet for 1", "Qty: 2", "You save ₹800")));
        // The payable is read from the summary's bound view rather than from driver.texts(),
        // because several texts on the screen can contain amounts.
        assertEquals("₹998", AppDriver.<ActivityOrderSummaryBinding>binding(top).tvPayableAmount.getText().toString());
    }

    @Test
    public void theSummaryListsTheBankOffersTheServerHasForTheDeal() {
        checkout.signIn("9811111120");

        checkout.openOrderSummary("m101", "o1001", 1, 499);

        assertTrue(driver.texts().toString(), driver.texts().containsAll(java.util.Arrays.asList(
                "10% cashback with HDFC Bank cards", "Up to ₹100 on orders above ₹500", "₹50 off with UPI")));
    }

    @Test
    public void aPromoCodeAppliedOnThePromoScreenLowersThePayable() {
        checkout.signIn("9811111112");
        Activity summary = checkout.openOrderSummary("m101", "o1001", 2, 499);
        Activity promo = checkout.openPromoScreen(summary);
        assertTrue(String.valueOf(promo), promo instanceof PromoActivity);

        // applyCode types the code on the promo screen and returns whatever activity ends up on
        // top after idling.
        Activity top = checkout.applyCode(promo, "save20");

        assertTrue(String.valueOf(top), top instanceof OrderSummaryActivity);
        // 20% of 998 is capped at 150.
        assertEquals("₹848", AppDriver.<ActivityOrderSummaryBinding>binding(top).tvPayableAmount.getText().toString());
        // The discount line shows the capped amount with a minus sign, which confirms that the cap
        // was applied and not the full 20%.
        assertTrue(driver.texts().toString(), driver.texts().contains("-₹150"));
    }

    @Test
    public void aCodeThatDoesNotExistOrDoesNotApplyKeepsThePromoScreenWithTheReason() {
        checkout.signIn("9811111113");
        Activity promo = checkout.openPromoScreen(checkout.openOrderSummary("m101", "o1001", 1, 499));

        // An unknown code leaves the promo screen on top and shows the server's reason in tvError.
        Activity top = checkout.applyCode(promo, "NOPE");
        ActivityPromoBinding b = AppDriver.binding(promo);
        assertTrue(String.valueOf(top), top instanceof PromoActivity);
        assertEquals(View.VISIBLE, b.tvError.getVisibility());
        assertEquals("The promo code NOPE is not valid", b.tvError.getText().toString());

        checkout.applyCode(promo, "FLAT100");
        // On a single 499 order the message asks for 501 more, which means this code needs a
        // subtotal of 1000.
        assertEquals("Add ₹501 more to use the promo code FLAT100", b.tvError.getText().toString());
    }

    @Test
    public void aFullyDiscountedOrderIsPlacedAndTheResultScreenTakesAnEmailForTheVouchers() {
        checkout.signIn("9811111114");
        Activity summary = checkout.applyCode(checkout.openPromoScreen(checkout.openOrderSummary("m101", "o1001", 1, 499)), "SPICEFREE");
        // The code covers the whole price, so the payable is zero and buying should skip the
        // payment screen.
        assertEquals("₹0", AppDriver.<ActivityOrderSummaryBinding>binding(summary).tvPayableAmount.getText().toString());

        driver.tap(AppDriver.<ActivityOrderSummaryBinding>binding(summary).cvCtaBuyNow);
        Activity top = driver.runUntilIdle();

        assertTrue(String.valueOf(top), top instanceof TransactionActivity);
        assertTrue(driver.texts().toString(), driver.texts().contains(top.getString(R.string.transactionSuccessTitle)));
        ActivityTransactionBinding result = AppDriver.binding(top);
        // A malformed email must be refused on the screen itself: the error view becomes visible
        // without any idle.
        driver.type(result.emailInput, "not-an-email");
        driver.tap(result.emailSubmitBtn);
        assertEquals(View.VISIBLE, result.emailErrorText.getVisibility());

        driver.type(result.emailInput, "asha@example.com");
        driver.tap(result.emailSubmitBtn);
        // A valid address is sent to the server, so the driver idles before the success message is
        // checked.
        driver.runUntilIdle();
        assertEquals(View.VISIBLE, result.emailCaptureSuccessMsg.getVisibility());
    }

    @Test
    public void twoOptionsFromTheOfferPageFreeWithAPromoEndOnTheTransactionScreen() {
        checkout.signIn("9811111131");
        driver.launch(driver.viewIntent("mellatra://offerPage/m101/offering/LOCAL?categoryId=FNB"));
        Activity op = driver.chooseCity("Delhi NCR");
        for (String option : new String[] {"Lunch buffet for 1", "Dinner buffet for 2"}) {
            // findBinding climbs from the option's title view to the nearest data-bound root,
            // which is the option's row; the loop taps that row's CTA once for each of the two
            // options.
            driver.tap(DataBindingUtil.<ItemUdOpDealBookTryBinding>findBinding(AppDriver.textView(op.getWindow().getDecorView(), option)).llCTA);
        }
        // The footer buy button sends every option picked above to the summary.
        driver.tap(AppDriver.<ActivityOfferResponseBinding>binding(op).cvFooterBuy);
        Activity summary = checkout.applyCode(checkout.openPromoScreen(driver.runUntilIdle()), "SPICEFREE");
        driver.tap(AppDriver.<ActivityOrderSummaryBinding>binding(summary).cvCtaBuyNow);
        Activity top = driver.runUntilIdle();

        assertTrue(String.valueOf(top), top instanceof TransactionActivity);
        assertTrue(driver.texts().toString(), driver.texts().contains(top.getString(R.string.transactionSuccessTitle)));
    }

    @Test
    public void aNewUserBuysTheSpasMassageFromItsOfferPageUpToThePayment() {
        checkout.signIn("9811111133");
        driver.launch(driver.viewIntent("mellatra://offerPage/103/offering/LOCAL?categoryId=SPA"));
        Activity op = driver.chooseCity("Delhi NCR");
        driver.tap(DataBindingUtil.<ItemUdOpDealBookTryBinding>findBinding(AppDriver.textView(op.getWindow().getDecorView(), "60 min Balinese massage")).llCTA);
        driver.tap(AppDriver.<ActivityOfferResponseBinding>binding(op).cvFooterBuy);
        Activity summary = driver.runUntilIdle();

        assertTrue(String.valueOf(summary), summary instanceof OrderSummaryActivity);
        assertTrue(driver.texts().toString(), driver.texts().containsAll(java.util.Arrays.asList(
                "Lotus Day Spa", "60 min Balinese massage", "Qty: 1", "You save ₹1301")));
        // The payable uses a grouping separator (₹1,199), and with the ₹1301 saving the server's
        // list price works out to 2500.
        assertEquals("₹1,199", AppDriver.<ActivityOrderSummaryBinding>binding(summary).tvPayableAmount.getText().toString());
        driver.tap(AppDriver.<ActivityOrderSummaryBinding>binding(summary).cvCtaBuyNow);
        Activity payment = driver.runUntilIdle();

        assertTrue(String.valueOf(payment), payment instanceof PaymentActivity);
        // The bundle carries the payable as a number, compared here with a delta of 0.
        assertEquals(1199, payment.getIntent().<TransactionScreenBundle>getParcelableExtra("transactionScreenBundle").payablePrice, 0);
    }

    @Test
    public void creditsAppliedOnTheSummaryPayForTheOrderWithoutTheGateway() {
        checkout.signIn("9811111118");
        // A 100 balance against an 89 order covers the whole order.
        Activity summary = checkout.openOrderSummary("m101", "o1003", 1, 89);
        assertTrue(driver.texts().toString(), driver.texts().containsAll(java.util.Arrays.asList("Use your credits", "₹100 available")));

        checkout.useCredits(summary);
        assertEquals("₹0", AppDriver.<ActivityOrderSummaryBinding>binding(summary).tvPayableAmount.getText().toString());
        driver.tap(AppDriver.<ActivityOrderSummaryBinding>binding(summary).cvCtaBuyNow);
        Activity top = driver.runUntilIdle();

        assertTrue(String.valueOf(top), top instanceof TransactionActivity);
        assertTrue(driver.texts().toString(), driver.texts().contains(top.getString(R.string.transactionSuccessTitle)));
        // The next order offers what is left of them.
        checkout.openOrderSummary("m101", "o1001", 1, 499);
        // After the first order, 100 − 89 leaves 11 in the balance offered.
        assertTrue(driver.texts().toString(), driver.texts().contains("₹11 available"));
    }

    @Test
    public void creditsAlreadyPutOnAnOrderAreRefusedWhenAskedForAgain() {
        checkout.signIn("9811111119");
        Activity summary = checkout.openOrderSummary("m101", "o1001", 1, 499);
        checkout.useCredits(summary);
        // Here the credits cover 100 of the 499, leaving 399 to pay through the gateway.
        assertEquals("₹399", AppDriver.<ActivityOrderSummaryBinding>binding(summary).tvPayableAmount.getText().toString());
        driver.tap(AppDriver.<ActivityOrderSummaryBinding>binding(summary).cvCtaBuyNow);
        Activity payment = driver.runUntilIdle();
        assertTrue(String.valueOf(payment), payment instanceof PaymentActivity);

        // Back on the summary, the credits (now held by the first order) are asked for again.
        payment.onBackPressed();
        // The back press must return to the same summary instance, not a new one.
        assertTrue(String.valueOf(driver.runUntilIdle()), driver.top() == summary);
        driver.tap(AppDriver.<ActivityOrderSummaryBinding>binding(summary).cvCtaBuyNow);
        driver.runUntilIdle();

        // The second buy asks for credits the first order already holds; the server refuses them,
        // the refusal is shown as a toast, and the summary stays on top.
        assertEquals("You don't have enough credits", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(String.valueOf(driver.top()), driver.top() == summary);
    }

    @Test
    public void theGuestDetailsGivenBeforeTheSummaryOpenFromItOnTheirOwnScreen() {
        checkout.signIn("9811111115");
        Intent intent = checkout.orderSummaryIntent("m101", "o1001", 1, 499);
        // What the guest details screen hands on: the fields it asked for, as the user filled them in.
        ((OrderSummaryParams) intent.getParcelableExtra("orderSummaryParams")).userInfoResponse = new Gson().fromJson(
                "{labelText: 'Guest details', userInfos: [{label: 'Guest name', type: 'TEXT', userTypedValue: 'Asha Rao'},"
                        + " {label: 'Email', type: 'EMAIL', userTypedValue: 'asha@example.com'},"
                        + " {label: 'Phone', type: 'NUMBER', userTypedValue: ''}]}", UserInfoResponse.class);
        // The guest details are set on the intent's params before launch, so the summary starts
        // with them.
        Activity summary = driver.launch(intent);

        driver.tap(AppDriver.<ActivityOrderSummaryBinding>binding(summary).tvBookingDetails);
        Activity top = driver.runUntilIdle();

        assertTrue(String.valueOf(top), top instanceof BookingDetailsActivity);
        assertTrue(driver.texts().toString(), driver.texts().containsAll(java.util.Arrays.asList(
                "Guest name", "Asha Rao", "Email", "asha@example.com")));
        // Phone was given an empty value, so it must not be listed on the booking details screen.
        assertFalse("a field left empty is not listed", driver.texts().contains("Phone"));
    }

    @Test
    public void aPaymentThatFailsForGoodOpensTheOrdersResultMarkedFailed() {
        checkout.signIn("9811111116");
        Activity summary = checkout.openOrderSummary("m101", "o1001", 1, 499);
        driver.tap(AppDriver.<ActivityOrderSummaryBinding>binding(summary).cvCtaBuyNow);
        Activity payment = driver.runUntilIdle();
        assertTrue(String.valueOf(payment), payment instanceof PaymentActivity);

        // The gateway's last word on the payment, failed with no retry left, as the payment screens hand it on.
        TransactionScreenBundle bundle = payment.getIntent().getParcelableExtra("transactionScreenBundle");
        // Feeds the failure status straight to the payment response handling; its next started
        // activity is the result screen.
        PaymentRedirectionManager.parseResponse("TXN_FAILURE", bundle, payment, null, null);
        Intent toResult = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TransactionActivity.class.getName(), toResult.getComponent().getClassName());
        // The result screen is built through its own controller so that its lifecycle can be run
        // and then torn down by hand.
        ActivityController<TransactionActivity> result = Robolectric.buildActivity(TransactionActivity.class, toResult).setup();

        // The result screen starts the next screen during setup and finishes itself, so the next
        // started intent is read before the finishing check.
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(result.get().isFinishing());
        result.pause().stop().destroy();
        // The link carries the order id from the bundle and a FAILURE booking status.
        assertEquals("mellatra://initiatePrePaidPayment/" + bundle.orderId + "?bookingStatus=FAILURE", next.getDataString());
        assertEquals(PrepaidThankYouActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(next, 0).activityInfo.name);

        // The result screen reads the order back: not paid, marked failed by the app's link.
        Activity thanks = driver.launch(next);
        assertTrue(String.valueOf(thanks), thanks instanceof PrepaidThankYouActivity);
        assertTrue(driver.texts().toString(), driver.texts().containsAll(java.util.Arrays.asList("Payment failed",
                "Your payment of ₹499 did not go through, so order " + bundle.orderId + " is not confirmed")));
    }

    @Test
    public void theResultOfAnOrderTheUserDoesNotHaveClosesWithTheServersReason() {
        checkout.signIn("9811111117");

        // Order 123 does not belong to this user, so the server's reason comes back as a toast and
        // no thank-you screen stays on top.
        driver.launch(driver.viewIntent("mellatra://initiatePrePaidPayment/123?bookingStatus=FAILURE"));

        assertEquals("We couldn't find this order", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertFalse(String.valueOf(driver.top()), driver.top() instanceof PrepaidThankYouActivity);
    }
}
