/*
 * Creates RewardTokenInfoViewModel instances for Dagger from an application provider and a
 * LoyaltyRepository provider. create wraps the two providers in a new factory. get resolves both
 * on each call and forwards them to newInstance, which calls the view model's constructor.
 */
package com.mellatra.nearbuymobile.feature.nbloyalty;

import com.mellatra.nearbuymobile.MainApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class RewardTokenInfoViewModel_Factory implements Factory<RewardTokenInfoViewModel> {
  private final Provider<MainApplication> applicationProvider;

  private final Provider<LoyaltyRepository> loyaltyRepositoryProvider;

  public RewardTokenInfoViewModel_Factory(Provider<MainApplication> applicationProvider,
      Provider<LoyaltyRepository> loyaltyRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
  }

  @Override
  public RewardTokenInfoViewModel get() {
    // Every call constructs a fresh view model, and the providers decide whether the application
    // and repository are shared.
    return newInstance(applicationProvider.get(), loyaltyRepositoryProvider.get());
  }

  public static RewardTokenInfoViewModel_Factory create(
      Provider<MainApplication> applicationProvider,
      Provider<LoyaltyRepository> loyaltyRepositoryProvider) {
    return new RewardTokenInfoViewModel_Factory(applicationProvider, loyaltyRepositoryProvider);
  }

  public static RewardTokenInfoViewModel newInstance(MainApplication application,
      LoyaltyRepository loyaltyRepository) {
    return new RewardTokenInfoViewModel(application, loyaltyRepository);
  }
}
