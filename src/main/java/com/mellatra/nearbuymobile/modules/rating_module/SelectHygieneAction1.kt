/*
 * Selects hygiene action 1, then refreshes the action UI and reasons from the score. Picking it
 * again does nothing.
 */
package com.mellatra.nearbuymobile.modules.rating_module

import android.view.View

import com.mellatra.nearbuymobile.model.apiResponse.Score

fun RatingMerchantActivity.selectHygieneAction1(v: View?, action: Score?) {
    if (selectedHygieneAction != 1) {
        selectedHygieneAction = 1
        updateHygieneActionUI()
        setHygieneReasons(action)
    }
}
