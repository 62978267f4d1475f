package com.mellatra.nearbuymobile.mdp;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.mellatra.nearbuymobile.AppDriver;
import com.mellatra.nearbuymobile.feature.discovery.notificationcenter.NotificationCenterActivity;
import com.mellatra.nearbuymobile.feature.user.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The notification center, opened by its deep link. */
@RunWith(RobolectricTestRunner.class)
public class NotificationCenterTest {

    private final AppDriver driver = new AppDriver();

    @Test
    public void aSignedInUserSeesTheAlertsAndOffersTabs() {
        driver.signInFromLauncher("9822233344");

        Activity top = driver.launch(driver.viewIntent("mellatra://notificationCenter"));

        assertTrue(String.valueOf(top), top instanceof NotificationCenterActivity);
        assertTrue(driver.texts().toString(), driver.texts().containsAll(java.util.List.of("Notifications", "Alerts", "Offers")));
    }

    @Test
    public void aGuestIsAskedToLogInFirst() {
        Activity top = driver.launch(driver.viewIntent("mellatra://notificationCenter"));

        assertTrue(String.valueOf(top), top instanceof LoginActivity);
    }
}
