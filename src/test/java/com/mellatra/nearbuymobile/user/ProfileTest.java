package com.mellatra.nearbuymobile.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.AppDriver;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.activity.ReferFriendActivity;
import com.mellatra.nearbuymobile.databinding.ActivityEditProfileBinding;
import com.mellatra.nearbuymobile.databinding.ActivityMyProfileBinding;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.feature.user.login.LoginActivity;
import com.mellatra.nearbuymobile.feature.user.profile.EditProfileActivity;
import com.mellatra.nearbuymobile.feature.user.profile.MyProfileActivity;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The profile: what the server knows of the user, edits of name and e-mail, and the referral screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class ProfileTest {

    private final AppDriver driver = new AppDriver();

    /** The app is closed after each test, so no screen of it stays subscribed to the app's event bus. */
    @After
    public void closeApp() {
        driver.closeAll();
    }

    /** The menu's "myProfile" item opens the screen with an explicit intent. */
    private static Intent profile() {
        return new Intent(RuntimeEnvironment.getApplication(), MyProfileActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    private static <T extends ViewDataBinding> T binding(Activity activity, int id) {
        return DataBindingUtil.getBinding(activity.findViewById(id));
    }

    @Test
    public void aGuestSignsInFromTheProfileAndSeesTheirNumber() {
        driver.launch(driver.launcherIntent());
        Activity login = driver.launch(profile());
        assertTrue(String.valueOf(login), login instanceof LoginActivity);

        Activity top = driver.signIn("9700000001");

        assertTrue(String.valueOf(top), top instanceof MyProfileActivity);
        assertTrue(driver.texts().toString(), driver.texts().contains("+91 9700000001"));
    }

    @Test
    public void anEditedNameAndEmailAreSavedAndShownAndABlankNameIsRefused() {
        ActivityMyProfileBinding profile = binding(driver.signInThrough(profile(), "9700000002"), R.id.sv_parent);
        driver.tap(profile.tvEmail);
        Activity edit = driver.runUntilIdle();
        assertTrue(String.valueOf(edit), edit instanceof EditProfileActivity);
        ActivityEditProfileBinding form = binding(edit, R.id.sv_parent);

        form.etName.setText("Asha Rao");
        form.etEmail.setText("asha@example.com");
        driver.tap(driver.viewWithText("SAVE"));
        Activity top = driver.runUntilIdle();

        assertTrue(String.valueOf(top), top instanceof MyProfileActivity);
        assertEquals(StaticStringPrefHelper.getInstance().getProfileScreen().profileUpdated, ShadowToast.getTextOfLatestToast());
        assertTrue(driver.texts().toString(), driver.texts().containsAll(java.util.List.of("Asha Rao", "asha@example.com")));
        assertEquals("Asha Rao", PreferenceKeeper.getUserDetails().name);

        // The fields the user has filled show on the form now; a blanked name is refused there.
        driver.tap(profile.tvEmail);
        edit = driver.runUntilIdle();
        form = binding(edit, R.id.sv_parent);
        assertEquals(View.VISIBLE, form.etName.getVisibility());
        form.etName.setText("  ");
        driver.tap(driver.viewWithText("SAVE"));

        assertEquals(edit, driver.runUntilIdle());
        assertEquals(StaticStringPrefHelper.getInstance().getCommonScreen().errorMessages.emptyField, ShadowToast.getTextOfLatestToast());
        assertEquals("Asha Rao", PreferenceKeeper.getUserDetails().name);
    }

    @Test
    public void referAFriendShowsTheUsersOwnCodeAndTheProgramme() {
        driver.signInThrough(profile(), "9700000004");
        String code = PreferenceKeeper.getUserDetails().referralCode;

        Activity refer = driver.launch(driver.viewIntent("http://www.mellatra.com/user/refer"));

        assertTrue(String.valueOf(refer), refer instanceof ReferFriendActivity);
        assertTrue(driver.texts().toString(), driver.texts().containsAll(java.util.List.of(code, "Invite friends, earn credits")));
        View share = refer.findViewById(R.id.lv_share_option);
        assertEquals(View.VISIBLE, share.getVisibility());
    }
}
