/*
 * Base presenter that runs work on one coroutine scope and, when callBaseAttach is true, listens
 * to RxBus while a view is attached. Subclasses register handlers with success, error and
 * response, and attaching the view subscribes rxListener. Each bus event then hides the progress
 * bar and is routed to those handlers; detaching unsubscribes.
 */
package com.mellatra.nearbuymobile.feature

import com.mellatra.nearbuymobile.feature.discovery.ResponseEvent
import com.mellatra.nearbuymobile.feature.discovery.ResponseTypes
import com.mellatra.nearbuymobile.model.ErrorObject
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import rx.Subscription
import rx.functions.Action1
import kotlin.coroutines.CoroutineContext

/**
 * The attached view (mvpView, getMvpView, isViewAttached, attachView, detachView) lives in the
 * Java BaseMvpPresenter; this class adds the coroutine scope and the bus listener.
 */
open class BasePresenter<T : MVPCallBack> : BaseMvpPresenter<T>() {

    /**
     * Must be set before the view attaches and stay the same until it detaches, because
     * onViewDetached reads rxSubscription, which only onViewAttached assigns.
     */
    open var callBaseAttach: Boolean = false

    val parentJob: CompletableJob = Job()

    val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.IO

    /**
     * Built once from the getter, so every coroutine launched here is a child of parentJob;
     * cancelling parentJob stops them all.
     */
    val scope = CoroutineScope(coroutineContext)

    private lateinit var rxSubscription: Subscription

    fun onIO(block: suspend () -> Unit) {
        scope.launch(Dispatchers.IO) {
            block()
        }
    }

    fun onMain(block: suspend () -> Unit) {
        scope.launch(Dispatchers.Main) {
            block()
        }
    }

    /**
     * No dispatcher is given, so the block runs on the scope's Dispatchers.IO; the block is not
     * suspending.
     */
    fun apicall(block: () -> Unit) {
        scope.launch {
            block()
        }
    }

    /**
     * Only one handler of each kind is held; calling success, error or response again replaces the
     * earlier one.
     */
    private var apiSuccess: ((Any) -> Unit)? = null

    private var apiError: ((ErrorObject) -> Unit)? = null

    private var apiResponse: ((ResponseTypes) -> Unit)? = null

    fun success(block: (Any) -> Unit) {
        apiSuccess = block
    }

    fun error(block: (ErrorObject) -> Unit) {
        apiError = block
    }

    fun response(block: (ResponseTypes) -> Unit) {
        apiResponse = block
    }



    fun getMVPView(): T? {
        return mvpView
    }

    override fun onViewAttached() {
        if (callBaseAttach)
            rxSubscription =
                RxBus.getInstance().toObserverable().subscribe(rxListener)
    }

    override fun onViewDetached() {
        if (callBaseAttach) if (!rxSubscription.isUnsubscribed)
            rxSubscription.unsubscribe()

    }

    /**
     * Throws an exception if the View is not attached.
     *
     * @throws MVPViewNotAttachedException if the View is not attached to the
     * Presenter.
     */
    fun checkViewAttached() {
        if (!isViewAttached()) {
            throw MVPViewNotAttachedException()
        }
    }

    @SuppressWarnings("serial")
    class MVPViewNotAttachedException
        : RuntimeException("Please call Presenter.attachView(MvpView) before requesting data to the Presenter")

    // Bus events are only dispatched while a view is attached
    private val rxListener = object : Action1<Any?> {
        override fun call(event: Any?) {
            mvpView?.let {
                it.hideProgressBar()

                // Other event types only hide the progress bar. For a ResponseEvent, apiResponse
                // gets the type first; a non-null response goes to apiSuccess and the error is
                // ignored, while a null response passes a non-null error to apiError.
                if (event is ResponseEvent<*>) {
                    apiResponse?.invoke(event.type)
                    event.response?.let { apiSuccess?.invoke(it) }
                    if (event.response == null) // error
                    {
                        event.error?.let { apiError?.invoke(it) }
                    }

                }
            }

        }

    }

}
