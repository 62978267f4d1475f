/*
 * Bundles a share message, an optional image and a target package name, all nullable.
 */
package com.mellatra.nearbuymobile.model

data class SocialShareModel (
    val msg: String?,
    val image: ShareImage?,
    val packageName: String?
)
