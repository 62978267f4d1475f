/*
 * Carries three nullable strings, title, subTitle and ctaText, that describe one error.
 */
package com.mellatra.nearbuymobile.feature

data class StoryDetailErrorModel(val title: String?,
                                 val subTitle: String?,
                                 val ctaText: String?)
