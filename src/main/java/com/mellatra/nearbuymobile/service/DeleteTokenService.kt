package com.mellatra.nearbuymobile.service

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import com.google.android.gms.tasks.Tasks
import com.google.firebase.iid.FirebaseInstanceId
import com.mellatra.nearbuymobile.manager.Logger
import com.mellatra.nearbuymobile.manager.PreferenceKeeper

/**
 * Replaces the push token when the server asks for a refresh: the Firebase instance id is deleted,
 * a new token is requested and stored; FCMListenerService.onNewToken sends it to the server.
 */
class DeleteTokenService : JobIntentService() {

    override fun onHandleWork(intent: Intent) {
        try {
            FirebaseInstanceId.getInstance().deleteInstanceId()
            val result = Tasks.await(FirebaseInstanceId.getInstance().instanceId)
            PreferenceKeeper.setFCMId(result.token)
        } catch (e: Exception) {
            // Play services or the network are not available: the old token stays until next time.
            Logger.ERROR(TAG, e.message)
        }
    }

    companion object {
        private const val TAG = "DeleteTokenService"
        private const val JOB_ID = 574

        @JvmStatic
        fun enque(context: Context, work: Intent) {
            enqueueWork(context, DeleteTokenService::class.java, JOB_ID, work)
        }
    }
}
