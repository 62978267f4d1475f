/*
 * Holds an optional deep link and event name for a header back button.
 */
package com.mellatra.nearbuymobile.model

data class NativeHeaderBackButton(val deepLink: String? = null, val eventName: String? = null)
