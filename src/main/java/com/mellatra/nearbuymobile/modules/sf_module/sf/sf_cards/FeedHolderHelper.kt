/*
 * Builds and binds the feed carousel card: it sizes the card and its image, fills in the title,
 * tags, favourite state and call-to-action, and wires up the clicks. A heart tap passes the item's
 * favourite to the SFViewModel, when the activity exposes one, and then to an optional callback.
 * listenFavUnfavEvent registers one observer per card view on the view model's favourite LiveData,
 * and stores it in the view's tag so that a later call removes the old observer first. Each
 * emission goes to handleFavUnfavResult, which rebinds the card through bindFeedCard, so the bound
 * state is rebuilt on every toggle.
 */
package com.mellatra.nearbuymobile.modules.sf_module.sf.sf_cards

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.google.android.flexbox.FlexboxLayout
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.base.AppBaseActivity
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.feature.discovery.mlp.FavModel
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFActivity
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFViewModel
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.KotlinUtils
import com.mellatra.nearbuymobile.util.KotlinUtils.toPx
import com.mellatra.nearbuymobile.view.NB_TextView
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * attachToRoot is false, so the parent only supplies layout params; the caller must add the view
 * itself.
 */
fun getFeedCardView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
    return layoutInflater.inflate(R.layout.sf_carousel_feed_card, parent, false)
}


fun bindFeedCard(
    feedModel: ItemModel?,
    itemView: View,
    screenWidth: Int,
    activity: Activity,
    isSingleItem: Boolean = false,
    favUnFavBlock: ((FavModel?) -> Unit)? = null,
    zoomInZoomOut: Animation?

) {
    // A null item leaves the view exactly as it was, including any listeners from an earlier bind.
    feedModel?.let {
        // With screenWidth 1080, a carousel card is 810 wide (75%), while a single card takes 1080
        // minus 30f.toPx(activity).
        val width = if (!isSingleItem) {
            (screenWidth.toDouble() * .75).toInt()
        } else {
            (screenWidth.toDouble() - (30f.toPx(activity).toDouble())).toInt()
        }
        // This mutates the existing params rather than setting new ones, which relies on the
        // inflate with a parent having created them.
        itemView.layoutParams.width = width
        (itemView.findViewById<ImageView>(R.id.iv_feed).layoutParams as? ConstraintLayout.LayoutParams)?.let {
            // A zero width or height falls back to 1.6, while a 1200x750 image gives "1200:750".
            it.dimensionRatio = if (feedModel.width == 0 || feedModel.height == 0) {
                "1.6"
            } else {
                "${feedModel.width}:${feedModel.height}"
            }
        }
        KotlinUtils.loadImageFromObject(itemView.findViewById(R.id.iv_feed), feedModel.imageObj)
        KotlinUtils.applyTo(itemView.findViewById<NB_TextView>(R.id.tv_title), feedModel.titleObj)

        // Tags are added only when the list is non-null, and the four converted dp values go to
        // addTags in this order.
        feedModel.tags?.let {
            KotlinUtils.addTags(
                itemView.findViewById<FlexboxLayout>(R.id.fbl_tags),
                it,
                arrayOf(
                    AppUtil.convertDpToPixel(activity, 10f),
                    AppUtil.convertDpToPixel(activity, 4f),
                    AppUtil.convertDpToPixel(activity, 10f),
                    AppUtil.convertDpToPixel(activity, 4f)
                )
            )
        }
        // A null favourite leaves the heart selection and text at whatever they held before.
        feedModel.favourite?.let { fav ->
            itemView.findViewById<ImageView>(R.id.iv_heart).isSelected = fav.isFav
            itemView.findViewById<NB_TextView>(R.id.tv_fav).text = fav.favText
        }
        feedModel.cta?.let {
            KotlinUtils.applyCTA(itemView.findViewById(R.id.tv_read_time), it)
            // The corner radius of 100 turns a short chip into a pill shape around the read-time
            // text.
            GradientDrawable().let { readTimeBackground ->

                KotlinUtils.applyGradient(readTimeBackground, it.bgGradient)
                readTimeBackground.shape = GradientDrawable.RECTANGLE
                readTimeBackground.cornerRadius = 100f
                itemView.findViewById<NB_TextView>(R.id.tv_read_time).background = readTimeBackground
            }
            // Tapping the read-time chip forwards to the card, so it runs the same tracking click
            // as the card itself.
            itemView.findViewById<NB_TextView>(R.id.tv_read_time).setOnClickListener {
                itemView.performClick()
            }
        }
        // This is reassigned on every bind, so a rebind replaces the old listener. The view model
        // call and the callback both get the same favourite, which may be null.
        itemView.findViewById<ImageView>(R.id.iv_heart).setOnClickListener {
            itemView.findViewById<ImageView>(R.id.iv_heart).clearAnimation()
            if (zoomInZoomOut != null)
                itemView.findViewById<ImageView>(R.id.iv_heart).setAnimation(zoomInZoomOut)
            (activity as? AppBaseActivity)?.let { baseActivity ->
                (baseActivity.viewModelClass as? SFViewModel)?.let { viewModel ->
                    viewModel.callFavUnfavApi(feedModel.favourite)
                }
            }
            favUnFavBlock?.invoke(feedModel.favourite)
        }

        // The label routes through the heart so that both trigger identical handling.
        itemView.findViewById<NB_TextView>(R.id.tv_fav).setOnClickListener {
            itemView.findViewById<ImageView>(R.id.iv_heart).performClick()
        }

        // Anko's onClick runs this in a coroutine and tags the click as "PROMOTION".
        itemView.onClick {
            (KotlinUtils.trackGAAndHandleClick(feedModel, activity, "PROMOTION"))
        }

    }

}

