/*
 * Renders a reservation form as a RecyclerView, one row per section item, with each item's
 * itemType id used as the view type that onCreateViewHolder maps to one of several holder classes
 * sharing the abstract Holder contract. Rows that take input report changes in two ways: text,
 * service and voucher edits go to the hosting ReservationFormActivity through its
 * updateSelectedData, while the name and number edit dialogs write selectedValue straight into the
 * items list and redraw everything. Shared state is small: the static screen strings loaded at
 * construction and merchantName, which only takes effect on the next bind, so set it before the
 * list is shown.
 */
package com.mellatra.nearbuymobile.modules.reservations_module.reservation_form

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.base.AppBaseActivity
import com.mellatra.nearbuymobile.config.AppConstant
import com.mellatra.nearbuymobile.config.SmartFilterListType
import com.mellatra.nearbuymobile.feature.StaticStringModel
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper
import com.mellatra.nearbuymobile.model.ReservationFormSectionItemInnerValueModel
import com.mellatra.nearbuymobile.model.ReservationFormSectionItemModel
import com.mellatra.nearbuymobile.model.ReservationFormSectionItemValueModel
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.isAvailable
import com.mellatra.nearbuymobile.util.KotlinUtils.isAvailable
import com.mellatra.nearbuymobile.util.safeAssign
import com.mellatra.nearbuymobile.util.show
import com.mellatra.nearbuymobile.view.FontManager
import com.mellatra.nearbuymobile.view.NB_EditText
import com.mellatra.nearbuymobile.view.NB_TextView

/**
 * The items list may be declared null, but getItemCount and onBindViewHolder dereference it with
 * !!, so it must be non-null by the time the RecyclerView first asks for a count.
 */
