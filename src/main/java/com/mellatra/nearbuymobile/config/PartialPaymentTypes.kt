/*
 * Three payment timing options are declared here: PAY_NOW, PAY_PARTIAL and PAY_LATER.
 */
package com.mellatra.nearbuymobile.config

enum class PartialPaymentTypes{
    PAY_NOW,PAY_PARTIAL,PAY_LATER
}
