/*
 * Creates MDPViewModel objects: get takes the MainApplication from the stored provider, and
 * newInstance passes it to the constructor.
 */
package com.mellatra.nearbuymobile.modules.mdp_module;

import com.mellatra.nearbuymobile.MainApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MDPViewModel_Factory implements Factory<MDPViewModel> {
  private final Provider<MainApplication> applicationProvider;

  public MDPViewModel_Factory(Provider<MainApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MDPViewModel get() {
    // Nothing is cached, so each get returns a new view model.
    return newInstance(applicationProvider.get());
  }

  public static MDPViewModel_Factory create(Provider<MainApplication> applicationProvider) {
    return new MDPViewModel_Factory(applicationProvider);
  }

  /**
   * Lets callers that have an application skip the provider.
   */
  public static MDPViewModel newInstance(MainApplication application) {
    return new MDPViewModel(application);
  }
}
