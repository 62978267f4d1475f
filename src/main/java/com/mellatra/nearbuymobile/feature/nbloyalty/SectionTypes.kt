/*
 * Maps each loyalty section kind to a numeric code from 3000 to 3007.
 */
package com.mellatra.nearbuymobile.feature.nbloyalty

enum class SectionTypes(val value:Int) {
    STEPS_INFO_V2(3000),
    STEPS_INFO(3001),
    FAQ(3002),
    REWARD_LIST(3003),
    REWARD_TOKEN(3004),
    FOOTER(3005),
    CASHBACK(3006),
    IMAGE(3007)
}
