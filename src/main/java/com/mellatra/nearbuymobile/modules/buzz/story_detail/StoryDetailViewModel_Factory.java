/*
 * Builds StoryDetailViewModel objects for Dagger. The Provider of MainApplication kept by create
 * or the constructor is read on each get call, and the application goes to newInstance, which
 * callers can also use directly.
 */
package com.mellatra.nearbuymobile.modules.buzz.story_detail;

import com.mellatra.nearbuymobile.MainApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class StoryDetailViewModel_Factory implements Factory<StoryDetailViewModel> {
  private final Provider<MainApplication> mainApplicationProvider;

  public StoryDetailViewModel_Factory(Provider<MainApplication> mainApplicationProvider) {
    this.mainApplicationProvider = mainApplicationProvider;
  }

  @Override
  public StoryDetailViewModel get() {
    // A new view model on every call.
    return newInstance(mainApplicationProvider.get());
  }

  public static StoryDetailViewModel_Factory create(Provider<MainApplication> mainApplicationProvider) {
    return new StoryDetailViewModel_Factory(mainApplicationProvider);
  }

  public static StoryDetailViewModel newInstance(MainApplication mainApplication) {
    return new StoryDetailViewModel(mainApplication);
  }
}
