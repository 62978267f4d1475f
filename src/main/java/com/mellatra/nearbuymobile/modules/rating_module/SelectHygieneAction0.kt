/*
 * Selects hygiene action 0, then refreshes the action UI and reasons from the score. Picking it
 * again does nothing.
 */
package com.mellatra.nearbuymobile.modules.rating_module

import android.view.View

import com.mellatra.nearbuymobile.model.apiResponse.Score

fun RatingMerchantActivity.selectHygieneAction0(v: View?, action: Score?) {
    if (selectedHygieneAction != 0) {
        selectedHygieneAction = 0
        updateHygieneActionUI()
        setHygieneReasons(action)
    }
}
