/*
 * Callbacks to forward a pinned list's touch events, run a pull-to-refresh chosen by a condition
 * flag, and request credit history for a user between two date strings. Both requests report back
 * through an UpdateApiResponse.
 */
package com.mellatra.nearbuymobile.feature.user.credits;

import android.view.MotionEvent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public interface CreditFragmentToActivityListener {

    public void pinnedListViewTouchEvent(MotionEvent ev);

    public void callPullToRefresh(int conditionFlag,SwipeRefreshLayout swipeRefreshLayout, UpdateApiResponse updateMyCreditActivity);

    public void callCreditHistory(int userId, boolean isCreditHistoryRequest, String startDateString, String endDateString, UpdateApiResponse updateMyCreditActivity);
}
