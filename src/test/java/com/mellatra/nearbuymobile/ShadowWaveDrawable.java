package com.mellatra.nearbuymobile;

import com.mellatra.nearbuymobile.view.WaveDrawable;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * The badge's pulse (two view animations that start each other for ever) is left out under
 * Robolectric: its looper runs an animation's frames to the end whenever it idles, so an endless
 * one never lets it go idle. The badge itself is shown as it is.
 */
@Implements(WaveDrawable.class)
public class ShadowWaveDrawable extends ShadowViewGroup {

    @Implementation
    protected void startRotateAnimation() {
    }
}
