package com.mellatra.nearbuymobile.order;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.AppDriver;
import com.mellatra.nearbuymobile.databinding.ActivityBookingCancellationBinding;
import com.mellatra.nearbuymobile.databinding.ActivityOrderSummaryBinding;
import com.mellatra.nearbuymobile.databinding.ActivityPromoBinding;
import com.mellatra.nearbuymobile.databinding.OsCreditsInfoItemBinding;
import com.mellatra.nearbuymobile.databinding.OsPromoOffersItemBinding;
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.OrderSummaryActivity;
import com.mellatra.nearbuymobile.model.Currency;
import com.mellatra.nearbuymobile.model.DealOption;
import com.mellatra.nearbuymobile.model.OrderSummaryParams;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;

/** The user's steps through the order summary and the promo screen, for the tests that go through them. */
public final class Checkout {

    private final AppDriver driver;

    public Checkout(AppDriver driver) {
        this.driver = driver;
    }

    static final String BOOKING_LINK = "mellatra://booking?merchantId=m101&dealId=d501";

    /**
     * Signs in where a signed-out user is asked to: the booking link opens the login screen first
     * and comes back to the booking screen once the user is in.
     */
    Activity signInFromBookingLink(String phoneNumber) {
        return driver.signInThrough(driver.viewIntent(BOOKING_LINK), phoneNumber);
    }

    /** Signs in on the booking screen's login, then closes the app, as a user who comes back later. */
    public void signIn(String phoneNumber) {
        signInFromBookingLink(phoneNumber);
        driver.closeAll();
    }

    /** What the offer page sends on "buy" for one offer of the stand-in's catalog. */
    public Activity openOrderSummary(String merchantId, String offerId, int quantity, double price) {
        return driver.launch(orderSummaryIntent(merchantId, offerId, quantity, price));
    }

    Intent orderSummaryIntent(String merchantId, String offerId, int quantity, double price) {
        DealOption option = new DealOption();
        option.id = offerId;
        option.quantity = quantity;
        option.price = new Currency();
        option.price.amount = price;
        OrderSummaryParams params = new OrderSummaryParams();
        params.selectedDealOptions = new ArrayList<>();
        params.selectedDealOptions.add(option);
        params.merchantId = merchantId;
        params.dealPrice = String.valueOf(price * quantity);
        params.paymentType = "PREPAID";
        params.enablePromoUI = true;
        return new Intent(RuntimeEnvironment.getApplication(), OrderSummaryActivity.class)
                .putExtra("orderSummaryParams", params)
                .putExtra("deeplinkParams", new HashMap<String, String>())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /** Taps the promo row of the summary, which opens the promo screen. */
    public Activity openPromoScreen(Activity summary) {
        RecyclerView list = AppDriver.<ActivityOrderSummaryBinding>binding(summary).rvPrepaidView;
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewDataBinding row = DataBindingUtil.getBinding(list.getChildAt(i));
            if (row instanceof OsPromoOffersItemBinding) driver.tap(((OsPromoOffersItemBinding) row).rlViewRoot);
        }
        return driver.runUntilIdle();
    }

    public Activity applyCode(Activity promoScreen, String code) {
        ActivityPromoBinding promo = AppDriver.binding(promoScreen);
        driver.type(promo.etEnterPromo, code);
        driver.tap(promo.cvPromoApplyCTA);
        return driver.runUntilIdle();
    }

    /** Ticks "use your credits" on the summary's credits row. */
    public void useCredits(Activity summary) {
        RecyclerView list = AppDriver.<ActivityOrderSummaryBinding>binding(summary).rvPrepaidView;
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewDataBinding row = DataBindingUtil.getBinding(list.getChildAt(i));
            if (row instanceof OsCreditsInfoItemBinding) driver.tap(((OsCreditsInfoItemBinding) row).cbCredits);
        }
        driver.runUntilIdle();
    }

    /** Buys one offer with a promo code that leaves nothing to pay; returns the result screen. */
    Activity buyFreeWithCode(String merchantId, String offerId, double price, String code) {
        Activity summary = applyCode(openPromoScreen(openOrderSummary(merchantId, offerId, 1, price)), code);
        driver.tap(AppDriver.<ActivityOrderSummaryBinding>binding(summary).cvCtaBuyNow);
        return driver.runUntilIdle();
    }

    /** Taps the reason chip that shows the text. */
    void chooseReason(ActivityBookingCancellationBinding b, String text) {
        ViewGroup chips = b.multipleReasonSelectionView;
        for (int i = 0; i < chips.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) chips.getChildAt(i);
            for (int j = 0; j < row.getChildCount(); j++) {
                View chip = row.getChildAt(j);
                if (chip instanceof TextView && text.contentEquals(((TextView) chip).getText())) driver.tap(chip);
            }
        }
    }
}
