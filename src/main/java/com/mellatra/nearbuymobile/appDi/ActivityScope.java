/*
 * Documented marker annotation with no members, kept at runtime and placed on
 * MDPActivitySubcomponent.
 */
package com.mellatra.nearbuymobile.appDi;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
