/*
 * Chooses which look the shared movie details card is built with.
 */
package com.mellatra.nearbuymobile.feature.movieBooking

enum class MovieDetailsCommonCardViewType {
    NORMAL_VIEW,
    PURPORATED_VIEW
}
