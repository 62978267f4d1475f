/*
 * Pairs optional share text with an optional share URL.
 */
package com.mellatra.nearbuymobile.feature.nbloyalty

data class Share(
	val text: String?,
	val shareUrl: String?
)
