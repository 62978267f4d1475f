/*
 * Covers the rewards flows under Robolectric: a merchant's QR code is fed straight into the
 * scanner's result handler, and the tests then follow the reward screen, the rating prompt, the
 * points list, sending cashback and paying a bill. Each test signs in through AppDriver with a
 * phone number of its own, so the points earned in one test are not carried into another. The
 * helpers openScanner and scan must be called in that order, since scan reads the scanner's view.
 * enterAndContinue and enterBill take the send-cashback and bill screens through their inputs, and
 * each helper ends with runUntilIdle so that the next assertion sees the activity left on top.
 */
package com.mellatra.nearbuymobile.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.mellatra.nearbuymobile.AppDriver;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.merchantlist.CoachMarkActivity;
import com.mellatra.nearbuymobile.feature.nbloyalty.GiftBoxActivity;
import com.mellatra.nearbuymobile.feature.nbloyalty.NbLoyaltyInformationActivity;
import com.mellatra.nearbuymobile.feature.nbloyalty.RewardBillPaymentActivity;
import com.mellatra.nearbuymobile.feature.nbloyalty.RewardDetailActivity;
import com.mellatra.nearbuymobile.feature.nbloyalty.RewardGiftSuccessActivity;
import com.mellatra.nearbuymobile.feature.nbloyalty.RewardSendCashBackActivity;
import com.mellatra.nearbuymobile.feature.nbloyalty.RewardTokenInfoActivity;
import com.mellatra.nearbuymobile.feature.nbloyalty.RewardTokenInfoViewModel;
import com.mellatra.nearbuymobile.feature.nbloyalty.RewardsListingActivity;
import com.mellatra.nearbuymobile.feature.qRScanning.QRScanActivity;
import com.mellatra.nearbuymobile.feature.transaction.payment.InitPaymentResponse;
import com.mellatra.nearbuymobile.feature.user.voucher.VoucherActivity;
import com.mellatra.nearbuymobile.modules.payment.PaymentActivity;
import com.mellatra.nearbuymobile.modules.rating_module.RatingMerchantActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

