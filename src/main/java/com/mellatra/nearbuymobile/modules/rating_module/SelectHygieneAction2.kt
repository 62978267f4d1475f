/*
 * Selects hygiene action 2, then refreshes the action UI and reasons from the score. Picking it
 * again does nothing.
 */
package com.mellatra.nearbuymobile.modules.rating_module

import android.view.View

import com.mellatra.nearbuymobile.model.apiResponse.Score

fun RatingMerchantActivity.selectHygieneAction2(v: View?, action: Score?) {
    if (selectedHygieneAction != 2) {
        selectedHygieneAction = 2
        updateHygieneActionUI()
        setHygieneReasons(action)
    }
}
