/*
 * Builds MDPMasterAdapter instances for dependency injection. get() pulls one value from each of
 * the three stored providers and passes them to newInstance, which calls the adapter constructor.
 * create wraps the providers in a new factory. newInstance can also be called directly with values
 * already in hand.
 */
package com.mellatra.nearbuymobile.modules.mdp_module.common;

import com.mellatra.nearbuymobile.modules.mdp_module.MDPActivity;
import com.mellatra.nearbuymobile.modules.mdp_module.MDPViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MDPMasterAdapter_Factory implements Factory<MDPMasterAdapter> {
  private final Provider<MDPActivity> contextProvider;

  private final Provider<MDPViewModel> viewModelProvider;

  private final Provider<Boolean> isTabAdapterProvider;

  public MDPMasterAdapter_Factory(Provider<MDPActivity> contextProvider,
      Provider<MDPViewModel> viewModelProvider, Provider<Boolean> isTabAdapterProvider) {
    this.contextProvider = contextProvider;
    this.viewModelProvider = viewModelProvider;
    this.isTabAdapterProvider = isTabAdapterProvider;
  }

  @Override
  public MDPMasterAdapter get() {
    // Providers are read in constructor-argument order, and each get() call asks them again.
    // newInstance always calls the constructor, so every call yields a new adapter.
    return newInstance(contextProvider.get(), viewModelProvider.get(), isTabAdapterProvider.get());
  }

  public static MDPMasterAdapter_Factory create(Provider<MDPActivity> contextProvider,
      Provider<MDPViewModel> viewModelProvider, Provider<Boolean> isTabAdapterProvider) {
    return new MDPMasterAdapter_Factory(contextProvider, viewModelProvider, isTabAdapterProvider);
  }

  public static MDPMasterAdapter newInstance(MDPActivity context, MDPViewModel viewModel,
      Boolean isTabAdapter) {
    return new MDPMasterAdapter(context, viewModel, isTabAdapter);
  }
}
