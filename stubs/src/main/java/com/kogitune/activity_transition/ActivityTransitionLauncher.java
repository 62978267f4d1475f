// Stand-in for PreLollipopActivityTransition (com.kogitune.activity_transition), which no registry
// serves: records where a view stands on screen, for the started activity to grow its own view
// from there (see ActivityTransition).
package com.kogitune.activity_transition;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class ActivityTransitionLauncher {
    static final String EXTRA_LEFT = "com.kogitune.activity_transition.left";
    static final String EXTRA_TOP = "com.kogitune.activity_transition.top";
    static final String EXTRA_WIDTH = "com.kogitune.activity_transition.width";
    static final String EXTRA_HEIGHT = "com.kogitune.activity_transition.height";

    private final Activity activity;
    private View fromView;

    private ActivityTransitionLauncher(Activity activity) {
        this.activity = activity;
    }

    public static ActivityTransitionLauncher with(Activity activity) {
        return new ActivityTransitionLauncher(activity);
    }

    public ActivityTransitionLauncher from(View view) {
        fromView = view;
        return this;
    }

    /** The source view's place and size on screen, as intent extras. */
    public Bundle createBundle() {
        Bundle bundle = new Bundle();
        if (fromView != null) {
            int[] location = new int[2];
            fromView.getLocationOnScreen(location);
            bundle.putInt(EXTRA_LEFT, location[0]);
            bundle.putInt(EXTRA_TOP, location[1]);
            bundle.putInt(EXTRA_WIDTH, fromView.getWidth());
            bundle.putInt(EXTRA_HEIGHT, fromView.getHeight());
        }
        return bundle;
    }

    /** Starts the activity with the source place as extras and without the window animation. */
    public void launch(Intent intent) {
        intent.putExtras(createBundle());
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }
}
