/*
 * Loads pages of event listings off the main thread and publishes each UI state through a subject
 * that views subscribe to. getEventList requests the page at nextOffset and turns the result into
 * a Loaded, Empty, Init or Error state on the main thread. Offset zero marks the first page: it
 * triggers screen tracking and is flagged in Loaded and Error. attachView restarts an interrupted
 * load.
 */
package com.mellatra.nearbuymobile.modules.event_module

import com.mellatra.nearbuymobile.feature.BasePresenter
import com.mellatra.nearbuymobile.feature.EventListCallBack
import com.mellatra.nearbuymobile.feature.NetworkHelperKotlin
import com.mellatra.nearbuymobile.feature.Result
import com.mellatra.nearbuymobile.model.EventListingResponse
import rx.subjects.PublishSubject

class EventListPresenter : BasePresenter<EventListCallBack>() {
    private var uiState: UIState = UIState.Init
    /**
     * Emits every state passed to changeUIState; a subscriber only sees states emitted after it
     * subscribes.
     */
    val state: PublishSubject<UIState> = PublishSubject.create()
    var nextOffset: Int? = null
    var deepLinkQueryParam: HashMap<String, String>? = null
    override var callBaseAttach: Boolean = true

    init {
        state.onNext(uiState)
    }

    fun getEventList() {
        // Returns without a request when no offset is set, a request is already running, or no
        // view is attached.
        if (nextOffset == null || uiState is UIState.Loading || getMVPView() == null) return
        changeUIState(UIState.Loading)
        // The offset is written into the query map as a string; with a null map the request
        // carries no offset.
        deepLinkQueryParam?.apply {
            set("offset", nextOffset.toString())
        }
        onIO {
            val result = NetworkHelperKotlin.callEventListingAPI(deepLinkQueryParam)
            onMain {
                when (result) {
                    is Result.Success<EventListingResponse?> -> {
                        result.data?.let {
                            if (nextOffset == 0)
                                mvpView?.trackScreen(it)
                            // A null eventList counts as -1, so it becomes Empty, the same as an
                            // empty list.
                            if ((it.eventList?.size ?: -1) > 0) {
                                changeUIState(UIState.Loaded(it, nextOffset == 0))
                            } else
                                changeUIState(UIState.Empty(it))
                        } ?: changeUIState(UIState.Init)
                    }
                    is Result.Error ->
                        changeUIState(UIState.Error(result.error, nextOffset == 0))
                }
            }
        }
    }

    fun changeUIState(currentState: UIState) {
        uiState = currentState
        state.onNext(uiState)
    }

    override fun attachView(mvpView: EventListCallBack?) {
        super.attachView(mvpView)
        when (this.uiState) {
            // A load interrupted by a detach is restarted on reattach
            is UIState.Loading -> {
                // Resetting to Init is needed first, or the Loading check in getEventList would
                // skip the reload.
                changeUIState(UIState.Init)
                getEventList()
            }
            is UIState.Loaded -> {
                mvpView?.trackScreen((uiState as UIState.Loaded).response)
            }
            else -> {

            }
        }
    }

}
