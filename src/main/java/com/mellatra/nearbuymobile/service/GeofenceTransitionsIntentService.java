/*
 * Handles geofence transition intents queued through JobIntentService and reports the triggering
 * hotspots to the server. The event is decoded first, and errors or unsupported transition types
 * are only logged. Exiting the persistent "myGeoFenceId" fence clears the stored hotspot data and
 * registers the geofences again. Enter, exit and dwell transitions are turned into a readable
 * summary, which is shown as a toast outside production and logged. Reporting is asynchronous: a
 * one-time location fix is requested, and only when it arrives is the notify request filled with
 * numeric hotspot ids, the last known user id, coordinates and transition type, then sent through
 * the generated REST client.
 */
package com.mellatra.nearbuymobile.service;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.client.ClientGenerator;
import com.mellatra.nearbuymobile.client.NBResponseListener;
import com.mellatra.nearbuymobile.client.RequestBuilder;
import com.mellatra.nearbuymobile.config.GeofenceErrorMessages;
import com.mellatra.nearbuymobile.helper.UserLocation;
import com.mellatra.nearbuymobile.manager.Logger;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.model.ErrorObject;
import com.mellatra.nearbuymobile.model.geofence.GeoFenceHotspotNotifyRequest;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class GeofenceTransitionsIntentService extends JobIntentService {
    /**
     * JobIntentService expects the same job id every time work for this class is enqueued, so this
     * constant is used for all enqueueWork calls.
     */
    public static final int JOB_ID = 573;
    protected static final String TAG = "GeoFenceService";

    /**
     * Queues the intent so that onHandleWork later processes it on a background worker thread, not
     * on the caller's thread.
     */
    public static void enqueueWork(Context context, Intent work) {
        JobIntentService.enqueueWork(context, GeofenceTransitionsIntentService.class, JOB_ID, work);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        GeofencingEvent geoFenceEvent = GeofencingEvent.fromIntent(intent);
        Logger.DEBUG(TAG, "onHandleIntent");
        // With no event to read, there is nothing to process.
        if (geoFenceEvent == null) return;
        if (geoFenceEvent.hasError()) {
            String errorMessage = GeofenceErrorMessages.getErrorString(this, geoFenceEvent.getErrorCode());
            Logger.ERROR(TAG, errorMessage);
            return;
        }
        // Get the transition type.
        int geofenceTransition = geoFenceEvent.getGeofenceTransition();

        // Leaving the persistent geofence clears the stored hotspots and registers the geofences again.
        if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_EXIT) {
            // This reset runs before the general branch below, so an exit of the persistent fence
            // also goes on to be summarised and reported. The break stops the loop after the first
            // match, so geofences are registered again only once per event.
            List<Geofence> triggeringGeofences = geoFenceEvent.getTriggeringGeofences();
            for (Geofence geofence : triggeringGeofences) {
                if (geofence.getRequestId().equals("myGeoFenceId")) {
                    PreferenceKeeper.setHotspotData(null, this);
                    AppUtil.getInstance().registerGeofence(this);
                    break;
                }
            }
        }
        Logger.DEBUG(TAG, " geofenceTransition " + geofenceTransition);

        // Test that the reported transition was of interest.
        if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER ||
                geofenceTransition == Geofence.GEOFENCE_TRANSITION_EXIT ||
                geofenceTransition == Geofence.GEOFENCE_TRANSITION_DWELL) {
            List<Geofence> triggeringGeofences = geoFenceEvent.getTriggeringGeofences();

// Get the transition details as a String.

            final String geofenceTransitionDetails = getGeofenceTransitionDetails(
                    this,
                    geofenceTransition,
                    triggeringGeofences
            );

            // Show the transition details outside production and log them.
            if (!AppUtil.isProduction()) {
                // onHandleWork runs on a worker thread, so the toast is posted to the main looper
                // to be shown.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(GeofenceTransitionsIntentService.this, "HotSpot " + geofenceTransitionDetails, Toast.LENGTH_LONG).show();
                    }
                });
            }
            Logger.DEBUG(TAG, "onHandleIntent" + geofenceTransitionDetails);
            // Returns at once; the server call is made later inside the location callback, after
            // this method may already have finished.
            callHotspotNotifyApi(triggeringGeofences,geofenceTransition);
        } else {
            // Log the error.
            String transitionFailed = getString(R.string.geofence_transition_invalid_type, geofenceTransition);
            Logger.ERROR(TAG, transitionFailed);
        }
    }

    /**
     * Builds the debug summary as the transition label, a colon and the comma-joined request ids.
     * For example, an enter on "12" and "myGeoFenceId" gives the entered label followed by ": 12,
     * myGeoFenceId".
     */
    private String getGeofenceTransitionDetails(
            Context context,
            int geofenceTransition,
            List<Geofence> triggeringGeofences) {

        String geofenceTransitionString = getTransitionString(geofenceTransition);

        // Get the Ids of each geofence that was triggered.
        ArrayList triggeringGeofencesIdsList = new ArrayList();
        for (Geofence geofence : triggeringGeofences) {
            triggeringGeofencesIdsList.add(geofence.getRequestId());
        }
        String triggeringGeofencesIdsString = TextUtils.join(", ", triggeringGeofencesIdsList);

        return geofenceTransitionString + ": " + triggeringGeofencesIdsString;
    }

    private ArrayList<Long> getHotSpotList(List<Geofence> triggeringGeofences) {
        ArrayList<Long> hotSpotId = new ArrayList<>();
        // The try block wraps the whole loop, so the first request id that is not numeric ends
        // parsing and only ids parsed before it are kept. For example, "7", "abc", "9" yields [7].
        try {
            for (Geofence geofence : triggeringGeofences) {
                // The persistent fence's id is skipped because it is not a hotspot id.
                if (!geofence.getRequestId().equalsIgnoreCase("myGeoFenceId")) {
                    hotSpotId.add(Long.parseLong(geofence.getRequestId()));
                }
            }
        } catch (NumberFormatException e) {
            Logger.ERROR("Exception", e.getMessage());
        }
        return hotSpotId;
    }

    private void callHotspotNotifyApi(final List<Geofence> triggeringGeofences, final int geofenceTransition) {
        UserLocation.getInstance().getOneTimeLocation(this, new UserLocation.OneTimeLocationListener() {
            @Override
            public void onLocationReceive(Location location) {
                GeoFenceHotspotNotifyRequest request = new GeoFenceHotspotNotifyRequest();
                // The hotspot ids are parsed inside the callback, using the geofence list captured
                // when the call was made.
                request.hotspotIds = getHotSpotList(triggeringGeofences);
                request.userId = PreferenceKeeper.getLastKnownUserId(GeofenceTransitionsIntentService.this);
                request.lat = location.getLatitude();
                request.lng = location.getLongitude();
                request.type = geofenceTransition;
                // An empty list sends nothing; for example, an exit that only triggered the
                // persistent fence makes no request. The success and error callbacks are empty, so
                // the outcome is not used.
                if (request.hotspotIds != null && request.hotspotIds.size()>0)
                ClientGenerator.getInstance().createService(RequestBuilder.class, false).notifyHotSpots(request).enqueue(new NBResponseListener<Object>() {
                    @Override
                    public void onSuccess(Object response) {

                    }

                    @Override
                    public void onError(ErrorObject error) {

                    }
                });
            }
        });
    }

    /**
     * Maps the enter, exit and dwell constants to their localized labels; any other value gets the
     * unknown-transition string.
     */
    private String getTransitionString(int transitionType) {
        switch (transitionType) {
            case Geofence.GEOFENCE_TRANSITION_ENTER:
                return getString(R.string.geofence_transition_entered);
            case Geofence.GEOFENCE_TRANSITION_EXIT:
                return getString(R.string.geofence_transition_exited);
            case Geofence.GEOFENCE_TRANSITION_DWELL:
                return getString(R.string.geofence_transition_dwelled);
            default:
                return getString(R.string.unknown_geofence_transition);
        }
    }

}