class ReservationFormAdapter(val context: Context, val items: ArrayList<ReservationFormSectionItemModel>?) :
    RecyclerView.Adapter<ReservationFormAdapter.Holder>() {
    /**
     * Assigned in init from the constructor's context, so it is non-null for the adapter's
     * lifetime even though it is declared nullable.
     */
    private var layoutInflater: LayoutInflater? = null
    /**
     * Read once in init with !!, so constructing the adapter throws if the helper holds no
     * reservation form data; supplies the services and vouchers subtitle templates.
     */
    private val reservationFormScreenData: StaticStringModel.ReservationFormScreen
    /**
     * While null, the services and vouchers holders skip setting tv_sub_title, so a recycled row
     * keeps whatever subtitle it showed before.
     */
    private var merchantName: String? = null

    init {
        reservationFormScreenData = StaticStringPrefHelper.getInstance().reservationFormData!!
        layoutInflater = LayoutInflater.from(context)
    }

    override fun getItemCount(): Int {
        return items!!.size
    }

    /**
     * Only stores the name; nothing is redrawn until rows are bound again, for example after a
     * notify call.
     */
    fun setMerchantName(merchantName: String?) {
        this.merchantName = merchantName
    }

    /**
     * A null list, null item or null itemType gives -1; onCreateViewHolder then picks the branch
     * whose listed id matches, falling through to EmptyHolder when none does.
     */
    override fun getItemViewType(position: Int): Int {
        return items?.get(position)?.itemType?.id ?: -1
    }

    /**
     * All per-row logic lives in the holders; this passes the item at the adapter position without
     * payloads.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items!![position]
        holder.bindView(item)
    }

    /**
     * Several types share a holder: count, date, time and occasion use the reservation details
     * holder; name, number and request use the personal info holder; services and vouchers inflate
     * the same item_res_form_services layout but bind it with different holders.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): Holder {
        val vh: Holder
        if (viewType == SmartFilterListType.HEADER.id) {
            val view: View =
                layoutInflater!!.inflate(R.layout.item_res_form_header, viewGroup, false)
            vh = HeaderViewHolder(view)
        } else if (viewType == SmartFilterListType.SEPERATOR.id) {
            val view: View = layoutInflater!!.inflate(R.layout.item_seperator, viewGroup, false)
            vh = FooterViewHolder(view)
        } else if (viewType == SmartFilterListType.RESERVATION_COUNT.id || viewType == SmartFilterListType.RESERVATION_DATE.id || viewType == SmartFilterListType.RESERVATION_TIME.id || viewType == SmartFilterListType.SPECIAL_OCCASION.id) {
            val view: View =
                layoutInflater!!.inflate(R.layout.item_res_form_reservation_details, viewGroup, false)
            vh = ReservationDetailViewHolder(view)
        } else if (viewType == SmartFilterListType.RESERVATION_NAME.id || viewType == SmartFilterListType.RESERVATION_NUMBER.id || viewType == SmartFilterListType.SPECIAL_REQUEST.id) {
            val view: View =
                layoutInflater!!.inflate(R.layout.item_res_form_personal_info, viewGroup, false)
            vh = PersonalInfoViewHolder(view)
        } else if (viewType == SmartFilterListType.RESERVATION_NOTE.id) {
            val view: View =
                layoutInflater!!.inflate(R.layout.item_res_form_special_note, viewGroup, false)
            vh = SpecialNoteViewHolder(view)
        } else if (viewType == SmartFilterListType.RESERVATION_SERVICES.id) {
            val view: View = layoutInflater!!.inflate(R.layout.item_res_form_services, viewGroup, false)
            vh = ServiceViewHolder(view)
        } else if (viewType == SmartFilterListType.RESERVATION_VOUCHERS.id) {
            val view: View = layoutInflater!!.inflate(R.layout.item_res_form_services, viewGroup, false)
            vh = VoucherViewHolder(view)
        } else {
            // Any view type not listed above gets a bare View with nothing to bind, so unknown
            // items take up no visible content.
            val view = View(context)
            vh = EmptyHolder(view)
        }
        return vh
    }

    /*
    Holder Classes
     */
    abstract class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Called on every bind, including when a recycled view moves to a different item, so an
         * implementation that changes a view property in one branch has to set it again in the
         * others.
         */
        abstract fun bindView(item: ReservationFormSectionItemModel)
    }

    /*
    Header
     */
    private inner class HeaderViewHolder(itemView: View) : Holder(itemView) {
        override fun bindView(item: ReservationFormSectionItemModel) {
            // Only the header title is bound; the item's other fields are ignored for this row.
            itemView!!.findViewById<NB_TextView>(R.id.tvTitleHeader).text = item.title
        }
    }

    /**
     * Bound to the separator layout; the row has no item-dependent content.
     */
    private inner class FooterViewHolder(itemView: View) : Holder(itemView) {
        override fun bindView(item: ReservationFormSectionItemModel) {}
    }

    /*
   R Details
    */
    private inner class ReservationDetailViewHolder(itemView: View) : Holder(itemView) {
        /**
         * The model this holder last built its rvValues list for, compared by identity to spot a
         * recycled holder now showing a different model.
         */
        private var boundModel: ReservationFormSectionItemModel? = null
        override fun bindView(model: ReservationFormSectionItemModel) {
            itemView!!.findViewById<NB_TextView>(R.id.tvTitleResDetail).apply {
                safeAssign(
                    model.title
                )
            }

            // The error flag only switches the title colour between error and black; the flag is
            // not cleared here.
            if (model.isError) {
                itemView!!.findViewById<NB_TextView>(R.id.tvTitleResDetail)
                    .setTextColor(context.resources.getColor(R.color.error))
            } else {
                itemView!!.findViewById<NB_TextView>(R.id.tvTitleResDetail)
                    .setTextColor(context.resources.getColor(R.color.black_n))
            }

            // isOptional is compared to true, so null counts as required and hides the optional
            // subtitle.
            if (model.isOptional == true) {
                itemView!!.findViewById<NB_TextView>(R.id.tvSubTitleResDetail).visibility =
                    View.VISIBLE
            } else {
                itemView!!.findViewById<NB_TextView>(R.id.tvSubTitleResDetail).visibility =
                    View.GONE
            }

            // The range path needs both min and max and, unlike the values-only path below,
            // rebuilds the inner adapter on every bind.
            if (model.range != null && model.range!!.min != null && model.range!!.max != null) {
                boundModel = model
                itemView!!.findViewById<RecyclerView>(R.id.rvValues).visibility =
                    View.VISIBLE
                // The inner adapter gets the model, its values, the range and this outer adapter
                // together.
                val adapter = ReservationFormValuesAdapter(
                    context,
                    model,
                    model.values,
                    model.range,
                    this@ReservationFormAdapter
                )
                itemView!!.findViewById<RecyclerView>(R.id.rvValues).adapter = adapter
                // Prefers selectedValue, then defaultValue, then 1; both strings go through
                // Integer.parseInt, which throws NumberFormatException on any non-numeric text.
                val value: Int =
                    if (model.selectedValue != null) Integer.parseInt(model.selectedValue) else if (model.defaultValue !=
                        null
                    ) Integer.parseInt(
                        model.defaultValue
                    ) else 1
                // The outer check already guaranteed min is non-null, so this resolves to
                // range.min here.
                val minRange = if (model.range != null && model.range!!.min != null)
                    model.range!!.min else 1
                // The list is assumed to start at min, so the offset is value minus min: with min
                // 2 and selectedValue "5" it scrolls to position 3, while a value below min, such
                // as the default 1 with min 2, causes no scroll.
                if (value >= minRange!!) {
                    itemView!!.findViewById<RecyclerView>(R.id.rvValues)
                        .smoothScrollToPosition(value - minRange)
                }
            } else if (model.values != null && model.values!!.size > 0) {
                // Without a range, the list is built and scrolled on the first bind of this model,
                // or when this holder last showed another model. Other binds leave rvValues as
                // they find it.
                if (!model.isRendered || boundModel !== model) {
                    boundModel = model
                    itemView!!.findViewById<RecyclerView>(R.id.rvValues).visibility =
                        View.VISIBLE
                    val adapter = ReservationFormValuesAdapter(
                        context,
                        model,
                        model.values,
                        null,
                        this@ReservationFormAdapter
                    )
                    itemView!!.findViewById<RecyclerView>(R.id.rvValues).adapter = adapter

                    // The flag lives on the model, so it outlives this holder; the boundModel
                    // identity check is what still forces a rebuild when a fresh holder receives
                    // an already rendered model.
                    model.isRendered = true

                    // Falls back to defaultValue and then to an empty string, in which case only a
                    // value whose text is empty would match below.
                    val selectedValue =
                        if (model.selectedValue != null) model.selectedValue
                        else if (model.defaultValue != null) model.defaultValue
                        else ""

                    // Each value is cast to String, so a non-String value throws
                    // ClassCastException; every value equal to the selection issues its own scroll
                    // call.
                    model.values?.forEachIndexed { index, it ->
                        if ((it.value as String) == selectedValue) {
                            itemView!!.findViewById<RecyclerView>(R.id.rvValues)
                                .smoothScrollToPosition(index)

                        }
                    }
                }
            } else {
                // With neither a range nor values, the list is only made visible and its adapter
                // is left as it was.
                itemView!!.findViewById<RecyclerView>(R.id.rvValues).visibility = View.VISIBLE
            }
        }
    }

    /*
    Personal Info
     */

    inner class PersonalInfoViewHolder(itemView: View) : Holder(itemView) {
        /**
         * The watcher attached on the previous bind, kept so it can be detached before this holder
         * is reused for another model.
         */
        private var textWatcher: TextWatcher? = null
        override fun bindView(model: ReservationFormSectionItemModel) {
            itemView!!.findViewById<NB_TextView>(R.id.tvTitlePersonalInfo).apply {
                safeAssign(
                    model.title
                )
            }

            if (model.isError) {
                itemView!!.findViewById<NB_TextView>(R.id.tvTitlePersonalInfo)
                    .setTextColor(context.resources.getColor(R.color.error))
            } else {
                itemView!!.findViewById<NB_TextView>(R.id.tvTitlePersonalInfo)
                    .setTextColor(context.resources.getColor(R.color.black_n))
            }

            if (model.isOptional == true) {
                itemView!!.findViewById<NB_TextView>(R.id.tvSubTitlePersonalInfo).visibility =
                    View.VISIBLE
            } else {
                itemView!!.findViewById<NB_TextView>(R.id.tvSubTitlePersonalInfo).visibility =
                    View.GONE
            }

            // The check reads selectedValue because that is the text setText will place in the
            // field below, so the font matches what is shown.
            itemView!!.findViewById<NB_EditText>(R.id.etPersonalInfo)?.let {
                // The empty check uses the value that setText below will show. Empty fields use
                // 12sp Roboto-Light, filled ones 13sp
                // Roboto-Regular.
                if (model.selectedValue.isNullOrEmpty()) {
                    itemView!!.findViewById<NB_EditText>(R.id.etPersonalInfo)?.textSize = 12f
                    FontManager.getInstance(context)
                        .setTypeFace(
                            itemView!!.findViewById<NB_EditText>(R.id.etPersonalInfo),
                            "Roboto-Light.ttf"
                        )
                } else {
                    itemView!!.findViewById<NB_EditText>(R.id.etPersonalInfo)?.textSize = 13f
                    FontManager.getInstance(context)
                        .setTypeFace(
                            itemView!!.findViewById<NB_EditText>(R.id.etPersonalInfo),
                            "Roboto-Regular.ttf"
                        )
                }
            }

            // Removing the old watcher first stops setText from reporting the new model's text
            // under the previous model's key, and attaching the new watcher only after setText
            // keeps the refill itself from calling updateSelectedData.
            textWatcher?.let { itemView!!.findViewById<NB_EditText>(R.id.etPersonalInfo).removeTextChangedListener(it) }
            // defaultValue is used only as the hint and is never reported as the field's value.
            itemView!!.findViewById<NB_EditText>(R.id.etPersonalInfo).hint = model.defaultValue
            itemView!!.findViewById<NB_EditText>(R.id.etPersonalInfo).setText(model.selectedValue)
            itemView!!.findViewById<NB_EditText>(R.id.etPersonalInfo)
                .addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    }

                    // Each edit sends the whole current text with the model's key and optional
                    // flag; this watcher does not change model.selectedValue, and nothing is
                    // reported when the context is not a ReservationFormActivity.
                    override fun afterTextChanged(s: Editable?) {
                        if(context is ReservationFormActivity){
                            context.updateSelectedData(model.key,s.toString(),model.isOptional,"")
                        }
                    }
                }.also { textWatcher = it })

            // The type decides how the shared layout behaves: name and number lock into a
            // read-only field with an edit icon once a value is present, while a special request
            // is always a multi-line editable box.
            when (model.itemType) {
                SmartFilterListType.RESERVATION_NAME -> {

                    // Name is a single line with no minimum height, which undoes the 82dp minimum
                    // a special request row may have left on a recycled view.
                    itemView!!.findViewById<NB_EditText>(R.id.etPersonalInfo)?.let {
                        itemView!!.findViewById<NB_EditText>(R.id.etPersonalInfo).isSingleLine =
                            true
                        itemView!!.findViewById<NB_EditText>(R.id.etPersonalInfo)?.minHeight = 0

                        // When isAvailable accepts the stored name, the field is greyed and
                        // disabled, and changing it is only possible through the edit icon's
                        // dialog.
                        if (isAvailable(model.selectedValue)) {
                            itemView!!.findViewById<LinearLayout>(R.id.llInfoText)
                                .setBackgroundColor(context.resources.getColor(R.color.light_cloud_grey))
                            itemView!!.findViewById<NB_EditText>(R.id.etPersonalInfo)?.isEnabled =
                                false
                            itemView!!.findViewById<ImageView>(R.id.ivEdit)?.visibility =
                                View.VISIBLE
                            itemView!!.findViewById<ImageView>(R.id.ivEdit)
                                .setOnClickListener {
                                    // The context is cast to AppBaseActivity when the icon is
                                    // tapped, so a tap throws ClassCastException for any other
                                    // context.
                                    val dialog = InfoBottomDialog(
                                        context as AppBaseActivity,
                                        true
                                    )
                                    dialog.setTitleAndCta(
                                        "Edit guest name", null,
                                        "Done", null
                                    )
                                    dialog.setEditTextHint("Enter guest name")
                                    dialog.setEditText(
                                        itemView!!.findViewById<NB_EditText>(R.id.etPersonalInfo).text.toString().trim()
                                    )
                                    dialog.setCTAClickListener(object : CTAClickListener {
                                        override fun onClick(text: String?) {
                                            // position is the holder's own position read at click
                                            // time, so the write lands on the row currently shown;
                                            // -1 means the holder is no longer in the list and the
                                            // edit is dropped.
                                            if (position >= 0) {
                                                // The dialog text goes straight into the list and
                                                // notifyDataSetChanged rebinds every row; since the
                                                // watcher is detached during that rebind's setText,
                                                // this path does not call the activity's
                                                // updateSelectedData.
                                                items?.get(position)?.selectedValue = text
                                                notifyDataSetChanged()
                                            }
                                        }
                                    })
                                    dialog.showDialog()
                                }

                        } else {
                            itemView!!.findViewById<ImageView>(R.id.ivEdit)?.visibility =
                                View.GONE
                            itemView!!.findViewById<ImageView>(R.id.ivEdit).setOnClickListener(null)
                            itemView!!.findViewById<NB_EditText>(R.id.etPersonalInfo)?.isEnabled =
                                true
                            itemView!!.findViewById<LinearLayout>(R.id.llInfoText)
                                .setBackgroundColor(context.resources.getColor(R.color.white))
                        }
                    }
                }

                SmartFilterListType.RESERVATION_NUMBER -> {
                    // Same single-line setup as the name row, with the same locking rule when a
                    // number is present.
                    itemView!!.findViewById<NB_EditText>(R.id.etPersonalInfo)?.let {
                        itemView!!.findViewById<NB_EditText>(R.id.etPersonalInfo)?.isSingleLine =
                            true
                        itemView!!.findViewById<NB_EditText>(R.id.etPersonalInfo)?.minHeight = 0

                        if (isAvailable(model.selectedValue)) {
                            itemView!!.findViewById<LinearLayout>(R.id.llInfoText)
                                .setBackgroundColor(context.resources.getColor(R.color.light_cloud_grey))
                            itemView!!.findViewById<NB_EditText>(R.id.etPersonalInfo)?.isEnabled =
                                false
                            itemView!!.findViewById<ImageView>(R.id.ivEdit)?.visibility =
                                View.VISIBLE
                            itemView!!.findViewById<ImageView>(R.id.ivEdit)?.setOnClickListener {
                                val dialog = InfoBottomDialog(
                                    context as AppBaseActivity,
                                    true
                                )
                                dialog.setTitleAndCta(
                                    "Edit contact number", null,
                                    "Done", null
                                )
                                dialog.setEditTextHint("Enter contact number")
                                // The dialog shows a country code and limits input to 10
                                // characters, which matches the exact-length check in the click
                                // handler.
                                dialog.showCountryCode()
                                dialog.setEditTextMaxLength(10)
                                dialog.setEditText(
                                    itemView!!.findViewById<NB_EditText>(R.id.etPersonalInfo).text.toString().trim()
                                )
                                dialog.setCTAClickListener(object : CTAClickListener {
                                    override fun onClick(text: String?) {
                                        // Only the length is checked: "98765" shows the toast and
                                        // keeps the old number, while any 10 characters are
                                        // accepted without a digit check.
                                        if (text != null && text.length == 10) {
                                            if (position >= 0) {
                                                if (context is ReservationFormActivity) {
                                                    // The change is tracked before the value is stored,
                                                    // and only when the context is a
                                                    // ReservationFormActivity; the store itself happens
                                                    // either way.
                                                    context.trackEvent(
                                                        "contact number changed",
                                                        "unverified",
                                                        null,
                                                        null,
                                                        true
                                                    )
                                                }
                                                // As with the name dialog, the list is updated
                                                // directly and every row is rebound.
                                                items?.get(position)?.selectedValue = text
                                                notifyDataSetChanged()
                                            }
                                        } else {
                                            "Please enter a valid contact number.".show(
                                                context
                                            )
                                        }
                                    }
                                })
                                dialog.showDialog()
                            }
                        } else {
                            itemView!!.findViewById<ImageView>(R.id.ivEdit)?.visibility =
                                View.GONE
                            itemView!!.findViewById<ImageView>(R.id.ivEdit).setOnClickListener(null)
                            itemView!!.findViewById<NB_EditText>(R.id.etPersonalInfo)?.isEnabled =
                                true
                            itemView!!.findViewById<LinearLayout>(R.id.llInfoText)
                                .setBackgroundColor(context.resources.getColor(R.color.white))
                        }
                    }
                }

                // A special request row resets what a recycled name or number row may have set: no
                // edit icon, editable, white background and multiple lines.
                SmartFilterListType.SPECIAL_REQUEST -> {
                    itemView!!.findViewById<ImageView>(R.id.ivEdit)?.visibility = View.GONE
                    itemView!!.findViewById<NB_EditText>(R.id.etPersonalInfo)?.isSingleLine = false
                    itemView!!.findViewById<NB_EditText>(R.id.etPersonalInfo)?.isEnabled = true

                    // 82dp is turned into pixels for the current screen density before it is used
                    // as the minimum height.
                    itemView!!.findViewById<NB_EditText>(R.id.etPersonalInfo)?.minHeight =
                        AppUtil.dpToPx(82f, context.resources)
                    itemView!!.findViewById<LinearLayout>(R.id.llInfoText)
                        .setBackgroundColor(context.resources.getColor(R.color.white))
                }
                else -> {}
            }
        }
    }

    private inner class SpecialNoteViewHolder(itemView: View) : Holder(itemView) {
        override fun bindView(model: ReservationFormSectionItemModel) {
            // The note row shows the item's title only.
            itemView.findViewById<TextView>(R.id.tvNote).apply { safeAssign(model.title) }
        }
    }

    /**
     * Shows chosen services as removable chips and opens the services screen for picking; the
     * activity owns which services count as selected.
     */
    inner class ServiceViewHolder(itemView: View) : Holder(itemView) {
        override fun bindView(model: ReservationFormSectionItemModel) {
            if ((isAvailable(model.title))) {
                itemView!!.findViewById<NB_TextView>(R.id.tv_title).apply {
                    visibility = View.VISIBLE
                    text = model.title
                }
            } else {
                itemView!!.findViewById<NB_TextView>(R.id.tv_title).visibility = View.GONE
            }

            if (model.isError) {
                itemView!!.findViewById<NB_TextView>(R.id.tv_title)
                    .setTextColor(context.resources.getColor(R.color.error))
            } else {
                itemView!!.findViewById<NB_TextView>(R.id.tv_title)
                    .setTextColor(context.resources.getColor(R.color.black_n))
            }

            itemView!!.findViewById<NB_TextView>(R.id.tv_select_service_label).visibility =
                View.VISIBLE

            // The subtitle template is filled with the merchant name and then that name is bolded
            // within it.
            if (merchantName != null) {
                itemView!!.findViewById<NB_TextView>(R.id.tv_sub_title)
                    .text = AppUtil.makeSectionOfTextBold(
                    AppUtil.formatMessage(
                        reservationFormScreenData.servicesSubtitle,
                        merchantName
                    ), merchantName, context
                )
            }
            itemView!!.findViewById<NB_TextView>(R.id.tv_sub_title_2).apply {
                visibility = View.VISIBLE
                // The outer adapter's context is named explicitly to load the second subtitle
                // string.
                text = this@ReservationFormAdapter.context.getString(R.string.service_subtitle_2)
            }

            // The context is cast to ReservationFormActivity, so binding this row throws for any
            // other host; the activity computes the selected services from model.values.
            val selectedValue =
                (context as ReservationFormActivity).getSelectedServices(model.values)
            Log.d("FFF", "selected value size = : ${selectedValue?.size}")
            // A non-empty selection shows the chip area, the add-more link and the grey backdrop,
            // and restyles the label without its arrow.
            if (selectedValue != null && !selectedValue.isNullOrEmpty()) {
                itemView!!.findViewById<FlexboxLayout>(R.id.fb_services).visibility = View.VISIBLE
                itemView!!.findViewById<NB_TextView>(R.id.tv_add_more_cta).visibility = View.VISIBLE
                itemView!!.findViewById<View>(R.id.grey_bg).visibility = View.VISIBLE
                itemView!!.findViewById<NB_TextView>(R.id.tv_select_service_label).isClickable =
                    false
                itemView!!.findViewById<NB_TextView>(R.id.tv_select_service_label)
                    .setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                itemView!!.findViewById<NB_TextView>(R.id.tv_select_service_label)
                    .setBackgroundResource(R.drawable.rouned_top_5_grey_border)
                addFlexItems(
                    selectedValue,
                    model.values,model
                )
            } else {
                showNoServiceSelectedView()
            }


            // Both the label and the add-more link open the same services screen for this model.
            itemView!!.findViewById<NB_TextView>(R.id.tv_select_service_label).setOnClickListener {
                openReservationServiceActivity(model, context)
            }
            itemView!!.findViewById<NB_TextView>(R.id.tv_add_more_cta).setOnClickListener {
                openReservationServiceActivity(model, context)
            }
        }

        /**
         * Undoes every change made by the selected-services branch, so a recycled row that had
         * chips goes back to the empty state with its arrow.
         */
        private fun showNoServiceSelectedView() {
            itemView!!.findViewById<FlexboxLayout>(R.id.fb_services).visibility = View.GONE
            itemView!!.findViewById<NB_TextView>(R.id.tv_add_more_cta).visibility = View.GONE
            itemView!!.findViewById<View>(R.id.grey_bg).visibility = View.GONE
            itemView!!.findViewById<NB_TextView>(R.id.tv_select_service_label)
                .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_icon, 0)
            itemView!!.findViewById<NB_TextView>(R.id.tv_select_service_label)
                .setBackgroundResource(R.drawable.rounded_corner_light_grey_stroke)
            itemView!!.findViewById<NB_TextView>(R.id.tv_select_service_label).isClickable = true
        }

        /**
         * Sends the model's values and key to the services screen and starts it for a result under
         * RESERVATION_SERVICE; nothing happens when the context is not a ReservationFormActivity.
         */
        fun openReservationServiceActivity(
            model: ReservationFormSectionItemModel,
            context: Context
        ) {
            if (context is ReservationFormActivity) {
                val intent = Intent(context, ReservationServicesActivity::class.java)
                intent.putParcelableArrayListExtra(
                    "reservation_services",
                    model.values
                )
                intent.putExtra("reservation_services_key", model.key)
                context.startActivityForResult(intent, AppConstant.RequestCodes.RESERVATION_SERVICE)
            }
        }

        /**
         * Clears and rebuilds the chip row from the selection; each cross button carries its
         * service in its tag, and tapping it deselects that service, recomputes the selection,
         * redraws the chips and reports the new list to the activity.
         */
        fun addFlexItems(
            selectedValue: ArrayList<ReservationFormSectionItemInnerValueModel>?,
            originalList: ArrayList<ReservationFormSectionItemValueModel>?, model: ReservationFormSectionItemModel
        ) {
            itemView!!.findViewById<FlexboxLayout>(R.id.fb_services).removeAllViews()
            if (selectedValue != null && !selectedValue.isNullOrEmpty()) {
                selectedValue.forEach {
                    // Inflated without a parent, so the chip's root layout attributes are dropped
                    // and the Flexbox supplies default layout params in addView.
                    val child: View? = layoutInflater!!.inflate(R.layout.reservation_service_flex_item,null)
                    child!!.findViewById<NB_TextView>(R.id.tv_service).text = it.title
                    child.findViewById<ImageView>(R.id.iv_cross).tag = it
                    itemView!!.findViewById<FlexboxLayout>(R.id.fb_services).addView(child)
                    child.findViewById<ImageView>(R.id.iv_cross).setOnClickListener { view ->
                        val crossModel = view.tag as ReservationFormSectionItemInnerValueModel
                        // Only the first matching service is deselected
                        originalList?.forEach {
                            // Services are matched by title, so if two groups contain the same
                            // title, tapping the cross deselects the one in the group that comes
                            // first.
                            var matchedValue =
                                it.values?.firstOrNull { value -> value.title == crossModel.title }
                            if (matchedValue != null && context is ReservationFormActivity) {
                                matchedValue.isSelected = false
                                // The selection is recomputed from the whole list after the flag
                                // changes, so removing one of three selected services leaves two
                                // chips.
                                val selectedServices = context.getSelectedServices(originalList as ArrayList<ReservationFormSectionItemValueModel>)
                                // The recursive call redraws the chips; when the last service is
                                // removed it falls into the empty branch and shows the no-service
                                // view.
                                addFlexItems(
                                    selectedServices,
                                    originalList,
                                    model
                                )
                                context.updateSelectedData(model.key,selectedServices,model.isOptional,"")
                                // Stops after the first group with a match, so the update is
                                // reported once per tap.
                                return@setOnClickListener
                            }
                        }
                    }
                }
            } else {
                showNoServiceSelectedView()
            }
        }
    }

    inner class VoucherViewHolder(itemView: View) : Holder(itemView) {
        /**
         * Three is both the limit given to the inline voucher list and the cut-off for the
         * add-more text.
         */
        private val maxCount = 3
        override fun bindView(model: ReservationFormSectionItemModel) {
            // Hides the parts of the shared services layout that vouchers do not use.
            itemView!!.findViewById<FlexboxLayout>(R.id.fb_services).visibility = View.GONE
            itemView!!.findViewById<View>(R.id.grey_bg).visibility = View.GONE
            itemView!!.findViewById<NB_TextView>(R.id.tv_select_service_label).visibility =
                View.GONE

            if ((isAvailable(model.title))) {
                itemView!!.findViewById<NB_TextView>(R.id.tv_title).apply {
                    visibility = View.VISIBLE
                    text = model.title
                }
            } else {
                itemView!!.findViewById<NB_TextView>(R.id.tv_title).visibility = View.GONE
            }

            if (model.isError) {
                itemView!!.findViewById<NB_TextView>(R.id.tv_title)
                    .setTextColor(context.resources.getColor(R.color.error))
            } else {
                itemView!!.findViewById<NB_TextView>(R.id.tv_title)
                    .setTextColor(context.resources.getColor(R.color.black_n))
            }

            if (merchantName != null) {
                itemView!!.findViewById<NB_TextView>(R.id.tv_sub_title)
                    .text = AppUtil.makeSectionOfTextBold(
                    AppUtil.formatMessage(
                        reservationFormScreenData.voucherSubtitle,
                        merchantName
                    ), "$merchantName, Going for this?", context
                )
            }
            itemView!!.findViewById<NB_TextView>(R.id.tv_sub_title_2).visibility = View.GONE

            itemView!!.findViewById<RecyclerView>(R.id.rv_vouchers).visibility = View.VISIBLE
            // A new inline adapter is created on every bind over the same values list.
            val adapter = CheckedBoxItemAdapter(model.values, maxCount)
            itemView!!.findViewById<RecyclerView>(R.id.rv_vouchers).adapter = adapter

            // Every item tap reports the values of all vouchers with isSelected equal to true, so
            // the activity always receives the complete current selection rather than a single
            // change.
            adapter.setOnItemClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    (context as ReservationFormActivity).updateSelectedData(model.key,
                        model.values?.filter { it.isSelected == true }
                            ?.map { it.value }, model.isOptional,""
                    )
                }
            })



            // values is dereferenced with !!, so a voucher item without values throws here; with 5
            // vouchers the link reads "+ 2 more vouchers".
            if (model.values!!.size > maxCount) {
                itemView!!.findViewById<NB_TextView>(R.id.tv_add_more_cta).visibility = View.VISIBLE
                itemView!!.findViewById<NB_TextView>(R.id.tv_add_more_cta)
                    .setText("+ ${model.values!!.size - maxCount} more vouchers")
            } else {
                itemView!!.findViewById<NB_TextView>(R.id.tv_add_more_cta).visibility = View.GONE
            }

            // The dialog receives the full voucher list, not just the first three rows shown
            // inline.
            itemView!!.findViewById<NB_TextView>(R.id.tv_add_more_cta).setOnClickListener {
                val dialog = MultiSelectBottomDialog(
                    model.values,
                    context as ReservationFormActivity
                )
                dialog.setTitleAndCta(
                    "${model.values?.size} Active vouchers", null,
                    context.getString(R.string.done)
                )
                // On Done the selection is read back from model.values and reported, then the
                // inline list is redrawn from the same list.
                dialog.setCTAClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        (context as ReservationFormActivity).updateSelectedData(model.key,
                            model.values?.filter { it.isSelected == true }
                                ?.map { it.value },
                            model.isOptional,""
                        )
                        adapter.notifyDataSetChanged()
                    }
                })
                dialog.showDialog()
            }

        }

    }

    private inner class EmptyHolder(itemView: View) : Holder(itemView) {
        /**
         * Nothing is bound for unknown view types.
         */
        override fun bindView(item: ReservationFormSectionItemModel) {}
    }

    /**
     * Takes the value first and the key second; every item with that key gets the value, no match
     * changes nothing, and no notify call is made, so rows show the change only when rebound.
     */
    fun updateSelectedData(
        value:String,key:String
    ){
        items?.forEach{
            if (it.key == key){
                it.selectedValue = value
            }
        }
    }
}
