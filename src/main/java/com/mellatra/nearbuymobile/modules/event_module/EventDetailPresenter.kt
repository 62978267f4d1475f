/*
 * Fetches one event's details and publishes the progress as EventDetailUIState values.
 * getEventDetail emits Loading, calls the API with eventId and deepLinkQueryParam on IO, then
 * emits Loaded or Error on the main thread. Each change goes through changeUIState, which keeps
 * the latest state so attachView can act on it when a view attaches again.
 */
package com.mellatra.nearbuymobile.modules.event_module

import com.mellatra.nearbuymobile.feature.BasePresenter
import com.mellatra.nearbuymobile.feature.EventDetailCallBack
import com.mellatra.nearbuymobile.feature.NetworkHelperKotlin
import com.mellatra.nearbuymobile.feature.Result
import com.mellatra.nearbuymobile.model.EventDetailResponseModel
import rx.subjects.PublishSubject

class EventDetailPresenter : BasePresenter<EventDetailCallBack>() {

    var eventId: String? = null
    var deepLinkQueryParam: HashMap<String, String>? = null
    /**
     * A PublishSubject delivers only to current subscribers, so the Init sent from init reaches no
     * one who subscribes afterwards.
     */
    val state: PublishSubject<EventDetailUIState> = PublishSubject.create()
    private var uiState: EventDetailUIState? = EventDetailUIState.Init

    init {
        state.onNext(EventDetailUIState.Init)
    }

    fun getEventDetail() {
        changeUIState(EventDetailUIState.Loading)
        onIO {
            val result = NetworkHelperKotlin.callEventDetailAPI(eventId, deepLinkQueryParam)
            onMain {
                when (result) {
                    is Result.Success<*> -> {
                        // A Success with null data changes nothing, so the state stays Loading.
                        result.data?.let { data ->
                            (data as EventDetailResponseModel).let {
                                getMvpView()?.trackScreen(it)
                                changeUIState(EventDetailUIState.Loaded(data))
                            }
                        }
                    }

                    is Result.Error -> changeUIState(EventDetailUIState.Error(result.error))
                    else -> Unit
                }
            }
        }
    }

    fun changeUIState(currentState: EventDetailUIState) {
        uiState = currentState
        state.onNext(currentState)
    }

    override fun attachView(mvpView: EventDetailCallBack?) {
        super.attachView(mvpView)
        // On attach, a fetch left in Loading is started again and a Loaded response is tracked
        // again; Init and Error do nothing.
        uiState?.let { uiState ->
            when (uiState) {
                is EventDetailUIState.Loading -> getEventDetail()
                is EventDetailUIState.Loaded -> mvpView?.trackScreen(uiState.response)
                else -> Unit
            }
        }
    }

}
