/*
 * Renders the options of one reservation form item in a RecyclerView. Guest counts come from a
 * min/max range, and date, time and special-occasion values are shown as slot tiles. The current
 * choice is kept in selectedValue, which starts from the item's selected or default value. A tap
 * changes it, redraws every row with notifyDataSetChanged, and reports it to the parent
 * ReservationFormAdapter and, when the context is a ReservationFormActivity, to that activity.
 * Disabled slots and the last count row open an InfoBottomDialog, and alertEventLabel carries the
 * event label from the shown dialog to its call click.
 */
package com.mellatra.nearbuymobile.modules.reservations_module.reservation_form

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.base.AppBaseActivity
import com.mellatra.nearbuymobile.config.SmartFilterListType
import com.mellatra.nearbuymobile.feature.StaticStringModel
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper
import com.mellatra.nearbuymobile.model.ReservationFormSectionItemModel
import com.mellatra.nearbuymobile.model.ReservationFormSectionItemRangeModel
import com.mellatra.nearbuymobile.model.ReservationFormSectionItemValueModel
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.KotlinUtils
import com.mellatra.nearbuymobile.util.KotlinUtils.safeAssign
import com.mellatra.nearbuymobile.view.NB_TextView

/**
 * The values list drives the slot rows and the range drives the count rows. The adapter field is
 * the parent form adapter, which receives each selection change.
 */
