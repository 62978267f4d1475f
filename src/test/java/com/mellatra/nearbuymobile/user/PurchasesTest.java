package com.mellatra.nearbuymobile.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.AppDriver;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.activity.MyOrderVoucherActivity;
import com.mellatra.nearbuymobile.activity.MyOrdersActivity;
import com.mellatra.nearbuymobile.activity.RateAppDialogsActivity;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.databinding.ActivityOrderSummaryBinding;
import com.mellatra.nearbuymobile.databinding.ActivityPromoBinding;
import com.mellatra.nearbuymobile.databinding.OsPromoOffersItemBinding;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.feature.discovery.MyPurchasesActivity;
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.OrderSummaryActivity;
import com.mellatra.nearbuymobile.feature.user.voucher.VoucherActivity;
import com.mellatra.nearbuymobile.model.Currency;
import com.mellatra.nearbuymobile.model.DealOption;
import com.mellatra.nearbuymobile.model.OrderSummaryParams;
import com.mellatra.nearbuymobile.model.Voucher;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** My purchases: the kinds of purchases, the orders of one kind, and a voucher's detail and redemption. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class PurchasesTest {

    private final AppDriver driver = new AppDriver();

    /** The app is closed after each test, so no screen of it stays subscribed to the app's event bus. */
    @After
    public void closeApp() {
        driver.closeAll();
    }

    @Test
    public void purchasesListsTheKindsAndATappedKindOpensItsOrdersFromTheServer() {
        // The bottom bar's purchases tab opens the screen with an explicit intent.
        Activity purchases = driver.signInThrough(new Intent(RuntimeEnvironment.getApplication(), MyPurchasesActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), "9700000021");
        assertTrue(String.valueOf(purchases), purchases instanceof MyPurchasesActivity);
        assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of(
                "Deals & vouchers", "Movie tickets", "Table reservations")));

        driver.tap(driver.viewWithText("Deals & vouchers"));
        Activity orders = driver.runUntilIdle();

        assertTrue(String.valueOf(orders), orders instanceof MyOrdersActivity);
        // On the emulated 2G network the app offers the orders saved on the phone; the user
        // declines, and the orders are loaded from the server.
        driver.tap(driver.viewWithText("No"));
        driver.runUntilIdle();
        assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of("Active", "Past",
                StaticStringPrefHelper.getInstance().getMyOrdersScreen().noActiveVouchersTitle)));
    }

    private static Intent purchases() {
        return new Intent(RuntimeEnvironment.getApplication(), MyPurchasesActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /** Buys one lunch buffet with the promo code that leaves nothing to pay, so no payment gateway is needed. */
    private void buyWithNothingToPay() {
        DealOption option = new DealOption();
        option.id = "o1001";
        option.quantity = 1;
        option.price = new Currency();
        option.price.amount = 499.0;
        OrderSummaryParams params = new OrderSummaryParams();
        params.selectedDealOptions = new ArrayList<>(List.of(option));
        params.merchantId = "m101";
        params.dealPrice = "499";
        params.paymentType = "PREPAID";
        params.enablePromoUI = true;
        Activity summary = driver.launch(new Intent(RuntimeEnvironment.getApplication(), OrderSummaryActivity.class)
                .putExtra("orderSummaryParams", params).putExtra("deeplinkParams", new HashMap<String, String>())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        RecyclerView rows = AppDriver.<ActivityOrderSummaryBinding>binding(summary).rvPrepaidView;
        for (int i = 0; i < rows.getChildCount(); i++) {
            ViewDataBinding row = DataBindingUtil.getBinding(rows.getChildAt(i));
            if (row instanceof OsPromoOffersItemBinding) driver.tap(((OsPromoOffersItemBinding) row).rlViewRoot);
        }
        ActivityPromoBinding promo = AppDriver.binding(driver.runUntilIdle());
        driver.type(promo.etEnterPromo, "SPICEFREE");
        driver.tap(promo.cvPromoApplyCTA);
        driver.tap(AppDriver.<ActivityOrderSummaryBinding>binding(driver.runUntilIdle()).cvCtaBuyNow);
        driver.runUntilIdle();
        driver.closeAll();
    }

    /** A user buys a lunch buffet, then opens its voucher from the active tab of deals & vouchers. */
    private Activity openTheBoughtVoucher(String phoneNumber) {
        driver.signInThrough(purchases(), phoneNumber);
        buyWithNothingToPay();
        driver.launch(purchases());
        driver.tap(driver.viewWithText("Deals & vouchers"));
        driver.runUntilIdle();
        driver.tap(driver.viewWithText("No"));
        driver.runUntilIdle();
        assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of("Lunch buffet for 1", "The Spice Route")));

        driver.tap(driver.viewWithText("Lunch buffet for 1"));
        Activity voucher = driver.runUntilIdle();
        assertTrue(String.valueOf(voucher), voucher instanceof MyOrderVoucherActivity);
        return voucher;
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void aBoughtOfferIsShownInMyPurchasesWithinTheScreen() {
        driver.signInThrough(purchases(), "9700000027");
        buyWithNothingToPay();
        driver.launch(purchases());
        driver.tap(driver.viewWithText("Deals & vouchers"));
        driver.runUntilIdle();
        driver.tap(driver.viewWithText("No"));
        Activity orders = driver.runUntilIdle();

        // The row is on the screen and has a size: the footer's tabs leave the list its height.
        View row = driver.viewWithText("Lunch buffet for 1");
        int[] at = new int[2];
        row.getLocationInWindow(at);
        int screenHeight = orders.getWindow().getDecorView().getHeight();
        assertTrue(at[1] + " of " + screenHeight, row.getWidth() > 0 && row.getHeight() > 0 && at[1] + row.getHeight() <= screenHeight);
    }

    private void redeem(Activity voucher) {
        driver.tap(driver.viewWithText(voucher.getString(R.string.txt_redeem)));
        driver.tap(driver.viewWithText("Yes"));
        driver.runUntilIdle();
    }

    @Test
    public void aBoughtVoucherIsListedAsActiveAndOnceRedeemedShowsRedeemed() {
        Activity voucher = openTheBoughtVoucher("9700000022");
        redeem(voucher);

        assertNotNull(driver.viewWithText(voucher.getString(R.string.dialog_message_voucher_redeemed)));
        assertEquals(View.VISIBLE, voucher.findViewById(R.id.iv_redeemed_stamp).getVisibility());
        assertTrue(driver.texts().toString(), driver.texts().contains("REDEEMED"));
        assertEquals(View.GONE, voucher.findViewById(R.id.rl_footer_voucher).getVisibility());
    }

    @Test
    public void aRedeemedVoucherShowsTheDayOfItsRedemptionAlsoWhenOpenedAgain() {
        Activity voucher = openTheBoughtVoucher("9700000026");
        redeem(voucher);
        String today = new java.text.SimpleDateFormat("dd MMM yyyy", java.util.Locale.ENGLISH).format(new java.util.Date());
        assertEquals(today, ((TextView) voucher.findViewById(R.id.tv_voucher_status_date)).getText().toString());

        // Opened again from its link (as in the voucher e-mail), the date is the one the server keeps.
        String code = ((Voucher) voucher.getIntent().getParcelableExtra("voucher")).voucherCode;
        Activity again = driver.launch(driver.viewIntent("mellatra://myOrderVoucher?voucherCode=" + code));
        assertEquals(today, ((TextView) again.findViewById(R.id.tv_voucher_status_date)).getText().toString());
    }

    @Test
    public void aRedeemedVoucherWhoseVisitIsStillAheadShowsItsBarcode() {
        driver.signInFromLauncher("9700000028");
        // The voucher as the list of deals & vouchers hands it to its screen: redeemed, for a visit tomorrow.
        Voucher listed = new Voucher();
        listed.voucherCode = "NB900001";
        listed.voucherStatus = "Redeemed";
        listed.vertical = "local";
        listed.dateOfVisit = System.currentTimeMillis() / 1000 + 24 * 3600;
        Activity voucher = driver.launch(new Intent(RuntimeEnvironment.getApplication(), MyOrderVoucherActivity.class)
                .putExtra("voucher", listed).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

        assertEquals(View.VISIBLE, voucher.findViewById(R.id.rl_voucher_barcode).getVisibility());
    }

    @Test
    public void aVoucherRedeemedOnAnotherScreenIsNotRedeemedAgain() {
        Activity first = openTheBoughtVoucher("9700000023");
        // The same voucher opened again from a link (as in the voucher e-mail), and redeemed there.
        String code = ((Voucher) first.getIntent().getParcelableExtra("voucher")).voucherCode;
        Activity second = driver.launch(driver.viewIntent("mellatra://myOrderVoucher?voucherCode=" + code));
        assertTrue(String.valueOf(second), second instanceof MyOrderVoucherActivity && second != first);
        redeem(second);
        second.finish();
        assertEquals(first, driver.runUntilIdle());

        // The first screen still offers to redeem; the server refuses and the user is told why.
        redeem(first);
        assertNotNull(driver.viewWithText("This voucher has already been redeemed"));
        assertEquals(View.GONE, first.findViewById(R.id.iv_redeemed_stamp).getVisibility());
    }

    @Test
    public void theReceiptLinkOfABillShowsWhatTheUserOwesOnItAndOncePaidItsPayment() {
        // A guest opens a receipt link: they sign in first, and a bill they never started to pay has no receipt.
        driver.signInThrough(driver.viewIntent("mellatra://voucher?orderId=PB1002"), "9700000024");
        assertEquals("We couldn't find this receipt", ShadowToast.getTextOfLatestToast());

        // The user enters the amount of the bill and goes on to pay it.
        Activity bill = driver.launch(driver.viewIntent("mellatra://enterPostPaidAmount?orderId=PB1002&productListName=bills"));
        driver.type(bill.findViewById(R.id.amountBox), "1200");
        driver.idle();
        driver.tap(bill.findViewById(R.id.cv_cta));
        driver.runUntilIdle();

        Activity receipt = driver.launch(driver.viewIntent("mellatra://voucher?orderId=PB1002"));
        assertTrue(String.valueOf(receipt), receipt instanceof VoucherActivity);
        assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of(
                "Bill receipt", "Spice Route", "Bill amount", "\u20b91200", "Amount due", "Payment pending")));

        // Once paid, the receipt opens with its payment section and the time it was paid.
        backend.PaidOrders.markPaid(AppDriver.backend(), "PB1002");
        Activity paid = driver.launch(driver.viewIntent("mellatra://voucher?orderId=PB1002"));
        assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of(
                "Paid successfully", "for your bill at Spice Route", "Amount paid", "Paid")));
        String today = new java.text.SimpleDateFormat("dd MMM yyyy, ", java.util.Locale.ENGLISH).format(new java.util.Date());
        assertTrue(((TextView) paid.findViewById(R.id.timeText)).getText().toString().startsWith(today));
    }

    @Test
    public void afterARedemptionTheUserIsAskedToRateTheAppAndSureOpensTheStore() {
        redeem(openTheBoughtVoucher("9700000025"));
        driver.tap(driver.viewWithText("Ok"));
        Activity rate = driver.runUntilIdle();

        assertTrue(String.valueOf(rate), rate instanceof RateAppDialogsActivity);
        assertNotNull(driver.viewWithText(rate.getString(R.string.rate_on_playstore)));
        driver.tap(driver.viewWithText(rate.getString(R.string.ok_sure)));
        driver.runUntilIdle();
        assertEquals("market://details?id=com.mellatra.nearbuymobile", String.valueOf(driver.startedOutside().getData()));
        assertTrue(PreferenceKeeper.isAppRated());
    }

    @Test
    public void aPaidMovieTicketIsListedAmongThePurchasesAndOpensTheTicket() {
        // The user buys a seat of tomorrow's afternoon show of a movie.
        driver.signInFromLauncher("9700000047");
        driver.launch(driver.viewIntent("mellatra://movies"));
        driver.tap(driver.viewWithText("The Long Monsoon"));
        Activity detail = driver.runUntilIdle();
        driver.tap(((RecyclerView) detail.findViewById(R.id.rvDates)).getChildAt(1).findViewById(R.id.llDateSelection));
        driver.runUntilIdle();
        driver.tap(driver.viewWithText("14:15"));
        Activity seats = driver.runUntilIdle();
        driver.tap(((RecyclerView) seats.findViewById(R.id.rvSeatLayout)).getChildAt(0));
        driver.tap(seats.findViewById(R.id.seatLayoutFooter));
        driver.tap(driver.runUntilIdle().findViewById(R.id.cvCtaBuyNow));
        String orderId = ((com.mellatra.nearbuymobile.feature.transaction.payment.TransactionScreenBundle) driver.runUntilIdle()
                .getIntent().getParcelableExtra("transactionScreenBundle")).orderId;
        // No payment completes through the stand-in's gateway: the test marks the order paid.
        backend.PaidOrders.markPaid(AppDriver.backend(), orderId);
        driver.closeAll();

        driver.launch(purchases());
        driver.tap(driver.viewWithText("Movie tickets"));
        driver.runUntilIdle();
        if (driver.viewWithText("No") != null) driver.tap(driver.viewWithText("No"));
        driver.runUntilIdle();
        assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of("The Long Monsoon", "Seats A1")));

        driver.tap(driver.viewWithText("The Long Monsoon"));
        Activity ticket = driver.runUntilIdle();
        assertTrue(String.valueOf(ticket), ticket instanceof com.mellatra.nearbuymobile.feature.movieBooking.MovieVoucherDetailActivity);
        assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of("The Long Monsoon", "1 ticket", "Seats A1")));
        // below the ticket: the order and what was paid
        for (int i = 0; i < 10 && driver.viewWithText("Amount paid") == null; i++) {
            ((RecyclerView) ticket.findViewById(R.id.movieVoucherSections)).scrollBy(0, 200);
            driver.idle();
        }
        assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of(orderId, "Amount paid", "\u20b9450")));
    }
}
