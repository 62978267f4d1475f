// Stand-in for Anko's sdk27 coroutine listeners (org.jetbrains.anko.sdk27.coroutines), which no
// registry serves: the handler runs in a coroutine on the given context (the main dispatcher by
// default). It starts at once in the calling (UI) thread, so it sees the event while it is valid,
// and resumes on that context after any suspension.
package org.jetbrains.anko.sdk27.coroutines

import android.view.MotionEvent
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

@OptIn(DelicateCoroutinesApi::class)
fun View.onClick(
        context: CoroutineContext = Dispatchers.Main,
        handler: suspend CoroutineScope.(v: View?) -> Unit
) {
    setOnClickListener { v ->
        GlobalScope.launch(context, CoroutineStart.UNDISPATCHED) { handler(v) }
    }
}

@OptIn(DelicateCoroutinesApi::class)
fun View.onTouch(
        context: CoroutineContext = Dispatchers.Main,
        returnValue: Boolean = false,
        handler: suspend CoroutineScope.(v: View, event: MotionEvent) -> Unit
) {
    setOnTouchListener { v, event ->
        GlobalScope.launch(context, CoroutineStart.UNDISPATCHED) { handler(v, event) }
        returnValue
    }
}
