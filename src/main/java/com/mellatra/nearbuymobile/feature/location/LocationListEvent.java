/*
 * Bus event carrying the popular cities response, or an error, to LocationPresenter.
 */
package com.mellatra.nearbuymobile.feature.location;

import com.mellatra.nearbuymobile.feature.BaseEvent;

public class LocationListEvent extends BaseEvent {
    public LocationListResponse locationListResponse;
}
