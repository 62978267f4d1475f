/*
 * Injects a ViewModelFactory into the viewModelFactory field of a RewardGiftSuccessActivity. The
 * provider given to the constructor or to create is kept. Each injectMembers call fetches a value
 * from it and stores it via the static injectViewModelFactory helper.
 */
package com.mellatra.nearbuymobile.feature.nbloyalty;

import com.mellatra.nearbuymobile.appDi.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class RewardGiftSuccessActivity_MembersInjector implements MembersInjector<RewardGiftSuccessActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public RewardGiftSuccessActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RewardGiftSuccessActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new RewardGiftSuccessActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RewardGiftSuccessActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RewardGiftSuccessActivity instance,
      ViewModelFactory viewModelFactory) {
    // Plain field assignment, so a second injection replaces the earlier factory, and a null from
    // the provider is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }
}
