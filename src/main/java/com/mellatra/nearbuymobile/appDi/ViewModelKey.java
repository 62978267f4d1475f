/*
 * Dagger map-key annotation for binding methods that files each bound instance under the ViewModel
 * subclass given as its value.
 */
package com.mellatra.nearbuymobile.appDi;

import androidx.lifecycle.ViewModel;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import dagger.MapKey;

@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@MapKey
@interface ViewModelKey {
    /**
     * This must name the bound class itself. Two methods using the same class clash as duplicate
     * keys.
     */
    public Class<? extends ViewModel> value();
}
