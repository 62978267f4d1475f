/*
 * Robolectric tests open a section landing page by its deep link and check its sections, the
 * footer's email sign-up and the message for an unknown page. The helper waiting reads the
 * header's counter, and notifyMe drives the footer's dialog. The sign-up tests read the counter,
 * try to sign up, close every screen and open the same link again, so the counter is compared
 * across two separate launches.
 */
package com.mellatra.nearbuymobile.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.mellatra.nearbuymobile.AppDriver;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.feature.discovery.storefront.landingPage.LandingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Section landing pages (LandingActivity), opened by their deep link. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class LandingPageTest {

    /**
     * Every test except the unknown-page one opens this link.
     */
    private static final String WEEKEND = "mellatra://landingPage?storeFrontId=21";

    /**
     * The footer's two lines sit in one text, joined by a newline, so they are matched as a single
     * string.
     */
    private static final String FOOTER = "Notify me\nHear first when new getaways open";

    private final AppDriver driver = new AppDriver();

    /** The number in the header's "People waiting: N" counter. */
    private int waiting(Activity landing) {
        String counter = ((TextView) landing.findViewById(R.id.tv_title_text)).getText().toString();
        // Fails with the counter's own text as the message if the prefix is missing. parseInt then
        // throws if the rest is not a whole number.
        assertTrue(counter, counter.startsWith("People waiting: "));
        return Integer.parseInt(counter.substring("People waiting: ".length()));
    }

    /** Taps the footer's "Notify me", types the address in its dialog and taps its button. */
    private Dialog notifyMe(Activity landing, String email) {
        driver.tap(driver.viewWithText(FOOTER));
        // The latest dialog is the one just opened by tapping the footer.
        Dialog dialog = ShadowDialog.getLatestDialog();
        driver.type(dialog.findViewById(R.id.et_dialog_editbox), email);
        // tv_yes submits the address; idling lets the sign-up finish before the dialog is handed
        // back for checks.
        driver.tap(dialog.findViewById(R.id.tv_yes));
        driver.runUntilIdle();
        return dialog;
    }

    @Test
    public void theLinkOpensThePageWithItsSectionsAndFooter() {
        Activity top = driver.launch(driver.viewIntent(WEEKEND));

        assertTrue(String.valueOf(top), top instanceof LandingActivity);
        assertTrue(driver.texts().toString(), driver.texts().contains("Stays near the city"));
        assertTrue(driver.texts().toString(), driver.texts().contains("Hillside Retreat"));
        assertTrue(driver.texts().toString(), driver.texts().contains(FOOTER));
    }

    @Test
    public void signingUpInTheFooterAddsTheUserToThoseWaiting() {
        Activity landing = driver.launch(driver.viewIntent(WEEKEND));
        int before = waiting(landing);

        Dialog dialog = notifyMe(landing, "asha@example.com");

        assertEquals("We will write to asha@example.com as soon as new offers open", ShadowToast.getTextOfLatestToast());
        // A successful sign-up dismisses the dialog.
        assertTrue(!dialog.isShowing());
        driver.closeAll();
        // The counter is read from a freshly launched page after closeAll. For example, a count of
        // 12 before must read 13 now.
        assertEquals(before + 1, waiting(driver.launch(driver.viewIntent(WEEKEND))));
    }

    @Test
    public void aWrongAddressKeepsTheDialogOpenWithItsError() {
        Activity landing = driver.launch(driver.viewIntent(WEEKEND));
        int before = waiting(landing);

        // An address without an @ is expected to be refused.
        Dialog dialog = notifyMe(landing, "asha.example.com");

        assertTrue(dialog.isShowing());
        TextView error = dialog.findViewById(R.id.tv_edit_text_error);
        assertEquals(View.VISIBLE, error.getVisibility());
        // The expected error text is read from the same string config the app uses, not written
        // out in the test.
        assertEquals(StaticStringPrefHelper.getInstance().getLandingScreen().notifyMeDialog.errorText, error.getText().toString());
        driver.closeAll();
        // A refused address leaves the counter as it was.
        assertEquals(before, waiting(driver.launch(driver.viewIntent(WEEKEND))));
    }

    @Test
    public void anUnknownPageShowsTheServersMessage() {
        // Only the toast is checked; which screen stays on top is not asserted.
        driver.launch(driver.viewIntent("mellatra://landingPage?storeFrontId=99"));

        assertEquals("This page is no longer available", ShadowToast.getTextOfLatestToast());
    }
}
