/*
 * Pairs a prepaid thank-you response with an error object, and either one may be null.
 */
package com.mellatra.nearbuymobile.feature.discovery

import com.mellatra.nearbuymobile.model.ErrorObject
import com.mellatra.nearbuymobile.model.PrepaidThankYouResponse

data class PrepaidThankYouResponseEvent(val response: PrepaidThankYouResponse?, val error: ErrorObject?)
