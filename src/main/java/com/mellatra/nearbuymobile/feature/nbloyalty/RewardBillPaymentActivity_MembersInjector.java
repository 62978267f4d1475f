/*
 * Fills the viewModelFactory field of a RewardBillPaymentActivity with a ViewModelFactory drawn
 * from a Provider. The provider is stored at construction, and injectMembers asks it for a value
 * each time it runs. It then assigns that value through the static injectViewModelFactory helper,
 * which can also be called directly with a ready factory.
 */
package com.mellatra.nearbuymobile.feature.nbloyalty;

import com.mellatra.nearbuymobile.appDi.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class RewardBillPaymentActivity_MembersInjector implements MembersInjector<RewardBillPaymentActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public RewardBillPaymentActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RewardBillPaymentActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new RewardBillPaymentActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RewardBillPaymentActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RewardBillPaymentActivity instance,
      ViewModelFactory viewModelFactory) {
    // Writes the field directly, so the field cannot be private, and any value already there is
    // overwritten.
    instance.viewModelFactory = viewModelFactory;
  }
}
