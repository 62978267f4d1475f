/*
 * Helpers used by the storefront drawer. One String extension toggles a text view's visibility
 * based on the string and runs a callback. One View extension sets size and right margin given in
 * dp. Two functions show a side menu item's prompt and open chat support;
 * NavDrawerAdapter.performItemClick uses both.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.facebook.FacebookSdk
import com.freshchat.consumer.sdk.Freshchat
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.manager.MessageHandler
import com.mellatra.nearbuymobile.model.SideMenuResponse
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.view.NB_TextView

/**
 * A non-empty string shows the view with the text and runs action. An empty one hides the
 * view and runs fallbackTask. Passing showView false leaves the view untouched.
 */
fun String.safeAssign(textView: NB_TextView? = null, action: (String) -> Unit = {}, fallbackTask: () -> Unit = {}, showView: Boolean = true) {
    if (this.isNullOrEmpty().not()) {
        if (showView) {
            textView?.visibility = View.VISIBLE
            textView?.text = this
        }
        action(this)
    } else {
        if (showView) {
            textView?.visibility = View.GONE
        }
        fallbackTask()
    }
}
/**
 * The view must already have layout params. Sizes are in dp and converted with AppUtil.dpToPx, so
 * resize(40f, 80f, context = ctx) gives a 40dp by 80dp view.
 */
fun View.resize(height: Float, width: Float, rightMargin: Float = 0f, context: Context?) {
    val layoutParams = layoutParams
    layoutParams.height = AppUtil.dpToPx(height, context?.resources)
    layoutParams.width = AppUtil.dpToPx(width, context?.resources)
    // A rightMargin of 0 leaves the existing margin as it was, and the margin applies only when
    // the params support margins.
    if (rightMargin != 0f) {
        (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin = AppUtil.dpToPx(rightMargin, context?.resources)
    }
    // Assigning layoutParams back requests a new layout, so the changed size takes effect.
    this.layoutParams = layoutParams
}

 fun showPrompt(sideMenuItem: SideMenuResponse.SideMenuItem, activity: Context?) {
    // An item without a prompt shows nothing.
    sideMenuItem.prompt?.let {
        MessageHandler.getThemeAlertDialog(activity, true, 0, null, it.title, it.subTitle, it.primaryCTA, null, null, null)
    }
}

internal fun startChatSupport(activity: Context?) {
    Freshchat.showConversations(FacebookSdk.getApplicationContext())
    // Pushes the user data on a background thread after the conversation screen is opened, without
    // waiting for it to finish.
    Thread {
        AppUtil.setUserDatainHotline(activity)
    }.start()
    (activity as Activity).overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit)
}
