/*
 * Holds the data for the reservation list screen: its tabs, a header string and the user messages.
 */
package com.mellatra.nearbuymobile.modules.reservations_module.reservation_listing

import com.mellatra.nearbuymobile.feature.discovery.dealdetail.Tab
import com.mellatra.nearbuymobile.feature.discovery.storefront.StoreFrontResponse

data class ReservationListModels(val tabs: ArrayList<Tab>, val header: String, val userMessages: StoreFrontResponse.UserMessages)
