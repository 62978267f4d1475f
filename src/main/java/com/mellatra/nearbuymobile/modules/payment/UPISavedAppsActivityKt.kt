/*
 * Intent extra keys and the request code for the UPI saved-apps screen.
 */
package com.mellatra.nearbuymobile.modules.payment

const val TRANSACTION_SCREEN_BUNDLE = "transaction_screen_bundle"
const val UPI_REQUEST = 4986
const val SAVED_UPI = "saved_upi"
