package com.mellatra.nearbuymobile.feature.discovery.dealdetail

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.databinding.ItemOpeningHoursBinding
import com.mellatra.nearbuymobile.databinding.LayoutPopupTimingsBinding
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import com.mellatra.nearbuymobile.util.AppUtil.dpToPx
import com.mellatra.nearbuymobile.util.AppUtil.isNotNullOrEmpty
import com.mellatra.nearbuymobile.view.EasyDialog
import com.mellatra.nearbuymobile.view.NB_TextView

/**
 * Binds each OpItem to a row; for TRAVEL offerings it also tracks one selected row whose buyCount
 * is cleared when another row is picked.
 */
class OpListAdapter(
    private val activity: Activity,
    private val opItems: ArrayList<OpItem>,
    val opActivityFragmentListener: OpActivityFragment?,
    private val offeringType: String
) : RecyclerView.Adapter<BaseViewHolder>() {
    private val layoutInflater: LayoutInflater = LayoutInflater.from(activity)
    private var openinghourspopup: EasyDialog? = null
    /**
     * Starts at 0, so the first switch to another position clears row 0's buyCount.
     */
    private var travelSelectedPosition:Int = 0

    private fun showTimings(v: View, opItem: OpItem, item: OpItem?) {
        // The event is tracked on every tap, even when the popup is already open.
        AppTracker.getTracker(activity).trackEvent("offer detail actions", "timings", null, null, getCdHitMapWithoutCategory(opItem), false)
        // At most one timings popup at a time; taps while it shows are ignored.
        if (openinghourspopup != null && openinghourspopup!!.dialog != null && openinghourspopup!!.dialog.isShowing)
            return

        showOpeningHoursPopup(item!!.timings.openingHours, v)
    }

    private fun addDiscountTag(opItem: OpItem, dealItemViewHolder: DealItemViewHolder) {
        val discountTags = ArrayList<Tag>()
        opItem.discountTag?.let {
            discountTags.add(it)
        }

        // At most one discount tag. A null tag leaves the list empty, which hides the container.
        addInnerTag(opItem, discountTags, dealItemViewHolder.itemUdOpDealBookTryBinding!!.llDiscountTag, false)
    }

    private fun addOuterTag(opItem: OpItem, dealItemViewHolder: DealItemViewHolder) {
        if (opItem.outerTag != null) {
            dealItemViewHolder.itemUdOpDealBookTryBinding!!.tvOuterTag.visibility = View.VISIBLE

            if (isNotNullOrEmpty(opItem.outerTag.title))
                dealItemViewHolder.itemUdOpDealBookTryBinding!!.tvOuterTag.text = opItem.outerTag.title

            if (isNotNullOrEmpty(opItem.outerTag.textColor))
                // Color.parseColor throws on strings it cannot parse, such as "#RRGGBB" without
                // the leading '#'.
                dealItemViewHolder.itemUdOpDealBookTryBinding!!.tvOuterTag.setTextColor(Color.parseColor(opItem.outerTag.textColor))
            else
                dealItemViewHolder.itemUdOpDealBookTryBinding!!.tvOuterTag.setTextColor(activity.resources.getColor(R.color.white))

            if (isNotNullOrEmpty(opItem.outerTag.bgColor))
                (dealItemViewHolder.itemUdOpDealBookTryBinding!!.tvOuterTag.background.mutate() as GradientDrawable).setColor(Color.parseColor(opItem.outerTag.bgColor))
            else
                (dealItemViewHolder.itemUdOpDealBookTryBinding!!.tvOuterTag.background.mutate() as GradientDrawable).setColor(activity.resources.getColor(R.color.color_op_bestseller))

        } else {
            dealItemViewHolder.itemUdOpDealBookTryBinding!!.tvOuterTag.visibility = View.GONE
        }
    }

    private fun addInnerTag(opItem: OpItem?, tags: List<Tag>?, llTags: LinearLayout, isOptionTags :Boolean) {
        if (tags?.isNotEmpty() == true) {
            llTags.visibility = View.VISIBLE
            // Views are recycled, so tags from an earlier bind are cleared before adding new ones.
            llTags.removeAllViews()

            tags.forEachIndexed { index, tag ->
                if (isNotNullOrEmpty(tag.title)) {
                    val itemView = layoutInflater.inflate(R.layout.ud_op_tag, null)
                    val layoutTag = itemView.findViewById<LinearLayout>(R.id.ll_tag)
                    val viewRightMargin = itemView.findViewById<View>(R.id.view_right_margin)
                    val tvTagTitle = itemView.findViewById<NB_TextView>(R.id.tv_op_tag_title)

                    // The coach mark goes only on the first option tag of a user-cancellable item,
                    // once per activity class name.
                    if (!PreferenceKeeper.isCoachMarkShownAt(activity::class.java.simpleName) && opItem != null && opItem.isCancellableByUser && isOptionTags && index == 0) {
                        opActivityFragmentListener?.showCoachMark(tvTagTitle)
                    }

                    setInnerTagView(viewRightMargin, layoutTag, index, tags.size, isOptionTags)
                    setInnerTagTitle(tvTagTitle, tag)
                    // A null drawable keeps the layout's default background.
                    setInnerTagDrawable(tvTagTitle, tag, isOptionTags)?.let {
                        layoutTag.setBackgroundDrawable(it)
                    }

                    if (tag.cancellationDetail != null)
                        layoutTag.setOnClickListener {
                            val intent = Intent(activity, DialogActivity::class.java)
                            intent.putExtra("data", tag.cancellationDetail)
                            activity.startActivity(intent)
                            activity.overridePendingTransition(0, 0)
                        }
                    else
                        layoutTag.setOnClickListener(null)

                    llTags.addView(itemView)
                }
            }
        } else {
            llTags.visibility = View.GONE
        }
    }

    private fun setInnerTagView(viewRightMargin: View, linearLayout: LinearLayout, index: Int, tagsSize: Int, isOptionTags: Boolean) {
        val layoutParams = linearLayout.layoutParams as LinearLayout.LayoutParams

        layoutParams?.let {
            // The last tag has no trailing margin. Option tags sit 2dp apart and others 10dp.
            if (index == tagsSize - 1)
                layoutParams.setMargins(0, 0, 0, 0)
            else
                if (isOptionTags)
                    layoutParams.setMargins(0, 0, dpToPx(2f, activity.resources), 0)
                else
                    layoutParams.setMargins(0, 0, dpToPx(10f, activity.resources), 0)
            linearLayout.layoutParams = layoutParams
        }

        // Spacing comes only from the margins above, so this spacer view is always hidden.
        viewRightMargin.visibility = View.GONE

    }

    private fun setInnerTagTitle(nbTextView: NB_TextView, tag: Tag) {
        nbTextView.text = tag.title

        if (isNotNullOrEmpty(tag.textColor))
            nbTextView.setTextColor(Color.parseColor(tag.textColor))
    }

    private fun showOpeningHoursPopup(timings: List<TimingDescriptionSection.TimingVO>?, anchorView: View) {
        val inflater = activity.layoutInflater
        val popupView = inflater.inflate(R.layout.layout_popup_timings, null)
        val binding = DataBindingUtil.bind<LayoutPopupTimingsBinding>(popupView)
        binding!!.tvMerchantDescriptionTitle.text = StaticStringPrefHelper.getInstance().offeringScreen.timings
        // Null timings show no popup. An empty list shows one with only the title.
        timings?.let {
            for (i in 0 until timings.size) {
                // Entries lacking a day or dayTimings are skipped.
                if (timings[i] != null && isNotNullOrEmpty(timings[i].day) && isNotNullOrEmpty(timings[i].dayTimings)) {
                    val view = inflater.inflate(R.layout.item_opening_hours, null)
                    val viewBinding = DataBindingUtil.bind<ItemOpeningHoursBinding>(view)

                    viewBinding!!.tvDay.text = timings[i].day
                    viewBinding.tvTime.text = timings[i].dayTimings

                    if (timings[i].isToday) {
                        viewBinding.tvDay.setTextColor(activity.resources.getColor(R.color.light_green))
                    }

                    // Runs after the time text is set, so an invalid day always shows the
                    // not-valid text in orange.
                    if (!timings[i].isValid) {
                        viewBinding.tvTime.setTextColor(activity.resources.getColor(R.color.orange))
                        viewBinding.tvTime.text = StaticStringPrefHelper.getInstance().offeringScreen.notValid
                    }

                    binding.llContainerAmenitiesOpeningHours.addView(view)
                }
            }

            openinghourspopup = EasyDialog(activity)
                    .setLayout(popupView)
                    .setLocationByAttachedView(anchorView)
                    .setGravity(1)
                    .setTouchOutsideDismiss(true)
                    .setMarginLeftAndRight(24, 24)
                    .show()
        }
    }

    fun resetTravelSelectedPos(position: Int) {
        // Only TRAVEL (any letter case) clears the old row. The range check skips an index left
        // stale after opItems shrank. Picking the same row keeps its count.
        if (offeringType.equals("TRAVEL",true) && (travelSelectedPosition in 0..(opItems.size - 1)) && position != travelSelectedPosition) {
            opItems[travelSelectedPosition].buyCount = 0
            notifyItemChanged(travelSelectedPosition)
        }

        // Recorded for every offering type, not only TRAVEL.
        travelSelectedPosition = position
    }

    private fun setDrawableBackground(imageView: ImageView, color:Int){
        imageView.drawable?.let {
            // SRC replaces the drawable's own colours with color. mutate() keeps the filter off
            // shared drawable state.
            it.mutate().setColorFilter(color, PorterDuff.Mode.SRC)
        }
    }

}
