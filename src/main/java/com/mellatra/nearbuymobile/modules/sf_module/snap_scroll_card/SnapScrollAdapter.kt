/*
 * Feeds a RecyclerView of reservation-info cards whose widths and paddings depend on position and
 * list size. getItemViewType maps itemType "RESERVATION_INFO" to its constant and anything else to
 * -1; onCreateViewHolder builds the matching holder, and onBindViewHolder recomputes the type to
 * cast back to it. Binding reports the model to the impression callback, paints a rounded
 * gradient, sets the title text, sizes the card and attaches a deep-link click. Screen width is
 * measured once in init and reused for every card.
 */
package com.mellatra.nearbuymobile.modules.sf_module.snap_scroll_card

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.config.AppConstant
import com.mellatra.nearbuymobile.config.MixpanelConstant
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.util.AppUtil.dpToPx
import com.mellatra.nearbuymobile.util.AppUtil.getDeepLinkFromQueryMap
import com.mellatra.nearbuymobile.util.AppUtil.getJson
import com.mellatra.nearbuymobile.util.AppUtil.isNotNullOrEmpty
import com.mellatra.nearbuymobile.util.AppUtil.openDeepLink
import com.mellatra.nearbuymobile.util.AppUtil.parseJson
import com.mellatra.nearbuymobile.util.applyGradient
import com.mellatra.nearbuymobile.util.isAvailable
import com.mellatra.nearbuymobile.util.makePartBold
import com.mellatra.nearbuymobile.view.NB_TextView

/**
 * itemModels is read on every bind and size check; gaPayload and stringStringHashMap are
 * adapter-level tracking data used only when a card is clicked.
 */
