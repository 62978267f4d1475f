/*
 * Marker interface with no members that adds only a type tag other code can check.
 */
package com.mellatra.nearbuymobile.appDi;

public interface Injectable {}
