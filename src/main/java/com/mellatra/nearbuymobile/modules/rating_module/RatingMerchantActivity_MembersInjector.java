/*
 * Fills the viewModelFactory field of a RatingMerchantActivity for Dagger. injectMembers pulls one
 * ViewModelFactory from the stored provider and hands it to the static setter, which writes the
 * field directly.
 */
package com.mellatra.nearbuymobile.modules.rating_module;

import com.mellatra.nearbuymobile.appDi.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RatingMerchantActivity_MembersInjector implements
    MembersInjector<RatingMerchantActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public RatingMerchantActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RatingMerchantActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new RatingMerchantActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RatingMerchantActivity instance) {
    // Each call asks the provider again, so whether activities share one factory depends on how
    // that provider is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RatingMerchantActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
