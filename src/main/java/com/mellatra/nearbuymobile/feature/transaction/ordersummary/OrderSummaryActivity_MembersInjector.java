/*
 * Dagger members injector that fills OrderSummaryActivity's viewModelFactory field. injectMembers
 * takes a ViewModelFactory from the provider on each call and assigns it straight to the field.
 * That field therefore must not be private.
 */
package com.mellatra.nearbuymobile.feature.transaction.ordersummary;

import com.mellatra.nearbuymobile.appDi.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderSummaryActivity_MembersInjector implements MembersInjector<OrderSummaryActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public OrderSummaryActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OrderSummaryActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    // The provider is only stored here; it is not queried until injectMembers runs.
    return new OrderSummaryActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OrderSummaryActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(OrderSummaryActivity instance,
      ViewModelFactory viewModelFactory) {
    // Direct field assignment from this class needs viewModelFactory to be visible within the
    // package.
    instance.viewModelFactory = viewModelFactory;
  }
}
