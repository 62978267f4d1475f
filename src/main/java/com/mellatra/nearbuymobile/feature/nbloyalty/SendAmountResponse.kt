/*
 * Wraps a single non-null deeplink string as a response payload.
 */
package com.mellatra.nearbuymobile.feature.nbloyalty

data class SendAmountResponse(
	val deeplink: String
)
