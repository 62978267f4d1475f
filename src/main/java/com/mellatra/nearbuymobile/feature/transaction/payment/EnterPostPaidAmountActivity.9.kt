package com.mellatra.nearbuymobile.feature.transaction.payment

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintSet
import com.google.gson.Gson
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.appDi.Injectable
import com.mellatra.nearbuymobile.base.AppBaseActivity
import com.mellatra.nearbuymobile.databinding.LayoutEnterAmountBinding
import com.mellatra.nearbuymobile.databinding.LayoutPayBillMergedBinding
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.feature.transaction.bookingflow.BookingItemValues
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.OrderSummaryActivity
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import com.mellatra.nearbuymobile.model.ErrorObject
import com.mellatra.nearbuymobile.model.OrderSummaryParams
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.safeAssign

class EnterPostPaidAmountActivity : AppBaseActivity(), EnteredAmountListener, EnterPostPaidAmountMVPCallback, Injectable {

    companion object

    private var layoutEnterAmountBinding: LayoutEnterAmountBinding? = null
    private var layoutPayBillMergedBinding: LayoutPayBillMergedBinding? = null
    private var enterPostPaidDetailsPresenter: EnterPostPaidDetailsPresenter? = null
    private var initiateBillPayResponse: InitiateBillPayResponse? = null
    private var noOfGuest = 0
    private var merchantid: String? = null
    private var rewardsGaPayload: ItemModel.GAPayload? = null
    private var offerId: String? = null
    private var dealId: String? = null
    private var orderId: String? = null
    private var bookingId: String? = null
    private var gaPayload: ItemModel.GAPayload? = null
    private var productListName: String? = null
    private var popupWindow: PopupWindow? = null
    private var isPopUpIsShowing = false

    private var itemValues: BookingItemValues? = null
    private var initiateBillPayScreenData: EnterPostPaidAmountModel? = null

    private val mConstraintSetNoAmount = ConstraintSet()

    private fun initFooter() {
        if (initiateBillPayScreenData != null && initiateBillPayScreenData?.footer != null) {
            layoutPayBillMergedBinding!!.footerViewPayBill.visibility = View.VISIBLE
            val cta = initiateBillPayScreenData?.footer?.cta
            layoutPayBillMergedBinding!!.paybleAmountTitle.text = "Payment Amount"
            if (cta != null) {
                layoutPayBillMergedBinding!!.shimOfferingType.setShimmer(AppUtil.getDisableListingShimmerEffect(this))
                layoutPayBillMergedBinding!!.shimOfferingType.clearAnimation()
                layoutPayBillMergedBinding!!.tvOfferingType.safeAssign(
                        cta.title,
                        textColor = cta.textColor
                )
                (layoutPayBillMergedBinding!!.tvOfferingType.background.mutate() as GradientDrawable).apply {
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse; only an empty value falls back to nbpay.
                    if (AppUtil.isNotNullOrEmpty(cta.bgColor)) {
                        setColor(Color.parseColor(cta.bgColor))
                    } else {
                        setColor(resources.getColor(R.color.nbpay))

                    }

                }
            }

            layoutPayBillMergedBinding!!.cvCta.setOnClickListener {

                // An open popup is closed before the amount is checked, so it never stays over the
                // toast or the next screen.
                if (isPopUpIsShowing && getPopupWindow() != null) {
                    getPopupWindow()!!.dismiss()
                    isPopUpIsShowing = false
                }
                // A blank amount shows a toast. A filled amount with no presenter or orderId is
                // ignored without feedback.
                if (layoutEnterAmountBinding != null && layoutEnterAmountBinding!!.amountBox != null &&
                        layoutEnterAmountBinding!!.amountBox.text != null &&
                        AppUtil.isNotNullOrEmpty(layoutEnterAmountBinding!!.amountBox.text.toString())) {

                    if (enterPostPaidDetailsPresenter != null && orderId != null) {
                        AppTracker.getTracker(this@EnterPostPaidAmountActivity)
                                .setNavigation("pay bill")
                        callInitiatePaymentApi()
                    }
                } else {
                    showToast("Please enter your bill amount first", null, null)
                }
            }

            mConstraintSetNoAmount.applyTo(layoutPayBillMergedBinding!!.footerViewPayBill)
        } else {
            layoutPayBillMergedBinding!!.footerViewPayBill.visibility = View.GONE
        }

    }

