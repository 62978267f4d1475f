/*
 * Sets the viewModelFactory field on a ReviewListActivity that already exists. injectMembers takes
 * one value from the stored provider and writes it through the static injectViewModelFactory.
 */
package com.mellatra.nearbuymobile.modules.mdp_module.activities;

import com.mellatra.nearbuymobile.appDi.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewListActivity_MembersInjector implements MembersInjector<ReviewListActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ReviewListActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ReviewListActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ReviewListActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ReviewListActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ReviewListActivity instance,
      ViewModelFactory viewModelFactory) {
    // This is a direct assignment, so the field must be reachable from this package, and calling
    // it alone sets the field without any provider.
    instance.viewModelFactory = viewModelFactory;
  }
}
