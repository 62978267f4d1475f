/*
 * States the event detail presenter emits: Init, Loading, Loaded holding its response model, or
 * Error holding its ErrorObject.
 */
package com.mellatra.nearbuymobile.modules.event_module

import com.mellatra.nearbuymobile.model.ErrorObject
import com.mellatra.nearbuymobile.model.EventDetailResponseModel

sealed class EventDetailUIState {
    object Init : EventDetailUIState()

    object Loading : EventDetailUIState()

    class Loaded(val response: EventDetailResponseModel) : EventDetailUIState()

    class Error(val error: ErrorObject) : EventDetailUIState()
}
