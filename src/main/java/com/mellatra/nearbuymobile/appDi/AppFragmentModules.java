/*
 * Empty Dagger module that AppComponent installs but that contributes no bindings.
 */
package com.mellatra.nearbuymobile.appDi;

import dagger.Module;

@Module
public abstract class AppFragmentModules {

}
