/*
 * Opens an arrow pop-up under the info icon of applyView when clicked, with the given layout as
 * its content. The shared holder isPopUpShowing keeps a second pop-up from stacking on the first:
 * it is set true once the dialog is shown and set back to false by the dismiss callback, and any
 * other holder of the same ref sees that state. The soft keyboard is hidden first on every click,
 * whether or not a pop-up then opens. Touching outside the pop-up dismisses it.
 */
package com.mellatra.nearbuymobile.feature

import android.app.DialogFragment
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.InitiatePaymentRequest
import com.mellatra.nearbuymobile.feature.transaction.payment.EnterPostPaidAmountModel
import com.mellatra.nearbuymobile.model.RewardsEBACommonModel
import com.mellatra.nearbuymobile.util.hideSoftKeyboard
import com.mellatra.nearbuymobile.util.isVisible
import com.mellatra.nearbuymobile.util.releaseParent
import com.mellatra.nearbuymobile.view.ArrowPopUpDialog
import com.mellatra.nearbuymobile.view.GRAVITY_BOTTOM
import java.text.DecimalFormat
import java.util.ArrayList
import javax.script.ScriptEngine
import kotlin.Lazy
import kotlin.jvm.internal.Ref
import kotlin.reflect.KProperty
import rx.subjects.PublishSubject

internal class InfoIconClickListener(
    private val isPopUpShowing: Ref.BooleanRef,
    private val layout: LinearLayout,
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
        applyView.hideSoftKeyboard()
        // A click while a pop-up is open only hides the keyboard; the flag clears only through the
        // dismiss callback below.
        if(!isPopUpShowing.element) {
            if(applyView.findViewById<ImageView>(R.id.infoIcon).isVisible) {
                // The same layout instance goes into a new dialog on each opening, and a view can
                // have only one parent, so it is detached from any earlier parent before
                // setLayout.
                layout.releaseParent()
                ArrowPopUpDialog(
                    context
                )
                    .setLayout(layout)
                    .setLocationByAttachedView(applyView.findViewById<ImageView>(R.id.infoIcon))
                    .setGravity(GRAVITY_BOTTOM)
                    .setTouchOutsideDismiss(true)
                    .setMarginLeftAndRight(24, 24)
                    .show()
                    .setOnEasyDialogDismissed(object : ArrowPopUpDialog.OnEasyDialogDismissed {
                        override fun onDismissed() {
                            isPopUpShowing.element = false
                        }
                    })
                // Set only on the branch that actually showed a dialog, so a click while the icon
                // is hidden leaves the flag false and a later click can still open the pop-up.
                isPopUpShowing.element = true
            }
        }
    }
}
