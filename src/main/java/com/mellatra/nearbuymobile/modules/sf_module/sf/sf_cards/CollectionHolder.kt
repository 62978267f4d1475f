/*
 * Binds one collection item into a card sized from the screen width, with a press animation and
 * click handling. bind stores the model, sizes the root view and card, and fills the title and
 * subtitle. It then loads the arrow and background images, shows or hides a gradient backdrop, and
 * installs the click and touch listeners. trackImpression reads the model stored by the last bind,
 * so it reports nothing until bind has run with a non-null model.
 */
package com.mellatra.nearbuymobile.modules.sf_module.sf.sf_cards

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.model.Icon
import com.mellatra.nearbuymobile.util.applyGradient
import com.mellatra.nearbuymobile.util.applyTo
import com.mellatra.nearbuymobile.util.hide
import com.mellatra.nearbuymobile.util.loadImageFromObject
import com.mellatra.nearbuymobile.util.safeAssign
import com.mellatra.nearbuymobile.util.show
import com.mellatra.nearbuymobile.util.trackGAAndHandleClick
import com.mellatra.nearbuymobile.view.NB_TextView

import org.jetbrains.anko.sdk27.coroutines.onTouch

/**
 * Views are looked up by id on every bind rather than cached. screenWidth sets the card width, and
 * activity serves the click handler and the gesture detector.
 */
class CollectionHolder(private val item_view: View,
                       val screenWidth: Int,
                       val activity: Activity) : RecyclerView.ViewHolder(item_view) {
    /**
     * Holds the last model passed to bind, even when it is null, so trackImpression skips a holder
     * bound to nothing.
     */
    var itemModel: ItemModel? = null


    fun bind(item_model: ItemModel?) {
        itemModel = item_model
        // A null model leaves the views and listeners from any earlier bind in place. The width is
        // 42 percent of the screen, truncated, so 1080 px gives 453.
        item_model?.let { model ->
            item_view.layoutParams.width = (screenWidth * 0.42).toInt()
            (item_view.findViewById<CardView>(R.id.collectionCard)
                    .layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                // The model's own aspect is used only when both sides are nonzero, so 300 wide by
                // 420 high gives "300:420"; otherwise the fixed ratio 0.71 applies.
                dimensionRatio = if (model.width != 0 && model.height != 0) {
                    "${model.width}:${model.height}"
                } else "0.71"
            }

            item_view.findViewById<NB_TextView>(R.id.title).safeAssign(model.title)
            item_view.findViewById<NB_TextView>(R.id.placeCount).safeAssign(model.subtitle)
            // The plain text is set first, and the optional style objects are then applied over
            // it.
            model.titleObj?.let {
                item_view.findViewById<NB_TextView>(R.id.title)
                    .applyTo(it)
            }

            model.subtitleObj?.let {
                item_view.findViewById<NB_TextView>(R.id.placeCount)
                    .applyTo(it)
            }

            item_view.findViewById<ImageView>(R.id.arrowIcon).loadImageFromObject(model.icon)

            item_view.findViewById<ImageView>(R.id.bgImage)
                .loadImageFromObject(Icon(iconUrl = model.bgImageUrl), null, false)
            model.bgGradient?.let {
                item_view.findViewById<View>(R.id.bgImageBackdrop).show()
                // The layout gives the backdrop no drawable, so a fresh gradient is set on each bind.
                item_view.findViewById<View>(R.id.bgImageBackdrop).background = GradientDrawable().apply {
                    applyGradient(gradient = it)
                }
            } ?: run {
                item_view.findViewById<View>(R.id.bgImageBackdrop).hide()
            }

            // Each bind replaces the previous click listener, so a recycled holder acts on the
            // newly bound model.
            item_view.setOnClickListener {
                model.trackGAAndHandleClick(activity)
            }
            // A new detector is built on every bind. onShowPress fires once the finger rests
            // briefly, and it shrinks the card to 95 percent.
            val gestureDetector = GestureDetector(activity, object : GestureDetector.SimpleOnGestureListener() {

                override fun onShowPress(e: MotionEvent) {
                    // Scale to the reduced size when the finger is pressed
                    item_view.animate().scaleX(0.95f).scaleY(0.95f).setDuration(200).start()
                }
            })

            item_view.onTouch { _, event ->
                // Handle the touch event for gestures
                gestureDetector.onTouchEvent(event)

                // On release, move or cancel, restore the original size
                when (event.actionMasked) {
                    // Any movement restores full size, so a scroll that starts on the card undoes
                    // the shrink.
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_CANCEL -> {
                        item_view.animate().scaleX(1f).scaleY(1f).setDuration(200).start()
                    }
                }
            }
        }

    }

    /**
     * Calls the tracker with the stored model, and does nothing if either one is null.
     */
    fun trackImpression(addToImpresiionTracker: ((ItemModel) -> Unit)? = null) {
        itemModel?.let {
            addToImpresiionTracker?.invoke(it)
        }
    }

}
