/*
 * Fills the viewModelFactory field of a UPISavedAppsActivity. injectMembers takes a
 * ViewModelFactory from the stored provider and hands it to injectViewModelFactory, which assigns
 * it.
 */
package com.mellatra.nearbuymobile.modules.payment;

import com.mellatra.nearbuymobile.appDi.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UPISavedAppsActivity_MembersInjector implements MembersInjector<UPISavedAppsActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public UPISavedAppsActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UPISavedAppsActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new UPISavedAppsActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UPISavedAppsActivity instance) {
    // The provider is asked again on each call. Injecting the same activity twice may assign a
    // different factory, depending on the provider's scope.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(UPISavedAppsActivity instance,
      ViewModelFactory viewModelFactory) {
    // Assigns the field directly, so viewModelFactory must remain visible within this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
