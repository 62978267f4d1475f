/*
 * Pairs a nullable SuccessModel with a nullable error as one event, and neither field is required.
 */
package com.mellatra.nearbuymobile.feature.discovery

import com.mellatra.nearbuymobile.feature.user.login.SuccessModel
import com.mellatra.nearbuymobile.model.ErrorObject

data class EmailCaptureResponseEvent(val response: SuccessModel?, val error: ErrorObject?)
