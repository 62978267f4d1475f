/*
 * A WorkManager job that clears the saved favourite deals from preferences. It reports success, or
 * asks WorkManager to retry when the removal throws an Exception.
 */
package com.mellatra.nearbuymobile.service

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.mellatra.nearbuymobile.manager.PreferenceKeeper

import kotlinx.coroutines.coroutineScope

class FavoritClearingWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {
    /**
     * The try expression is the scope's value, so doWork returns the success or retry result.
     */
    override suspend fun doWork() = coroutineScope {
        return@coroutineScope try {
            PreferenceKeeper.removeFavDeals()
            Result.success()
        } catch (error: Exception) {
            Result.retry()
        }

    }

    companion object {

        const val TAG: String = "FavClearingWorker"

        const val CACHE_CLEAR_TIME = 10L
    }


}
