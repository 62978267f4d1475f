/*
 * Dagger scope annotation carried by AppComponent, so bindings marked with it get one instance per
 * component.
 */
package com.mellatra.nearbuymobile.appDi;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
public @interface ApplicationScope {
}
