/*
 * Binds one image-only row of the thank-you list. It looks up the row's ImageView and passes it,
 * with the model's image value, to the shared image loader.
 */
package com.mellatra.nearbuymobile.feature

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.model.PrepaidThankYouModel
import com.mellatra.nearbuymobile.util.KotlinUtils

class PrepaidThankyouImageHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bindData(data: PrepaidThankYouModel){
        // The view is looked up again on every bind, because the holder caches no reference.
        val iv_root = itemView.findViewById<ImageView>(R.id.iv_root)
        KotlinUtils.loadImageFromObject(iv_root, data.image)
    }
}
