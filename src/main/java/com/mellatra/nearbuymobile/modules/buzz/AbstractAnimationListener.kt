package com.mellatra.nearbuymobile.modules.buzz

import android.view.animation.Animation

/**
 * Animation.AnimationListener whose callbacks do nothing, so that a listener overrides only the
 * ones it needs (StoryFragment overrides onAnimationEnd).
 */
abstract class AbstractAnimationListener : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}
    override fun onAnimationEnd(animation: Animation?) {}
    override fun onAnimationRepeat(animation: Animation?) {}
}
