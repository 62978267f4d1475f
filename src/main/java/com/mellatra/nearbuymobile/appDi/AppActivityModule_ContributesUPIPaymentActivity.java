/*
 * Puts UPIPaymentActivity's injector factory into dagger.android's activity-keyed map. The nested
 * subcomponent does the actual field injection for that activity type.
 */
package com.mellatra.nearbuymobile.appDi;

import com.mellatra.nearbuymobile.modules.payment.UPIPaymentActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AppActivityModule_ContributesUPIPaymentActivity.UPIPaymentActivitySubcomponent.class)
public abstract class AppActivityModule_ContributesUPIPaymentActivity {
    private AppActivityModule_ContributesUPIPaymentActivity()
    {}
    @Binds
    @IntoMap
    @ActivityKey(UPIPaymentActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UPIPaymentActivitySubcomponent.Factory factory);
    @Subcomponent
    public interface UPIPaymentActivitySubcomponent extends AndroidInjector<UPIPaymentActivity>{
        /**
         * Factory declares nothing of its own. The inherited create method receives the activity
         * instance being injected and returns its subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UPIPaymentActivity>{}
    }

}
