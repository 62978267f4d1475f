/*
 * Drives the app from its launcher intent through an AppDriver and checks where each step lands:
 * onboarding on a first launch, the login screen from onboarding's number field, the city picker
 * after a correct OTP, and home after the city. Each test gets its own driver, because JUnit
 * builds a new instance for each test method. Steps must follow the app's order, since calls such
 * as signIn and chooseCity act on whatever screen is on top. One test runs the queued config job
 * by hand and relaunches to see its texts, and the last relaunches a signed-in user onto home.
 */
package com.mellatra.nearbuymobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.databinding.ActivityLoginBinding;
import com.mellatra.nearbuymobile.databinding.NewOnboardingActivityBinding;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.feature.configuration.file.ConfigFileIntentService;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.DialogActivity;
import com.mellatra.nearbuymobile.feature.location.LocationActivity;
import com.mellatra.nearbuymobile.feature.onboarding.OnBoardingActivity;
import com.mellatra.nearbuymobile.feature.user.login.LoginActivity;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The start path, from the launcher icon, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

    private final AppDriver driver = new AppDriver();

    /**
     * Lets the binding type be inferred from the variable it is assigned to, so callers write no
     * cast; a wrong target type fails with a ClassCastException at that assignment.
     */
    private static <T extends ViewDataBinding> T binding(Activity activity) {
        return AppDriver.binding(activity);
    }

    /** Leaves onboarding through its number field, which opens the login screen. */
    private Activity toLogin(Activity onboarding) {
        // The field is reached through the login container's binding; the screen the tap opens is
        // what runUntilIdle returns as the new top.
        NewOnboardingActivityBinding b = binding(onboarding);
        driver.tap(b.loginContainer.mobilenumber);
        return driver.runUntilIdle();
    }

    @Test
    public void firstLaunchShowsOnboarding() {
        Activity top = driver.launch(driver.launcherIntent());

        assertTrue(String.valueOf(top), top instanceof OnBoardingActivity);
        assertTrue(driver.texts().toString(),
                driver.texts().contains(StaticStringPrefHelper.getInstance().getLoginScreen().onBoardingHeading));
    }

    @Test
    public void afterOnboardingTheUserSignsInWithTheOtpChoosesACityAndReachesHome() {
        Activity login = toLogin(driver.launch(driver.launcherIntent()));
        assertTrue(String.valueOf(login), login instanceof LoginActivity);

        // signIn returns the screen after the OTP; for this new number that is the city picker,
        // not home.
        Activity top = driver.signIn("9876543210");
        assertTrue(String.valueOf(top), top instanceof LocationActivity);
        top = driver.chooseCity("Delhi NCR");
        // a new user's home first asks for their email; the user closes that
        assertTrue(String.valueOf(top), top instanceof DialogActivity);
        driver.tap(top.findViewById(R.id.crossButton));
        top = driver.runUntilIdle();

        assertTrue(String.valueOf(top), top instanceof SFActivity);
        assertTrue(PreferenceKeeper.isUserLogedIn());
        assertEquals("9876543210", PreferenceKeeper.getUserDetails().primaryPhoneNumber);
    }

    @Test
    public void aWrongOtpKeepsTheUserOnLoginWithTheServersMessage() {
        Activity login = toLogin(driver.launch(driver.launcherIntent()));
        ActivityLoginBinding b = binding(login);
        driver.enterNumber(b, "9123456780");
        String otp = AppDriver.backend().lastOtp("9123456780");
        // Changes only the last digit of the sent OTP to the next one, wrapping 9 to 0, so the
        // guess is wrong by one digit: "4821" becomes "4822" and "4829" becomes "4820".
        String wrong = otp.substring(0, otp.length() - 1) + (char) ('0' + (otp.charAt(otp.length() - 1) - '0' + 1) % 10);

        Activity top = driver.enterOtp(b, wrong);

        // The error is read from the OTP container through the binding taken before the wrong OTP
        // was entered, and no user may be stored as signed in.
        assertTrue(String.valueOf(top), top instanceof LoginActivity);
        assertEquals(View.VISIBLE, b.otpContainer.tvOtpError.getVisibility());
        assertEquals("The OTP you entered is incorrect", b.otpContainer.tvOtpError.getText().toString());
        assertFalse(PreferenceKeeper.isUserLogedIn());
    }

    /** Runs the config download that MainApplication queued at the start, as Android's job scheduler would. */
    private static void runConfigJob() {
        Application app = RuntimeEnvironment.getApplication();
        JobInfo job = app.getSystemService(JobScheduler.class).getPendingJob(ConfigFileIntentService.JOB_ID);
        // Fails early if the job under that id is not the config service, before any of its work
        // is run.
        assertEquals(ConfigFileIntentService.class.getName(), job.getService().getClassName());
        // the service's work runs on the main thread here, so that it is done when the job returns
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        AppDriver.runJob(job, new JobWorkItem(new Intent(app, ConfigFileIntentService.class)));
    }

    @Test
    public void theConfigDownloadedAtTheStartShowsItsNewerTextsOnTheNextScreen() throws Exception {
        driver.launch(driver.launcherIntent());
        // Before the job runs, the screen lacks the label that the downloaded config is expected
        // to add.
        assertFalse(driver.texts().toString(), driver.texts().contains("Skip for now"));

        runConfigJob();
        // Closing every activity and launching again makes onboarding build its screen afresh,
        // after the download, so the new label can only come from what the job fetched.
        driver.closeAll();
        Activity top = driver.launch(driver.launcherIntent());

        assertTrue(String.valueOf(top), top instanceof OnBoardingActivity);
        assertTrue(driver.texts().toString(), driver.texts().contains("Skip for now"));
    }

    /**
     * A screen taller than the default, so the home sections the test looks for have room to be
     * laid out.
     */
    @Test
    @Config(qualifiers = "w360dp-h1280dp")
    public void aSignedInUserLandsOnHomeWithTheStorefrontSections() {
        toLogin(driver.launch(driver.launcherIntent()));
        driver.signIn("9988776655");
        driver.chooseCity("Mumbai");
        // The sign-in has to survive closing all activities; the relaunch below must skip
        // onboarding and login.
        driver.closeAll();

        Activity top = driver.launch(driver.launcherIntent());

        assertTrue(String.valueOf(top), top instanceof SFActivity);
        assertTrue(driver.texts().toString(), driver.texts().contains("Popular near you"));
        assertTrue(driver.texts().toString(), driver.texts().contains("Explore categories"));
    }
}
