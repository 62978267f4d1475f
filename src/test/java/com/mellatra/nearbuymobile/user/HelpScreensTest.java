package com.mellatra.nearbuymobile.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ExpandableListView;

import androidx.viewpager.widget.ViewPager;

import com.mellatra.nearbuymobile.AppDriver;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.activity.ContactUsActivity;
import com.mellatra.nearbuymobile.activity.KeyBasedActivity;
import com.mellatra.nearbuymobile.activity.MaintenanceActivity;
import com.mellatra.nearbuymobile.feature.location.LocationActivity;
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Help (contact us), the key-based info screens and the maintenance screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class HelpScreensTest {

    private final AppDriver driver = new AppDriver();

    /** The app is closed after each test, so no screen of it stays subscribed to the app's event bus. */
    @After
    public void closeApp() {
        driver.closeAll();
    }

    @Test
    public void helpShowsTheQuestionsOfEachTabAndOpensTheAnswerOfATappedOne() {
        // The side menu's "help" item opens the screen with an explicit intent.
        Activity help = driver.launch(new Intent(RuntimeEnvironment.getApplication(), ContactUsActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        assertTrue(driver.texts().toString(), driver.texts().containsAll(java.util.List.of("Purchases", "Credits", "Contact us")));
        assertTrue(driver.texts().toString(), driver.texts().containsAll(java.util.List.of(
                "Vouchers", "Where do I find my voucher?", "Cancellations", "Can I cancel a purchase?")));

        ExpandableListView questions = help.findViewById(R.id.elv_contact_sections);
        questions.expandGroup(2);
        driver.runUntilIdle();
        assertTrue(driver.texts().toString(), driver.texts().contains(
                "Unused vouchers of cancellable offers can be cancelled from the voucher screen until they expire."));

        ((ViewPager) help.findViewById(R.id.vp_contactPager)).setCurrentItem(1);
        driver.runUntilIdle();
        assertTrue(driver.texts().toString(), driver.texts().contains("Do credits expire?"));
    }

    @Test
    public void aKeyBasedLinkShowsItsScreenAndItsButtonOpensTheNextLink() {
        driver.launch(driver.launcherIntent());
        Activity screen = driver.launch(driver.viewIntent("mellatra://keyBased?key=creditsInfo"));
        assertTrue(String.valueOf(screen), screen instanceof KeyBasedActivity);
        assertTrue(driver.texts().toString(), driver.texts().containsAll(java.util.List.of(
                "About credits", "Credits make every purchase cheaper", "See my credits", "Terms")));

        driver.tap(driver.viewWithText("See my credits"));
        Activity next = driver.runUntilIdle();

        // Not signed in: the credits screen asks for the login on top of itself, and the key-based
        // screen (maintainHistory) stays below.
        assertTrue(String.valueOf(next), next instanceof com.mellatra.nearbuymobile.feature.user.login.LoginActivity);
        assertTrue(!screen.isFinishing());
    }

    @Test
    public void aKeyBasedLinkWithAnUnknownKeyClosesTheScreen() {
        driver.launch(driver.launcherIntent());
        Activity below = driver.top();

        Activity top = driver.launch(driver.viewIntent("mellatra://keyBased?key=noSuchScreen"));

        assertEquals(below, top);
    }

    @Test
    public void refreshOnTheMaintenanceScreenGoesHomeOnceTheServiceAnswers() {
        driver.launch(new Intent(RuntimeEnvironment.getApplication(), MaintenanceActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        assertTrue(driver.texts().toString(), driver.texts().contains("Under maintenance"));

        driver.tap(driver.viewWithText("Refresh"));
        Activity top = driver.runUntilIdle();
        // home asks a user who has no city yet for one first
        assertTrue(String.valueOf(top), top instanceof LocationActivity);
        top = driver.chooseCity("Delhi NCR");

        assertTrue(String.valueOf(top), top instanceof SFActivity);
    }
}
