package com.mellatra.nearbuymobile.feature.user.credits;

import com.mellatra.nearbuymobile.feature.MVPCallBack;
import com.mellatra.nearbuymobile.model.ErrorObject;

/**
 * Callbacks that CreditsPresenter delivers to its view. There is one setter per bus event type,
 * and setCreditError receives any event whose errorObject is set.
 */
public interface CreditsCallBack extends MVPCallBack {
    void setCreditSummaryResult(MyCreditsModel myCreditsModel);
    void setCreditValidityResult(CreditValidityModel creditValidityModel);
    void setAdditionalSectionResult(AdditionalSectionResult creditValidityModel);
    void setCreditError(ErrorObject errorObject);
    void setCreditHistoryUsage(CreditHistoryResponse creditHistoryResponse);
}
