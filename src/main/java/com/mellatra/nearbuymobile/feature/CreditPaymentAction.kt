/*
 * Handles each amount and flag pair by evaluating model.desc.expression twice with the script
 * engine. The first pass, with the flag forced true, decides whether the credit checkbox is
 * enabled. The second pass uses the box's actual checked state to compute creditsRequested, which
 * is stored and pushed in the payment request. Without a pair or an expression, the box is simply
 * enabled and its saved choice restored.
 */
package com.mellatra.nearbuymobile.feature

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.InitiatePaymentRequest
import com.mellatra.nearbuymobile.feature.transaction.payment.EnterPostPaidAmountModel
import com.mellatra.nearbuymobile.model.RewardsEBACommonModel
import com.mellatra.nearbuymobile.util.KotlinUtils.show
import com.mellatra.nearbuymobile.util.KotlinUtils.toInt
import java.text.DecimalFormat
import javax.script.ScriptEngine
import kotlin.jvm.internal.Ref
import kotlin.reflect.KProperty
import rx.functions.Action1
import rx.subjects.PublishSubject

internal class CreditPaymentAction<T>(val view: View, val model: RewardsEBACommonModel, val childView: View, val applyView: View, val data: EnterPostPaidAmountModel.PostPayBillSection, val currentAmountString: Ref.ObjectRef<String>, val userAmount: PublishSubject<kotlin.Pair<String, Boolean>>, val formatter: DecimalFormat, val userHaveCredits: Ref.BooleanRef, val creditExpr: Ref.ObjectRef<*>, val layoutInflater: Lazy<*>, val layoutInflaterProperty: KProperty<*>?, val initiatePaymentRequest: InitiatePaymentRequest, val creditsRequested: Ref.DoubleRef, val paymentAPIParamListener: PublishSubject<InitiatePaymentRequest>, val engine: ScriptEngine, val context: Context, val dialogFragment: Ref.ObjectRef<*>) : Action1<kotlin.Pair<String, Boolean>> {

    override fun call(pair: kotlin.Pair<String, Boolean>?) {
        // The apply branch runs only when both the pair and the expression are non-null. Otherwise
        // the run branch below handles it.
        pair?.takeIf { model.desc?.expression != null }?.apply {
            try {
                var charString = model.desc?.expression
                // Plain string replacement substitutes every letter x, wherever it appears in the
                // expression, with the amount text, and every y with the integer form of true.
                charString = if(charString!!.contains("x")) charString.replace("x", first) else charString
                charString = if(charString.contains("y")) charString.replace("y", true.toInt().toString()) else charString
                val creditResult = engine.eval(charString)
                val isEnable = (creditResult.toString().toDouble() > 0)
                view.findViewById<AppCompatCheckBox>(R.id.creditApplicable).isEnabled = isEnable
                if(isEnable) {
                    // When enabled, a saved Boolean tag re-applies the user's earlier choice.
                    view.findViewById<AppCompatCheckBox>(R.id.creditApplicable).tag.let { if(it is Boolean) view.findViewById<AppCompatCheckBox>(R.id.creditApplicable).isChecked = it }
                }
                else {
                    // Disabling comes before unchecking. A checked-change listener that stores the
                    // tag only for enabled boxes will therefore not overwrite the saved choice.
                    view.findViewById<AppCompatCheckBox>(R.id.creditApplicable).isEnabled = isEnable
                    view.findViewById<View>(R.id.bottomDivider).show()
                    view.findViewById<AppCompatCheckBox>(R.id.creditApplicable).isChecked = false
                }
                // Second pass: y now reflects the real checked state, so creditsRequested follows
                // whether credit is actually applied.
                charString = model.desc?.expression
                charString = if(charString!!.contains("x")) charString.replace("x", first) else charString
                charString = if(charString.contains("y")) charString.replace("y", view.findViewById<AppCompatCheckBox>(R.id.creditApplicable).isChecked.toInt().toString()) else charString
                // Kept in the holder so a later toggle-on can resend this value.
                creditsRequested.element = engine.eval(charString).toString().toDouble()
                initiatePaymentRequest.creditsRequested = creditsRequested.element
                paymentAPIParamListener.onNext(initiatePaymentRequest)
            } catch (e : Exception){
                // Any parse or script failure is shown to the user through show, and the checkbox
                // is left as set so far.
                show(e.message, context)
            }
        } ?:run{
            // Without an amount or an expression, the box is enabled again and any saved Boolean
            // choice restored.
            view.findViewById<AppCompatCheckBox>(R.id.creditApplicable).isEnabled = true
            view.findViewById<AppCompatCheckBox>(R.id.creditApplicable).tag?.let{
                if(it is Boolean) view.findViewById<AppCompatCheckBox>(R.id.creditApplicable).isChecked = it
            }
        }
    }
}
