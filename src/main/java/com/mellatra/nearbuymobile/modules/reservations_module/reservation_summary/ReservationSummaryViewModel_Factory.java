/*
 * Creates ReservationSummaryViewModel instances for Dagger from the MainApplication given by its
 * provider. create and the constructor only store that provider, and each get builds a fresh view
 * model.
 */
package com.mellatra.nearbuymobile.modules.reservations_module.reservation_summary;

import com.mellatra.nearbuymobile.MainApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReservationSummaryViewModel_Factory implements
    Factory<ReservationSummaryViewModel> {
  private final Provider<MainApplication> applicationProvider;

  public ReservationSummaryViewModel_Factory(Provider<MainApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ReservationSummaryViewModel get() {
    // Nothing is cached here: two get calls yield two distinct view models, which share one
    // application if the provider returns the same one.
    return newInstance(applicationProvider.get());
  }

  public static ReservationSummaryViewModel_Factory create(
      Provider<MainApplication> applicationProvider) {
    return new ReservationSummaryViewModel_Factory(applicationProvider);
  }

  public static ReservationSummaryViewModel newInstance(MainApplication application) {
    return new ReservationSummaryViewModel(application);
  }
}
