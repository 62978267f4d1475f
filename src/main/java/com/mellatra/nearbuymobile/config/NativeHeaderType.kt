/*
 * Two header styles, NORMAL and LOGO, are declared as plain enum constants.
 */
package com.mellatra.nearbuymobile.config

enum class NativeHeaderType {
    NORMAL,LOGO
}
