/*
 * Predicate that is true only for values strictly above 1000, so exactly 1000 fails.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail

import rx.functions.Func1

internal object OpListAdapterTimerOverOneSecond : Func1<Long, Boolean> {
    override fun call(t1: Long): Boolean {
        return t1 > 1000
    }
}
