/*
 * Lists six device attributes as plain constants whose names are their only data.
 */
package com.mellatra.nearbuymobile.manager

enum class DeviceInfoKey {
    VERSION,
    BRAND,
    DEVICE,
    MANUFACTURER,
    MODEL,
    PRODUCT,
}
