/*
 * Holds the title, favourite state and share data that MDPActivity.setHeader reads.
 */
package com.mellatra.nearbuymobile.modules.mdp_module

import com.mellatra.nearbuymobile.feature.discovery.mlp.FavModel
import com.mellatra.nearbuymobile.feature.transaction.SocialShare

data class MDPHeaderModel(val name: String?, val favourite: FavModel?, val socialShare: SocialShare?)
