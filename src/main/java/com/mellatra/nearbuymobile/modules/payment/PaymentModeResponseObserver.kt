/*
 * Reacts to each PaymentMethodItem the payment view model posts and starts that method's next step
 * on the PaymentActivity. The branches of the when are tried from the top and only the first match
 * runs. So a saved card is never treated as a wallet, and a mode "1" wallet never reaches the
 * later info or linked checks. Most branches record the product on the activity before handing off
 * to PaymentRedirectionManager, the activity's own flows, the view model's withdraw call or
 * PaymentWebViewActivity.
 */
package com.mellatra.nearbuymobile.modules.payment

import androidx.lifecycle.Observer
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.config.PaymentMethodSupportedTypes
import com.mellatra.nearbuymobile.feature.transaction.payment.PaymentInputFields
import com.mellatra.nearbuymobile.feature.transaction.payment.PaymentRedirectionManager
import com.mellatra.nearbuymobile.feature.transaction.payment.PaymentWebViewActivity
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.model.PaymentMethodItem
import org.jetbrains.anko.startActivity

/**
 * Opens the next step for the method whose payment mode the server accepted (PUT payment/mode),
 * as PaymentActivityOld.setPaymentModeResponse does: saved cards and unlinked wallets go to the
 * gateway, wallets with linking info to linking, linked debit wallets withdraw or add money, and
 * every other method to the payment web view.
 */
class PaymentModeResponseObserver(
    private val viewModel: PaymentViewModel,
    private val activity: PaymentActivity
) : Observer<PaymentMethodItem?> {

    override fun onChanged(value: PaymentMethodItem?) {
        val item = value ?: return
        // Null posts are ignored, as is any item arriving while the activity is finishing, so
        // nothing is launched from a closing screen.
        if (activity.isFinishing) return
        val tracker = AppTracker.getTracker(activity)
        // Null when any link of the stored payment response is missing; only the linked debit
        // branch reads it.
        val payable = viewModel.paymentResponse?.paymentResponse?.paymentInitiationData?.payable
        when {
            item.supportedType == PaymentMethodSupportedTypes.SAVED_CARD -> {
                activity.trackProduct("Saved Card", 2)
                val inputs = PaymentInputFields().apply {
                    cvv = item.cvv
                    cardType = item.cardType
                    savedCardToken = item.cardToken
                }
                PaymentRedirectionManager.redirectPaymentControl(item, inputs, viewModel.transactionScreenBundle, activity)
            }
            // Only paymentMode "1" wallets come here. With linking info they start linking;
            // without it they go straight to the gateway with no input fields.
            item.supportedType == PaymentMethodSupportedTypes.WALLET && item.paymentMode == "1" -> {
                if (item.info != null) {
                    tracker.setNavigation("pay")
                    activity.startWalletLinkingFlow(item)
                } else {
                    tracker.setNavigation("wallet")
                    activity.trackProduct("wallet", 2)
                    PaymentRedirectionManager.redirectPaymentControl(item, null, viewModel.transactionScreenBundle, activity)
                }
            }
            // Catches any item not matched above that carries info, such as a wallet whose
            // paymentMode is not "1".
            item.info != null -> {
                activity.trackProduct("wallet", 2)
                tracker.setNavigation("pay")
                activity.startWalletLinkingFlow(item)
            }
            // isLinked == true treats a null flag as not linked.
            item.isLinked == true && item.isDebitFlow -> {
                activity.trackProduct("wallet - linked", 2)
                val balance = item.balance
                // A known balance smaller than the payable amount needs money added first.
                if (balance != null && payable != null && payable > balance) {
                    // For example, payable 500 with balance 200 starts add-money with both.
                    // Balance 600, or either value null, withdraws instead.
                    activity.startAddMoneyFlow(payable, balance, item)
                } else {
                    tracker.setNavigation("wallet - linked")
                    viewModel.callWithrawBalanceAPI(item)
                }
            }
            else -> {
                activity.trackProduct("wallet", 2)
                // Every other method opens the web view with the item and the transaction bundle
                // as extras.
                activity.startActivity<PaymentWebViewActivity>(
                    "paymentDetailBundle" to item,
                    "transactionScreenBundle" to viewModel.transactionScreenBundle
                )
                activity.overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit)
            }
        }
    }
}
