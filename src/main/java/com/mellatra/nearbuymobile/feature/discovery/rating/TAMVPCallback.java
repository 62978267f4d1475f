/*
 * View callbacks TAPresenter calls after hiding the progress bar: one for a result, one for an
 * error.
 */
package com.mellatra.nearbuymobile.feature.discovery.rating;

import com.mellatra.nearbuymobile.feature.MVPCallBack;
import com.mellatra.nearbuymobile.model.ErrorObject;

public interface TAMVPCallback extends MVPCallBack {

    void setTACallResult(TAReviewResponse result);

    void setTAErrorResult(ErrorObject errorObject);

}
