/*
 * Registers how SmartFilterActivity gets injected. dagger.android looks up a running activity's
 * class in a map of injector factories. This module adds the entry for that class, pointing at the
 * nested subcomponent's Factory, which builds an injector for that one activity.
 */
package com.mellatra.nearbuymobile.appDi;

import com.mellatra.nearbuymobile.modules.smart_filter_module.SmartFilterActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AppActivityModule_ContributesSmartFilterActivity.SmartFilterActivitySubcomponent.class)
public abstract class AppActivityModule_ContributesSmartFilterActivity {
    private AppActivityModule_ContributesSmartFilterActivity()
    {}
    /**
     * Binds hands over the Factory as the wildcard type the map holds. The ActivityKey class must
     * equal the subcomponent's activity type, because the lookup uses the running activity's own
     * class.
     */
    @Binds
    @IntoMap
    @ActivityKey(SmartFilterActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SmartFilterActivitySubcomponent.Factory factory);
    @Subcomponent
    public interface SmartFilterActivitySubcomponent extends AndroidInjector<SmartFilterActivity>{
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SmartFilterActivity>{}
    }

}
