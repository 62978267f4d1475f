/*
 * Holds an image's local path and URL; either may be null.
 */
package com.mellatra.nearbuymobile.model

data class ShareImage (
    val imagePath: String?,
    val imageUrl: String?
)
