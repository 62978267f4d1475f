/*
 * Callbacks through which booking list items report slot choices, footer updates, scrolling and
 * the next API call.
 */
package com.mellatra.nearbuymobile.feature.transaction.bookingflow;

public interface BookingRecyclerAdapterListener {
    void setTimeSlot(Long time);
    void proceedWithAPICall();
    void updateFooterLayout(Long time, int position);
    void scrollToPosition(int position);
}
