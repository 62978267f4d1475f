/*
 * Fills a voucher cashback card from a VoucherSection. The title and subtitle go to fixed text
 * views, then each entry of cashbackDetails is routed by its type string to one of three container
 * layouts, where one row is inflated per cashbackInfos element. All three branches follow one
 * pattern: clear the container, show its section, inflate and fill a row per element, hide the
 * spacer on the final row, and append it. An empty info list hides its section, while a null list
 * or an unrecognised type leaves the views untouched.
 */
package com.mellatra.nearbuymobile.feature.user.voucher

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space

import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView

import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.view.NB_TextView

/**
 * The itemView must hold the title and subtitle views, the three containers and the two Groups
 * that are looked up by id below.
 */
class VoucherCashbackSectionHolder(mainView: View): RecyclerView.ViewHolder(
    mainView
) {
    /**
     * A null section does nothing, so the holder keeps whatever a previous bind left in its views.
     * Several details of the same type would each clear and refill the same container, so only the
     * last one's rows would remain.
     */
    fun bind(voucherSection: VoucherSection?,activity: Context) {
        voucherSection?.run {
            title?.let { it.safeAssign(itemView.findViewById<NB_TextView>(R.id.title)) }
            subTitle?.let { it.safeAssign(itemView.findViewById<NB_TextView>(R.id.subtitle)) }
            cashbackDetails?.let {
                if(it.isNotEmpty()) {
                    it.forEach {
                        // Types are matched as exact, case-sensitive strings; any other value
                        // falls through the when with no effect.
                        when (it.type) {
                            "TOTAL_CASHBACK" -> {
                                it.cashbackInfos?.let {
                                    if (it.size > 0) {
                                        // Old rows are removed first because the holder is
                                        // recycled; without this, a rebind would append a second
                                        // copy of every row.
                                        itemView.findViewById<LinearLayout>(R.id.total_cashback_layout).removeAllViews()
                                        // The Group changes the visibility of every view it
                                        // references in the ConstraintLayout at once, not only the
                                        // container.
                                        itemView.findViewById<Group>(R.id.totalCashbackSection).visibility = View.VISIBLE
                                        // Because index and element are named here, it still means
                                        // the cashbackInfos list. For three elements, lastIndex is
                                        // 2, so only the row at index 2 loses its spacer.
                                        it.forEachIndexed { index, element ->
                                            val inflatedLayout =
                                                LayoutInflater.from(activity).inflate(
                                                    R.layout.item_total_cashback_section,
                                                    null
                                                )
                                            // A null title or value leaves the freshly inflated
                                            // row's layout text in that view.
                                            element.title?.let {
                                                it.safeAssign(inflatedLayout.findViewById<NB_TextView>(R.id.totalCashbackText))
                                            }
                                            element.cashbackValue?.let {
                                                it.safeAssign(inflatedLayout.findViewById<NB_TextView>(R.id.totalCashbackValue))
                                            }
                                            // The last entry gets no bottom spacing
                                            if(index == it.lastIndex){
                                                inflatedLayout.findViewById<Space>(R.id.total_bottom_space).visibility = View.GONE
                                            }
                                            itemView.findViewById<LinearLayout>(R.id.total_cashback_layout).addView(
                                                inflatedLayout
                                            )
                                        }
                                    } else {
                                        // This is reached only for an empty, non-null list; the
                                        // rows from an earlier bind stay in the container but are
                                        // hidden along with the group.
                                        itemView.findViewById<Group>(R.id.totalCashbackSection).visibility = View.GONE
                                    }
                                }
                            }
                            "INFORMATION" -> {
                                it.cashbackInfos?.let {
                                    if (it.size > 0) {
                                        // This branch shows and hides the container itself rather
                                        // than a Group, so only that layout's visibility changes.
                                        itemView.findViewById<LinearLayout>(R.id.cashback_info_section_layout).removeAllViews()
                                        itemView.findViewById<LinearLayout>(R.id.cashback_info_section_layout).visibility = View.VISIBLE
                                        it.forEachIndexed { index, element ->
                                            val inflatedLayout =
                                                LayoutInflater.from(activity).inflate(
                                                    R.layout.item_cashback_info_section,
                                                    null
                                                )
                                            // The icon is made visible on every row, and
                                            // loadImageGlide receives the wallet drawable as its
                                            // last argument.
                                            inflatedLayout.findViewById<ImageView>(R.id.cashbackInfoIcon).visibility =
                                                View.VISIBLE
                                            // The title carries the icon image URL here
                                            AppUtil.getInstance().loadImageGlide(
                                                activity,
                                                element.title,
                                                inflatedLayout.findViewById<ImageView>(R.id.cashbackInfoIcon),
                                                R.drawable.ic_cashback_wallet
                                            )
                                            // Information rows show only subTitle as text, since
                                            // title goes to the icon.
                                            element.subTitle?.let {
                                                it.safeAssign(inflatedLayout.findViewById<NB_TextView>(R.id.cashbackInfoText))
                                            }
                                            // The same last-row rule applies here, using
                                            // info_bottom_space.
                                            if(index == it.lastIndex){
                                                inflatedLayout.findViewById<Space>(R.id.info_bottom_space).visibility = View.GONE
                                            }
                                            itemView.findViewById<LinearLayout>(R.id.cashback_info_section_layout).addView(
                                                inflatedLayout
                                            )
                                        }
                                    } else {
                                        itemView.findViewById<LinearLayout>(R.id.cashback_info_section_layout).visibility = View.GONE
                                    }
                                }
                            }
                            "EXTRA_CASHBACK" -> {
                                it.cashbackInfos?.let {
                                    if (it.size > 0) {
                                        // Each extra cashback row fills four text views: title,
                                        // value, the cashbackOn text and subTitle as the upto
                                        // text.
                                        itemView.findViewById<LinearLayout>(R.id.extra_cashback_layout).removeAllViews()
                                        itemView.findViewById<Group>(R.id.extraCashbackGroup).visibility = View.VISIBLE
                                        it.forEachIndexed { index, element ->
                                            val inflatedLayout =
                                                LayoutInflater.from(activity)
                                                    .inflate(
                                                        R.layout.item_nbpay_extra_cashback,
                                                        null
                                                    )
                                            element.title?.let {
                                                it.safeAssign(inflatedLayout.findViewById<NB_TextView>(R.id.extraCashbackText)
                                                )
                                            }
                                            element.cashbackValue?.let {
                                                it.safeAssign(inflatedLayout.findViewById<NB_TextView>(R.id.extraCashbackValue)
                                                )
                                            }
                                            // cashbackOn is a nested object, and both it and its
                                            // text must be non-null for cashbackOntext to be set.
                                            element.cashbackOn?.let{
                                                it.text?.let {
                                                    it.safeAssign(inflatedLayout.findViewById<NB_TextView>(R.id.cashbackOntext))
                                                }
                                            }
                                            element.subTitle?.let { it.safeAssign(inflatedLayout.findViewById<NB_TextView>(R.id.uptoText)) }
                                            if(index == it.lastIndex){
                                                inflatedLayout.findViewById<Space>(R.id.extra_bottom_space).visibility = View.GONE
                                            }
                                            itemView.findViewById<LinearLayout>(R.id.extra_cashback_layout).addView(
                                                inflatedLayout
                                            )
                                        }
                                    } else {
                                        // As in the other branches, an empty list hides
                                        // extraCashbackGroup without clearing the earlier rows.
                                        itemView.findViewById<Group>(R.id.extraCashbackGroup).visibility = View.GONE
                                    }
                                }
                            }
                        }
                    }
                }
            }

        }

    }

}
