/*
 * A Gson type token that keeps the HashMap<Int, String> generic type for deserializing.
 */
package com.mellatra.nearbuymobile.feature.transaction.ordersummary

import com.google.gson.reflect.TypeToken

class DeepLinkDataTypeToken  : TypeToken<HashMap<Int,String>>() { }
