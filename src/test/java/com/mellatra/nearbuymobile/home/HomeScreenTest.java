/*
 * Drives the home screen and the screens reached from it in Robolectric through AppDriver. Each
 * test signs in with a different phone number, so each runs as its own user. It opens the app from
 * the launcher intent, scrolls or taps by visible text, and checks the top activity, the texts
 * shown or the intent the app started. Robolectric draws no frames, so the drawer's slide and any
 * delayed UI are stepped by idling the main looper for set durations. One test puts a handler in
 * front of the backend's storefront route and uses latches to fix the order of its replies.
 */
package com.mellatra.nearbuymobile.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import com.mellatra.nearbuymobile.AppDriver;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.activity.GlobalSearchActivity;
import com.mellatra.nearbuymobile.databinding.NewOnboardingActivityBinding;
import com.mellatra.nearbuymobile.feature.MenusActivity;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.feature.discovery.notificationcenter.NotificationCenterActivity;
import com.mellatra.nearbuymobile.feature.discovery.storefront.landingPage.LandingActivity;
import com.mellatra.nearbuymobile.feature.location.LocationActivity;
import com.mellatra.nearbuymobile.feature.user.demographics.DemographicsActivity;
import com.mellatra.nearbuymobile.fragment.InAppDialogActivity;
import com.mellatra.nearbuymobile.feature.user.profile.MyProfileActivity;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.model.SideMenuResponse;
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFActivity;
import com.mellatra.nearbuymobile.modules.sf_module.sf.sf_cards.HomeServicesListingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.time.Duration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

