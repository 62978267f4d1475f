/*
 * Adds StoryDetailActivity to dagger.android's map of injector factories. When that activity asks
 * to be injected, the map entry leads to the nested Factory, which creates the subcomponent that
 * fills the activity's injected fields.
 */
package com.mellatra.nearbuymobile.appDi;

import com.mellatra.nearbuymobile.modules.buzz.story_detail.StoryDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AppActivityModule_ContributesStoryDetailActivity.StoryDetailActivitySubcomponent.class)
public abstract class AppActivityModule_ContributesStoryDetailActivity {
    private AppActivityModule_ContributesStoryDetailActivity()
    {}
    @Binds
    @IntoMap
    @ActivityKey(StoryDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StoryDetailActivitySubcomponent.Factory factory);
    /**
     * As a Subcomponent, it can draw on every binding of the component that installs this module.
     * AndroidInjector.Factory's create builds a fresh one for each activity instance it is given.
     */
    @Subcomponent
    public interface StoryDetailActivitySubcomponent extends AndroidInjector<StoryDetailActivity>{
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StoryDetailActivity>{}
    }

}
