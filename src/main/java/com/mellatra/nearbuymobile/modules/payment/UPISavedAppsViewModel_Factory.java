/*
 * Creates UPISavedAppsViewModel instances from a MainApplication. get() reads the application from
 * the stored provider and passes it to newInstance, which calls the constructor.
 */
package com.mellatra.nearbuymobile.modules.payment;

import com.mellatra.nearbuymobile.MainApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UPISavedAppsViewModel_Factory implements Factory<UPISavedAppsViewModel> {
  private final Provider<MainApplication> applicationProvider;

  public UPISavedAppsViewModel_Factory(Provider<MainApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UPISavedAppsViewModel get() {
    // Every call constructs a new view model. Only the application passed in may be shared between
    // instances.
    return newInstance(applicationProvider.get());
  }

  public static UPISavedAppsViewModel_Factory create(
      Provider<MainApplication> applicationProvider) {
    return new UPISavedAppsViewModel_Factory(applicationProvider);
  }

  public static UPISavedAppsViewModel newInstance(MainApplication application) {
    return new UPISavedAppsViewModel(application);
  }
}
