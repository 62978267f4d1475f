/*
 * Shows or hides the info icon in applyView as an Rx Action1 for a stream of string and boolean
 * pairs. A non-null pair makes the icon visible, and a null emission hides it. The icon's
 * visibility in turn gates InfoIconClickListener, which opens its pop-up only while this same icon
 * is visible, so a null emission here also stops new pop-ups from opening.
 */
package com.mellatra.nearbuymobile.feature

import android.app.DialogFragment
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.InitiatePaymentRequest
import com.mellatra.nearbuymobile.feature.transaction.payment.EnterPostPaidAmountModel
import com.mellatra.nearbuymobile.model.RewardsEBACommonModel
import com.mellatra.nearbuymobile.util.hide
import com.mellatra.nearbuymobile.util.show
import java.text.DecimalFormat
import java.util.ArrayList
import javax.script.ScriptEngine
import kotlin.Lazy
import kotlin.jvm.internal.Ref
import kotlin.reflect.KProperty
import rx.functions.Action1
import rx.subjects.PublishSubject

internal class InfoIconVisibilityAction(
    private val applyView: View,
    private val model: RewardsEBACommonModel,
    private val index: Int,
    private val childView: View,
    private val savingsInfo: ArrayList<RewardsEBACommonModel>,
    private val withSection: EnterPostPaidAmountModel.PostPayBillSection,
    private val applyViewSecond: View,
    private val dataSection: EnterPostPaidAmountModel.PostPayBillSection,
    private val currentAmountString: Ref.ObjectRef<String>,
    private val userAmount: PublishSubject<Pair<String, Boolean>>,
    private val formatter: DecimalFormat,
    private val userHaveCredits: Ref.BooleanRef,
    private val creditExpr: Ref.ObjectRef<String>,
    private val layoutInflater: Lazy<LayoutInflater>,
    private val layoutInflaterMetadata: KProperty<*>?,
    private val initiatePaymentRequest: InitiatePaymentRequest,
    private val creditsRequested: Ref.DoubleRef,
    private val paymentApiParamListener: PublishSubject<InitiatePaymentRequest>,
    private val engine: ScriptEngine,
    private val context: Context,
    private val dialogFragment: Ref.ObjectRef<DialogFragment?>
) : Action1<Pair<String, Boolean>> {
    override fun call(pair: Pair<String, Boolean>?) {
        // Neither part of the pair is checked, so even a pair of an empty string and false still
        // shows the icon; only a null hides it.
        if(pair != null) {
            applyView.findViewById<ImageView>(R.id.infoIcon).show()
        }else {
            applyView.findViewById<ImageView>(R.id.infoIcon).hide()
        }
    }
}
