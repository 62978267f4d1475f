/*
 * Event that carries an OPResponse and an OpActivityFragment as public fields.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import com.mellatra.nearbuymobile.feature.BaseEvent;

public class OPResponseEvent extends BaseEvent {

    public OPResponse opResponse;
    public OpActivityFragment opActivityFragment;
}
