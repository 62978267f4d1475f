/*
 * Callbacks the presenter invokes with either the rating submission response or, when the event
 * carries one, its error object.
 */
package com.mellatra.nearbuymobile.feature.merchantrating;

import com.mellatra.nearbuymobile.feature.MVPCallBack;
import com.mellatra.nearbuymobile.model.ErrorObject;
import com.mellatra.nearbuymobile.model.apiResponse.PostMerchantRatingResponse;

public interface MerchantingRatingCallBack extends MVPCallBack {

    void submitRatingResponse(PostMerchantRatingResponse response);

    void setSubmitRatingResponseError(ErrorObject errorObject);

}
