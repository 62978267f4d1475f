/*
 * Robolectric tests of movie booking through an AppDriver. They open the listing by deep link, tap
 * a movie by finding the list child that contains its title, and pick a date and showtime on the
 * detail screen. They then tap seats and carry on to the order summary, payment or ticket.
 * withText searches a view tree for a shown TextView with exact text, and child uses it to pick
 * the direct child of a list or tab row to tap. seatPlan chains listing, detail, date and
 * showtime, and returns the seat screen.
 */
package com.mellatra.nearbuymobile.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mellatra.nearbuymobile.AppDriver;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.movieBooking.movieDetails.MovieDetailActivity;
import com.mellatra.nearbuymobile.feature.movieBooking.movieProductListing.MovieProductListingActivity;
import com.mellatra.nearbuymobile.feature.movieBooking.movieSeatSelection.SeatSelectionActivity;
import com.mellatra.nearbuymobile.feature.movieBooking.ticketConfirmation.MovieTicketConfirmationActivity;
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.OrderSummaryActivity;
import com.mellatra.nearbuymobile.feature.transaction.payment.TransactionScreenBundle;
import com.mellatra.nearbuymobile.modules.payment.PaymentActivity;
import com.mellatra.nearbuymobile.order.Checkout;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Movie booking: the listing (mellatra://movies) with its language filters, a movie's showtimes, seat selection. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class MoviesTest {

    private final AppDriver driver = new AppDriver();

    /** The shown view, under root, whose text is this. */
    private static View withText(View root, String text) {
        // This is a depth-first search. The root matches only when it is shown, is a TextView and
        // its text equals this string exactly. Because isShown also needs every ancestor to be
        // visible, text inside a hidden group is never matched. Children are then searched in
        // order and the first match wins; null means none was found.
        if (root.isShown() && root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The child of this list or row of tabs that shows this text. */
    private static View child(Activity activity, int parentId, String text) {
        // The direct child that contains the text is returned, not the inner TextView. That way
        // the tap reaches the row or tab itself.
        ViewGroup parent = activity.findViewById(parentId);
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (withText(parent.getChildAt(i), text) != null) return parent.getChildAt(i);
        }
        // A missing text fails the test with this message rather than returning null to the
        // caller.
        throw new AssertionError(text + " not shown");
    }

    @Test
    public void aMovieFromTheListingShowsItsCinemasAndShowtimes() {
        Activity listing = driver.launch(driver.viewIntent("mellatra://movies"));
        assertTrue(String.valueOf(listing), listing instanceof MovieProductListingActivity);

        driver.tap(child(listing, R.id.movieList, "Orbit Runners"));
        Activity top = driver.runUntilIdle();

        assertTrue(String.valueOf(top), top instanceof MovieDetailActivity);
        assertTrue(driver.texts().toString(), driver.texts().contains("Orbit Runners"));
        assertTrue(driver.texts().toString(), driver.texts().contains("Cine Square, Connaught Place"));
        assertTrue(driver.texts().toString(), driver.texts().contains("IMAX 3D"));
    }

    @Test
    public void aLanguageFilterKeepsOnlyTheMoviesInThatLanguage() {
        Activity listing = driver.launch(driver.viewIntent("mellatra://movies"));
        assertTrue(driver.texts().toString(), driver.texts().contains("The Long Monsoon"));

        driver.tap(child(listing, R.id.filtersLayout, "English"));
        driver.runUntilIdle();

        // After the English filter, The Long Monsoon must be gone while Quiet Harbour stays.
        assertFalse(driver.texts().toString(), driver.texts().contains("The Long Monsoon"));
        assertTrue(driver.texts().toString(), driver.texts().contains("Quiet Harbour"));
    }

    /** Tomorrow's first show of this movie: its seat plan, opened from the showtime. */
    private Activity seatPlan(String movie) {
        Activity listing = driver.launch(driver.viewIntent("mellatra://movies"));
        driver.tap(child(listing, R.id.movieList, movie));
        Activity detail = driver.runUntilIdle();
        RecyclerView dates = detail.findViewById(R.id.rvDates);
        // Child index 1 is the second laid-out date cell, which is tomorrow's date while the strip
        // is at its start. Its llDateSelection view takes the tap.
        driver.tap(dates.getChildAt(1).findViewById(R.id.llDateSelection));
        driver.runUntilIdle();
        // The showtime is found by its label alone, so the first shown "10:30" on the screen is
        // tapped.
        driver.tap(driver.viewWithText("10:30"));
        return driver.runUntilIdle();
    }

    private static View firstSeat(Activity seats) {
        // findViewById returns the first rvSeatLayout in the tree, so this is the first laid-out
        // seat of the first seat section. The ticket test shows it as A1.
        return ((RecyclerView) seats.findViewById(R.id.rvSeatLayout)).getChildAt(0);
    }

    @Test
    public void aChosenSeatIsPricedBlockedForTheOrderAndFreedWhenTheOrderIsLeft() {
        driver.signInFromLauncher("9811100031");
        Activity seats = seatPlan("Orbit Runners");
        assertTrue(String.valueOf(seats), seats instanceof SeatSelectionActivity);
        assertTrue(driver.texts().toString(), driver.texts().contains("Recliner - Rs. 450"));

        driver.tap(firstSeat(seats));
        // One tap selects one seat, so the count reads one seat and the price equals the single
        // Recliner fare of 450.
        assertEquals("1 seat selected", ((TextView) seats.findViewById(R.id.selectedCountText)).getText().toString());
        assertEquals("Pay \u20b9450", ((TextView) seats.findViewById(R.id.seatPriceText)).getText().toString());

        // The footer tap creates the order. A second seat plan is then opened while that order is
        // still open.
        driver.tap(seats.findViewById(R.id.seatLayoutFooter));
        Activity order = driver.runUntilIdle();
        assertTrue(String.valueOf(order), order instanceof OrderSummaryActivity);
        Activity blocked = seatPlan("Orbit Runners");
        driver.tap(firstSeat(blocked));
        // The seat is held by the open order, so tapping it on the second plan selects nothing and
        // the count stays empty.
        assertEquals("", ((TextView) blocked.findViewById(R.id.selectedCountText)).getText().toString());
        // Finishing the second seat plan puts the order summary back on top, so the back press
        // below reaches it.
        blocked.finish();
        driver.runUntilIdle();

        // Leaving the order summary with back should free the seat. After closeAll, a fresh seat
        // plan lets the same seat be selected again.
        order.onBackPressed();
        driver.runUntilIdle();
        driver.closeAll();
        Activity again = seatPlan("Orbit Runners");
        driver.tap(firstSeat(again));
        assertEquals("1 seat selected", ((TextView) again.findViewById(R.id.selectedCountText)).getText().toString());
    }

    @Test
    public void theSeatsBoughtFromTheOrderSummaryShowOnTheTicketPendingPayment() {
        driver.signInFromLauncher("9811100032");
        // Another movie's show than the other tests': the seats bought here stay taken.
        Activity seats = seatPlan("The Long Monsoon");
        driver.tap(firstSeat(seats));
        driver.tap(seats.findViewById(R.id.seatLayoutFooter));
        Activity order = driver.runUntilIdle();
        assertTrue(driver.texts().toString(), driver.texts().contains("Recliner ticket"));

        driver.tap(order.findViewById(R.id.cvCtaBuyNow));
        Activity payment = driver.runUntilIdle();
        assertTrue(String.valueOf(payment), payment instanceof PaymentActivity);
        // The payment screen's TransactionScreenBundle extra carries the order id. The ticket is
        // opened by that id without paying, so it shows payment pending.
        TransactionScreenBundle bundle = payment.getIntent().getParcelableExtra("transactionScreenBundle");

        Activity ticket = driver.launch(driver.viewIntent("mellatra://movieTicketConfirmation/" + bundle.orderId));
        assertTrue(String.valueOf(ticket), ticket instanceof MovieTicketConfirmationActivity);
        assertTrue(driver.texts().toString(), driver.texts().containsAll(java.util.Arrays.asList(
                "The Long Monsoon", "1 ticket", "Seats A1", "Payment pending", "\u20b9450")));
    }

    @Test
    public void aMoviePaidWhollyWithCreditsEndsOnItsTicket() {
        driver.signInFromLauncher("9811100035");
        Activity seats = seatPlan("Orbit Runners");
        // The section at index 2 of llSeatLayout is used here, so this test's seat differs from
        // the first-section seats the other tests take.
        ViewGroup classic = (ViewGroup) ((ViewGroup) seats.findViewById(R.id.llSeatLayout)).getChildAt(2);
        driver.tap(((RecyclerView) classic.findViewById(R.id.rvSeatLayout)).getChildAt(0));
        driver.tap(seats.findViewById(R.id.seatLayoutFooter));
        Activity order = driver.runUntilIdle();
        // Checkout.useCredits applies credits on the order summary, bringing the payable amount to
        // ₹0.
        new Checkout(driver).useCredits(order);
        assertEquals("\u20b90", ((TextView) order.findViewById(R.id.tvPayableAmount)).getText().toString());

        // With nothing left to pay, Buy now is expected to end on the ticket confirmation, not on
        // PaymentActivity as in the pending-payment test.
        driver.tap(order.findViewById(R.id.cvCtaBuyNow));
        Activity top = driver.runUntilIdle();

        assertTrue(String.valueOf(top), top instanceof MovieTicketConfirmationActivity);
        assertTrue(driver.texts().toString(), driver.texts().containsAll(java.util.Arrays.asList("Orbit Runners", "Order confirmed")));
    }

    @Test
    public void aPromoCodeLowersTheMovieOrdersPayable() {
        driver.signInFromLauncher("9811100036");
        Activity seats = seatPlan("Orbit Runners");
        driver.tap(((RecyclerView) seats.findViewById(R.id.rvSeatLayout)).getChildAt(1)); // A2: the other tests' seats stay free
        driver.tap(seats.findViewById(R.id.seatLayoutFooter));
        Checkout checkout = new Checkout(driver);

        // openPromoScreen opens the promo screen from the order summary, and applyCode enters
        // SAVE20 there and returns the activity on top afterwards.
        Activity order = checkout.applyCode(checkout.openPromoScreen(driver.runUntilIdle()), "SAVE20");

        // The code must lead back to the order summary. There, 20% off 450 is 90, leaving 360
        // payable.
        assertTrue(String.valueOf(order), order instanceof OrderSummaryActivity);
        // 20% of 450
        assertEquals("\u20b9360", ((TextView) order.findViewById(R.id.tvPayableAmount)).getText().toString());
    }
}
