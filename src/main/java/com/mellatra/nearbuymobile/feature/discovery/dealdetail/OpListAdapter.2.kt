package com.mellatra.nearbuymobile.feature.discovery.dealdetail

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper
import com.mellatra.nearbuymobile.feature.omnipresentpromo.OmnipresentPromosView
import com.mellatra.nearbuymobile.helper.GA_TrackingObjects
import com.mellatra.nearbuymobile.model.FFCMember
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.view.EasyDialog
import java.text.MessageFormat

/**
 * Adapter for the offer list. Each OpItem's itemType string chooses both its row layout and its
 * bind routine.
 */
class OpListAdapter(
    val activity: Activity?,
    private val opItems: ArrayList<OpItem>?,
    val opResponse: OPResponse,
    val offeringType: String,
    val merchantName: String,
    val opActivityFragmentListener: OpActivityFragment?,
    private val trackingObjects: GA_TrackingObjects?,
    val onStateChange: (ArrayList<FFCMember>) -> Unit
) : RecyclerView.Adapter<BaseViewHolder>() {

    private var openinghourspopup: EasyDialog? = null
    private val layoutInflater = LayoutInflater.from(activity)
    /**
     * Starts at -1, which is outside every valid adapter position.
     */
    private var travelSelectedPosition: Int = -1
    private val currentSystemTime = System.currentTimeMillis()

    /**
     * Any exception while reading the configured string, including the !! on a null
     * dealDetailScreen, falls back to the built-in English text.
     */
    private var maxPurchaseMessage = try {
        StaticStringPrefHelper.getInstance().dealDetailScreen!!.maximumPurchaseLimitMessage
    } catch (e: Exception) {
        "Maximum purchase limit reached"
    }

    /**
     * The MessageFormat template receives maxOptionsInOrder as its first argument. If the template
     * is missing, the !! on a null dealDetailScreen throws and the catch builds the fallback. With
     * a limit of 3, that gives "Cannot buy more than 3 different offers".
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
     * Same pattern as above with maxQuantityPerOrder. With a limit of 5, the fallback reads "You
     * can buy max 5 vouchers".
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
     * Same fallback pattern as maxPurchaseMessage, with no number substituted.
     */
    private var remainingQuantityMessage = try {
        StaticStringPrefHelper.getInstance().dealDetailScreen!!.remainingQuantityMessage
    } catch (e: Exception) {
        "No more inventory available."
    }

    private var members: ArrayList<FFCMember>? = null


    /**
     * Seeds each item's buyCount from its quantity, so rows open showing the count already held
     * rather than zero.
     */
    init {
        opItems?.forEach {
            it.buyCount = it.quantity
        }
    }

    /**
     * A null item list shows as an empty list rather than failing.
     */
    override fun getItemCount(): Int {
        return opItems?.size ?: 0
    }

    /**
     * Each itemType string maps to a view type number that onCreateViewHolder must handle with the
     * matching holder. Keep both tables in step when adding a type. A null or unknown itemType, or
     * an empty list, yields -1.
     */
    override fun getItemViewType(position: Int): Int {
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

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {

            // This row is built in code rather than inflated, with zero margins applied before it
            // is wrapped in its holder.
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
                // Covers -1 and any unmapped number with a bare, empty View, so unknown rows take
                // no space instead of failing to inflate.
                BaseViewHolder(View(activity))
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val opItem = opItems?.get(position)
        // Rows with a null or empty itemType got view type -1, the blank holder, so there is
        // nothing to bind.
        if (opItem == null || !AppUtil.isNotNullOrEmpty(opItem.itemType)) return
        opItem.itemType?.let {
            // Each branch casts the holder to the type created for that itemType's view type
            // number. For example, "FFCFilterItem" relies on 13 having produced an
            // FFCItemViewHolder. A mismatch throws ClassCastException. Unknown strings match no
            // branch and bind nothing.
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

    private fun setupHeaderItem(opItem: OpItem, baseViewHolder: BaseViewHolder) {
        val holder = baseViewHolder as HeaderViewHolder

        // Holders are recycled, so both branches must set visibility. Otherwise a row with no
        // heading could show a previous row's header.
        if (AppUtil.isNotNullOrEmpty(opItem.heading)) {
            holder.itemOpHeaderBinding!!.root.visibility = View.VISIBLE
            holder.itemOpHeaderBinding!!.tvHeader.text = opItem.heading
        } else {
            holder.itemOpHeaderBinding!!.root.visibility = View.GONE
        }

    }

    /**     MERCHANT SUMMARY SECTION
     */
    private fun setupMerchantItem(opItem: OpItem, baseViewHolder: BaseViewHolder) {

    }


    private fun setMellatraPromiseSection(baseViewHolder: BaseViewHolder, opItem: OpItem) {

    }

    /**
     * DEAL CARD SECTION
     *
     */
    private fun setUpDealCardItem(opItem: OpItem, holder: BaseViewHolder, position: Int) {

    }


    /**
     * Event Card
     */

    private fun setupEventHeaderItem(baseViewHolder: BaseViewHolder, opItem: OpItem) {

    }


    /*****
     * Postpaid Cards
     */
    private fun setUpPostpaidBasicCardItem(opItem: OpItem, holder: BaseViewHolder, position: Int) {

    }

    private fun setUpPostpaidPayCardItem(opItem: OpItem, holder: BaseViewHolder, position: Int) {

    }

    private fun setUpPostpaidClaimCardItem(opItem: OpItem, holder: BaseViewHolder, position: Int) {

    }


    /********
     * EVENT CARD
     */
    private fun setUpEventCardItem(opItem: OpItem, holder: BaseViewHolder) {

    }


    /**
     * SFSECTION
     */
    private fun setSfSection(baseViewHolder: BaseViewHolder, opItem: OpItem) {

    }

    /*****
     * SFSECTION ITEM
     */

    private fun setSfItemSection(holder: BaseViewHolder, opItem: OpItem, position: Int) {

    }

}
