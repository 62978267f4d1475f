/*
 * Pairs a nullable blocked-seats response with a nullable error as one bus event, and nothing
 * requires either to be set.
 */
package com.mellatra.nearbuymobile.feature.discovery

import com.mellatra.nearbuymobile.model.BlockedSeatsResponseModel
import com.mellatra.nearbuymobile.model.ErrorObject

data class BlockedSeatsResponseEvent(val response: BlockedSeatsResponseModel?, val error: ErrorObject?)
