/*
 * Supplies ReservationListingViewModel objects for Dagger by pulling a MainApplication from the
 * held provider on every get and passing it to the constructor.
 */
package com.mellatra.nearbuymobile.modules.reservations_module.reservation_listing;

import com.mellatra.nearbuymobile.MainApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReservationListingViewModel_Factory implements
    Factory<ReservationListingViewModel> {
  private final Provider<MainApplication> applicationProvider;

  public ReservationListingViewModel_Factory(Provider<MainApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ReservationListingViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static ReservationListingViewModel_Factory create(
      Provider<MainApplication> applicationProvider) {
    return new ReservationListingViewModel_Factory(applicationProvider);
  }

  /**
   * Static entry point used by get, and callable directly when the application is already in hand.
   * It adds nothing beyond the constructor call.
   */
  public static ReservationListingViewModel newInstance(MainApplication application) {
    return new ReservationListingViewModel(application);
  }
}
