/*
 * Shared constants for the listing's coach mark: request code, key and animation timings.
 */
@file:JvmName("HomeServicesListingActivityKt")

package com.mellatra.nearbuymobile.modules.sf_module.sf.sf_cards

const val COACHMARK_REQUEST_CODE = 5009

const val COACHMARK_KEY = "HomeServicesListingSwipeCoachMark"

const val COACHMARK_ANIM_DURATION = 800L

const val COACHMARK_STAR_DELAY = 700L
