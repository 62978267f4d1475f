/*
 * Fetches one location fix through the Play services fused provider and reports either that fix or
 * a not-found result to a LocationCallBack. init must run first; checkLocationSettings then stores
 * the activity and checks the device settings, and onResult starts updates, asks for a settings
 * dialog, or reports not-found. startLocationUpdates connects the client if needed, deferring the
 * rest to onConnected through mStartOnConnect. It then arms a 3-second timer and requests updates.
 * Whichever comes first, a fix in onLocationChanged or the timeout, sets isLocationUpdateSend, so
 * the callback fires once per start. Every fix is also saved through PreferenceKeeper and pushed
 * to CleverTap.
 */
package com.mellatra.nearbuymobile.manager;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.location.Location;
import android.os.Bundle;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.mellatra.nearbuymobile.MainApplication;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.util.Timer;
import java.util.TimerTask;

public class LocationUtil implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener, ResultCallback<LocationSettingsResult> {

    /**
     * Constants
     */
    public static final long UPDATE_INTERVAL_IN_MILLISECONDS = 10000;
    /**
     * 10000 / 2 = 5000 ms. It is set as the request's fastest interval, the shortest gap at which
     * updates may arrive.
     */
    public static final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = UPDATE_INTERVAL_IN_MILLISECONDS / 2;
    protected static final String KEY_REQUESTING_LOCATION_UPDATES = "requesting-location-updates";
    protected static final String KEY_LOCATION = "location";
    protected static final String KEY_LAST_UPDATED_TIME_STRING = "last-updated-time-string";
    private String TAG = LocationUtil.class.getSimpleName();

    /**
     * Returns null until init or startLocationUpdates has built the client.
     */
    public GoogleApiClient getGoogleApiClient(){
        return mGoogleApiClient;
    }

    /**
     * Callback Interface
     */
    public interface LocationCallBack {

        /**
         * Called at most once per startLocationUpdates call, guarded by isLocationUpdateSend, and
         * only if no timeout was reported first.
         */
        public void onUpdateLocation(Location mLocation);

        /**
         * Raised by the 3-second timeout, or by onResult when the settings cannot be changed.
         */
        void onLocationNotFound();
    }


    /**
     * LOCATION THINGS
     */
    private GoogleApiClient mGoogleApiClient;

    protected LocationRequest mLocationRequest;

    protected LocationSettingsRequest mLocationSettingsRequest;

    /**
     * Latest fix. It is seeded from the last known location on connect and overwritten by each
     * update.
     */
    protected Location mCurrentLocation;

    private CleverTap cleverTap;

    /**
     * Cleared by every startLocationUpdates and set once a fix or the timeout has been reported.
     * After that, later fixes only refresh the stored location.
     */
    private boolean isLocationUpdateSend;

    private LocationCallBack mLocationCallBack;

    /**
     * Set when a start is requested while the client is disconnected. onConnected clears it and
     * runs the start again.
     */
    private boolean mStartOnConnect;

    /**
     * Current timeout timer. A new start replaces it, and a timer task stops acting once mTimer no
     * longer refers to its own timer.
     */
    private Timer mTimer;

    private Context context;

    public void setLocationCallBack(LocationCallBack locationCallBack) {
        this.mLocationCallBack = locationCallBack;
    }

    /**
     * Builds the API client and the location requests
     */
    public void init(Context context) {
        // Must run before any other call, because it sets the context and builds the client and
        // both requests that the other methods read. buildLocationSettingsRequest wraps
        // mLocationRequest, so createLocationRequest must come before it.
        this.context = context;
        buildGoogleApiClient();
        createLocationRequest();
        buildLocationSettingsRequest();
        cleverTap = ((MainApplication) context.getApplicationContext()).getCleverTap();
    }


