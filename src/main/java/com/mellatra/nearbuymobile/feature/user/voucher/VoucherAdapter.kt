package com.mellatra.nearbuymobile.feature.user.voucher

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.mellatra.nearbuymobile.view.NB_TextView

fun openNumberInDialer(number: String, activity: Context) {
    // ACTION_DIAL only pre-fills the dialer.
    val callIntent = Intent(Intent.ACTION_DIAL)
    callIntent.data = Uri.parse("tel:$number")
    activity.startActivity(callIntent)
}

fun String.safeAssign(
    textView: NB_TextView? = null,
    performTask: (String) -> Unit = {},
    fallbackTask: () -> Unit = {},
    performCommonAssign: Boolean = true
) {
    // Empty text hides the view and runs fallbackTask. With performCommonAssign false, the view is
    // left untouched either way.
    if (this.isNotEmpty()) {
        if (performCommonAssign) {
            textView?.visibility = View.VISIBLE
            textView?.text = this
        }
        performTask(this)
    } else {
        if (performCommonAssign) textView?.visibility = View.GONE
        fallbackTask()
    }
}
