/*
 * Sets the activity's viewModelFactory field from a provider. injectMembers asks the provider
 * again on each call, so whether two activities share one factory depends on the provider's scope.
 * The field is assigned directly, so it must stay reachable from this package, and the activity
 * must be injected before onCreate reads it.
 */
package com.mellatra.nearbuymobile;

import com.mellatra.nearbuymobile.appDi.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ExternalWebViewActivity_MembersInjector implements MembersInjector<ExternalWebViewActivity> {
  // Holds the provider and reads it only when an activity is injected.
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ExternalWebViewActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ExternalWebViewActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ExternalWebViewActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ExternalWebViewActivity instance) {
    // Each call takes a fresh get() from the provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ExternalWebViewActivity instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
