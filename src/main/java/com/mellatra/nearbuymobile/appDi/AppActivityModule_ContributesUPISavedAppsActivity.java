/*
 * Lets dagger.android inject UPISavedAppsActivity through a per-activity subcomponent. The Binds
 * method files that subcomponent's Factory in the activity-keyed injector map, and the abstract
 * class with its private constructor only carries annotations for Dagger to read.
 */
package com.mellatra.nearbuymobile.appDi;

import com.mellatra.nearbuymobile.modules.payment.UPISavedAppsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * The key and the injected type are both UPISavedAppsActivity, the class the injector looks up.
 */
@Module(subcomponents = AppActivityModule_ContributesUPISavedAppsActivity.UPISavedAppsActivitySubcomponent.class)
public abstract class AppActivityModule_ContributesUPISavedAppsActivity {
    private AppActivityModule_ContributesUPISavedAppsActivity()
    {}
    @Binds
    @IntoMap
    @ActivityKey(UPISavedAppsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UPISavedAppsActivitySubcomponent.Factory factory);
    /**
     * The subcomponent inherits parent bindings, so anything UPISavedAppsActivity injects must be
     * provided by the component that installs this module or by the subcomponent itself.
     */
    @Subcomponent
    public interface UPISavedAppsActivitySubcomponent extends AndroidInjector<UPISavedAppsActivity>{
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UPISavedAppsActivity>{}
    }

}
