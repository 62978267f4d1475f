/*
 * Sets the viewModeFactory field of a RewardDetailActivity from a stored ViewModelFactory
 * provider. injectMembers pulls one value from the provider per call and routes it through the
 * static injectViewModeFactory. Other code can call injectViewModeFactory with an existing factory
 * and skip the provider.
 */
package com.mellatra.nearbuymobile.feature.nbloyalty;

import com.mellatra.nearbuymobile.appDi.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class RewardDetailActivity_MembersInjector implements MembersInjector<RewardDetailActivity> {
  private final Provider<ViewModelFactory> viewModeFactoryProvider;

  public RewardDetailActivity_MembersInjector(Provider<ViewModelFactory> viewModeFactoryProvider) {
    this.viewModeFactoryProvider = viewModeFactoryProvider;
  }

  public static MembersInjector<RewardDetailActivity> create(
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    return new RewardDetailActivity_MembersInjector(viewModeFactoryProvider);
  }

  @Override
  public void injectMembers(RewardDetailActivity instance) {
    // The provider is queried on every injection, not once at construction.
    injectViewModeFactory(instance, viewModeFactoryProvider.get());
  }

  public static void injectViewModeFactory(RewardDetailActivity instance,
      ViewModelFactory viewModeFactory) {
    instance.viewModeFactory = viewModeFactory;
  }
}
