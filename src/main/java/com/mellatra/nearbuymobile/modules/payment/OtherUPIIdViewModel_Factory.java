/*
 * Creates OtherUPIIdViewModel instances from a MainApplication. get() reads the application from
 * the stored provider and passes it to newInstance, which calls the constructor.
 */
package com.mellatra.nearbuymobile.modules.payment;

import com.mellatra.nearbuymobile.MainApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtherUPIIdViewModel_Factory implements Factory<OtherUPIIdViewModel> {
  private final Provider<MainApplication> applicationProvider;

  public OtherUPIIdViewModel_Factory(Provider<MainApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OtherUPIIdViewModel get() {
    // A new view model is built on every call. Only the application object may be shared between
    // them.
    return newInstance(applicationProvider.get());
  }

  public static OtherUPIIdViewModel_Factory create(Provider<MainApplication> applicationProvider) {
    return new OtherUPIIdViewModel_Factory(applicationProvider);
  }

  public static OtherUPIIdViewModel newInstance(MainApplication application) {
    return new OtherUPIIdViewModel(application);
  }
}
