/*
 * Injects the viewModelFactory field of SFActivity through Dagger's MembersInjector. The provider
 * given to create is read in injectMembers, and the result is stored by the static setter.
 */
package com.mellatra.nearbuymobile.modules.sf_module.sf;

import com.mellatra.nearbuymobile.appDi.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SFActivity_MembersInjector implements MembersInjector<SFActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SFActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SFActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SFActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SFActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SFActivity instance, ViewModelFactory viewModelFactory) {
    // The field is assigned directly, so it must not be private, and the value is stored exactly
    // as passed, with no check.
    instance.viewModelFactory = viewModelFactory;
  }
}
