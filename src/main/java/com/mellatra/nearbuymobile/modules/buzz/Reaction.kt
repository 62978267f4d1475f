/*
 * Parcelable reaction with an optional icon and a mutable, nullable active flag. Identity rests on
 * id alone, so icon and isActive never affect equality or hashing.
 */
package com.mellatra.nearbuymobile.modules.buzz

import android.os.Parcelable
import com.mellatra.nearbuymobile.model.Icon
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Reaction(
    val id: String,
    val icon: Icon?,
    var isActive: Boolean? = false
) : Parcelable {

    // Reactions are considered equal when their ids match
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as Reaction
        return id == other.id
    }

    /**
     * Hashing only the id keeps hashCode consistent with equals, so toggling isActive does not
     * move a Reaction within a HashSet.
     */
    override fun hashCode(): Int = id.hashCode()
}