    /**
     * STOP LOCATION UPDATE
     */
    public void stopLocationUpdates() {

        // Updates are removed through the connected client. While the client is disconnected,
        // nothing is removed.
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(
                    mGoogleApiClient,
                    this
            ).setResultCallback(new ResultCallback<Status>() {
                @Override
                public void onResult(Status status) {

                }
            });
        }

    }

    /**
     * Builds a GoogleApiClient. Uses the {@code #addApi} method to request the
     * LocationServices API.
     */
    protected synchronized void buildGoogleApiClient() {
        Logger.DEBUG(TAG, "Building GoogleApiClient");
        // Registers this object for connection and failure callbacks. connect() is not called here
        // but later, from startLocationUpdates.
        mGoogleApiClient = new GoogleApiClient.Builder(context)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
    }

    /**
     * Sets up a single high accuracy location request.
     */
    protected void createLocationRequest() {
        mLocationRequest = new LocationRequest();
        // Limits the request to one fix, matching the one-shot reporting in onLocationChanged.
        mLocationRequest.setNumUpdates(1);
        mLocationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    /**
     * Uses a {@link com.google.android.gms.location.LocationSettingsRequest.Builder} to build
     * a {@link com.google.android.gms.location.LocationSettingsRequest} that is used for checking
     * if a device has the needed location settings.
     */
    protected void buildLocationSettingsRequest() {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(mLocationRequest);
        // Asks that the resolution dialog always be offered when the settings fall short.
        builder.setAlwaysShow(true);
        mLocationSettingsRequest = builder.build();
    }

    /**
     * Check if the device's location settings are adequate for the app's needs using the
     * {@link com.google.android.gms.location.SettingsApi#checkLocationSettings(GoogleApiClient,
     * LocationSettingsRequest)} method, with the results provided through a {@code PendingResult}.
     */
    public void checkLocationSettings(Activity launch) {


        // If this check fails, nothing happens: no activity is stored and no callback is raised.
        // The stored activity hosts the resolution dialog and is needed for the timeout to post to
        // its UI thread.
        if (AppUtil.checkPlayServices(launch)) {
            this.activity =launch;
            PendingResult<LocationSettingsResult> result =
                    LocationServices.SettingsApi.checkLocationSettings(
                            mGoogleApiClient,
                            mLocationSettingsRequest
                    );

            result.setResultCallback(this);
        }
    }

    private Activity activity;

    @Override
    public void onConnected(Bundle connectionHint) {
        Logger.DEBUG(TAG, "Connected to GoogleApiClient");

        // Use the last known location if none has been received yet.
        if (mCurrentLocation == null) {
            try {
                // Only seeds mCurrentLocation. The callback is not notified from here.
                mCurrentLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
            } catch (SecurityException e) {
                Toast.makeText(context, R.string.location_permission_disabled_text,
                        Toast.LENGTH_SHORT).show();
            }
        }
        // Runs a start that was deferred while the client was connecting.
        if (mStartOnConnect) {
            mStartOnConnect = false;
            startLocationUpdates();
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {

    }

    /**
     * onResult is called when the {@link com.google.android.gms.location.LocationSettingsResult} becomes
     * available. This method checks to see if the location settings for the current Android device
     * fulfill the needs of this LocationListener.
     */
    @Override
    public void onResult(LocationSettingsResult result) {
        final Status status = result.getStatus();
        switch (status.getStatusCode()) {
            case LocationSettingsStatusCodes.SUCCESS:
                // All location settings are satisfied. The client can initialize location
                // requests here.
                Logger.DEBUG(TAG, "All location settings are satisfied.");
                startLocationUpdates();
                break;
            // Updates are not started in this branch. RESULT_FIRST_USER is the request code that
            // comes back to the activity's onActivityResult after the dialog.
            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                // Location settings are not satisfied. But could be fixed by showing the user
                // a dialog.
                Logger.DEBUG(TAG, "Location settings are not satisfied. Show the user a dialog to" +
                        "upgrade location settings ");
                try {
                    // Show the dialog by calling startResolutionForResult().
                    status.startResolutionForResult(activity, Activity.RESULT_FIRST_USER);
                } catch (IntentSender.SendIntentException e) {
                    Logger.DEBUG(TAG, "PendingIntent unable to execute request.");
                }
                break;
            // No update is started; onLocationNotFound is reported in this case.
            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                // Location settings are inadequate, and cannot be fixed here. Dialog not created.
                Logger.DEBUG(TAG, "Location settings are inadequate, and cannot be fixed here. Dialog " +
                        "not created.");
                if (mLocationCallBack != null)
                    mLocationCallBack.onLocationNotFound();
                break;
        }
    }

    /**
     * Callback that fires when the location changes.
     */
    @Override
    public void onLocationChanged(Location mLocation) {

        Logger.DEBUG(TAG, "LocationUtil onLocationChanged lat " + mLocation.getLatitude() +
                " lng " + mLocation.getLongitude() + " acc " + mLocation.getAccuracy());

        // Each fix is pushed to CleverTap and saved through PreferenceKeeper, even after a result
        // has already been reported for this start.
        mCurrentLocation = mLocation;
        if (mCurrentLocation != null) {
            ((MainApplication) context.getApplicationContext()).getCleverTap().
                    updateLocation(mCurrentLocation);
        }
        PreferenceKeeper.setLocation(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude());

        // The first fix after a start wins. It is reported, then the timeout is cancelled so it
        // cannot also report not-found, and updates are removed. Nulling mTimer makes any queued
        // timeout run ignore itself.
        if (!isLocationUpdateSend && mLocationCallBack != null) {
            mLocationCallBack.onUpdateLocation(mCurrentLocation);
            isLocationUpdateSend = true;
            if (mTimer != null) {
                mTimer.cancel();
                mTimer = null;
            }
            stopLocationUpdates();
        }

    }


    /**
     * It will do the Registration of Location Listener
     */
    public void startLocationUpdates() {
        // Reset so this start can report one fresh result.
        isLocationUpdateSend = false;
        try {
            Logger.DEBUG(TAG, "startLocationUpdates");
            // A client that is not connected is connected first, and updates start from onConnected.
            // Any exception below falls to the outer catch and shows the permission toast.
            if (mGoogleApiClient == null)
                buildGoogleApiClient();
            // While the client is disconnected, the start ends here and onConnected repeats it
            // once the connection succeeds.
            if (!mGoogleApiClient.isConnected()) {
                mStartOnConnect = true;
                mGoogleApiClient.connect();
                return;
            }

            // Without fine location permission, only a toast is shown. No timer is armed, and the
            // callback is not called for this start.
            if (AppUtil.checkPermissions(this.context, android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                Logger.DEBUG(TAG, "Location PermissionCardModel is already Granted");

                // Cancelling the previous timer before replacing mTimer keeps only one timeout
                // live.
                if (mTimer != null)
                    mTimer.cancel();
                final Timer timer = new Timer();
                mTimer = timer;
                TimerTask timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        // A TimerTask runs on the Timer's own thread, so the work is posted to the
                        // activity's UI thread. With no stored activity, the timeout does nothing.
                        if (activity != null)
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // A timer replaced by a later start, or cleared after a fix,
                                    // may still have a run queued. This check makes such a run
                                    // return without effect.
                                    if (timer != mTimer)
                                        return;
                                    timer.cancel();
                                    if (mLocationCallBack != null && !isLocationUpdateSend) {
                                        mLocationCallBack.onLocationNotFound();
                                    }
                                    // Marks the start as answered even when no callback is set.
                                    // For example, with a start at 0 s and no fix by 3 s,
                                    // onLocationNotFound fires; a fix arriving at 4 s is saved but
                                    // not reported.
                                    isLocationUpdateSend = true;
                                }
                            });
                    }
                };
                // Timeout of 3000 ms for the first fix.
                timer.schedule(timerTask, 3000);

                try {

                    // The provider delivers fixes to this object's onLocationChanged. A
                    // SecurityException here shows the permission toast, but the timer is already
                    // armed.
                    LocationServices.FusedLocationApi.requestLocationUpdates(
                            mGoogleApiClient,
                            mLocationRequest,
                            this
                    ).setResultCallback(new ResultCallback<Status>() {
                        @Override
                        public void onResult(Status status) {

                        }
                    });
                } catch (SecurityException e) {
                    Toast.makeText(context, R.string.location_permission_disabled_text,
                            Toast.LENGTH_SHORT).show();
                }
            } else {

                Toast.makeText(context, R.string.location_permission_disabled_text,
                        Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, R.string.location_permission_disabled_text,
                    Toast.LENGTH_SHORT).show();
        }
    }

}
