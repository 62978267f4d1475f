/*
 * Declares PartnerCreditsActivitySubcomponent and an abstract method that hands back its Factory
 * as an AndroidInjector.Factory<?>; the private constructor leaves no way to subclass it from
 * outside.
 */
package com.mellatra.nearbuymobile.appDi;

import dagger.android.AndroidInjector;

public abstract class AppActivityModule_ContributesPartnerCreditsActivity {

    private AppActivityModule_ContributesPartnerCreditsActivity() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PartnerCreditsActivitySubcomponent.Factory builder);

    /**
     * Extends the raw AndroidInjector, so inject and the Factory's create accept any Object.
     */
    public interface PartnerCreditsActivitySubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }

}
