/*
 * Builds ExternalWebViewModel from the application given by the provider. get() asks the provider
 * and constructs a new view model on every call. newInstance lets a caller that already holds the
 * application skip the provider.
 */
package com.mellatra.nearbuymobile;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ExternalWebViewModel_Factory implements Factory<ExternalWebViewModel> {
  private final Provider<MainApplication> mainApplicationProvider;

  public ExternalWebViewModel_Factory(Provider<MainApplication> mainApplicationProvider) {
    this.mainApplicationProvider = mainApplicationProvider;
  }

  @Override
  public ExternalWebViewModel get() {
    // A new view model comes back each time, so any sharing is left to the caller.
    return newInstance(mainApplicationProvider.get());
  }

  public static ExternalWebViewModel_Factory create(Provider<MainApplication> mainApplicationProvider) {
    return new ExternalWebViewModel_Factory(mainApplicationProvider);
  }

  public static ExternalWebViewModel newInstance(MainApplication mainApplication) {
    return new ExternalWebViewModel(mainApplication);
  }
}
