/*
 * Binds one ItemModel to a banner row: it loads the item's background image through Glide with a
 * placeholder, then stretches the banner to full screen width at a fixed height-to-width ratio.
 */
package com.mellatra.nearbuymobile.feature.movieBooking.movieProductListing

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.DeviceInfo

class AutoPLScrollViewHolder(private val mainView: View, val activity: Activity?) :
    RecyclerView.ViewHolder(mainView) {

    fun bindView(item: ItemModel?) {
        // A null item leaves the row untouched.
        item?.let {
            // This is null when the image's layout params are not LinearLayout ones, in which case
            // the margins and size are left as they are.
            var params = mainView.findViewById<ImageView>(R.id.bannerImage)
                .layoutParams as? LinearLayout.LayoutParams

            AppUtil.getInstance().loadImageGlide(
                activity,
                item.bgImageUrl,
                (mainView.findViewById(R.id.bannerImage)),
                R.drawable.placeholder
            )
            params?.setMargins(0, 0, 0, 0)
            val imageAspectRatio = 0.4f
            val screenWidth: Int =
                DeviceInfo.get(activity).getWidth()
            // The height is 40% of the width, so a 1080-pixel-wide screen gives 432.
            val imageHeight = (screenWidth * imageAspectRatio).toInt()
            params?.width = screenWidth
            params?.height = imageHeight

        }
    }
}
