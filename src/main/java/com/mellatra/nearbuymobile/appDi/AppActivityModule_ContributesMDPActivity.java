/*
 * Declares MDPActivitySubcomponent and an abstract method that hands back its Factory as an
 * AndroidInjector.Factory<?>; the private constructor leaves no way to subclass it from outside.
 */
package com.mellatra.nearbuymobile.appDi;

import dagger.android.AndroidInjector;

public abstract class AppActivityModule_ContributesMDPActivity {

    private AppActivityModule_ContributesMDPActivity() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MDPActivitySubcomponent.Factory builder);

    /**
     * The only subcomponent here marked with ActivityScope; being raw, its inject and create
     * accept any Object.
     */
    @ActivityScope
    public interface MDPActivitySubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }

}
