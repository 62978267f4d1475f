/*
 * A single callback through which a service view receives a list of items along with a query
 * string.
 */
package com.mellatra.nearbuymobile.modules.reservations_module.reservation_form

import com.mellatra.nearbuymobile.feature.MVPCallBack
import com.mellatra.nearbuymobile.model.ReservationFormSectionItemValueModel

interface ReservationServiceCallBack: MVPCallBack{
    fun setAdapter(list: ArrayList<ReservationFormSectionItemValueModel>, query: String)
}
