package com.mellatra.nearbuymobile.feature.discovery.dealdetail

import android.os.Parcelable
import com.mellatra.nearbuymobile.model.Image
import kotlinx.parcelize.Parcelize

/**
 * What the full-image gallery (MerchantDetailFullImageActivity) opens with: the merchant's images,
 * the position to start at and the header texts.
 */
@Parcelize
class MerchantImageCTA(
    var clickedPosition: Int = 0,
    var heading: String? = null,
    var subHeading: String? = null,
    var images: List<Image?>? = null
) : Parcelable
