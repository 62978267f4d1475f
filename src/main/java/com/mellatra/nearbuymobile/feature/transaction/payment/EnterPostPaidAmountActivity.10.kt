package com.mellatra.nearbuymobile.feature.transaction.payment

import android.text.InputFilter
import android.text.Spanned
import com.mellatra.nearbuymobile.appDi.Injectable
import com.mellatra.nearbuymobile.base.AppBaseActivity
import com.mellatra.nearbuymobile.config.EBAPaymentType
import com.mellatra.nearbuymobile.databinding.LayoutPayBillCreditSectionBinding
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.InitiatePaymentRequest
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import com.mellatra.nearbuymobile.model.Currency
import com.mellatra.nearbuymobile.model.DealOption
import com.mellatra.nearbuymobile.model.ErrorObject
import com.mellatra.nearbuymobile.util.AppUtil

class EnterPostPaidAmountActivity: AppBaseActivity(),EnterPostPaidAmountMVPCallback, EnteredAmountListener, Injectable {

    private var layoutPayBillCreditSectionBinding: LayoutPayBillCreditSectionBinding?= null
    private var enterPostPaidDetailsPresenter: EnterPostPaidDetailsPresenter? = null
    private var enteredAmount:Double = 0.0
    private var totalCashbackToSend: Double = 0.0
    private var totalPrice: Double = 0.0
    private var netPrice:Double = 0.0
    private var creditToAvail:Double = 0.0
    private var creditsAvailable: Boolean = false
    private var merchantid: String? = null
    private var offerId:String? = null
    private var dealId:String? = null
    private var mellatraPromoCode:String? = null
    private var productListName:String? = null
    private var workflowType: String? = null
    private var orderId:String? = null
    private var initiatePaymentRewardsRequest: InitiatePaymentRequest? = null
    private var flowType:String? = null
    private var gaPayload: ItemModel.GAPayload? = null

    /**
     *  Tracks the enter amount screen with the GA hit custom dimensions.
     *  The merchant id is taken from dimension 84 when present.
     */
    private fun trackScreen(enterPostPaidAmountModel: EnterPostPaidAmountModel?) {
        // Nothing is tracked when the model is null.
        if (enterPostPaidAmountModel != null) {
            val eventPropsMap: HashMap<Int?, String?> = HashMap()
            if (gaPayload != null && gaPayload!!.gaHitCdMap != null) {
                // With an empty map, merchantid keeps its previous value and dimension 22 passed
                // below is null.
                if (gaPayload!!.gaHitCdMap.size > 0) {
                    if (gaPayload!!.gaHitCdMap.containsKey(84))
                        merchantid = gaPayload!!.gaHitCdMap[84]
                    for (key in gaPayload!!.gaHitCdMap.keys) {
                        eventPropsMap[key.toInt()] = gaPayload!!.gaHitCdMap[key.toInt()]
                    }
                }
            }
            AppTracker.getTracker(this).trackScreen(
                "enter amount",
                eventPropsMap[22],
                eventPropsMap,
                this
            )
        }
    }

    private fun trackNBRewardsScreen(gaPayloadRewards: ItemModel.GAPayload?) {
        val eventPropsMap: HashMap<Int?, String?> = HashMap()
        // This reads gaCdMap, not gaHitCdMap. The screen is still tracked with an empty map and a
        // null dimension 22 when the payload or map is missing.
        if (gaPayloadRewards != null&&gaPayloadRewards.gaCdMap!=null) {
            if (gaPayloadRewards.gaCdMap!=null && gaPayloadRewards.gaCdMap!!.size > 0) {
                for (key in gaPayloadRewards.gaCdMap!!.keys) {
                    eventPropsMap[key.toInt()] = gaPayloadRewards.gaCdMap!![key.toInt()]
                }
            }
        }
        AppTracker.getTracker(this).trackScreen(
            "enter amount",
            eventPropsMap[22],
            eventPropsMap,
            this
        )
    }

    override fun setInitiateCheckoutError(error: ErrorObject) {
        // The server error message is shown as a toast tagged with the screen name.
        showToast(error.errorMessage,"Enter amount Screen","prompt_error")
    }
    private fun getSelectedOptions(noOfGuest:Int, price:Double, formattedPrice:String?):ArrayList<DealOption>{
        val optionList = ArrayList<DealOption>()
        val dealOption = DealOption()
        // gaPayload must be non-null here. The result always holds exactly one option carrying the
        // given price, formatted price and guest count.
        dealOption.dealId = gaPayload!!.dealId
        dealOption.price = Currency()
        dealOption.price.amount = price
        dealOption.price.formattedAmount = formattedPrice
        dealOption.quantity = noOfGuest
        optionList.add(dealOption)
        return optionList
    }

