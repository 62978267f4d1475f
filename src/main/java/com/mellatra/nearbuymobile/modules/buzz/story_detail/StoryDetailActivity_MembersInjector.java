/*
 * Puts a ViewModelFactory into a StoryDetailActivity for Dagger's MembersInjector. The Provider
 * kept by create or the constructor is asked for a factory on each injectMembers call.
 * injectViewModelFactory does the write and can also be called alone with a factory already in
 * hand.
 */
package com.mellatra.nearbuymobile.modules.buzz.story_detail;

import com.mellatra.nearbuymobile.appDi.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class StoryDetailActivity_MembersInjector implements MembersInjector<StoryDetailActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public StoryDetailActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StoryDetailActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new StoryDetailActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StoryDetailActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(StoryDetailActivity instance, ViewModelFactory viewModelFactory) {
    // A plain field write, so the activity's viewModelFactory must be reachable from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
