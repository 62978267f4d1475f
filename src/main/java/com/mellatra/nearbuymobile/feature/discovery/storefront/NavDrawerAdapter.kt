/*
 * Drives the side drawer list: one row per side menu item, followed by a single footer row.
 * Tapping a row closes the drawer and stores the position in clicked and clickedPos. The listener
 * registered in init runs performItemClick only when the drawer reports closed, then clears the
 * flag. performItemClick records the item's analytics payload and then branches on actionType:
 * in-app update, version switch, chat, sign-in, or a deeplink tagged with ga_navigation. Items
 * with neither an action type nor a deeplink show their prompt.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.config.AppConstant
import com.mellatra.nearbuymobile.feature.NetworkHelper
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.DialogActivity
import com.mellatra.nearbuymobile.feature.user.login.LoginActivity
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.manager.FabricEventTracker
import com.mellatra.nearbuymobile.model.SideMenuResponse
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.checkInAppUpdate

/**
 * With a null drawerLayout no close listener is registered, so taps only set clicked and no action
 * ever runs.
 */
class NavDrawerAdapter(private val sideMenuItems: ArrayList<SideMenuResponse.SideMenuItem>, val activity: Context, private val drawerLayout: DrawerLayout?) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type ids; the footer is the one position equal to sideMenuItems.size.
     */
    private val ITEM_TYPE = 0
    private val FOOTER_TYPE = 1

    /**
     * Shared between the row click handler and onDrawerClosed; clickedPos stays -1 until the first
     * tap.
     */
    var clicked = false
    var clickedPos = -1


    init {

        // The selected item is handled only after the drawer has finished closing
        drawerLayout?.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerStateChanged(newState: Int) {
            }

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            }

            override fun onDrawerClosed(drawerView: View) {
                // onDrawerClosed also fires for swipes and other closes, so the flag limits
                // actions to closes that a tap started.
                if (clicked) {
                    try {
                        performItemClick(clickedPos, activity)
                    } finally {
                        // Cleared in finally so that, even if the action throws, a later close
                        // does not repeat it.
                        clicked = false
                    }
                }
            }

            override fun onDrawerOpened(drawerView: View) {
            }


        })

    }

    override fun getItemCount(): Int {
        // One extra slot for the footer; an empty menu still has a count of 1, with the footer at
        // position 0.
        return sideMenuItems.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // For 5 menu items, positions 0 to 4 are rows and position 5 is the footer.
        return if (position == sideMenuItems.size) FOOTER_TYPE else ITEM_TYPE
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            ITEM_TYPE -> {
                val view = LayoutInflater.from(activity).inflate(R.layout.storefront_drawer_item_layout, parent, false)
                return NavDrawerViewHolder(view, activity)
            }
            FOOTER_TYPE -> {
                val view = LayoutInflater.from(activity).inflate(R.layout.item_version_name_side_menu, parent, false)
                return FooterViewHolder(view, activity)
            }
            else -> {
                // getItemViewType only returns the two known types, so this branch only falls back
                // to a plain row.
                val view = LayoutInflater.from(activity).inflate(R.layout.storefront_drawer_item_layout, parent, false)
                return NavDrawerViewHolder(view, activity)
            }
        }
    }

    val networkHelper by lazy {
        NetworkHelper.getInstance()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NavDrawerViewHolder) {
            holder.apply {
                bind(sideMenuItems[position])
                // The tap only records the position; if the user taps twice before the drawer
                // closes, the last position wins.
                click {
                    drawerLayout?.closeDrawer(Gravity.START)
                    clicked = true
                    clickedPos = position
                }
            }
        }
        else if (holder is FooterViewHolder) {
            holder.bind()
        }
    }

    /**
     * The activity parameter shadows the constructor property of the same name, and only this one
     * is used here.
     */
    fun performItemClick(position: Int, activity: Context) {
        var item = sideMenuItems[position]
        if (item?.gaPayload != null) {
            // Navigation is set to "menu option" before the event so the event is attributed to
            // the side menu.
            AppTracker.getTracker(activity).setNavigation("menu option")
            AppTracker.getTracker(activity).trackEvent(sideMenuItems[position].gaPayload.category, sideMenuItems[position].gaPayload.action, sideMenuItems[position].gaPayload.label, null, null, false)

        }
        // A null or empty actionType skips the switch and falls through to the plain deeplink
        // handling below.
        if (sideMenuItems[position].actionType?.isNotEmpty() == true) {
            sideMenuItems[position].actionType?.also {
                when (it) {
                    "UPDATE" -> {
                        FabricEventTracker.trackCustomEvent("Side Menu Update Clicked")
                        // A context that is not an Activity is passed on as null.
                        checkInAppUpdate(activity as? Activity, true)
                    }
                    "SWITCH" -> {
                        (activity as? AppCompatActivity)?.let {
                            it.startActivityForResult(Intent(activity, DialogActivity::class.java).apply { putExtra("versionSwitch", true) }, AppConstant.RequestCodes.REQUEST_CODE_VERSION_SWITCH)
                        }
                    }
                    "CHAT" -> {
                        // Chat opens only while the remaining time since the response has not run out
                        if (sideMenuItems[position].remainingTime > 0 && (System.currentTimeMillis() - sideMenuItems[position].responseTime) < "${sideMenuItems[position].remainingTime}".toLong()) {
                            if (sideMenuItems[position].deeplink?.isNotEmpty() == true)
                                AppUtil.openDeepLink(activity, sideMenuItems[position].deeplink)
                            else
                                startChatSupport(activity)
                        } else {
                            showPrompt(sideMenuItems[position], activity)
                            return
                        }
                    }
                    "SIGN_IN" -> {
                        (activity as Activity).startActivityForResult(Intent(activity, LoginActivity::class.java).apply {
                            putExtra("requestCode", AppConstant.RequestCodes.REQUEST_CODE_REFRESH_STORE_FRONT)
                            putExtra("donotshowskip", true)
                        }, AppConstant.RequestCodes.REQUEST_CODE_REFRESH_STORE_FRONT)
                        activity.overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit)
                    }
                    else -> {
                        // An unknown action type with an empty deeplink does nothing, and no
                        // prompt is shown.
                        if (sideMenuItems[position].deeplink?.isNotEmpty() == true) {
                            val uri = Uri.parse(sideMenuItems[position].deeplink)
                            if (uri.queryParameterNames.size > 0) {
                                AppUtil.openDeepLink(activity, "${sideMenuItems[position].deeplink ?: ""}&ga_navigation=menu option")
                            } else {
                                AppUtil.openDeepLink(activity, "${sideMenuItems[position].deeplink}?ga_navigation=menu option")
                            }
                        }
                    }
                }
            }
        } else if (sideMenuItems[position].deeplink?.isNotEmpty() == true) {
            val uri = Uri.parse(sideMenuItems[position].deeplink)
            if (uri.queryParameterNames.size > 0) {
                AppUtil.openDeepLink(activity, "${sideMenuItems[position].deeplink ?: ""}&ga_navigation=menu option")
            } else {
                AppUtil.openDeepLink(activity, "${sideMenuItems[position].deeplink}?ga_navigation=menu option")
            }
        } else {
            // Reached only when there is neither an action type nor a deeplink.
            showPrompt(sideMenuItems[position], activity)
        }
    }
}
