/*
 * Gives an existing HomeServicesMerchantListingActivity its ViewModelFactory. The provider saved
 * at construction is read once per injectMembers call, and the result goes to
 * injectViewModelFactory, which assigns the field.
 */
package com.mellatra.nearbuymobile.modules.home_services;

import com.mellatra.nearbuymobile.appDi.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeServicesMerchantListingActivity_MembersInjector implements MembersInjector<HomeServicesMerchantListingActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public HomeServicesMerchantListingActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HomeServicesMerchantListingActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new HomeServicesMerchantListingActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HomeServicesMerchantListingActivity instance) {
    // Until this runs, the activity's viewModelFactory keeps its earlier value, and calling it
    // again replaces the field with a new value from the provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(HomeServicesMerchantListingActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
