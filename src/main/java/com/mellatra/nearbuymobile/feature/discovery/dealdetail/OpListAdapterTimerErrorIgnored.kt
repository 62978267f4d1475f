/*
 * Rx error callback that drops any error without taking action.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail

import rx.functions.Action1

internal object OpListAdapterTimerErrorIgnored : Action1<Throwable> {
    override fun call(t1: Throwable?) {
    }
}
