/*
 * Creates UPIPaymentViewModel instances from a MainApplication. get() reads the application from
 * the stored provider and passes it to newInstance, which calls the constructor.
 */
package com.mellatra.nearbuymobile.modules.payment;

import com.mellatra.nearbuymobile.MainApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UPIPaymentViewModel_Factory implements Factory<UPIPaymentViewModel> {
  private final Provider<MainApplication> applicationProvider;

  public UPIPaymentViewModel_Factory(Provider<MainApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UPIPaymentViewModel get() {
    // A new view model is built on every call. Only the application object may be shared between
    // them.
    return newInstance(applicationProvider.get());
  }

  public static UPIPaymentViewModel_Factory create(Provider<MainApplication> applicationProvider) {
    return new UPIPaymentViewModel_Factory(applicationProvider);
  }

  public static UPIPaymentViewModel newInstance(MainApplication application) {
    return new UPIPaymentViewModel(application);
  }
}
