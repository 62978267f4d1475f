/*
 * Compound view that inflates wave_drawable_layout and loops two animations on its circle_icon
 * image. First the wave animation plays; when it ends, a freshly loaded wave_out animation starts,
 * and when that ends, wave starts again. Every constructor runs initLayout, which loads the
 * animations before showProgressView makes the view visible and starts the first stage, so that
 * order matters.
 */
package com.mellatra.nearbuymobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mellatra.nearbuymobile.R;

public class WaveDrawable  extends RelativeLayout {

    /**
     * Shared first-stage animation, reused each time the loop comes back to it. The nested
     * listener reaches it as WaveDrawable.this.animation because its parameter shadows the field.
     */
    Animation animation;
    private ImageView circle;

    public WaveDrawable(Context context) {
        super(context);
        initLayout();
    }

    public WaveDrawable(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    public WaveDrawable(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initLayout();
    }

    public void initLayout() {
        inflate(getContext(), R.layout.wave_drawable_layout, this);
        circle =   findViewById(R.id.circle_icon);

        initAnimations();
        showProgressView(null);
    }

    /**
     * The context argument is not read. It clears any animation on this layout itself, not on the
     * circle, then makes the view visible and enabled and starts the wave.
     */
    public void showProgressView(Context context) {
        clearAnimation();
        setVisibility(View.VISIBLE);
        setEnabled(true);
        startRotateAnimation();
    }

    private void initAnimations() {

        animation = AnimationUtils.loadAnimation(getContext(), R.anim.wave);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                circle.clearAnimation();
                // A new wave_out instance is loaded each time the first stage ends and set to
                // repeat indefinitely.
                Animation waveOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.wave_out);
                waveOutAnimation.setRepeatCount(Animation.INFINITE);
                waveOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        circle.startAnimation(WaveDrawable.this.animation);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                circle.startAnimation(waveOutAnimation);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        animation.setRepeatCount(Animation.INFINITE);

    }

    // start rotating animation of circle view
    private void startRotateAnimation() {
        // circle is null when the inflated layout has no circle_icon. Then nothing starts, but the
        // repeat count below is still set.
        if (circle != null)
            circle.startAnimation(animation);

        animation.setRepeatCount(Animation.INFINITE);
    }

}
