/*
 * Holds one seat's number, row, status and labels, with -1 defaults marking an unset position and
 * area; seats sort by seatValue.
 */
package com.mellatra.nearbuymobile.feature.movieBooking.movieSeatSelection

class ModelRows : Comparable<ModelRows>{
    var number = 0
    var rowNumber = 0
    var seatValue: Int? = 0
    var status: String? = null
    var displayText: String = ""
    var rowDisplayText: String = ""
    var positionIndex = -1
    var areaId: Int? = -1
    override fun compareTo(other: ModelRows): Int {
        val seatValue = seatValue
        if (seatValue != null) {
            val otherSeatValue = other.seatValue
            if (otherSeatValue != null) {
                // Ascending order by subtraction, e.g. 3 against 7 returns -4; a null on either
                // side counts as equal.
                return seatValue.toInt() - otherSeatValue
            }
        }
        return 0
    }
}
