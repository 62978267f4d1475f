package com.mellatra.nearbuymobile.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.AppDriver;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.databinding.ActivityOrderSummaryBinding;
import com.mellatra.nearbuymobile.databinding.ActivityPromoBinding;
import com.mellatra.nearbuymobile.databinding.ActivityTransactionBinding;
import com.mellatra.nearbuymobile.databinding.OsPromoOffersItemBinding;
import com.mellatra.nearbuymobile.feature.transaction.TransactionActivity;
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.OrderSummaryActivity;
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.PromoActivity;
import com.mellatra.nearbuymobile.model.Currency;
import com.mellatra.nearbuymobile.model.DealOption;
import com.mellatra.nearbuymobile.model.OrderSummaryParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;

/** Order summary, promo codes and a free order's result screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class OrderSummaryTest {

    private final AppDriver driver = new AppDriver();
    private final Checkout checkout = new Checkout(driver);

    @Test
    public void theSummaryShowsTheOrderPricedByTheServer() {
        checkout.signIn("9811111111");

        Activity top = checkout.openOrderSummary("m101", "o1001", 2, 499);

        assertTrue(String.valueOf(top), top instanceof OrderSummaryActivity);
        assertTrue(driver.texts().toString(), driver.texts().containsAll(java.util.Arrays.asList(
                "The Spice Route", "Lunch buffet for 1", "Qty: 2", "You save ₹800")));
        assertEquals("₹998", Checkout.<ActivityOrderSummaryBinding>binding(top).tvPayableAmount.getText().toString());
    }

    @Test
    public void aPromoCodeAppliedOnThePromoScreenLowersThePayable() {
        checkout.signIn("9811111112");
        Activity summary = checkout.openOrderSummary("m101", "o1001", 2, 499);
        Activity promo = checkout.openPromoScreen(summary);
        assertTrue(String.valueOf(promo), promo instanceof PromoActivity);

        Activity top = checkout.applyCode(promo, "save20");

        assertTrue(String.valueOf(top), top instanceof OrderSummaryActivity);
        // 20% of 998 is capped at 150.
        assertEquals("₹848", Checkout.<ActivityOrderSummaryBinding>binding(top).tvPayableAmount.getText().toString());
        assertTrue(driver.texts().toString(), driver.texts().contains("-₹150"));
    }

    @Test
    public void aCodeThatDoesNotExistOrDoesNotApplyKeepsThePromoScreenWithTheReason() {
        checkout.signIn("9811111113");
        Activity promo = checkout.openPromoScreen(checkout.openOrderSummary("m101", "o1001", 1, 499));

        Activity top = checkout.applyCode(promo, "NOPE");
        ActivityPromoBinding b = Checkout.binding(promo);
        assertTrue(String.valueOf(top), top instanceof PromoActivity);
        assertEquals(View.VISIBLE, b.tvError.getVisibility());
        assertEquals("The promo code NOPE is not valid", b.tvError.getText().toString());

        checkout.applyCode(promo, "FLAT100");
        assertEquals("Add ₹501 more to use the promo code FLAT100", b.tvError.getText().toString());
    }

    @Test
    public void aFullyDiscountedOrderIsPlacedAndTheResultScreenTakesAnEmailForTheVouchers() {
        checkout.signIn("9811111114");
        Activity summary = checkout.applyCode(checkout.openPromoScreen(checkout.openOrderSummary("m101", "o1001", 1, 499)), "SPICEFREE");
        assertEquals("₹0", Checkout.<ActivityOrderSummaryBinding>binding(summary).tvPayableAmount.getText().toString());

        driver.tap(Checkout.<ActivityOrderSummaryBinding>binding(summary).cvCtaBuyNow);
        Activity top = driver.runUntilIdle();

        assertTrue(String.valueOf(top), top instanceof TransactionActivity);
        assertTrue(driver.texts().toString(), driver.texts().contains(top.getString(R.string.transactionSuccessTitle)));
        ActivityTransactionBinding result = Checkout.binding(top);
        result.emailInput.setText("not-an-email");
        driver.tap(result.emailSubmitBtn);
        assertEquals(View.VISIBLE, result.emailErrorText.getVisibility());

        result.emailInput.setText("asha@example.com");
        driver.tap(result.emailSubmitBtn);
        driver.runUntilIdle();
        assertEquals(View.VISIBLE, result.emailCaptureSuccessMsg.getVisibility());
    }
}
