/*
 * Callbacks a presenter uses to drive its view: progress display, errors, seat-selection errors
 * and location names.
 */
package com.mellatra.nearbuymobile.feature;

import com.mellatra.nearbuymobile.feature.discovery.storefront.LocationNameResponse;
import com.mellatra.nearbuymobile.model.ErrorObject;

public interface MVPCallBack {
    void showProgressBar();
    void hideProgressBar();
    void setError(ErrorObject errorObject);
    void setSeatSelectionError(ErrorObject errorObject, boolean isDoNotGoBackOnOk);
    void setLocationName(LocationNameResponse locationName);
}
