/*
 * Binds a list row that asks for an email address after a prepaid purchase and shows one of three
 * states. Each bind first resets the row to its input state and applies the model's styling. It
 * then wires the submit button and a text watcher, and lets the state pair override the reset:
 * SUCCESS swaps in the success group, and ERROR refills the input and shows the given message. A
 * valid address is passed, together with the order id, to the hosting PrepaidThankYouActivity.
 */
package com.mellatra.nearbuymobile.feature

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.feature.movieBooking.ticketConfirmation.EmailSectionType
import com.mellatra.nearbuymobile.model.PrepaidThankYouModel
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.Validator
import com.mellatra.nearbuymobile.util.loadImageFromObject
import com.mellatra.nearbuymobile.util.safeAssign
import com.mellatra.nearbuymobile.view.NB_EditText
import com.mellatra.nearbuymobile.view.NB_TextView

class EmailCaptureHolder(private val mainView: View, val activity: Activity?, val orderId: String?) :
    RecyclerView.ViewHolder(mainView) {
    /**
     * Holds the watcher added by the last bind, so a recycled holder can remove it before adding a
     * new one; without this, each rebind would stack one more watcher on the same input.
     */
    private var emailWatcher: TextWatcher? = null

    fun bindData(
        prepaidThankYouModel: PrepaidThankYouModel,
        stateModel: Pair<EmailSectionType, String?>,
        currentEmail: String
    ) {
        // The tick's layout params are changed in place to 30dp square on every bind.
        val layoutParams = mainView.findViewById<ImageView>(R.id.emailCaptureSuccessTick).layoutParams
        layoutParams.height =  AppUtil.dpToPx(30f, activity?.resources)
        layoutParams.width =  AppUtil.dpToPx(30f, activity?.resources)
        // Color.parseColor throws on a string it cannot parse. The elvis branch runs only when
        // bgColorCode is null, and then falls back to white. With a null activity as well, both
        // backgrounds keep whatever a previous bind set.
        prepaidThankYouModel.bgColorCode?.let {
            mainView.setBackgroundColor(android.graphics.Color.parseColor(it))
            mainView.findViewById<View>(R.id.dummyBackgroundView)
                .setBackgroundColor(android.graphics.Color.parseColor(it))
        } ?: activity?.apply {
            mainView.setBackgroundColor(resources.getColor(R.color.white))
            mainView.findViewById<View>(R.id.dummyBackgroundView)
                .setBackgroundColor(resources.getColor( R.color.white))
        }


        // Rows are recycled, so every bind restores the input state here; the when block below
        // changes it only for SUCCESS and ERROR.
        mainView.findViewById<NB_TextView>(R.id.getYourVoucher).visibility = View.GONE
        mainView.findViewById<NB_TextView>(R.id.getYourVoucher).safeAssign(prepaidThankYouModel.title)
        mainView.findViewById<Group>(R.id.emailInputGroup).visibility = View.VISIBLE
        mainView.findViewById<Group>(R.id.emailSuccessSection).visibility = View.GONE
        mainView.findViewById<NB_TextView>(R.id.emailErrorText).visibility = View.GONE
        mainView.findViewById<View>(R.id.emailInputBackground).background = activity?.resources?.getDrawable(R.drawable.email_capture_rounded_background)

        mainView.findViewById<NB_TextView>(R.id.emailCaptureSuccessMsg)
            .safeAssign(prepaidThankYouModel.successMessage)
        mainView.findViewById<NB_TextView>(R.id.emailSubmitBtn).safeAssign(prepaidThankYouModel.cta?.title)
        mainView.findViewById<ImageView>(R.id.emailCaptureSuccessTick).loadImageFromObject(prepaidThankYouModel.icon)
        // A valid address reaches the API only when orderId is non-null and the host is a
        // PrepaidThankYouActivity; otherwise a valid tap does nothing. An invalid one shows the
        // error text and the error background.
        mainView.findViewById<NB_TextView>(R.id.emailSubmitBtn).setOnClickListener {
            if (Validator.isValidEmail(mainView.findViewById<NB_EditText>(R.id.emailInput).text.toString())) {
                orderId?.let {
                    if (activity is PrepaidThankYouActivity) {
                        // itemView is the same view as mainView, because the constructor passes
                        // mainView to ViewHolder.
                        activity.callEmailCaptureAPI(Pair(it, itemView.findViewById<NB_EditText>(R.id.emailInput).text.toString()))
                    }
                }
            } else {
                mainView.findViewById<NB_TextView>(R.id.emailErrorText).text = "please enter valid email"
                mainView.findViewById<NB_TextView>(R.id.emailErrorText).visibility = View.VISIBLE
                mainView.findViewById<View>(R.id.emailInputBackground).background = activity?.resources?.getDrawable(R.drawable.email_capture_rounded_error_background)
            }
        }
        emailWatcher?.let { mainView.findViewById<NB_EditText>(R.id.emailInput).removeTextChangedListener(it) }
        mainView.findViewById<NB_EditText>(R.id.emailInput).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // Any edit hides the error and restores the normal background, so a shown error clears
            // as soon as the user types.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                mainView.findViewById<NB_TextView>(R.id.emailErrorText).visibility = View.GONE
                mainView.findViewById<View>(R.id.emailInputBackground).background = activity?.resources?.getDrawable(R.drawable.email_capture_rounded_background)
            }

        }.also { emailWatcher = it })

        // NORMAL keeps the reset state set above. The submit event for SUCCESS is sent by the
        // adapter when the state turns to SUCCESS, not on each bind.
        when (stateModel.first) {
            // SUCCESS hides the title and the input group and shows only the success section.
            EmailSectionType.SUCCESS -> {
                itemView.findViewById<NB_TextView>(R.id.getYourVoucher).visibility = View.GONE
                itemView.findViewById<Group>(R.id.emailInputGroup).visibility = View.GONE
                itemView.findViewById<Group>(R.id.emailSuccessSection).visibility = View.VISIBLE
            }
            EmailSectionType.NORMAL -> {

            }
            EmailSectionType.ERROR -> {
                // setText fires the watcher above, which hides the error. This line must therefore
                // come before the error is shown, or the message would be cleared at once.
                // Example: with (ERROR, "msg") and currentEmail "a@b", the input reads "a@b" and
                // the error reads "msg".
                itemView.findViewById<NB_EditText>(R.id.emailInput).setText(currentEmail, TextView.BufferType.EDITABLE)

                itemView.findViewById<NB_TextView>(R.id.emailErrorText).text =
                    stateModel.second
                itemView.findViewById<NB_TextView>(R.id.emailErrorText).visibility = View.VISIBLE
                itemView.findViewById<View>(R.id.emailInputBackground).background = activity?.resources?.getDrawable(R.drawable.email_capture_rounded_error_background)
            }
        }

        // A null flag leaves the separator's visibility as the previous bind left it.
        prepaidThankYouModel.separatorVisible?.let {
            if (it) {
                mainView.findViewById<View>(R.id.emailBottomSeparator).visibility =
                    View.VISIBLE
            } else {
                mainView.findViewById<View>(R.id.emailBottomSeparator).visibility =
                    View.GONE
            }
        }


    }
}
