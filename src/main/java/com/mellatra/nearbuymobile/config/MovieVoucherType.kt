/*
 * Names movie voucher row kinds, with integer ids running from 5000 to 5005.
 */
package com.mellatra.nearbuymobile.config

enum class MovieVoucherType(val id:Int){
    MERCHANT_DETAIL(5000),
    INFO(5001),
    DIRECTIONS(5002),
    INFO_ACTION_V2(5003),
    multiDescription(5004),
    QR_CODE_DETAIL(5005)
}
