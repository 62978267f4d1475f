/*
 * Zero-argument function object that fetches the home-services merchant listing config from
 * ConfigDataHelper on every call and may return null.
 */
package com.mellatra.nearbuymobile.modules.home_services

import com.mellatra.nearbuymobile.feature.ConfigDataHelper
import com.mellatra.nearbuymobile.feature.HSMerchantListingConfigData
import kotlin.jvm.functions.Function0

object HomeServicesMerchantListingConfigDataFactory : Function0<HSMerchantListingConfigData?> {
    override fun invoke(): HSMerchantListingConfigData? {
        return ConfigDataHelper.getHomeServicesMerchantListConfigData()
    }
}
