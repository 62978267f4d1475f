/*
 * Robolectric tests that start the app's screens from intents and links and drive them through an
 * AppDriver. They then check what the screens show, what PreferenceKeeper holds afterwards and
 * which toast came last. Each test signs in with a different phone number. After a tap that starts
 * a screen, runUntilIdle is called and its result is treated as the activity now on top.
 */
package com.mellatra.nearbuymobile.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.AppDriver;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.activity.ReferFriendActivity;
import com.mellatra.nearbuymobile.activity.UberConnectActivity;
import com.mellatra.nearbuymobile.activity.UberLoginActivity;
import com.mellatra.nearbuymobile.databinding.ActivityEditProfileBinding;
import com.mellatra.nearbuymobile.databinding.ActivityMyProfileBinding;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.feature.user.demographics.DemographicsActivity;
import com.mellatra.nearbuymobile.feature.user.login.LoginActivity;
import com.mellatra.nearbuymobile.feature.user.profile.EditProfileActivity;
import com.mellatra.nearbuymobile.feature.user.profile.MyProfileActivity;
import com.mellatra.nearbuymobile.feature.user.profile.SubscriptionActivity;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** The profile: what the server knows of the user, edits of name and e-mail, and the referral screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class ProfileTest {

    /**
     * JUnit makes a new test-class instance for each test, so each test gets its own driver.
     */
    private final AppDriver driver = new AppDriver();

    /** The app is closed after each test, so no screen of it stays subscribed to the app's event bus. */
    @After
    public void closeApp() {
        driver.closeAll();
    }

    /** The menu's "myProfile" item opens the screen with an explicit intent. */
    private static Intent profile() {
        // The intent is built on the application context, and Android requires
        // FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that is not an
        // activity.
        return new Intent(RuntimeEnvironment.getApplication(), MyProfileActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * DataBindingUtil.getBinding returns null unless the view is the root of a bound layout. The
     * cast to T is unchecked, so a wrong binding type fails with a ClassCastException only where
     * the caller assigns the result.
     */
    private static <T extends ViewDataBinding> T binding(Activity activity, int id) {
        return DataBindingUtil.getBinding(activity.findViewById(id));
    }

    @Test
    public void aGuestSignsInFromTheProfileAndSeesTheirNumber() {
        driver.launch(driver.launcherIntent());
        // A guest asking for the profile is shown the login screen instead.
        Activity login = driver.launch(profile());
        assertTrue(String.valueOf(login), login instanceof LoginActivity);

        // signIn returns the activity on top once signing in is done, which should be the profile
        // the guest first asked for.
        Activity top = driver.signIn("9700000001");

        assertTrue(String.valueOf(top), top instanceof MyProfileActivity);
        assertTrue(driver.texts().toString(), driver.texts().contains("+91 9700000001"));
    }

    @Test
    public void aGuestWhoSignsInFromTheProfileCanSignOutThere() {
        // signInThrough starts the intent, signs in and returns the activity then on top.
        Activity profile = driver.signInThrough(profile(), "9700000007");
        assertTrue(String.valueOf(profile), profile instanceof MyProfileActivity);

        driver.tap(driver.viewWithText("Sign out"));
        driver.runUntilIdle();

        // Signing out clears the login flag and finishes this profile activity; the failure
        // message names whatever screen is on top.
        assertTrue(!PreferenceKeeper.isUserLogedIn());
        assertTrue(String.valueOf(driver.top()), profile.isDestroyed());
    }

    @Test
    public void anEditedNameAndEmailAreSavedAndShownAndABlankNameIsRefused() {
        // a returning customer: the stand-in holds their name and e-mail, which the edit form shows
        ActivityMyProfileBinding profile = binding(driver.signInThrough(profile(), "9700000002"), R.id.sv_parent);
        // Tapping the profile's e-mail line opens the edit form.
        driver.tap(profile.tvEmail);
        Activity edit = driver.runUntilIdle();
        assertTrue(String.valueOf(edit), edit instanceof EditProfileActivity);
        ActivityEditProfileBinding form = binding(edit, R.id.sv_parent);

        driver.type(form.etName, "Asha Rao");
        driver.type(form.etEmail, "asha@example.com");
        driver.tap(driver.viewWithText("SAVE"));
        Activity top = driver.runUntilIdle();

        assertTrue(String.valueOf(top), top instanceof MyProfileActivity);
        // The expected toast text is read from StaticStringPrefHelper, the source the app's
        // message comes from, not from string resources.
        assertEquals(StaticStringPrefHelper.getInstance().getProfileScreen().profileUpdated, ShadowToast.getTextOfLatestToast());
        assertTrue(driver.texts().toString(), driver.texts().containsAll(java.util.List.of("Asha Rao", "asha@example.com")));
        // The name is also written to the user details kept in PreferenceKeeper, not only shown.
        assertEquals("Asha Rao", PreferenceKeeper.getUserDetails().name);

        // The fields the user has filled show on the form now; a blanked name is refused there.
        driver.tap(profile.tvEmail);
        edit = driver.runUntilIdle();
        form = binding(edit, R.id.sv_parent);
        assertEquals(View.VISIBLE, form.etName.getVisibility());
        // A name of only spaces is expected to be refused like an empty one.
        driver.type(form.etName, "  ");
        driver.tap(driver.viewWithText("SAVE"));

        // The edit form stays on top, so nothing was saved; the stored name is unchanged as well.
        assertEquals(edit, driver.runUntilIdle());
        assertEquals(StaticStringPrefHelper.getInstance().getCommonScreen().errorMessages.emptyField, ShadowToast.getTextOfLatestToast());
        assertEquals("Asha Rao", PreferenceKeeper.getUserDetails().name);
    }

    @Test
    public void referAFriendShowsTheUsersOwnCodeAndTheProgramme() {
        driver.signInThrough(profile(), "9700000004");
        // The code is read after sign-in, so the expectation matches whatever referral code this
        // user was given.
        String code = PreferenceKeeper.getUserDetails().referralCode;

        // The referral screen is reached from an http link through a view intent.
        Activity refer = driver.launch(driver.viewIntent("http://www.mellatra.com/user/refer"));

        assertTrue(String.valueOf(refer), refer instanceof ReferFriendActivity);
        assertTrue(driver.texts().toString(), driver.texts().containsAll(java.util.List.of(code, "Invite friends, earn credits")));
        View share = refer.findViewById(R.id.lv_share_option);
        assertEquals(View.VISIBLE, share.getVisibility());
    }

    /** The profile's newsletter item: the one view whose content description is "newsletter". */
    private static View newsletterItem(Activity profile) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // Matching by content description is case-insensitive and by containment, and get(0)
        // throws IndexOutOfBoundsException when no view matches.
        profile.getWindow().getDecorView().findViewsWithText(found, "newsletter", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.get(0);
    }

    @Test
    public void aUserWithoutEmailGivesOneAndTheNewsletterTheyChooseStaysOnWhenReopened() {
        Activity profile = driver.signInThrough(profile(), "9700000005");
        // For a user with no e-mail, the newsletter item opens the questions screen to ask for an
        // address.
        driver.tap(newsletterItem(profile));
        Activity ask = driver.runUntilIdle();
        assertTrue(String.valueOf(ask), ask instanceof DemographicsActivity);

        // an address without a domain is refused on the card
        String send = StaticStringPrefHelper.getInstance().getProfileScreen().emailCard.ctaText;
        driver.type(ask.findViewById(R.id.et_info), "nl5@example");
        driver.tap(driver.viewWithText(send));
        // The card stays on top with its error line visible.
        assertEquals(ask, driver.runUntilIdle());
        assertEquals(View.VISIBLE, ask.findViewById(R.id.tv_error).getVisibility());

        driver.type(ask.findViewById(R.id.et_info), "nl5@example.com");
        driver.tap(driver.viewWithText(send));
        Activity subscription = driver.runUntilIdle();
        assertTrue(String.valueOf(subscription), subscription instanceof SubscriptionActivity);
        // The accepted address becomes the user's primary e-mail.
        assertEquals("nl5@example.com", PreferenceKeeper.getUserDetails().primaryEmailAddress);

        // The movies newsletter is selected, then confirmed with the done button.
        driver.tap(driver.viewWithText("New movies and events"));
        driver.tap(driver.viewWithText(subscription.getString(R.string.done)));
        driver.runUntilIdle();
        assertEquals(StaticStringPrefHelper.getInstance().getProfileScreen().nlUpdated, ShadowToast.getTextOfLatestToast());
        // the rate-the-app prompt that follows is closed
        driver.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.iv_cross));
        // Closing the prompt returns to the same profile activity the test started from.
        assertEquals(profile, driver.runUntilIdle());

        // Now that the user has an e-mail, the item opens the subscriptions screen directly, and
        // its field holds the ids shown selected.
        driver.tap(newsletterItem(profile));
        driver.runUntilIdle();
        // the newsletters the server has on for the user (the rows shown selected)
        assertEquals(java.util.List.of("movies"), ((SubscriptionActivity) driver.top()).prvSelectedNewsLetterIds);
    }

    @Test
    public void theProfilesQuestionIsAnsweredFromItsCardAndThenLeavesTheProfileAndABlankAnswerIsRefused() {
        driver.signInFromLauncher("9700000006");
        // This time the profile is reached from the menu item rather than by an intent.
        Activity profile = driver.fromTheMenu("My Profile");
        assertTrue(String.valueOf(profile), profile instanceof MyProfileActivity);
        ActivityMyProfileBinding screen = binding(profile, R.id.sv_parent);
        assertTrue(driver.texts().toString(), driver.texts().contains("Which area do you live in?"));
        // The card's tap target is its rootLayout inside llDemographics.
        driver.tap(screen.llDemographics.findViewById(R.id.rootLayout));
        Activity ask = driver.runUntilIdle();
        assertTrue(String.valueOf(ask), ask instanceof DemographicsActivity);

        driver.tap(driver.viewWithText("Next"));
        // With no answer, the question screen stays, and the empty-field message appears as text
        // on it rather than as a toast.
        assertEquals(ask, driver.runUntilIdle());
        assertTrue(driver.texts().toString(), driver.texts().contains(
                StaticStringPrefHelper.getInstance().getCommonScreen().errorMessages.emptyField));

        driver.type(ask.findViewById(R.id.et_info), "Indiranagar");
        driver.tap(driver.viewWithText("Next"));

        // After an answer, the app returns to the same profile, hides the card and leaves the
        // stored demographics list empty.
        assertEquals(profile, driver.runUntilIdle());
        assertEquals(View.GONE, screen.llDemographics.getVisibility());
        assertTrue(PreferenceKeeper.getUserDetails().demographicsList.isEmpty());
    }

    @Test
    public void connectingUberAsksAGuestToSignInThenOpensTheRideServicesSignInForThatUser() {
        driver.launch(driver.launcherIntent());
        // The link's redirect_url parameter is what the sign-in page's redirect is built from.
        Activity uber = driver.launch(driver.viewIntent("mellatra://uberConnect?key=uber&redirect_url=https://www.mellatra.com/uber/"));
        assertTrue(String.valueOf(uber), uber instanceof UberConnectActivity);

        // Connecting as a guest first opens the login screen; after sign-in the app goes on to the
        // ride service's sign-in screen.
        driver.tap(driver.viewWithText(uber.getString(R.string.txt_footer_connect)));
        assertTrue(String.valueOf(driver.runUntilIdle()), driver.top() instanceof LoginActivity);
        Activity signIn = driver.signIn("9700000041");

        // The ride service's own sign-in page is outside the app: it is asked for, not loaded here.
        assertTrue(String.valueOf(signIn), signIn instanceof UberLoginActivity);
        // The shadow WebView records the last URL passed to it without fetching it.
        String page = Shadows.shadowOf((WebView) signIn.findViewById(R.id.wv_uber_login)).getLastLoadedUrl();
        assertTrue(page, page.startsWith("https://login.uber.com/oauth/v2/authorize?"));
        // The redirect is the link's redirect_url followed by the customer ID, percent-encoded
        // with Uri.encode, at the end of the page URL.
        assertTrue(page, page.endsWith(android.net.Uri.encode("https://www.mellatra.com/uber/" + PreferenceKeeper.getCustomerID())));
    }

    @Test
    public void aConnectedRideServiceIsListedAndDisconnectRemovesIt() throws Exception {
        driver.signInFromLauncher("9700000042");
        // Here redirect_url points at the test backend's own redirect endpoint, encoded so that it
        // stays one query parameter.
        String link = "mellatra://uberConnect?key=uber&redirect_url=" + android.net.Uri.encode(AppDriver.backend().url() + "/v5/partners/uber/redirect/");
        Activity uber = driver.launch(driver.viewIntent(link));
        driver.tap(driver.viewWithText(uber.getString(R.string.txt_footer_connect)));
        WebView page = driver.runUntilIdle().findViewById(R.id.wv_uber_login);

        // The ride service's page: the user allows it, the browser goes to the redirect URI with a code, and the page
        // tells the app.
        String redirect = android.net.Uri.parse(Shadows.shadowOf(page).getLastLoadedUrl()).getQueryParameter("redirect_uri");
        // Fetching the redirect URI with a code makes the request a browser would make after the
        // user allows access, so the backend receives the code.
        new java.net.URL(redirect + "?code=ok42").openStream().close();
        // The app registered a JavaScript interface named Uber on the WebView. Its onSuccess is
        // called by reflection with the customer ID, as the page's script would; setAccessible
        // lets the call go through even if the interface class is not public.
        Object js = Shadows.shadowOf(page).getJavascriptInterface("Uber");
        java.lang.reflect.Method onSuccess = js.getClass().getMethod("onSuccess", String.class);
        onSuccess.setAccessible(true);
        onSuccess.invoke(js, PreferenceKeeper.getCustomerID());
        driver.runUntilIdle();
        // After success, the stored list of connected apps holds only uber.
        assertEquals(java.util.List.of("uber"), PreferenceKeeper.getLoginConnectedAppsList().connApps);

        // Opened again, the screen offers disconnect; confirming with yes removes uber from the
        // list and shows the disconnected toast.
        uber = driver.launch(driver.viewIntent(link));
        driver.tap(driver.viewWithText(uber.getString(R.string.txt_footer_disconnect)));
        driver.tap(driver.viewWithText(uber.getString(R.string.yes)));
        driver.runUntilIdle();
        assertEquals(uber.getString(R.string.toast_uber_disconnected), ShadowToast.getTextOfLatestToast());
        assertTrue(PreferenceKeeper.getLoginConnectedAppsList().connApps.isEmpty());
    }
}
