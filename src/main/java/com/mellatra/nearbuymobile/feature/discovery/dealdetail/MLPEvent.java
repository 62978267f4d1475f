/*
 * Event that carries one MLPDetail as its payload.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import com.mellatra.nearbuymobile.feature.BaseEvent;
import com.mellatra.nearbuymobile.feature.discovery.mlp.MLPDetail;

public class MLPEvent extends BaseEvent {
    public MLPDetail mlpDetail;
}
