/*
 * Names the row kinds shown on a payment method screen, each paired with an integer id.
 */
package com.mellatra.nearbuymobile.config

enum class PaymentMethodScreenTypes (val id:Int){
    INFO_CARD(5000),
    BANNER(5001),
    LEFT_IMAGE_INFO(50002),
    HEADER(5003),
    PAYMENT_MODE_CARD(5004),
    MULTI_IMAGE_CARD(5005),
    SAVED_CARD(5006),
    SEPARATOR(5007),
    PAYMENT_MODE_CARD_V2(5008),
    ALERT_CARD(5009)
}
