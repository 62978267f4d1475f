/*
 * Populates the viewModeFactory field of a RewardSendCashBackActivity from a ViewModelFactory
 * provider. create and the constructor only save the provider, and the value is obtained when
 * injectMembers runs. injectViewModeFactory does the assignment, so it can also be used on its own
 * with an existing factory.
 */
package com.mellatra.nearbuymobile.feature.nbloyalty;

import com.mellatra.nearbuymobile.appDi.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class RewardSendCashBackActivity_MembersInjector implements MembersInjector<RewardSendCashBackActivity> {
  private final Provider<ViewModelFactory> viewModeFactoryProvider;

  public RewardSendCashBackActivity_MembersInjector(
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    this.viewModeFactoryProvider = viewModeFactoryProvider;
  }

  public static MembersInjector<RewardSendCashBackActivity> create(
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    return new RewardSendCashBackActivity_MembersInjector(viewModeFactoryProvider);
  }

  @Override
  public void injectMembers(RewardSendCashBackActivity instance) {
    // A new get call happens for each injected activity.
    injectViewModeFactory(instance, viewModeFactoryProvider.get());
  }

  public static void injectViewModeFactory(RewardSendCashBackActivity instance,
      ViewModelFactory viewModeFactory) {
    instance.viewModeFactory = viewModeFactory;
  }
}
