/*
 * Fills the payment screen's applied-promo and other-payment-method sections from server models,
 * and checks a card number against CardRestrictions. initAppliedPromoSection fills or hides a
 * single promo view. initOtherPaymentMethodSection rebuilds a LinearLayout with one inflated row
 * per typed entry and wires the Pay tap to a confirmation dialog. In both card checks, missing
 * restrictions count as a pass. JvmName exposes these top-level functions to Java as static
 * methods of PaymentActivityHelper.
 */
@file:JvmName("PaymentActivityHelper")

package com.mellatra.nearbuymobile.feature.transaction.payment

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.config.PaymentOtherMethodsTypes
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.OrderSummaryActivity
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.manager.MessageHandler
import com.mellatra.nearbuymobile.model.CardRestrictions
import com.mellatra.nearbuymobile.model.OtherPaymentMethod
import com.mellatra.nearbuymobile.model.PaymentAppliedPromoInfo
import com.mellatra.nearbuymobile.util.TextModel
import com.mellatra.nearbuymobile.util.applyTo
import com.mellatra.nearbuymobile.util.hide
import com.mellatra.nearbuymobile.util.loadImageFromObject
import com.mellatra.nearbuymobile.util.show
import com.mellatra.nearbuymobile.view.NB_TextView

import org.jetbrains.anko.sdk27.coroutines.onClick

fun initAppliedPromoSection(view: View?, appliedPromoInfo: PaymentAppliedPromoInfo?) {
    if(view == null) return

    if (appliedPromoInfo == null) {
        view.hide()
    } else {
        val promoIcon: ImageView = view.findViewById(R.id.promoIcon)
        val promoTitle: NB_TextView = view.findViewById(R.id.promoTitle)
        val promoSubtitle: NB_TextView = view.findViewById(R.id.promoSubtitle)

        promoIcon.loadImageFromObject(appliedPromoInfo.icon)
        promoTitle.applyTo(appliedPromoInfo.titleObj)
        promoSubtitle.applyTo(appliedPromoInfo.subTitleObj)
        // let returns Unit, which is non-null, so the elvis branch runs only when backgroundColor
        // is null. In that case the view is hidden even though its texts were just filled.
        appliedPromoInfo.backgroundColor?.let { view.setBackgroundColor(Color.parseColor(it)) }
            ?: view.hide()
    }
}


fun initOtherPaymentMethodSection(
    view: View?,
    otherPaymentMethodDetails: OtherPaymentMethod?,
    activity: Activity?,
    paymentCancelFun: (() -> Unit)? = null
) {
    // Returns without doing anything if view is null or is not a LinearLayout.
    val otherPaymentMethodsLayout: LinearLayout = view as? LinearLayout ?: return

    otherPaymentMethodsLayout.show()
    // Existing rows are cleared first, so calling this again replaces the list instead of
    // appending duplicates.
    otherPaymentMethodsLayout.removeAllViews()

    otherPaymentMethodDetails?.otherPaymentMethodDetails?.forEach {
        // Entries with a null type are skipped.
        it.type?.let { type ->
            val view = when (type) {
                PaymentOtherMethodsTypes.PAYMENTS_OPTION -> {

                    // Because it is inflated with a null root, the row's root layout_* attributes
                    // are not applied by the inflater.
                    LayoutInflater.from(otherPaymentMethodsLayout.context).inflate(R.layout.try_other_payment_option_layout, null).apply {
                        findViewById<NB_TextView>(R.id.title).applyTo(TextModel(it.titleObj?.text, it.displayColor))
                        findViewById<NB_TextView>(R.id.subtitle).applyTo(TextModel(it.subTitleObj?.text))

                        it.backgroundColor?.let {
                            setBackgroundColor(Color.parseColor(it))
                        }

                        // The tap does nothing unless infoPopup is set. In the dialog, the first
                        // callback only tracks the cancellation. The second sets
                        // BACK_REFRESH_RESULT_CODE on the activity, tracks the change and then
                        // calls paymentCancelFun.
                        findViewById<NB_TextView>(R.id.tv_pay).onClick {

                            otherPaymentMethodDetails.infoPopup?.let {
                                AppTracker.getTracker(activity).trackEvent("payment","change initiated",null,null,null,false)
                                MessageHandler.getThemeAlertDialog(activity, it,
                                    {
                                        AppTracker.getTracker(activity).trackEvent("payment","change cancelled",null,null,null,false)
                                    },
                                    {
                                        activity?.setResult(OrderSummaryActivity.BACK_REFRESH_RESULT_CODE)
                                        AppTracker.getTracker(activity).trackEvent("payment","mode changed",null,null,null,false)
                                        paymentCancelFun?.invoke()
                                    })
                            }
                        }

                    }
                }
                PaymentOtherMethodsTypes.PAYMENTS_INFO -> {
                    LayoutInflater.from(activity).inflate(R.layout.try_other_payment_info_layout, null).apply {
                        findViewById<NB_TextView>(R.id.infoTitle).applyTo(TextModel(it.titleObj?.text, it.displayColor))

                        it.backgroundColor?.let {
                            setBackgroundColor(Color.parseColor(it))
                        }
                    }
                }
                else -> null
            }

            otherPaymentMethodsLayout.addView(view)
        }
    }

    // The layout is hidden only when the details object is null. A non-null object with an empty
    // or null list leaves the layout shown but empty.
    if(otherPaymentMethodDetails == null) otherPaymentMethodsLayout.hide()
}

// The first six digits of the card number are matched against the allowed BINs
fun CardRestrictions?.checkBINs(cardNumber: String): Boolean {
    // For "4111111111111111" the prefix is "411111", and the result is false only if validBINs is
    // non-null and lacks that prefix. Numbers shorter than six characters, a null receiver or a
    // null validBINs all return true.
    return if(cardNumber.length >=6 && this?.validBINs?.contains(cardNumber.substring(0,6)) == false) false
    else true
}

fun CardRestrictions?.checkIssuer(cardNumber: String): Boolean {
    // Returns true when the receiver or validIssuer is null. Otherwise it returns whether the list
    // contains the issuer that CardUtils derives from the number.
    return this?.validIssuer?.contains(CardUtils().getIssuer(cardNumber)) ?: true
}
