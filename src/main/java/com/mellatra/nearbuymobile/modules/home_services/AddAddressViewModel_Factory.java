/*
 * Turns a MainApplication provider into AddAddressViewModel objects: get fetches the application,
 * and newInstance passes it to the constructor.
 */
package com.mellatra.nearbuymobile.modules.home_services;

import com.mellatra.nearbuymobile.MainApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddAddressViewModel_Factory implements Factory<AddAddressViewModel> {
  private final Provider<MainApplication> mainApplicationProvider;

  public AddAddressViewModel_Factory(Provider<MainApplication> mainApplicationProvider) {
    this.mainApplicationProvider = mainApplicationProvider;
  }

  @Override
  public AddAddressViewModel get() {
    // Nothing is cached: every get fetches the application again and returns a new view model.
    return newInstance(mainApplicationProvider.get());
  }

  public static AddAddressViewModel_Factory create(Provider<MainApplication> mainApplicationProvider) {
    return new AddAddressViewModel_Factory(mainApplicationProvider);
  }

  /**
   * Can be called directly when an application is already at hand.
   */
  public static AddAddressViewModel newInstance(MainApplication mainApplication) {
    return new AddAddressViewModel(mainApplication);
  }
}
