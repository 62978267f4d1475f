/*
 * Lists SF carousel item kinds, each paired with an integer id kept in id.
 */
package com.mellatra.nearbuymobile.config

enum class SFCarouselItemTypes(val id: Int) {
    SF_BANNER(2000),
    SF_BIG_CARD(2001),
    SF_SMALL_CARD(2002),
    REELCARD_V2(2003),
    CARD_V2_BIG(2003),
    SF_MEDIUM_CARD(2003),
    ANNOUNCEMENT_SCROLL(2000),
    SF_LARGE_CARD(2004),
    FEED_CARD(20005),
    STORY_CARD(2006)
}
