/*
 * Produces AddressListingViewModel objects from a MainApplication provider: get fetches the
 * application, and newInstance runs the constructor.
 */
package com.mellatra.nearbuymobile.modules.home_services;

import com.mellatra.nearbuymobile.MainApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressListingViewModel_Factory implements Factory<AddressListingViewModel> {
  private final Provider<MainApplication> mainApplicationProvider;

  public AddressListingViewModel_Factory(Provider<MainApplication> mainApplicationProvider) {
    this.mainApplicationProvider = mainApplicationProvider;
  }

  @Override
  public AddressListingViewModel get() {
    // Each call reads the provider again and builds a new view model, so this factory never hands
    // out the same instance twice.
    return newInstance(mainApplicationProvider.get());
  }

  public static AddressListingViewModel_Factory create(
      Provider<MainApplication> mainApplicationProvider) {
    return new AddressListingViewModel_Factory(mainApplicationProvider);
  }

  /**
   * Static path for callers that already have the application.
   */
  public static AddressListingViewModel newInstance(MainApplication mainApplication) {
    return new AddressListingViewModel(mainApplication);
  }
}
