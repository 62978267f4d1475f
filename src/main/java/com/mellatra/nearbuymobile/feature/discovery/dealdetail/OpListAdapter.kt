package com.mellatra.nearbuymobile.feature.discovery.dealdetail

import android.app.Activity

import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.helper.GA_TrackingObjects
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.model.analytics.Product
import com.mellatra.nearbuymobile.util.AppUtil

/**
 * Records one scroll impression, as either a product or a promotion. It does nothing without an
 * itemModel and a gaPayload.
 */
internal fun trackSfImpression(itemModel: ItemModel?,
                              activity: Activity,
                              trackingObjects: GA_TrackingObjects?) {
    var product: Product? = null
    if (itemModel!=null && itemModel.gaPayload != null) {
        // Only trackingType "PRODUCT", in any case, takes this branch; every other type is tracked
        // as a promotion.
        if (AppUtil.isNotNullOrEmpty(itemModel.trackingType) && itemModel.trackingType.equals("PRODUCT", ignoreCase = true)) {
            val gaEntity = AppTracker.getTracker(activity).trackSFProduct(itemModel)
            product = if (gaEntity != null) gaEntity.product else null
            if (product != null && itemModel.gaPayload != null) {
                // This branch requires trackingObjects, while the promotion branch skips when it
                // is null.
                trackingObjects!!.addScrollObject(itemModel.gaPayload.position, product, itemModel.gaPayload.productListName)
            }
        } else {
            val gaEntity = AppTracker.getTracker(activity).trackSFPromotion(itemModel)
            if (gaEntity != null && gaEntity.promotion != null && itemModel.gaPayload != null && trackingObjects != null) {
                trackingObjects.addScrollObject(itemModel.gaPayload.position, gaEntity.promotion, itemModel.gaPayload.productListName)
            }
        }

    }
}
