/*
 * Dagger Factory for OrderSummaryViewModel, whose only dependency is MainApplication. create wraps
 * an application provider; get resolves it and builds through newInstance.
 */
package com.mellatra.nearbuymobile.feature.transaction.ordersummary;

import com.mellatra.nearbuymobile.MainApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderSummaryViewModel_Factory implements Factory<OrderSummaryViewModel> {
  private final Provider<MainApplication> applicationProvider;

  public OrderSummaryViewModel_Factory(Provider<MainApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrderSummaryViewModel get() {
    // The provider is resolved on each call, so each get returns a new view model.
    return newInstance(applicationProvider.get());
  }

  public static OrderSummaryViewModel_Factory create(
      Provider<MainApplication> applicationProvider) {
    return new OrderSummaryViewModel_Factory(applicationProvider);
  }

  public static OrderSummaryViewModel newInstance(MainApplication application) {
    return new OrderSummaryViewModel(application);
  }
}
