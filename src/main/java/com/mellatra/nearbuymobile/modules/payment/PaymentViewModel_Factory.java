/*
 * Creates PaymentViewModel instances from a MainApplication. get() reads the application from the
 * stored provider and passes it to newInstance, which calls the constructor.
 */
package com.mellatra.nearbuymobile.modules.payment;

import com.mellatra.nearbuymobile.MainApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  private final Provider<MainApplication> applicationProvider;

  public PaymentViewModel_Factory(Provider<MainApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PaymentViewModel get() {
    // Every call constructs a new view model. Only the application passed in may be shared.
    return newInstance(applicationProvider.get());
  }

  public static PaymentViewModel_Factory create(Provider<MainApplication> applicationProvider) {
    return new PaymentViewModel_Factory(applicationProvider);
  }

  public static PaymentViewModel newInstance(MainApplication application) {
    return new PaymentViewModel(application);
  }
}
