/*
 * Hands a StoryListActivity its ViewModelFactory for Dagger's MembersInjector. Each injectMembers
 * call takes one factory from the Provider given to create or the constructor. It writes that
 * factory through the static injectViewModelFactory, which also works alone when a factory is
 * already at hand.
 */
package com.mellatra.nearbuymobile.modules.buzz.story_list;

import com.mellatra.nearbuymobile.appDi.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class StoryListActivity_MembersInjector implements MembersInjector<StoryListActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public StoryListActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StoryListActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new StoryListActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StoryListActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(StoryListActivity instance, ViewModelFactory viewModelFactory) {
    // A direct field write, so StoryListActivity's viewModelFactory must be reachable from this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }
}
