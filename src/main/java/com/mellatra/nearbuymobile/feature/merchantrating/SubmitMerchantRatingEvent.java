/*
 * Bus event that carries a rating submission response. Its errorObject and showProgressBar, which
 * the presenter reads, come from BaseEvent.
 */
package com.mellatra.nearbuymobile.feature.merchantrating;

import com.mellatra.nearbuymobile.feature.BaseEvent;
import com.mellatra.nearbuymobile.model.apiResponse.PostMerchantRatingResponse;

public class SubmitMerchantRatingEvent extends BaseEvent {

    public PostMerchantRatingResponse postMerchantRatingResponse;

}
