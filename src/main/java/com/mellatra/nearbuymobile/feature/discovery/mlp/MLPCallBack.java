/*
 * Screen callbacks that MLPPresenter calls: onMLPSuccess with loaded detail, and a result or error
 * pair for the offer request.
 */
package com.mellatra.nearbuymobile.feature.discovery.mlp;

import com.mellatra.nearbuymobile.feature.MVPCallBack;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.Description;
import com.mellatra.nearbuymobile.model.ErrorObject;

public interface MLPCallBack extends MVPCallBack {

    void onMLPSuccess(MLPDetail mlpDetail);
    void setRequestOfferResult(Description mlpDetail);
    void setRequestOfferError(ErrorObject errorObject);

}
