/*
 * Handles SMS Retriever broadcasts. It passes the first run of digits in the message to a
 * registered listener, or reports a timeout. The listener is injected separately and may be null,
 * and then results are dropped.
 */
package com.mellatra.nearbuymobile.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

import java.util.regex.Pattern

class SMSBroadcastReceiver : BroadcastReceiver() {

    private var listener: Listener? = null
    private var smsSender: ArrayList<String>? = null
    private var count: Int? = null


    interface Listener {
        fun onSMSReceived(otp: String)
        fun onTimeOut()
    }


    fun injectListener(listener: Listener?) {
        this.listener = listener
    }

    fun setValues(smsSender: ArrayList<String>, count: Int) {
        this.smsSender = smsSender
        this.count = count
    }


    override fun onReceive(context: Context, intent: Intent) {
        // Broadcasts with any other action are ignored.
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras
            // The broadcast must carry extras and a status, because the !! operator throws if
            // either is missing.
            val status = extras!![SmsRetriever.EXTRA_STATUS] as Status?

            when (status!!.statusCode) {
                CommonStatusCodes.SUCCESS -> {

                    // Get SMS message contents
                    val message = extras[SmsRetriever.EXTRA_SMS_MESSAGE] as String?
                    // Extract the one-time code from the message
                    val pattern = Pattern.compile("[0-9]{1,6}")
                    // The pattern takes the first run of up to six digits. For "Order 42, OTP
                    // 5819" it returns "42", and for "1234567" it returns "123456". If the message
                    // has no digits, the listener is not called.
                    val matcher = pattern.matcher(message!!)
                    if (matcher.find()) {
                        listener?.onSMSReceived(matcher.group(0))
                    }
                }
                // Status codes other than SUCCESS and TIMEOUT fall through with no callback.
                CommonStatusCodes.TIMEOUT ->
                    // Waiting for SMS timed out
                    listener?.onTimeOut()
            }
        }
    }
}