    override fun setPostPaidAmountData(initiateBillPayResponse: InitiateBillPayResponse) {
        this.initiateBillPayResponse = initiateBillPayResponse
        noOfGuest = initiateBillPayResponse.noOfGuest
        // A merchant id that is already set is kept; the response only fills a missing one.
        if (merchantid == null)
            merchantid = initiateBillPayResponse.merchantId
        offerId = initiateBillPayResponse.offerId
        dealId = initiateBillPayResponse.dealId
        val gson = Gson()
        // The Gson round trip builds a separate copy of the payload before dimensions 84, 168 and
        // 158 are stripped below, so rewardsGaPayload keeps them.
        rewardsGaPayload = gson.fromJson(gson.toJson(initiateBillPayResponse.gaPayload), ItemModel.GAPayload::class.java)

        // Hand merchant name and primary category over to the tracker, then drop those dimensions from the map
        initiateBillPayResponse.gaPayload?.apply {
            gaCdMap?.let {
                // Dimensions 168 and 158 are only forwarded and removed when 84 is present,
                // because both tracker calls pair them with 84. If 84 is empty, the map stays
                // untouched.
                if (it.size > 0 && AppUtil.isNotNullOrEmpty(it[84])) {
                    if (AppUtil.isNotNullOrEmpty(it[168])) {
                        AppTracker.getTracker(this@EnterPostPaidAmountActivity).setMerchantName(it[84], it[168])
                        it.remove(168)
                    }

                    if (AppUtil.isNotNullOrEmpty(it[158])) {
                        AppTracker.getTracker(this@EnterPostPaidAmountActivity).setPrimaryCategory(it[84], it[158])
                        it.remove(158)
                    }

                    it.remove(84)

                }
            }

        }

        // An empty orderId in the response keeps the previous value. The pay button does nothing
        // while orderId is null.
        if (AppUtil.isNotNullOrEmpty(initiateBillPayResponse.orderId))
            orderId = initiateBillPayResponse.orderId

        initiateBillPayResponse.gaPayload?.run {
            // This is the same object whose map was just stripped, not the copy. Setting
            // productListName here changes the response's payload as well.
            gaPayload = this
            gaPayload?.productListName = this@EnterPostPaidAmountActivity.productListName
        }

        initiateBillPayResponse.bookingId?.run {
            if (AppUtil.isNotNullOrEmpty(initiateBillPayResponse.bookingId))
                bookingId = initiateBillPayResponse.bookingId
        }



        // Bill-pay screen data wins over payment screen data. It must be stored before initFooter,
        // which reads the field. The paymentScreenData branch never sets up the footer.
        if (initiateBillPayResponse.initiateBillPayScreenData != null) {
            initiateBillPayResponse.initiateBillPayScreenData?.run {
                initiateBillPayScreenData = this
                initFooter()
                updatePostPayInfo(this, initiateBillPayResponse.noOfGuest)
            }
        } else initiateBillPayResponse.paymentScreenData?.run {
            updatePaymentInfo(this, getSavedGaValues(initiateBillPayResponse.gaPayload), initiateBillPayResponse.noOfGuest)
        }

    }

    override fun setPostPaidAmountError(error: ErrorObject) {
        showToast(error.errorMessage, "Enter amount Screen", "prompt_error")
        // Any load error closes the screen after the toast.
        finish()
    }

