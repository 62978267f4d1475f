/*
 * Loads an Icon into the item's promoImage view through AppUtil's Glide helpers, picking either a
 * remote URL or a bundled drawable named by iconName.
 */
package com.mellatra.nearbuymobile.view.infiniterotation

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.model.Icon
import com.mellatra.nearbuymobile.util.AppUtil

class ImageViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    fun setImage(image: Icon) {
        // The URL wins; the outer elvis reaches the local drawable only when this let yields null,
        // as when iconUrl is null. With neither field set, nothing is loaded.
        image.iconUrl?.let {
            // With a name, the drawable of that name becomes the placeholder by resource id (0 if
            // none matches); without one, the fixed placeholder is used at 278x308 dp.
            image.iconName?.let {
                iconName ->
                AppUtil.getInstance().loadImageGlide(
                    view.context,
                    it,
                    view.findViewById(R.id.promoImage),
                    view.resources.getIdentifier(
                        iconName,
                        "drawable",
                        view.context.packageName
                    )
                )
            } ?: AppUtil.getInstance().loadImageGlideWithSize(
                view.context,
                it,
                view.findViewById(R.id.promoImage),
                R.drawable.placeholder,
                AppUtil.dpToPx(278f, view.resources),
                AppUtil.dpToPx(308f, view.resources)
            )
        } ?: image.iconName?.let {
            iconName ->
            // No URL: load the bundled drawable through an android.resource:// URI
            AppUtil.getInstance().loadImageGlide(
                view.findViewById<ImageView>(R.id.promoImage).context,
                "android.resource://${view.findViewById<ImageView>(R.id.promoImage)?.context?.packageName}/drawable/$iconName",
                view.findViewById(R.id.promoImage),
                R.drawable.placeholder
            )
        }
    }
}
