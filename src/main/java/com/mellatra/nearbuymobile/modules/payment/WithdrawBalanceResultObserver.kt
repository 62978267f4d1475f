package com.mellatra.nearbuymobile.modules.payment

import androidx.lifecycle.Observer
import com.mellatra.nearbuymobile.feature.transaction.payment.PGResponse
import com.mellatra.nearbuymobile.feature.transaction.payment.PaymentRedirectionManager
import com.mellatra.nearbuymobile.model.PaymentMethodItem
import kotlin.Pair

/**
 * Handles the answer of a linked wallet's withdrawal, as PaymentActivityOld.onWithDrawSuccess
 * does: a pending withdrawal means the wallet fell short, so the user adds money; a failure with
 * retry allowed asks for a new attempt; any other status goes to the result screens.
 */
class WithdrawBalanceResultObserver(
    private val viewModel: PaymentViewModel,
    private val activity: PaymentActivity
) : Observer<Pair<PGResponse, PaymentMethodItem?>?> {

    override fun onChanged(value: Pair<PGResponse, PaymentMethodItem?>?) {
        val response = value?.first ?: return
        when {
            response.paymentStatus.equals("TXN_PENDING", true) ->
                activity.startAddMoneyFlow(response.totalPayable, response.balance, value.second)
            response.allowRetry && response.paymentStatus.equals("TXN_FAILURE", true) ->
                viewModel.callPaymentretryAPI(response, value.second)
            else -> PaymentRedirectionManager.parseResponse(
                response.paymentStatus, viewModel.transactionScreenBundle, activity, response.chatInfo, null
            )
        }
    }
}
