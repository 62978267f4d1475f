/*
 * Drives the partner-credits screen through its deep link under Robolectric, once for a signed-in
 * user and once without a sign-in. The first test checks that the screen stays on top and shows
 * its headings and a rupee amount. The second expects the screen to have closed itself, so
 * whatever the driver reports as the top activity is something else.
 */
package com.mellatra.nearbuymobile.rewards;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.mellatra.nearbuymobile.AppDriver;
import com.mellatra.nearbuymobile.modules.gift_card_module.PartnerCreditsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Gift cards and partner credits (GET partnerCredits). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class PartnerCreditsTest {

    /**
     * Each test gets a new driver, because JUnit builds a new instance of the class for every test
     * method.
     */
    private final AppDriver driver = new AppDriver();

    @Test
    public void showsTheUsersCreditsAndEachPartnersWallet() {
        driver.signInFromLauncher("9811100021");

        Activity top = driver.launch(driver.viewIntent("mellatra://partnerCredits"));

        assertTrue(String.valueOf(top), top instanceof PartnerCreditsActivity);
        assertTrue(driver.texts().toString(), driver.texts().contains("Gift cards & credits"));
        assertTrue(driver.texts().toString(), driver.texts().contains("MellaTra Credits"));
        assertTrue(driver.texts().toString(), driver.texts().contains("Partner credits"));
        assertTrue(driver.texts().toString(), driver.texts().contains("₹500"));
    }

    @Test
    public void aFailedLoadClosesTheScreen() {
        // No sign-in comes first, so this test depends on the screen's load failing in that state
        // and the activity finishing before the driver settles.
        Activity top = driver.launch(driver.viewIntent("mellatra://partnerCredits"));

        assertFalse(String.valueOf(top), top instanceof PartnerCreditsActivity);
    }
}
