package com.mellatra.nearbuymobile.merchantlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mellatra.nearbuymobile.AppDriver;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.databinding.ActivityAddOnsBinding;
import com.mellatra.nearbuymobile.databinding.ActivityRoomSelectionBinding;
import com.mellatra.nearbuymobile.feature.discovery.calendar.TravelCalendarActivity;
import com.mellatra.nearbuymobile.feature.discovery.workflow.GuestDetailActivity;
import com.mellatra.nearbuymobile.feature.discovery.workflow.travel.AddOnsActivity;
import com.mellatra.nearbuymobile.feature.discovery.workflow.travel.RoomSelectionActivity;
import com.mellatra.nearbuymobile.feature.discovery.workflow.travel.TravelGuestDetailActivity;
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.OrderSummaryActivity;
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.UserInfoResponse;
import com.mellatra.nearbuymobile.model.OrderSummaryParams;

import org.junit.Test;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;
import java.util.List;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The booking steps a deal's page opens: the stay calendar (TravelCalendarActivity), rooms and extra
 * guests of a stay, and the guest forms before the order summary.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class TravelCalendarTest {

    private final AppDriver driver = new AppDriver();

    @Test
    public void theStayCalendarPricesEachNightAndLeavesClosedNightsUnpriced() {
        driver.launch(driver.launcherIntent());
        // The extras MerchantDetailActivity.openTravelCalendarActivity() puts for a getaway.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TravelCalendarActivity.class)
                .putExtra("catid", "TRV").putExtra("merchantId", "108").putExtra("dealId", "108")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Activity top = driver.launch(intent);

        assertTrue(String.valueOf(top), top instanceof TravelCalendarActivity);
        List<String> texts = driver.texts();
        assertTrue(texts.toString(), texts.contains("\u20b94999"));
        assertTrue(texts.toString(), texts.contains("\u20b95998"));
        // The resort is closed on Tuesdays: that night shows no price (the next day follows).
        String tuesday = String.valueOf(LocalDate.now().with(TemporalAdjusters.nextOrSame(DayOfWeek.TUESDAY)).getDayOfMonth());
        String after = texts.get(texts.indexOf(tuesday) + 1);
        assertFalse(texts.toString(), after.startsWith("\u20b9"));
    }

    @Test
    public void aStayGoesFromRoomsAndExtraGuestsThroughTheGuestFormToTheOrderSummary() {
        driver.signInFromLauncher("9811100401");
        driver.launch(driver.launcherIntent());
        Activity rooms = openRooms();
        ActivityRoomSelectionBinding r = AppDriver.binding(rooms);
        driver.tap(r.ibPlus);
        assertEquals("2", r.tvRooms.getText().toString());

        r.lvRoomsInfo.performItemClick(r.lvRoomsInfo.getChildAt(0), 0, 0);
        Activity addOns = driver.runUntilIdle();
        assertTrue(String.valueOf(addOns), addOns instanceof AddOnsActivity);
        ActivityAddOnsBinding a = AppDriver.binding(addOns);
        driver.tap(a.lvAddOns.getChildAt(0).findViewById(R.id.ib_plus));
        driver.tap(a.tvDone);
        assertTrue(driver.runUntilIdle() == rooms);
        assertTrue(driver.texts().toString(), driver.texts().contains("2 adults , 1 adult extra"));

        driver.tap(rooms.findViewById(R.id.footer_view));
        Activity guests = driver.runUntilIdle();
        assertTrue(String.valueOf(guests), guests instanceof TravelGuestDetailActivity);
        assertTrue(driver.texts().toString(), driver.texts().contains("Primary guest"));
        ViewGroup form = guests.findViewById(R.id.lv_infos);
        // Continuing without the required name shows the field's error and stays.
        driver.tap(guests.findViewById(R.id.footer_view));
        assertTrue(driver.runUntilIdle() == guests);
        assertEquals(View.VISIBLE, form.getChildAt(0).findViewById(R.id.error_text_guest_detail).getVisibility());

        type(form.getChildAt(0), "Asha Rao");
        type(form.getChildAt(1), "asha@example.com");
        driver.tap(guests.findViewById(R.id.footer_view));
        Activity top = driver.runUntilIdle();

        assertTrue(String.valueOf(top), top instanceof OrderSummaryActivity);
        OrderSummaryParams summary = top.getIntent().getParcelableExtra("orderSummaryParams");
        assertEquals(2, summary.rooms);
        assertEquals("Asha Rao", summary.travelFormSubmitRequest.guestDetails.get("name"));
        assertTrue(summary.travelFormSubmitResponse.id != null);
    }

    @Test
    public void theGuestFormOfAnOfferComesPrefilledAndHandsBackWhatTheGuestEntered() {
        driver.signInFromLauncher("9811100402");
        driver.launch(driver.launcherIntent());
        // What MerchantDetailActivity hands on when a local offer is bought.
        OrderSummaryParams params = new Gson().fromJson("{dealId: '101', merchantId: '101', categoryId: 'FNB', dealPrice: '1200',"
                + " priceWithDisCount: 1200, selectedDealOptions: [{id: '101-1', dealId: '101', quantity: 2, price: {amount: 600}}]}",
                OrderSummaryParams.class);
        Activity guest = driver.launch(new Intent(RuntimeEnvironment.getApplication(), GuestDetailActivity.class)
                .putExtra("orderSummaryParams", params).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

        assertTrue(driver.texts().toString(), driver.texts().contains("Who is this booking for?"));
        ViewGroup form = guest.findViewById(R.id.lv_infos);
        assertEquals("9811100402", ((EditText) form.getChildAt(2).findViewById(R.id.et_input)).getText().toString());
        driver.tap(guest.findViewById(R.id.footer_view));
        assertEquals(View.VISIBLE, form.getChildAt(0).findViewById(R.id.error_text_guest_detail).getVisibility());
        assertFalse(guest.isFinishing());

        type(form.getChildAt(0), "Asha Rao");
        type(form.getChildAt(1), "asha@example.com");
        driver.tap(guest.findViewById(R.id.footer_view));

        assertTrue(guest.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(guest).getResultCode());
        UserInfoResponse info = shadowOf(guest).getResultIntent().getParcelableExtra("USER_INFO");
        assertEquals("Asha Rao", info.userInfos.get(0).userTypedValue);
        assertEquals("9811100402", info.userInfos.get(2).userTypedValue);
    }

    @Test
    public void extraGuestsOfARoomStopAtTheOptionsCapAndArePricedForEveryNight() {
        driver.launch(driver.launcherIntent());
        ActivityRoomSelectionBinding r = AppDriver.binding(openRooms());
        r.lvRoomsInfo.performItemClick(r.lvRoomsInfo.getChildAt(0), 0, 0);
        ActivityAddOnsBinding a = AppDriver.binding(driver.runUntilIdle());

        driver.tap(a.lvAddOns.getChildAt(0).findViewById(R.id.ib_plus));
        driver.tap(a.lvAddOns.getChildAt(0).findViewById(R.id.ib_plus));
        driver.tap(a.lvAddOns.getChildAt(1).findViewById(R.id.ib_plus));

        assertEquals("2", ((TextView) a.lvAddOns.getChildAt(0).findViewById(R.id.tv_count)).getText().toString());
        assertEquals("0", ((TextView) a.lvAddOns.getChildAt(1).findViewById(R.id.tv_count)).getText().toString());
        assertTrue(a.tvLabel.getText().toString(), a.tvLabel.getText().toString().endsWith(" 4,000"));
    }

    /** The room choice of a two-night stay, opened with what MerchantDetailActivity hands on for a booked option. */
    private Activity openRooms() {
        long in = LocalDate.now().plusDays(7).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        OrderSummaryParams params = new Gson().fromJson("{dealId: '108', merchantId: '108', categoryId: 'TRV', vertical: 'travel',"
                + " paymentType: 'PREPAID', nights: 2, checkInDate: " + in + ", checkOutDate: " + (in + 2 * 86_400_000L) + ","
                + " selectedDealOptions: [{id: '108-1', dealId: '108', title: 'Deluxe room', minNights: 1, maxNights: 5,"
                + " minimumPurchaseQuantity: 1, maximumPurchaseQuantity: 3, roomOccupancyText: '2 adults', addonCap: 2,"
                + " addonFooterText: 'Extra guests', price: {amount: 4999}, value: {amount: 6999}, addons: ["
                + " {id: 'a1', addonTitle: 'Extra adult', addonPrice: 1000, maxLimit: 2, weightage: 1, isAdult: true},"
                + " {id: 'c1', addonTitle: 'Child', addonPrice: 500, maxLimit: 2, weightage: 1, isAdult: false}]}]}",
                OrderSummaryParams.class);
        return driver.launch(new Intent(RuntimeEnvironment.getApplication(), RoomSelectionActivity.class)
                .putExtra("orderSummaryParams", params).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Types into a form row's field and leaves it with the keyboard's action, as a user does. */
    private static void type(View row, String text) {
        EditText field = row.findViewById(R.id.et_input);
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }
}
