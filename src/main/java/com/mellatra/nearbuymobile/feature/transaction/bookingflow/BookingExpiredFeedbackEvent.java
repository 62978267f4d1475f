/*
 * Event whose only added field is the SuccessModel from sending expired-booking feedback.
 */
package com.mellatra.nearbuymobile.feature.transaction.bookingflow;

import com.mellatra.nearbuymobile.feature.BaseEvent;
import com.mellatra.nearbuymobile.feature.user.login.SuccessModel;

public class BookingExpiredFeedbackEvent extends BaseEvent{

    public SuccessModel result;

}
