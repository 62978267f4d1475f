/*
 * A WorkManager job that removes the saved requested offers from preferences. It reports success,
 * or asks WorkManager to retry if that removal throws any Exception.
 */
package com.mellatra.nearbuymobile.service

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.mellatra.nearbuymobile.manager.PreferenceKeeper

import kotlinx.coroutines.coroutineScope

class RequestOfferClearingWorker (context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {
    /**
     * The try expression is the scope's value, so doWork returns the success or retry result
     * directly.
     */
    override suspend fun doWork() = coroutineScope {
        return@coroutineScope try {
            PreferenceKeeper.removeRequestedOffers()
            Result.success()
        } catch (error: Exception) {
            Result.retry()
        }

    }

    companion object {

        const val TAG: String = "RequestOfferClearingWorker"

        const val CACHE_CLEAR_TIME = 10L
    }


}