class SnapScrollAdapter(private val context: Activity, private var itemModels: ArrayList<ItemModel>, private val gaPayload: ItemModel.GAPayload?, private val stringStringHashMap: HashMap<String, String>?, private val noSideMargin: Boolean, val addToImpresiionTracker: ((ItemModel) -> Unit)? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var screenWidth = 0
    private var itemMargin = 0
    private var layoutInflater: LayoutInflater? = null

    init {
        itemMargin = dpToPx(20f, context.resources)
        // Captured once, so later window size changes are not picked up by existing adapters.
        screenWidth = getDisplayMetrics().widthPixels
    }

    /**
     * Fills a fresh DisplayMetrics from the activity window's default display.
     */
    private fun getDisplayMetrics(): DisplayMetrics {
        val windowManager = context.windowManager
        val display = windowManager.defaultDisplay
        val metrics = DisplayMetrics()
        display.getMetrics(metrics)
        return metrics
    }

    /**
     * Used for every unrecognised type, backed by a bare View so each position still gets a cell.
     */
    private inner class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun setData() {
            // placeholder holder, nothing to bind
        }
    }

    private inner class ReservationInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun setData(itemModel: ItemModel, position: Int) {
            // Called on every bind, so a card scrolled back into view is reported again.
            addToImpresiionTracker?.invoke(itemModel)

            val backgroundGradient =  GradientDrawable()
            backgroundGradient.applyGradient(itemModel.bgGradient)
            backgroundGradient.cornerRadius = dpToPx(6f, context.resources).toFloat()
            itemView.findViewById<NB_TextView>(R.id.tvReservationInfo).background = backgroundGradient
            // The text is only replaced when a title is available; otherwise a recycled view keeps
            // whatever text it had.
            if (itemModel.reservationTitle?.text.isAvailable()) {
                itemView.findViewById<NB_TextView>(R.id.tvReservationInfo).text =
                        itemModel.reservationTitle?.text?.let {
                            it.makePartBold(itemModel.reservationTitle?.boldText, itemModel.reservationTitle?.highlightedText)
                        }
            }
            setViewPadding(itemView, position)
            onClick(itemView, itemModel)
        }

        

    }

    override fun getItemViewType(position: Int): Int {
        // Null or empty itemType and unknown types both give -1, which create and bind both route
        // to EmptyViewHolder.
        return if (itemModels!![position].itemType.isNullOrEmpty()) -1 else {
            when (itemModels!![position].itemType) {
                "RESERVATION_INFO" -> AppConstant.StoreFrontItemIds.RESERVATION_INFO
                else -> -1
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Created lazily on the first create call and reused afterwards.
        if (layoutInflater == null) layoutInflater = LayoutInflater.from(context)
        val viewHolder: RecyclerView.ViewHolder
        when (viewType) {
            AppConstant.StoreFrontItemIds.RESERVATION_INFO -> {
                // The elvis branch inflates with a new inflater if the cached one is null.
                val v = layoutInflater?.
                inflate(R.layout.item_reservation_info, parent, false)?:LayoutInflater.from(context)
                        .inflate(R.layout.item_reservation_info, parent, false)


                viewHolder = ReservationInfoViewHolder(v)
            }

            else -> viewHolder = EmptyViewHolder(View(context))
        }

        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // The type comes from the same position as in onCreateViewHolder, so the cast matches
            // the holder created there.
            AppConstant.StoreFrontItemIds.RESERVATION_INFO -> (holder as ReservationInfoViewHolder).setData(itemModels!![position], position)

            else -> (holder as EmptyViewHolder).setData()
        }
    }

    override fun getItemCount(): Int {
        return itemModels.size
    }

    private fun onClick(itemView: View, itemModel: ItemModel) {
        if (isNotNullOrEmpty(itemModel.deepLink)) {
            // Any earlier listener is cleared when deepLink is null or empty.
            itemView.findViewById<LinearLayout>(R.id.llMainReservationInfo).setOnClickListener(object : View.OnClickListener {


                override fun onClick(v: View) {
                    // Builds a custom-dimension map holding the merchant id hit when present and
                    // SCREEN_LABEL set to null; both are added only when gaHitCdMap exists,
                    // otherwise the map is empty.
                    AppTracker.getTracker(context).setNavigation("recommendation")
                    val map = HashMap<Int, String?>()
                    itemModel.gaPayload?.let { gaPayload ->
                        gaPayload.gaHitCdMap?.let { gaHitMap ->
                            gaHitMap[MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT]?.let {
                                map[MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT] = it
                            }
                            map[MixpanelConstant.CustomDimensionConstants.SCREEN_LABEL] = null
                        }
                    }
                    AppTracker.getTracker(context).trackEvent("ecommerce", "list click", "merchant", null, map as Map<Int, String>, false)
                    // Serialises and re-parses the adapter-level payload and edits only the parsed
                    // result, which goes to openDeepLink; trackSimilarMerchantClick still receives
                    // the adapter's own gaPayload.
                    val gaPayload = parseJson(getJson(this@SnapScrollAdapter.gaPayload), ItemModel.GAPayload::class.java)
                    gaPayload?.gaSearchCdMap = null
                    gaPayload?.gaCdMap?.run {
                        remove(144)
                        remove(159)
                    }
                    // Writes into the map passed to the constructor, so these names stay on it for
                    // later clicks; a null map is skipped and the link gets no extra query values.
                    stringStringHashMap?.run {
                        put("clNme", "recommended merchants similar in location")
                        put("productListName", "recommended merchants similar in location")
                    }

                    // The link opened is the item's deepLink combined with the query map.
                    openDeepLink(context, getDeepLinkFromQueryMap(itemModel.deepLink, stringStringHashMap), gaPayload)
                    AppTracker.getTracker(context).trackSimilarMerchantClick(itemModel, this@SnapScrollAdapter.gaPayload)
                }
            })
        } else {
            itemView.findViewById<LinearLayout>(R.id.llMainReservationInfo).setOnClickListener(null)
        }
    }

    /**
     * The width starts at screen width minus 30dp and is then adjusted by position. For example,
     * at 1080 px and 3x density the base is 990 px: a single item gets back 90 px for 1080 px, the
     * first of many gets 1002 px, the last 1026 px and the others 930 px.
     */
    private fun setViewPadding(itemView: View, position: Int) {
        val marginEnd = dpToPx(30f, context.resources)
        var finalPosition = screenWidth - marginEnd
        // With exactly two items the width also loses 3dp, so at 3x density it is 9 px narrower
        // than the values above.
        if (itemModels.size == 2) {
            finalPosition = finalPosition - dpToPx(3f, context.resources)
            when (position) {
                0 -> itemView.findViewById<LinearLayout>(R.id.llMainReservationInfo).setPadding(dpToPx(8f, context.resources), 0, 0, 0)
                1 -> itemView.findViewById<LinearLayout>(R.id.llMainReservationInfo).setPadding(0, 0, dpToPx(8f, context.resources), 0)
            }
        }
        // The branch order decides ties. With three items, position 1 is also itemCount - 2, but
        // the position == 1 branch runs first and gives it 2dp/6dp padding.
        if (position == 0 && itemModels.size == 1) {
            finalPosition = finalPosition + marginEnd
            itemView.findViewById<LinearLayout>(R.id.llMainReservationInfo).setPadding(dpToPx(15f, context.resources), 0, dpToPx(15f, context.resources), 0)
        } else if (position == 0) {
            finalPosition = finalPosition + dpToPx(4f, context.resources)
            itemView.findViewById<LinearLayout>(R.id.llMainReservationInfo).setPadding(dpToPx(15f, context.resources), 0, dpToPx(10f, context.resources), 0)
        } else if (position == itemCount - 1) {
            finalPosition = finalPosition + dpToPx(12f, context.resources)
            itemView.findViewById<LinearLayout>(R.id.llMainReservationInfo).setPadding(dpToPx(10f, context.resources), 0, dpToPx(15f, context.resources), 0)
        } else if (itemModels.size > 1 && position == 1) {
            finalPosition = finalPosition - dpToPx(20f, context.resources)
            itemView.findViewById<LinearLayout>(R.id.llMainReservationInfo).setPadding(dpToPx(2f, context.resources), 0, dpToPx(6f, context.resources), 0)
        } else if (itemModels.size > 1 && position == itemCount - 2) {
            finalPosition = finalPosition - dpToPx(20f, context.resources)
            itemView.findViewById<LinearLayout>(R.id.llMainReservationInfo).setPadding(dpToPx(6f, context.resources), 0, dpToPx(2f, context.resources), 0)
        } else {
            finalPosition = finalPosition - dpToPx(20f, context.resources)
            itemView.findViewById<LinearLayout>(R.id.llMainReservationInfo).setPadding(dpToPx(6f, context.resources), 0, dpToPx(6f, context.resources), 0)
        }
        // Replaces the layoutParams with plain ViewGroup.LayoutParams: width finalPosition in
        // pixels, height matching the parent.
        itemView.findViewById<LinearLayout>(R.id.llMainReservationInfo).layoutParams = ViewGroup.LayoutParams(finalPosition, ViewGroup.LayoutParams.MATCH_PARENT)
    }


}
