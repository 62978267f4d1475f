/*
 * Receives broadcasts carrying a BookingUpdateResponse under the extra "msg" and routes each one
 * according to the activity last passed to setActivity. Each non-null update is written to
 * PreferenceKeeper's live booking card. A BookingStatusActivity that is not finishing also gets
 * updateBookingSummary called on its UI thread. In the other cases the updated summary is stored
 * through PreferenceKeeper instead.
 */
package com.mellatra.nearbuymobile.feature.transaction.bookingflow;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.mellatra.nearbuymobile.feature.smack.BookingUpdateResponse;
import com.mellatra.nearbuymobile.manager.Logger;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFActivity;

public class LocalReceiver extends BroadcastReceiver {
    /**
     * Static, so every receiver instance sees the same activity. It stays set until setActivity is
     * called again, possibly with null.
     */
    private static Activity activity = null;

    public static void setActivity(Activity activityInstance) {
        activity = activityInstance;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.DEBUG("Event Received onReceiver", System.currentTimeMillis() + "");
        final BookingUpdateResponse bookingUpdateResponse = intent.getParcelableExtra("msg");
        // Intents without a parcelable "msg" extra are ignored.
        if (bookingUpdateResponse != null) {
            if (activity != null && activity instanceof BookingStatusActivity && !activity.isFinishing()) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        PreferenceKeeper.updateLiveBookingCard(bookingUpdateResponse.bookingId, bookingUpdateResponse);
                        ((BookingStatusActivity) activity).updateBookingSummary(bookingUpdateResponse);
                    }
                });
            } else if (activity != null && activity instanceof SFActivity && !activity.isFinishing()) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        PreferenceKeeper.updateLiveBookingCard(bookingUpdateResponse.bookingId, bookingUpdateResponse);
                        PreferenceKeeper.setUpdatedBookingSummary(bookingUpdateResponse.bookingId, bookingUpdateResponse);
                    }
                });
            } else {
                // Reached when no activity is set, when it is finishing, or when it is of another
                // type; preferences are then written directly on the receiving thread.
                PreferenceKeeper.updateLiveBookingCard(bookingUpdateResponse.bookingId, bookingUpdateResponse);
                PreferenceKeeper.setUpdatedBookingSummary(bookingUpdateResponse.bookingId, bookingUpdateResponse);
            }
        }
    }
}
