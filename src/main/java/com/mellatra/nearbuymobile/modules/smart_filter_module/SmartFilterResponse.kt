/*
 * Holds a smart filter response: heading texts, merchant and category details, a tracking label
 * and payload, and the filter sections. Every field is nullable and defaults to null.
 */
package com.mellatra.nearbuymobile.modules.smart_filter_module

import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import java.util.ArrayList

data class SmartFilterResponse(
    var heading: String? = null,
    var subHeading: String? = null,
    var merchantNumber: String? = null,
    var merchantName: String? = null,
    var category: String? = null,
    var gaPageLabel: String? = null,
    var gaPayload: ItemModel.GAPayload? = null,
    var sections: ArrayList<SmartFilterSectionModel>? = null
)
