/*
 * Fills the viewModelFactory field of an OtherUPIIdActivity. injectMembers takes a
 * ViewModelFactory from the stored provider and passes it to injectViewModelFactory, which assigns
 * it.
 */
package com.mellatra.nearbuymobile.modules.payment;

import com.mellatra.nearbuymobile.appDi.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtherUPIIdActivity_MembersInjector implements MembersInjector<OtherUPIIdActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public OtherUPIIdActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OtherUPIIdActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new OtherUPIIdActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OtherUPIIdActivity instance) {
    // The provider is asked again on each call. Injecting twice may assign a different factory,
    // depending on how the provider is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(OtherUPIIdActivity instance,
      ViewModelFactory viewModelFactory) {
    // Writes the field directly, so viewModelFactory must stay visible to this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
