/*
 * Wraps suspend network calls for the loyalty feature and returns each NetworkHelperKotlin Result
 * unchanged. Bill initiation and payment forward only caller-supplied values. The loyalty, gift
 * and reward calls first read the access token, and for gift calls also the customer ID, from
 * PreferenceKeeper at call time, so they use whatever session is stored when invoked. Every method
 * is a suspend function and must run inside a coroutine.
 */
package com.mellatra.nearbuymobile.feature.nbloyalty

import com.mellatra.nearbuymobile.feature.NetworkHelperKotlin
import com.mellatra.nearbuymobile.feature.Result
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.InitiatePaymentRequest
import com.mellatra.nearbuymobile.feature.transaction.payment.InitPaymentResponse
import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import com.mellatra.nearbuymobile.model.NbLoyaltyInformationResponse
import java.util.HashMap

class LoyaltyRepository {
    /**
     * Unlike the later methods, this one takes the user ID from the caller and passes no token
     * from this layer.
     */
    suspend fun initiateBillPayment(userId:String,dealId:String,merchantId:String,workFlowType:String):Result<RewardInitiateBill>{
        return NetworkHelperKotlin.callInitiateBillApiCall(userId,dealId,merchantId,workFlowType)
    }
    suspend fun payBill(req: InitiatePaymentRequest):Result<InitPaymentResponse>{
        return NetworkHelperKotlin.payBill(req)
    }

    suspend fun getLoyaltyInfo(queryParams: HashMap<String, String>): Result<NbLoyaltyInformationResponse>{
        val accessToken = PreferenceKeeper.getAccessToken()
        return NetworkHelperKotlin.getLoyaltyInfo(queryParams,accessToken)
    }

    suspend fun getLoyaltyGift(map: HashMap<String, String>): Result<GiftResponse> {
        // The customer ID and token are read again on every call rather than cached, so a change
        // in the stored session between calls is picked up.
        val customerId = PreferenceKeeper.getCustomerID()
        val accessToken = PreferenceKeeper.getAccessToken()
        return NetworkHelperKotlin.getLoyaltyGift(map,customerId,accessToken)
    }

    suspend fun sendLoyaltyGift(merchantId: String, model: SendRewardModel): Result<SendAmountResponse> {
        val customerId = PreferenceKeeper.getCustomerID()
        val accessToken = PreferenceKeeper.getAccessToken()
        return NetworkHelperKotlin.sendLoyaltyGift(customerId,merchantId,model,accessToken)
    }

    suspend fun getGiftDetail(giftId: String): Result<GiftingSuccess> {
        val customerId = PreferenceKeeper.getCustomerID()
        val accessToken = PreferenceKeeper.getAccessToken()
        return NetworkHelperKotlin.getGiftDetail(customerId,giftId,accessToken)
    }

    suspend fun getRewardDetail(merchantId: String): Result<RewardDetail> {
        val accessToken = PreferenceKeeper.getAccessToken()
        return NetworkHelperKotlin.getRewardDetail(merchantId,accessToken)
    }
}
