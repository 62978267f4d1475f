/*
 * Names gift card section kinds, each carrying an integer id from 2000 to 2003.
 */
package com.mellatra.nearbuymobile.config

enum class GiftCardsSectionTypes(val id:Int){
    CREDITS(2000),
    PARTNER_CREDITS_HEADER(2001),
    MERCHANT(2002),
    PARTNER_CREDITS(2003)
}