class ReservationFormValuesAdapter(private val context: Context, private val item: ReservationFormSectionItemModel, private val values: ArrayList<ReservationFormSectionItemValueModel>?, val range: ReservationFormSectionItemRangeModel?, val adapter: ReservationFormAdapter) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var layoutInflater : LayoutInflater? = null
    /**
     * The item's selected value is used first, then its default value, then an empty string.
     */
    private var selectedValue : String = item.selectedValue ?: item.defaultValue ?: ""
    /**
     * The !! throws when the form screen strings have not been loaded into StaticStringPrefHelper
     * before this adapter is built.
     */
    val reservationFormScreenData: StaticStringModel.ReservationFormScreen = StaticStringPrefHelper.getInstance().reservationFormData!!
    /**
     * Set when a dialog is shown and read by that dialog's call button, so the call event is
     * tracked under the same label. It is reset to null after the call is tracked.
     */
    private var alertEventLabel: String? = null

    override fun getItemCount(): Int {
        // A non-null values list always wins, even for count items. Otherwise a range gives max -
        // min + 1 count rows plus one extra "more" row; for example, min 1 and max 6 give 7 rows.
        // The !! on max and min throws if a range arrives with either end null.
        return values?.size ?: range?.let { it.max!! - it.min!! + 2 } ?: 0
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // The inflater is created once on first use and reused for later rows.
        if(layoutInflater == null){
            layoutInflater = LayoutInflater.from(context)
        }
        // The row kind comes from the item's type, not from viewType, so every row in one adapter
        // gets the same holder class.
        item.itemType?.let {
            when(it){
                SmartFilterListType.RESERVATION_COUNT -> {
                    val view = layoutInflater!!.inflate(R.layout.item_res_form_count, viewGroup, false)
                    return CountViewHolder(view)
                }

                SmartFilterListType.RESERVATION_DATE,
                SmartFilterListType.RESERVATION_TIME,
                SmartFilterListType.SPECIAL_OCCASION -> {
                    val view = layoutInflater!!.inflate(R.layout.item_res_form_slot, viewGroup, false)
                    return SlotsViewHolder(view)
                }

                else -> {}
            }
        }

        // Other or null item types get a blank placeholder view, which onBindViewHolder leaves
        // untouched.
        return object : RecyclerView.ViewHolder(View(context)){}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is CountViewHolder) {
            holder.bindView(range)
        }else if (holder is SlotsViewHolder) {
            // Slot rows need the values list, and position indexes it directly; the !! throws if
            // it is null.
            holder.bindView(values?.get(position)!!)
        }

    }

    inner class CountViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView){

        /**
         * Each row's count is range min plus the holder's position, with min defaulting to 1. With
         * min 2, position 0 stands for "2".
         */
        fun bindView(range: ReservationFormSectionItemRangeModel?) {

            // The row is highlighted only when the stored selection equals this row's count as a
            // string.
            if (selectedValue == ((range?.min ?: 1) + position).toString()) {
                itemView.findViewById<ImageView>(R.id.ivPerson)
                    .setImageDrawable(context.resources.getDrawable(R.drawable.person_enabled))
                itemView.findViewById<NB_TextView>(R.id.tvCount)
                    .setTextColor(context.resources.getColor(R.color.white))
            }else{
                itemView.findViewById<ImageView>(R.id.ivPerson)
                    .setImageDrawable(context.resources.getDrawable(R.drawable.person_disabled))
                itemView.findViewById<NB_TextView>(R.id.tvCount)
                    .setTextColor(context.resources.getColor(R.color.dark_grey))
            }

            val minCount = range?.min ?: 1
            // The last item stands for "more guests" and shows the call-restaurant alert
            if(position == itemCount-1){
                // The "+" label continues the sequence: with min 1 and max 6 the last position is
                // 6, so it shows "7+".
                itemView.findViewById<NB_TextView>(R.id.tvCount).text = (minCount+position).toString().plus("+")

                // Tapping the "more" row never changes the selection. It only tracks the alert and
                // shows the dialog.
                itemView.setOnClickListener {
                    alertEventLabel = "guest limits"
                    if(context is ReservationFormActivity){
                        context.trackEvent("alert shown", alertEventLabel, null, null, true)
                    }
                    // The cast throws if the adapter was built with a context that is not an
                    // AppBaseActivity.
                    val infoDialog = InfoBottomDialog(context as AppBaseActivity, false)
                    infoDialog.setTitleAndCta(reservationFormScreenData.extraPersonAlertTitle,reservationFormScreenData.extraPersonAlertSubTitle,
                        reservationFormScreenData.callRestaurantCtaText, R.drawable.rn_call_blue)
                    infoDialog.setCTAClickListener(object : CTAClickListener{
                        override fun onClick(deeplink: String?) {
                            if(context is ReservationFormActivity){
                                // Tracking and dialing happen only inside a
                                // ReservationFormActivity whose outlet number
                                // KotlinUtils.isAvailable accepts.
                                if(KotlinUtils.isAvailable(context.getOutletNumber())){
                                    context.trackEvent("call merchant", alertEventLabel, null, null, false)
                                    alertEventLabel = null
                                    AppUtil.openDeepLink(context, "tel://"+context.getOutletNumber())
                                }
                            }
                        }
                    })
                    infoDialog.showDialog()
                }

            }else {
                itemView.findViewById<NB_TextView>(R.id.tvCount).text = (minCount + position).toString()

                itemView.setOnClickListener {
                    val newSelectedVal = ((range?.min ?: 1) + position).toString()
                    // A tap on a different count selects it. A tap on the selected count clears it
                    // only when the item is optional, and on a required item it does nothing.
                    if (selectedValue != newSelectedVal) {
                        selectedValue = newSelectedVal
                        // A full redraw is used so the previously highlighted row is repainted as
                        // unselected.
                        notifyDataSetChanged()
                        adapter.updateSelectedData(selectedValue,item.key ?: "")
                        if (context is ReservationFormActivity) {
                            // The final flag is false here, since count rows are built only for
                            // RESERVATION_COUNT items.
                            context.updateSelectedData(item.key, newSelectedVal, item.isOptional, newSelectedVal,
                                item.itemType == SmartFilterListType.RESERVATION_DATE)
                        }
                    } else if(item.isOptional == true) {
                        selectedValue = ""
                        notifyDataSetChanged()
                        adapter.updateSelectedData(selectedValue,item.key ?: "")
                        if (context is ReservationFormActivity) {
                            // On clearing, the local state and the parent adapter get an empty
                            // value, while the activity is still passed the tapped count.
                            context.updateSelectedData(item.key, newSelectedVal, item.isOptional, newSelectedVal, false)
                        }
                    }
                }
            }

        }
    }

    inner class SlotsViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView){

        fun bindView(value: ReservationFormSectionItemValueModel) {
            // Special-occasion tiles wrap their content with a 95dp minimum width and uneven
            // padding. Other tiles are a fixed 90x48dp with 5dp padding. Both branches set every
            // property, so a reused view keeps nothing from an earlier bind.
            if(item.itemType == SmartFilterListType.SPECIAL_OCCASION){
                itemView.findViewById<LinearLayout>(R.id.llSlotMain).layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                itemView.findViewById<LinearLayout>(R.id.llSlotMain).layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                itemView.findViewById<LinearLayout>(R.id.llSlotMain).minimumWidth = AppUtil.dpToPx(95f,context.resources)
                itemView.findViewById<LinearLayout>(R.id.llSlotMain).setPadding(AppUtil.dpToPx(8f,context.resources),AppUtil.dpToPx(10f,context.resources),AppUtil.dpToPx(15f,context.resources),AppUtil.dpToPx(10f,context.resources))

            }else {
                itemView.findViewById<LinearLayout>(R.id.llSlotMain).layoutParams.width = AppUtil.dpToPx(90f, context.resources)
                itemView.findViewById<LinearLayout>(R.id.llSlotMain).layoutParams.height = AppUtil.dpToPx(48f, context.resources)
                itemView.findViewById<LinearLayout>(R.id.llSlotMain).minimumWidth = 0
                itemView.findViewById<LinearLayout>(R.id.llSlotMain).setPadding(AppUtil.dpToPx(5f, context.resources),AppUtil.dpToPx(5f, context.resources),AppUtil.dpToPx(5f, context.resources),AppUtil.dpToPx(5f, context.resources))
            }

            // Only enabled date tiles are vertically centred. Disabled tiles and all time and
            // occasion tiles are fully centred.
            if(value.isDisabled != true && item.itemType != SmartFilterListType.RESERVATION_TIME && item.itemType != SmartFilterListType.SPECIAL_OCCASION){
                itemView.findViewById<LinearLayout>(R.id.llSlotMain).gravity = Gravity.CENTER_VERTICAL
            }else{
                itemView.findViewById<LinearLayout>(R.id.llSlotMain).gravity = Gravity.CENTER
            }

            // Disabled tiles are greyed out and swap the normal title views for the disabled ones.
            // They can never be selected.
            if(value.isDisabled == true){
                itemView.findViewById<LinearLayout>(R.id.llSlotMain).setBackgroundColor(context.resources.getColor(R.color.light_cloud_grey))
                itemView.findViewById<NB_TextView>(R.id.tvSlotTitle).setTextColor(context.resources.getColor(R.color.disable))
                itemView.findViewById<NB_TextView>(R.id.tvSlotSubtitle).setTextColor(context.resources.getColor(R.color.mol_grey))

                itemView.findViewById<NB_TextView>(R.id.tvSlotTitle).visibility = View.GONE
                itemView.findViewById<NB_TextView>(R.id.tvSlotSubtitle).visibility = View.GONE
                itemView.findViewById<NB_TextView>(R.id.tvSlotDisabledTitle).visibility = View.VISIBLE
                itemView.findViewById<NB_TextView>(R.id.tvSlotDisabledSubtitle).visibility = View.VISIBLE

                itemView.findViewById<NB_TextView>(R.id.tvSlotDisabledTitle).safeAssign(value.title)
                itemView.findViewById<NB_TextView>(R.id.tvSlotDisabledSubtitle).safeAssign(value.subTitle)

                itemView.setOnClickListener {

                    val infoDialog = InfoBottomDialog(context as AppBaseActivity, false)

                    // The dialog text depends on the item type. Special occasion sets no
                    // alertEventLabel, so its call click tracks whatever label was last stored, or
                    // null.
                    item.itemType?.let {
                        when(it){

                            SmartFilterListType.RESERVATION_DATE -> {
                                alertEventLabel = "date unavailable"
                                if(context is ReservationFormActivity){
                                    context.trackEvent("alert shown", alertEventLabel, null, null, true)
                                }
                                infoDialog.setTitleAndCta(reservationFormScreenData.disabledDateTitle,reservationFormScreenData.disabledDateSubTitle,
                                    reservationFormScreenData.callRestaurantCtaText, R.drawable.rn_call_blue)
                            }

                            SmartFilterListType.RESERVATION_TIME -> {
                                alertEventLabel = "slot unavailable"
                                if(context is ReservationFormActivity){
                                    context.trackEvent("alert shown", alertEventLabel, null, null, true)
                                }
                                infoDialog.setTitleAndCta(reservationFormScreenData.disabledTimeTitle,reservationFormScreenData.disabledTimeSubTitle,
                                    reservationFormScreenData.callRestaurantCtaText, R.drawable.rn_call_blue)
                            }

                            SmartFilterListType.SPECIAL_OCCASION -> {
                                infoDialog.setTitleAndCta(reservationFormScreenData.disabledOccasionTitle,reservationFormScreenData.disabledOccasionSubTitle,
                                        reservationFormScreenData.callRestaurantCtaText, R.drawable.rn_call_blue)
                            }

                            else -> {}

                        }
                    }


                    infoDialog.setCTAClickListener(object : CTAClickListener{
                        override fun onClick(deeplink: String?) {
                            // This matches the count row's call button: the event is tracked and
                            // the label cleared, then the outlet is dialed.
                            if(context is ReservationFormActivity){
                                if(KotlinUtils.isAvailable(context.getOutletNumber())){
                                    context.trackEvent("call merchant", alertEventLabel, null, null, false)
                                    alertEventLabel = null
                                    AppUtil.openDeepLink(context, "tel://"+context.getOutletNumber())
                                }
                            }
                        }
                    })
                    infoDialog.showDialog()
                }

            }else {

                // The cast throws if an enabled slot's value is not a String, and this string is
                // what is compared with selectedValue.
                val parsedValue = value.value as String
                if (selectedValue == parsedValue) {
                    itemView.findViewById<LinearLayout>(R.id.llSlotMain).setBackgroundColor(context.resources.getColor(R.color.booking))
                    itemView.findViewById<NB_TextView>(R.id.tvSlotTitle).setTextColor(context.resources.getColor(R.color.white))
                    itemView.findViewById<NB_TextView>(R.id.tvSlotSubtitle).setTextColor(context.resources.getColor(R.color.white))
                } else {
                    itemView.findViewById<LinearLayout>(R.id.llSlotMain).setBackgroundColor(context.resources.getColor(R.color.white))
                    itemView.findViewById<NB_TextView>(R.id.tvSlotTitle).setTextColor(Color.parseColor("#666666"))
                    itemView.findViewById<NB_TextView>(R.id.tvSlotSubtitle).setTextColor(context.resources.getColor(R.color.black_n))
                }

                // Both branches set all four visibilities, so a recycled holder shows the right
                // pair whether it was last disabled or enabled.
                itemView.findViewById<NB_TextView>(R.id.tvSlotTitle).visibility = View.VISIBLE
                itemView.findViewById<NB_TextView>(R.id.tvSlotSubtitle).visibility = View.VISIBLE
                itemView.findViewById<NB_TextView>(R.id.tvSlotDisabledTitle).visibility = View.GONE
                itemView.findViewById<NB_TextView>(R.id.tvSlotDisabledSubtitle).visibility = View.GONE

                itemView.findViewById<NB_TextView>(R.id.tvSlotTitle).safeAssign(value.title)
                itemView.findViewById<NB_TextView>(R.id.tvSlotSubtitle).safeAssign(value.subTitle)

                itemView.setOnClickListener {
                    // For date items the local selection, redraw and parent adapter update are
                    // skipped. Only the activity is told, with the date flag set to true.
                    if(selectedValue != parsedValue) {
                        if(item.itemType != SmartFilterListType.RESERVATION_DATE) {
                            selectedValue = parsedValue
                            notifyDataSetChanged()
                            adapter.updateSelectedData(selectedValue, item.key ?: "")
                        }
                        if (context is ReservationFormActivity) {
                            // The activity receives the slot subtitle as the display text, or the
                            // title when there is no subtitle.
                            context.updateSelectedData(item.key, parsedValue, item.isOptional,
                                        value.subTitle ?: value.title,
                                        item.itemType == SmartFilterListType.RESERVATION_DATE)
                        }
                    } else if(item.isOptional == true) {
                        // Clearing follows the same date rule, and the activity is again passed
                        // the tapped value rather than an empty one.
                        if(item.itemType != SmartFilterListType.RESERVATION_DATE) {
                            selectedValue = ""
                            notifyDataSetChanged()
                            adapter.updateSelectedData(selectedValue, item.key ?: "")
                        }
                        if (context is ReservationFormActivity) {
                            context.updateSelectedData(item.key, parsedValue, item.isOptional,
                                value.subTitle ?: value.title,
                                item.itemType == SmartFilterListType.RESERVATION_DATE)
                        }
                    }
                }
            }

        }
    }

}
