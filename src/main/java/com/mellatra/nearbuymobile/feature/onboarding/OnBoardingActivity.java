/*
 * Runs the first-launch onboarding screen. It preloads the configured onboarding images and shows
 * them in an auto-scrolling rotating view. It counts which images the user saw through a
 * PublishSubject that the view feeds positions into. The embedded login panel and a skip dialog
 * send the user on to LoginActivity or SFActivity, each first writing "seen" flags to
 * PreferenceKeeper. onBoardingGAtracker and onBoardingSeenCount are shared between the subscriber
 * set up in initUI and onStop, which reports the count.
 */
package com.mellatra.nearbuymobile.feature.onboarding;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.databinding.DataBindingUtil;

import com.kogitune.activity_transition.ActivityTransitionLauncher;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.base.AppBaseActivity;
import com.mellatra.nearbuymobile.config.AppConstant;
import com.mellatra.nearbuymobile.databinding.NewOnboardingActivityBinding;
import com.mellatra.nearbuymobile.feature.StaticStringModel;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.feature.user.login.LoginActivity;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.MessageHandler;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.model.Icon;
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFActivity;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.util.DeviceInfo;
import com.mellatra.nearbuymobile.view.infiniterotation.InfiniteRotationAdapter;

import java.util.ArrayList;

import rx.Observer;
import rx.subjects.PublishSubject;

public class OnBoardingActivity extends AppBaseActivity {

    private NewOnboardingActivityBinding newOnboardingActivityBinding;
    /**
     * Read when the activity instance is constructed, and used only to size the image preloads in
     * initUI.
     */
    private int screenwidth = DeviceInfo.get(this).getWidth();

