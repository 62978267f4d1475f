/*
 * Builds RewardBillPaymentViewModel objects for Dagger from two providers, one for the
 * MainApplication and one for the LoyaltyRepository. create stores both providers in a new
 * factory. Each get call asks each provider for a value, application first, and passes both to
 * newInstance, which calls the view model's constructor.
 */
package com.mellatra.nearbuymobile.feature.nbloyalty;

import com.mellatra.nearbuymobile.MainApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class RewardBillPaymentViewModel_Factory implements Factory<RewardBillPaymentViewModel> {
  private final Provider<MainApplication> applicationProvider;

  private final Provider<LoyaltyRepository> loyaltyRepositoryProvider;

  public RewardBillPaymentViewModel_Factory(Provider<MainApplication> applicationProvider,
      Provider<LoyaltyRepository> loyaltyRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
  }

  @Override
  public RewardBillPaymentViewModel get() {
    // No caching happens here, so whether repeated get calls share an application or repository
    // depends only on what the providers return.
    return newInstance(applicationProvider.get(), loyaltyRepositoryProvider.get());
  }

  public static RewardBillPaymentViewModel_Factory create(
      Provider<MainApplication> applicationProvider,
      Provider<LoyaltyRepository> loyaltyRepositoryProvider) {
    return new RewardBillPaymentViewModel_Factory(applicationProvider, loyaltyRepositoryProvider);
  }

  public static RewardBillPaymentViewModel newInstance(MainApplication application,
      LoyaltyRepository loyaltyRepository) {
    return new RewardBillPaymentViewModel(application, loyaltyRepository);
  }
}
