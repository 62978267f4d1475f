/*
 * Turns a plain callback into a suspending click handler that ignores the clicked view.
 */
package com.mellatra.nearbuymobile.modules.home_services

import android.view.View
import kotlinx.coroutines.CoroutineScope

internal fun freeCancellationClick(onFreeCancellationclick: () -> Unit): suspend CoroutineScope.(View?) -> Unit = {
    onFreeCancellationclick()
}
