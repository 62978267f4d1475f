/*
 * Describes one transfer recipient, with an optional name and a required phone and amount, both
 * held as text.
 */
package com.mellatra.nearbuymobile.feature.nbloyalty

data class SendAmount(
  val name: String = "",
  val phone: String,
  val amount: String
)
