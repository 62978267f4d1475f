/*
 * Holder for one carousel cell, drawing an ImageV2 into its iv_root ImageView.
 */
package com.mellatra.nearbuymobile.modules.home_services

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.model.ImageV2
import com.mellatra.nearbuymobile.util.loadImageFromObject

class HSMerchantImageHolder (mainview: View
) : RecyclerView.ViewHolder(mainview) {

    fun setData(image:ImageV2)
    {

            // The ImageView is looked up on each bind rather than cached.
            itemView.findViewById<ImageView>(R.id.iv_root)
                .loadImageFromObject(image)

    }
}
