package com.mellatra.nearbuymobile;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.FacebookSdk;
import com.google.firebase.FirebaseApp;
import com.mellatra.nearbuymobile.appDi.DaggerAppComponent;
import com.mellatra.nearbuymobile.appDi.Injectable;
import com.mellatra.nearbuymobile.feature.ConfigDataHelper;
import com.mellatra.nearbuymobile.feature.PreferenceHelper;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.feature.configuration.file.ConfigFileIntentService;
import com.mellatra.nearbuymobile.feature.smack.NbXMPPConnectionService;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.CleverTap;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.manager.PreferenceKeeperKotlin;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.util.CommonUtils;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * The application: sets up the stores, trackers and SDKs that the screens read from their first
 * line, builds the Dagger graph, injects every {@link Injectable} activity as it is created, tells
 * the screens when the app comes back from the background, and runs the XMPP service on demand.
 */
public class MainApplication extends Application implements HasAndroidInjector {

    /** The version code sent to the backend with every request (version name 10.11.4). */
    public static final String APP_VERSION_CODE = "225";

    /** Longer than this between one screen's pause and the next one's resume means the app was left. */
    private static final long MAX_ACTIVITY_TRANSITION_TIME_MS = 2000;

    @Inject
    public CleverTap cleverTap;

    @Inject
    DispatchingAndroidInjector<Object> injector;

    /** Set when the app went to the background; the home screen clears it once it has refreshed. */
    public boolean wasInBackground;

    /** Set with wasInBackground; AppBaseActivity clears it once the return is tracked. */
    public boolean wasInBackgroundForTracking;

    private Timer activityTransitionTimer;

    @Override
    public void onCreate() {
        super.onCreate();
        AppUtil.getInstance().setContext(this);
        PreferenceKeeper.setContext(this);
        PreferenceHelper.setContext(this);
        PreferenceKeeperKotlin.INSTANCE.setContext(this);
        StaticStringPrefHelper.getInstance().initPref(this);
        ConfigDataHelper.INSTANCE.setContext(this);
        CommonUtils.INSTANCE.init(this);
        FirebaseApp.initializeApp(this);
        // Like FirebaseApp, done here too, not only by the SDK's init provider: a host may create
        // content providers only when first asked for (Robolectric does), after this method.
        FacebookSdk.sdkInitialize(this);

        DaggerAppComponent.builder().appBaseApplication(this).build().inject(this);
        registerActivityLifecycleCallbacks(new InjectingCallbacks());

        AppTracker tracker = AppTracker.getTracker(this);
        tracker.initCleverTap(cleverTap);
        tracker.initAppsFlyer(this);
        if (!AppUtil.isProduction()) {
            FlipperInitializer.INSTANCE.initializeFlipper(this);
        }
        // Fetches the newest config file; a newer version replaces the loaded one for the screens opened after it.
        ConfigFileIntentService.startService(this);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return injector;
    }

    public CleverTap getCleverTap() {
        return cleverTap;
    }

    /** Started when a screen pauses; if no screen resumes in time, the app counts as left. */
    public void startActivityTransitionTimer() {
        stopActivityTransitionTimer();
        activityTransitionTimer = new Timer();
        activityTransitionTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                wasInBackground = true;
                wasInBackgroundForTracking = true;
            }
        }, MAX_ACTIVITY_TRANSITION_TIME_MS);
    }

    public void stopActivityTransitionTimer() {
        if (activityTransitionTimer != null) {
            activityTransitionTimer.cancel();
            activityTransitionTimer = null;
        }
    }

    /** Connects to the chat server with the stored jabber account (live booking updates). */
    public void startXMPPConnection() {
        startService(new Intent(this, NbXMPPConnectionService.class));
    }

    public void disconnectXMPPConnection() {
        stopService(new Intent(this, NbXMPPConnectionService.class));
    }

    /** Injects the screens that ask for it (they implement the marker Injectable) before their onCreate body runs. */
    private static class InjectingCallbacks implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            if (activity instanceof Injectable) {
                AndroidInjection.inject(activity);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
