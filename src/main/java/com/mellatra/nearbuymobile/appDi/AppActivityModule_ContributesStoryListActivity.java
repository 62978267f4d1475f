/*
 * Contributes StoryListActivity's injector factory to dagger.android's activity-keyed map, so
 * injecting that activity resolves to the nested subcomponent. The class itself is never used at
 * runtime.
 */
package com.mellatra.nearbuymobile.appDi;

import com.mellatra.nearbuymobile.modules.buzz.story_list.StoryListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AppActivityModule_ContributesStoryListActivity.StoryListActivitySubcomponent.class)
public abstract class AppActivityModule_ContributesStoryListActivity {
    /**
     * The constructor is private because Dagger only reads the annotations and the abstract method
     * and never needs an instance.
     */
    private AppActivityModule_ContributesStoryListActivity()
    {}
    @Binds
    @IntoMap
    @ActivityKey(StoryListActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StoryListActivitySubcomponent.Factory factory);
    @Subcomponent
    public interface StoryListActivitySubcomponent extends AndroidInjector<StoryListActivity>{
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StoryListActivity>{}
    }

}
