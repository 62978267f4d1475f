/*
 * Turns a Reasons entry into its reason text paired with no icon, the form given to the tag view.
 */
package com.mellatra.nearbuymobile.modules.rating_module

import com.mellatra.nearbuymobile.model.Icon
import com.mellatra.nearbuymobile.model.apiResponse.Reasons

object ReasonPairMapper : (Reasons) -> Pair<String, Icon?> {
    override fun invoke(reason: Reasons): Pair<String, Icon?> {
        return Pair(reason.reasonText, null)
    }

}
