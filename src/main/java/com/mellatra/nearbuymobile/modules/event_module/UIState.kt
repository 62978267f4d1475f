/*
 * The event listing screen's states; firstResponse, false by default, tells the first page's
 * result apart from later pages.
 */
package com.mellatra.nearbuymobile.modules.event_module

import com.mellatra.nearbuymobile.model.ErrorObject
import com.mellatra.nearbuymobile.model.EventListingResponse

sealed class UIState {
    class Empty(val response: EventListingResponse): UIState()
    class Loaded(val response: EventListingResponse, val firstResponse: Boolean = false): UIState()
    class Error(val error: ErrorObject, val firstResponse: Boolean = false): UIState()
    object Loading: UIState()
    object Init: UIState()
}
