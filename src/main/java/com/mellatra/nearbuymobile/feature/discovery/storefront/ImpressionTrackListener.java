/*
 * Callback that receives an item model when its impression is found.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront;

import com.mellatra.nearbuymobile.feature.discovery.ItemModel;

public interface ImpressionTrackListener {
    void onImpressionFound(ItemModel itemModel);
}
