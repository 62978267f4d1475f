/*
 * Builds ReviewListViewModel objects from a MainApplication provider: get reads the application,
 * and newInstance runs the constructor with it.
 */
package com.mellatra.nearbuymobile.modules.mdp_module.activities;

import com.mellatra.nearbuymobile.MainApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewListViewModel_Factory implements Factory<ReviewListViewModel> {
  private final Provider<MainApplication> mainApplicationProvider;

  public ReviewListViewModel_Factory(Provider<MainApplication> mainApplicationProvider) {
    this.mainApplicationProvider = mainApplicationProvider;
  }

  @Override
  public ReviewListViewModel get() {
    // The provider is read on every call, and a new view model is returned each time.
    return newInstance(mainApplicationProvider.get());
  }

  public static ReviewListViewModel_Factory create(
      Provider<MainApplication> mainApplicationProvider) {
    return new ReviewListViewModel_Factory(mainApplicationProvider);
  }

  /**
   * Static route for code that already holds the application.
   */
  public static ReviewListViewModel newInstance(MainApplication mainApplication) {
    return new ReviewListViewModel(mainApplication);
  }
}
