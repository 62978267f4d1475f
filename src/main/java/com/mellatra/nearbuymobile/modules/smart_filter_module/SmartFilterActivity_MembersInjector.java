/*
 * Supplies SmartFilterActivity with its ViewModelFactory. The injector keeps a provider from
 * create, and injectMembers pulls one factory per call and assigns it through the static
 * injectViewModelFactory.
 */
package com.mellatra.nearbuymobile.modules.smart_filter_module;

import com.mellatra.nearbuymobile.appDi.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmartFilterActivity_MembersInjector implements
    MembersInjector<SmartFilterActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SmartFilterActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SmartFilterActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SmartFilterActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SmartFilterActivity instance) {
    // The field is empty until this runs, so injection has to happen before any activity code
    // reads viewModelFactory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SmartFilterActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
