/*
 * Holds a coach-mark show count and an optional list of screens.
 */
package com.mellatra.nearbuymobile.feature

import java.util.ArrayList

data class GenericCoachMarkModel(
    val showCount: Int = 0,
    val coachMarkScreenList: ArrayList<CoachMarkScreenModel>? = null
)
