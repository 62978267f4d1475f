/*
 * Groups SendAmount recipients into one object, and the list may be null.
 */
package com.mellatra.nearbuymobile.feature.nbloyalty

import java.util.ArrayList

data class SendRewardModel(val recipients:ArrayList<SendAmount>?)
