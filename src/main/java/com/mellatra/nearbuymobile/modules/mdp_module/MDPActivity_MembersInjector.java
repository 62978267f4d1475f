/*
 * Fills three fields of an existing MDPActivity: its ViewModelFactory, an Animation stored as
 * zoomInOutAnim, and a RecyclerView.RecycledViewPool stored as mdpViewPool. Each field has its own
 * provider, passed to the constructor or to create in that order. injectMembers reads each
 * provider once and hands the value to the matching static setter.
 */
package com.mellatra.nearbuymobile.modules.mdp_module;

import android.view.animation.Animation;

import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.appDi.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MDPActivity_MembersInjector implements MembersInjector<MDPActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<Animation> zoomInOutAnimProvider;

  private final Provider<RecyclerView.RecycledViewPool> mdpViewPoolProvider;

  public MDPActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Animation> zoomInOutAnimProvider,
      Provider<RecyclerView.RecycledViewPool> mdpViewPoolProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.zoomInOutAnimProvider = zoomInOutAnimProvider;
    this.mdpViewPoolProvider = mdpViewPoolProvider;
  }

  public static MembersInjector<MDPActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Animation> zoomInOutAnimProvider,
      Provider<RecyclerView.RecycledViewPool> mdpViewPoolProvider) {
    return new MDPActivity_MembersInjector(viewModelFactoryProvider, zoomInOutAnimProvider, mdpViewPoolProvider);
  }

  @Override
  public void injectMembers(MDPActivity instance) {
    // Fields are set in the order factory, animation, pool, so a provider that throws leaves the
    // later fields unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectZoomInOutAnim(instance, zoomInOutAnimProvider.get());
    injectMdpViewPool(instance, mdpViewPoolProvider.get());
  }

  public static void injectViewModelFactory(MDPActivity instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectZoomInOutAnim(MDPActivity instance, Animation zoomInOutAnim) {
    instance.zoomInOutAnim = zoomInOutAnim;
  }

  /**
   * Like the other two setters, this is a direct field write, so one dependency can be set without
   * touching the other two.
   */
  public static void injectMdpViewPool(MDPActivity instance, RecyclerView.RecycledViewPool mdpViewPool) {
    instance.mdpViewPool = mdpViewPool;
  }
}
