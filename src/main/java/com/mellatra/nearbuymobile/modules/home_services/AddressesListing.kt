/*
 * Holds one address-listing response: the address list plus an optional CTA, icon and title. Every
 * field is nullable, so even the list may be absent.
 */
package com.mellatra.nearbuymobile.modules.home_services

import com.mellatra.nearbuymobile.model.Icon
import com.mellatra.nearbuymobile.model.apiResponse.CTA
import com.mellatra.nearbuymobile.util.TextModel

data class AddressesListing(
                      val addresses: ArrayList<HomeServiceAddress>?,
                      val cta: CTA?,
                      val icon: Icon?,
                      val titleObj: TextModel?,
)
