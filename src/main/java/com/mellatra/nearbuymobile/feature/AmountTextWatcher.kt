/*
 * Reformats the amount field after every edit and publishes the entered amount, with a credit
 * flag, on userAmount. The watcher detaches itself before rewriting the field and reattaches on
 * every exit path, so its own setText calls do not re-enter afterTextChanged. The last positive
 * amount is kept in currentAmountString as raw, comma-free text. The checkbox tag holds a saved
 * Boolean choice, and it decides the flag whenever the credit expression comes out positive.
 */
package com.mellatra.nearbuymobile.feature

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.InitiatePaymentRequest
import com.mellatra.nearbuymobile.feature.transaction.payment.EnterPostPaidAmountModel
import com.mellatra.nearbuymobile.util.KotlinUtils
import com.mellatra.nearbuymobile.view.NB_EditText
import java.text.DecimalFormat
import java.util.StringTokenizer
import javax.script.ScriptEngine
import kotlin.jvm.internal.Ref
import kotlin.reflect.KProperty
import rx.subjects.PublishSubject

class AmountTextWatcher(val applyView: View, val data: EnterPostPaidAmountModel.PostPayBillSection, val currentAmountString: Ref.ObjectRef<String>, val userAmount: PublishSubject<kotlin.Pair<String, Boolean>>, val formatter: DecimalFormat, val userHaveCredits: Ref.BooleanRef, val creditExpr: Ref.ObjectRef<*>, val layoutInflater: Lazy<*>, val layoutInflaterProperty: KProperty<*>?, val initiatePaymentRequest: InitiatePaymentRequest, val creditsRequested: Ref.DoubleRef, val paymentAPIParamListener: PublishSubject<InitiatePaymentRequest>, val engine: ScriptEngine, val context: Context, val dialogFragment: Ref.ObjectRef<*>) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        try {
            // Must be paired with addTextChangedListener on every path out of this method (the
            // early return, the normal end and the catch); otherwise later edits stop being
            // handled.
            applyView.findViewById<NB_EditText>(R.id.amountText).removeTextChangedListener(this)
            var text = applyView.findViewById<AppCompatEditText>(R.id.amountText).text.toString()
            val inputDouble = text.replace(",", "").toDoubleOrNull()
            var modifyText: String = ""
            // Only these exact strings count as blank. They clear the stored amount, emit null and
            // empty the field, whereas "0" or "0.0" fall through to the zero branch below and stay
            // visible.
            if (text.isEmpty() || listOf("00", ".00", "0.00").contains(text)) {
                currentAmountString.element = ""
                userAmount.onNext(null)
                applyView.findViewById<NB_EditText>(R.id.amountText).setText(modifyText)
                applyView.findViewById<NB_EditText>(R.id.amountText).addTextChangedListener(this)
                return
            } else if (text.length > 0) {
                text = applyView.findViewById<AppCompatEditText>(R.id.amountText).text.toString()
                // Grouping commas from earlier formatting are stripped so digit counts and parsing
                // see plain digits.
                modifyText = text.replace(Regex(","), "")
                // keep at most 8 integer digits and 2 decimal digits
                val splitDecimal = StringTokenizer(modifyText, ".")
                // StringTokenizer drops empty tokens, so "12." and ".5" yield one token and keep
                // their dot. "1.2.3" yields three tokens and keeps "1.2". "123456789.456" becomes
                // "12345678.45".
                if (splitDecimal.countTokens() > 1) {
                    var beforeDecimal = splitDecimal.nextToken()
                    var afterDecimal = splitDecimal.nextToken()
                    if (beforeDecimal.length > 8) beforeDecimal = beforeDecimal.substring(0, 8)
                    if (afterDecimal.length > 2) afterDecimal = afterDecimal.substring(0, 2)
                    modifyText = beforeDecimal + "." + afterDecimal
                } else {
                    // "123456789" becomes "12345678". Because the length check includes a trailing
                    // dot, "12345678." also loses its dot.
                    if (modifyText.length > 8) modifyText = modifyText.substring(0, 8)
                }

                val amount: Double? = modifyText.toDoubleOrNull()
                // Zero clears the stored amount and emits null; unparsable values emit nothing.
                // Either way the trimmed raw text is written back as is.
                if (amount != null && amount > 0) {
                    // Text the user is still typing stays raw: a trailing dot, or a trailing zero
                    // after a dot such as "12.50". Anything else, including "100", is rewritten
                    // through the formatter.
                    var formattedAmount = if (modifyText.endsWith(".") || (modifyText.contains(".") && modifyText.endsWith("0"))) modifyText else formatter.format(amount)
                    currentAmountString.element = modifyText
                    if (userHaveCredits.element) {
                        var isChecked = applyView.findViewById<AppCompatCheckBox>(R.id.creditApplicable).isChecked
                        // The credit expression is evaluated for this amount with the flag true. A
                        // null or non-numeric result leaves isChecked at the checkbox's current
                        // state.
                        val creditValueText = KotlinUtils.evaluateExpr(creditExpr.element as String, kotlin.Pair(modifyText, true))
                        if (creditValueText != null) {
                            val creditValue = creditValueText.toDoubleOrNull()
                            if(creditValue != null) {
                                // A positive credit value takes the saved Boolean tag when there
                                // is one. A zero or negative value forces the flag to false.
                                isChecked = if(creditValue>0) applyView.findViewById<AppCompatCheckBox>(R.id.creditApplicable).tag.let { if(it is Boolean) it else isChecked } else false
                            }
                        }
                        Log.d("myRx", "sentFromTextWatcher - "+isChecked)
                        userAmount.onNext(kotlin.Pair(modifyText, isChecked))
                    } else {
                        userAmount.onNext(kotlin.Pair(modifyText, false))
                    }
                    // The field shows the formatted text, while the stored and published value
                    // stays the raw text.
                    modifyText = formattedAmount
                } else if (amount != null) {
                    currentAmountString.element = ""
                    userAmount.onNext(null)
                }
                applyView.findViewById<NB_EditText>(R.id.amountText).setText(modifyText)
                // setText moves the cursor, so it is placed at the end of the new text.
                applyView.findViewById<NB_EditText>(R.id.amountText).setSelection(applyView.findViewById<NB_EditText>(R.id.amountText).text.toString().length)
            }
            applyView.findViewById<NB_EditText>(R.id.amountText).addTextChangedListener(this)
        } catch (e: Exception) {
            // Any failure is only printed, and the listener is restored so typing keeps working.
            e.printStackTrace()
            applyView.findViewById<NB_EditText>(R.id.amountText).addTextChangedListener(this)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
}
