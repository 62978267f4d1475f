/*
 * Gives an existing AddAddressActivity its ViewModelFactory. injectMembers fetches a factory from
 * the provider passed in at construction and hands the assignment to injectViewModelFactory.
 */
package com.mellatra.nearbuymobile.modules.home_services;

import com.mellatra.nearbuymobile.appDi.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddAddressActivity_MembersInjector implements MembersInjector<AddAddressActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AddAddressActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddAddressActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AddAddressActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddAddressActivity instance) {
    // The provider is asked again on each call, so a second injection overwrites the field with
    // whatever the provider returns at that time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AddAddressActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
