/*
 * Produces SFViewModel objects for Dagger. get takes the MainApplication from the stored provider
 * and passes it to newInstance, which calls the constructor.
 */
package com.mellatra.nearbuymobile.modules.sf_module.sf;

import com.mellatra.nearbuymobile.MainApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SFViewModel_Factory implements Factory<SFViewModel> {
  private final Provider<MainApplication> applicationProvider;

  public SFViewModel_Factory(Provider<MainApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SFViewModel get() {
    return newInstance(applicationProvider.get());
  }

  /**
   * Static create is how callers obtain this factory from a provider, and it only wraps that
   * provider.
   */
  public static SFViewModel_Factory create(Provider<MainApplication> applicationProvider) {
    return new SFViewModel_Factory(applicationProvider);
  }

  public static SFViewModel newInstance(MainApplication application) {
    return new SFViewModel(application);
  }
}
