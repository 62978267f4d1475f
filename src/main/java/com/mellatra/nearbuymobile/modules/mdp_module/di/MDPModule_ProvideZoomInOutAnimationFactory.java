/*
 * Supplies an Animation built by MDPModule.provideZoomInOutAnimation from the MDPActivity that the
 * stored provider returns. get() asks the provider for the activity and forwards it to the static
 * provideZoomInOutAnimation. That method can also be called directly with an activity.
 */
package com.mellatra.nearbuymobile.modules.mdp_module.di;

import android.view.animation.Animation;

import com.mellatra.nearbuymobile.modules.mdp_module.MDPActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MDPModule_ProvideZoomInOutAnimationFactory implements Factory<Animation> {
  private final Provider<MDPActivity> activityProvider;

  public MDPModule_ProvideZoomInOutAnimationFactory(Provider<MDPActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Animation get() {
    return provideZoomInOutAnimation(activityProvider.get());
  }

  public static MDPModule_ProvideZoomInOutAnimationFactory create(
      Provider<MDPActivity> activityProvider) {
    return new MDPModule_ProvideZoomInOutAnimationFactory(activityProvider);
  }

  public static Animation provideZoomInOutAnimation(MDPActivity activity) {
    // A null from the module method throws NullPointerException with this message, so callers
    // never receive a null animation.
    return Preconditions.checkNotNull(MDPModule.provideZoomInOutAnimation(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
