/*
 * Handles a tap on the free cancellation link: it logs an analytics event, then opens the CTA's
 * details through KotlinUtils.onKnowMoreClick.
 */
package com.mellatra.nearbuymobile.modules.home_services

import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.model.apiResponse.CTA
import com.mellatra.nearbuymobile.util.KotlinUtils
import kotlin.jvm.internal.Lambda

internal class FreeCancellationClickCallback ( private val observer: MerchantObserver, private val cta: CTA): Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        // If the activity returns no tracker, the event is not logged, but the CTA still opens.
        AppTracker.getTracker(observer.activity)?.trackEvent("home services", "free cancellation tapped", null, null, null, false)
        KotlinUtils.onKnowMoreClick(observer.activity,
            cta, null, null)    }
}
