/*
 * Maps the two saved UPI kinds to the numeric ids 4000 and 4001.
 */
package com.mellatra.nearbuymobile.modules.payment

enum class SavedUPIType(val id:Int) {
    UPI(4000),
    UPI_APP(4001)
}
