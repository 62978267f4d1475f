/*
 * Image carousel limits and default indicator colours as hex strings.
 */
@file:JvmName("ImageCarouselHolderKt")

package com.mellatra.nearbuymobile.modules.mdp_module.viewholders

const val CAROUSEL_IMAGE_COUNT = 6
const val DEFAULT_ACTIVE_COLOR = "#000000"
const val DEFAULT_INACTIVE_COLOR = "#ffffff"
