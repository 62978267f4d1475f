/*
 * Dagger Factory that builds a CleverTap from a MainApplication. get() reads the application from
 * the stored Provider on every call and passes it to newInstance, so each get() constructs a new
 * CleverTap. create() only wraps the provider.
 */
package com.mellatra.nearbuymobile.manager;

import com.mellatra.nearbuymobile.MainApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CleverTap_Factory implements Factory<CleverTap> {
    private final Provider<MainApplication> applicationProvider;

    public CleverTap_Factory(Provider<MainApplication> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public CleverTap get() {
        return newInstance(this.applicationProvider.get());
    }

    public static CleverTap_Factory create(Provider<MainApplication> applicationProvider) {
        return new CleverTap_Factory(applicationProvider);
    }

    public static CleverTap newInstance(MainApplication application) {
        return new CleverTap(application);
    }
}
