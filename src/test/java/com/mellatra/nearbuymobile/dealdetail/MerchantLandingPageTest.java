/*
 * Drives the merchant landing page and the offer page in Robolectric through AppDriver. Each test
 * opens a merchant or offer deep link, taps views found by their visible text or their
 * data-binding fields, and lets the driver run the main looper until idle. It then checks the
 * activity on top, the texts on screen or a toast. landingPage writes a city into preferences
 * before launching and asserts that the link landed on MLPActivity. The offer-page tests open
 * their link directly and set only the city id. The expected names, prices and counts are those
 * served for the merchant or offer id in each link.
 */
package com.mellatra.nearbuymobile.dealdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.mellatra.nearbuymobile.AppDriver;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.databinding.ActivityMerchantDetailFullImageBinding;
import com.mellatra.nearbuymobile.databinding.ActivityOfferResponseBinding;
import com.mellatra.nearbuymobile.databinding.ItemUdOpDealBookTryBinding;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.feature.discovery.calendar.TicketingCalendarActivity;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.MenuShowActivity;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.MerchantDetailFullImageActivity;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.MerchantCallActivity;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.OPActivity;
import com.mellatra.nearbuymobile.feature.discovery.mlp.MLPActivity;
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.OrderSummaryActivity;
import com.mellatra.nearbuymobile.feature.user.login.LoginActivity;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The merchant landing page (MLPActivity) and the offer page it leads to. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class MerchantLandingPageTest {

    /**
     * JUnit builds a new instance for each test method, so every test gets a fresh driver and no
     * driver state carries from one test to the next.
     */
    private final AppDriver driver = new AppDriver();

    /** The merchant's landing page as a user who has chosen a city opens it from a link. */
    private Activity landingPage(String merchantId) {
        // The id and the name are written together, so the link opens as it would for a user who
        // has already chosen that city.
        PreferenceKeeper.setCityId("1");
        PreferenceKeeper.setCityName("Delhi NCR");
        Activity top = driver.launch(driver.viewIntent("mellatra://merchantDetail/" + merchantId + "?shouldOpenOldMDP=true"));
        // String.valueOf puts the actual top activity, or "null", into the failure message, so a
        // wrong landing screen is named when the test fails.
        assertTrue(String.valueOf(top), top instanceof MLPActivity);
        return top;
    }

    @Test
    public void aMerchantLinkOpensItsLandingPageWithItsOffer() {
        // Merchant 101 serves Blue Door Cafe with its 20% offer; the gallery and menu tests reuse
        // this merchant.
        landingPage("101");

        // The whole list of texts is the failure message, so a failed check shows what the page
        // did render.
        assertTrue(driver.texts().toString(), driver.texts().contains("Blue Door Cafe"));
        assertTrue(driver.texts().toString(), driver.texts().contains("Flat 20% off on the total bill"));
    }

    @Test
    public void theOfferCardOpensTheOfferPageWithTheOptions() {
        landingPage("101");
        // The offer card is found by its title text, so any change to that text breaks the lookup
        // before the tap happens.
        driver.tap(driver.viewWithText("Flat 20% off on the total bill"));
        // The activity returned after idling is the one the card's tap brought up, and it is
        // checked as the offer page.
        Activity op = driver.runUntilIdle();

        assertTrue(String.valueOf(op), op instanceof OPActivity);
        assertTrue(driver.texts().toString(), driver.texts().contains("Brunch for 2"));
        // a page with options does not show the filters' no-result text
        assertFalse(driver.texts().contains(StaticStringPrefHelper.getInstance().getOfferingScreen().NoFilterResultText));
    }

    @Test
    public void aTimedOptionCountsDownAndThePageCrossSellsTheMerchantsOtherOffers() {
        // Merchant 102 carries the buffet offer; its offer page has a timed option and a prompt
        // for the merchant's other offers.
        landingPage("102");
        driver.tap(driver.viewWithText("Buffet lunch for two at 899"));
        Activity op = driver.runUntilIdle();
        assertTrue(String.valueOf(op), op instanceof OPActivity);
        for (int i = 0; i < 3; i++) driver.idle(); // the prompt comes up 3 s after a list that needs no scrolling

        // findBinding climbs from the text view to the root of its option row and returns that
        // row's binding, which gives typed access to the row's timer view.
        ItemUdOpDealBookTryBinding option = DataBindingUtil.findBinding(AppDriver.textView(op.getWindow().getDecorView(), "Dinner for 2, today only"));
        String timer = option.tvExpiryText.getText().toString();
        // Only the form is checked, two digits each for hours, minutes and seconds (for example
        // "Ends in 05:42:10"), because the values depend on the clock.
        assertTrue(timer, timer.matches("Ends in \\d\\d:\\d\\d:\\d\\d"));
        View prompt = AppDriver.textView(op.getWindow().getDecorView(), "Also at Urban Tandoor");
        // isShown is true only when the view and every ancestor are visible and attached, so this
        // proves the prompt actually came up, not just that it exists.
        assertTrue(driver.texts().toString(), prompt.isShown());

        driver.tap(driver.viewWithText("View offers"));
        driver.runUntilIdle();
        assertFalse(prompt.isShown()); // the prompt slid away
        // After View offers, the pager sits on page index 1, which lists the merchant's other
        // offers such as the kebab platter.
        assertEquals(1, AppDriver.<ActivityOfferResponseBinding>binding(op).creditHistoryPager.getCurrentItem());
        assertTrue(driver.texts().toString(), driver.texts().contains("Kebab platter for 4"));
    }

    @Test
    public void aChosenOptionGoesOnToTheOrderSummaryOnceTheGuestSignsIn() {
        PreferenceKeeper.setCityId("1");
        // The link goes straight to the offer page of m101 with the LOCAL offering type and the
        // FNB category, without passing through the landing page.
        Activity op = driver.launch(driver.viewIntent("mellatra://offerPage/m101/offering/LOCAL?categoryId=FNB"));
        assertTrue(String.valueOf(op), op instanceof OPActivity);
        ItemUdOpDealBookTryBinding option = DataBindingUtil.findBinding(AppDriver.textView(op.getWindow().getDecorView(), "Dinner buffet for 2"));
        // The row's CTA selects the option, which gives the footer's buy button something to buy.
        driver.tap(option.llCTA);
        // The driver is not signed in here, so buying is expected to lead to LoginActivity first.
        driver.tap(AppDriver.<ActivityOfferResponseBinding>binding(op).cvFooterBuy);
        assertTrue(String.valueOf(driver.runUntilIdle()), driver.top() instanceof LoginActivity);

        // signIn finishes the login with this number and returns the activity it ends on; the
        // purchase is expected to resume at the order summary.
        Activity summary = driver.signIn("9700000051");

        assertTrue(String.valueOf(summary), summary instanceof OrderSummaryActivity);
        assertTrue(driver.texts().toString(), driver.texts().contains("Dinner buffet for 2"));

        driver.tap(summary.findViewById(R.id.ib_left_icon)); // the summary's back arrow shows and goes back
        // Back from the summary returns to the offer page that started the purchase.
        assertTrue(String.valueOf(driver.runUntilIdle()), driver.top() instanceof OPActivity);
    }

    @Test
    public void anOptionCannotBeBoughtMoreTimesThanItsLimit() {
        PreferenceKeeper.setCityId("1");
        Activity op = driver.launch(driver.viewIntent("mellatra://offerPage/m101/offering/LOCAL?categoryId=FNB"));
        ItemUdOpDealBookTryBinding option = DataBindingUtil.findBinding(AppDriver.textView(op.getWindow().getDecorView(), "Dinner buffet for 2"));
        // Selecting the option sets its count to one, so the five increments below ask for six
        // vouchers.
        driver.tap(option.llCTA);
        for (int i = 0; i < 5; i++) driver.tap(option.cvViewIncrement); // a sixth voucher: over the limit of 5

        // 6,495 is five vouchers at 1,299 each; six would come to 7,794, so the price proves the
        // sixth increment was refused.
        assertEquals("\u20b96,495", AppDriver.<ActivityOfferResponseBinding>binding(op).tvFooterPrice.getText().toString());
    }

    @Test
    public void aTicketedOffersCalendarShowsNoBackArrowThatDoesNothing() {
        PreferenceKeeper.setCityId("1");
        // A TICKET offering in category ACT opens a ticketed offer page, which has the Change date
        // link.
        driver.launch(driver.viewIntent("mellatra://offerPage/104/offering/TICKET?categoryId=ACT"));
        driver.tap(driver.viewWithText("Change date"));
        Activity calendar = driver.runUntilIdle();

        assertTrue(String.valueOf(calendar), calendar instanceof TicketingCalendarActivity);
        assertFalse(calendar.findViewById(R.id.ib_left_icon).isShown()); // it closes by its cross
    }

    @Test
    public void theGalleryListsTheMerchantsPhotosAndOpensTheTappedOneFullScreen() {
        landingPage("101");
        driver.tap(driver.top().findViewById(R.id.img2));
        Activity gallery = driver.runUntilIdle();
        assertTrue(String.valueOf(gallery), gallery instanceof MerchantDetailFullImageActivity);
        ActivityMerchantDetailFullImageBinding photos = AppDriver.binding(gallery);
        // Merchant 101 has two photos, so the list's adapter holds two rows.
        assertEquals(2, photos.lvImages.getAdapter().getCount());

        // Row 1 is the second photo; the slideshow must then be visible and showing the same
        // index.
        driver.tapItem(photos.lvImages, 1);
        driver.idle();

        assertEquals(View.VISIBLE, photos.vpDealSlideShow.getVisibility());
        assertEquals(1, photos.vpDealSlideShow.getCurrentItem());
    }

    @Test
    public void theCallLinkListsTheNumbers() {
        landingPage("103");
        // Merchant 103's page carries the Call the outlet link.
        driver.tap(driver.viewWithText("Call the outlet"));
        Activity call = driver.runUntilIdle();

        assertTrue(String.valueOf(call), call instanceof MerchantCallActivity);
        assertTrue(driver.texts().toString(), driver.texts().contains("+91 98450 01030"));
    }

    @Test
    public void anUnknownMerchantShowsTheServersMessageAndCloses() {
        PreferenceKeeper.setCityId("1");
        // Merchant 999 is unknown to the server; the page shows the server's message as a toast
        // and closes.
        Activity top = driver.launch(driver.viewIntent("mellatra://merchantDetail/999?shouldOpenOldMDP=true"));

        assertEquals("This merchant is no longer listed", ShadowToast.getTextOfLatestToast());
        // A null result is the test's sign that no page stayed open after the message.
        assertTrue(String.valueOf(top), top == null);
    }

    @Test
    public void aGuestIsAskedToSignInBeforeRequestingAnOffer() {
        // Merchant 107's page has a Request an offer link; no one is signed in, so the tap is
        // expected to reach LoginActivity.
        landingPage("107");

        driver.tap(driver.viewWithText("Request an offer"));

        assertTrue(String.valueOf(driver.runUntilIdle()), driver.top() instanceof LoginActivity);
    }

    @Test
    public void theMenuLinkShowsTheMenu() {
        landingPage("101");
        driver.tap(driver.viewWithText("See the menu"));
        Activity menu = driver.runUntilIdle();

        assertTrue(String.valueOf(menu), menu instanceof MenuShowActivity);
        androidx.viewpager.widget.ViewPager pages = menu.findViewById(R.id.menuimagepager);
        // Merchant 101's menu holds two image pages.
        assertEquals(2, pages.getAdapter().getCount());
        driver.tap(menu.findViewById(R.id.next));

        assertEquals(1, pages.getCurrentItem());
        // On the last page, next becomes INVISIBLE, so it keeps its space in the layout, and prev
        // is shown.
        assertEquals(View.INVISIBLE, menu.findViewById(R.id.next).getVisibility());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.prev).getVisibility());
    }

    @Test
    public void aMenuWithTabsShowsTheTappedTabsWebPage() {
        // Merchant 107's menu is split into tabs, each showing a web page.
        landingPage("107");
        driver.tap(driver.viewWithText("See the menu"));
        Activity menu = driver.runUntilIdle();
        assertTrue(String.valueOf(menu), menu instanceof MenuShowActivity);

        // Tab 1 is tapped through its view, as a user would tap it, so the tab's own click
        // handling selects it.
        driver.tap(((com.google.android.material.tabs.TabLayout) menu.findViewById(R.id.menutabs)).getTabAt(1).view);
        driver.idle();

        assertEquals(1, ((androidx.viewpager.widget.ViewPager) menu.findViewById(R.id.menupager)).getCurrentItem());
        android.webkit.WebView page = menu.findViewById(R.id.menuwebview);
        // The web view's shadow reports the URL it last loaded; tab 1 must load the drinks page of
        // merchant 107.
        assertEquals("https://menu.shop.example/107/drinks", org.robolectric.Shadows.shadowOf(page).getLastLoadedUrl());
    }
}
