/*
 * Checks the notification center's deep link for a signed-in user, for a guest, and after a
 * merchant is saved as a favourite. It uses the same AppDriver pattern of launching links and
 * reading screen texts. Guests are sent to LoginActivity, while signed-in users get the Alerts and
 * Offers tabs.
 */
package com.mellatra.nearbuymobile.mdp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.mellatra.nearbuymobile.AppDriver;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.notificationcenter.NotificationCenterActivity;
import com.mellatra.nearbuymobile.feature.user.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The notification center, opened by its deep link. */
@RunWith(RobolectricTestRunner.class)
public class NotificationCenterTest {

    private final AppDriver driver = new AppDriver();

    @Test
    public void aSignedInUserSeesTheAlertsAndOffersTabs() {
        // The sign-in must come before the link; without it the next test shows the link leading
        // to login.
        driver.signInFromLauncher("9822233344");

        Activity top = driver.launch(driver.viewIntent("mellatra://notificationCenter"));

        assertTrue(String.valueOf(top), top instanceof NotificationCenterActivity);
        assertTrue(driver.texts().toString(), driver.texts().containsAll(java.util.List.of("Notifications", "Alerts", "Offers")));
    }

    @Test
    @Config(qualifiers = "w360dp-h1280dp")
    public void aMerchantSavedAsFavouriteShowsAsAnAlertRow() {
        driver.signInFromLauncher("9822233358");
        // Saving a favourite on a merchant page should create the alert row checked below;
        // closeAll leaves nothing open before the center is launched.
        Activity page = driver.launch(driver.viewIntent("mellatra://merchantDetail/102"));
        driver.tap(page.findViewById(R.id.fab_btn_unliked));
        driver.runUntilIdle();
        driver.closeAll();

        // Reopened through its link in the same signed-in session.
        Activity center = driver.launch(driver.viewIntent("mellatra://notificationCenter"));

        assertTrue(driver.texts().toString(), driver.texts().containsAll(java.util.List.of(
                "You saved a merchant to your favourites", "We will tell you about its new offers")));
        assertFalse(center.findViewById(R.id.tvNoAlertTitle).isShown()); // no empty state beside the rows
    }

    @Test
    public void aGuestIsAskedToLogInFirst() {
        Activity top = driver.launch(driver.viewIntent("mellatra://notificationCenter"));

        // With no prior sign-in, the link opens LoginActivity instead of the center.
        assertTrue(String.valueOf(top), top instanceof LoginActivity);
    }
}