/**
 * Without an AppBaseActivity whose view model is an SFViewModel, nothing is observed. When one is
 * present, the activity must also be an SFActivity, or the cast below throws.
 */
fun listenFavUnfavEvent(
    feedModel: ItemModel?,
    itemView: View,
    screenWidth: Int,
    activity: Activity,
    isSingleItem: Boolean = false,
    favUnFavBlock: ((FavModel?) -> Unit)? = null,
    zoomInZoomOut: Animation

) {
    (activity as? AppBaseActivity)?.let {
        (it.viewModelClass as? SFViewModel)?.let { viewModel ->
            @Suppress("UNCHECKED_CAST")
            (itemView.getTag(R.id.iv_heart) as? Observer<FavModel>)?.let { old ->
                viewModel.getFavModelLiveData().removeObserver(old)
            }
            val observer = Observer<FavModel> {
                // Every emitted FavModel is offered to this card's item, which takes only its own.
                handleFavUnfavResult(
                    it,
                    feedModel,
                    itemView,
                    screenWidth,
                    activity,
                    isSingleItem,
                    favUnFavBlock,
                    zoomInZoomOut
                )
            }
            // The R.id.iv_heart tag key holds this observer so the next call on the same view can
            // remove it before adding a new one.
            itemView.setTag(R.id.iv_heart, observer)
            // Observing with the activity's lifecycle drops the observer when that activity is
            // destroyed.
            viewModel.getFavModelLiveData().observe(activity as SFActivity, observer)
        }

    }
}

private fun handleFavUnfavResult(
    favModel: FavModel,
    feedModel: ItemModel?,
    itemView: View,
    screenWidth: Int,
    activity: Activity,
    isSingleItem: Boolean = false,
    favUnFavBlock: ((FavModel?) -> Unit)? = null,
    zoomInZoomOut: Animation?

) {
    feedModel?.let {
        // Only the card whose favourite was toggled takes the result: the view model posts that
        // same instance back. Other cards, and items that had no favourite, ignore it.
        if (it.favourite === favModel) {
            feedModel.favourite = favModel
            // Rebinding redraws the heart and text from the updated favourite and reattaches all
            // listeners.
            bindFeedCard(
                feedModel,
                itemView,
                screenWidth,
                activity,
                isSingleItem,
                favUnFavBlock,
                zoomInZoomOut
            )
        }
    }
}
