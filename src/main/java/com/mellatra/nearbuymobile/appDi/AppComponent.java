/*
 * Root Dagger component, scoped with ApplicationScope and built from the listed modules. The
 * Builder takes the application instance, and inject then fills MainApplication's injected fields.
 */
package com.mellatra.nearbuymobile.appDi;

import com.mellatra.nearbuymobile.MainApplication;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.support.AndroidSupportInjectionModule;

@ApplicationScope
@Component(modules = {AppModule.class,
        AndroidSupportInjectionModule.class,
        AppActivityModule.class,
        AppFragmentModules.class})
public interface AppComponent {

    @Component.Builder
    interface Builder{
        /**
         * The application must be supplied before build(), which makes MainApplication itself
         * injectable anywhere in the graph.
         */
        @BindsInstance
        Builder appBaseApplication(MainApplication application);
        AppComponent build();
    }

    void inject(MainApplication mainApplication);

}
