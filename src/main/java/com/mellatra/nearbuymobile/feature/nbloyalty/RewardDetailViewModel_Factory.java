/*
 * Creates RewardDetailViewModel instances for Dagger. The factory holds a MainApplication provider
 * and a LoyaltyRepository provider. get draws one value from each and hands both to newInstance,
 * which runs the view model's two-argument constructor.
 */
package com.mellatra.nearbuymobile.feature.nbloyalty;

import com.mellatra.nearbuymobile.MainApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class RewardDetailViewModel_Factory implements Factory<RewardDetailViewModel> {
  private final Provider<MainApplication> mainApplicationProvider;

  private final Provider<LoyaltyRepository> loyaltyRepositoryProvider;

  public RewardDetailViewModel_Factory(Provider<MainApplication> mainApplicationProvider,
      Provider<LoyaltyRepository> loyaltyRepositoryProvider) {
    this.mainApplicationProvider = mainApplicationProvider;
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
  }

  @Override
  public RewardDetailViewModel get() {
    return newInstance(mainApplicationProvider.get(), loyaltyRepositoryProvider.get());
  }

  // Unlike the LoyaltyRepository factory, create returns a new factory object every time, wrapping
  // the given providers.
  public static RewardDetailViewModel_Factory create(
      Provider<MainApplication> mainApplicationProvider,
      Provider<LoyaltyRepository> loyaltyRepositoryProvider) {
    return new RewardDetailViewModel_Factory(mainApplicationProvider, loyaltyRepositoryProvider);
  }

  // Static so callers that already hold both dependencies can build the view model without any
  // providers.
  public static RewardDetailViewModel newInstance(MainApplication mainApplication,
      LoyaltyRepository loyaltyRepository) {
    return new RewardDetailViewModel(mainApplication, loyaltyRepository);
  }
}
