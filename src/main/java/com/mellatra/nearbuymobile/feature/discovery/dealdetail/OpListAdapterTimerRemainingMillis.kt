/*
 * Maps a tick count to timeDiff minus 1000 per tick; with timeDiff 5000, tick 2 gives 3000.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail

import rx.functions.Func1

internal class OpListAdapterTimerRemainingMillis<T, R>(private val timeDiff: Long) : Func1<Long, Long> {
    override fun call(t1: Long?): Long {
        return (timeDiff - t1!! * 1000)
    }
}
