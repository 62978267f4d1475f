/*
 * MVP view callback that receives the outcome of a demographics answers request, either its
 * response or an ErrorObject.
 */
package com.mellatra.nearbuymobile.feature.user.demographics;

import com.mellatra.nearbuymobile.feature.MVPCallBack;
import com.mellatra.nearbuymobile.model.ErrorObject;

public interface DemographicCallBack extends MVPCallBack {

    void setDemographicsAnswersResult(DemographicsAnswerResponse demographicsAnswerResponse);

    void setDemographicsAnswersError(ErrorObject errorObject);
}
