/*
 * Builds RewardSendCashBackViewModel objects for Dagger. The constructor or create saves two
 * providers, one for MainApplication and one for LoyaltyRepository. get then reads both and
 * delegates to newInstance, which calls the view model constructor with them.
 */
package com.mellatra.nearbuymobile.feature.nbloyalty;

import com.mellatra.nearbuymobile.MainApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class RewardSendCashBackViewModel_Factory implements Factory<RewardSendCashBackViewModel> {
  private final Provider<MainApplication> mainApplicationProvider;

  private final Provider<LoyaltyRepository> loyaltyRepositoryProvider;

  public RewardSendCashBackViewModel_Factory(Provider<MainApplication> mainApplicationProvider,
      Provider<LoyaltyRepository> loyaltyRepositoryProvider) {
    this.mainApplicationProvider = mainApplicationProvider;
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
  }

  @Override
  public RewardSendCashBackViewModel get() {
    // Java evaluates arguments left to right, so the application provider is always asked before
    // the repository provider.
    return newInstance(mainApplicationProvider.get(), loyaltyRepositoryProvider.get());
  }

  public static RewardSendCashBackViewModel_Factory create(
      Provider<MainApplication> mainApplicationProvider,
      Provider<LoyaltyRepository> loyaltyRepositoryProvider) {
    return new RewardSendCashBackViewModel_Factory(mainApplicationProvider, loyaltyRepositoryProvider);
  }

  // Public and static so the view model can also be made from already-resolved dependencies.
  public static RewardSendCashBackViewModel newInstance(MainApplication mainApplication,
      LoyaltyRepository loyaltyRepository) {
    return new RewardSendCashBackViewModel(mainApplication, loyaltyRepository);
  }
}
