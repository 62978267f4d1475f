/*
 * Feeds a looping image carousel: a padded copy of the merchant images is built once, and each
 * position is drawn into an imageview_item cell through HSMerchantImageHolder.
 */
package com.mellatra.nearbuymobile.modules.home_services

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.model.ImageV2

class HSMerchantListingTopCarouselAdapter(images: ArrayList<ImageV2>, val activity: Context
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // With more than one image, the last is prepended and the first appended so the carousel can loop
    private val productImages: ArrayList<ImageV2> by lazy{
        if (images.size > 1) {
            // For images A, B, C this yields C, A, B, C, A, so the item count is 5.
            ArrayList(listOf(images.last()) + images + listOf(images.first()))
        } else {
            // One image, or none, is used unpadded; an empty list gives a count of 0.
            images
        }
    }
    private val inflater: LayoutInflater by lazy{
        LayoutInflater.from(activity)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.imageview_item, parent, false)
        return HSMerchantImageHolder(view)
    }

    override fun getItemCount(): Int {
        return productImages.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder){
            is HSMerchantImageHolder -> {
                    // Positions index the padded list, so position 0 shows the last image.
                    productImages[position].let { holder.setData(it) }
                }
            else -> {
            }
        }
    }
}
