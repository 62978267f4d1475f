/*
 * Sets the viewModelFactory field of a ReservationListActivity. create wraps a ViewModelFactory
 * provider, and injectMembers reads one factory from it per call and passes it to the static
 * injectViewModelFactory, which assigns the field with no null check.
 */
package com.mellatra.nearbuymobile.modules.reservations_module.reservation_listing;

import com.mellatra.nearbuymobile.appDi.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReservationListActivity_MembersInjector implements
    MembersInjector<ReservationListActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ReservationListActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ReservationListActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ReservationListActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ReservationListActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ReservationListActivity instance,
      ViewModelFactory viewModelFactory) {
    // The field is written directly, so it must stay visible to this package or this setter stops
    // compiling.
    instance.viewModelFactory = viewModelFactory;
  }
}
