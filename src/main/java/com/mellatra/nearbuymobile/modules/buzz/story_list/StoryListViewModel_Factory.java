/*
 * Makes StoryListViewModel objects for Dagger. Each get call reads one MainApplication from the
 * Provider given to create or the constructor and passes it to newInstance, which can also be used
 * directly.
 */
package com.mellatra.nearbuymobile.modules.buzz.story_list;

import com.mellatra.nearbuymobile.MainApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class StoryListViewModel_Factory implements Factory<StoryListViewModel> {
  private final Provider<MainApplication> mainApplicationProvider;

  public StoryListViewModel_Factory(Provider<MainApplication> mainApplicationProvider) {
    this.mainApplicationProvider = mainApplicationProvider;
  }

  @Override
  public StoryListViewModel get() {
    // Every call constructs a new view model.
    return newInstance(mainApplicationProvider.get());
  }

  public static StoryListViewModel_Factory create(Provider<MainApplication> mainApplicationProvider) {
    return new StoryListViewModel_Factory(mainApplicationProvider);
  }

  public static StoryListViewModel newInstance(MainApplication mainApplication) {
    return new StoryListViewModel(mainApplication);
  }
}
