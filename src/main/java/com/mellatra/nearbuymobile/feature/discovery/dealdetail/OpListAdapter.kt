/*
 * Drives a RecyclerView of mixed rows for one offer screen. getItemViewType maps each OpItem's
 * itemType string to a view-type id, onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder switches on the same string to call one setup method per kind. The OpItem
 * objects carry the cart state that binds and click listeners share: buyCount, isCtaDisabled,
 * isIncrementDisabled, disabledMessage and timeSubscription. Clicks that change a quantity are
 * forwarded to OPActivity.updateFooterData instead of editing buyCount here, and
 * OPActivity.maxLimitState decides which deal-card controls are greyed. Binding deal cards and
 * ticketing calendars casts activity to OPActivity, so those rows require that host.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.base.BaseFragment
import com.mellatra.nearbuymobile.config.AppConstant
import com.mellatra.nearbuymobile.config.MixpanelConstant
import com.mellatra.nearbuymobile.databinding.ItemOpeningHoursBinding
import com.mellatra.nearbuymobile.databinding.ItemUdOpEventDealLayoutBinding
import com.mellatra.nearbuymobile.databinding.LayoutPopupTimingsBinding
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.feature.discovery.calendar.DateUtil
import com.mellatra.nearbuymobile.feature.omnipresentpromo.OmnipresentPromosView
import com.mellatra.nearbuymobile.helper.GA_TrackingObjects
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import com.mellatra.nearbuymobile.model.FFCMember
import com.mellatra.nearbuymobile.model.Image
import com.mellatra.nearbuymobile.model.analytics.Product
import com.mellatra.nearbuymobile.model.apiResponse.CTA
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.AppUtil.dpToPx
import com.mellatra.nearbuymobile.util.AppUtil.isNotNullOrEmpty
import com.mellatra.nearbuymobile.util.KotlinUtils
import com.mellatra.nearbuymobile.util.addCta
import com.mellatra.nearbuymobile.util.addTags
import com.mellatra.nearbuymobile.util.safeAssignObject
import com.mellatra.nearbuymobile.util.applyTo
import com.mellatra.nearbuymobile.util.hide
import com.mellatra.nearbuymobile.util.loadImageFromObject
import com.mellatra.nearbuymobile.util.safeAssign
import com.mellatra.nearbuymobile.util.show
import com.mellatra.nearbuymobile.view.EasyDialog
import com.mellatra.nearbuymobile.view.GRAVITY_BOTTOM
import com.mellatra.nearbuymobile.view.NB_TextView
import java.text.MessageFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.concurrent.TimeUnit
import org.jetbrains.anko.sdk27.coroutines.onClick
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.Subscription

/**
 * Records one SF item impression into the scroll batch held by trackingObjects. When trackingType
 * is PRODUCT in any letter case, the item goes through trackSFProduct and the returned product is
 * added. Any other trackingType, including an empty one, goes through trackSFPromotion and the
 * returned promotion is added. Nothing is recorded when the item or its gaPayload is null or when
 * the tracker returns no entity. The product branch requires a non-null trackingObjects, while the
 * promotion branch simply skips recording without one.
 */
internal fun trackSfImpression(itemModel: ItemModel?,
                              activity: Activity?,
                              trackingObjects: GA_TrackingObjects?) {
    var product: Product? = null
    if (itemModel!=null && itemModel.gaPayload != null) {
        if (AppUtil.isNotNullOrEmpty(itemModel.trackingType) && itemModel.trackingType.equals("PRODUCT", ignoreCase = true)) {
            val gaEntity = AppTracker.getTracker(activity).trackSFProduct(itemModel)
            product = if (gaEntity != null) gaEntity.product else null
            if (product != null && itemModel.gaPayload != null) {
                trackingObjects!!.addScrollObject(itemModel.gaPayload.position, product, itemModel.gaPayload.productListName)
            }
        } else {
            val gaEntity = AppTracker.getTracker(activity).trackSFPromotion(itemModel)
            if (gaEntity != null && gaEntity.promotion != null && itemModel.gaPayload != null && trackingObjects != null) {
                trackingObjects.addScrollObject(itemModel.gaPayload.position, gaEntity.promotion, itemModel.gaPayload.productListName)
            }
        }

    }
}



/**
 * opItems may be null, which gives an empty list. opResponse supplies the order-wide limits, night
 * ranges and priority options. offeringType and opResponse are passed unchanged to every
 * updateFooterData call. onStateChange is handed to FFCFilterItem rows when they are bound.
 * trackingObjects and opActivityFragmentListener may be null.
 */
