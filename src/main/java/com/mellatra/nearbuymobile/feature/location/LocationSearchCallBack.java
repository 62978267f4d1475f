/*
 * View contract for the location screen: LocationPresenter calls the list methods for popular
 * cities results and errors, and setLocationSearchResult for search results.
 */
package com.mellatra.nearbuymobile.feature.location;

import com.mellatra.nearbuymobile.feature.MVPCallBack;
import com.mellatra.nearbuymobile.model.ErrorObject;

public interface LocationSearchCallBack extends MVPCallBack {
  void setLocationSearchResult(LocationSearchResult locationSearchResult);
  void setLocationSearchError(ErrorObject error);
  void setLocationListResponse(LocationListResponse locationListResponse);
  void setLocationListError(ErrorObject error);
}
