package com.mellatra.nearbuymobile.feature.transaction.bookingflow;

import com.mellatra.nearbuymobile.feature.BaseEvent;
import com.mellatra.nearbuymobile.feature.user.login.SuccessModel;

/**
 * Event carrying the result of a booking cancellation request; result may be null.
 */
public class BookingCancelEvent extends BaseEvent{

    public SuccessModel result;

}