    private StaticStringModel.BoardingScreen boardingScreenModel;
    private StaticStringModel.LoginScreen loginScreen;
    /**
     * Number of distinct onboarding images reported as viewed; reset in initUI and sent as an
     * event in onStop.
     */
    private int onBoardingSeenCount = 0;
    /**
     * One flag per onboarding image, in image order; index i becomes true once position i+1 has
     * been reported by the rotating view.
     */
    ArrayList<Boolean> onBoardingGAtracker;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for the whole onboarding screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        initUI();
    }

    @Override
    protected void onStart() {
        super.onStart();
        AppTracker.getTracker(this).trackScreen("what we offer", null, null, this);
    }

    private void initUI() {
        newOnboardingActivityBinding = DataBindingUtil.setContentView(this, R.layout.new_onboarding_activity);
        onBoardingSeenCount = 0;
        // A null model leaves boardingImages as an empty list, so the loop below does nothing and
        // the adapter gets no images.
        boardingScreenModel = StaticStringPrefHelper.getInstance().getBoardingScreen();
        ArrayList<Icon> boardingImages = new ArrayList<Icon>();
        if(boardingScreenModel != null){
            boardingImages = boardingScreenModel.onBoardingImages;
        }
        onBoardingGAtracker = new ArrayList<Boolean>();
        for (Icon image : boardingImages) {
            if(AppUtil.isNotNullOrEmpty(image.getIconUrl())){
                // Warms the image cache at screen width minus 84dp by 308dp; for example, if 84dp
                // converts to 252px on a 1080px-wide screen, the requested width is 828px. Images
                // with a blank URL are not preloaded.
                AppUtil.getInstance().loadCacheImageGlide(OnBoardingActivity.this, image.getIconUrl(), screenwidth-AppUtil.dpToPx(84, getResources()), AppUtil.dpToPx(308, getResources()));
            }
            // Added for every image, including those with no URL, so the flag list stays the same
            // length as the image list.
            onBoardingGAtracker.add(false);
        }

        PublishSubject<Integer> onBoardingViewObservable = PublishSubject.create();
        // Subscribed before the view receives the subject, because a PublishSubject does not
        // replay, and positions emitted earlier would be lost.
        trackOnBoardingImages(onBoardingViewObservable);

        InfiniteRotationAdapter infiniteRotationAdapter = new InfiniteRotationAdapter(boardingImages);
        newOnboardingActivityBinding.infiniteRoatateView.setInfiniteAdapter(infiniteRotationAdapter, true, 90, true);
        newOnboardingActivityBinding.infiniteRoatateView.setGACallbackObseervable(onBoardingViewObservable);
        newOnboardingActivityBinding.infiniteRoatateView.autoScroll(infiniteRotationAdapter.getItemCount()-2, 3000, 1);

        // Set as soon as the screen is built, whichever exit the user takes later.
        PreferenceKeeper.setBoardingAnimationSeen(true);
        loginScreen = StaticStringPrefHelper.getInstance().getLoginScreen();
        newOnboardingActivityBinding.setBoardingScreen(boardingScreenModel);
        newOnboardingActivityBinding.setLoginScreen(loginScreen);

        // Made non-focusable so a tap does not start text entry here; the click listener instead
        // hands off to the real login screen.
        newOnboardingActivityBinding.loginContainer.mobilenumber.setFocusable(false);
        newOnboardingActivityBinding.loginContainer.tvLoginHeading.setText(loginScreen.onBoardingHeading);

        newOnboardingActivityBinding.loginContainer.mobilenumber.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PreferenceKeeper.setBoardingSeen(true);
                sharedTransitionToLogin();
            }
        }));

        // Secondary dialog action: skips both onboarding and login by setting all three seen
        // flags, then opens SFActivity and finishes this screen.
        View.OnClickListener skipClickNegative = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppTracker.getTracker(OnBoardingActivity.this).setNavigation("skip onboarding");
                PreferenceKeeper.setLoginSeen(true);
                PreferenceKeeper.setBoardingSeen(true);
                PreferenceKeeper.setBoardingScreenSeen(true);
                Intent intent = new Intent(OnBoardingActivity.this, SFActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                finish();
            }
        };

        // Primary dialog action: continues like the get-started path, which picks login or
        // SFActivity based on login state.
        View.OnClickListener skipClickPositive = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppTracker.getTracker(OnBoardingActivity.this).setNavigation("onboarding");
                onGetStartedClick();
            }
        };

        newOnboardingActivityBinding.onboardingSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppTracker.getTracker(OnBoardingActivity.this).trackEvent("onboarding", "skip onboarding", null, null, null, false);
                // With no boarding model, the dialog gets an empty message and null button labels;
                // the header always comes from the login screen strings.
                MessageHandler.getThemeAlertDialogDontShowHTml(OnBoardingActivity.this,
                        0, null,
                        StaticStringPrefHelper.getInstance().getLoginScreen().enterNumberSkipDialogHeader,
                        boardingScreenModel != null ? boardingScreenModel.onBoardingSkipDialogMessage1+"\n"+boardingScreenModel.onBoardingSkipDialogMessage2 : "",
                        boardingScreenModel != null ? boardingScreenModel.onBoardingSkipDialogPrimaryCTA : null,
                        skipClickPositive,
                        boardingScreenModel != null ? boardingScreenModel.onBoardingSkipDialogSecondaryCTA : null,
                        skipClickNegative);
            }
        });

    }


    private void trackOnBoardingImages(PublishSubject<Integer> publishSubject){
        publishSubject.subscribe(new Observer<Integer>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Integer position) {
                // Positions are treated as 1-based, so position 3 checks and sets index 2. Only
                // the first report of each position logs an event and raises the count; repeats
                // during auto-scroll are ignored.
                if(!onBoardingGAtracker.get(position-1)){
                    AppTracker.getTracker(OnBoardingActivity.this).trackEvent("onboarding", "info view seen", String.valueOf(position), 0L, null, false);
                    onBoardingGAtracker.set(position-1, true);
                    onBoardingSeenCount++;
                }
            }
        });
    }

    /**
     * Unlike startLoginActivity, this keeps the activity in the back stack, and it animates the
     * login panel into LoginActivity as a shared element named "login".
     */
    private void sharedTransitionToLogin() {
        AppTracker.getTracker(this).setNavigation("enter phone number");
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("isBoardingFlow", true);
        intent.putExtra("show_transition_animation", true);
        intent.putExtra("requestCode", AppConstant.RequestCodes.REQUEST_CODE_BOARDING);

        // Scene transitions exist from API 21; older devices use the ActivityTransitionLauncher
        // library for a similar effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ActivityOptionsCompat options = ActivityOptionsCompat
                    .makeSceneTransitionAnimation(this, newOnboardingActivityBinding.loginContainer.parentLogin, "login");
            startActivity(intent, options.toBundle());

        } else {
            ActivityTransitionLauncher.with(this).from(newOnboardingActivityBinding.loginContainer.parentLogin).launch(intent);

        }

    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Fades to LoginActivity and finishes this screen, so Back from login does not return here.
     */
    private void startLoginActivity() {
        AppTracker.getTracker(this).setNavigation("onboarding");
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("isBoardingFlow", true);
        intent.putExtra("requestCode", AppConstant.RequestCodes.REQUEST_CODE_BOARDING);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }


    /**
     * Its onGetStartedClick repeats the activity's own onGetStartedClick, so a handler that takes
     * a View can trigger the same routing.
     */
    public class ClickHandler {
        public void onParentCLick(View view) {

        }

        public void onGetStartedClick(View view) {
            PreferenceKeeper.setBoardingSeen(true);
            if (!PreferenceKeeper.isUserLogedIn()) {
                startLoginActivity();
            } else {
                PreferenceKeeper.setLoginSeen(true);
                startStorefrontActivity();
            }
        }

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After super, finishAffinity also closes the activities below this one in the task that
        // share its affinity, so Back leaves them rather than returning to an earlier screen.
        ActivityCompat.finishAffinity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * A logged-in user has login marked seen and goes to SFActivity; anyone else goes to
     * LoginActivity. Both paths finish this screen.
     */
    public void onGetStartedClick() {
        PreferenceKeeper.setBoardingSeen(true);
        if (!PreferenceKeeper.isUserLogedIn()) {
            startLoginActivity();
        } else {
            PreferenceKeeper.setLoginSeen(true);
            startStorefrontActivity();
        }
    }

    private void startStorefrontActivity() {
        Intent intent = new Intent(this, SFActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Runs on every stop, so a user who leaves and returns sends the running total again, for
        // example 2 and later 4.
        AppTracker.getTracker(this).trackEvent("onboarding","info view seen count",null,(long)onBoardingSeenCount,null,false);
    }
}
