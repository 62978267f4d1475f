// Stand-in for PreLollipopActivityTransition (com.kogitune.activity_transition), which no registry
// serves: on the started activity, grows the target view from the place that the launcher
// recorded to its own place.
package com.kogitune.activity_transition;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;

public class ActivityTransition {
    private final Intent intent;
    private View toView;
    private int duration = 300;
    private Animator.AnimatorListener enterListener;

    private ActivityTransition(Intent intent) {
        this.intent = intent;
    }

    public static ActivityTransition with(Intent intent) {
        return new ActivityTransition(intent);
    }

    public ActivityTransition to(View view) {
        toView = view;
        return this;
    }

    public ActivityTransition duration(int millis) {
        duration = millis;
        return this;
    }

    public ActivityTransition enterListener(Animator.AnimatorListener listener) {
        enterListener = listener;
        return this;
    }

    /**
     * Plays the enter animation once the target view is laid out. With a saved state (the activity
     * is being recreated) or without a recorded source there is nothing to grow from: the listener
     * is told of an animation that ends at once.
     */
    public void start(Bundle savedInstanceState) {
        if (toView == null) return;
        final Bundle extras = intent == null ? null : intent.getExtras();
        final boolean hasSource = savedInstanceState == null && extras != null
                && extras.containsKey(ActivityTransitionLauncher.EXTRA_WIDTH);
        final View view = toView;
        if (!hasSource) {
            view.animate().setDuration(0).setListener(enterListener).start();
            return;
        }
        view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                int fromWidth = extras.getInt(ActivityTransitionLauncher.EXTRA_WIDTH);
                int fromHeight = extras.getInt(ActivityTransitionLauncher.EXTRA_HEIGHT);
                view.setPivotX(0);
                view.setPivotY(0);
                view.setScaleX(view.getWidth() > 0 ? fromWidth / (float) view.getWidth() : 1f);
                view.setScaleY(view.getHeight() > 0 ? fromHeight / (float) view.getHeight() : 1f);
                view.setTranslationX(extras.getInt(ActivityTransitionLauncher.EXTRA_LEFT) - location[0]);
                view.setTranslationY(extras.getInt(ActivityTransitionLauncher.EXTRA_TOP) - location[1]);
                view.animate().scaleX(1f).scaleY(1f).translationX(0f).translationY(0f)
                        .setDuration(duration).setInterpolator(new DecelerateInterpolator())
                        .setListener(enterListener).start();
                return true;
            }
        });
    }
}
