package com.mellatra.nearbuymobile.appDi;

import dagger.Module;

/**
 * Application-wide bindings of AppComponent: the ViewModel map and its factory.
 */
@Module(includes = ViewModelModule.class)
abstract class AppModule {
}
