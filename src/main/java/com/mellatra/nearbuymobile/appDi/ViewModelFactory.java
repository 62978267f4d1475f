/*
 * Builds ViewModels from an injected map of class keys to providers. create first looks for the
 * exact requested class, then falls back to the first key that is the requested class or a
 * subclass of it, and throws if neither matches. Each call asks the chosen provider again, so
 * whether instances are shared depends on how that provider is scoped.
 */
package com.mellatra.nearbuymobile.appDi;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Creates each ViewModel from the provider that ViewModelModule binds under its class, or under a
 * class it extends.
 */
public class ViewModelFactory implements ViewModelProvider.Factory {

    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    @Inject
    public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        this.creators = creators;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // An exact key is tried first, so it wins over any subclass entry.
        Provider<? extends ViewModel> creator = creators.get(modelClass);
        if (creator == null) {
            for (Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry : creators.entrySet()) {
                // If several keys extend modelClass, the map's iteration order decides which one
                // is used.
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    creator = entry.getValue();
                    break;
                }
            }
        }
        if (creator == null) {
            throw new IllegalArgumentException("Unknown ViewModel class " + modelClass);
        }
        return (T) creator.get();
    }
}
