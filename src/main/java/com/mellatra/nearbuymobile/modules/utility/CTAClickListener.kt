/*
 * Callback for a click that carries a refund ID, cancel reasons, a comment and a refund flag; only
 * the flag is non-null.
 */
package com.mellatra.nearbuymobile.modules.utility

import com.mellatra.nearbuymobile.model.apiResponse.CancelReasons

interface CTAClickListener {
    fun onClick(
        refundId: String?,
        reasons: java.util.ArrayList<CancelReasons>?,
        comment: String?,
        isRefundRequired: Boolean
    )
}
