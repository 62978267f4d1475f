/*
 * Binds one merchant row of the partner credits list: an optional image card, title, subtitle and
 * amount, a click that opens the row's deeplink, and extra styling for the last row. The click
 * logs "partner credits" through AppTracker before AppUtil opens the link with the activity.
 */
package com.mellatra.nearbuymobile.modules.gift_card_module

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.model.GiftCardsSectionModel
import com.mellatra.nearbuymobile.model.Icon
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.applyTo
import com.mellatra.nearbuymobile.util.hide
import com.mellatra.nearbuymobile.util.loadImageFromObject
import com.mellatra.nearbuymobile.util.show
import com.mellatra.nearbuymobile.util.toPx
import com.mellatra.nearbuymobile.view.NB_TextView

import org.jetbrains.anko.sdk27.coroutines.onClick

class MerchantSectionHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * isFirstItem has no default and follows the defaulted isLastItem, so a positional call must
     * supply all four arguments. isFirstItem is not read in this body.
     */
    fun bind(sectionModel: GiftCardsSectionModel?, activity: Activity, isLastItem: Boolean = false, isFirstItem: Boolean) {
        itemView.apply {
            if (this != null && sectionModel != null) {
                // A present image shows the card and loads an Icon built from its key and url. A
                // null image hides the card.
                sectionModel.image?.let {
                    findViewById<CardView>(R.id.merchantImageCard).show()
                    findViewById<ImageView>(R.id.merchantImage).loadImageFromObject(Icon(it.imageKey, it.imageUrl))
                } ?: kotlin.run {
                    findViewById<CardView>(R.id.merchantImageCard).hide()
                }

                findViewById<NB_TextView>(R.id.merchantTitle)?.applyTo(sectionModel.title)
                findViewById<TextView>(R.id.merchantSubtitle)?.applyTo(sectionModel.subTitle)
                findViewById<TextView>(R.id.merchantCreditAmount)?.applyTo(sectionModel.amount)

                // A click handler is attached only when the section has a deeplink; it records the
                // navigation before opening the link. A row without one drops the handler of the
                // row this view showed before.
                sectionModel.deeplink?.let { deeplink ->
                    onClick {
                        AppTracker.getTracker(activity).setNavigation("partner credits")
                        AppUtil.openDeepLink(activity, deeplink)
                    }
                } ?: setOnClickListener(null)
                // Only the last row is restyled: its bottom barrier is hidden, its bottom corners
                // are rounded and its bottom padding is enlarged.
                if (isLastItem) {
                    findViewById<View>(R.id.merchantSectionBottomBarrier).hide()
                    // Round only the bottom corners of the last card
                    (background?.mutate() as? GradientDrawable)?.apply {
                        val radius = 10f.toPx(activity)
                        // cornerRadii holds x/y pairs for top-left, top-right, bottom-right and
                        // bottom-left, so the four zeros keep the top square and the last four
                        // entries curve the bottom by radius.
                        cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, radius, radius, radius, radius)
                    }
                    setPadding(paddingLeft, paddingTop, paddingRight, 30f.toPx(activity).toInt())
                }
            }
        }


    }
}
