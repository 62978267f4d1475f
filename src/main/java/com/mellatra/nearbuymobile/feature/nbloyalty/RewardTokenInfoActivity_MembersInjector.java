/*
 * Supplies a RewardTokenInfoActivity with its viewModelFactory field. The injector keeps a
 * Provider of ViewModelFactory, and injectMembers requests a value from it. That value goes to the
 * static injectViewModelFactory, which performs the field write and is usable directly when a
 * factory is already at hand.
 */
package com.mellatra.nearbuymobile.feature.nbloyalty;

import com.mellatra.nearbuymobile.appDi.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class RewardTokenInfoActivity_MembersInjector implements MembersInjector<RewardTokenInfoActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public RewardTokenInfoActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RewardTokenInfoActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new RewardTokenInfoActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RewardTokenInfoActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RewardTokenInfoActivity instance,
      ViewModelFactory viewModelFactory) {
    // Overwrites any earlier value on repeated injection.
    instance.viewModelFactory = viewModelFactory;
  }
}
