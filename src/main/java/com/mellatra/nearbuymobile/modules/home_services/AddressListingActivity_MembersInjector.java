/*
 * Injects the viewModelFactory field of an AddressListingActivity. create or the constructor
 * stores a ViewModelFactory provider, and injectMembers pulls one value from it and passes it to
 * injectViewModelFactory, which writes the field.
 */
package com.mellatra.nearbuymobile.modules.home_services;

import com.mellatra.nearbuymobile.appDi.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressListingActivity_MembersInjector implements MembersInjector<AddressListingActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AddressListingActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddressListingActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AddressListingActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddressListingActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AddressListingActivity instance,
      ViewModelFactory viewModelFactory) {
    // Writes the field directly, so viewModelFactory cannot be private, and the static form lets
    // the field be set without a provider.
    instance.viewModelFactory = viewModelFactory;
  }
}
