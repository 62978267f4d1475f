/*
 * A Gson type token that keeps the ArrayList<OrderSummaryOffers?> generic type for deserializing.
 */
package com.mellatra.nearbuymobile.feature.transaction.ordersummary

import com.google.gson.reflect.TypeToken

internal class DeepLinkOffersTypeToken : TypeToken<ArrayList<OrderSummaryOffers?>>() {}
