/*
 * Fills MainApplication's cleverTap and injector fields from their providers.
 * MainApplication.onCreate runs this through the component's inject before tracker.initCleverTap
 * uses cleverTap and before androidInjector() is asked for the injector. If it were skipped, both
 * fields would be null.
 */
package com.mellatra.nearbuymobile;

import com.mellatra.nearbuymobile.manager.CleverTap;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class MainApplication_MembersInjector implements MembersInjector<MainApplication> {
  private final Provider<CleverTap> cleverTapProvider;

  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  public MainApplication_MembersInjector(Provider<CleverTap> cleverTapProvider,
      Provider<DispatchingAndroidInjector<Object>> injectorProvider) {
    this.cleverTapProvider = cleverTapProvider;
    this.injectorProvider = injectorProvider;
  }

  public static MembersInjector<MainApplication> create(Provider<CleverTap> cleverTapProvider,
      Provider<DispatchingAndroidInjector<Object>> injectorProvider) {
    return new MainApplication_MembersInjector(cleverTapProvider, injectorProvider);
  }

  @Override
  public void injectMembers(MainApplication instance) {
    // cleverTap is set first and injector second. Each value is a fresh get() from its provider.
    injectCleverTap(instance, cleverTapProvider.get());
    injectInjector(instance, injectorProvider.get());
  }

  public static void injectCleverTap(MainApplication instance, CleverTap cleverTap) {
    instance.cleverTap = cleverTap;
  }

  public static void injectInjector(MainApplication instance,
      DispatchingAndroidInjector<Object> injector) {
    // Direct field assignment, so injector must not become private in MainApplication.
    instance.injector = injector;
  }
}