    override fun setInitiateCheckoutData(initiateCheckoutResponse: InitiateCheckoutResponse) {
        val orderSummaryParams = OrderSummaryParams()
        orderSummaryParams.orderId = initiateCheckoutResponse.orderId
        orderSummaryParams.orderIdText = initiateCheckoutResponse.orderIdText
        orderSummaryParams.merchantName = initiateCheckoutResponse.merchantName
        orderSummaryParams.merchantLocation = initiateCheckoutResponse.merchantLocation
        orderSummaryParams.cashbackText = initiateCheckoutResponse.cashbackText
        orderSummaryParams.cashbackInfo = initiateCheckoutResponse.cashbackInfo
        orderSummaryParams.dealId = initiateCheckoutResponse.dealId
        orderSummaryParams.enableCreditsUI = initiateCheckoutResponse.enableCreditUI
        orderSummaryParams.enablePromoUI = initiateCheckoutResponse.enablePromoUI
        // Expects setPostPaidAmountData to have stored a non-null gaPayload; otherwise this
        // throws.
        orderSummaryParams.vertical = gaPayload!!.vertical
        orderSummaryParams.categoryId = gaPayload!!.categoryId
        orderSummaryParams.dealUrl = gaPayload!!.dealUrl
        orderSummaryParams.socialShare = gaPayload!!.socialShare
        orderSummaryParams.dealPrice = initiateCheckoutResponse.amount
        orderSummaryParams.payable = initiateCheckoutResponse.paybleAmount
        orderSummaryParams.showBillSection = initiateCheckoutResponse.showBillSection
        orderSummaryParams.noteText = initiateCheckoutResponse.noteText
        orderSummaryParams.cashBackAmount = initiateCheckoutResponse.cashBackAmount
        orderSummaryParams.gaPageLabel = initiateCheckoutResponse.gaPageLabel
        // getSavedGaValues changes gaPayload in place, so every checkout merges the booking
        // dimensions into the same map again.
        orderSummaryParams.gaPayload = getSavedGaValues(gaPayload)
        orderSummaryParams.cashbackDetail = initiateCheckoutResponse.cashbackDetail
        orderSummaryParams.couponDiscount = initiateCheckoutResponse.couponDiscount
        orderSummaryParams.couponDiscountTitle = initiateCheckoutResponse.couponDiscountTitle
        orderSummaryParams.postPaidSelectedDealOptions = getSelectedOptions(noOfGuest, initiateCheckoutResponse.paybleAmount, initiateCheckoutResponse.amount)
        orderSummaryParams.paymentType = "POSTPAID"
        orderSummaryParams.paymentResultPageLabel = "postpaid"
        orderSummaryParams.productListName = productListName
        orderSummaryParams.merchantId = merchantid
        val intent = Intent(this, OrderSummaryActivity::class.java)
        intent.putExtra("orderSummaryParams", orderSummaryParams)
        startActivity(intent)
        overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit)
    }

    private fun getSavedGaValues(mGaPayload: ItemModel.GAPayload?): ItemModel.GAPayload? {
        // Fall back to the booking values stored for the current booking
        val mItemModel: BookingItemValues? = itemValues ?: bookingId?.let { PreferenceKeeper.getBookingValues(it) }
        if (mItemModel != null && mGaPayload != null) {
            // The offering tab goes into custom dimension 161
            mItemModel.offeringTab?.apply {
                mGaPayload.gaCdMap?.put(161, this)
            }
            // Only the first product receives the booking position.
            mGaPayload.gaProducts?.run {
                if (size > 0)
                    this[0].position = mItemModel.position
            }

            // The merges run in order: card map, then search-product map, then opCdMap. A later
            // map overwrites keys from earlier ones, including 161 set above.
            val sfGaPayload = mItemModel.sfGaPayload
            if (mGaPayload.gaCdMap != null && sfGaPayload != null && sfGaPayload.gaCdMap != null && sfGaPayload.gaCdMap.size > 0) {
                mGaPayload.gaCdMap.putAll(sfGaPayload.gaCdMap)
            }
            if (mGaPayload.gaCdMap != null && sfGaPayload != null && sfGaPayload.gaSearchProductCdMap != null && sfGaPayload.gaSearchProductCdMap.size > 0) {
                mGaPayload.gaCdMap.putAll(sfGaPayload.gaSearchProductCdMap)
            }
            if (mGaPayload.gaCdMap != null && sfGaPayload != null && sfGaPayload.opCdMap != null && sfGaPayload.opCdMap.size > 0) {
                mGaPayload.gaCdMap.putAll(sfGaPayload.opCdMap)
            }

        }
        // The same instance is returned. It is left unchanged when no booking values are found.
        return mGaPayload
    }
}
