/*
 * Names the two EBA workflow kinds as constants: BOOKING_TYPE2 and PAYMENT.
 */
package com.mellatra.nearbuymobile.config

 enum class EBAWorkflowType {
     BOOKING_TYPE2,
     PAYMENT
}
