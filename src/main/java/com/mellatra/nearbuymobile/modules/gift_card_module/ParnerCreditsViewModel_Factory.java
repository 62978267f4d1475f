/*
 * Creates ParnerCreditsViewModel objects for Dagger: get asks the stored provider for the
 * MainApplication and passes it to newInstance, which calls the view-model constructor with it.
 */
package com.mellatra.nearbuymobile.modules.gift_card_module;

import com.mellatra.nearbuymobile.MainApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParnerCreditsViewModel_Factory implements Factory<ParnerCreditsViewModel> {
  /**
   * Queried on every get; nothing is cached, so each get returns a new view model.
   */
  private final Provider<MainApplication> applicationProvider;

  public ParnerCreditsViewModel_Factory(Provider<MainApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ParnerCreditsViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static ParnerCreditsViewModel_Factory create(
      Provider<MainApplication> applicationProvider) {
    return new ParnerCreditsViewModel_Factory(applicationProvider);
  }

  /**
   * Lets callers that already hold an application skip the provider.
   */
  public static ParnerCreditsViewModel newInstance(MainApplication application) {
    return new ParnerCreditsViewModel(application);
  }
}