class OpListAdapter(
    val activity: Activity,
    private val opItems: ArrayList<OpItem>?,
    val opResponse: OPResponse,
    val offeringType: String,
    val merchantName: String,
    val opActivityFragmentListener: OpActivityFragment?,
    private val trackingObjects: GA_TrackingObjects?,
    val onStateChange: (ArrayList<FFCMember>) -> Unit
) : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Last opening-hours popup shown from an event option or an info row. Timing taps are ignored
     * while it is showing. Deal and event binds set it back to null, which lifts that guard.
     */
    private var openinghourspopup: EasyDialog? = null
    private val layoutInflater = LayoutInflater.from(activity)
    /**
     * Position of the chosen travel option, or -1 when none is chosen. resetTravelSelectedPos
     * writes it. setupTravelItem gives that row buyCount 1 and the selected radio, and
     * openCalenderActivity takes its night limits and offer id from that row.
     */
    private var travelSelectedPosition: Int = -1
    /**
     * Reference time for all footer countdowns, taken once when the adapter is built. Remaining
     * time is intervalTime minus the time elapsed since then, so a card bound later shows less:
     * with intervalTime 60000, a bind 15000 ms after construction starts at 45000 ms.
     */
    private val currentSystemTime = System.currentTimeMillis()

    /**
     * Text shown when an option's own purchase cap is reached. If the static string helper has no
     * dealDetailScreen, the !! throws and the English fallback is used instead.
     */
    private var maxPurchaseMessage = try {
        StaticStringPrefHelper.getInstance().dealDetailScreen!!.maximumPurchaseLimitMessage
    } catch (e: Exception) {
        "Maximum purchase limit reached"
    }

    /**
     * Error for too many different options in one order: MessageFormat fills the server template
     * with opResponse.maxOptionsInOrder. A missing screen or template, or a malformed pattern,
     * throws and falls back to the inline text.
     */
    private var maxOptionErrorMessage = try {
        MessageFormat.format(
            StaticStringPrefHelper.getInstance().dealDetailScreen!!.maxOptionErrorMessage,
            opResponse.maxOptionsInOrder
        )
    } catch (e: Exception) {
        "Cannot buy more than ${opResponse.maxOptionsInOrder} different offers"
    }

    /**
     * Same scheme for the per-order voucher cap using opResponse.maxQuantityPerOrder; with a cap
     * of 5 and no server template, the text is "You can buy max 5 vouchers".
     */
    private var maxQuantityErrorMessage = try {
        MessageFormat.format(
            StaticStringPrefHelper.getInstance().dealDetailScreen!!.maxQuantityErrorMessage,
            opResponse.maxQuantityPerOrder
        )
    } catch (e: Exception) {
        "You can buy max ${opResponse.maxQuantityPerOrder} vouchers"
    }

    /**
     * Used instead of maxPurchaseMessage when remaining stock, rather than the purchase cap, is
     * the limit that stops a deal card.
     */
    private var remainingQuantityMessage = try {
        StaticStringPrefHelper.getInstance().dealDetailScreen!!.remainingQuantityMessage
    } catch (e: Exception) {
        "No more inventory available."
    }

    private var members: ArrayList<FFCMember>? = null

    // The countdown currently writing into each deal holder.
    private val holderTimeSubscriptions = HashMap<DealItemViewHolder, Subscription>()


    /**
     * Starts each option's buyCount from its server quantity. Options that arrive with a quantity
     * therefore show the stepper at once and are returned by getAllSelectedItems before any tap.
     */
    init {
        opItems?.forEach {
            it.buyCount = it.quantity
        }
    }

    override fun getItemCount(): Int {
        return opItems?.size ?: 0
    }

    /**
     * Turns itemType into the view-type id that onCreateViewHolder switches on, so the two tables
     * have to list the same ids. Matching is case-sensitive. An unknown or null itemType gives -1,
     * which becomes an empty placeholder row.
     */
    override fun getItemViewType(position: Int): Int {
        // Checking isNullOrEmpty first lets the compiler treat opItems as non-null below; position
        // itself is not range-checked.
        if (!opItems.isNullOrEmpty() && opItems[position].itemType != null) {
            return when (opItems[position].itemType) {
                "TravelItem" -> 2
                "Calender" -> 3
                "EventItem" -> 1
                "INFORMATION" -> 10
                "DealItem" -> 0
                "Header" -> 5
                "Promise_V2" -> 7
                "SFSECTION" -> 4
                "SFITEM" -> 9
                "MERCHANT_SUMMARY" -> 6
                "BasicItem" -> 12
                "PayItem" -> 11
                "ClaimItem" -> 8
                "FFCFilterItem" -> 13
                else -> {
                    -1
                }
            }
        }

        return -1
    }

    /**
     * Creates the holder for a view type. Layout-based rows are inflated with the RecyclerView as
     * parent but not attached, which gives their roots RecyclerView layout params. The SF section
     * is built in code as an OmnipresentPromosView with zero margins. Any other id, including -1,
     * gets a BaseViewHolder around an empty View, and onBindViewHolder never binds it because no
     * itemType branch matches.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {

            4 -> {
                val view = OmnipresentPromosView(activity)
                view.initView(viewGroup)
                view.setMargin(0, 0, 0, 0)
                view.setRoundedVisibility(6)
                OmnipresentPromoHolder(view)
            }
            6 -> {
                MerchantSummaryViewHolder(
                    layoutInflater.inflate(
                        R.layout.item_op_merchant_summary,
                        viewGroup,
                        false
                    )
                )
            }
            5 -> {
                HeaderViewHolder(layoutInflater.inflate(R.layout.item_op_header, viewGroup, false))
            }
            2 -> {
                TravelViewHolder(layoutInflater.inflate(R.layout.item_op_travel, viewGroup, false))
            }
            3 -> {
                CalenderViewHolder(
                    layoutInflater.inflate(
                        R.layout.item_op_calender,
                        viewGroup,
                        false
                    )
                )
            }
            10 -> {
                EventHeaderItemViewHolder(
                    layoutInflater.inflate(
                        R.layout.item_op_event_header,
                        viewGroup,
                        false
                    )
                )
            }
            1 -> {
                EventItemViewHolder(
                    layoutInflater.inflate(
                        R.layout.item_ud_op_merchant_event,
                        viewGroup,
                        false
                    )
                )
            }
            0 -> {
                DealItemViewHolder(
                    layoutInflater.inflate(
                        R.layout.item_ud_op_deal_book_try,
                        viewGroup,
                        false
                    )
                )
            }
            7 -> {
                PromiseViewHolder(layoutInflater.inflate(R.layout.mlp_nb_promise, viewGroup, false))
            }
            9 -> {
                SFItemViewHolder(layoutInflater.inflate(R.layout.item_sf_type_op, viewGroup, false))
            }
            12 -> {
                PostpaidBasicItemViewHolder(
                    layoutInflater.inflate(
                        R.layout.item_op_postpaid_basic,
                        viewGroup,
                        false
                    )
                )
            }
            11 -> {
                PostpaidPayItemViewHolder(
                    layoutInflater.inflate(
                        R.layout.item_op_postpaid_pay,
                        viewGroup,
                        false
                    )
                )
            }
            8 -> {
                PostpaidClaimItemViewHolder(
                    layoutInflater.inflate(
                        R.layout.item_op_postpaid_claim,
                        viewGroup,
                        false
                    )
                )
            }
            13 -> {
                FFCItemViewHolder(
                    layoutInflater.inflate(
                        R.layout.item_op_ffc_layout,
                        viewGroup,
                        false
                    )
                )
            }
            else -> {
                BaseViewHolder(View(activity))
            }
        }
    }

    /**
     * Dispatches on the same itemType string as getItemViewType, so each setup method can cast the
     * holder to the class created for that string. If the two tables disagreed, that cast would
     * throw ClassCastException. Rows whose item is null or whose itemType is empty are left
     * untouched.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val opItem = opItems?.get(position)
        if (opItem == null || !AppUtil.isNotNullOrEmpty(opItem.itemType)) return
        opItem.itemType?.let {
            when (it) {
                "TravelItem" -> setupTravelItem(opItem, holder, position)
                "Calender" -> setupCalenderItem(opItem, holder)
                "EventItem" -> setUpEventCardItem(opItem, holder)
                "INFORMATION" -> setupEventHeaderItem(holder, opItem)
                "DealItem" -> setUpDealCardItem(opItem, holder, position)
                "Header" -> setupHeaderItem(opItem, holder)
                "Promise_V2" -> setMellatraPromiseSection(holder, opItem)
                "SFSECTION" -> setSfSection(holder, opItem)
                "SFITEM" -> setSfItemSection(holder, opItem, position)
                "MERCHANT_SUMMARY" -> setupMerchantItem(opItem, holder)
                "BasicItem" -> setUpPostpaidBasicCardItem(
                    opItem,
                    holder,
                    position
                )
                "PayItem" -> setUpPostpaidPayCardItem(
                    opItem,
                    holder,
                    position
                )
                "ClaimItem" -> setUpPostpaidClaimCardItem(
                    opItem,
                    holder,
                    position
                )
                "FFCFilterItem" -> (holder as FFCItemViewHolder).bindData(
                    opItem,
                    onStateChange
                )
            }
        }
    }

    /**
     * Shows the heading in the header row, or hides the whole row when heading is empty, so a
     * recycled header does not keep the previous text.
     */
    private fun setupHeaderItem(opItem: OpItem, baseViewHolder: BaseViewHolder) {
        val holder = baseViewHolder as HeaderViewHolder

        if (AppUtil.isNotNullOrEmpty(opItem.heading)) {
            holder.itemOpHeaderBinding!!.root.visibility = View.VISIBLE
            holder.itemOpHeaderBinding!!.tvHeader.text = opItem.heading
        } else {
            holder.itemOpHeaderBinding!!.root.visibility = View.GONE
        }

    }



    /**
     * Binds the information header: the title when present, and a button built from cta1. The
     * button is shown only when cta1 has a title, and it opens the menu screen for cta1.
     */
    private fun setupEventHeaderItem( holder:BaseViewHolder,  opItem:OpItem){
        (holder as EventHeaderItemViewHolder).itemOpEventHeaderBinding!!.apply {
            if (AppUtil.isNotNullOrEmpty(opItem.title)) {
                title.visibility = View.VISIBLE
                title.text = opItem.title
            } else title.visibility = View.GONE

            if (opItem.cta1 != null && AppUtil.isNotNullOrEmpty(opItem.cta1!!.title)) {
                tvCta.visibility = View.VISIBLE
                tvCta.text = opItem.cta1!!.title
            val drawable = activity!!.resources.getDrawable(R.drawable.rounded_4dp_button)
            // The shared rounded drawable is mutated before the color filter so only this button
            // is tinted; without a bgColor the drawable keeps its own color.
            if (AppUtil.isNotNullOrEmpty(opItem.cta1!!.bgColor))
                drawable.mutate()
                    .setColorFilter(
                        Color.parseColor((opItem.cta1!!.bgColor)),
                        PorterDuff.Mode.SRC_ATOP
                    );
                tvCta.background = drawable
                // Text color falls back to white when cta1 has none.
                if (AppUtil.isNotNullOrEmpty(opItem.cta1!!.textColor))
                    tvCta.setTextColor(Color.parseColor(opItem.cta1!!.textColor))
                else
                    tvCta.setTextColor(activity.resources.getColor(R.color.white))

                // Clears the activity's screen-event flag, then opens MenuShowActivity with cta1
                // and the merchant name using a slide-up transition. This is the same sequence the
                // deal card's menu CTA uses.
                tvCta.setOnClickListener(View.OnClickListener {
                    //reset updated flag
                    (activity as OPActivity).updateScreenEventFlag(false)
                    //launch menu screen
                    val intent = Intent(activity, MenuShowActivity::class.java)
                    intent.putExtra("menucta", opItem.cta1)
                    intent.putExtra("merchantName", merchantName)
                    activity.startActivity(intent)
                    activity.overridePendingTransition(R.anim.slide_in_up, R.anim.same_place)
                })
            } else tvCta.visibility = View.GONE

        }
    }

    /**
     * Binds the merchant summary through data binding, loads its image with the placeholder, and
     * shows the rating row only when a rating exists.
     */
    private fun setupMerchantItem(opItem: OpItem, holder: BaseViewHolder) {
        (holder as MerchantSummaryViewHolder).itemOpMerchantSummaryBinding!!.apply {
            this.opItem = opItem
            AppUtil.getInstance().loadImageGlide(activity, opItem.image.url, ivImage, R.drawable.placeholder)
            if (opItem.rating != null) {
                llRating.visibility = View.VISIBLE
                ratingView.setRatingData(opItem.rating, false)
            } else llRating.visibility = View.GONE

            // Taps open deepLinkAction only when the network is available and a link is set;
            // otherwise they do nothing.
            rlViewRoot.setOnClickListener {
                if(AppUtil.getInstance().isNetworkAvailable(activity)) {
                    if (AppUtil.isNotNullOrEmpty(opItem.deepLinkAction))
                        AppUtil.openDeepLink(activity, opItem.deepLinkAction)
                }
            }
        }
   }



    /**
     * Binds the date row in one of three modes chosen by calendarType. TRAVEL_CALENDAR shows the
     * travel details and icon text inside a bordered box. TICKETING_CALENDAR reports dateOfVisit
     * to OPActivity and shows the chosen date with a change-date CTA. Any other or empty value
     * hides the row. In every mode, a tap on the root opens the calendar through
     * openCalenderActivity.
     */
    private fun setupCalenderItem(opItem: OpItem, baseViewHolder: BaseViewHolder) {
        val holder = baseViewHolder as CalenderViewHolder
        holder.itemOpCalenderBinding!!.opItem = opItem
        // The calendar icon is mutated before tinting so the delight tint stays on this copy.
        val drawable = activity!!.resources.getDrawable(R.drawable.ticket_calendar).mutate()
        drawable.setColorFilter(activity.resources.getColor(R.color.delight), PorterDuff.Mode.SRC_ATOP)
        holder.itemOpCalenderBinding!!.ivCalendarIcon.setImageDrawable(drawable)
        if (AppUtil.isNotNullOrEmpty(opItem.calendarType)) {
            holder.itemOpCalenderBinding!!.rlViewRoot.visibility = View.VISIBLE
            when (opItem.calendarType) {
                "TRAVEL_CALENDAR" -> {
                    holder.itemOpCalenderBinding!!.llTravelCalendarDetails.visibility = View.VISIBLE
                    holder.itemOpCalenderBinding!!.ivCalendarIcon.visibility = View.VISIBLE
                    holder.itemOpCalenderBinding!!.tvCalendarIconText.visibility = View.VISIBLE
                    holder.itemOpCalenderBinding!!.llCta.visibility = View.GONE
                    holder.itemOpCalenderBinding!!.llViewCalender.background = activity.resources
                            .getDrawable(R.drawable.rounded_corner_delight_border_transparent_background)
                    holder.itemOpCalenderBinding!!.llTicketCalendarDetails.visibility = View.GONE
                    holder.itemOpCalenderBinding!!.tvCalendarIconText.text = opItem.calendarIconText
                }
                "TICKETING_CALENDAR" -> {
                    (activity as OPActivity).updateDateOfVisit(opItem.dateOfVisit)
                    holder.itemOpCalenderBinding!!.llViewCalender.background = null
                    holder.itemOpCalenderBinding!!.llTicketCalendarDetails.visibility = View.VISIBLE
                    holder.itemOpCalenderBinding!!.llTravelCalendarDetails.visibility = View.GONE
                    holder.itemOpCalenderBinding!!.ivCalendarIcon.visibility = View.GONE
                    holder.itemOpCalenderBinding!!.tvCalendarIconText.visibility = View.GONE
                    holder.itemOpCalenderBinding!!.llCta.visibility = View.VISIBLE

                    // A positive dateOfVisit is formatted by DateUtil as month, date and day, and
                    // it wins over subHeading. With zero or null it falls back to subHeading, and
                    // with neither the line is hidden.
                    if (opItem.dateOfVisit != null && opItem.dateOfVisit!! > 0) {
                        holder.itemOpCalenderBinding!!.tvSubHeadingTicket.visibility = View.VISIBLE
                        holder.itemOpCalenderBinding!!.tvSubHeadingTicket.text =
                                DateUtil.getMonthDateAndDay(opItem.dateOfVisit!!)
                    } else if (opItem.subHeading != null) {
                        holder.itemOpCalenderBinding!!.tvSubHeadingTicket.visibility = View.VISIBLE
                        holder.itemOpCalenderBinding!!.tvSubHeadingTicket.text = opItem.subHeading
                    } else {
                        holder.itemOpCalenderBinding!!.tvSubHeadingTicket.visibility = View.GONE
                    }

                    // The change-date CTA is rebuilt from offeringScreen static strings on each
                    // bind, so those strings must be loaded before a ticketing calendar is shown.
                    val cta = CTA()
                    cta.title = StaticStringPrefHelper.getInstance().offeringScreen!!
                            .changeDate
                    cta.textColor = StaticStringPrefHelper.getInstance().offeringScreen!!
                            .changeDateTextColor
                    cta.bgColor = StaticStringPrefHelper.getInstance().offeringScreen!!
                            .changeDateBgColor
                    // This CTA and the row's own click open the same calendar screen.
                    KotlinUtils.addCta(holder.itemOpCalenderBinding!!.llCta, cta, object : View.OnClickListener{
                        override fun onClick(v: View?) {
                            openCalenderActivity(opItem)
                        }
                    })

                }
                else ->{
                    //idle case
                    holder.itemOpCalenderBinding!!.llTicketCalendarDetails.visibility = View.GONE
                    holder.itemOpCalenderBinding!!.llTravelCalendarDetails.visibility = View.GONE
                    holder.itemOpCalenderBinding!!.rlViewRoot.visibility = View.GONE
                    // Icon text is cleared so a recycled holder shows none in the idle state.
                    holder.itemOpCalenderBinding!!.tvCalendarIconText.text = ""
                }
            }
        }else{
            //idle case
            holder.itemOpCalenderBinding!!.llTicketCalendarDetails.visibility = View.GONE
            holder.itemOpCalenderBinding!!.llTravelCalendarDetails.visibility = View.GONE
            holder.itemOpCalenderBinding!!.rlViewRoot.visibility = View.GONE
        }
        holder.itemOpCalenderBinding!!.rlViewRoot.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                openCalenderActivity(opItem)
            }

        })
    }

    /**
     * Binds the promise row. Its card margins are removed, the title is set when present, and a
     * tap opens DialogActivity with nbPromise and no transition animation.
     */
    private fun setMellatraPromiseSection(baseViewHolder: BaseViewHolder, opItem: OpItem) {
        val holder = baseViewHolder as PromiseViewHolder
        if (holder.mlpNbPromiseBinding!!.root is CardView) {
            // Inflating with the RecyclerView as parent gives the root RecyclerView.LayoutParams,
            // which is what this cast relies on.
            val marginLayoutParams: ViewGroup.MarginLayoutParams? =
                    holder.mlpNbPromiseBinding!!.root.layoutParams as RecyclerView.LayoutParams

            if (marginLayoutParams != null) {
                marginLayoutParams.setMargins(0, 0, 0, 0)
                holder.mlpNbPromiseBinding!!.root.layoutParams = marginLayoutParams
            }
        }
        if (AppUtil.isNotNullOrEmpty(opItem.title)) {
            holder.mlpNbPromiseBinding!!.tvItemText.text = opItem.title
        }

        holder.mlpNbPromiseBinding!!.llViewRoot.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(activity, DialogActivity::class.java)
                intent.putExtra("data", opItem.nbPromise)
                activity!!.startActivity(intent)
                activity.overridePendingTransition(0, 0)
            }
        })
    }


    // Binds a deal card's texts, prices, tags, CTAs, quantity controls and footer, and wires its clicks.
    private fun setUpDealCardItem(opItem: OpItem, holder: BaseViewHolder, position: Int) {
        val itemHolder = holder as DealItemViewHolder
        // A recycled holder can still be driven by the countdown of the deal it showed before.
        // Stopping that subscription first keeps the old timer from writing into this card's
        // expiry text.
        holderTimeSubscriptions.remove(itemHolder)?.unsubscribe()
        // Forgets any earlier opening-hours popup, so the next timing tap is not blocked by it.
        openinghourspopup = null
        itemHolder.itemUdOpDealBookTryBinding!!.opItem = opItem
        // The overlay starts hidden; INACTIVE status or an expired timer turns it on again later
        // in the bind.
        itemHolder.itemUdOpDealBookTryBinding!!.transculentOverlay.setVisibility(View.GONE)

        // Custom dimensions sent with the add-voucher error toast: the merchant id when gaHitCdMap
        // has one, the payment type always (even when null), and the offer id when it is not
        // empty.
        val cdMap = HashMap<Int, String?>()
        opItem.gaPayload?.gaHitCdMap?.let {
            if (it.containsKey(MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT)) {
                cdMap[MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT] = opItem.gaPayload!!.gaHitCdMap!![MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT]
            }
        }
        cdMap[MixpanelConstant.CustomDimensionConstants.CD_PAYMENT_TYPE] = opItem.paymentType

        if (opItem.offerId != null && opItem.offerId.length != 0) {
            cdMap[MixpanelConstant.CustomDimensionConstants.CD_OFFER_ID] = opItem.offerId
        }

        // The effective cap is the smaller of remainingQty and maximumPurchaseQuantity, and the
        // error text names whichever limit applies. A cap of 10 with 3 left gives maxQuantity 3
        // and remainingQuantityMessage. A cap of 2 with 3 left gives 2 and maxPurchaseMessage.
        // Equal values count as the stock limit, and a null remainingQty always uses the cap.
        var maxQuantity = 0
        var quantityErrorMessage: String? = null
        if (opItem.remainingQty != null && opItem.maximumPurchaseQuantity.toLong() >= opItem.remainingQty!!.toLong()) {
            maxQuantity = opItem.remainingQty!!.toInt()
            quantityErrorMessage = remainingQuantityMessage
        } else {
            maxQuantity = opItem.maximumPurchaseQuantity
            quantityErrorMessage = maxPurchaseMessage
        }

        itemHolder.itemUdOpDealBookTryBinding!!.tvHeading.safeAssign(opItem.heading)
        itemHolder.itemUdOpDealBookTryBinding!!.tvSubheading.safeAssign(opItem.subHeading)
        itemHolder.itemUdOpDealBookTryBinding!!.tvTitle.safeAssign(opItem.title)
        itemHolder.itemUdOpDealBookTryBinding!!.tvSubtitle.safeAssign(opItem.subtitle,opItem.subTitleTextColor)


        // The price block is shown when either the selling price or the original value has
        // formatted text.
        if (opItem.price != null && AppUtil.isNotNullOrEmpty(opItem.price!!.formattedAmount) || opItem.value != null && AppUtil.isNotNullOrEmpty(opItem.value!!.formattedAmount)) {
            itemHolder.itemUdOpDealBookTryBinding!!.llPriceAmount.visibility = View.VISIBLE
        } else {
            itemHolder.itemUdOpDealBookTryBinding!!.llPriceAmount.visibility = View.GONE
        }


        // The top strip is shown when there is at least one tag or a discount tag with a title.
        if (opItem.tags != null && opItem.tags.size > 0 || opItem.discountTag != null && AppUtil.isNotNullOrEmpty(opItem.discountTag!!.title)) {
            itemHolder.itemUdOpDealBookTryBinding!!.llTop.visibility = View.VISIBLE
        } else {
            itemHolder.itemUdOpDealBookTryBinding!!.llTop.visibility = View.GONE
        }

        // The outer tag, discount tag, regular tags and option tags each rebuild their own
        // container. Option tags get tighter spacing and may trigger the cancellation coach mark.
        addOuterTag(opItem, itemHolder)
        addDiscountTag(opItem, itemHolder)
        addInnerTag(opItem, opItem.tags, itemHolder.itemUdOpDealBookTryBinding!!.llTags, false)
        addInnerTag(opItem, opItem.optionTags, itemHolder.itemUdOpDealBookTryBinding!!.llOptionTags, true)

        // With redemptionInfo, the row is shown with its title, icon and optional background
        // color, and a tap opens the redemption dialog. Without it, the row is hidden.
        opItem.redemptionInfo?.let { redemptionInfo ->
            itemHolder.itemUdOpDealBookTryBinding?.run {
                this.redemptionInfo?.show()
                redepmtionText?.applyTo(redemptionInfo.title)
                redemptionIcon?.loadImageFromObject(redemptionInfo.icon)
                redemptionInfo.bgColor?.let {
                    this.redemptionInfo?.setBackgroundColor(Color.parseColor(it))
                }
                this.redemptionInfo?.onClick {
                    openRedemptionInfoDialog(redemptionInfo, itemHolder)
                }

                // Ending the block with Unit makes the let result non-null. The elvis branch that
                // hides the row therefore runs only when redemptionInfo or the binding is null,
                // never right after the row was shown.
                Unit

            }
        } ?:itemHolder.itemUdOpDealBookTryBinding?.redemptionInfo?.hide()

        // Info rows under the title come from optionInfo; addInfo handles their spacing and the
        // timings popup.
        addInfo(opItem, itemHolder.itemUdOpDealBookTryBinding!!.llInfo)

        //Validate price and amount
        if (opItem.price != null && AppUtil.isNotNullOrEmpty(opItem.price!!.formattedAmount)) {
            itemHolder.itemUdOpDealBookTryBinding!!.tvPrice.visibility = View.VISIBLE
            // The amount is shown as the R.string.rs text directly followed by formattedAmount,
            // with no space between them.
            itemHolder.itemUdOpDealBookTryBinding!!.tvPrice.setText(String.format("%s%s",
                activity!!.resources.getString(R.string.rs),
                opItem.price!!.formattedAmount))
        } else {
            itemHolder.itemUdOpDealBookTryBinding!!.tvPrice.visibility = View.GONE
        }
        //Validate mrp and Value
        if (opItem.isMrpVisible && opItem.value != null && opItem.price != null && opItem.price!!.amount != null && opItem.value!!.amount != null && opItem.value!!.amount >
            opItem.price!!.amount && AppUtil.isNotNullOrEmpty(opItem.value!!.formattedAmount)) {
            itemHolder.itemUdOpDealBookTryBinding!!.tvAmount.visibility = View.VISIBLE
            itemHolder.itemUdOpDealBookTryBinding!!.tvAmount.text = String.format("%s%s",
                activity!!.resources.getString(R.string.rs),
                opItem.value!!.formattedAmount)

        } else {
            itemHolder.itemUdOpDealBookTryBinding!!.tvAmount.visibility = View.GONE
        }
        //Validate menu cta and details cta
        if (opItem.cta1 != null) {
            itemHolder.itemUdOpDealBookTryBinding!!.tvMenuCta.safeAssign(
                opItem.cta1!!.title)
        } else {
            itemHolder.itemUdOpDealBookTryBinding!!.tvMenuCta.visibility = View.GONE
        }
        // The detail CTA needs both a details payload and cta2, because its click passes details
        // to the description screen.
        if (opItem.details != null && opItem.cta2 != null) {
            itemHolder.itemUdOpDealBookTryBinding!!.tvDetailCta.safeAssign(
                opItem.cta2!!.title)
        } else {
            itemHolder.itemUdOpDealBookTryBinding!!.tvDetailCta.visibility = View.GONE
        }
        // The add area appears only when the main cta has a title; without it, the ADD button and
        // the stepper stay hidden.
        if (opItem.cta != null && AppUtil.isNotNullOrEmpty(opItem.cta.title)) {
            itemHolder.itemUdOpDealBookTryBinding!!.rlAddQuantity.visibility = View.VISIBLE
            itemHolder.itemUdOpDealBookTryBinding!!.tvCta.safeAssign(
                opItem.cta!!.title)

            // OPActivity.maxLimitState decides how the ADD button and + look. In state 0 the CTA
            // stays enabled, and + is disabled only when this option is at its cap. In state 1 the
            // CTA is greyed, and disabledMessage becomes the too-many-options text unless the
            // option is at its cap. In state 2 both are greyed and show the per-order quantity
            // text. Example: state 0 with buyCount 3 and maxQuantity 3 greys +, and tapping it
            // shows maxPurchaseMessage.
            if ((activity as OPActivity).maxLimitState == 0) {
                if (opItem.buyCount >= maxQuantity) {
                    initCtaView(opItem, itemHolder, true)
                    initIncrementView(opItem, itemHolder, false)
                    opItem.disabledMessage = maxPurchaseMessage
                } else {
                    initCtaView(opItem, itemHolder, true)
                    initIncrementView(opItem, itemHolder, true)
                    opItem.disabledMessage = null
                }
            } else if (((activity) as OPActivity).maxLimitState == 1) {
                if (opItem.buyCount >= maxQuantity) {
                    initCtaView(opItem, itemHolder, false)
                    initIncrementView(opItem, itemHolder, false)
                    opItem.disabledMessage = maxPurchaseMessage
                } else {
                    initCtaView(opItem, itemHolder, false)
                    initIncrementView(opItem, itemHolder, true)
                    opItem.disabledMessage = maxOptionErrorMessage
                }
            } else if ((activity as OPActivity).maxLimitState == 2) {
                initIncrementView(opItem, itemHolder, false)
                initCtaView(opItem, itemHolder, false)
                opItem.disabledMessage = maxQuantityErrorMessage
            }

            // cta.textColor colors the sold label as well as the CTA text.
            if (AppUtil.isNotNullOrEmpty(opItem.cta!!.textColor)) {
                itemHolder.itemUdOpDealBookTryBinding!!.tvCta.setTextColor(
                    Color.parseColor(opItem.cta!!.textColor))
                itemHolder.itemUdOpDealBookTryBinding!!.tvSold.setTextColor(
                    Color.parseColor(opItem.cta!!.textColor))
            }


           // A positive buyCount swaps ADD for the stepper showing the count, and every bind sends
           // that count to the footer again through updateFooterData.
           if (opItem.buyCount > 0){
               itemHolder.itemUdOpDealBookTryBinding!!.llCTA.visibility = View.GONE
               itemHolder.itemUdOpDealBookTryBinding!!.layoutQuantityOffers.visibility = View.VISIBLE
               itemHolder.itemUdOpDealBookTryBinding!!.addOnQuantity.text = opItem.buyCount.toString()
               (activity as OPActivity).updateFooterData(position, opItem, opItem.buyCount, offeringType, false, "", opResponse, opActivityFragmentListener)
           }else{
               itemHolder.itemUdOpDealBookTryBinding!!.llCTA.visibility = View.VISIBLE
               itemHolder.itemUdOpDealBookTryBinding!!.layoutQuantityOffers.visibility = View.GONE
           }

            // INACTIVE status, in any letter case, hides the add controls and lays the
            // sold_out_color overlay over the card. Any other status shows the controls and keeps
            // the overlay hidden.
            if (AppUtil.isNotNullOrEmpty(opItem.status) && opItem.status.equals("INACTIVE",
                    ignoreCase = true)) {
                itemHolder.itemUdOpDealBookTryBinding!!.rlAddQuantity.visibility = View.GONE
                itemHolder.itemUdOpDealBookTryBinding!!.tvSold.setVisibility(View.VISIBLE)
                itemHolder.itemUdOpDealBookTryBinding!!.transculentOverlay.setVisibility(View.VISIBLE)
                itemHolder.itemUdOpDealBookTryBinding!!.transculentOverlay.setBackgroundColor(
                    (activity as OPActivity).getResources().getColor(R.color.sold_out_color))
            } else {
                itemHolder.itemUdOpDealBookTryBinding!!.rlAddQuantity.visibility = View.VISIBLE
                itemHolder.itemUdOpDealBookTryBinding!!.tvSold.setVisibility(View.GONE)
                itemHolder.itemUdOpDealBookTryBinding!!.transculentOverlay.setVisibility(View.GONE)
            }
        } else {
            itemHolder.itemUdOpDealBookTryBinding!!.rlAddQuantity.visibility = View.GONE
        }

        // A footer CTA adds the countdown bar, colored by its bgColor or the theme color.
        // handleTimer then either starts the timer or shows the expired state.
        if (opItem.footerCTA != null) {
            itemHolder.itemUdOpDealBookTryBinding!!.timerFooter.visibility = View.VISIBLE
            if (AppUtil.isNotNullOrEmpty(opItem.footerCTA!!.bgColor)) {
                itemHolder.itemUdOpDealBookTryBinding!!.timerFooter.setBackgroundColor(Color.parseColor(
                    opItem.footerCTA!!.bgColor))
            } else {
                itemHolder.itemUdOpDealBookTryBinding!!.timerFooter.setBackgroundColor(activity!!.resources.getColor(
                    R.color.theme))
            }
            handleTimer(opItem, itemHolder)
        } else {
            itemHolder.itemUdOpDealBookTryBinding!!.timerFooter.visibility = View.GONE
        }

        // The menu CTA logs an offer detail actions / menu event with a copy of the item's custom
        // dimensions, clears the screen-event flag, and opens MenuShowActivity for cta1.
        itemHolder.itemUdOpDealBookTryBinding!!.tvMenuCta.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val tracker = AppTracker.getTracker(activity)
                tracker.trackEvent("offer detail actions",
                    "menu",
                    null,
                    null,
                    getCdHitMapWithoutCategory(opItem),
                    false)
                (activity as OPActivity).updateScreenEventFlag(false)
                val menuShowPage = Intent(activity, MenuShowActivity::class.java)
                menuShowPage.putExtra("menucta", opItem.cta1)
                menuShowPage.putExtra("merchantName", merchantName)
                activity.startActivity(menuShowPage)
                activity.overridePendingTransition(R.anim.slide_in_up, R.anim.same_place)
            }
        })
        //Set Default Minimum purchase quantity to 1
        if (opItem.minimumPurchaseQuantity == 0) {
            // The ADD listener adds minimumPurchaseQuantity units, and decrement drops to 0 from
            // that count. Leaving the value at 0 here would make ADD add nothing.
            opItem.minimumPurchaseQuantity = 1
        }
        // The detail CTA logs the same event with the details action, then opens
        // MerchantDescriptionActivity with the item's details.
        itemHolder.itemUdOpDealBookTryBinding!!.tvDetailCta.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val tracker = AppTracker.getTracker(activity)
                tracker.trackEvent("offer detail actions",
                    "details",
                    null,
                    null,
                    getCdHitMapWithoutCategory(opItem),
                    false)
                (activity as OPActivity).updateScreenEventFlag(false)
                val intent = Intent(activity, MerchantDescriptionActivity::class.java)
                intent.putExtra("know_more_description", opItem.details)
                intent.putExtra("merchantName", merchantName)
                activity.startActivity(intent)
                activity.overridePendingTransition(R.anim.slide_in_up, R.anim.same_place)
            }
        })
        // OpListAdapterDealCtaClickListener handles the ADD button, checking against maxQuantity
        // and using this bind's error text and dimensions.
        itemHolder.itemUdOpDealBookTryBinding!!.llCTA.setOnClickListener(OpListAdapterDealCtaClickListener(this, opItem, position, maxQuantity, quantityErrorMessage, cdMap))
        // Decrement removes one unit, but a count equal to the minimum purchase quantity drops
        // straight to 0: with a minimum of 2, taps go 3, 2, 0. At 0 taps do nothing, and hosts
        // other than OPActivity ignore them.
        itemHolder.itemUdOpDealBookTryBinding!!.cvViewDecrement.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (activity != null && activity is OPActivity) {
                    var buyCount: Int = opItem.buyCount
                    if (buyCount > 0) {
                        buyCount = if (buyCount == opItem.minimumPurchaseQuantity) 0 else buyCount - 1
                        (activity).updateFooterData(position, opItem, buyCount, offeringType, false, "", opResponse, opActivityFragmentListener)
                    }
                }
            }
        })
        // The + listener is an anonymous object. Its IncListener call stores the cap, position,
        // error text and dimensions before the object is passed to setOnClickListener. A tap adds
        // one while buyCount is below the cap and otherwise shows the cap error. When
        // initIncrementView has disabled +, a tap shows disabledMessage instead, if there is one.
        itemHolder.itemUdOpDealBookTryBinding!!.cvViewIncrement.setOnClickListener(object : View.OnClickListener {
            var purchaseLimit = 0
            var position = 0
            var errorMessage: String? = null
            var gaErrorCdMap: HashMap<Int, String?>? = null
            var opItem: OpItem? = null

            // Returns the same object, so it can be configured and registered in one expression.
            fun IncListener(opItem: OpItem?, limit: Int, position: Int, errorMessage: String?, gaErrorCdMap: HashMap<Int, String?>?): View.OnClickListener {
                this.opItem = opItem
                purchaseLimit = limit
                this.position = position
                this.errorMessage = errorMessage
                this.gaErrorCdMap = gaErrorCdMap
                return this
            }

            override fun onClick(view: View) {
                if (activity != null && activity is OPActivity) {
                    if (!opItem!!.isIncrementDisabled) {
                        if (opItem!!.buyCount < purchaseLimit) {
                            (activity).updateFooterData(position, opItem, opItem!!.buyCount + 1, offeringType, false, "", opResponse, opActivityFragmentListener)
                        } else {
                            (activity).showToast(errorMessage,
                                "",
                                "add voucher",
                                gaErrorCdMap)
                        }
                    } else if (AppUtil.isNotNullOrEmpty(opItem!!.disabledMessage)) {
                        opItem!!.disabledMessage.show(activity)
                    }
                }
            }
        }.IncListener(opItem, maxQuantity, position, quantityErrorMessage, cdMap))
    }


    /**
     * Stores the CTA's enabled state on the item, where the ADD listener reads it, and tints the
     * CTA background. An enabled CTA uses cta.bgColor or the theme color; a disabled one uses the
     * disable color.
     */
    private fun initCtaView(opItem: OpItem, dealItemViewHolder: DealItemViewHolder, isEnabled: Boolean) {
        opItem.isCtaDisabled = !isEnabled
        // The background is mutated so the tint stays on this button rather than on every view
        // sharing the drawable. SRC mode replaces the drawable's own color with the chosen one.
        val drawable = dealItemViewHolder.itemUdOpDealBookTryBinding!!.tvCta.background.mutate()
        val color: Int
        if (isEnabled) {
            if (opItem.cta != null && AppUtil.isNotNullOrEmpty(opItem.cta.bgColor)) {
                val opCta = opItem.cta
                color = Color.parseColor(opCta.bgColor)
            } else {
                color = activity!!.resources.getColor(R.color.theme)
            }
        } else {
            color = activity!!.resources.getColor(R.color.disable)
        }
        drawable.setColorFilter(color, PorterDuff.Mode.SRC)
        dealItemViewHolder.itemUdOpDealBookTryBinding!!.tvCta.setBackgroundDrawable(drawable)
    }


    /**
     * Works like initCtaView but for the + button; the + listener checks isIncrementDisabled
     * before adding.
     */
    private fun initIncrementView(opItem: OpItem, dealItemViewHolder: DealItemViewHolder, isEnabled: Boolean) {
        opItem.isIncrementDisabled = !isEnabled
        val drawable = dealItemViewHolder.itemUdOpDealBookTryBinding!!.tvViewIncrement.background.mutate()
        val color: Int
        if (isEnabled) {
            if (opItem.cta != null && AppUtil.isNotNullOrEmpty(opItem.cta.bgColor)) {
                val opCta = opItem.cta
                color = Color.parseColor(opCta.bgColor)
            } else {
                color = activity!!.resources.getColor(R.color.theme)
            }
        } else {
            color = activity!!.resources.getColor(R.color.disable)
        }

        drawable.setColorFilter(color, PorterDuff.Mode.SRC)
        dealItemViewHolder.itemUdOpDealBookTryBinding!!.tvViewIncrement.setBackgroundDrawable(drawable)
    }

    // Travel Related
    private fun setupTravelItem(opItem: OpItem, baseViewHolder: BaseViewHolder, position: Int) {
        // Travel options behave as a single choice. Sold-out rows show a grey radio and ignore
        // taps. The row at travelSelectedPosition shows the selected radio, and every other row
        // shows an unselected one.
        val travelViewHolder = baseViewHolder as TravelViewHolder
        travelViewHolder.itemOpTravelBinding!!.opItem = opItem
        val tags = opItem.tags
        addInnerTag(opItem, tags, travelViewHolder.itemOpTravelBinding!!.llTags, false)

        if (opItem.isSoldOut) {
            travelViewHolder.itemOpTravelBinding!!.ivSelection.setImageDrawable(activity!!.resources.getDrawable(R.drawable.radio_button_grey_unselected))

        } else {
            if (position == travelSelectedPosition) {
                // Binding the chosen row forces its buyCount to 1; resetTravelSelectedPos sets the
                // previous choice back to 0.
                opItems!!.get(position).buyCount = 1
                travelViewHolder.itemOpTravelBinding!!.ivSelection.setImageDrawable(activity!!.resources.getDrawable(R.drawable.radio_button_selected))
            } else {
                travelViewHolder.itemOpTravelBinding!!.ivSelection.setImageDrawable(activity!!.resources.getDrawable(R.drawable.radio_button_green_unselected))
            }
        }

        // Price and value get the R.string.rs text directly in front of formattedAmount.
        if (opItem.price != null && AppUtil.isNotNullOrEmpty(opItem.price.formattedAmount)) {
            travelViewHolder.itemOpTravelBinding!!.tvPrice.text = String.format("%s%s", activity.resources.getString(R.string.rs), opItem.price.formattedAmount)

        }
        if (opItem.value != null && AppUtil.isNotNullOrEmpty(opItem.value.formattedAmount)) {
            travelViewHolder.itemOpTravelBinding!!.tvValue.text = String.format("%s%s", activity.resources.getString(R.string.rs), opItem.value.formattedAmount)
        }
        // The inclusions tap tracks the hit, then opens the description screen for a result
        // through the fragment, so the fragment receives REQUEST_CODE_FOR_CANCELLATION_SET_DATES.
        // Only a BaseFragment listener starts that screen.
        travelViewHolder.itemOpTravelBinding!!.tvInclusions.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                (activity as OPActivity).trackInclusionHitEvent(getCdHitMapWithoutCategory(opItem))
                val i = Intent(activity, MerchantDescriptionActivity::class.java)
                i.putExtra("know_more_description", opItem.details)
                i.putExtra("merchantName", merchantName)
                if (opActivityFragmentListener != null && opActivityFragmentListener is BaseFragment) {
                    (opActivityFragmentListener as BaseFragment).startActivityForResult(i, AppConstant.RequestCodes.REQUEST_CODE_FOR_CANCELLATION_SET_DATES)
                }
                activity.overridePendingTransition(R.anim.slide_in_up, R.anim.same_place)
            }
        })

        // A tap on an available option sends a count of 1, with the travel flag set, to
        // updateFooterData.
        travelViewHolder.itemOpTravelBinding!!.llViewRoot.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (!opItem.isSoldOut) {
                    if (activity != null) {
                        if( activity is OPActivity)
                            (activity as OPActivity).updateFooterData(position, opItem, 1, offeringType, true, "", opResponse, opActivityFragmentListener)                    }
                }
            }

        })

    }

    // Binds a postpaid claim card: icon, title, timing, subtitle, description list and call to action.
    private fun setUpPostpaidClaimCardItem(opItem: OpItem, holder: BaseViewHolder, position: Int) {
        // A missing icon is made INVISIBLE rather than GONE, so the texts keep their positions.
        var holder = holder as PostpaidClaimItemViewHolder
        if (opItem.icon != null && AppUtil.isNotNullOrEmpty(opItem.icon.iconUrl)) {
            holder.itemOpPostpaidClaimBinding!!.ivIcon.setVisibility(View.VISIBLE)
            AppUtil.getInstance().loadImageGlide(
                activity, opItem.icon.iconUrl, holder.itemOpPostpaidClaimBinding!!.ivIcon, 0
            )
        } else {
            holder.itemOpPostpaidClaimBinding!!.ivIcon.setVisibility(View.INVISIBLE)
        }

        // The attributed title's color falls back to mol_deal_type_green when it has none.
        if (opItem.attributedTitle != null && AppUtil.isNotNullOrEmpty(opItem.attributedTitle.text)) {
            holder.itemOpPostpaidClaimBinding!!.tvTitle.setVisibility(View.VISIBLE)
            holder.itemOpPostpaidClaimBinding!!.tvTitle.setText(opItem.attributedTitle.text)
            if (AppUtil.isNotNullOrEmpty(opItem.attributedTitle.textColor)) {
                holder.itemOpPostpaidClaimBinding!!.tvTitle
                    .setTextColor(Color.parseColor(opItem.attributedTitle.textColor))
            } else {
                holder.itemOpPostpaidClaimBinding!!.tvTitle
                    .setTextColor(activity!!.resources.getColor(R.color.mol_deal_type_green))
            }
        } else {
            holder.itemOpPostpaidClaimBinding!!.tvTitle.setVisibility(View.GONE)
        }

        if (AppUtil.isNotNullOrEmpty(opItem.timingText)) {
            holder.itemOpPostpaidClaimBinding!!.tvTiming.setVisibility(View.VISIBLE)
            holder.itemOpPostpaidClaimBinding!!.tvTiming.setText(opItem.timingText)
        } else {
            holder.itemOpPostpaidClaimBinding!!.tvTiming.setVisibility(View.GONE)
        }


        if (AppUtil.isNotNullOrEmpty(opItem.subtitle)) {
            holder.itemOpPostpaidClaimBinding!!.tvSubTitle.setVisibility(View.VISIBLE)
            holder.itemOpPostpaidClaimBinding!!.tvSubTitle.setText(opItem.subtitle)
        } else {
            holder.itemOpPostpaidClaimBinding!!.tvSubTitle.setVisibility(View.GONE)
        }


        // The description list gets a new layout manager and adapter on every bind, and the
        // adapter is kept on the holder.
        if (opItem.descriptionList != null && opItem.descriptionList!!.size > 0) {
            holder.itemOpPostpaidClaimBinding!!.rvDescription.setVisibility(View.VISIBLE)
            holder.itemOpPostpaidClaimBinding!!.rvDescription.layoutManager = LinearLayoutManager(activity)
            holder.itemAdapter = DescriptionPostpaidClaimAdapter(activity!!, opItem.descriptionList)
            holder.itemOpPostpaidClaimBinding!!.rvDescription.adapter = holder.itemAdapter
        } else {
            holder.itemOpPostpaidClaimBinding!!.rvDescription.setVisibility(View.GONE)
        }


        // A DISABLED ctaTypeEnum turns the button into an info block showing the CTA title and
        // subtitle, and removes the click listener. Any other value shows a tinted button. With no
        // cta, the CTA views are not touched.
        if (opItem.cta != null) {
            if (AppUtil.isNotNullOrEmpty(opItem.cta.ctaTypeEnum)
                && opItem.cta.ctaTypeEnum == "DISABLED"
            ) {
                //OFF state

                holder.itemOpPostpaidClaimBinding!!.llCTA.setVisibility(View.GONE)
                holder.itemOpPostpaidClaimBinding!!.llInfo.setVisibility(View.VISIBLE)

                holder.itemOpPostpaidClaimBinding!!.llCTA.setOnClickListener(null)

                if (AppUtil.isNotNullOrEmpty(opItem.cta.title)) {
                    holder.itemOpPostpaidClaimBinding!!.tvInfoTitle.setVisibility(View.VISIBLE)
                    holder.itemOpPostpaidClaimBinding!!.tvInfoTitle.setText(opItem.cta.title)
                } else {
                    holder.itemOpPostpaidClaimBinding!!.tvInfoTitle.setVisibility(View.GONE)
                    holder.itemOpPostpaidClaimBinding!!.tvInfoTitle.setText(opItem.cta.title)
                }

                if (AppUtil.isNotNullOrEmpty(opItem.cta.subTitle)) {
                    holder.itemOpPostpaidClaimBinding!!.tvInfoSubtitle.setVisibility(View.VISIBLE)
                    holder.itemOpPostpaidClaimBinding!!.tvInfoSubtitle.setText(opItem.cta.subTitle)
                } else {
                    holder.itemOpPostpaidClaimBinding!!.tvInfoSubtitle.setVisibility(View.GONE)
                    holder.itemOpPostpaidClaimBinding!!.tvInfoSubtitle.setText(opItem.cta.subTitle)
                }

            } else {
                //ON state
                holder.itemOpPostpaidClaimBinding!!.llCTA.setVisibility(View.VISIBLE)
                holder.itemOpPostpaidClaimBinding!!.llInfo.setVisibility(View.GONE)

                if (AppUtil.isNotNullOrEmpty(opItem.cta.title)) {
                    holder.itemOpPostpaidClaimBinding!!.tvCta.setText(opItem.cta.title)
                }

                // bgColor tints a mutated copy of the button background; without it, the
                // not-selected filled background is set.
                if (AppUtil.isNotNullOrEmpty(opItem.cta.bgColor)) {
                    val background = holder.itemOpPostpaidClaimBinding!!.llCTA1.getBackground().mutate()
                    background.setColorFilter(Color.parseColor(opItem.cta.bgColor), PorterDuff.Mode.SRC)
                    holder.itemOpPostpaidClaimBinding!!.llCTA1.setBackgroundDrawable(background)
                } else {
                    holder.itemOpPostpaidClaimBinding!!.llCTA1.setBackgroundDrawable(
                        activity!!.resources.getDrawable(R.drawable.edit_box_background_not_selected_filled)
                    )
                }

                // A tap sets the tracker navigation from gaNavigation when present, then passes
                // the deep link with a count of 0 to updateFooterData. Without a deep link the tap
                // does nothing.
                holder.itemOpPostpaidClaimBinding!!.llCTA.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(click: View) {
                        if (activity != null && activity is OPActivity) {
                            if (opItem.cta != null && AppUtil.isNotNullOrEmpty(opItem.cta.deepLink)) {
                                if (AppUtil.isNotNullOrEmpty(opItem.cta.gaNavigation)) {
                                    AppTracker.getTracker(activity)
                                        .setNavigation(opItem.cta.gaNavigation)
                                }
                                (activity as OPActivity).updateFooterData(
                                    position,
                                    opItem,
                                    0,
                                    offeringType,
                                    false,
                                    opItem.cta.deepLink,
                                    opResponse,
                                    opActivityFragmentListener
                                )
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * Returns the items with a positive buyCount in list order, an empty list when none is chosen,
     * or null when the adapter was given no list. Each call builds a new list holding the same
     * item objects.
     */
    fun getAllSelectedItems(): ArrayList<OpItem>? {
        if (this.opItems == null) {
            return null
        }
        val opItems = ArrayList<OpItem>()
        for (item in this.opItems) {
            if (item.buyCount > 0) {
                opItems.add(item)
            }
        }
        return opItems
    }



    // Fills in one postpaid pay card row: tags, texts, status, CTAs, description list and footer.
    private fun setUpPostpaidPayCardItem(opItem: OpItem, holder: BaseViewHolder?, pos: Int) {
        val itemTransactionViewHolder = holder as PostpaidPayItemViewHolder

        // Without itemDetails the row is not rebound at all, since every text and CTA below reads
        // from it.
        if (opItem.itemDetails == null) {
            return
        }

        itemTransactionViewHolder.itemOpPostpaidPayBinding!!.apply {

            // Conversion and call-out tags share one container, which is cleared and hidden first
            // so a recycled row shows only this item's tags.
            llConversionTags.removeAllViews()
            llConversionTags.visibility = View.GONE

            KotlinUtils.drawConversionTags(activity, opItem.itemDetails.conversionTag, llConversionTags)
            KotlinUtils.drawConversionTags(activity, opItem.itemDetails.callOutTag, llConversionTags)
        }

        // colorCode stays null except for EXPIRED items. For those, title, subtitle and status use
        // the disable color, and the dot uses a lighter grey.
        var colorCode: Int? = null
        val grey = activity.resources.getDrawable(R.drawable.shape_circle_dark_grey).mutate()
        if (opItem.status == "EXPIRED") {
            colorCode = activity.resources.getColor(R.color.disable)
            grey.setColorFilter(activity.resources.getColor(R.color.grey_occupied), PorterDuff.Mode.SRC)
        } else {
            grey.setColorFilter(activity.resources.getColor(R.color.dark_grey), PorterDuff.Mode.SRC)
        }
        itemTransactionViewHolder.itemOpPostpaidPayBinding!!.apply {
            ivDot.background = grey

            if (AppUtil.isNotNullOrEmpty(opItem.bgColor)) {
                llRoot.setBackgroundColor(Color.parseColor(opItem.bgColor))
            } else {
                llRoot.setBackgroundColor(activity.resources.getColor(R.color.light_cloud_grey))
            }
            // The arrow starts hidden; only a Highlight status with a line color shows it.
            ivArrow.visibility = View.INVISIBLE
        }

        // line.color tints the highlighter bar and, for Highlight status, the arrow's drawable.
        // Without a line color, the bar uses line_color. Status values are compared
        // case-sensitively.
        if (opItem.line != null && AppUtil.isNotNullOrEmpty(opItem.line!!.color)) {
            if (opItem.status == "Highlight") {
                itemTransactionViewHolder.itemOpPostpaidPayBinding!!.ivArrow.visibility = View.VISIBLE
                setDrawableBackground(itemTransactionViewHolder.itemOpPostpaidPayBinding!!.ivArrow, Color.parseColor(opItem.line!!.color))
            }
            itemTransactionViewHolder.itemOpPostpaidPayBinding!!.viewHighlighter.setBackgroundColor(Color.parseColor(opItem.line!!.color))
        } else {
            itemTransactionViewHolder.itemOpPostpaidPayBinding!!.viewHighlighter.setBackgroundColor(activity.resources.getColor(R.color.line_color))
        }
        itemTransactionViewHolder.itemOpPostpaidPayBinding!!.apply {

            tvTitle.safeAssignObject(opItem.itemDetails.title, colorCode)
            tvSubtitle.safeAssignObject(opItem.itemDetails.subTitle, colorCode)
            tvStatus.safeAssignObject(opItem.itemDetails.statusText, colorCode)

            // The dot separator shows only when both title and subtitle exist.
            if (opItem.itemDetails.title != null && opItem.itemDetails.subTitle != null) {
                ivDot.visibility = View.VISIBLE
            } else {
                ivDot.visibility = View.GONE
            }
            ivStatus.loadImageFromObject(opItem.itemDetails.statusIcon, 0)
            fblSavingTags.addTags(opItem.itemDetails.savingTags)

        }

        // The primary and secondary CTAs each set gaNavigation, then pass their own deep link with
        // a count of 0 to updateFooterData. Without a deep link, a tap does nothing.
        KotlinUtils.addCta(itemTransactionViewHolder.itemOpPostpaidPayBinding?.llCta!!, opItem.itemDetails.cta, object : View.OnClickListener {
            override fun onClick(view: View) {
                if (activity != null && activity is OPActivity) {
                    if (opItem.itemDetails != null && opItem.itemDetails.cta != null && AppUtil.isNotNullOrEmpty(opItem.itemDetails.cta!!.deepLink)) {
                        if (AppUtil.isNotNullOrEmpty(opItem.itemDetails.cta!!.gaNavigation)) {
                            AppTracker.getTracker(activity).setNavigation(opItem.itemDetails.cta!!.gaNavigation)
                        }
                        (activity as OPActivity).updateFooterData(pos, opItem, 0, offeringType, false, opItem.itemDetails.cta!!.deepLink, opResponse, opActivityFragmentListener)
                    }
                }
            }
        })
        KotlinUtils.addCta(itemTransactionViewHolder.itemOpPostpaidPayBinding?.llSecondaryCta!!, opItem.itemDetails.secondaryCta, object : View.OnClickListener {
            override fun onClick(view: View) {
                if (activity != null && activity is OPActivity) {
                    if (opItem.itemDetails != null && opItem.itemDetails.secondaryCta != null && AppUtil.isNotNullOrEmpty(opItem.itemDetails.secondaryCta!!.deepLink)) {
                        if (AppUtil.isNotNullOrEmpty(opItem.itemDetails.secondaryCta!!.gaNavigation)) {
                            AppTracker.getTracker(activity).setNavigation(opItem.itemDetails.secondaryCta!!.gaNavigation)
                        }
                        (activity as OPActivity).updateFooterData(pos, opItem, 0, offeringType, false, opItem.itemDetails.secondaryCta!!.deepLink, opResponse, opActivityFragmentListener)
                    }
                }
            }
        })

        // As in the claim row, the description list is rebuilt on each bind, or hidden when empty.
        if(opItem.itemDetails!!.descriptionList!=null && opItem.itemDetails!!.descriptionList!!.size>0){
            itemTransactionViewHolder.itemOpPostpaidPayBinding?.rvDescription!!.visibility = View.VISIBLE
            itemTransactionViewHolder.itemOpPostpaidPayBinding?.rvDescription!!.layoutManager = LinearLayoutManager(activity)
            itemTransactionViewHolder.itemAdapter = DescriptionPostpaidClaimAdapter(activity, opItem.itemDetails!!.descriptionList!!)
            itemTransactionViewHolder.itemOpPostpaidPayBinding?.rvDescription!!.adapter = itemTransactionViewHolder.itemAdapter

        } else {
            itemTransactionViewHolder.itemOpPostpaidPayBinding?.rvDescription!!.visibility = View.GONE
        }
        // With a footer, the spacer above it is 10dp; without one, the spacer becomes 15dp.
        if (opItem.footer != null) {
            itemTransactionViewHolder.itemOpPostpaidPayBinding!!.apply {
                viewFooter.visibility = View.VISIBLE

                footerSpace.layoutParams.height = AppUtil.dpToPx(10f, activity.resources)


                rlFooter.visibility = View.VISIBLE

                ivFooterStatus.loadImageFromObject(opItem.footer!!.icon, 0)

                tvFooterStatus.safeAssign(opItem.footer!!.heading)
                tvFooterTitle.safeAssign(opItem.footer!!.title)
                tvFooterSubtitle.safeAssign(opItem.footer!!.subTitle)

                KotlinUtils.addCta(llFooterCta, opItem.footer!!.cta, null)

            }
        } else {// hide footer
            itemTransactionViewHolder.itemOpPostpaidPayBinding!!.apply {

                viewFooter.visibility = View.GONE

                //apply space after hiding the footer UI
                footerSpace.layoutParams.height = AppUtil.dpToPx(15f, activity.resources)


                rlFooter.visibility = View.GONE

            }
        }
    }

    /**
     * Binds the basic postpaid row. A CTA with no text color gets a fixed hex color and the TEXT
     * type written onto the item itself, so later binds see those values.
     */
    private fun setUpPostpaidBasicCardItem(opItem: OpItem, holder: BaseViewHolder, position: Int) {
        val binding = (holder as PostpaidBasicItemViewHolder).itemOpPostpaidBasicBinding!!

        binding.tvHeading.safeAssign(opItem.heading)
        binding.tvSubheading.safeAssign(opItem.subHeading)

        if (opItem.ctaResponse != null && !AppUtil.isNotNullOrEmpty(opItem.ctaResponse.textColor)) {
            opItem.ctaResponse.textColor = "#039be5"
            opItem.ctaResponse.ctaTypeEnum = "TEXT"
        }
        KotlinUtils.addCta(binding.llCta, opItem.ctaResponse, null)
    }

    /**
     * Builds an event card: cover image and photo count, heading, timings, a description with a
     * bold subHeading, and one nested option view per entry in opItem.items. The nested options
     * have their own ADD, − and + controls. These report the event card's adapter position,
     * together with the nested item, to updateFooterData.
     */
    private fun setUpEventCardItem(opItem: OpItem, holder: BaseViewHolder) {
        val viewHolder = holder as EventItemViewHolder
        openinghourspopup = null
        // Only the first image is shown on the card; a tap passes all images to the full-screen
        // gallery.
        if (opItem.images != null && opItem.images.size > 0) {
            AppUtil.getInstance().loadImageGlide(activity, opItem.images[0].url, viewHolder.itemUdOpMerchantEventBinding!!.eventImage, R.drawable.placeholder)
            if (opItem.images.size > 1) {
                // The photo count label is filled only when there is more than one image.
                viewHolder.itemUdOpMerchantEventBinding!!.imageCountText.text = MessageFormat.format(StaticStringPrefHelper.getInstance().offeringScreen!!.viewPhotos, opItem.images.size)
            }
            val modelImages = ArrayList<Image>()
            for (image in opItem.images) {
                val model = Image(image.url)
                modelImages.add(model)
            }
            viewHolder.itemUdOpMerchantEventBinding!!.eventImageCard.setOnClickListener(object : android.view.View.OnClickListener {
                override fun onClick(v: android.view.View) {
                    val merchantImageCTA = MerchantImageCTA()
                    merchantImageCTA.clickedPosition = 2
                    merchantImageCTA.heading = MessageFormat.format(StaticStringPrefHelper.getInstance().offeringScreen!!.photosHeading, opItem.heading)
                    merchantImageCTA.subHeading = merchantName
                    merchantImageCTA.images = modelImages
                    val myIntent = Intent(activity, MerchantDetailFullImageActivity::class.java)
                    myIntent.putExtra(MerchantDetailFullImageActivity.MERCHANTCTA, merchantImageCTA)
                    activity.startActivity(myIntent)
                    activity.overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit)
                }
            })
        }
        viewHolder.itemUdOpMerchantEventBinding!!.tvHeading.text = opItem.heading
        viewHolder.itemUdOpMerchantEventBinding!!.tvDaysText.text = opItem.timingsText

        // The text reads subHeading, " : ", then description, with only the subHeading span in
        // bold; a subHeading of "Happy hour" bolds the first 10 characters.
        val text = opItem.subHeading + " : " + opItem.description
        val builder = SpannableString(text)
        builder.setSpan(StyleSpan(Typeface.BOLD), 0, opItem.subHeading.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        viewHolder.itemUdOpMerchantEventBinding!!.eventSpecialText.text = builder
        // The collapser is posted so it runs after layout, when the text's line count is known.
        viewHolder.itemUdOpMerchantEventBinding!!.eventSpecialText.post(OpListAdapterEventTextCollapser(this, viewHolder, opItem))
        // a card bound again lists its items once
        viewHolder.itemUdOpMerchantEventBinding!!.llContainerEvents.removeAllViews()
        // Inflated kind of a view for every item one
        val list = opItem.items
        for (i in 0 until list.size) {
            val item = opItem.items[i]
            val finalItem: OpItem = opItem.items[i]
            // Each option is inflated without a parent. It is appended to llContainerEvents at the
            // end of the loop, after its card styling is flattened.
            val udOpDealBookTryBinding = DataBindingUtil.inflate<ItemUdOpEventDealLayoutBinding>(layoutInflater, R.layout.item_ud_op_event_deal_layout, null, false)
            udOpDealBookTryBinding.opItem = item
            item.price?.formattedAmount?.let { udOpDealBookTryBinding.tvPrice.text = String.format("%s%s", activity.resources.getString(R.string.rs), it) }
            item.value?.formattedAmount?.let { udOpDealBookTryBinding.tvAmount.text = String.format("%s%s", activity.resources.getString(R.string.rs), it) }
            // The option's image card is shown only when the item has an image.
            if (item.image != null) {
                udOpDealBookTryBinding.cvImage.visibility = View.VISIBLE
                AppUtil.getInstance().loadImageGlide(activity, item.image.url, udOpDealBookTryBinding.ivImage, R.drawable.placeholder)
            } else {
                udOpDealBookTryBinding.cvImage.visibility = View.GONE
            }

            if (AppUtil.isNotNullOrEmpty(item.daysTextColor)) {
                udOpDealBookTryBinding.tvDaysText.setTextColor(Color.parseColor(item.daysTextColor))
            }

            val tags = item.tags
            addInnerTag(opItem, tags, udOpDealBookTryBinding.llTags, false)

            // The item's cta colors the nested button's background and text, tinting a mutated
            // copy of the background.
            if (item.cta != null) {
                if (AppUtil.isNotNullOrEmpty(item.cta.bgColor)) {
                    val ctaBackground = udOpDealBookTryBinding.llCTA1.background.mutate()
                    ctaBackground.setColorFilter(Color.parseColor(item.cta.bgColor), PorterDuff.Mode.SRC)
                    udOpDealBookTryBinding.llCTA1.background = ctaBackground
                }
                if (AppUtil.isNotNullOrEmpty(item.cta.textColor)) {
                    udOpDealBookTryBinding.tvCta.setTextColor(Color.parseColor(item.cta.textColor))
                    udOpDealBookTryBinding.tvSold.setTextColor(Color.parseColor(item.cta.textColor))
                }
                if (AppUtil.isNotNullOrEmpty(item.status) && item.status.equals("INACTIVE", ignoreCase = true)) {
                    val params = udOpDealBookTryBinding.tvSold.layoutParams as RelativeLayout.LayoutParams
                    val margin = AppUtil.dpToPx(15f, activity.resources)
                    val bottomMargin = if (udOpDealBookTryBinding.llTags.visibility + margin == 0) udOpDealBookTryBinding.llTags.measuredHeight else 0
                    params.setMargins(margin, bottomMargin, margin, margin)
                    udOpDealBookTryBinding.tvSold.layoutParams = params
                }
            }

            // ADD puts the item in the cart, as a deal card's does
            udOpDealBookTryBinding.llCTA.setOnClickListener(OpListAdapterDealCtaClickListener(this, item, holder.adapterPosition, item.maximumPurchaseQuantity, maxPurchaseMessage, HashMap()))
            // once added, the count shows between − and +, which change it, as on a deal card
            udOpDealBookTryBinding.llCTA.visibility = if (item.buyCount > 0) View.GONE else View.VISIBLE
            udOpDealBookTryBinding.layoutQuantityOffers.visibility = if (item.buyCount > 0) View.VISIBLE else View.GONE
            udOpDealBookTryBinding.addOnQuantity.text = item.buyCount.toString()
            // The stepper follows deal-card rules. Decrement drops to 0 from the minimum purchase
            // quantity, and + stops at the item's maximumPurchaseQuantity and shows
            // maxPurchaseMessage.
            udOpDealBookTryBinding.cvViewDecrement.setOnClickListener {
                (activity as OPActivity).updateFooterData(holder.adapterPosition, item, if (item.buyCount == item.minimumPurchaseQuantity) 0 else item.buyCount - 1, offeringType, false, "", opResponse, opActivityFragmentListener)
            }
            udOpDealBookTryBinding.cvViewIncrement.setOnClickListener {
                if (item.buyCount < item.maximumPurchaseQuantity) (activity as OPActivity).updateFooterData(holder.adapterPosition, item, item.buyCount + 1, offeringType, false, "", opResponse, opActivityFragmentListener)
                else (activity as OPActivity).showToast(maxPurchaseMessage, "", "add voucher", HashMap())
            }
            udOpDealBookTryBinding.tvMenuCta.setOnClickListener(object : android.view.View.OnClickListener {
                override fun onClick(v: android.view.View) {
                    val myIntent = Intent(activity, MenuShowActivity::class.java)
                    myIntent.putExtra("menucta", finalItem.cta1)
                    myIntent.putExtra("merchantName", merchantName)
                    activity.startActivity(myIntent)
                    activity.overridePendingTransition(R.anim.slide_in_up, R.anim.same_place)
                }
            })

            // Tapping the timing row opens the opening-hours popup under the clock icon, unless
            // the item has no opening hours or a popup is already showing.
            udOpDealBookTryBinding.llTiming.setOnClickListener(object : android.view.View.OnClickListener {
                override fun onClick(v: android.view.View) {
                    if (item.timings == null || item.timings.openingHours == null || item.timings.openingHours.size <= 0 || openinghourspopup != null && openinghourspopup!!.dialog.isShowing) {
                        return
                    }
                    showOpeningHoursPopup(item.timings.openingHours, udOpDealBookTryBinding.ivTiming)
                }
            })

            // The details CTA opens the description screen for this nested item, without the slide
            // transition the menu CTA uses.
            udOpDealBookTryBinding.tvDetailCta.setOnClickListener(object : android.view.View.OnClickListener {
                override fun onClick(v: android.view.View) {
                    val myIntent = Intent(activity, MerchantDescriptionActivity::class.java)
                    myIntent.putExtra("know_more_description", finalItem.details)
                    myIntent.putExtra("merchantName", merchantName)
                    activity.startActivity(myIntent)
                }
            })

            (udOpDealBookTryBinding.root as CardView).run {
                // Flattening the nested card (no radius, elevation or padding, and a grey bottom)
                // makes the options sit inside the event card rather than appear as separate
                // cards.
                radius = 0f
                cardElevation = 0f
                setContentPadding(0, 0, 0, 0)
                useCompatPadding = false
                udOpDealBookTryBinding.rlBottom.setBackgroundDrawable(null)
                udOpDealBookTryBinding.rlBottom.setBackgroundColor(activity.resources.getColor(R.color.light_cloud_grey))
                viewHolder.itemUdOpMerchantEventBinding!!.llContainerEvents.addView(udOpDealBookTryBinding.root)
            }
        }
    }

    /**
     * Forces the promo model to drop side margins, and routes each impression the view reports to
     * trackSfImpression with this adapter's trackingObjects.
     */
    private fun setSfSection(baseViewHolder: BaseViewHolder, opItem: OpItem) {
        val holder = baseViewHolder as OmnipresentPromoHolder
        opItem.omnipresentPromoModel.noSideMargin = true
        holder.omnipresentPromos.setData(activity, opItem.omnipresentPromoModel, layoutInflater, null, object : OmnipresentPromosView.TrackOmnipresentImpression {
            override fun trackImpression(model: ItemModel) {
                trackSfImpression(model, activity, trackingObjects)
            }
        }, null)
    }

    /**
     * SF item rows bind themselves; the adapter only supplies the item, position, activity and
     * trackingObjects.
     */
    private fun setSfItemSection(holder: BaseViewHolder, opItem: OpItem, position: Int) {
        (holder as SFItemViewHolder).setData(opItem.sfItem, position, activity, trackingObjects)
    }

    /**
     * Copies the item's gaHitCdMap into a new map, so the tracker gets its own copy. A null item,
     * payload or map gives an empty map.
     */
    private fun getCdHitMapWithoutCategory(item: OpItem?): HashMap<Int, String> {
        val cdHitMap = HashMap<Int, String>()
        cdHitMap.putAll (item?.gaPayload?.gaHitCdMap ?: HashMap())
        return cdHitMap
    }

    /**
     * Styles a tag title by tag.type and returns the background to use, or null to keep the
     * layout's own. RECTANGLE pads the text and fills a solid background with bgColor or white.
     * PENTAGON, only when bgColor is set, uses the tag drawable without recoloring it. HOLLOW uses
     * bold text, a white fill unless bgColor starts with '#', and a 1dp stroke in textColor. TEXT
     * clears padding and uses large medium text when isWhitePrefixTag is set. Any other or missing
     * type just clears padding.
     */
    private fun setInnerTagDrawable(nb_textView: NB_TextView, tag: Tag, isWhitePrefixTag: Boolean): GradientDrawable? {
        var drawable: GradientDrawable? = null
        if (AppUtil.isNotNullOrEmpty(tag.type)) {
            when (tag.type) {
                "RECTANGLE" -> {
                    nb_textView.setPadding(AppUtil.dpToPx(5f, activity!!.resources), AppUtil.dpToPx(2f, activity.resources),
                            AppUtil.dpToPx(5f, activity.resources), AppUtil.dpToPx(2f, activity.resources))
                    nb_textView.setTextAppearance(activity, R.style.body_4_r)
                    nb_textView.setTypeFace("Roboto-Regular.ttf")
                    // Mutating before setColor keeps the fill from spreading to other tags that
                    // share background_tag_solid.
                    drawable = activity.resources.getDrawable(R.drawable.background_tag_solid).mutate() as GradientDrawable
                    if (AppUtil.isNotNullOrEmpty(tag.bgColor)) {
                        drawable?.setColor(Color.parseColor(tag.bgColor))
                    } else {
                        drawable?.setColor(activity.resources.getColor(R.color.white))
                    }
                }

                "PENTAGON" -> {
                    if (AppUtil.isNotNullOrEmpty(tag.bgColor)) {
                        drawable = activity!!.resources.getDrawable(R.drawable.tag) as GradientDrawable
                        nb_textView.setPadding(AppUtil.dpToPx(2f, activity.resources), 0, AppUtil.dpToPx(2f, activity.resources), 0)
                        nb_textView.setTextAppearance(activity, R.style.body_4_r)
                        nb_textView.setTypeFace("Roboto-Regular.ttf")
                    }
                }

                "HOLLOW" -> {
                    nb_textView.setPadding(AppUtil.dpToPx(5f, activity!!.resources), AppUtil.dpToPx(2f, activity.resources),
                            AppUtil.dpToPx(5f, activity.resources), AppUtil.dpToPx(2f, activity.resources))
                    nb_textView.setTextAppearance(activity, R.style.small_b)
                    nb_textView.setTypeFace("Roboto-Bold.ttf")
                    drawable = activity.resources.getDrawable(R.drawable.background_tag_solid).mutate() as GradientDrawable
                    if (AppUtil.isNotNullOrEmpty(tag.bgColor)) {
                        // A bgColor without a leading '#' is not passed to parseColor; white is
                        // used instead.
                        if (tag.bgColor!!.startsWith("#")) {
                            drawable?.setColor(Color.parseColor(tag.bgColor))
                        } else {
                            drawable?.setColor(activity.resources.getColor(R.color.white))
                        }

                    } else {
                        drawable?.setColor(activity.resources.getColor(R.color.white))
                    }
                    if (AppUtil.isNotNullOrEmpty(tag.textColor)) {
                        drawable?.setStroke(AppUtil.dpToPx(1f, activity.resources), Color.parseColor(tag.textColor))
                    }
                }
                "TEXT" -> {
                    if (isWhitePrefixTag) {
                        nb_textView.setTextAppearance(activity, R.style.large_m)
                        nb_textView.setTypeFace("Roboto-Medium.ttf")
                    } else {
                        nb_textView.setTextAppearance(activity, R.style.body_4_r)
                        nb_textView.setTypeFace("Roboto-Regular.ttf")
                    }
                    nb_textView.setPadding(0, 0, 0, 0)
                }
                else -> {
                    nb_textView.setPadding(0, 0, 0, 0)
                }
            }
        } else {
            nb_textView.setPadding(0, 0, 0, 0)
        }

        return drawable
    }

    /**
     * Formats milliseconds as preText, a space, then HH:MM:SS, with hours not wrapped at 24. For
     * example, 3723000 ms with "Ends in" gives "Ends in 01:02:03", and 90000000 ms gives 25:00:00.
     */
    private fun getFormattedTimeText(timeLeft: Long?, preText: String?): String {
        val hms = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(timeLeft!!),
                TimeUnit.MILLISECONDS.toMinutes(timeLeft) % TimeUnit.HOURS.toMinutes(1),
                TimeUnit.MILLISECONDS.toSeconds(timeLeft) % TimeUnit.MINUTES.toSeconds(1))
        return preText + " " + hms
    }

    /**
     * Gathers the night limits, priority options and previously chosen offer id, then asks
     * OPActivity to open the calendar with the row's calendarType and dateOfVisit. Response-level
     * values are the defaults, and a valid travel selection overrides them. Hosts other than
     * OPActivity get nothing.
     */
    fun openCalenderActivity(opItem: OpItem) {
        if (activity != null && activity is OPActivity) {
            var minNight = 0
            var maxNight = 0
            // With minNights "2" and maxNights "abc", both stay 0.
            try {
                // min nights is only taken over once max nights has parsed as well
                val parsedMinNight = Integer.parseInt(opResponse.minNights)
                maxNight = Integer.parseInt(opResponse.maxNights)
                minNight = parsedMinNight
            } catch (e: Exception) {
            }
            // A missing priorityOptions in the response is sent as -1.
            var priorityOptions = opResponse.priorityOptions
            if (priorityOptions == null) {
                priorityOptions = -1
            }

            var previouslySelectedOfferId = ""
            // A valid selection index replaces the response values with that option's own priority
            // options, night limits and offer id, so the calendar opens for the chosen option.
            if (travelSelectedPosition >= 0 && opItems != null && opItems.size > travelSelectedPosition &&
                    opItems[travelSelectedPosition] != null) {
                if (opItems[travelSelectedPosition].offerId != null) {
                    previouslySelectedOfferId = opItems[travelSelectedPosition].offerId!!
                }
                priorityOptions = if (opItems[travelSelectedPosition].priorityOptions != null) opItems[travelSelectedPosition].priorityOptions else -1
                minNight = opItems[travelSelectedPosition].minNights
                maxNight = opItems[travelSelectedPosition].maxNights
            }
            (activity as OPActivity).openCalenderActivity(priorityOptions, minNight, maxNight, previouslySelectedOfferId, opItem.calendarType, opItem.dateOfVisit, offeringType, opActivityFragmentListener)
        }
    }

    /**
     * Starts the footer countdown for a deal card. Remaining time is intervalTime minus the time
     * elapsed since the adapter was built. Above one second, the view shows timingText and
     * HH:MM:SS, updated every second on the main thread. When the value reaches zero the countdown
     * ends and intervalTime is cleared, so later binds of this item go straight to the expired
     * state. At one second or less, or with no intervalTime, the card is shown expired at once.
     */
    private fun handleTimer(opItem: OpItem?, itemViewHolder: DealItemViewHolder) {
        if (opItem != null && opItem.footerCTA != null) {
            // An earlier subscription stored on the item is stopped first, so it no longer writes
            // to the card.
            if (opItem.timeSubscription != null) {
                if (!opItem.timeSubscription!!.isUnsubscribed)
                    opItem.timeSubscription?.unsubscribe()
            }

            if (opItem.footerCTA.intervalTime != null) {
                val timeLeft = opItem.footerCTA.intervalTime!!
                // Example: intervalTime 120000, bound 30000 ms after the adapter was built, leaves
                // 90000 ms, shown as 00:01:30.
                val timeRemaing = timeLeft - (Calendar.getInstance().timeInMillis - currentSystemTime)
                // 1000 ms or less counts as already expired instead of showing a sub-second
                // countdown.
                if (timeRemaing > 1000) {
                    itemViewHolder.itemUdOpDealBookTryBinding!!.imageView4.setImageUrl(
                            opItem.footerCTA.enabledIcon?.iconUrl,
                            opItem.footerCTA.enabledIcon?.iconName
                    )
                    // Each tick maps to the remaining milliseconds. Values at or below zero end
                    // the stream and run the completion block, and errors are ignored.
                    opItem.timeSubscription = Observable.interval(1000, TimeUnit.MILLISECONDS).startWith(0L).map { s: Long -> timeRemaing - s * 1000 }.takeWhile { s: Long -> s > 0 }.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe({ aLong -> itemViewHolder.itemUdOpDealBookTryBinding!!.tvExpiryText.setText(getFormattedTimeText(aLong, opItem.footerCTA.timingText)) }, { }) { ->
                        opItem.footerCTA.intervalTime = null
                        handleExpireTimer(opItem, itemViewHolder)
                    }
                    // Recorded against the holder so the next bind of this holder can stop it.
                    holderTimeSubscriptions[itemViewHolder] = opItem.timeSubscription!!
                } else {
                    handleExpireTimer(opItem, itemViewHolder)
                }
            } else {
                handleExpireTimer(opItem, itemViewHolder)
            }
        }
    }

    /**
     * Puts a deal card into its expired look: status EXPIRED on the item, overlay shown, add
     * controls hidden, the disabled footer icon, and expiredTimingText. Nothing is changed while
     * the activity is finishing.
     */
    private fun handleExpireTimer(opItem: OpItem?, itemViewHolder: DealItemViewHolder) {
        if (activity != null && !activity.isFinishing) {
            if (opItem!!.timeSubscription != null) {
                if (opItem.timeSubscription!!.isUnsubscribed) {
                    opItem.timeSubscription?.unsubscribe()
                }
            }
            opItem.status = "EXPIRED"
            itemViewHolder.itemUdOpDealBookTryBinding!!.transculentOverlay.visibility = View.VISIBLE
            itemViewHolder.itemUdOpDealBookTryBinding!!.rlAddQuantity.visibility = View.GONE
            itemViewHolder.itemUdOpDealBookTryBinding!!.imageView4.setImageUrl(
                    opItem.footerCTA.disabledIcon?.iconUrl,
                    opItem.footerCTA.disabledIcon?.iconName
            )
            itemViewHolder.itemUdOpDealBookTryBinding!!.tvExpiryText.setText(opItem.footerCTA.expiredTimingText)
        }
    }

    /**
     * Loads the icon. A bundled drawable named iconName, loaded through an android.resource URI,
     * takes priority; then the remote url; otherwise the image is cleared. The view is made
     * visible in every case.
     */
    private fun ImageView.setImageUrl(url: String?, iconName: String?) {
        if (iconName != null) {
            AppUtil.getInstance().loadImageGlide(context, "android.resource://" + context.packageName + "/drawable/" + iconName, this, 0)
        } else if (url != null) {
            AppUtil.getInstance().loadImageGlide(context, url, this, 0)
        } else {
            setImageResource(0)
        }
        visibility = View.VISIBLE
    }

    /**
     * Rebuilds the info rows from optionInfo, skipping entries with no description. The first row
     * has no top margin and later ones get 4dp. A row whose timings include opening hours shows a
     * clock icon, and tapping the icon or the description opens the timings popup. When optionInfo
     * is null or empty, llInfo is left as it is.
     */
    private fun addInfo(opItem: OpItem, llInfo: LinearLayout) {
        val optionInfo = opItem.optionInfo
        if (optionInfo != null && optionInfo.size > 0) {
            llInfo.removeAllViews()
            for ((iterator, item) in optionInfo.withIndex()) {
                if (item != null && AppUtil.isNotNullOrEmpty(item.description)) {
                    val view = layoutInflater.inflate(R.layout.op_info, null) ?: return
                    val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    if (iterator == 0) {
                        params.setMargins(0, 0, 0, 0)
                    } else {
                        params.setMargins(0, AppUtil.dpToPx(4f, activity!!.resources), 0, 0)
                    }
                    view.rootView.layoutParams = params
                    val tvHeading = view.findViewById<NB_TextView>(R.id.tv_heading)
                    if (AppUtil.isNotNullOrEmpty(item.heading)) {
                        tvHeading.visibility = View.VISIBLE
                        tvHeading.text = item.heading
                    } else {
                        // An empty heading is INVISIBLE, so it keeps its space in the row.
                        tvHeading.visibility = View.INVISIBLE
                    }
                    val tvDescription = view.findViewById<NB_TextView>(R.id.tv_description)
                    if (AppUtil.isNotNullOrEmpty(item.description)) {
                        tvDescription.visibility = View.VISIBLE
                        tvDescription.text = item.description
                    } else {
                        tvDescription.visibility = View.GONE
                    }
                    val ivTimings = view.findViewById<ImageView>(R.id.iv_timing)
                    val timings = item.timings
                    val openingHours = timings?.openingHours
                    // The timings popup is wired only when opening hours exist; otherwise both
                    // click listeners are cleared.
                    if (timings != null && openingHours != null && openingHours.size > 0) {
                        ivTimings.visibility = View.VISIBLE
                        ivTimings.setOnClickListener { v -> showTimings(ivTimings, opItem, item) }
                        tvDescription.setOnClickListener { v -> showTimings(ivTimings, opItem, item) }
                    } else {
                        ivTimings.visibility = View.GONE
                        ivTimings.setOnClickListener(null)
                        tvDescription.setOnClickListener(null)
                    }
                    llInfo.addView(view)
                }
            }
        }
    }

    /**
     * Logs the timings event on every tap, even when a popup is already showing and the tap is
     * then ignored.
     */
    private fun showTimings(v: View, opItem: OpItem, item: OpItem?) {
        AppTracker.getTracker(activity).trackEvent("offer detail actions", "timings", null, null, getCdHitMapWithoutCategory(opItem), false)
        if (openinghourspopup != null && openinghourspopup!!.dialog != null && openinghourspopup!!.dialog.isShowing)
            return

        showOpeningHoursPopup(item!!.timings.openingHours, v)
    }

    /**
     * Wraps the single discountTag in a list to reuse addInnerTag. Without a discount tag the list
     * is empty and llDiscountTag is hidden.
     */
    private fun addDiscountTag(opItem: OpItem, dealItemViewHolder: DealItemViewHolder) {
        val discountTags = ArrayList<Tag>()
        opItem.discountTag?.let {
            discountTags.add(it)
        }

        addInnerTag(opItem, discountTags, dealItemViewHolder.itemUdOpDealBookTryBinding!!.llDiscountTag, false)
    }

    /**
     * Shows the outer tag when present, with text color defaulting to white and background color
     * defaulting to color_op_bestseller on a mutated GradientDrawable. Without an outer tag the
     * view is hidden.
     */
    private fun addOuterTag(opItem: OpItem, dealItemViewHolder: DealItemViewHolder) {
        if (opItem.outerTag != null) {
            dealItemViewHolder.itemUdOpDealBookTryBinding!!.tvOuterTag.visibility = View.VISIBLE

            if (isNotNullOrEmpty(opItem.outerTag.title))
                dealItemViewHolder.itemUdOpDealBookTryBinding!!.tvOuterTag.text = opItem.outerTag.title

            if (isNotNullOrEmpty(opItem.outerTag.textColor))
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

    /**
     * Rebuilds a tag container. It is cleared, then one ud_op_tag view is added per tag that has a
     * title, spaced by setInnerTagView and styled by setInnerTagTitle and setInnerTagDrawable.
     * Tags with a cancellationDetail open it in DialogActivity on tap. A null or empty list hides
     * the container.
     */
    private fun addInnerTag(opItem: OpItem?, tags: List<Tag>?, llTags: LinearLayout, isOptionTags :Boolean) {
        if (tags?.isNotEmpty() == true) {
            llTags.visibility = View.VISIBLE
            llTags.removeAllViews()

            tags.forEachIndexed { index, tag ->
                if (isNotNullOrEmpty(tag.title)) {
                    val itemView = layoutInflater.inflate(R.layout.ud_op_tag, null)
                    val layoutTag = itemView.findViewById<LinearLayout>(R.id.ll_tag)
                    val viewRightMargin = itemView.findViewById<View>(R.id.view_right_margin)
                    val tvTagTitle = itemView.findViewById<NB_TextView>(R.id.tv_op_tag_title)

                    // The coach mark goes on the first option tag of a user-cancellable item, and
                    // only while PreferenceKeeper has not recorded it as shown for this activity's
                    // class name.
                    if (!PreferenceKeeper.isCoachMarkShownAt(activity::class.java.simpleName) && opItem != null && opItem.isCancellableByUser && isOptionTags && index == 0) {
                        opActivityFragmentListener?.showCoachMark(tvTagTitle)
                    }

                    setInnerTagView(viewRightMargin, layoutTag, index, tags.size, isOptionTags)
                    setInnerTagTitle(tvTagTitle, tag)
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

    /**
     * Every tag except the last gets a right margin: 2dp for option tags, 10dp otherwise. The
     * separate right-margin view is always hidden. Three regular tags get 10dp, 10dp and 0.
     */
    private fun setInnerTagView(viewRightMargin: View, linearLayout: LinearLayout, index: Int, tagsSize: Int, isOptionTags: Boolean) {
        val layoutParams = linearLayout.layoutParams as LinearLayout.LayoutParams

        layoutParams?.let {
            if (index == tagsSize - 1)
                layoutParams.setMargins(0, 0, 0, 0)
            else
                if (isOptionTags)
                    layoutParams.setMargins(0, 0, dpToPx(2f, activity.resources), 0)
                else
                    layoutParams.setMargins(0, 0, dpToPx(10f, activity.resources), 0)
            linearLayout.layoutParams = layoutParams
        }

        viewRightMargin.visibility = View.GONE

    }

    /**
     * Text color changes only when textColor is set; otherwise the freshly inflated layout's color
     * stays.
     */
    private fun setInnerTagTitle(nbTextView: NB_TextView, tag: Tag) {
        nbTextView.text = tag.title

        if (isNotNullOrEmpty(tag.textColor))
            nbTextView.setTextColor(Color.parseColor(tag.textColor))
    }

    /**
     * Builds and shows a popup listing each day that has both a day name and timings. Today's day
     * is drawn in light_green, and an invalid day shows the notValid text in orange instead of its
     * hours. With a null list no popup is shown.
     */
    private fun showOpeningHoursPopup(timings: List<TimingDescriptionSection.TimingVO>?, anchorView: View) {
        val inflater = activity.layoutInflater
        val popupView = inflater.inflate(R.layout.layout_popup_timings, null)
        val binding = DataBindingUtil.bind<LayoutPopupTimingsBinding>(popupView)
        binding!!.tvMerchantDescriptionTitle.text = StaticStringPrefHelper.getInstance().offeringScreen.timings
        timings?.let {
            for (i in 0 until timings.size) {
                if (timings[i] != null && isNotNullOrEmpty(timings[i].day) && isNotNullOrEmpty(timings[i].dayTimings)) {
                    val view = inflater.inflate(R.layout.item_opening_hours, null)
                    val viewBinding = DataBindingUtil.bind<ItemOpeningHoursBinding>(view)

                    viewBinding!!.tvDay.text = timings[i].day
                    viewBinding.tvTime.text = timings[i].dayTimings

                    if (timings[i].isToday) {
                        viewBinding.tvDay.setTextColor(activity.resources.getColor(R.color.light_green))
                    }

                    if (!timings[i].isValid) {
                        viewBinding.tvTime.setTextColor(activity.resources.getColor(R.color.orange))
                        viewBinding.tvTime.text = StaticStringPrefHelper.getInstance().offeringScreen.notValid
                    }

                    binding.llContainerAmenitiesOpeningHours.addView(view)
                }
            }

            // The popup sits below anchorView and closes on an outside touch. It is kept in
            // openinghourspopup so taps while it shows are ignored.
            openinghourspopup = EasyDialog(activity)
                    .setLayout(popupView)
                    .setLocationByAttachedView(anchorView)
                    .setGravity(GRAVITY_BOTTOM)
                    .setTouchOutsideDismiss(true)
                    .setMarginLeftAndRight(24, 24)
                    .show()
        }
    }

    /**
     * Moves the travel selection. For TRAVEL offerings (any letter case), a previous valid
     * selection that differs from position has its buyCount zeroed and is rebound. The new
     * position is stored in every case. Going from 2 to 5 clears row 2 and records 5; row 5 gets
     * buyCount 1 when it is next bound.
     */
    fun resetTravelSelectedPos(position: Int) {
        if (offeringType.equals("TRAVEL",true) && (travelSelectedPosition in 0..(opItems!!.size - 1)) && position != travelSelectedPosition) {
            opItems!![travelSelectedPosition].buyCount = 0
            notifyItemChanged(travelSelectedPosition)
        }

        travelSelectedPosition = position
    }

    /**
     * Tints the ImageView's own drawable, using a mutated copy, rather than its background; a view
     * without a drawable is left alone.
     */
    private fun setDrawableBackground(imageView: ImageView, color:Int){
        imageView.drawable?.let {
            it.mutate().setColorFilter(color, PorterDuff.Mode.SRC)
        }
    }

}
