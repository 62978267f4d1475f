/*
 * Content-view categories; SCREEN is the only value defined here.
 */
package com.mellatra.nearbuymobile.manager

enum class FabricContentViewCategory{
    SCREEN
}
