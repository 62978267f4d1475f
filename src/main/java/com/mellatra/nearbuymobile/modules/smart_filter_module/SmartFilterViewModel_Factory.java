/*
 * Builds SmartFilterViewModel objects for Dagger, each around the MainApplication returned by the
 * stored provider. get delegates to the static newInstance, which calls the constructor.
 */
package com.mellatra.nearbuymobile.modules.smart_filter_module;

import com.mellatra.nearbuymobile.MainApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmartFilterViewModel_Factory implements
    Factory<SmartFilterViewModel> {
  private final Provider<MainApplication> mainApplicationProvider;

  public SmartFilterViewModel_Factory(
      Provider<MainApplication> mainApplicationProvider) {
    this.mainApplicationProvider = mainApplicationProvider;
  }

  @Override
  public SmartFilterViewModel get() {
    // The provider is consulted on every call and no instance is kept, so each get returns a new
    // view model.
    return newInstance(mainApplicationProvider.get());
  }

  public static SmartFilterViewModel_Factory create(
      Provider<MainApplication> mainApplicationProvider) {
    return new SmartFilterViewModel_Factory(mainApplicationProvider);
  }

  public static SmartFilterViewModel newInstance(MainApplication application) {
    return new SmartFilterViewModel(application);
  }
}
