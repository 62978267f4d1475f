package com.mellatra.nearbuymobile.feature.nbloyalty

import com.mellatra.nearbuymobile.feature.MVPCallBack

/**
 * View side of the rewards listing; the loaded list arrives through setUpUI.
 */
interface RewardsListingMVPCallback : MVPCallBack {

    fun setUpUI(response: RewardsListingModel?)
}
