/*
 * Writes a ViewModelFactory into ReservationSummaryActivity.viewModelFactory. The static
 * injectViewModelFactory does the assignment, and injectMembers feeds it a value from the provider
 * set in the constructor.
 */
package com.mellatra.nearbuymobile.modules.reservations_module.reservation_summary;

import com.mellatra.nearbuymobile.appDi.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReservationSummaryActivity_MembersInjector implements
    MembersInjector<ReservationSummaryActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ReservationSummaryActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ReservationSummaryActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ReservationSummaryActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ReservationSummaryActivity instance) {
    // The provider is asked once per injectMembers call, so injecting the same activity twice
    // replaces the field with whatever the provider returns the second time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ReservationSummaryActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
