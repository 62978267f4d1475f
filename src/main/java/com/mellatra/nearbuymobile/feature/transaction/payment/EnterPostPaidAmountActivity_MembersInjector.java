/*
 * Sets the activity's viewModelFactory field from a Dagger provider. The provider is kept from
 * construction and asked once on every injectMembers call, so each injection gets whatever
 * instance the provider returns at that moment.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment;

import com.mellatra.nearbuymobile.appDi.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterPostPaidAmountActivity_MembersInjector implements MembersInjector<EnterPostPaidAmountActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public EnterPostPaidAmountActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EnterPostPaidAmountActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new EnterPostPaidAmountActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EnterPostPaidAmountActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay non-private and visible from this package;
   * injectMembers goes through this same path.
   */
  public static void injectViewModelFactory(EnterPostPaidAmountActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
