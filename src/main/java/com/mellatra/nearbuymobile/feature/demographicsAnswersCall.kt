/*
 * Sends one demographics answer through requestBuilder, choosing which stored user id goes with
 * it.
 */
package com.mellatra.nearbuymobile.feature

import com.mellatra.nearbuymobile.feature.NetworkHelperKotlin.requestBuilder
import com.mellatra.nearbuymobile.feature.user.demographics.DemographicsAnswer
import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import com.mellatra.nearbuymobile.util.KotlinUtils

/**
 * The id is the customer id if KotlinUtils.isAvailable accepts it, otherwise the last known user
 * id if that is not null, otherwise an empty string; the question id comes from the answer and is
 * null for a null answer.
 */
internal suspend fun demographicsAnswersCall(demographicsAnswers: DemographicsAnswer?) = requestBuilder?.callDemographicsAnswersApiCallKt(
        if (KotlinUtils.isAvailable(PreferenceKeeper.getCustomerID()))
            PreferenceKeeper.getCustomerID()
        else if (PreferenceKeeper.getLastKnownUserId() != null)
            PreferenceKeeper.getLastKnownUserId()
        else
            "",
        demographicsAnswers,
        demographicsAnswers?.questionId
)
