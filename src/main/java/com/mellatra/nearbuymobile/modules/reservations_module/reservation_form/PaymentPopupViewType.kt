/*
 * Payment popup view kinds, each paired with an integer id.
 */
package com.mellatra.nearbuymobile.modules.reservations_module.reservation_form

enum class PaymentPopupViewType(val id: Int) {
    INFO(1),
    INFO_V2(1)
}
