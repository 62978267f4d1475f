/*
 * Dagger factory that builds an EnterPostPaidAmountViewModel from the application instance. get
 * pulls the application from its provider on every call and hands it to newInstance, so each call
 * yields a fresh view model; newInstance can also be called directly when the application is
 * already at hand.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment;

import com.mellatra.nearbuymobile.MainApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnterPostPaidAmountViewModel_Factory implements Factory<EnterPostPaidAmountViewModel> {
  private final Provider<MainApplication> applicationProvider;

  public EnterPostPaidAmountViewModel_Factory(Provider<MainApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EnterPostPaidAmountViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static EnterPostPaidAmountViewModel_Factory create(
      Provider<MainApplication> applicationProvider) {
    return new EnterPostPaidAmountViewModel_Factory(applicationProvider);
  }

  public static EnterPostPaidAmountViewModel newInstance(MainApplication application) {
    return new EnterPostPaidAmountViewModel(application);
  }
}
