package com.mellatra.nearbuymobile.feature.discovery;

import com.mellatra.nearbuymobile.feature.BaseEvent;
import com.mellatra.nearbuymobile.model.SearchLayoutResponse;

/**
 * Event carrying a search layout response alongside BaseEvent's fields.
 */
public class SearchLayoutEvent extends BaseEvent {

    public SearchLayoutResponse searchLayoutResponse;

}
