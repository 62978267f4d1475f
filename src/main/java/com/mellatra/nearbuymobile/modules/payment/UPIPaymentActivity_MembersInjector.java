/*
 * Fills the viewModelFactory field of a UPIPaymentActivity. injectMembers takes a ViewModelFactory
 * from the stored provider and passes it to injectViewModelFactory, which assigns it.
 */
package com.mellatra.nearbuymobile.modules.payment;

import com.mellatra.nearbuymobile.appDi.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UPIPaymentActivity_MembersInjector implements MembersInjector<UPIPaymentActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public UPIPaymentActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UPIPaymentActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new UPIPaymentActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UPIPaymentActivity instance) {
    // The provider is asked again on each call. Repeated injection may assign a different factory,
    // depending on how the provider is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(UPIPaymentActivity instance,
      ViewModelFactory viewModelFactory) {
    // Writes the field directly, so viewModelFactory must stay visible to this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
