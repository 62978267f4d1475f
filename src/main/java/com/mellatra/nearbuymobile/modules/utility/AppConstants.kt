/*
 * Shared string constants: a client identifier and the query parameter key for an address ID.
 */
package com.mellatra.nearbuymobile.modules.utility

const val MELLATRA_PAYTM_CLIENT_ID = "merchant-mellatra"
const val API_PARAM_ADDRESS_ID = "addressId"