/** Rewards: scanning a merchant's QR code, its reward screen, the user's reward points list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class RewardsTest {

    /**
     * A new driver for every test method, since JUnit creates a fresh instance of the class for
     * each test.
     */
    private final AppDriver driver = new AppDriver();

    /** Opens the scanner as the bottom bar's scan tab does, with the camera allowed (and a speaker for its beep). */
    private Activity openScanner() {
        // Granted before the launch, so the scanner finds the camera allowed when it checks at
        // start-up.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Gives every media source a 200 ms length and no preparation delay, so the player behind
        // the beep can prepare with no real file.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        // NEW_TASK is needed because the intent is started from the application context and not
        // from an activity.
        return driver.launch(new Intent(RuntimeEnvironment.getApplication(), QRScanActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Hands the scanner a decoded code the way its decoder thread does (the camera is a device). */
    private Activity scan(Activity scanner, String code) throws Exception {
        // The inner BarcodeView owns the handler that receives decode results; the decorated view
        // only wraps it.
        BarcodeView view = ((DecoratedBarcodeView) scanner.findViewById(R.id.barcodeScannerView)).getBarcodeView();
        // resultHandler is private, so reflection is the only way to reach it and post a result as
        // the decoder thread would.
        Field handler = BarcodeView.class.getDeclaredField("resultHandler");
        handler.setAccessible(true);
        // Only the text and the QR_CODE format are filled in; the raw bytes, the result points and
        // the source data are left null.
        BarcodeResult result = new BarcodeResult(new Result(code, null, null, BarcodeFormat.QR_CODE), null);
        // sendToTarget only queues the message, so nothing happens until the main looper runs.
        Message.obtain((Handler) handler.get(view), com.google.zxing.client.android.R.id.zxing_decode_succeeded, result)
                .sendToTarget();
        // Draining the looper delivers the message and lets any screen it starts reach the top,
        // which is then returned.
        return driver.runUntilIdle();
    }

    /** Opens the user's rewards list; the first time, a coach mark covers it and the user dismisses it with back. */
    private Activity openRewardsList() {
        Activity top = driver.launch(driver.viewIntent("mellatra://rewardsListing"));
        if (top instanceof CoachMarkActivity) {
            // Back dismisses the coach mark; the listing underneath is what the next step returns.
            top.onBackPressed();
            top = driver.runUntilIdle();
        }
        return top;
    }

    @Test
    public void scanningAMerchantsCodeOpensItsRewardsWithTheJoiningPoints() throws Exception {
        driver.signInFromLauncher("9811100011");

        Activity top = scan(openScanner(), "NBQR-301-CP");

        assertTrue(String.valueOf(top), top instanceof NbLoyaltyInformationActivity);
        assertTrue(driver.texts().toString(), driver.texts().contains("Your rewards at Cafe Aroma"));
        assertTrue(driver.texts().toString(), driver.texts().contains("50 points"));
        assertTrue(driver.texts().toString(), driver.texts().contains("Pay bill"));
    }

    @Test
    public void aCodeOfNoMerchantKeepsTheScannerScanningWithTheServersMessage() throws Exception {
        driver.signInFromLauncher("9811100022");
        Activity scanner = openScanner();
        // openScanner granted the camera, so the permission prompt must not be showing.
        assertFalse(driver.texts().toString(), driver.texts().contains("Allow camera access"));

        // A URL that is not a merchant code; the server's refusal comes back as a toast.
        Activity top = scan(scanner, "https://example.org/menu");

        assertTrue(String.valueOf(top), top instanceof QRScanActivity);
        assertEquals("This QR code is not from a MellaTra merchant", ShadowToast.getTextOfLatestToast());
        // The camera view is still showing, which means the scanner kept scanning and did not
        // switch to an error screen.
        assertTrue(scanner.findViewById(R.id.barcodeScannerView).isShown());
        // the scanner takes the next code
        top = scan(scanner, "NBQR-301-CP");
        // The same scanner instance accepts a valid code after the refusal.
        assertTrue(String.valueOf(top), top instanceof NbLoyaltyInformationActivity);
    }

    @Test
    public void aRewardCardOpensItsTermsWithThePointsStillToGo() throws Exception {
        driver.signInFromLauncher("9811100019");
        scan(openScanner(), "NBQR-301-CP");
        // The card's reward costs 200 points and a newly joined user holds 50, so 200 − 50 = 150
        // to go.
        assertTrue(driver.texts().toString(), driver.texts().contains("150 points to go"));

        driver.tap(driver.viewWithText("Free cappuccino"));
        driver.runUntilIdle();

        // The terms open as a dialog over the rewards screen, not as a new activity, so the dialog
        // shadow is checked.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The subtitle joins the merchant name with the reward's cost in points.
        assertEquals("At Cafe Aroma, for 200 points", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_sub_title)).getText().toString());
        assertTrue(driver.viewWithText("One cappuccino with any bill at Cafe Aroma") != null);
    }

    @Test
    public void aRatingWithAReviewFromTheRewardsScreenIsThankedAndNotAskedAgain() throws Exception {
        driver.signInFromLauncher("9811100020");
        Activity rewards = scan(openScanner(), "NBQR-302-BW");
        assertTrue(driver.texts().toString(), driver.texts().contains("Rate your visit to Green Leaf Spa"));

        // the stars the user touches, as the bar reports them
        RatingBar bar = rewards.findViewById(R.id.rating_Bar);
        // The bar's listener is called directly with fromUser true, just as a touch would; the 4
        // stars show up again in the thank-you toast.
        bar.getOnRatingBarChangeListener().onRatingChanged(bar, 4f, true);
        Activity rating = driver.runUntilIdle();
        assertTrue(String.valueOf(rating), rating instanceof RatingMerchantActivity);
        driver.type(rating.findViewById(R.id.reviewCommentTextBox), "Calm place, good hands");
        driver.tap(rating.findViewById(R.id.ratingSubmitBtn));

        // Once the review is submitted the rating screen closes, and the same rewards activity
        // instance is back on top.
        assertEquals(rewards, driver.runUntilIdle());
        assertEquals("Thanks for rating Green Leaf Spa 4 stars", ShadowToast.getTextOfLatestToast());
        // Every screen is closed first, so the prompt's absence comes from a reload and not from
        // the old screen's state.
        driver.closeAll();
        // Opening the merchant's rewards link again shows the rating was kept after the screens
        // that took it were closed.
        driver.launch(driver.viewIntent("mellatra://nbRewards?merchantId=302"));
        assertTrue(driver.texts().toString(), driver.texts().contains("Your rewards at Green Leaf Spa"));
        assertTrue(driver.texts().toString(), !driver.texts().contains("Rate your visit to Green Leaf Spa"));
    }

    @Test
    public void aGuestOpeningARewardTokenSignsInAndThenItsRewardsAreLoaded() {
        // The guest opens the link, is sent to sign in, and ends up back on the token screen it
        // asked for.
        Activity top = driver.signInThrough(driver.viewIntent("mellatra://rewardTokenInfo?merchantId=301"), "9811100021");

        assertTrue(String.valueOf(top), top instanceof RewardTokenInfoActivity);
        // A provider scoped to the same activity hands back the ViewModel that activity already
        // holds, so the loaded token info can be read.
        RewardTokenInfoViewModel model = new ViewModelProvider((RewardTokenInfoActivity) top).get(RewardTokenInfoViewModel.class);
        assertEquals("Cafe Aroma", model.getTokenInfo().getValue().getScreenTitle());
    }

    @Test
    public void theRewardsListShowsThePointsEarnedAtEachMerchant() throws Exception {
        driver.signInFromLauncher("9811100012");
        // The scan enrols this user at the spa, which gives the points the list is expected to
        // show.
        scan(openScanner(), "NBQR-302-BW");
        // Closed so the listing is opened from a clean stack, with its coach mark if that appears.
        driver.closeAll();

        Activity top = openRewardsList();

        assertTrue(String.valueOf(top), top instanceof RewardsListingActivity);
        assertTrue(driver.texts().toString(), driver.texts().contains("Green Leaf Spa"));
        // 100 is the spa's joining points, just as 50 is the cafe's.
        assertTrue(driver.texts().toString(), driver.texts().contains("100"));
    }

    @Test
    public void aRewardRowOpensTheCashbackAvailableAtThatMerchant() throws Exception {
        driver.signInFromLauncher("9811100014");
        scan(openScanner(), "NBQR-301-CP");
        driver.closeAll();
        Activity listing = openRewardsList();
        ViewGroup rows = listing.findViewById(R.id.rv_listing);
        // The last laid-out row is tapped; this test expects it to be the merchant that was just
        // scanned.
        View row = rows.getChildAt(rows.getChildCount() - 1);

        driver.tap(row.findViewById(R.id.flPrimary));
        Activity top = driver.runUntilIdle();

        assertTrue(String.valueOf(top), top instanceof RewardDetailActivity);
        assertTrue(driver.texts().toString(), driver.texts().contains("Cafe Aroma, Connaught Place"));
        // The cashback on offer equals the 50 joining points at that merchant, shown in rupees.
        assertTrue(driver.texts().toString(), driver.texts().contains("₹50.0"));
    }

    @Test
    public void aRewardLinkWithoutItsMerchantClosesTheRewardScreen() {
        driver.signInFromLauncher("9811100024");

        // The link carries no merchantId, so the screen has no merchant to load and is expected to
        // close.
        Activity top = driver.launch(driver.viewIntent("mellatra://rewardDetail"));

        assertFalse(String.valueOf(top), top instanceof RewardDetailActivity);
    }

    /** Types into the send-cashback screen's field and taps its button. */
    private Activity enterAndContinue(Activity screen, String value) {
        driver.type(screen.findViewById(R.id.amountText), value);
        // ll_cta_root is the screen's continue button, which acts on whatever the field holds.
        driver.tap(screen.findViewById(R.id.ll_cta_root));
        return driver.runUntilIdle();
    }

    @Test
    public void cashbackSentToAFriendIsConfirmedAndThanksTheSenderWithAGift() throws Exception {
        driver.signInFromLauncher("9811100015");
        scan(openScanner(), "NBQR-302-BW");
        driver.closeAll();
        // screenName=nbGiftRewards opens the step that asks for the friend, so the field first
        // takes a phone number.
        Activity whom = driver.launch(driver.viewIntent("mellatra://nbGiftRewards?merchantId=302&merchantName=Green%20Leaf%20Spa&screenName=nbGiftRewards"));
        assertTrue(String.valueOf(whom), whom instanceof RewardSendCashBackActivity);

        // The friend's number goes into the same field; continuing leads to the amount step.
        Activity howMuch = enterAndContinue(whom, "9811100016");
        // The spa's 100 joining points, now offered as ₹100 of cashback to send.
        assertTrue(driver.texts().toString(), driver.texts().contains("Available cashback ₹100"));
        // 40 stays within the ₹100 available, so the send goes through to the success screen.
        Activity top = enterAndContinue(howMuch, "40");

        assertTrue(String.valueOf(top), top instanceof RewardGiftSuccessActivity);
        assertTrue(driver.texts().toString(), driver.texts().contains("₹40"));

        // the sender's thank-you gift opens in the gift box with its code
        driver.tap(top.findViewById(R.id.tv_open_gift_cta));
        Activity box = driver.runUntilIdle();
        assertTrue(String.valueOf(box), box instanceof GiftBoxActivity);
        assertTrue(driver.texts().toString(), driver.texts().contains("At Green Leaf Spa"));
        // Only the code's prefix is checked, because the rest of the code is not fixed by this
        // test.
        assertTrue(driver.texts().toString(), driver.texts().stream().anyMatch(t -> t.startsWith("USE CODE: NB-G")));
    }

    @Test
    public void moreCashbackThanAvailableIsRefusedOnTheScreen() throws Exception {
        driver.signInFromLauncher("9811100017");
        scan(openScanner(), "NBQR-301-CP");
        driver.closeAll();
        // screenName=nbEnterRewards together with phoneNumber goes straight to the amount step and
        // skips the question of whom to send to.
        Activity howMuch = driver.launch(driver.viewIntent(
                "mellatra://nbGiftRewards?merchantId=301&merchantName=Cafe%20Aroma&screenName=nbEnterRewards&phoneNumber=9811100018"));

        // 75 is more than the 50 points this user holds at the cafe.
        Activity top = enterAndContinue(howMuch, "75");

        assertTrue(String.valueOf(top), top instanceof RewardSendCashBackActivity);
        // The screen stays where it was and reports the refusal as a toast rather than moving on.
        assertEquals("Invalid amount", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMerchantWithoutARewardProgramShowsTheErrorView() {
        driver.signInFromLauncher("9811100013");

        // No reward program answers for this merchant, yet the screen stays open and shows its
        // error view in place of closing.
        Activity top = driver.launch(driver.viewIntent("mellatra://nbRewards?merchantId=999"));

        assertTrue(String.valueOf(top), top instanceof NbLoyaltyInformationActivity);
        assertTrue(driver.texts().toString(), driver.texts().contains("No rewards here yet"));
    }

    /** Scans the merchant's code, taps the rewards screen's "Pay bill" and types the amount on the bill. */
    private Activity enterBill(String phone, String amount) throws Exception {
        driver.signInFromLauncher(phone);
        scan(openScanner(), "NBQR-301-CP");
        // Pay bill sits on the rewards screen that the scan opened.
        driver.tap(driver.viewWithText("Pay bill"));
        Activity bill = driver.runUntilIdle();
        assertTrue(String.valueOf(bill), bill instanceof RewardBillPaymentActivity);
        driver.type(bill.findViewById(R.id.amountText), amount);
        // Lets the screen work out its summary again after the amount is typed, before the caller
        // reads it.
        driver.runUntilIdle();
        return bill;
    }

    @Test
    public void aBillAtTheMerchantTakesTheCashbackOffAndGoesToPayTheRest() throws Exception {
        Activity bill = enterBill("9811100071", "500");

        // the 50 points at the merchant, then the new user's credits (applied unless unticked)
        assertTrue(driver.texts().toString(), driver.texts().contains("- ₹50"));
        // The new user's ₹100 credits come off after the ₹50 of points.
        assertTrue(driver.texts().toString(), driver.texts().contains("- ₹100"));
        // The original ₹500, then 500 − 50 − 100 = ₹350 left to pay.
        assertTrue(driver.texts().toString(), driver.texts().contains("Pay ₹500 ₹350"));
        // 10% of the ₹350 that is actually paid.
        assertTrue(driver.texts().toString(), driver.texts().contains("₹35 Cashback"));
        driver.tap(bill.findViewById(R.id.tv_pay));
        Activity payment = driver.runUntilIdle();

        assertTrue(String.valueOf(payment), payment instanceof PaymentActivity);
        // The payment screen receives the initiated payment as a serializable extra under this
        // key.
        InitPaymentResponse response = (InitPaymentResponse) payment.getIntent().getSerializableExtra("intPaymentBundle");
        // The amount passed on to payment is the remainder after points and credits, not the bill
        // itself.
        assertEquals(350.0, response.paymentResponse.paymentInitiationData.payable, 0);
        assertTrue(driver.texts().toString(), driver.texts().contains("Select payment method"));
    }

    @Test
    public void aBillPaidWithTheCashbackAndCreditsShowsItsReceipt() throws Exception {
        // ₹150: the 50 points and the new user's ₹100 credits pay all of it
        driver.tap(enterBill("9811100073", "150").findViewById(R.id.tv_pay));
        // With nothing left to pay, the tap goes straight to a receipt and skips the payment
        // screen.
        Activity receipt = driver.runUntilIdle();

        assertTrue(String.valueOf(receipt), receipt instanceof VoucherActivity);
        // The receipt splits the ₹150 into the ₹50 discount from points and the ₹100 of credits.
        assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of(
                "Paid successfully", "₹150", "for your bill at Cafe Aroma", "Discount", "₹50", "Credits used", "₹100")));
    }

    @Test
    public void aBillOfNothingLeavesPayOff() throws Exception {
        // A bill of 0 leaves nothing to pay.
        Activity bill = enterBill("9811100072", "0");

        // The button stays off and its label is a plain "Pay" with no amounts, while the screen
        // still shows the cashback offer.
        assertFalse(bill.findViewById(R.id.tv_pay).isEnabled());
        assertTrue(driver.texts().toString(), driver.texts().contains("Pay"));
        assertTrue(driver.texts().toString(), driver.texts().contains("Earn 10% cashback"));
    }
}
