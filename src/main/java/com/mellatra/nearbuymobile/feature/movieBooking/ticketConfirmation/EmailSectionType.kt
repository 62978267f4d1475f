/*
 * Three display states for an email section.
 */
package com.mellatra.nearbuymobile.feature.movieBooking.ticketConfirmation

enum class EmailSectionType{
    NORMAL,
    SUCCESS,
    ERROR
}
