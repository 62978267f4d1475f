/*
 * A data holder for a header button's optional label, colour, icon, deep link and event name, all
 * nullable.
 */
package com.mellatra.nearbuymobile.model

data class NativeHeaderRightButton(
    val text : String? = null,
    val textColor : String? = null,
    val icon : Icon? = null,
    val deepLink : String? = null,
    val eventName: String? = null
)
