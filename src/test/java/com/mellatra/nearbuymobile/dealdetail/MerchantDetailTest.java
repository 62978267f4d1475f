/*
 * Opens the classic merchant page and the offer page through VIEW intents, both the site's https
 * links and the app's own scheme, and follows the page's buttons to the screens they start,
 * checking each screen's texts, views and the intents it sends. Every test starts with a city
 * stored by the @Before method, and the tests that buy sign in from the launcher first. A
 * classic-page purchase goes page, plus icon, footer, guest form, footer, order summary, and each
 * step's activity comes from runUntilIdle after the tap.
 */
package com.mellatra.nearbuymobile.dealdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import com.mellatra.nearbuymobile.AppDriver;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.activity.MenuDetailActivity;
import com.mellatra.nearbuymobile.databinding.ActivityOfferResponseBinding;
import com.mellatra.nearbuymobile.databinding.ActivityOrderSummaryBinding;
import com.mellatra.nearbuymobile.databinding.ItemUdOpEventDealLayoutBinding;
import com.mellatra.nearbuymobile.activity.ReferFriendActivity;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.AmenitiesActivity;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.DetailDescriptionActivity;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.MerchantDescriptionActivity;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.MerchantCallActivity;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.MerchantDetailActivity;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.RedemptionLocationActivity;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.RedemptionLocationListActivity;
import com.mellatra.nearbuymobile.feature.discovery.mlp.MLPActivity;
import com.mellatra.nearbuymobile.feature.discovery.rating.TARatingActivity;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFActivity;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The classic merchant detail screen, opened from the shop's web links, and its info screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class MerchantDetailTest {

    private final AppDriver driver = new AppDriver();

    /**
     * Runs before each test, so every screen that reads the city finds Delhi NCR with id "1".
     */
    @Before
    public void aCityIsChosen() {
        PreferenceKeeper.setCityId("1");
        PreferenceKeeper.setCityName("Delhi NCR");
    }

    /**
     * Opens merchant 5001 through its web link and fails at once if any other screen comes up, so
     * the tests that start here check only the page's own buttons.
     */
    private Activity blueDoorCafe() {
        Activity top = driver.launch(driver.viewIntent("https://www.mellatra.com/delhi/blue-door-cafe/5001"));
        assertTrue(String.valueOf(top), top instanceof MerchantDetailActivity);
        return top;
    }

    @Test
    public void aWebLinkToADealShowsItsMerchantWithItsDetails() {
        blueDoorCafe();

        assertTrue(driver.texts().toString(), driver.texts().contains("Blue Door Cafe"));
        assertTrue(driver.texts().toString(), driver.texts().contains("Hauz Khas Village, Delhi NCR"));
        assertTrue(driver.texts().toString(), driver.texts().contains("Things to remember"));
    }

    @Test
    public void aChosenOptionGoesOnWithTheFilledGuestFormToTheOrderSummary() {
        // Signs in from the launcher first; the purchase below then goes through a guest form to
        // the order summary for this number.
        driver.signInFromLauncher("9700000241");
        Activity page = driver.launch(driver.viewIntent("https://www.mellatra.com/mumbai/urban-tandoor/5002"));
        assertTrue(String.valueOf(page), page instanceof MerchantDetailActivity);
        // findViewById returns the first plus icon in the tree, which adds one of the first
        // option; the footer then starts the purchase.
        driver.tap(page.findViewById(R.id.plus_icon));
        driver.tap(page.findViewById(R.id.footer_view));
        Activity form = driver.runUntilIdle();
        assertTrue(String.valueOf(form), form instanceof com.mellatra.nearbuymobile.feature.discovery.workflow.GuestDetailActivity);
        android.view.ViewGroup rows = form.findViewById(R.id.lv_infos);
        String[] typed = {"Asha Rao", "asha@example.com", "9700000241"};
        // The rows are filled in the order name, phone, e-mail, so the e-mail row is still empty
        // when the form is sent once inside the loop at i == 1.
        for (int i : new int[] {0, 2, 1}) {
            android.widget.EditText field = rows.getChildAt(i).findViewById(R.id.et_input);
            if (i == 1) { // sent once with the e-mail still empty: the form stays and says so
                driver.tap(form.findViewById(R.id.footer_view));
                assertEquals(form, driver.runUntilIdle());
                android.view.View error = AppDriver.textView(rows, "Email is required");
                // Visible, shown and with a height, so the error is really laid out on screen and
                // not only present in the view tree.
                assertTrue(driver.texts().toString(), error != null && error.isShown() && error.getHeight() > 0);
            }
            driver.type(field, typed[i]);
            if (i != 1) field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_NEXT); // the e-mail, typed last, goes as typed
        }
        driver.tap(form.findViewById(R.id.footer_view));
        Activity summary = driver.runUntilIdle();
        assertTrue(String.valueOf(summary), summary instanceof com.mellatra.nearbuymobile.feature.transaction.ordersummary.OrderSummaryActivity);

        // The booking details section is opened by tapping its title before the typed name and
        // e-mail are looked for.
        driver.tap(driver.viewWithText(StaticStringPrefHelper.getInstance().getOrderSummaryScreen().bookingDetailsTitle));
        driver.runUntilIdle();
        assertTrue(driver.texts().toString(), driver.texts().containsAll(Arrays.asList("Asha Rao", "asha@example.com")));
    }

    @Test
    public void aSiteLinkTheAppCannotReadIsResolvedByTheServerAndOpensTheMerchant() {
        driver.launch(driver.launcherIntent()); // the app is open when the link is tapped
        // The link ends in a name, not an id like the 5001 in blueDoorCafe; the test expects
        // MLPActivity showing the cafe's name.
        Activity top = driver.launch(driver.viewIntent("https://mellatra.com/delhi/blue-door-cafe"));

        assertTrue(String.valueOf(top), top instanceof MLPActivity);
        assertTrue(driver.texts().toString(), driver.texts().contains("Blue Door Cafe"));
    }

    @Test
    public void aSiteLinkTheServerCannotResolveSaysSoAndOpensHome() {
        // Launched cold, with no app open first: the unresolved link ends in a toast and home.
        Activity top = driver.launch(driver.viewIntent("https://mellatra.com/delhi/no-such-place"));

        assertEquals("This link could not be opened", ShadowToast.getTextOfLatestToast());
        assertTrue(String.valueOf(top), top instanceof SFActivity);
    }

    @Test
    public void theSitesReferLinkOpensReferAFriend() {
        // The message argument is computed before launch, so a failure prints the screen that was
        // on top before the link opened.
        assertTrue(String.valueOf(driver.top()), driver.launch(driver.viewIntent("https://www.mellatra.com/user/refer")) instanceof ReferFriendActivity);
    }

    @Test
    public void theCallButtonListsTheMerchantsNumbersAndDialsTheTappedOne() {
        blueDoorCafe();
        driver.tap(driver.viewWithText(StaticStringPrefHelper.getInstance().getDealDetailScreen().callCTAText));
        Activity call = driver.runUntilIdle();
        assertTrue(String.valueOf(call), call instanceof MerchantCallActivity);
        // Lets the call screen settle before its number is looked for by text.
        driver.idle();

        driver.tap(driver.viewWithText("+91 98100 01010"));

        // Robolectric records the dial intent instead of starting a dialer, so the test reads the
        // next started activity's intent.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+91 98100 01010", dial.getDataString());
    }

    @Test
    public void theMapLinkShowsTheOutletAndTheListOfOutlets() {
        blueDoorCafe();
        driver.tap(driver.viewWithText("View on map"));
        Activity map = driver.runUntilIdle();
        assertTrue(String.valueOf(map), map instanceof RedemptionLocationActivity);
        assertTrue(driver.texts().toString(), driver.texts().contains("14 Hauz Khas Village, New Delhi 110016"));

        driver.tap(driver.viewWithText("View all outlets"));

        // The message runs the driver until idle, and only then is the top activity checked, so
        // the condition sees the screen after the tap.
        assertTrue(String.valueOf(driver.runUntilIdle()), driver.top() instanceof RedemptionLocationListActivity);
        driver.idle();
        assertTrue(driver.texts().toString(), driver.texts().contains("14 Hauz Khas Village, New Delhi 110016"));
    }

    @Test
    public void theRatingOpensTheReviewSitesReviews() {
        blueDoorCafe();
        driver.tap(driver.viewWithText("128 reviews"));
        Activity reviews = driver.runUntilIdle();

        assertTrue(String.valueOf(reviews), reviews instanceof TARatingActivity);
        assertTrue(driver.texts().toString(), driver.texts().contains("Great brunch spot"));
    }

    @Test
    public void theFacilitiesAndTheAboutSectionOpenInFull() {
        blueDoorCafe();
        driver.tap(driver.viewWithText("More amenities"));
        Activity amenities = driver.runUntilIdle();
        assertTrue(String.valueOf(amenities), amenities instanceof AmenitiesActivity);
        assertTrue(driver.texts().toString(), driver.texts().containsAll(Arrays.asList("Wi-Fi", "Valet parking")));
        // Back closes the amenities screen so that the next tap finds Know more on the merchant
        // page.
        amenities.onBackPressed();
        driver.runUntilIdle();

        driver.tap(driver.viewWithText("Know more"));
        Activity about = driver.runUntilIdle();

        assertTrue(String.valueOf(about), about instanceof MerchantDescriptionActivity);
        assertTrue(driver.texts().toString(), driver.texts().containsAll(Arrays.asList("About Blue Door Cafe", "Valet parking")));
    }

    @Test
    public void anOptionsDetailsShowWhatItIncludes() {
        blueDoorCafe();
        // Details must be tapped first; What's included is looked for by text only afterwards.
        driver.tap(driver.viewWithText("Details"));
        driver.tap(driver.viewWithText("What's included"));
        Activity included = driver.runUntilIdle();

        assertTrue(String.valueOf(included), included instanceof MenuDetailActivity);
        assertTrue(driver.texts().toString(), driver.texts().contains("What's included"));
        android.webkit.WebView page = included.findViewById(R.id.wv_menu_body);
        // The included list is loaded into the WebView as data, so the HTML passed in is checked
        // rather than a URL.
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("<li>Two coffees</li>"));
    }

    @Test
    public void thingsToRememberOpenInFull() {
        blueDoorCafe();
        driver.tap(driver.viewWithText("View all"));
        Activity description = driver.runUntilIdle();

        assertTrue(String.valueOf(description), description instanceof DetailDescriptionActivity);
        assertTrue(driver.texts().toString(), driver.texts().contains("Reservation recommended on weekends"));
    }

    @Test
    public void anEventsShowIsAddedOnItsPageAndCarriedToTheOrderSummary() {
        driver.signInFromLauncher("9700000246");
        // The app's own scheme opens the offer page for e301 with the EVENT type and category EVT.
        Activity page = driver.launch(driver.viewIntent("mellatra://offerPage/e301/offering/EVENT?categoryId=EVT"));
        assertTrue(String.valueOf(page), page instanceof com.mellatra.nearbuymobile.feature.discovery.dealdetail.OPActivity);
        assertTrue(driver.texts().toString(), driver.texts().contains("Line-up : Four comics and a host."));
        // the sold-out show is dimmed under its label and has no ADD
        ItemUdOpEventDealLayoutBinding matinee = show(page, "Sunday matinee, 4 PM");
        assertEquals(android.view.View.VISIBLE, matinee.transculentOverlay.getVisibility());
        assertTrue(matinee.transculentOverlay.getBackground() instanceof android.graphics.drawable.ColorDrawable);
        assertEquals(android.view.View.GONE, matinee.rlAddQuantity.getVisibility());
        // An open show keeps its ADD area visible, unlike the sold-out one above.
        assertEquals(android.view.View.VISIBLE, show(page, "Early show, 7 PM").rlAddQuantity.getVisibility());

        // Tapping the late show's CTA adds one of it; the footer buy card then leads straight to
        // the order summary, with no guest form on this page.
        driver.tap(show(page, "Late show, 10 PM").llCTA);
        driver.tap(AppDriver.<ActivityOfferResponseBinding>binding(page).cvFooterBuy);
        Activity summary = driver.runUntilIdle();

        assertTrue(String.valueOf(summary), summary instanceof com.mellatra.nearbuymobile.feature.transaction.ordersummary.OrderSummaryActivity);
        assertTrue(driver.texts().toString(), driver.texts().containsAll(Arrays.asList("The Laugh Club", "Late show, 10 PM", "Qty: 1")));
        // The payable amount for one late show is ₹599, the same total the classic-page test
        // expects for it.
        assertEquals("\u20b9599", AppDriver.<ActivityOrderSummaryBinding>binding(summary).tvPayableAmount.getText().toString());
    }

    @Test
    public void anEventsShowBoughtOnItsClassicPageReachesTheOrderSummaryWithItsTotal() {
        driver.signInFromLauncher("9700000247");
        Activity page = driver.launch(driver.viewIntent("https://www.mellatra.com/delhi/the-laugh-club/3010"));
        // The show's title is searched for anywhere in the page's window, starting from its decor
        // view.
        android.view.View late = AppDriver.textView(page.getWindow().getDecorView(), "Late show, 10 PM");
        while (late.findViewById(R.id.plus_icon) == null) late = (android.view.View) late.getParent();
        // The loop above climbs from the title to the first ancestor holding a plus icon, which is
        // that show's row, so the icon tapped belongs to the late show and not to the first option
        // on the page.
        driver.tap(late.findViewById(R.id.plus_icon));
        driver.tap(page.findViewById(R.id.footer_view));
        // The guest form is the activity on top after the footer tap; fillGuestForm sends it, and
        // the next runUntilIdle returns the summary.
        fillGuestForm(driver.runUntilIdle());
        Activity summary = driver.runUntilIdle();

        assertTrue(String.valueOf(summary), summary instanceof com.mellatra.nearbuymobile.feature.transaction.ordersummary.OrderSummaryActivity);
        assertTrue(driver.texts().toString(), driver.texts().containsAll(Arrays.asList("Late show, 10 PM", "Total payable")));
        assertEquals("\u20b9599", AppDriver.<ActivityOrderSummaryBinding>binding(summary).tvTotal.getText().toString());
    }

    @Test
    public void theCafesVoucherBoughtOnItsClassicPageReachesTheOrderSummary() {
        driver.signInFromLauncher("9700000248");
        Activity page = blueDoorCafe();
        driver.tap(page.findViewById(R.id.plus_icon)); // the first option: 20% off on food and drinks
        driver.tap(page.findViewById(R.id.footer_view));
        fillGuestForm(driver.runUntilIdle());
        Activity summary = driver.runUntilIdle();

        assertTrue(String.valueOf(summary), summary instanceof com.mellatra.nearbuymobile.feature.transaction.ordersummary.OrderSummaryActivity);
        assertTrue(driver.texts().toString(), driver.texts().containsAll(Arrays.asList("20% off on food and drinks", "Qty: 1")));
        // One unit of the first option totals ₹49 on the summary.
        assertEquals("\u20b949", AppDriver.<ActivityOrderSummaryBinding>binding(summary).tvTotal.getText().toString());
    }

    /** Types a guest's name and e-mail into the guest form's first two rows and goes on. */
    private void fillGuestForm(Activity form) {
        // Only the first two rows are filled here, the name and the e-mail; any further row is
        // left as the form has it.
        android.view.ViewGroup rows = form.findViewById(R.id.lv_infos);
        String[] typed = {"Ravi Kumar", "ravi@example.com"};
        for (int i = 0; i < 2; i++) {
            android.widget.EditText field = rows.getChildAt(i).findViewById(R.id.et_input);
            driver.type(field, typed[i]);
            // Sends IME_ACTION_NEXT after each entry, as a keyboard's next key would, before the
            // footer submits the form.
            field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_NEXT);
        }
        // The caller runs the driver until idle to reach the screen this tap opens.
        driver.tap(form.findViewById(R.id.footer_view));
    }

    private static ItemUdOpEventDealLayoutBinding show(Activity page, String title) {
        // findBinding walks up from the title view to the nearest layout root with a binding, here
        // the show's item row.
        return DataBindingUtil.findBinding(AppDriver.textView(page.getWindow().getDecorView(), title));
    }

    @Test
    public void theMenuButtonOpensTheMerchantsMenuPage() {
        blueDoorCafe();
        // The button's label is read from the same string source the screen uses, so the test
        // follows whatever that text is.
        String menuText = StaticStringPrefHelper.getInstance().getDealDetailScreen().menuCTAText;
        driver.tap(driver.viewWithText(menuText));
        Activity menu = driver.runUntilIdle();

        assertTrue(String.valueOf(menu), menu instanceof com.mellatra.nearbuymobile.feature.DeepLinkWebViewActivity);
        assertTrue(driver.texts().toString(), driver.texts().contains(menuText));
        android.webkit.WebView page = menu.findViewById(R.id.webview);
        // The menu screen loads the merchant's menu address into its WebView; Robolectric's shadow
        // keeps the last URL loaded.
        assertEquals("https://menu.shop.example/101", shadowOf(page).getLastLoadedUrl());
    }
}
