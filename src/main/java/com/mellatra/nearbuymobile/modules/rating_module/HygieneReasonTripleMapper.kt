/*
 * Turns a Reasons entry into a triple of its reason text, no icon and its reason id.
 */
package com.mellatra.nearbuymobile.modules.rating_module

import com.mellatra.nearbuymobile.model.Icon
import com.mellatra.nearbuymobile.model.apiResponse.Reasons

object HygieneReasonTripleMapper: (Reasons) -> Triple<String, Icon?, Long?> {
    override fun invoke(it: Reasons): Triple<String, Icon?, Long?> {
        return Triple(it.reasonText, null, it.reasonId)
    }
}
