/*
 * Names home services list row kinds, with integer ids from 2100 to 2102.
 */
package com.mellatra.nearbuymobile.config

enum class HomeServicesListType(val id :Int) {
    HOME_SERVICE_SUBITEM(2100),
    HOME_SERVICE_HEADER(2101),
    BANNER(2102)
}
