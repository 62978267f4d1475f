package com.mellatra.nearbuymobile.view

/**
 * Placement codes: top/bottom and left/right pairs differ only in the low bit.
 */
const val GRAVITY_BOTTOM = 1
const val GRAVITY_TOP = 0
const val GRAVITY_RIGHT = 3
const val GRAVITY_LEFT = 2
