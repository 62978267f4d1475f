/*
 * Names thank-you screen section kinds, each carrying an integer in value, running in order from
 * 2000 to 2008.
 */
package com.mellatra.nearbuymobile.config

enum class PrepaidThankYouSectionTypes(val value :Int){
    CASHBACK_INFO(2000),
    CROSS_OFFER_INFO(2001),
    PURCHASES(2002),
    EMAIL(2003),
    SFITEM(2004),
    SFSECTION(2005),
    MOL_CARD_V2(2006),
    PAYMENT_CONGRATS(2007),
    IMAGE(2008)
}
