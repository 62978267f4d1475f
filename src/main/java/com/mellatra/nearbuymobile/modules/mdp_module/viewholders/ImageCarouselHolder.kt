/*
 * Shows an MDP row's merchant photos in a rotating carousel and its menu entry as a tappable text.
 * onBind puts up to CAROUSEL_IMAGE_COUNT images into the carousel, with indicator colours from the
 * model or the defaults. When there are more images than that, it shows a "N photos" link that
 * opens the gallery through MDPMasterAdapter. It hides the carousel and link when nothing was
 * bound, and shows or hides the menu text depending on whether the model has a menu.
 */
package com.mellatra.nearbuymobile.modules.mdp_module.viewholders

import android.view.View
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.modules.home_services.HSMerchantListingTopCarouselAdapter
import com.mellatra.nearbuymobile.modules.mdp_module.common.MDPItemModel
import com.mellatra.nearbuymobile.modules.mdp_module.common.MDPMasterAdapter
import com.mellatra.nearbuymobile.util.applyTo
import com.mellatra.nearbuymobile.util.hide
import com.mellatra.nearbuymobile.util.show
import com.mellatra.nearbuymobile.view.NB_TextView
import com.mellatra.nearbuymobile.view.infiniteRotationView.InfiniteRotationView
import org.jetbrains.anko.sdk27.coroutines.onClick

class ImageCarouselHolder(
    mainView: View,
    val viewPool: RecyclerView.RecycledViewPool,
    val isTabAdapter: Boolean? = false
) : RecyclerView.ViewHolder(mainView) {

    fun onBind(model: MDPItemModel, adapter: MDPMasterAdapter) {
        itemView.run {
            // Stays false when merchantImages is null or the photo views are missing from the
            // layout; the check below then hides the photo views.
            var isBound = false
            model.merchantImages?.let {
                findViewById<InfiniteRotationView>(R.id.mdpImageCarousel)?.apply { show() }?.setInfiniteAdapter(
                    ArrayList(it.take(CAROUSEL_IMAGE_COUNT)).let {
                        HSMerchantListingTopCarouselAdapter(it, context)
                    },
                    true,
                    colorActive = model.indicator?.activeColor?: DEFAULT_ACTIVE_COLOR,
                    colorInactive = model.indicator?.inActiveColor?: DEFAULT_INACTIVE_COLOR
                )
                // 10 images take the true branch and show "10 photos"; exactly 6 take false,
                // because the link appears only when images go past the carousel limit.
                when (it.size > CAROUSEL_IMAGE_COUNT) {
                    true -> {
                        findViewById<Group>(R.id.morePhotoGroup)?.show()
                        findViewById<NB_TextView>(R.id.morePhotoText)?.run {
                            text = "${it.size} photos"
                            onClick {
                                adapter.openGalleryActivity()
                            }
                            isBound = true
                        }
                    }
                    false -> {
                        findViewById<Group>(R.id.morePhotoGroup)?.run {
                            hide()
                            isBound = true
                        }
                    }
                }
            }

            // This also clears carousel and link left visible by an earlier bind of this reused
            // holder.
            if(!isBound) {
                findViewById<Group>(R.id.morePhotoGroup)?.hide()
                findViewById<InfiniteRotationView>(R.id.mdpImageCarousel)?.hide()
            }

            model.menuObj?.let { menu ->
                findViewById<NB_TextView>(R.id.menuText)?.applyTo(menu.title, fallbackState = true)
                findViewById<NB_TextView>(R.id.menuText)?.onClick {
                    adapter.openMenuScreen(menu.menuInfo)
                }
            }?: kotlin.run {
                findViewById<NB_TextView>(R.id.menuText)?.hide()
            }
        }
    }
}
