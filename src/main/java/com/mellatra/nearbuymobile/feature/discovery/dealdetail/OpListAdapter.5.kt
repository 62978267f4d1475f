package com.mellatra.nearbuymobile.feature.discovery.dealdetail

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.applyTo
import com.mellatra.nearbuymobile.util.hide
import com.mellatra.nearbuymobile.util.loadImageFromObject
import com.mellatra.nearbuymobile.util.safeAssign
import com.mellatra.nearbuymobile.util.show
import com.mellatra.nearbuymobile.view.EasyDialog
import org.jetbrains.anko.sdk27.coroutines.onClick

class OpListAdapter(
    private val activity: Activity?,
    private val opResponse: OPResponse?,
    private val offeringType: String?,
    private val merchantName: String?,
    private val opActivityFragmentListener: OpActivityFragment?
) : RecyclerView.Adapter<BaseViewHolder>() {

    private var openinghourspopup: EasyDialog? = null
    private var maxPurchaseMessage: String? = null
    private var maxOptionErrorMessage: String? = null
    private var maxQuantityErrorMessage: String? = null
    private var remainingQuantityMessage: String? = null

    // Binds a deal card's texts, prices, tags, CTAs, quantity controls and footer, and wires its clicks.
    private fun setUpDealCardItem(opItem: OpItem, holder: BaseViewHolder, position: Int) {
        // The holder must be a DealItemViewHolder, or this cast throws. Every binding access below
        // also relies on itemUdOpDealBookTryBinding being non-null.
        val itemHolder = holder as DealItemViewHolder
        openinghourspopup = null
        itemHolder.itemUdOpDealBookTryBinding!!.opItem = opItem
        // Holders are recycled and the INACTIVE branch below shows this overlay, so each bind
        // hides it first.
        itemHolder.itemUdOpDealBookTryBinding!!.transculentOverlay.setVisibility(View.GONE)

        // A fresh map is built on every bind. It is passed as gaErrorCdMap to the CTA and
        // increment listeners, and their error toasts send it.
        val cdMap = HashMap<Int, Any?>()
        opItem.gaPayload?.gaHitCdMap?.let {
            if (it.containsKey(84)) {
                cdMap[84] = opItem.gaPayload!!.gaHitCdMap!![84]
            }
        }
        cdMap[157] = opItem.paymentType

        if (opItem.offerId != null && opItem.offerId.length != 0) {
            cdMap[138] = opItem.offerId
        }

        var maxQuantity = 0
        var quantityErrorMessage: String? = null
        // maxQuantity is the smaller of the per-purchase maximum and the remaining stock. For
        // example, maximum 5 with 3 remaining gives 3 and remainingQuantityMessage. Maximum 5 with
        // 8 remaining gives 5 and maxPurchaseMessage. When remainingQty is null, the maximum is
        // used. toInt() here loses nothing, because remainingQty is at most an Int value.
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


        // && binds tighter than ||, so the price row shows when either price or value has a
        // non-empty formatted amount.
        if (opItem.price != null && AppUtil.isNotNullOrEmpty(opItem.price!!.formattedAmount) || opItem.value != null && AppUtil.isNotNullOrEmpty(opItem.value!!.formattedAmount)) {
            itemHolder.itemUdOpDealBookTryBinding!!.llPriceAmount.visibility = View.VISIBLE
        } else {
            itemHolder.itemUdOpDealBookTryBinding!!.llPriceAmount.visibility = View.GONE
        }


        // Same grouping as above: the top row shows for any tags or for a discount tag with a
        // title.
        if (opItem.tags != null && opItem.tags.size > 0 || opItem.discountTag != null && AppUtil.isNotNullOrEmpty(opItem.discountTag!!.title)) {
            itemHolder.itemUdOpDealBookTryBinding!!.llTop.visibility = View.VISIBLE
        } else {
            itemHolder.itemUdOpDealBookTryBinding!!.llTop.visibility = View.GONE
        }

        addOuterTag(opItem, itemHolder)
        addDiscountTag(opItem, itemHolder)
        addInnerTag(opItem, opItem.tags, itemHolder.itemUdOpDealBookTryBinding!!.llTags, false)
        addInnerTag(opItem, opItem.optionTags, itemHolder.itemUdOpDealBookTryBinding!!.llOptionTags, true)

        opItem.redemptionInfo?.let { redemptionInfo ->
            itemHolder.itemUdOpDealBookTryBinding?.run {
                this.redemptionInfo?.show()
                redepmtionText?.applyTo(redemptionInfo.title)
                redemptionIcon?.loadImageFromObject(redemptionInfo.icon)
                redemptionInfo.bgColor?.let {
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse.
                    this.redemptionInfo?.setBackgroundColor(Color.parseColor(it))
                }
                this.redemptionInfo?.onClick {
                    redemptionInfo.title.show(activity)
                }

                // Returning Unit keeps run's result non-null. The elvis hide() then runs only when
                // redemptionInfo or the binding is null.
                Unit

            }
        } ?:itemHolder.itemUdOpDealBookTryBinding?.redemptionInfo?.hide()

        addInfo(opItem, itemHolder.itemUdOpDealBookTryBinding!!.llInfo)

        //Validate price and amount
        if (opItem.price != null && AppUtil.isNotNullOrEmpty(opItem.price!!.formattedAmount)) {
            itemHolder.itemUdOpDealBookTryBinding!!.tvPrice.visibility = View.VISIBLE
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
        if (opItem.details != null && opItem.cta2 != null) {
            itemHolder.itemUdOpDealBookTryBinding!!.tvDetailCta.safeAssign(
                opItem.cta2!!.title)
        } else {
            itemHolder.itemUdOpDealBookTryBinding!!.tvDetailCta.visibility = View.GONE
        }
        if (opItem.cta != null && AppUtil.isNotNullOrEmpty(opItem.cta.title)) {
            itemHolder.itemUdOpDealBookTryBinding!!.rlAddQuantity.visibility = View.VISIBLE
            itemHolder.itemUdOpDealBookTryBinding!!.tvCta.safeAssign(
                opItem.cta!!.title)

            // maxLimitState is read from OPActivity. With 0, the CTA stays enabled and only
            // increment is blocked at maxQuantity. With 1, the CTA is always disabled. With 2,
            // both the CTA and increment are disabled. Any other value changes neither view nor
            // disabledMessage. The activity must be an OPActivity, or the cast throws.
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

            if (AppUtil.isNotNullOrEmpty(opItem.cta!!.textColor)) {
                itemHolder.itemUdOpDealBookTryBinding!!.tvCta.setTextColor(
                    Color.parseColor(opItem.cta!!.textColor))
                itemHolder.itemUdOpDealBookTryBinding!!.tvSold.setTextColor(
                    Color.parseColor(opItem.cta!!.textColor))
            }


           // With a positive count, the stepper replaces the CTA. The current count is also pushed
           // to the footer again on every bind of this item.
           if (opItem.buyCount > 0){
               itemHolder.itemUdOpDealBookTryBinding!!.llCTA.visibility = View.GONE
               itemHolder.itemUdOpDealBookTryBinding!!.layoutQuantityOffers.visibility = View.VISIBLE
               itemHolder.itemUdOpDealBookTryBinding!!.addOnQuantity.text = opItem.buyCount.toString()
               (activity as OPActivity).updateFooterData(position, opItem, opItem.buyCount, offeringType, false, "", opResponse, opActivityFragmentListener)
           }else{
               itemHolder.itemUdOpDealBookTryBinding!!.llCTA.visibility = View.VISIBLE
               itemHolder.itemUdOpDealBookTryBinding!!.layoutQuantityOffers.visibility = View.GONE
           }

            // INACTIVE overrides the visibility set for rlAddQuantity above. It hides the add
            // controls and shows the sold label over the tinted overlay.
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
            itemHolder.itemUdOpDealBookTryBinding!!.rlAddQuantity.visibility = View.VISIBLE
        }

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

        // Listeners are replaced on every bind and capture this bind's opItem and position.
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
            opItem.minimumPurchaseQuantity = 1
        }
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
        // The anonymous listener's LlCtaClickListener acts as an initialiser. It stores the
        // bind-time limit, position, message and map, then returns itself for setOnClickListener.
        itemHolder.itemUdOpDealBookTryBinding!!.llCTA.setOnClickListener(object : View.OnClickListener {
            var purchaseLimit = 0
            var position = 0
            var errorMessage: String? = null
            var gaErrorCdMap: HashMap<Int, Any?>? = null
            var opItem: OpItem? = null

            fun LlCtaClickListener(opItem: OpItem?, limit: Int, position: Int, errorMessage: String?, gaErrorCdMap: HashMap<Int, Any?>?): View.OnClickListener {
                this.opItem = opItem
                purchaseLimit = limit
                this.position = position
                this.errorMessage = errorMessage
                this.gaErrorCdMap = gaErrorCdMap
                return this
            }

            override fun onClick(view: View) {
                when {
                    // A click is ignored when one unit is already added and the minimum is 1.
                    opItem?.buyCount == 1 && opItem?.minimumPurchaseQuantity == 1 -> {
                        return
                    }
                    ((activity as OPActivity).maxLimitState == 0) -> {
                        // The check is strictly greater, so a count equal to the limit still goes
                        // on to cart creation with 0.
                        if (opItem?.buyCount!! > purchaseLimit) {
                            (activity).showToast(errorMessage,
                                "",
                                "add voucher",
                                gaErrorCdMap)
                        } else {
                            (activity).callCartCreation((opResponse)!!,
                                opItem,
                                0,
                                opActivityFragmentListener)
                        }
                    }
                    ((activity).maxLimitState == 2) -> {
                        // In state 2, the CTA does nothing.
                        return
                    }
                    else -> {
                        // Any state other than 0 or 2 goes through the footer, setting the count
                        // to 1 when within the limit.
                        if ((opItem?.buyCount!! > (purchaseLimit))) {
                            (activity).showToast(errorMessage,
                                "",
                                "add voucher",
                                gaErrorCdMap)
                        } else {
                            (activity).updateFooterData(position,
                                opItem,
                                1,
                                offeringType,
                                false,
                                "",
                                opResponse,
                                opActivityFragmentListener)
                        }
                    }
                }
            }
        }.LlCtaClickListener(opItem, maxQuantity, position, quantityErrorMessage, cdMap))
        itemHolder.itemUdOpDealBookTryBinding!!.cvViewDecrement.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (activity != null && activity is OPActivity) {
                    var buyCount: Int = opItem.buyCount
                    if (buyCount > 0) {
                        // Decrementing from the minimum goes straight to 0, so the count never
                        // sits between 0 and the minimum. For example, with minimum 3, a count of
                        // 3 becomes 0 and a count of 5 becomes 4. Nothing happens at 0.
                        buyCount = if (buyCount == opItem.minimumPurchaseQuantity) 0 else buyCount - 1
                        (activity).updateFooterData(position, opItem, buyCount, offeringType, false, "", opResponse, opActivityFragmentListener)
                    }
                }
            }
        })
        itemHolder.itemUdOpDealBookTryBinding!!.cvViewIncrement.setOnClickListener(object : View.OnClickListener {
            var purchaseLimit = 0
            var position = 0
            var errorMessage: String? = null
            var gaErrorCdMap: HashMap<Int, Any?>? = null
            var opItem: OpItem? = null

            // This initialiser works like LlCtaClickListener. The limit is maxQuantity as computed
            // at bind time.
            fun IncListener(opItem: OpItem?, limit: Int, position: Int, errorMessage: String?, gaErrorCdMap: HashMap<Int, Any?>?): View.OnClickListener {
                this.opItem = opItem
                purchaseLimit = limit
                this.position = position
                this.errorMessage = errorMessage
                this.gaErrorCdMap = gaErrorCdMap
                return this
            }

            override fun onClick(view: View) {
                if (activity != null && activity is OPActivity) {
                    // When increment is disabled, the message chosen from maxLimitState is shown
                    // instead, if there is one.
                    if (!opItem!!.isIncrementDisabled) {
                        // The limit is exclusive. For example, with limit 3, a count of 2 becomes
                        // 3, and a count of 3 shows the error toast.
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

}
