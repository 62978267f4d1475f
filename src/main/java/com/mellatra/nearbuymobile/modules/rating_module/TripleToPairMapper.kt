/*
 * Drops the integer third element of a text-and-icon triple and keeps the text and icon as a pair.
 */
package com.mellatra.nearbuymobile.modules.rating_module

import com.mellatra.nearbuymobile.model.Icon

object TripleToPairMapper : (Triple<String, Icon?, Int?>) -> Pair<String, Icon?> {
    override fun invoke(triple: Triple<String, Icon?, Int?>): Pair<String, Icon?> {
        return Pair(triple.first, triple.second)
    }

}
