/*
 * Checks that a voucher bought through Checkout can be cancelled once, through the
 * voucherCancellation deep link with its order id. Checkout shares this test's driver, and
 * closeApp closes every activity after each test. A second open of the same link must be refused
 * with a toast.
 */
package com.mellatra.nearbuymobile.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.mellatra.nearbuymobile.AppDriver;
import com.mellatra.nearbuymobile.databinding.ActivityBookingCancellationBinding;
import com.mellatra.nearbuymobile.feature.transaction.bookingflow.BookingCancellationActivity;
import com.mellatra.nearbuymobile.feature.transaction.payment.TransactionScreenBundle;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Cancelling what the user bought, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class BookingCancellationTest {

    private final AppDriver driver = new AppDriver();
    /**
     * Shares the driver, so Checkout's taps and launches act on the same app state.
     */
    private final Checkout checkout = new Checkout(driver);

    @After
    public void closeApp() {
        driver.closeAll();
    }

    @Test
    public void aBoughtVoucherIsCancelledOnceWithTheChosenReason() {
        checkout.signIn("9822222221");
        // A promo code that leaves nothing to pay lets the purchase finish without a payment step;
        // the result screen's intent carries the order id.
        Activity result = checkout.buyFreeWithCode("m101", "o1001", 499, "SPICEFREE");
        String orderId = ((TransactionScreenBundle) result.getIntent().getParcelableExtra("transactionScreenBundle")).orderId;
        String link = "mellatra://voucherCancellation?orderId=" + orderId;

        Activity top = driver.launch(driver.viewIntent(link));
        assertTrue(String.valueOf(top), top instanceof BookingCancellationActivity);
        assertTrue(driver.texts().toString(), driver.texts().contains("My plans changed"));
        ActivityBookingCancellationBinding b = AppDriver.binding(top);
        // The cancel button stays disabled until a reason is chosen.
        assertFalse(b.primaryCTA.isEnabled());

        checkout.chooseReason(b, "My plans changed");
        driver.tap(b.primaryCTA);
        top = driver.runUntilIdle();

        assertFalse(String.valueOf(top), top instanceof BookingCancellationActivity);
        assertEquals("Your cancellation request has been placed. The refund reaches you in 5 to 7 working days",
                ShadowToast.getTextOfLatestToast());

        // The same link opened again must not show the cancellation screen.
        top = driver.launch(driver.viewIntent(link));
        assertFalse(String.valueOf(top), top instanceof BookingCancellationActivity);
        assertEquals("This voucher can't be cancelled any more", ShadowToast.getTextOfLatestToast());
    }
}
