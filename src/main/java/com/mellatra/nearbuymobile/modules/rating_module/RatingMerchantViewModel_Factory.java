/*
 * Builds RatingMerchantViewModel instances for Dagger, each constructed around the MainApplication
 * that the held provider returns. get and newInstance share the same construction path.
 */
package com.mellatra.nearbuymobile.modules.rating_module;

import com.mellatra.nearbuymobile.MainApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RatingMerchantViewModel_Factory implements Factory<RatingMerchantViewModel> {
  private final Provider<MainApplication> applicationProvider;

  public RatingMerchantViewModel_Factory(Provider<MainApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RatingMerchantViewModel get() {
    // The application is looked up on each get call, not when the factory is built, and every call
    // creates a new view model.
    return newInstance(applicationProvider.get());
  }

  public static RatingMerchantViewModel_Factory create(
      Provider<MainApplication> applicationProvider) {
    return new RatingMerchantViewModel_Factory(applicationProvider);
  }

  public static RatingMerchantViewModel newInstance(MainApplication application) {
    return new RatingMerchantViewModel(application);
  }
}
