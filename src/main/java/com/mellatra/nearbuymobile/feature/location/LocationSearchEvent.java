/*
 * Bus event carrying location search results, or an error, to LocationPresenter.
 */
package com.mellatra.nearbuymobile.feature.location;

import com.mellatra.nearbuymobile.feature.BaseEvent;

public class LocationSearchEvent extends BaseEvent {
   public LocationSearchResult locationSearchResult ;
}
