/*
 * Keys whose names label the common attributes that FabricEventTracker builds.
 */
package com.mellatra.nearbuymobile.manager

enum class FabricCommonAttributeKey{
    LOGGED_IN,APP_VERSION
}
