package com.mellatra.nearbuymobile.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the geofence transitions that Play services sends to the pending intent of
 * AppUtil.registerGeofence and hands them to GeofenceTransitionsIntentService.
 */
public class GeofenceBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        GeofenceTransitionsIntentService.enqueueWork(context, intent);
    }
}
