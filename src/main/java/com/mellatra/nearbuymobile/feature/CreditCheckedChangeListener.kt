/*
 * Reacts to the credit checkbox being toggled. It records the user's choice in the checkbox tag,
 * republishes the current amount with the new flag, and pushes the payment request with the
 * credits to request.
 */
package com.mellatra.nearbuymobile.feature

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatCheckBox
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.InitiatePaymentRequest
import com.mellatra.nearbuymobile.feature.transaction.payment.EnterPostPaidAmountModel
import com.mellatra.nearbuymobile.model.RewardsEBACommonModel
import java.text.DecimalFormat
import javax.script.ScriptEngine
import kotlin.jvm.internal.Ref
import kotlin.reflect.KProperty
import rx.subjects.PublishSubject

internal class CreditCheckedChangeListener(val view: View, val model: RewardsEBACommonModel, val childView: View, val applyView: View, val data: EnterPostPaidAmountModel.PostPayBillSection, val currentAmountString: Ref.ObjectRef<String>, val userAmount: PublishSubject<kotlin.Pair<String, Boolean>>, val formatter: DecimalFormat, val userHaveCredits: Ref.BooleanRef, val creditExpr: Ref.ObjectRef<*>, val layoutInflater: Lazy<*>, val layoutInflaterProperty: KProperty<*>?, val initiatePaymentRequest: InitiatePaymentRequest, val creditsRequested: Ref.DoubleRef, val paymentAPIParamListener: PublishSubject<InitiatePaymentRequest>, val engine: ScriptEngine, val context: Context, val dialogFragment: Ref.ObjectRef<*>) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // The tag is written only while the box is enabled. A box that CreditPaymentAction
        // disables and then unchecks therefore keeps the user's earlier choice, which is restored
        // once credit applies again.
        if(view.findViewById<AppCompatCheckBox>(R.id.creditApplicable).isEnabled) view.findViewById<AppCompatCheckBox>(R.id.creditApplicable).tag = isChecked
        Log.d("myRx", "sentFromCheckedChanged - "+isChecked)
        // An empty stored amount means there is no valid amount, so null is emitted instead of a
        // pair.
        if (currentAmountString.element == ""){
            userAmount.onNext(null)
        }else{
            userAmount.onNext(Pair(currentAmountString.element, isChecked))
        }
        // The same request object is mutated and emitted each time. Checked sends the last
        // computed creditsRequested, and unchecked sends 0.0.
        if (isChecked) {
            initiatePaymentRequest.creditsRequested = creditsRequested.element
            paymentAPIParamListener.onNext(initiatePaymentRequest)
        } else {
            initiatePaymentRequest.creditsRequested = 0.0
            paymentAPIParamListener.onNext(initiatePaymentRequest)
        }
    }
}
