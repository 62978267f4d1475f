/*
 * Maps SF header type names to the SFHeaderViewCard subclass held in the mutable header property.
 */
package com.mellatra.nearbuymobile.config

import com.mellatra.nearbuymobile.modules.sf_module.sf.SFHeaderViewCard
import com.mellatra.nearbuymobile.modules.sf_module.sf.sf_cards.HeaderV2Card
import com.mellatra.nearbuymobile.modules.sf_module.sf.sf_cards.HeaderV3Card
import com.mellatra.nearbuymobile.modules.sf_module.sf.sf_cards.HomeServicesHeaderView

import kotlin.reflect.KClass

enum class SFHeaderTypes(var header: KClass<out SFHeaderViewCard>) {
    /**
     * HEADER and HEADER_V2 both resolve to HeaderV2Card, so looking a class up never tells them
     * apart.
     */
    HEADER(HeaderV2Card::class),
    HEADER_V2(HeaderV2Card::class),
    HEADER_V3(HeaderV3Card::class),
    HOME_SERVICE_HEADER(HomeServicesHeaderView::class)
}
