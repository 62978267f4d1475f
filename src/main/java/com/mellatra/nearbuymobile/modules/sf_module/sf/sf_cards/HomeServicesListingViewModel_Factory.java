/*
 * Creates HomeServicesListingViewModel instances for Dagger by reading a MainApplication from
 * mainApplicationProvider on each get and passing it to the constructor through newInstance.
 */
package com.mellatra.nearbuymobile.modules.sf_module.sf.sf_cards;

import com.mellatra.nearbuymobile.MainApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeServicesListingViewModel_Factory implements
    Factory<HomeServicesListingViewModel> {
  private final Provider<MainApplication> mainApplicationProvider;

  public HomeServicesListingViewModel_Factory(
      Provider<MainApplication> mainApplicationProvider) {
    this.mainApplicationProvider = mainApplicationProvider;
  }

  @Override
  public HomeServicesListingViewModel get() {
    return newInstance(mainApplicationProvider.get());
  }

  public static HomeServicesListingViewModel_Factory create(
      Provider<MainApplication> mainApplicationProvider) {
    return new HomeServicesListingViewModel_Factory(mainApplicationProvider);
  }

  /**
   * This is the only place the constructor is called, so a change to the view model's constructor
   * arguments needs matching changes here and in get.
   */
  public static HomeServicesListingViewModel newInstance(MainApplication application) {
    return new HomeServicesListingViewModel(application);
  }
}
