/*
 * Robolectric tests that drive the reservation screens through an AppDriver. Each test opens a
 * reservation form by deep link, signs in with its own phone number, types a guest name and taps
 * the call-to-action. It then checks which activity ends on top and which texts are shown. The
 * helpers build on each other: openForm returns the form, and typeGuestName, openServices and
 * bookHomeService then act on that activity. No two tests here sign in with the same phone number.
 */
package com.mellatra.nearbuymobile.reservations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.AppDriver;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.transaction.bookingflow.BookingCancellationActivity;
import com.mellatra.nearbuymobile.modules.reservations_module.reservation_form.ReservationFormActivity;
import com.mellatra.nearbuymobile.modules.reservations_module.reservation_form.ReservationServicesActivity;
import com.mellatra.nearbuymobile.modules.reservations_module.reservation_listing.ReservationListActivity;
import com.mellatra.nearbuymobile.modules.reservations_module.reservation_summary.ReservationSummaryActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Table reservations: the form, its summary, the list of reservations and cancelling one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class ReservationsTest {

    /**
     * JUnit builds a new test instance for each test method, so every test gets its own driver;
     * closeTheApp closes whatever that driver opened.
     */
    private final AppDriver driver = new AppDriver();

    /**
     * The app is closed after each test: a form left open would stay subscribed to the app-wide
     * response bus and take the next test's form answer (the same row objects) as its own.
     */
    @After
    public void closeTheApp() {
        driver.closeAll();
    }

    /** Opens the reservation form of an outlet as a guest, signing in on the way. */
    private Activity openForm(String merchantId, String phone) {
        Activity top = driver.signInThrough(driver.viewIntent("mellatra://reservationForm/" + merchantId), phone);
        // The failure message is the top activity's string, so a failed check names the screen
        // that opened instead of the form.
        assertTrue(String.valueOf(top), top instanceof ReservationFormActivity);
        return top;
    }

    private void typeGuestName(Activity form, String name) {
        EditText field = form.findViewById(R.id.etPersonalInfo);
        // The caller taps the call-to-action next, so the idle call lets the typed name be handled
        // before that tap.
        driver.type(field, name);
        driver.idle();
    }

    /** Opens the services screen from the foot of the form. */
    private Activity openServices(Activity form) {
        // A RecyclerView only lays out rows near what is visible, so the list is scrolled to its
        // last position to bring the services label into the view tree. With 5 sections, for
        // example, that is position 4.
        RecyclerView sections = form.findViewById(R.id.rvSections);
        sections.scrollToPosition(sections.getAdapter().getItemCount() - 1);
        driver.idle();
        driver.tap(form.findViewById(R.id.tv_select_service_label));
        // runUntilIdle returns the activity on top once pending work has run, which should be the
        // services screen.
        Activity services = driver.runUntilIdle();
        assertTrue(String.valueOf(services), services instanceof ReservationServicesActivity);
        return services;
    }

    /**
     * Merchant hs201 is booked with only a guest name. The caller checks whatever screen comes up,
     * which the home-service tests expect to be the summary opened with the serviceDetails host.
     */
    private Activity bookHomeService(String phone, String name) {
        Activity form = openForm("hs201", phone);
        typeGuestName(form, name);
        driver.tap(form.findViewById(R.id.cvCta));
        return driver.runUntilIdle();
    }

    @Test
    public void aReservationMadeOnTheFormShowsInItsSummary() {
        Activity form = openForm("7001", "9811100001");
        assertTrue(driver.texts().toString(), driver.texts().contains("Olive Bistro"));
        typeGuestName(form, "Asha");

        // Tapping the "4" label sets the party size, so the summary reads "4 guests ·".
        driver.tap(driver.viewWithText("4"));
        driver.tap(form.findViewById(R.id.cvCta));
        Activity top = driver.runUntilIdle();

        assertTrue(String.valueOf(top), top instanceof ReservationSummaryActivity);
        String shown = driver.texts().toString();
        assertTrue(shown, driver.texts().contains("Reservation confirmed"));
        // No time is tapped, so the summary is expected to carry the 12:30 PM the form starts
        // with. The check uses substrings of the joined texts because the guest count and the time
        // sit inside longer texts.
        assertTrue(shown, shown.contains("4 guests ·") && shown.contains("· 12:30 PM"));
        assertTrue(shown, driver.texts().contains("For Asha"));
    }

    @Test
    public void aTimeChosenOnTheFormIsTheOneReserved() {
        Activity form = openForm("7001", "9811100007");
        typeGuestName(form, "Dev");
        // This checks that the 7:30 PM slot is on screen before the test taps it.
        assertTrue(driver.texts().toString(), driver.texts().contains("7:30 PM"));

        driver.tap(driver.viewWithText("7:30 PM"));
        driver.tap(form.findViewById(R.id.cvCta));
        driver.runUntilIdle();

        assertTrue(driver.texts().toString(), driver.texts().toString().contains("· 7:30 PM"));
    }

    @Test
    public void aReservationIsListedUnderUpcoming() {
        Activity form = openForm("7002", "9811100003");
        typeGuestName(form, "Ravi");
        driver.tap(form.findViewById(R.id.cvCta));
        driver.runUntilIdle();

        // The list is launched straight from its deep link and reuses the sign-in made while
        // opening the form.
        Activity top = driver.launch(driver.viewIntent("mellatra://reservationList?type=UPCOMING"));

        assertTrue(String.valueOf(top), top instanceof ReservationListActivity);
        assertTrue(driver.texts().toString(), driver.texts().contains("Saffron Court"));
        assertTrue(driver.texts().toString(), driver.texts().contains("Reserved for Ravi"));
    }

    @Test
    public void aReservationChangedOnItsFormKeepsItsIdAndShowsTheNewChoice() {
        Activity form = openForm("7001", "9811100004");
        typeGuestName(form, "Meera");
        driver.tap(form.findViewById(R.id.cvCta));
        // The summary's intent data carries the new booking's id as the bookingId query parameter.
        String bookingId = driver.runUntilIdle().getIntent().getData().getQueryParameter("bookingId");

        // Passing bookingId to the form opens that existing reservation, so the name typed before
        // should be filled in again.
        form = driver.launch(driver.viewIntent("mellatra://reservationForm/7001?bookingId=" + bookingId));
        assertTrue(driver.texts().toString(), driver.texts().contains("Meera"));
        driver.tap(driver.viewWithText("3"));
        driver.tap(form.findViewById(R.id.cvCta));
        Activity top = driver.runUntilIdle();

        assertTrue(String.valueOf(top), top instanceof ReservationSummaryActivity);
        String shown = driver.texts().toString();
        // Seeing the same booking id on the new summary shows the change updated that reservation
        // instead of making a second one.
        assertTrue(shown, driver.texts().contains("Booking ID " + bookingId));
        assertTrue(shown, shown.contains("3 guests ·") && driver.texts().contains("For Meera"));
    }

    @Test
    public void aReservationCancelledFromItsSummaryWithAReasonIsListedAsCancelled() {
        Activity form = openForm("7001", "9811100006");
        typeGuestName(form, "Ira");
        driver.tap(form.findViewById(R.id.cvCta));
        driver.runUntilIdle();

        driver.tap(driver.viewWithText("Cancel reservation"));
        Activity top = driver.runUntilIdle();
        // Tapping "Cancel reservation" on the summary must open the shared booking cancellation
        // screen, where a reason is picked before the uppercase confirm button.
        assertTrue(String.valueOf(top), top instanceof BookingCancellationActivity);
        driver.tap(driver.viewWithText("Change of plans"));
        driver.tap(driver.viewWithText("CANCEL RESERVATION"));
        driver.runUntilIdle();
        assertEquals("Your reservation has been cancelled", ShadowToast.getTextOfLatestToast());

        // The list is opened with type=ALL, and the test then looks for the guest's row and the
        // Cancelled label among its texts.
        top = driver.launch(driver.viewIntent("mellatra://reservationList?type=ALL"));
        assertTrue(String.valueOf(top), top instanceof ReservationListActivity);
        assertTrue(driver.texts().toString(), driver.texts().contains("Reserved for Ira") && driver.texts().contains("Cancelled"));
    }

    @Test
    public void aServiceChosenOnTheServicesScreenIsReservedWithTheTable() {
        Activity form = openForm("7003", "9811100008");
        Activity services = openServices(form);

        driver.tap(driver.viewWithText("Deep tissue massage"));
        driver.tap(services.findViewById(R.id.iv_close));
        // The == check is a reference comparison: closing the services screen must return to the
        // very same form instance, not a new one.
        assertTrue(String.valueOf(driver.runUntilIdle()), driver.top() == form);
        assertTrue(driver.texts().toString(), driver.texts().contains("Deep tissue massage"));
        typeGuestName(form, "Nila");
        driver.tap(form.findViewById(R.id.cvCta));
        Activity top = driver.runUntilIdle();

        assertTrue(String.valueOf(top), top instanceof ReservationSummaryActivity);
        assertTrue(driver.texts().toString(), driver.texts().contains("Services: Deep tissue massage"));
    }

    @Test
    public void aServiceTickedBeforeASearchIsClearedStaysChosen() {
        Activity form = openForm("7003", "9811100011");
        Activity services = openServices(form);

        driver.tap(driver.viewWithText("Deep tissue massage"));
        // Typing "facial" filters the services list. iv_cross then clears the search, and the tick
        // placed before the search must still hold once the full list is back.
        driver.type(services.findViewById(R.id.et_search), "facial");
        driver.idle();
        driver.tap(services.findViewById(R.id.iv_cross));
        driver.idle();
        driver.tap(services.findViewById(R.id.iv_close));
        driver.runUntilIdle();

        assertTrue(String.valueOf(driver.top()), driver.top() == form);
        assertTrue(driver.texts().toString(), driver.texts().contains("Deep tissue massage"));
    }

    @Test
    public void aHomeServiceBookedOnItsFormOpensItsDetailsWithTheirItems() {
        Activity top = bookHomeService("9811100009", "Kiran");

        assertTrue(String.valueOf(top), top instanceof ReservationSummaryActivity);
        // A home-service booking opens its summary with the serviceDetails host in its data URI.
        assertEquals("serviceDetails", top.getIntent().getData().getHost());
        assertTrue(driver.texts().toString(), driver.texts().containsAll(java.util.List.of(
                "Reservation confirmed", "For Kiran", "Sparkle Home Care · 01140002010")));
    }

    @Test
    public void aHomeServiceCancelledFromItsDetailsWithAReasonShowsAsCancelled() {
        Activity details = bookHomeService("9811100010", "Dev");

        driver.tap(driver.viewWithText("Cancel reservation"));
        driver.runUntilIdle();
        driver.tap(driver.viewWithText("Change of plans"));
        driver.tap(driver.viewWithText("CANCEL RESERVATION"));
        driver.runUntilIdle();
        assertEquals("Your reservation has been cancelled", ShadowToast.getTextOfLatestToast());

        // The details are reopened from their own data URI so that the screen shows the
        // reservation's state after the cancellation.
        driver.launch(driver.viewIntent(details.getIntent().getData().toString()));
        assertTrue(driver.texts().toString(), driver.texts().contains("Cancelled"));
    }

    @Test
    public void theFormWithoutAGuestNameSaysSoAndStays() {
        Activity form = openForm("7001", "9811100002");

        // With the name field left empty, submitting must show a toast, and the same form instance
        // stays on top.
        driver.tap(form.findViewById(R.id.cvCta));
        Activity top = driver.runUntilIdle();

        assertEquals("Please enter the guest name", ShadowToast.getTextOfLatestToast());
        assertTrue(String.valueOf(top), top == form);
    }
}
