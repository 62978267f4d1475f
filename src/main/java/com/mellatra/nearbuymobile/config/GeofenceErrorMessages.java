/*
 * Turns geofencing failures into fixed English messages. The Exception overload takes the status
 * code out of an ApiException and hands it to the int overload. That overload maps three
 * GeofenceStatusCodes values to set texts and appends the raw code for any other value.
 */
package com.mellatra.nearbuymobile.config;

import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.location.GeofenceStatusCodes;

/**
 * Readable text for the error codes of geofencing events and requests.
 */
public class GeofenceErrorMessages {

    private GeofenceErrorMessages() {
    }

    public static String getErrorString(Context context, Exception e) {
        if (e instanceof ApiException) {
            return getErrorString(context, ((ApiException) e).getStatusCode());
        }
        // Any other exception, and also null, gets a message that has no code in it.
        return "Unknown geofence error";
    }

    public static String getErrorString(Context context, int errorCode) {
        switch (errorCode) {
            case GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE:
                return "Geofence service is not available now";
            case GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES:
                return "Your app has registered too many geofences";
            case GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS:
                return "You have provided too many PendingIntents to the addGeofences() call";
            default:
                // For example, a code of 1234 gives "Unknown geofence error (1234)".
                return "Unknown geofence error (" + errorCode + ")";
        }
    }
}
