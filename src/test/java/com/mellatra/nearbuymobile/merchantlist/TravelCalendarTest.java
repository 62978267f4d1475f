/*
 * Drives the app under Robolectric through an AppDriver to check the booking steps that follow an
 * offer page: the stay calendar's nightly prices, a ticketed offer's day picker, room and
 * extra-guest selection, and the guest forms. The stayCalendar and openRooms helpers build the
 * shared path from the resort's deep link to the calendar and then to room selection. Along the
 * way they store the offer page in the offerPage field, so later checks can confirm that screens
 * hand back to that same instance. Dates are computed from today with TemporalAdjusters, so the
 * days picked move with the run date while the weekdays checked stay fixed. Form rows are filled
 * through type, which also fires the keyboard's done action.
 */
package com.mellatra.nearbuymobile.merchantlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.textfield.TextInputLayout;

import com.mellatra.nearbuymobile.AppDriver;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.databinding.ActivityAddOnsBinding;
import com.mellatra.nearbuymobile.databinding.ActivityOfferResponseBinding;
import com.mellatra.nearbuymobile.databinding.ActivityOrderSummaryBinding;
import com.mellatra.nearbuymobile.databinding.ItemOpTravelBinding;
import com.mellatra.nearbuymobile.databinding.ActivityRoomSelectionBinding;
import com.mellatra.nearbuymobile.feature.discovery.calendar.DateUtil;
import com.mellatra.nearbuymobile.feature.discovery.calendar.TicketingCalendarActivity;
import com.mellatra.nearbuymobile.feature.discovery.calendar.TravelCalendarActivity;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.MerchantDetailActivity;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.OPActivity;
import com.mellatra.nearbuymobile.feature.discovery.workflow.GuestDetailActivity;
import com.mellatra.nearbuymobile.feature.discovery.workflow.travel.AddOnsActivity;
import com.mellatra.nearbuymobile.feature.discovery.workflow.travel.TravelGuestDetailActivity;
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.OrderSummaryActivity;
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.UserInfoResponse;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.model.OrderSummaryParams;

