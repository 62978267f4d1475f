/*
 * Checks the credits screens: My Credits with its balance and expiring card, the history list, the
 * usage of one credit reached by its link, the expiring-credits list and the how-credits-work
 * page. Most tests reach a screen through signInThrough, which signs in on the way to a deep link;
 * the usage test then builds credit ids from the signed-in customer's id. The @After hook closes
 * every screen once a test ends.
 */
package com.mellatra.nearbuymobile.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.mellatra.nearbuymobile.AppDriver;
import com.mellatra.nearbuymobile.feature.user.credits.CreditHistoryActivity;
import com.mellatra.nearbuymobile.feature.user.credits.CreditUsageHistoryActivity;
import com.mellatra.nearbuymobile.feature.user.credits.ExpiringCreditsActivity;
import com.mellatra.nearbuymobile.feature.user.credits.HowCreditWorksActivity;
import com.mellatra.nearbuymobile.feature.user.credits.MyCreditsActivity;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** My credits: the balance and the credits that expire, their history and the usage of one credit. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class CreditsTest {

    /**
     * A new driver for every test method, since JUnit creates a fresh instance of the class for
     * each test.
     */
    private final AppDriver driver = new AppDriver();

    /** The app is closed after each test, so no screen of it stays subscribed to the app's event bus. */
    @After
    public void closeApp() {
        driver.closeAll();
    }

    @Test
    public void myCreditsShowsTheBalanceAndItsHistoryLinkOpensTheHistory() {
        // The deep link is opened signed out, and sign-in returns the user to My Credits.
        Activity credits = driver.signInThrough(driver.viewIntent("mellatra://myCredits"), "9700000011");
        assertTrue(String.valueOf(credits), credits instanceof MyCreditsActivity);
        assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of(
                "My Credits", "Available credits", "\u20b9100", "Expiring soon", "Welcome credits")));

        // The history link is found by its label, so the label must match exactly.
        driver.tap(driver.viewWithText("Credit history"));
        Activity history = driver.runUntilIdle();

        assertTrue(String.valueOf(history), history instanceof CreditHistoryActivity);
        // The tab labels sit beside the welcome credit, which is the one entry a new user has.
        assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of("All", "Earned", "Spent", "Welcome credits")));
    }

    @Test
    public void theUsageLinkOfACreditShowsThatCreditAndAnUnknownOneTheServersMessage() {
        driver.signInThrough(driver.viewIntent("mellatra://myCredits"), "9700000012");
        // Read after sign-in, when it holds the id of the user who has just signed in.
        String id = PreferenceKeeper.getCustomerID();

        // The id with suffix "-1" points at that user's welcome credit, the credit the next
        // assertion expects.
        Activity usage = driver.launch(driver.viewIntent("mellatra://creditUsageHistory?creditId=" + id + "-1"));
        assertTrue(String.valueOf(usage), usage instanceof CreditUsageHistoryActivity);
        assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of("Welcome credits", "Not used yet")));

        // Suffix "-9" names a credit this user does not hold; the server's refusal shows as a
        // toast.
        driver.launch(driver.viewIntent("mellatra://creditUsageHistory?creditId=" + id + "-9"));
        assertEquals("No such credit", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theUsageLinkOfACreditOpenedSignedOutShowsThatCreditOnceTheUserSignsIn() {
        // Asha, the stand-in's customer from before (user.json), holds its first customer id and her welcome credit
        Activity usage = driver.signInThrough(driver.viewIntent("mellatra://creditUsageHistory?creditId=5000001-1"), "9700000002");

        // The link's credit belongs to the customer who signs in here, so after sign-in it opens
        // on that credit.
        assertTrue(String.valueOf(usage), usage instanceof CreditUsageHistoryActivity);
        assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of("Welcome credits", "Not used yet")));
    }

    @Test
    public void theExpiringCardOfMyCreditsOpensTheCreditsStillToBeUsed() {
        driver.signInThrough(driver.viewIntent("mellatra://myCredits"), "9700000013");

        // This card only exists while some credits are going to expire, which the new user's
        // welcome credit provides.
        driver.tap(driver.viewWithText("All expiring credits"));
        Activity expiring = driver.runUntilIdle();

        assertTrue(String.valueOf(expiring), expiring instanceof ExpiringCreditsActivity);
        // The middle string is the screen's rule that credits due to expire first are spent first.
        assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of(
                "Expiring soon", "Credits that expire first are used first.", "Welcome credits")));
    }

    @Test
    public void howCreditsWorkShowsTheAppsExplanationAndItsLinkCloses() {
        // No sign-in is needed for this explanatory page.
        Activity how = driver.launch(driver.viewIntent("mellatra://howCreditWorks"));
        assertTrue(String.valueOf(how), how instanceof HowCreditWorksActivity);
        // The heading and button text come from the app's static strings, not from literals, so
        // the test follows whatever they hold.
        String cta = StaticStringPrefHelper.getInstance().getHowCreditWorksScreen().ctaText;
        assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of(
                StaticStringPrefHelper.getInstance().getHowCreditWorksScreen().heading, cta)));
        // its steps
        assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of(
                "Earn credits", "Pay with credits", "Use them before they expire", "Rs 50 that expire on 10 May")));

        driver.tap(driver.viewWithText(cta));
        // finish() marks the activity as finishing at once, so no runUntilIdle is needed before
        // this check.
        assertTrue(how.isFinishing());
    }
}
