/*
 * Handles a click by passing the CTA to onKnowMoreClick, together with the context cast to
 * Activity and the dialog fragment currently stored in the shared dialogFragment holder. Nothing
 * happens when the CTA has no dialogData.
 */
package com.mellatra.nearbuymobile.feature

import android.app.Activity
import android.app.DialogFragment
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.InitiatePaymentRequest
import com.mellatra.nearbuymobile.feature.transaction.payment.EnterPostPaidAmountModel
import com.mellatra.nearbuymobile.model.RewardsEBACommonModel
import com.mellatra.nearbuymobile.model.apiResponse.CTA
import com.mellatra.nearbuymobile.util.onKnowMoreClick
import java.text.DecimalFormat
import java.util.ArrayList
import javax.script.ScriptEngine
import kotlin.Lazy
import kotlin.jvm.internal.Ref
import kotlin.reflect.KProperty
import rx.subjects.PublishSubject

internal class KnowMoreClickListener(
    private val cta: CTA,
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
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // dialogFragment.element is read at click time, not at construction, so whatever fragment
        // the holder has then is passed, and it may be null. The context must be an Activity, or
        // the cast throws ClassCastException. let serves only as a null check on dialogData;
        // onKnowMoreClick gets the whole CTA.
        cta.dialogData?.let { onKnowMoreClick(context as Activity, cta, mDialogFragment = dialogFragment.element) }
    }
}
