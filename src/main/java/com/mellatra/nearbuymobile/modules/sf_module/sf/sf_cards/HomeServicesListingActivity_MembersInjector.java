/*
 * Fills HomeServicesListingActivity.viewModelFactory. A MembersInjector built by create holds the
 * factory provider, and injectMembers takes one ViewModelFactory from it and routes it through the
 * static injectViewModelFactory, which does the actual field write.
 */
package com.mellatra.nearbuymobile.modules.sf_module.sf.sf_cards;

import com.mellatra.nearbuymobile.appDi.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeServicesListingActivity_MembersInjector implements
    MembersInjector<HomeServicesListingActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public HomeServicesListingActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HomeServicesListingActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new HomeServicesListingActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HomeServicesListingActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Because it is static, this setter also serves callers that already hold a ViewModelFactory and
   * need no provider.
   */
  public static void injectViewModelFactory(HomeServicesListingActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
