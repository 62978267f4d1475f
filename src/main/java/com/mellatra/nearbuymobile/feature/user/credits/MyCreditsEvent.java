/*
 * Event that carries a MyCreditsModel as its payload.
 */
package com.mellatra.nearbuymobile.feature.user.credits;

import com.mellatra.nearbuymobile.feature.BaseEvent;

public class MyCreditsEvent extends BaseEvent {

public MyCreditsModel myCreditsModel;

}
