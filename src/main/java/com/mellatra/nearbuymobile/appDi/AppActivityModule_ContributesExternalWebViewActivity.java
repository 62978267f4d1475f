/*
 * Declares ExternalWebViewActivitySubcomponent and an abstract method that hands back its Factory
 * as an AndroidInjector.Factory<?>; the private constructor leaves no way to subclass it from
 * outside.
 */
package com.mellatra.nearbuymobile.appDi;

import dagger.android.AndroidInjector;

public abstract class AppActivityModule_ContributesExternalWebViewActivity {

    private AppActivityModule_ContributesExternalWebViewActivity() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ExternalWebViewActivitySubcomponent.Factory builder);

    /**
     * Extends the raw AndroidInjector, so inject and the Factory's create accept any Object.
     */
    public interface ExternalWebViewActivitySubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }

}