/** The home screen (SFActivity): storefront sections page by page, its cards' links, the side menu. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class HomeScreenTest {

    /**
     * JUnit builds a new instance for each test method, so every test gets its own driver.
     */
    private final AppDriver driver = new AppDriver();

    /** The intent the app has just started (not yet brought up). */
    private static Intent started() {
        // peekNextStartedActivity returns the next started intent without removing it, so
        // started() can be read several times for the same intent, as the share test does.
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    /** Home of a signed-in user who has chosen a city (home asks a user without one first). */
    private Activity signedInHome(String phone) {
        // Signing in first makes the launcher land on home as this user, not on onboarding.
        driver.signInFromLauncher(phone);
        Activity top = driver.launch(driver.launcherIntent());
        // A user without a city is sent to LocationActivity, and choosing Delhi NCR brings home
        // up. Otherwise launch already returned home, or a pop-up shown over it.
        return top instanceof LocationActivity ? driver.chooseCity("Delhi NCR") : top;
    }

    @Test
    public void scrollingDownTheHomeLoadsTheNextPagesOfSections() {
        Activity home = signedInHome("9811111111");
        assertTrue(String.valueOf(home), home instanceof SFActivity);
        RecyclerView list = home.findViewById(R.id.rvSfItems);
        // A LinkedHashSet gathers every text seen during the scrolls, in first-seen order, so
        // sections that scroll off screen still count.
        Set<String> seen = new LinkedHashSet<>(driver.texts());

        for (int i = 0; i < 4; i++) {
            // The item count is read again on each pass because the adapter grows as pages load;
            // each pass jumps to the current last row and so asks for the next page.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            driver.runUntilIdle();
            seen.addAll(driver.texts());
        }

        assertTrue(seen.toString(), seen.contains("Weekend plans"));
        assertTrue(seen.toString(), seen.contains("New on the app"));
        assertTrue(seen.toString(), seen.contains("Green Bowl Salads"));
        // the small promo card shows its offer and code; tapping the code copies it
        assertTrue(seen.toString(), seen.containsAll(List.of("20% off your weekend plans", "WEEKEND20", "Copy")));
        // at the list's end the card has scrolled off: the user scrolls back up to it
        for (int p = list.getAdapter().getItemCount() - 1; p > 0 && driver.viewWithText("WEEKEND20") == null; p--) {
            // Walks back one row at a time from the end until the WEEKEND20 card is on screen; the
            // loop stops at row 0.
            list.scrollToPosition(p - 1);
            driver.runUntilIdle();
        }
        driver.tap(driver.viewWithText("WEEKEND20"));
        assertEquals("Code WEEKEND20 copied", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        // The tapped code must be the plain text of item 0 in the clipboard's primary clip.
        assertEquals("WEEKEND20", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void tappingACategoryOpensItsMerchantList() {
        signedInHome("9811111112");

        driver.tap(driver.viewWithText("Beauty & Spa"));

        // Only the started intent is checked: the category tile starts a merchantList link with
        // categoryId SPA.
        assertEquals("mellatra://merchantList?categoryId=SPA", started().getDataString());
    }

    @Test
    public void theHomeServicesTileOpensTheHomeServices() {
        signedInHome("9811111134");

        driver.tap(driver.viewWithText("Home services"));
        Activity top = driver.runUntilIdle();

        assertTrue(String.valueOf(top), top instanceof HomeServicesListingActivity);
        // The home services screen lists its service types.
        assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of("Cleaning", "Appliance repair")));
    }

    @Test
    public void theBellOnHomeOpensTheNotificationCenter() {
        Activity home = signedInHome("9811111141");

        // rlNotificationIcon is the bell in the home header.
        driver.tap(home.findViewById(R.id.rlNotificationIcon));
        Activity top = driver.runUntilIdle();

        assertTrue(String.valueOf(top), top instanceof NotificationCenterActivity);
        assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of("Notifications", "Alerts", "Offers")));
    }

    /** Taps the toolbar's navigation button (the hamburger icon of the home header). */
    private void tapHamburger(Activity home) {
        // The button is found among the toolbar's children by identity: its drawable must be the
        // very object the toolbar returns as its navigation icon.
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton && ((ImageButton) child).getDrawable() == toolbar.getNavigationIcon()) {
                driver.tap(child);
                // The drawer is slid open by hand right after the tap, so the drawer's state and
                // texts hold as soon as this method returns.
                slide(home.findViewById(R.id.navigation_drawer_storefront));
                return;
            }
        }
        // Fails the test when no child matches, for example when the toolbar shows no navigation
        // icon.
        throw new AssertionError("no navigation button");
    }

    /** Steps the drawer's slide frame by frame (Robolectric draws no frames, which would run it). */
    private static void slide(DrawerLayout drawer) {
        // Forty steps of 16 ms, about 640 ms of looper time; each computeScroll moves the slide
        // along, and each idleFor runs the callbacks due in that time.
        for (int i = 0; i < 40; i++) {
            drawer.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    @Test
    public void theSideMenuListsTheUsersItemsAndOpensTheOneTapped() {
        Activity home = signedInHome("9811111113");
        tapHamburger(home);

        // The drawer must be open on its start side.
        assertTrue(((DrawerLayout) home.findViewById(R.id.navigation_drawer_storefront)).isDrawerOpen(Gravity.START));
        assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of("My Purchases", "My Credits", "How it works")));
        driver.tap(driver.viewWithText("My Profile"));
        // Tapping an item closes the drawer, and that closing is stepped the same way before the
        // next screen is let come up.
        slide(home.findViewById(R.id.navigation_drawer_storefront));
        Activity top = driver.runUntilIdle();

        assertTrue(String.valueOf(top), top instanceof MyProfileActivity);
        assertTrue(driver.texts().toString(), driver.texts().contains("+91 9811111113"));
    }

    /** On the menu screen: scrolls its list to the item with this title and taps it. */
    private void tapMenuItem(String title) {
        ListView menu = driver.top().findViewById(R.id.lv_side_menu);
        // Rows are matched on the adapter's data rather than on views, so items below the visible
        // part of the list are found too; rows that are not SideMenuItem are skipped.
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            Object item = menu.getAdapter().getItem(i);
            if (item instanceof SideMenuResponse.SideMenuItem && title.equals(((SideMenuResponse.SideMenuItem) item).title)) {
                // The tap uses the adapter position, and one idle runs the click.
                driver.tapItem(menu, i);
                driver.idle();
                return;
            }
        }
        throw new AssertionError(title + " not in the menu");
    }

    @Test
    public void signingOutFromTheMenuTakesTheUserHomeSignedOut() {
        signedInHome("9811111114");
        driver.tap(driver.viewWithText("Menu"));
        // The Menu tab must open MenusActivity.
        assertTrue(String.valueOf(driver.top()), driver.runUntilIdle() instanceof MenusActivity);

        tapMenuItem("Sign out");
        // The dialog's button text comes from StaticStringPrefHelper, so the test taps the same
        // text the sign-out dialog shows.
        driver.tap(driver.viewWithText(StaticStringPrefHelper.getInstance().getMoreMenuScreen().logOutDialogSecondaryCTA));
        Activity top = driver.runUntilIdle();

        assertTrue(String.valueOf(top), top instanceof SFActivity);
        // After signing out, the user must no longer count as logged in.
        assertTrue(!PreferenceKeeper.isUserLogedIn());
        tapHamburger(top);
        // A signed-out drawer offers Sign in and has no My Credits item.
        assertTrue(driver.texts().toString(), driver.texts().contains("Sign in"));
        assertTrue(driver.texts().toString(), !driver.texts().contains("My Credits"));
    }

    @Test
    public void theMenusShareAndRateItemOpensItsScreenWhoseShareOptionSharesTheApp() {
        signedInHome("9811111129");
        driver.tap(driver.viewWithText("Menu"));
        driver.runUntilIdle();

        tapMenuItem("Share and rate");
        Activity top = driver.runUntilIdle();

        assertTrue(String.valueOf(top), top instanceof com.mellatra.nearbuymobile.feature.ShareAndRateActivity);
        assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of(
                StaticStringPrefHelper.getInstance().getShareAndRateScreen().headerTitle,
                "Rate us on the Play Store", "Share the app with friends", "Like us on Facebook")));
        ListView options = top.findViewById(R.id.lv_share_rate);
        // getPositionForView maps the option's text view back to its adapter position for tapItem.
        driver.tapItem(options, options.getPositionForView(AppDriver.textView(options, "Share the app with friends")));

        assertEquals(Intent.ACTION_SEND, started().getAction());
        // Sharing starts an ACTION_SEND intent whose EXTRA_TEXT must contain the site address
        // checked here.
        assertTrue(started().getStringExtra(Intent.EXTRA_TEXT), started().getStringExtra(Intent.EXTRA_TEXT).contains("https://www.mellatra.com"));
    }

    @Test
    public void aGuestSignsInFromTheSideMenuAndGetsTheUsersMenu() {
        NewOnboardingActivityBinding onboarding = AppDriver.binding(driver.launch(driver.launcherIntent()));
        // Skip, then the skip dialog's secondary CTA, carries on as a guest without signing in.
        driver.tap(onboarding.onboardingSkip);
        driver.tap(driver.viewWithText(StaticStringPrefHelper.getInstance().getBoardingScreen().onBoardingSkipDialogSecondaryCTA));
        Activity home = driver.runUntilIdle();
        // A guest may first be asked for a city, as in signedInHome.
        home = home instanceof LocationActivity ? driver.chooseCity("Delhi NCR") : home;
        tapHamburger(home);

        driver.tap(driver.viewWithText("Sign in"));
        // Sign in closes the drawer; it is slid shut before the login screen is run.
        slide(home.findViewById(R.id.navigation_drawer_storefront));
        driver.runUntilIdle();
        // signIn completes the login and returns the screen it ends on, which is expected to be
        // home again.
        Activity top = driver.signIn("9811111118");

        assertTrue(String.valueOf(top), top instanceof SFActivity);
        tapHamburger(top);
        // After signing in, the drawer shows the signed-in items and no longer offers Sign in.
        assertTrue(driver.texts().toString(), driver.texts().contains("My Credits"));
        assertTrue(driver.texts().toString(), !driver.texts().contains("Sign in"));
    }

    @Test
    public void aMerchantCardOpensTheMerchantsPage() {
        RecyclerView list = signedInHome("9811111115").findViewById(R.id.rvSfItems);
        // Scrolls 200 px at a time, at most ten times, until the merchant card is laid out on
        // screen for the tap.
        for (int i = 0; i < 10 && driver.viewWithText("Blue Door Cafe") == null; i++) {
            list.scrollBy(0, 200);
            driver.idle();
        }

        driver.tap(driver.viewWithText("Blue Door Cafe"));

        // The card starts a merchantDetail link that carries the merchant id as a query parameter.
        assertEquals("mellatra://merchantDetail?merchantId=101", started().getDataString());
    }

    @Test
    public void theHeaderShowsTheCityAndTappingItChangesIt() {
        Activity home = signedInHome("9811111116");
        TextView city = home.findViewById(R.id.tv_locationHeaderTitle);
        // The header shows the city chosen in signedInHome.
        assertEquals("Delhi NCR", city.getText().toString());

        driver.tap(city);
        driver.runUntilIdle();
        Activity top = driver.chooseCity("Mumbai");

        // After Mumbai is chosen, the same home instance is back on top with its header updated in
        // place.
        assertTrue(String.valueOf(top), top == home);
        assertEquals("Mumbai", city.getText().toString());
    }

    /**
     * A method-level Config gives this test a 1280dp-tall screen in place of the class's 640dp.
     */
    @Test
    @Config(qualifiers = "w360dp-h1280dp")
    public void theSearchIconOpensSearchWithTheStorefrontsSections() {
        Activity home = signedInHome("9811111117");

        driver.tap(home.findViewById(R.id.iv_searchIcon));
        Activity top = driver.runUntilIdle();

        assertTrue(String.valueOf(top), top instanceof GlobalSearchActivity);
        assertTrue(driver.texts().toString(), driver.texts().containsAll(java.util.List.of("Merchants", "Locations")));
    }

    @Test
    public void anInAppMessagePopsUpOnHomeOnceAndItsButtonOpensItsLink() {
        Activity top = signedInHome("9811111119");
        // This user has an in-app message waiting, so launching ends with the message's activity
        // on top of home.
        assertTrue(String.valueOf(top), top instanceof InAppDialogActivity);
        assertTrue(driver.texts().toString(), driver.texts().contains("Spa weekend"));

        driver.tap(driver.viewWithText("See spas"));
        // The message's button starts its link.
        assertEquals("mellatra://merchantList?categoryId=SPA", started().getDataString());
        driver.runUntilIdle();
        driver.closeAll();
        top = driver.launch(driver.launcherIntent());

        // A new launch after closing everything shows home and no message, so the message popped
        // up only once.
        assertTrue(String.valueOf(top), top instanceof SFActivity);
    }

    @Test
    public void anInAppMessageClosedByItsCrossLeavesHomeAndDoesNotPopUpAgain() {
        Activity top = signedInHome("9811111142");
        assertTrue(String.valueOf(top), top instanceof InAppDialogActivity);

        // The cross closes the message without following its link.
        driver.tap(top.findViewById(R.id.crossButton));

        assertTrue(String.valueOf(driver.runUntilIdle()), driver.top() instanceof SFActivity);
        // reported removed: it does not pop up again
        driver.closeAll();
        top = driver.launch(driver.launcherIntent());
        // After a fresh launch home is on top again, so the message closed by its cross is not
        // shown a second time.
        assertTrue(String.valueOf(top), top instanceof SFActivity);
    }

    @Test
    public void aNewUsersHomeAsksForTheEmailRefusesAWrongOneAndTheStandInKeepsTheRightOne() {
        NewOnboardingActivityBinding onboarding = AppDriver.binding(driver.launch(driver.launcherIntent()));
        // Tapping the phone field on onboarding leads to the sign-in that signIn then completes.
        driver.tap(onboarding.loginContainer.mobilenumber);
        driver.runUntilIdle();
        driver.signIn("9811111140");
        // For this new user, choosing a city brings up the email dialog in front of home.
        Activity popup = driver.chooseCity("Delhi NCR");
        assertTrue(String.valueOf(popup), popup instanceof com.mellatra.nearbuymobile.feature.discovery.dealdetail.DialogActivity);
        assertTrue(driver.texts().toString(), driver.texts().contains("Get offers by email"));

        EditText email = popup.findViewById(R.id.new_user_cashback_email_input);
        driver.type(email, "asha@example");
        driver.tap(driver.viewWithText("Send me offers"));
        assertTrue(driver.texts().toString(), driver.texts().contains("Please enter a valid email address"));
        driver.type(email, "asha@example.com");
        driver.tap(driver.viewWithText("Send me offers"));
        driver.runUntilIdle();

        assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of("Thank you!", "We will send our offers to asha@example.com")));
        driver.tap(driver.viewWithText("OK"));
        // OK on the thank-you message closes it and leaves home on top.
        assertTrue(String.valueOf(driver.top()), driver.runUntilIdle() instanceof SFActivity);
        // the profile, read from the stand-in, has it
        driver.launch(new Intent(RuntimeEnvironment.getApplication(), MyProfileActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // The email saved in the user's details must be the one entered in the dialog.
        assertEquals("asha@example.com", PreferenceKeeper.getUserDetails().primaryEmailAddress);
    }

    @Test
    @Config(qualifiers = "w360dp-h1280dp")
    public void aNewUsersHomeAfterTheCityChoiceStartsWithTheFirstPagesSections() {
        // The stand-in's storefront answers come back in one set order: a second first-page request is
        // answered once a next page is asked for, and next pages only when the test lets them go.
        HttpServer server = ReflectionHelpers.getField(AppDriver.backend(), "server");
        // nextPageAsked opens once the app asks for a next page; nextPagesGo holds every next-page
        // reply until the test releases it after the city choice.
        CountDownLatch nextPageAsked = new CountDownLatch(1);
        CountDownLatch nextPagesGo = new CountDownLatch(1);
        // Counts first-page requests, that is, storefront requests without lastFetchedSectionId.
        AtomicInteger firstPages = new AtomicInteger();
        // A context on the backend's own server takes the /v5/storefront requests, since the
        // longest matching path wins.
        server.createContext("/v5/storefront", exchange -> {
            try {
                // String.valueOf turns a missing query into "null", which never contains the
                // parameter, so such a request counts as a first page.
                if (String.valueOf(exchange.getRequestURI().getQuery()).contains("lastFetchedSectionId")) {
                    nextPageAsked.countDown();
                    nextPagesGo.await();
                } else if (firstPages.incrementAndGet() > 1) {
                    nextPageAsked.await();
                }
            } catch (InterruptedException e) {
                // On interrupt the flag is restored and the request is still served below.
                Thread.currentThread().interrupt();
            }
            // Each request is still answered by the backend's private serve method, reached
            // through reflection, once its wait is over.
            ReflectionHelpers.callInstanceMethod(AppDriver.backend(), "serve", ClassParameter.from(HttpExchange.class, exchange));
        });
        Activity popup;
        try {
            NewOnboardingActivityBinding onboarding = AppDriver.binding(driver.launch(driver.launcherIntent()));
            driver.tap(onboarding.loginContainer.mobilenumber);
            driver.runUntilIdle();
            driver.signIn("9811111143");
            popup = driver.chooseCity("Delhi NCR");
            // Next pages are answered only after the city choice has returned.
            nextPagesGo.countDown();
            driver.runUntilIdle();
        } finally {
            // Removing the context and opening both latches in finally means no server thread
            // stays blocked if the flow above fails.
            server.removeContext("/v5/storefront");
            nextPageAsked.countDown();
            nextPagesGo.countDown();
        }
        driver.tap(popup.findViewById(R.id.crossButton));
        Activity home = driver.runUntilIdle();

        assertTrue(String.valueOf(home), home instanceof SFActivity);
        // Closing the popup must show home starting with its first page's sections.
        assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of("Explore categories", "Popular near you")));
    }

    /**
     * Runs on the taller 1280dp screen.
     */
    @Test
    @Config(qualifiers = "w360dp-h1280dp")
    public void aCardsButtonOnASectionsPageOpensItsDialog() {
        Activity home = signedInHome("9811111130");
        // scrollHomeTo scrolls the home list to the view with this text and returns it; it returns
        // null when the text never shows, as the demographics tests rely on.
        driver.tap(driver.scrollHomeTo(home, "See all"));
        Activity page = driver.runUntilIdle();
        assertTrue(String.valueOf(page), page instanceof LandingActivity);
        assertTrue(driver.texts().toString(), driver.texts().contains("What's included"));

        driver.tap(driver.viewWithText("What's included"));
        driver.idle();

        // The card's button must open a dialog that is showing.
        assertTrue(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(driver.viewWithText("Every stay includes") != null);
        // The dialog's title and body must be on screen.
        assertTrue(driver.viewWithText("A room for two, breakfast and late checkout at noon.") != null);
    }

    @Test
    public void thePromoCardOnHomeOpensItsDialogOnTap() {
        Activity home = signedInHome("9811111131");
        // The promo card's Know more link opens its dialog.
        driver.tap(driver.scrollHomeTo(home, "Know more"));
        driver.idle();

        assertTrue(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The dialog is titled for the promo code.
        assertTrue(driver.viewWithText("About FIRST50") != null);
    }

    @Test
    public void theSideMenuLeadsToTheRideServicesConnectScreen() {
        Activity home = signedInHome("9811111132");
        tapHamburger(home);
        driver.tap(driver.viewWithText("Uber Trip Experiences"));
        slide(home.findViewById(R.id.navigation_drawer_storefront));
        Activity top = driver.runUntilIdle();
        // The drawer item opens UberConnectActivity.
        assertTrue(String.valueOf(top), top instanceof com.mellatra.nearbuymobile.activity.UberConnectActivity);

        // connecting goes to the ride service's sign-in, which sends the user back to the stand-in
        driver.tap(driver.viewWithText(top.getString(R.string.txt_footer_connect)));
        String page = shadowOf((android.webkit.WebView) driver.runUntilIdle().findViewById(R.id.wv_uber_login)).getLastLoadedUrl();
        String redirect = android.net.Uri.parse(page).getQueryParameter("redirect_uri");
        // The sign-in page's redirect_uri must point back at the backend's redirect path for the
        // ride service.
        assertTrue(redirect, redirect.startsWith(AppDriver.backend().url() + "/v5/partners/uber/redirect/"));
    }

    @Test
    public void theUserAnswersTheDemographicsCardOfHomeAndItDoesNotComeBack() {
        String question = "Which area do you live in?";
        Activity home = signedInHome("9811111120");
        // The text view is walked up its parents to the card root with id rootLayout, which is the
        // view that takes the tap.
        View card = driver.scrollHomeTo(home, question);
        while (card.getId() != R.id.rootLayout) card = (View) card.getParent();

        driver.tap(card);
        Activity ask = driver.runUntilIdle();
        assertTrue(String.valueOf(ask), ask instanceof DemographicsActivity);
        driver.type(ask.findViewById(R.id.et_info), "Indiranagar");
        driver.tap(driver.viewWithText("Next"));

        // After Next the user is back on the same home instance, and the question is gone.
        assertTrue(String.valueOf(driver.top()), driver.runUntilIdle() == home);
        assertTrue(driver.texts().toString(), !driver.texts().contains(question));
        driver.closeAll();
        Activity again = driver.launch(driver.launcherIntent());
        assertTrue(String.valueOf(again), again instanceof SFActivity);
        // A fresh launch no longer shows the card, and Green Bowl Salads being on screen shows
        // that home did load its sections.
        assertEquals(null, driver.scrollHomeTo(again, question));
        assertTrue(driver.texts().toString(), driver.texts().contains("Green Bowl Salads"));
    }

    @Test
    public void closingTheDemographicsCardPostsItDismissedAndTheNextHomeHasNoCard() {
        String question = "Which area do you live in?";
        Activity home = signedInHome("9811111121");
        View card = driver.scrollHomeTo(home, question);
        while (card.getId() != R.id.rootLayout) card = (View) card.getParent();

        // The close button is looked up in the parent of the card root, not inside the root.
        driver.tap(((View) card.getParent()).findViewById(R.id.ivClose));
        // 600 ms of looper time lets the card's closing run its course before the remaining queue
        // is idled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        driver.runUntilIdle();

        assertTrue(driver.texts().toString(), !driver.texts().contains(question));
        driver.closeAll();
        assertEquals(null, driver.scrollHomeTo(driver.launch(driver.launcherIntent()), question));
    }

    @Test
    public void aScrollThatStopsBringsUpTheBubbleWithANextSectionOverTheList() {
        Activity home = signedInHome("9811111145");
        RecyclerView list = home.findViewById(R.id.rvSfItems);
        View bubble = home.findViewById(R.id.bubble_layout);
        // Up to twelve smooth scrolls of 250 px, each followed by 3 s of looper time; the loop
        // stops once the bubble is shown and fully slid in, with translationY at 0.
        for (int i = 0; i < 12 && !(bubble.isShown() && bubble.getTranslationY() == 0); i++) {
            list.smoothScrollBy(0, 250);
            // the bubble comes up the configured two seconds after the list stops
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        }

        assertTrue("the bubble is up", bubble.isShown() && bubble.getTranslationY() == 0);
        // The bubble must name a next section.
        assertTrue(((TextView) bubble.findViewById(R.id.bubble_text)).getText().length() > 0);
        // drawn over the list's foot, where its taps reach it
        assertTrue(bubble.getBottom() <= list.getHeight() && bubble.getZ() > ((View) list.getParent()).getZ());
    }

    @Test
    public void aScrollAtHomesEndLeavesBackToTopInTheWindowAndItsTapGoesBackToTheFirstSection() {
        Activity home = signedInHome("9811111144");
        RecyclerView list = home.findViewById(R.id.rvSfItems);
        // Finds the Back to top footer at the end of home.
        View footer = driver.scrollHomeTo(home, "Back to top");
        // one more scroll there: a fling back up to the list's last row
        list.scrollBy(0, -list.getHeight() / 2);
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        driver.runUntilIdle();

        View text = AppDriver.textView(footer, "Back to top");
        Rect shown = new Rect();
        // getGlobalVisibleRect is false when no part of the view is visible, and equal heights
        // mean the text is not clipped by the window.
        assertTrue("Back to top is within the window", text.getGlobalVisibleRect(shown) && shown.height() == text.getHeight());
        driver.tap(footer);
        driver.runUntilIdle();
        // The tap scrolls the list back so that row 0 is the first visible row.
        assertEquals(0, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
    }
}