import org.junit.Test;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;
import java.util.List;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The booking steps an offer's page opens: the day of a ticketed offer (TicketingCalendarActivity), the
 * stay calendar (TravelCalendarActivity), rooms and extra guests of a stay, and the guest forms.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class TravelCalendarTest {

    /**
     * One driver per test instance; JUnit makes a fresh instance for each test method, so no
     * driver state carries between tests.
     */
    private final AppDriver driver = new AppDriver();

    @Test
    public void theStayCalendarPricesEachNightAndLeavesClosedNightsUnpriced() {
        // stayCalendar also sets offerPage and city 1 before opening the calendar.
        Activity top = stayCalendar();

        assertTrue(String.valueOf(top), top instanceof TravelCalendarActivity);
        List<String> texts = driver.texts();
        // Both prices must appear somewhere among the calendar's texts; the test does not tie them
        // to particular days.
        assertTrue(texts.toString(), texts.contains("\u20b94999"));
        assertTrue(texts.toString(), texts.contains("\u20b95998"));
        // The resort is closed on Tuesdays: that night shows no price (the next day follows).
        String tuesday = String.valueOf(LocalDate.now().with(TemporalAdjusters.nextOrSame(DayOfWeek.TUESDAY)).getDayOfMonth());
        // Relies on the calendar listing each day's number followed by that day's price text, so
        // the entry right after the Tuesday's number is its price slot. indexOf takes the first
        // match, and nextOrSame counts today when today is a Tuesday.
        String after = texts.get(texts.indexOf(tuesday) + 1);
        assertFalse(texts.toString(), after.startsWith("\u20b9"));
    }

    @Test
    public void aTicketedOffersDayIsPickedOnItsCalendarAndShownOnTheOfferPage() {
        PreferenceKeeper.setCityId("1");
        // Opens offer 104 of category TICKET by deep link; city 1 must be set first, as in every
        // offer-page test here.
        Activity op = driver.launch(driver.viewIntent("mellatra://offerPage/104/offering/TICKET?categoryId=ACT"));
        assertTrue(String.valueOf(op), op instanceof OPActivity);
        assertTrue(driver.texts().toString(), driver.texts().contains("Pick the day of your visit"));

        driver.tap(driver.viewWithText("Change date"));
        // runUntilIdle lets the tap's navigation finish and returns the activity now on top.
        Activity calendar = driver.runUntilIdle();
        assertTrue(String.valueOf(calendar), calendar instanceof TicketingCalendarActivity);
        // The bowling alley is closed on Mondays: that day is sold out.
        ZoneId zone = ZoneId.systemDefault();
        // plusDays(1) before nextOrSame skips today. For example, on a Monday this yields the
        // Monday seven days later, and on a Saturday the coming Monday two days later. The date is
        // taken at the start of that day in the system zone, in epoch milliseconds, which is what
        // DateUtil formats.
        long monday = LocalDate.now(zone).plusDays(1).with(TemporalAdjusters.nextOrSame(DayOfWeek.MONDAY)).atStartOfDay(zone).toInstant().toEpochMilli();
        List<String> texts = driver.texts();
        // The label is built by the same DateUtil call the app uses, so the test does not
        // hard-code a date format; the text after it in the list is that day's availability.
        assertEquals(texts.toString(), "Sold out", texts.get(texts.indexOf(DateUtil.getDayAndDate(monday)) + 1));

        // Friday is computed the same way as Monday, always a day after today, so it never lands
        // on the closed Monday.
        long friday = LocalDate.now(zone).plusDays(1).with(TemporalAdjusters.nextOrSame(DayOfWeek.FRIDAY)).atStartOfDay(zone).toInstant().toEpochMilli();
        driver.tap(driver.viewWithText(DateUtil.getDayAndDate(friday)));
        Activity top = driver.runUntilIdle();

        // Picking a day returns to the same OPActivity instance, not a newly launched offer page.
        assertTrue(String.valueOf(top), top == op);
        // The offer page shows the picked day in a different DateUtil format from the calendar's
        // label.
        assertTrue(driver.texts().toString(), driver.texts().contains(DateUtil.getMonthDateAndDay(friday)));
        assertTrue(driver.texts().toString(), driver.texts().contains("2 games for 2"));
    }

    @Test
    public void aStayGoesFromRoomsAndExtraGuestsThroughTheGuestFormToTheOrderSummary() {
        // Signs in first, because the stay flow later submits the guest form for a signed-in user.
        driver.signInFromLauncher("9811100401");
        driver.launch(driver.launcherIntent());
        Activity rooms = openRooms();
        // offerPage was set by stayCalendar inside openRooms. Its footer shows 9,998, which is 2 ×
        // 4999 for the Wednesday and Thursday nights booked there.
        ActivityOfferResponseBinding footer = AppDriver.binding(offerPage); // the room for the two nights chosen
        assertEquals("Price for 2 nights", footer.tvFooterDescription.getText().toString());
        assertEquals("\u20b99,998", footer.tvFooterPrice.getText().toString());
        ActivityRoomSelectionBinding r = AppDriver.binding(rooms);
        // One tap on plus raises the room count from 1 to 2; that count reaches
        // OrderSummaryParams.rooms below.
        driver.tap(r.ibPlus);
        assertEquals("2", r.tvRooms.getText().toString());

        driver.tapItem(r.lvRoomsInfo, 0);
        Activity addOns = driver.runUntilIdle();
        assertTrue(String.valueOf(addOns), addOns instanceof AddOnsActivity);
        ActivityAddOnsBinding a = AppDriver.binding(addOns);
        // Adds one extra guest on the first add-on row before Done.
        driver.tap(a.lvAddOns.getChildAt(0).findViewById(R.id.ib_plus));
        driver.tap(a.tvDone);
        // Done closes the add-ons screen and hands back to the same room selection instance.
        assertTrue(driver.runUntilIdle() == rooms);
        assertTrue(driver.texts().toString(), driver.texts().contains("2 adults , 1 adult extra"));

        // The room screen's footer continues to the travel guest form.
        driver.tap(rooms.findViewById(R.id.footer_view));
        Activity guests = driver.runUntilIdle();
        assertTrue(String.valueOf(guests), guests instanceof TravelGuestDetailActivity);
        assertTrue(driver.texts().toString(), driver.texts().contains("Primary guest"));
        ViewGroup form = guests.findViewById(R.id.lv_infos);
        // Continuing without the required name shows the field's error and stays.
        driver.tap(guests.findViewById(R.id.footer_view));
        assertTrue(driver.runUntilIdle() == guests);
        assertEquals(View.VISIBLE, form.getChildAt(0).findViewById(R.id.error_text_guest_detail).getVisibility());

        // Types the name and fires the keyboard's done action, so the name row commits its value
        // the usual way.
        type(form.getChildAt(0), "Asha Rao");
        // the last field typed and Continue tapped straight away, without the keyboard's action
        driver.type(form.getChildAt(1).findViewById(R.id.et_input), "asha@example.com");
        driver.tap(guests.findViewById(R.id.footer_view));
        Activity top = driver.runUntilIdle();

        assertTrue(String.valueOf(top) + driver.texts(), top instanceof OrderSummaryActivity);
        // Reads back the params the guest form passed on, under the same extra key Checkout uses
        // to open the summary.
        OrderSummaryParams summary = top.getIntent().getParcelableExtra("orderSummaryParams");
        assertEquals(2, summary.rooms);
        assertEquals("Asha Rao", summary.travelFormSubmitRequest.guestDetails.get("name"));
        assertEquals("asha@example.com", summary.travelFormSubmitRequest.guestDetails.get("email"));
        // The params carry the guest form submission's response, and its id is set.
        assertTrue(summary.travelFormSubmitResponse.id != null);
        // Two rooms for two nights, each at the room's price a night.
        assertTrue(driver.texts().toString(), driver.texts().containsAll(java.util.Arrays.asList("Hill View Resort", "Deluxe room", "Qty: 4")));
        // 19,996 is 2 rooms × 2 nights × 4999, which matches the "Qty: 4" shown: four room-nights.
        assertEquals("\u20b919,996", AppDriver.<ActivityOrderSummaryBinding>binding(top).tvPayableAmount.getText().toString());
    }

    @Test
    public void theGuestFormOfAnOfferComesPrefilledAndHandsBackWhatTheGuestEntered() {
        driver.signInFromLauncher("9811100402");
        PreferenceKeeper.setCityId("1");
        // A web link to the merchant page also opens in the app; city 1 is set just before.
        Activity page = driver.launch(driver.viewIntent("https://www.mellatra.com/mumbai/urban-tandoor/5002"));
        assertTrue(String.valueOf(page), page instanceof MerchantDetailActivity);
        View option = driver.viewWithText("Weekday buffet lunch for 2");
        while (option.findViewById(R.id.plus_icon) == null) option = (View) option.getParent();
        driver.tap(option.findViewById(R.id.plus_icon));
        // With one option added, the page footer opens the guest form.
        driver.tap(page.findViewById(R.id.footer_view));
        Activity guest = driver.runUntilIdle();
        assertTrue(String.valueOf(guest), guest instanceof GuestDetailActivity);

        assertTrue(driver.texts().toString(), driver.texts().containsAll(java.util.Arrays.asList("Who is this booking for?", "Buy now")));
        ViewGroup form = guest.findViewById(R.id.lv_infos);
        // The third row (index 2) is prefilled with the number signed in at 150.
        assertEquals("9811100402", ((EditText) form.getChildAt(2).findViewById(R.id.et_input)).getText().toString());
        // each field shows its label (the hint its input layout draws) and no error before anything is sent
        TextInputLayout name = form.getChildAt(0).findViewById(R.id.txt_input_layout);
        // Confirms the input layout wraps this row's own field, so its hint is the label shown for
        // that field.
        assertSame(form.getChildAt(0).findViewById(R.id.et_input), name.getEditText());
        assertEquals("Guest name *", String.valueOf(name.getHint()));
        TextView error = form.getChildAt(0).findViewById(R.id.error_text_guest_detail);
        // isShown is false while the error view or any ancestor is hidden.
        assertFalse(error.isShown());
        driver.tap(guest.findViewById(R.id.footer_view));
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("Guest name is required", error.getText().toString());
        // A failed send keeps the form open rather than finishing it.
        assertFalse(guest.isFinishing());

        type(form.getChildAt(0), "Asha Rao");
        type(form.getChildAt(1), "asha@example.com");
        driver.tap(guest.findViewById(R.id.footer_view));

        // A valid send finishes the form and returns RESULT_OK to whoever opened it.
        assertTrue(guest.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(guest).getResultCode());
        UserInfoResponse info = shadowOf(guest).getResultIntent().getParcelableExtra("USER_INFO");
        // userInfos follows the form's row order: index 0 holds the name and index 2 the prefilled
        // phone number.
        assertEquals("Asha Rao", info.userInfos.get(0).userTypedValue);
        assertEquals("9811100402", info.userInfos.get(2).userTypedValue);
    }

    @Test
    public void extraGuestsOfARoomStopAtTheOptionsCapAndArePricedForEveryNight() {
        driver.launch(driver.launcherIntent());
        // No sign-in is needed here; the test stops at the add-ons screen.
        ActivityRoomSelectionBinding r = AppDriver.binding(openRooms());
        driver.tapItem(r.lvRoomsInfo, 0);
        ActivityAddOnsBinding a = AppDriver.binding(driver.runUntilIdle());

        // Two taps on the first extra reach the cap for this room, which counts all extras
        // together.
        driver.tap(a.lvAddOns.getChildAt(0).findViewById(R.id.ib_plus));
        driver.tap(a.lvAddOns.getChildAt(0).findViewById(R.id.ib_plus));
        // the cap reached, the other extra's plus can't be tapped
        assertFalse(a.lvAddOns.getChildAt(1).findViewById(R.id.ib_plus).isEnabled());

        assertEquals("2", ((TextView) a.lvAddOns.getChildAt(0).findViewById(R.id.tv_count)).getText().toString());
        assertEquals("0", ((TextView) a.lvAddOns.getChildAt(1).findViewById(R.id.tv_count)).getText().toString());
        // The label's total covers both extras across both nights booked in openRooms.
        assertTrue(a.tvLabel.getText().toString(), a.tvLabel.getText().toString().endsWith(" 4000"));
    }

    /**
     * Set only by stayCalendar; openRooms and the stay test read it afterwards.
     */
    private Activity offerPage;

    /** The resort's offer page from its link, and the stay calendar its dates row opens. */
    private Activity stayCalendar() {
        PreferenceKeeper.setCityId("1");
        // Deep link to offer 108 of category TRAVEL.
        offerPage = driver.launch(driver.viewIntent("mellatra://offerPage/108/offering/TRAVEL?categoryId=TRV"));
        assertTrue(String.valueOf(offerPage), offerPage instanceof OPActivity);
        // Taps by the configured CTA text that StaticStringPrefHelper holds, so the test follows
        // whatever string the app shows on the dates row.
        driver.tap(driver.viewWithText(com.mellatra.nearbuymobile.feature.StaticStringPrefHelper.getInstance().getDealDetailScreen().travelCalendarSelectorCTAText));
        return driver.runUntilIdle();
    }

    /** The room choice of a two-night stay: the resort's offer page, its stay calendar, then a room booked. */
    private Activity openRooms() {
        Activity calendar = stayCalendar();
        // Check-in is the first Wednesday after today and check-out two days later, giving the
        // Wednesday and Thursday nights, so the stay never covers the closed Tuesday. Days are
        // tapped by their day-of-month text.
        LocalDate in = LocalDate.now().plusDays(1).with(TemporalAdjusters.nextOrSame(DayOfWeek.WEDNESDAY));
        driver.tap(driver.viewWithText(String.valueOf(in.getDayOfMonth())));
        driver.tap(driver.viewWithText(String.valueOf(in.plusDays(2).getDayOfMonth())));
        driver.tap(calendar.findViewById(R.id.footer_view));
        // The calendar's footer confirms the dates and returns to the same offer page.
        assertTrue(String.valueOf(driver.top()), driver.runUntilIdle() == offerPage);

        // findBinding walks up from the "Deluxe room" text to the row's binding, and tapping the
        // row's root selects that room.
        driver.tap(DataBindingUtil.<ItemOpTravelBinding>findBinding(AppDriver.textView(offerPage.getWindow().getDecorView(), "Deluxe room")).llViewRoot);
        // Buy on the offer footer opens room selection, which this method returns.
        driver.tap(AppDriver.<ActivityOfferResponseBinding>binding(offerPage).cvFooterBuy);
        return driver.runUntilIdle();
    }

    /** Types into a form row's field and leaves it with the keyboard's action, as a user does. */
    private void type(View row, String text) {
        EditText field = row.findViewById(R.id.et_input);
        driver.type(field, text);
        // Fires the field's editor action as the keyboard's done key would. The stay test skips
        // this for its last field, to check that Continue still takes the typed value.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }
}
