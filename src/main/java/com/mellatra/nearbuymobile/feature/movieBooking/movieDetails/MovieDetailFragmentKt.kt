/*
 * Defines the argument key under which tab data is stored and read.
 */
@file:JvmName("MovieDetailFragmentKt")

package com.mellatra.nearbuymobile.feature.movieBooking.movieDetails

const val TAB = "tab"
