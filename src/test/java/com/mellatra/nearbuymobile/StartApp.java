package com.mellatra.nearbuymobile;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.mellatra.nearbuymobile.databinding.NewOnboardingActivityBinding;
import com.mellatra.nearbuymobile.feature.location.LocationActivity;
import com.mellatra.nearbuymobile.feature.onboarding.OnBoardingActivity;
import com.mellatra.nearbuymobile.feature.user.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command (not a test; run it by name):
 * <pre>
 *   mvn -B -q -pl app -am test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 *       [-Dlaunch.deeplink=mellatra://...] [-Dlaunch.login=9876543210] [-Dlaunch.png=FILE]
 * </pre>
 * Starts the backend stand-in and the app as Android does (MainApplication, then the LAUNCHER
 * intent, or a VIEW intent for the deep link), runs it until it waits for the user, and prints the
 * top activity, the texts on its screen and the path of a PNG screenshot. With launch.login the
 * user then signs in with that phone number (onboarding's number field, the login keypad, the OTP
 * the stand-in "sent"); with a deep link as well, it signs in from the launcher first and then
 * opens the link.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void launch() throws Exception {
        AppDriver driver = new AppDriver();
        String deepLink = System.getProperty("launch.deeplink", "");
        String phone = System.getProperty("launch.login", "");
        // With a link, the user signs in from the launcher first, then the link opens signed in.
        if (!phone.isEmpty() && !deepLink.isEmpty()) driver.signInFromLauncher(phone);
        Activity top = driver.launch(deepLink.isEmpty() ? driver.launcherIntent() : driver.viewIntent(deepLink));
        if (!phone.isEmpty() && top instanceof OnBoardingActivity) {
            NewOnboardingActivityBinding onboarding = AppDriver.binding(top);
            driver.tap(onboarding.loginContainer.mobilenumber);
            top = driver.runUntilIdle();
        }
        if (!phone.isEmpty() && top instanceof LoginActivity) {
            top = driver.signIn(phone);
        }
        if (!phone.isEmpty() && top instanceof LocationActivity) {
            top = driver.chooseCity(System.getProperty("launch.city", "Delhi NCR"));
        }
        System.out.println();
        System.out.println("Top activity: " + (top == null ? "none" : top.getClass().getName()));
        System.out.println("On screen:");
        for (String text : driver.texts()) System.out.println("  " + text.replace("\n", " / "));
        if (top != null) {
            String png = System.getProperty("launch.png", "target/launch/" + top.getClass().getSimpleName() + ".png");
            System.out.println("Screenshot: " + driver.screenshot(new File(png)));
        }
    }
}
