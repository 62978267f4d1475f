/*
 * View callback for cancellation: one result and one error method each for loading cancellation
 * reasons, cancelling a booking and sending expired-booking feedback.
 */
package com.mellatra.nearbuymobile.feature.transaction.bookingflow;

import com.mellatra.nearbuymobile.feature.MVPCallBack;
import com.mellatra.nearbuymobile.feature.user.login.SuccessModel;
import com.mellatra.nearbuymobile.model.ErrorObject;

public interface BookingCancellationMVPCallback extends MVPCallBack {

    void setBookingCancellationReasonsResult(BookingCancelModel bookingCancelModel);

    void setBookingCancellationReasonsError(ErrorObject errorObject);

    /**
     * Cancellation and expired feedback both report success as a SuccessModel.
     */
    void setBookingCancelResult(SuccessModel successModel);

    void setBookingCancelError(ErrorObject errorObject);

    void setBookingExpiredFeedbackError(ErrorObject errorObject);

    void setBookingExpiredFeedbackResult(SuccessModel successModel);

}
