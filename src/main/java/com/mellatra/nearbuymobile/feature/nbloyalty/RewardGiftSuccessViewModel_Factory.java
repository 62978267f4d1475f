/*
 * Produces RewardGiftSuccessViewModel objects for Dagger from a MainApplication provider and a
 * LoyaltyRepository provider kept in final fields. Each get call evaluates the application
 * provider, then the repository provider, and passes both results to newInstance, so every call
 * yields a new view model.
 */
package com.mellatra.nearbuymobile.feature.nbloyalty;

import com.mellatra.nearbuymobile.MainApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class RewardGiftSuccessViewModel_Factory implements Factory<RewardGiftSuccessViewModel> {
  private final Provider<MainApplication> mainApplicationProvider;

  private final Provider<LoyaltyRepository> loyaltyRepositoryProvider;

  public RewardGiftSuccessViewModel_Factory(Provider<MainApplication> mainApplicationProvider,
      Provider<LoyaltyRepository> loyaltyRepositoryProvider) {
    this.mainApplicationProvider = mainApplicationProvider;
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
  }

  @Override
  public RewardGiftSuccessViewModel get() {
    return newInstance(mainApplicationProvider.get(), loyaltyRepositoryProvider.get());
  }

  public static RewardGiftSuccessViewModel_Factory create(
      Provider<MainApplication> mainApplicationProvider,
      Provider<LoyaltyRepository> loyaltyRepositoryProvider) {
    // Each create call wraps the providers in a new factory, and nothing here is shared between
    // factories.
    return new RewardGiftSuccessViewModel_Factory(mainApplicationProvider, loyaltyRepositoryProvider);
  }

  public static RewardGiftSuccessViewModel newInstance(MainApplication mainApplication,
      LoyaltyRepository loyaltyRepository) {
    return new RewardGiftSuccessViewModel(mainApplication, loyaltyRepository);
  }
}
