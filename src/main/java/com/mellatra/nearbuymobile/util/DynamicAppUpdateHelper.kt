/*
 * Drives Google Play in-app updates through shared top-level state. checkInAppUpdate fetches
 * update info and skips versions already recorded unless overridden. It picks IMMEDIATE when the
 * new version name matches the current one in its first two parts, otherwise FLEXIBLE, then
 * records the version and starts the flow with In_APP_UPDATE_REQUEST_CODE. The flow's result goes
 * to updateHandler. For flexible updates, updateHandler listens on the stored updateManager until
 * the download ends and offers a RELOAD snackbar. resumeHandler re-queries Play to restart an
 * interrupted immediate flow or re-offer a downloaded flexible update, and PreferenceKeeper tracks
 * whether the drawer should keep showing an update.
 */
package com.mellatra.nearbuymobile.util

import android.app.Activity
import android.content.Intent
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper
import com.mellatra.nearbuymobile.manager.FabricEventTracker
import com.mellatra.nearbuymobile.manager.PreferenceKeeper

/**
 * Assigned by checkInAppUpdate and read by updateHandler. It is null until checkInAppUpdate runs
 * with a non-null activity, and in that case a flexible result registers no listener.
 */
var updateManager: AppUpdateManager? = null

/**
 * Starts as FLEXIBLE and keeps whatever the last checkInAppUpdate chose. If a version name cannot
 * be compared, the previous mode stays in effect.
 */
var updateMode: Int? = AppUpdateType.FLEXIBLE

/**
 * Passed to every startUpdateFlowForResult call here; updateHandler ignores results carrying any
 * other request code.
 */
val In_APP_UPDATE_REQUEST_CODE = 1887

/**
 * Takes the request code, the result code, an unused result Intent, the activity, and the view the
 * snackbar attaches to.
 */
val updateHandler: (Int, Int, Intent?, Activity, View) -> Unit =
    { requestCode, resultCode, _, activity, view ->
        if (requestCode == In_APP_UPDATE_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                if (updateMode == AppUpdateType.FLEXIBLE) {
                    updateManager?.let { manager ->
                        manager.registerListener(object : InstallStateUpdatedListener {
                            override fun onStateUpdate(state: InstallState) {
                                if (state.installStatus() == InstallStatus.DOWNLOADED) {
                                    // The listener removes itself once the state is downloaded,
                                    // failed or canceled, so it stops receiving updates after a
                                    // final state.
                                    manager.unregisterListener(this)
                                    PreferenceKeeper.setShouldShowUpdateInDrawer(false)
                                    Snackbar.make(
                                        view,
                                        "An update has just been downloaded from Google Play",
                                        Snackbar.LENGTH_INDEFINITE
                                    ).apply {
                                        setAction("RELOAD") {
                                            FabricEventTracker.trackCustomEvent("In-App Updtae Flow Completed")
                                            updateManager?.completeUpdate()
                                        }
                                    }.show()
                                } else if (state.installStatus() == InstallStatus.FAILED ||
                                    state.installStatus() == InstallStatus.CANCELED
                                ) {
                                    manager.unregisterListener(this)
                                }
                            }
                        })
                    }
                } else if (updateMode == AppUpdateType.IMMEDIATE) {
                    // An accepted immediate update needs no listener here; only the drawer flag is
                    // cleared.
                    PreferenceKeeper.setShouldShowUpdateInDrawer(false)
                }
            } else {
                // Any non-OK result, such as a declined flow, keeps the update offered in the
                // drawer.
                PreferenceKeeper.setShouldShowUpdateInDrawer(true)
            }
        }
    }

val resumeHandler: (Activity, View) -> Unit = { act, view ->
    AppUpdateManagerFactory.create(act)?.let { manager ->
        manager.appUpdateInfo.addOnSuccessListener { updateInfo ->
            updateMode?.let {
                when {
                    // An immediate update that was started but not finished is restarted with the
                    // same request code, so its result still reaches updateHandler.
                    it == AppUpdateType.IMMEDIATE && updateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> {
                        manager.startUpdateFlowForResult(
                            updateInfo,
                            it,
                            act,
                            In_APP_UPDATE_REQUEST_CODE
                        )
                    }
                    // A flexible update that downloaded but was not yet installed gets the RELOAD
                    // snackbar again.
                    it == AppUpdateType.FLEXIBLE && updateInfo.installStatus() == InstallStatus.DOWNLOADED -> {
                        PreferenceKeeper.setShouldShowUpdateInDrawer(false)
                        Snackbar.make(
                            view,
                            "An update has just been downloaded from Google Play",
                            Snackbar.LENGTH_INDEFINITE
                        ).apply {
                            setAction("RELOAD") {
                                FabricEventTracker.trackCustomEvent("In-App Updtae Flow Completed")
                                manager.completeUpdate()
                            }
                        }.show()
                    }

                }
            }
        }
    }
}

@JvmOverloads
fun checkInAppUpdate(activity: Activity?, overrideUpdateCheck: Boolean = false) {
    activity?.let {
        updateManager = AppUpdateManagerFactory.create(activity)
        updateManager?.let { manager ->

            manager.appUpdateInfo.addOnSuccessListener { updateInfo ->
                if (updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    // thresholdHit is true only when this available version code has not been
                    // stored yet, so each version is offered once unless overrideUpdateCheck is
                    // set.
                    val thresholdHit =
                        !PreferenceKeeper.getAppUpdateCheckVersions().contains(
                            updateInfo.availableVersionCode().toString()
                        )

                    if (overrideUpdateCheck || thresholdHit) {
                        // code_name_map is looked up by the available version code as a string to
                        // get a dotted version name.
                        val minorUpdateMap = StaticStringPrefHelper.getInstance().updateHelper.code_name_map
                        val newVersion =
                            minorUpdateMap[updateInfo.availableVersionCode().toString()]?.split(".")
                        // current app version name
                        val currentCode = "10.11.4".split(".")
                        // For example, "10.11.7" against "10.11.4" shares the first two parts and
                        // gives IMMEDIATE, while "10.12.0" gives FLEXIBLE. A missing name, or one
                        // without exactly three parts, leaves updateMode unchanged.
                        if (newVersion != null && newVersion.size == 3 && currentCode.size == 3) {
                            if (newVersion[0] == currentCode[0] && newVersion[1] == currentCode[1]) {
                                updateMode = AppUpdateType.IMMEDIATE
                            } else {
                                updateMode = AppUpdateType.FLEXIBLE
                            }
                        }

                        updateMode?.let {
                            if (updateInfo.isUpdateTypeAllowed(it)) {
                                // The version is stored before the flow starts, so a later check
                                // without override skips it even if the user declines.
                                PreferenceKeeper.setAppUpdateCheckVersions(updateInfo.availableVersionCode().toString())

                                manager.startUpdateFlowForResult(
                                    updateInfo,
                                    it,
                                    activity,
                                    In_APP_UPDATE_REQUEST_CODE
                                )
                                FabricEventTracker.trackCustomEvent("In-App Updtae Flow Started")
                            }
                        }
                    }
                } else {
                    // Any availability other than UPDATE_AVAILABLE clears the drawer flag.
                    PreferenceKeeper.setShouldShowUpdateInDrawer(false)
                }
            }
        }
    }
}
