/*
 * Lists two view kinds, each paired with a fixed integer value.
 */
package com.mellatra.nearbuymobile.modules.mdp_module.common

enum class ExceptionViewTypes(val value: Int) { PROMO_CARD(1) , SIMILAR_MERCHANT(2) }
