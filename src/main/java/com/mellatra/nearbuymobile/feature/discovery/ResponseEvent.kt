/*
 * Carries a typed response or error, tagged with its ResponseTypes kind.
 */
package com.mellatra.nearbuymobile.feature.discovery

import com.mellatra.nearbuymobile.model.ErrorObject

data class ResponseEvent<T>(
    val response: T?,
    val error: ErrorObject?,
    val type: ResponseTypes
)
