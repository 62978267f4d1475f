/*
 * Drives the merchant detail page through AppDriver. Each test builds a view intent from a deep
 * link, launches it, then taps views and checks either the top activity or the screen texts the
 * driver collects. Every assertion passes texts() or the activity's string as its message, so a
 * failure shows what was on screen. Tests that need a user call signInFromLauncher before opening
 * the link. The favourite tests close everything and open the same link again to check what the
 * page restores. The class-level qualifiers give a tall screen, and the review-paging test
 * replaces them with a phone-sized one.
 */
package com.mellatra.nearbuymobile.mdp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.RatingBar;

import com.mellatra.nearbuymobile.AppDriver;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.databinding.ActivityOfferResponseBinding;
import com.mellatra.nearbuymobile.databinding.ItemUdOpDealBookTryBinding;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.DialogActivity;
import com.mellatra.nearbuymobile.feature.user.login.LoginActivity;
import com.mellatra.nearbuymobile.modules.mdp_module.MDPActivity;
import com.mellatra.nearbuymobile.modules.mdp_module.activities.ReviewListActivity;
import com.mellatra.nearbuymobile.modules.rating_module.RatingMerchantActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The merchant detail page, opened by its deep link through DeeplinkHandler (a tall screen: its tabs sit below a tall header). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class MerchantPageTest {

    /**
     * JUnit 4 makes a new instance for each test method, so each test gets its own driver.
     */
    private final AppDriver driver = new AppDriver();

    @Test
    public void merchantLinkOpensThePageWithTheMerchantsDetailsAndTabs() {
        // Path form of the link, with merchant 101 and a source parameter; launch returns the
        // activity left on top.
        Activity top = driver.launch(driver.viewIntent("mellatra://merchantDetail/101?source=sf"));

        assertTrue(String.valueOf(top), top instanceof MDPActivity);
        assertTrue(driver.texts().toString(), driver.texts().contains("Blue Door Cafe"));
        assertTrue(driver.texts().toString(), driver.texts().contains("Open now, 11 AM - 11 PM, all days"));
        assertTrue(driver.texts().toString(), driver.texts().contains("Hauz Khas Village, Delhi NCR"));
        // The Reviews tab is the second tab, which is why later tests reach it with getTabAt(1).
        assertTrue(driver.texts().toString(), driver.texts().containsAll(java.util.List.of("Offers", "Reviews")));
    }

    @Test
    public void seeAllTimingsShowsTheWeeksHours() {
        driver.launch(driver.viewIntent("mellatra://merchantDetail/104"));
        // viewWithText finds the link by its shown label, not by an id.
        driver.tap(driver.viewWithText("See all timings"));

        // runUntilIdle's result only feeds the failure message; the check itself is on top().
        assertTrue(String.valueOf(driver.runUntilIdle()), driver.top() instanceof DialogActivity);
        assertTrue(driver.texts().toString(), driver.texts().containsAll(java.util.List.of(
                "Timings", "Monday", "Closed", "Sunday", "11 AM - 11 PM")));
        driver.closeAll();
    }

    @Test
    public void aGuestTappingFavouriteIsSentToLogin() {
        Activity page = driver.launch(driver.viewIntent("mellatra://merchantDetail/103"));
        // No signInFromLauncher call comes first, so this is a guest, and the unliked heart leads
        // to LoginActivity instead of saving.
        driver.tap(page.findViewById(R.id.fab_btn_unliked));

        assertTrue(String.valueOf(driver.runUntilIdle()), driver.top() instanceof LoginActivity);
    }

    @Test
    public void aSignedInUsersFavouriteStaysWhenThePageIsOpenedAgain() {
        driver.signInFromLauncher("9822233345");
        Activity page = driver.launch(driver.viewIntent("mellatra://merchantDetail/102"));
        // The tap saves the favourite; runUntilIdle lets that work finish before closeAll, so the
        // second launch builds a fresh page from the saved state.
        driver.tap(page.findViewById(R.id.fab_btn_unliked));
        driver.runUntilIdle();
        driver.closeAll();

        Activity again = driver.launch(driver.viewIntent("mellatra://merchantDetail/102"));

        // The liked and unliked buttons are alternates: a saved favourite shows the first and
        // hides the second.
        assertEquals(View.VISIBLE, again.findViewById(R.id.fab_btnliked).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.fab_btn_unliked).getVisibility());
        driver.closeAll();

        // the menu's favourites list holds it alone
        driver.fromTheMenu("My Favourites");
        assertTrue(driver.texts().toString(), driver.texts().contains("Urban Tandoor"));
        // Lotus Day Spa is merchant 103, as the offer test below shows, and it was never
        // favourited by this user.
        assertFalse(driver.texts().toString(), driver.texts().contains("Lotus Day Spa"));
    }

    @Test
    public void aSecondTapTakesTheFavouriteBack() {
        driver.signInFromLauncher("9822233347");
        Activity page = driver.launch(driver.viewIntent("mellatra://merchantDetail/103"));
        driver.tap(page.findViewById(R.id.fab_btn_unliked));
        driver.runUntilIdle();
        // Same page instance: after the first tap the liked button is the one showing, and tapping
        // it removes the favourite.
        driver.tap(page.findViewById(R.id.fab_btnliked));
        driver.runUntilIdle();
        driver.closeAll();

        Activity again = driver.launch(driver.viewIntent("mellatra://merchantDetail/103"));

        // After reopening, the unliked heart is back, so the removal was stored and not just
        // drawn.
        assertEquals(View.VISIBLE, again.findViewById(R.id.fab_btn_unliked).getVisibility());
    }

    @Test
    public void starsGivenOnTheRatingCardAreSubmittedAndTheCardGoes() {
        driver.signInFromLauncher("9822233346");
        // This merchant id carries a letter prefix; its page shows a rating card that asks about
        // the visit.
        Activity page = driver.launch(driver.viewIntent("mellatra://merchantDetail/m101"));
        assertTrue(driver.texts().toString(), driver.texts().contains("How was your visit to The Spice Route?"));

        ((RatingBar) page.findViewById(R.id.ratingCardRatingBar)).setRating(4);
        Activity rating = driver.runUntilIdle();
        assertTrue(String.valueOf(rating), rating instanceof RatingMerchantActivity);
        // A delta of 0 requires exactly the four stars given on the card to be carried over.
        assertEquals(4f, ((RatingBar) rating.findViewById(R.id.merchant_rating_bar)).getRating(), 0f);
        driver.tap(rating.findViewById(R.id.ratingSubmitBtn));

        // Submitting returns to the same page instance, and its rating card question is no longer
        // shown.
        assertEquals(page, driver.runUntilIdle());
        assertFalse(driver.texts().toString(), driver.texts().contains("How was your visit to The Spice Route?"));
    }

    @Test
    public void seeAllOnTheReviewsTabListsTheMerchantsReviews() {
        Activity page = driver.launch(driver.viewIntent("mellatra://merchantDetail/101?source=sf"));
        // Index 1 is the Reviews tab; tapping its tab view switches the pager.
        driver.tap(((com.google.android.material.tabs.TabLayout) page.findViewById(R.id.tab_layout)).getTabAt(1).view);
        // Lets the tab switch settle before See all is searched for among the views.
        driver.idle();
        driver.tap(driver.viewWithText("See all"));
        Activity reviews = driver.runUntilIdle();

        assertTrue(String.valueOf(reviews), reviews instanceof ReviewListActivity);
        // Merchant 101 has two reviews, and the header counts them.
        assertTrue(driver.texts().toString(), driver.texts().contains("2 reviews of Blue Door Cafe"));
        assertTrue(driver.texts().toString(), driver.texts().containsAll(java.util.List.of("Great brunch spot", "Cosy and friendly")));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp") // a phone's screen, which a page of reviews overflows
    public void scrollingToTheEndOfTheReviewListLoadsTheNextPage() {
        // Merchant 102 has three reviews; on this short screen the third, "Worth the price", is
        // not among the texts at first.
        Activity page = driver.launch(driver.viewIntent("mellatra://merchantDetail/102"));
        driver.tap(((com.google.android.material.tabs.TabLayout) page.findViewById(R.id.tab_layout)).getTabAt(1).view);
        driver.idle();
        driver.tap(driver.viewWithText("See all"));
        Activity reviews = driver.runUntilIdle();
        assertTrue(driver.texts().toString(), driver.texts().contains("3 reviews of Urban Tandoor"));
        assertFalse(driver.texts().toString(), driver.texts().contains("Worth the price"));

        androidx.recyclerview.widget.RecyclerView list = reviews.findViewById(R.id.rvReviewList);
        // The first scroll reaches the end of the list. The idle run lets the next page's rows
        // arrive, and the second scroll brings them into view so texts() can read them.
        list.scrollBy(0, list.getHeight());
        driver.runUntilIdle();
        list.scrollBy(0, list.getHeight());
        driver.idle();

        assertTrue(driver.texts().toString(), driver.texts().contains("Worth the price"));
    }

    @Test
    public void anOfferOnTheOffersTabIsBoughtFromItsOfferPageUpToTheOrderSummary() {
        driver.signInFromLauncher("9822233349");
        driver.launch(driver.viewIntent("mellatra://merchantDetail?merchantId=103")); // the home card's link
        // The Offers tab lists the offer title with its two prices.
        assertTrue(driver.texts().toString(), driver.texts().containsAll(java.util.List.of("60 min Balinese massage", "\u20b91,199", "\u20b92,500")));
        driver.tap(driver.viewWithText("60 min Balinese massage"));
        driver.runUntilIdle();
        Activity op = driver.chooseCity("Delhi NCR"); // the offer page asks a user without one for a city
        assertTrue(String.valueOf(op), op instanceof com.mellatra.nearbuymobile.feature.discovery.dealdetail.OPActivity);

        // The offer's row is found by its title text. Its data binding then gives the
        // call-to-action view, and the page's binding gives the footer buy button.
        View option = AppDriver.textView(op.getWindow().getDecorView(), "60 min Balinese massage");
        driver.tap(androidx.databinding.DataBindingUtil.<ItemUdOpDealBookTryBinding>findBinding(option).llCTA);
        driver.tap(AppDriver.<ActivityOfferResponseBinding>binding(op).cvFooterBuy);
        Activity summary = driver.runUntilIdle();

        assertTrue(String.valueOf(summary), summary instanceof com.mellatra.nearbuymobile.feature.transaction.ordersummary.OrderSummaryActivity);
        // A single tap on the call-to-action gives a quantity of 1 in the summary.
        assertTrue(driver.texts().toString(), driver.texts().containsAll(java.util.List.of("Lotus Day Spa", "60 min Balinese massage", "Qty: 1")));
    }

    @Test
    public void anUnknownMerchantClosesThePage() {
        // Merchant 999 is unknown: the page closes, and launch returns null because no activity is
        // left.
        assertNull(driver.launch(driver.viewIntent("mellatra://merchantDetail/999")));
    }
}
