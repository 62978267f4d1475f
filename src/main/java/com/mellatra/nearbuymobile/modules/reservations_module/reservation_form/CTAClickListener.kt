/*
 * Callback that receives the text submitted from a bottom dialog.
 */
package com.mellatra.nearbuymobile.modules.reservations_module.reservation_form

interface CTAClickListener {
    fun onClick(text: String?)
}
