/*
 * Gives subclasses a coroutine scope and shared LiveData for progress, errors, favourite state and
 * closing the screen. onIO and onMain launch into a scope whose job is parentJob.
 * cancelPendingTasks stops those coroutines but leaves the scope usable, while onCleared cancels
 * parentJob itself.
 */
package com.mellatra.nearbuymobile.appDi

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mellatra.nearbuymobile.model.ErrorObject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

abstract class AppBaseViewModel : ViewModel() {

  private val parentJob = Job()
  private val scope = CoroutineScope(getCoroutineContext())
  var isShowProgress = MutableLiveData<Boolean>()
  var apiError = MutableLiveData<ErrorObject>()
  val isMerchantFav = MutableLiveData<Boolean>()
  val finishActivity = MutableLiveData<Boolean>()

  private fun getCoroutineContext(): CoroutineContext {
    // Each call builds a new context around the same parentJob, so cancelling through it reaches
    // every coroutine started by onIO or onMain.
    return parentJob + Dispatchers.IO
  }

  fun onIO(block:suspend CoroutineScope.() -> Unit): Job {
    // The dispatcher passed here overrides the scope's IO, and the returned Job lets a caller
    // cancel just this task.
    return scope.launch(Dispatchers.IO,block = block)
  }
  fun onMain(block:suspend CoroutineScope.() -> Unit):Job {
    return  scope.launch(Dispatchers.Main,block = block)
  }

  fun showProgressBar(): LiveData<Boolean> {
    return isShowProgress
  }

  fun apiErrors(): LiveData<ErrorObject> {
    return apiError
  }

  // Kotlin callers use the function forms of the two streams; the JVM names keep clear of the properties' getters.
  @JvmName("isShowProgressLiveData") fun isShowProgress(): MutableLiveData<Boolean> = isShowProgress
  @JvmName("getApiErrorLiveData") fun getApiError(): MutableLiveData<ErrorObject> = apiError

  fun cancelPendingTasks() {
    getCoroutineContext().cancelChildren()
  }

  override fun onCleared() {
    super.onCleared()
    // After this, onIO and onMain start coroutines that are already cancelled, so their blocks
    // never run.
    getCoroutineContext().cancel()

  }
}
