/*
 * Sets the viewModelFactory field of a PartnerCreditsActivity that already exists. injectMembers
 * takes one ViewModelFactory from the stored provider and passes it to the static
 * injectViewModelFactory, which writes the field. Until that call, the field keeps its previous
 * value.
 */
package com.mellatra.nearbuymobile.modules.gift_card_module;

import com.mellatra.nearbuymobile.appDi.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PartnerCreditsActivity_MembersInjector implements MembersInjector<PartnerCreditsActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PartnerCreditsActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PartnerCreditsActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PartnerCreditsActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PartnerCreditsActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PartnerCreditsActivity instance,
      ViewModelFactory viewModelFactory) {
    // This is a plain field write, so the field must be visible to this package, and a null
    // argument is stored as given.
    instance.viewModelFactory = viewModelFactory;
  }
}
