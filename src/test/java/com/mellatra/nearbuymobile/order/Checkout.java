package com.mellatra.nearbuymobile.order;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.AppDriver;
import com.mellatra.nearbuymobile.databinding.ActivityOrderSummaryBinding;
import com.mellatra.nearbuymobile.databinding.ActivityPromoBinding;
import com.mellatra.nearbuymobile.databinding.OsPromoOffersItemBinding;
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.OrderSummaryActivity;
import com.mellatra.nearbuymobile.model.Currency;
import com.mellatra.nearbuymobile.model.DealOption;
import com.mellatra.nearbuymobile.model.OrderSummaryParams;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;

/** The user's steps through the order summary and the promo screen, for the tests of this package. */
final class Checkout {

    private final AppDriver driver;

    Checkout(AppDriver driver) {
        this.driver = driver;
    }

    /** The binding of the activity's screen: the first bound view from the top of its window. */
    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T binding(Activity activity) {
        java.util.List<android.view.View> queue = new ArrayList<>();
        queue.add(activity.getWindow().getDecorView());
        for (int i = 0; i < queue.size(); i++) {
            ViewDataBinding b = DataBindingUtil.getBinding(queue.get(i));
            if (b != null) return (T) b;
            if (queue.get(i) instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) queue.get(i);
                for (int c = 0; c < group.getChildCount(); c++) queue.add(group.getChildAt(c));
            }
        }
        return null;
    }

    static final String BOOKING_LINK = "mellatra://booking?merchantId=m101&dealId=d501";

    /**
     * Signs in where a signed-out user is asked to: the booking link opens the login screen first
     * and comes back to the booking screen once the user is in.
     */
    Activity signInFromBookingLink(String phoneNumber) {
        driver.launch(driver.viewIntent(BOOKING_LINK));
        return driver.signIn(phoneNumber);
    }

    /** Signs in on the booking screen's login, then closes the app, as a user who comes back later. */
    void signIn(String phoneNumber) {
        signInFromBookingLink(phoneNumber);
        driver.closeAll();
    }

    /** What the offer page sends on "buy" for one offer of the stand-in's catalog. */
    Activity openOrderSummary(String merchantId, String offerId, int quantity, double price) {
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
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderSummaryActivity.class)
                .putExtra("orderSummaryParams", params)
                .putExtra("deeplinkParams", new HashMap<String, String>())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return driver.launch(intent);
    }

    /** Taps the promo row of the summary, which opens the promo screen. */
    Activity openPromoScreen(Activity summary) {
        RecyclerView list = Checkout.<ActivityOrderSummaryBinding>binding(summary).rvPrepaidView;
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewDataBinding row = DataBindingUtil.getBinding(list.getChildAt(i));
            if (row instanceof OsPromoOffersItemBinding) driver.tap(((OsPromoOffersItemBinding) row).rlViewRoot);
        }
        return driver.runUntilIdle();
    }

    Activity applyCode(Activity promoScreen, String code) {
        ActivityPromoBinding promo = binding(promoScreen);
        promo.etEnterPromo.setText(code);
        driver.tap(promo.cvPromoApplyCTA);
        return driver.runUntilIdle();
    }

    /** Buys one offer with a promo code that leaves nothing to pay; returns the result screen. */
    Activity buyFreeWithCode(String merchantId, String offerId, double price, String code) {
        Activity summary = applyCode(openPromoScreen(openOrderSummary(merchantId, offerId, 1, price)), code);
        driver.tap(Checkout.<ActivityOrderSummaryBinding>binding(summary).cvCtaBuyNow);
        return driver.runUntilIdle();
    }
}
