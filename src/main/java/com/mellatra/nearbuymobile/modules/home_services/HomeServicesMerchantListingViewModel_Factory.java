/*
 * Builds HomeServicesMerchantListingViewModel objects for Dagger from a MainApplication provider:
 * get fetches the application, then newInstance calls the constructor with it.
 */
package com.mellatra.nearbuymobile.modules.home_services;

import com.mellatra.nearbuymobile.MainApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeServicesMerchantListingViewModel_Factory implements Factory<HomeServicesMerchantListingViewModel> {
  /**
   * Kept as a provider rather than an application, so the lookup happens at each get and not when
   * the factory is made.
   */
  private final Provider<MainApplication> mainApplicationProvider;

  public HomeServicesMerchantListingViewModel_Factory(
      Provider<MainApplication> mainApplicationProvider) {
    this.mainApplicationProvider = mainApplicationProvider;
  }

  @Override
  public HomeServicesMerchantListingViewModel get() {
    return newInstance(mainApplicationProvider.get());
  }

  public static HomeServicesMerchantListingViewModel_Factory create(
      Provider<MainApplication> mainApplicationProvider) {
    return new HomeServicesMerchantListingViewModel_Factory(mainApplicationProvider);
  }

  /**
   * Static constructor wrapper for callers that already hold the application.
   */
  public static HomeServicesMerchantListingViewModel newInstance(
      MainApplication mainApplication) {
    return new HomeServicesMerchantListingViewModel(mainApplication);
  }
}