    override fun setEnteredAmount(amount: Double) {
        enteredAmount = amount
        // totalPrice mirrors the entered amount. For 250.0 both fields become 250.0 before the
        // bill section is redrawn.
        totalPrice = amount
        updateBillPopUpSection()
        validateUI(creditsAvailable && layoutPayBillCreditSectionBinding!!.creditApplicable.isChecked)
    }

    override fun textChanged(value: String) {
        // Only empty text or the exact string "0" resets the amount. Other values such as "0.0"
        // wait for setEnteredAmount.
        if (!AppUtil.isNotNullOrEmpty(value) || value == "0") {
            totalPrice = 0.0
            enteredAmount = 0.0
            // The credit checkbox only counts when credits are available, and the binding must
            // already be inflated.
            validateUI(creditsAvailable && layoutPayBillCreditSectionBinding!!.creditApplicable.isChecked)
            refreshUserGetText()
        }
    }

    var filter: InputFilter = object : InputFilter {
        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // null keeps the typed input unchanged
            return null
        }
    }


    fun callInitiatePaymentApi() {
        if(flowType!=null && flowType==EBAPaymentType.ENTER_AMOUNT_V3.name){
            // In the V3 flow nothing is sent when no request was stored, and the presenter is not
            // called.
            if (initiatePaymentRewardsRequest!=null) {
                // The stored request is reused, so this replaces any offers it already held. Its
                // totalPrice, payable and creditsRequested keep whatever values it came with.
                initiatePaymentRewardsRequest!!.offers = ArrayList()
                val user = PreferenceKeeper.getUserDetails()
                initiatePaymentRewardsRequest!!.customerId = user.customerId
                // The promo code is only overwritten when non-empty, so a code already on the
                // stored request survives an empty one.
                if (AppUtil.isNotNullOrEmpty(mellatraPromoCode)) initiatePaymentRewardsRequest!!.promocode = mellatraPromoCode
                initiatePaymentRewardsRequest!!.productInfo = merchantid
                initiatePaymentRewardsRequest!!.totalCashbackAmount = totalCashbackToSend
                initiatePaymentRewardsRequest!!.name = user.name
                initiatePaymentRewardsRequest!!.email = user.primaryEmailAddress
                initiatePaymentRewardsRequest!!.phoneNumber = user.primaryPhoneNumber
                initiatePaymentRewardsRequest!!.isTravel = false
                // orderId is only set when non-empty here, whereas the non-V3 branch assigns it
                // even when null.
                if (AppUtil.isNotNullOrEmpty(orderId))   initiatePaymentRewardsRequest!!.orderId = orderId
                if (gaPayload!=null){
                    if (AppUtil.isNotNullOrEmpty(gaPayload!!.categoryId)) initiatePaymentRewardsRequest!!.categoryId = gaPayload!!.categoryId
                }
                initiatePaymentRewardsRequest!!.gaEventAction = "Proceed to pay click"
                initiatePaymentRewardsRequest!!.merchantId = merchantid
                initiatePaymentRewardsRequest!!.offerId = offerId
                initiatePaymentRewardsRequest!!.dealId = dealId
                initiatePaymentRewardsRequest!!.productListName = productListName
                initiatePaymentRewardsRequest!!.workflowType = workflowType
                enterPostPaidDetailsPresenter!!.callInitiatePaymentAPI(initiatePaymentRewardsRequest!!)
            }
        }else {
            val initiatePaymentRequest = InitiatePaymentRequest()
            initiatePaymentRequest.offers = ArrayList()
            val user = PreferenceKeeper.getUserDetails()
            initiatePaymentRequest.customerId = user.customerId
            if (AppUtil.isNotNullOrEmpty(mellatraPromoCode)) initiatePaymentRequest.promocode = mellatraPromoCode
            // The fields are sent as currently held; after an empty or "0" entry totalPrice is
            // 0.0.
            initiatePaymentRequest.totalPrice = totalPrice
            initiatePaymentRequest.payable = netPrice
            initiatePaymentRequest.creditsRequested = creditToAvail
            initiatePaymentRequest.productInfo = merchantid
            initiatePaymentRequest.totalCashbackAmount = totalCashbackToSend
            initiatePaymentRequest.name = user.name
            initiatePaymentRequest.email = user.primaryEmailAddress
            initiatePaymentRequest.phoneNumber = user.primaryPhoneNumber
            initiatePaymentRequest.isTravel = false
            initiatePaymentRequest.orderId = orderId
            // Unlike the V3 branch, this dereferences gaPayload without a check, so it must be set
            // before this flow runs.
            initiatePaymentRequest.categoryId = gaPayload!!.categoryId
            initiatePaymentRequest.gaEventAction = "Proceed to pay click"
            initiatePaymentRequest.merchantId = merchantid
            initiatePaymentRequest.productListName = productListName
            initiatePaymentRequest.workflowType = workflowType

            enterPostPaidDetailsPresenter!!.callInitiatePaymentAPI(initiatePaymentRequest)
        }
    }
}
