package com.mellatra.nearbuymobile.modules.home_services

/**
 * Screen name passed to openValidDeepLink when a cancellation deep link opens.
 */
const val SCREENNAME = "Home services merchant listing"
const val SELECTED_TIME_DEEPLINK_KEY = "selectedTime"
const val SELECTED_DATE_DEEPLINK_KEY = "selectedDate"
const val SELECTED_MERCHANT_DEEPLINK_KEY = "selectedMerchantId"
