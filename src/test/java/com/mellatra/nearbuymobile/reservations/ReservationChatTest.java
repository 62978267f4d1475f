package com.mellatra.nearbuymobile.reservations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.mellatra.nearbuymobile.AppDriver;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.smack.NbXMPPConnectionService;
import com.mellatra.nearbuymobile.feature.smack.SmackConstants;
import com.mellatra.nearbuymobile.modules.reservations_module.reservation_summary.ReservationSummaryActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Live reservation updates over the chat connection: an outlet that confirms requests itself
 * (Juniper Terrace) confirms one a few seconds after it is made, and the chat server stand-in tells
 * the app's chat connection, which the open summary listens to.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class ReservationChatTest {

    private final AppDriver driver = new AppDriver();

    @After
    public void closeTheApp() {
        driver.closeAll();
    }

    /** Requests a table at Juniper Terrace from its form, signing in on the way; the summary opens. */
    private Activity requestATable(String phone, String guest) {
        Activity form = driver.signInThrough(driver.viewIntent("mellatra://reservationForm/7004"), phone);
        EditText name = form.findViewById(R.id.etPersonalInfo);
        driver.type(name, guest);
        driver.idle();
        driver.tap(form.findViewById(R.id.cvCta));
        Activity summary = driver.runUntilIdle();
        assertTrue(String.valueOf(summary), summary instanceof ReservationSummaryActivity);
        assertTrue(driver.texts().toString(), driver.texts().contains("Reservation requested"));
        return summary;
    }

    @Test
    public void theOutletsConfirmationReachesTheOpenSummaryOverTheChatConnection() {
        requestATable("9811100051", "Tara");
        assertEquals(SmackConstants.ConnectionState.CONNECTED, NbXMPPConnectionService.getState());

        driver.runUntilIdle();

        assertTrue(driver.texts().toString(), driver.texts().contains("Reservation confirmed"));
    }

    @Test
    public void withTheChatServerDownTheSummaryStillShowsAndTheConnectionIsDown() {
        AppDriver.backend().chat().stop();

        requestATable("9811100052", "Omar");

        assertEquals(SmackConstants.ConnectionState.DISCONNECTED, NbXMPPConnectionService.getState());
    }
}
