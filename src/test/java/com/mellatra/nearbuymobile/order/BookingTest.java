/*
 * Books a table through the booking deep link and follows it through the status screen, status
 * pushes, cancellation, missed-booking feedback and rating. book is the shared path: it signs in
 * through the booking link, fills the name, guests and slot, and returns the screen shown after
 * booking. push builds a BookingUpdateResponse from JSON and sends it to LocalReceiver, so tests
 * can change the status of the booking on screen. The bindings and first helpers find item rows by
 * their generated binding class, because those rows have no unique ids.
 */
package com.mellatra.nearbuymobile.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.gson.Gson;
import com.mellatra.nearbuymobile.AppDriver;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.databinding.ActivityBookingCancellationBinding;
import com.mellatra.nearbuymobile.databinding.ItemBookOfferMultiGuestBinding;
import com.mellatra.nearbuymobile.databinding.ItemBookOfferUserInfoNewBinding;
import com.mellatra.nearbuymobile.databinding.ItemTimingSlotBinding;
import com.mellatra.nearbuymobile.databinding.LayoutBookOfferBinding;
import com.mellatra.nearbuymobile.databinding.MerRatingEnchamentBinding;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.feature.merchantrating.MerchantRatingActivity;
import com.mellatra.nearbuymobile.feature.smack.BookingUpdateResponse;
import com.mellatra.nearbuymobile.feature.transaction.bookingflow.BookingActivity;
import com.mellatra.nearbuymobile.feature.transaction.bookingflow.BookingCancellationActivity;
import com.mellatra.nearbuymobile.feature.transaction.bookingflow.BookingStatusActivity;
import com.mellatra.nearbuymobile.feature.transaction.bookingflow.LocalReceiver;
import com.mellatra.nearbuymobile.view.WheelView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Booking a table from the booking deep link, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class BookingTest {

    private final AppDriver driver = new AppDriver();

    @After
    public void closeApp() {
        driver.closeAll();
    }

    /** The bindings of the given type in the view tree under root, top to bottom. */
    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> List<T> bindings(View root, Class<T> type, List<T> found) {
        // getBinding gives null for a view that is not a binding root, and isInstance(null) is
        // false, so such views are skipped.
        ViewDataBinding b = DataBindingUtil.getBinding(root);
        if (type.isInstance(b)) found.add((T) b);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) bindings(((ViewGroup) root).getChildAt(i), type, found);
        }
        return found;
    }

    private static <T extends ViewDataBinding> T first(Activity activity, Class<T> type) {
        // get(0) throws when no view of that binding type is in the tree.
        return bindings(activity.getWindow().getDecorView(), type, new ArrayList<>()).get(0);
    }

    private LayoutBookOfferBinding bookingScreen(Activity top) {
        // The booking screen's own binding sits on ll_booking_parent, not on the activity's
        // content root.
        return DataBindingUtil.getBinding(top.findViewById(R.id.ll_booking_parent));
    }

    /** Books a table for Asha and two guests at the third slot, from the booking link; returns the screen after "book". */
    private Activity book(String phoneNumber) {
        // Signing in through the booking link lands back on the booking screen.
        Activity top = new Checkout(driver).signInFromBookingLink(phoneNumber);
        assertTrue(String.valueOf(top), top instanceof BookingActivity);
        assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of("Book a table", "The Spice Route")));

        driver.type(first(top, ItemBookOfferUserInfoNewBinding.class).NBEditText, "Asha");
        // Tapping the guest row opens a wheel dialog; it is the latest dialog shown, so it is the
        // one read back.
        driver.tap(first(top, ItemBookOfferMultiGuestBinding.class).multiGuestMaleLayout);
        Dialog wheel = ShadowDialog.getLatestDialog();
        ((WheelView) wheel.findViewById(R.id.wheel_view_wv)).setSeletion(2);
        driver.tap(wheel.findViewById(R.id.donebtn));
        // Taps the third timing slot (index 2) in layout order.
        driver.tap(bindings(top.getWindow().getDecorView(), ItemTimingSlotBinding.class, new ArrayList<>()).get(2).tvTimingCard);
        driver.tap(bookingScreen(top).cvFooterBuy);
        return driver.runUntilIdle();
    }

    @Test
    public void aTableIsBookedForTheChosenGuestsAndTimeAndItsStatusShows() {
        Activity top = book("9833333331");

        assertTrue(String.valueOf(top), top instanceof BookingStatusActivity);
        assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of("Booking confirmed", "The Spice Route", "2 guests, Asha", "Cancel booking")));
    }

    /** What the push service hands the app's LocalReceiver when a booking's status changes; cta is the status card's button, or null. */
    private void push(Activity context, String bookingId, String status, String title, String cta) {
        // Gson reads leniently, so single quotes and unquoted names parse. cta is pasted in as raw
        // JSON, so a null argument becomes a JSON null.
        BookingUpdateResponse update = new Gson().fromJson("{bookingId: '" + bookingId + "', status: '" + status + "', bookingScreen: {"
                + "bookingId: '" + bookingId + "', status: '" + status + "', gaCdMap: {}, bookingSections: ["
                + "{type: 'BOOKING_STATUS', title: '" + title + "', primaryCtaOne: " + cta + "}]}}", BookingUpdateResponse.class);
        // An explicit intent goes straight to LocalReceiver with the update under "msg", and
        // runUntilIdle lets the broadcast and any screen change finish.
        context.sendBroadcast(new Intent(context, LocalReceiver.class).putExtra("msg", update));
        driver.runUntilIdle();
    }

    @Test
    public void aStatusPushedForTheOpenBookingReplacesItsScreen() {
        BookingStatusActivity top = (BookingStatusActivity) book("9833333333");

        // An update for another booking leaves this one's screen as it is.
        push(top, "1", "CANCELLED", "The merchant could not take your booking", null);
        // The update for booking id "1" must leave the open booking's cancel button in place.
        assertTrue(driver.texts().toString(), driver.texts().contains("Cancel booking"));

        push(top, top.bookingId, "CANCELLED", "The merchant could not take your booking", null);

        assertTrue(driver.texts().toString(), driver.texts().contains("The merchant could not take your booking"));
        assertFalse(driver.texts().toString(), driver.texts().contains("Cancel booking"));
    }

    @Test
    public void bookingWithoutANameAsksForItAndBooksNothing() {
        Activity top = new Checkout(driver).signInFromBookingLink("9833333332");

        // Buy with the name left empty.
        driver.tap(bookingScreen(top).cvFooterBuy);
        top = driver.runUntilIdle();

        assertTrue(String.valueOf(top), top instanceof BookingActivity);
        // The expected toast text comes from the same configured strings the app reads.
        assertEquals(StaticStringPrefHelper.getInstance().getBookOfferScreen().enterNameToastMessage, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aBookingIsCancelledFromItsStatusWithAReasonAndOnlyOnce() {
        BookingStatusActivity status = (BookingStatusActivity) book("9833333334");
        // Built before cancelling so the same link can be reopened afterwards.
        String link = "mellatra://bookingCancellation?bookingId=" + status.bookingId;

        driver.tap(driver.viewWithText("Cancel booking"));
        Activity top = driver.runUntilIdle();
        assertTrue(String.valueOf(top), top instanceof BookingCancellationActivity);
        ActivityBookingCancellationBinding b = AppDriver.binding(top);
        new Checkout(driver).chooseReason(b, "Booked the wrong slot");
        driver.tap(b.primaryCTA);
        top = driver.runUntilIdle();

        assertFalse(String.valueOf(top), top instanceof BookingCancellationActivity);
        assertEquals("Your booking has been cancelled", ShadowToast.getTextOfLatestToast());
        // Reopening the link for a cancelled booking shows a refusal toast instead of the screen.
        top = driver.launch(driver.viewIntent(link));
        assertFalse(String.valueOf(top), top instanceof BookingCancellationActivity);
        assertEquals("This booking can't be cancelled any more", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aBookingLeftUnusedTakesTheUsersReasonFromItsStatus() {
        BookingStatusActivity top = (BookingStatusActivity) book("9833333337");
        // The slot passed without a visit: the status pushed asks why, with the reasons to choose from.
        push(top, top.bookingId, "EXPIRED", "We missed you", "{title: 'Tell us why', ctaTypeEnum: 'FEEDBACK', notificationData: {reasonDetails: "
                + "{bookingId: '" + top.bookingId + "', messageId: 'x1', title: 'Why did you miss your booking?', primaryCta: {title: 'SUBMIT'}, "
                + "reasons: [{reasonId: 21, reasonText: 'My plans changed'}, {reasonId: 22, reasonText: 'I forgot'}]}}}");

        driver.tap(driver.viewWithText("Tell us why"));
        Activity feedback = driver.runUntilIdle();
        assertTrue(String.valueOf(feedback), feedback instanceof BookingCancellationActivity);
        ActivityBookingCancellationBinding b = AppDriver.binding(feedback);
        new Checkout(driver).chooseReason(b, "I forgot");
        driver.tap(b.primaryCTA);
        driver.runUntilIdle();

        // Sending the reason finishes the feedback screen.
        assertTrue(feedback.isFinishing());
        assertEquals("Thanks for your feedback", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aVisitedBookingsFeedbackIsSentWithAReasonAndACommentPickedByFinger() {
        BookingStatusActivity top = (BookingStatusActivity) book("9833333338");
        // scoreDetails is keyed by star count, so picking 4 stars shows the "4" entry's reasons,
        // Friendly staff and Ambience. The "Other" tapped later is not among the pushed reasons.
        push(top, top.bookingId, "COMPLETED", "Hope you enjoyed your meal", "{title: 'Rate your experience', ctaTypeEnum: 'RATE_YOUR_EXPERIENCE', "
                + "notificationData: {ratings: [{ratingId: " + top.bookingId + ", merchantId: 'm101', title: 'How was The Spice Route?', scoreSystem: 5, "
                + "scoreDetails: {'3': {scoreResponse: 'What could be better?', isCustomReason: 1, reasons: [{reasonId: 12, reasonText: 'Ambience'}]}, "
                + "'4': {scoreResponse: 'What did you like?', isCustomReason: 1, reasons: [{reasonId: 21, reasonText: 'Friendly staff'}, "
                + "{reasonId: 22, reasonText: 'Ambience'}]}}}]}}");
        driver.tap(driver.viewWithText("Rate your experience"));
        MerRatingEnchamentBinding screen = AppDriver.binding(driver.runUntilIdle());
        // Picks 4 stars by touch, as a finger does, rather than by setting the rating.
        touchStar(screen.firstRatingBar, 4);
        driver.runUntilIdle();
        // Submit stays disabled until a reason is chosen.
        assertFalse(screen.tvSubmitBelow.isEnabled());

        // a reason, then "Other" opens the comment box
        driver.tap(driver.viewWithText("Ambience"));
        driver.tap(driver.viewWithText("Other"));
        driver.type(screen.etOtherReason, "Lovely music");
        driver.tap(screen.tvDone);
        driver.runUntilIdle();
        assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of("Ambience", "Lovely music")));
        assertTrue(screen.tvSubmitBelow.isEnabled());
        driver.tap(screen.tvSubmitBelow);
        driver.runUntilIdle();

        assertTrue(driver.texts().toString(), driver.texts().contains("Thanks for rating us 4 stars"));
    }

    /** A finger down and up a quarter into this star (the first is 1) of a shown rating bar, as a user picks stars. */
    private void touchStar(RatingBar bar, int star) {
        // An unlaid-out bar has width 0, which would put every touch on its left padding, so the
        // test first checks that the bar is shown and laid out.
        assertTrue("the stars are not shown", bar.isShown() && bar.getWidth() > 0);
        // For example, with no padding, width 200, 5 stars and star 4, x = 200 × 3.25 / 5 = 130, a
        // quarter into the fourth star's span of 120 to 160.
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * (star - 0.75f) / bar.getNumStars();
        driver.touch(bar, x);
    }
}
