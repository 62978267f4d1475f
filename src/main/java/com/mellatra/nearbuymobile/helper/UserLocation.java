/*
 * Fetches one device location per request through a Play services client. getOneTimeLocation
 * builds and connects a client. onConnected asks for a single balanced-power update when a context
 * and a location permission are present. The first fix is saved, shared and handed to the
 * listener, and then updates are removed and the client disconnected. The failure and suspension
 * callbacks do nothing, so in those cases the listener is never called.
 */
package com.mellatra.nearbuymobile.helper;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.mellatra.nearbuymobile.MainApplication;
import com.mellatra.nearbuymobile.manager.Logger;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.util.AppUtil;

public class UserLocation implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    protected GoogleApiClient mGoogleApiClient;
    private OneTimeLocationListener oneTimeLocationListener;
    private Context context;


    private UserLocation() {

    }

    /**
     * Each call returns a fresh instance, so each request keeps its own client, context and
     * listener.
     */
    public static UserLocation getInstance() {
        return new UserLocation();
    }


    /**
     * Context and listener must be stored before connecting, because onConnected and the location
     * callback read them. Each call builds a new client, replacing any earlier one.
     */
    public void getOneTimeLocation(Context context, OneTimeLocationListener oneTimeLocationListener) {
        this.oneTimeLocationListener = oneTimeLocationListener;
        this.context = context;
        buildGoogleApiClient(context);
        connectGoogleApiClient();
    }

    private void connectGoogleApiClient() {
        if (!mGoogleApiClient.isConnected()) {
            mGoogleApiClient.connect();
        } else {
            mGoogleApiClient.disconnect();
            mGoogleApiClient.connect();
        }
    }

    /**
     * Registers this object for both connection callbacks, which is how onConnected and
     * onConnectionFailed are reached.
     */
    protected synchronized void buildGoogleApiClient(Context context) {
        mGoogleApiClient = new GoogleApiClient.Builder(context)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
    }


    @Override
    public void onConnected(Bundle bundle) {
        try {
            if (mGoogleApiClient.isConnected()) {
                LocationRequest locationRequest = LocationRequest.create();
                locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
                // Limits the request to a single fix; the callback also removes its own
                // registration after that fix.
                locationRequest.setNumUpdates(1);
                // Either fine or coarse permission is enough. With neither, or with no context,
                // nothing is requested, the listener is never called, and the client is
                // disconnected.
                if (context == null || ContextCompat.checkSelfPermission(context,
                        Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context,
                        Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    // no context or no location permission: nothing to request
                    disconnectLocation();
                } else {
                    // This anonymous listener is what removeLocationUpdates later receives as
                    // this, so exactly this registration is removed.
                    LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, locationRequest, new LocationListener() {
                        @Override
                        public void onLocationChanged(Location location) {
                            // The fix is saved to preferences, the geofence registered around it,
                            // and the fix passed to the CleverTap client before the listener receives it.
                            if (oneTimeLocationListener != null) {
                                PreferenceKeeper.setLocation(location.getLatitude(), location.getLongitude());
                                AppUtil.getInstance().registerGeofence(context);
                                ((MainApplication)context.getApplicationContext()).getCleverTap().updateLocation(location);
                                oneTimeLocationListener.onLocationReceive(location);
                                LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
                                disconnectLocation();
                            }
                        }
                    });
                }
            }
        } catch (Exception e) {
            // Any exception, including a SecurityException when permission is revoked between the
            // check and the request, is printed and logged, and the client stays connected.
            e.printStackTrace();
            logSecurityException(e);
        }
    }

    /**
     * Unregisters both callbacks before disconnecting so this object gets no further connection
     * events.
     */
    private void disconnectLocation() {
        if (mGoogleApiClient != null) {
            mGoogleApiClient.unregisterConnectionCallbacks(this);
            mGoogleApiClient.unregisterConnectionFailedListener(this);
            mGoogleApiClient.disconnect();
        }

    }


    @Override
    public void onConnectionSuspended(int i) {
    }

    /**
     * Does nothing, so after a failed connection the listener is never called and no location is
     * saved.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }

    /**
     * The message names fine location even when the caught exception has nothing to do with
     * permissions, since every exception from onConnected ends up here.
     */
    private void logSecurityException(Exception exception) {
        Logger.ERROR("UserLocation", "Invalid location permission. You need to use ACCESS_FINE_LOCATION with geofences", exception);
    }

    public interface OneTimeLocationListener {
        void onLocationReceive(Location location);
    }

}
