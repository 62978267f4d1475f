/*
 * Reads the jabber credentials stored in preferences when started and stops at once, without
 * asking to be restarted, unless they hold a jid with "@". Each start that finds no live worker
 * thread sets the state to CONNECTING and connects on a new thread. The worker and onDestroy share
 * mConnection and mDestroyed under the service's monitor, so a connection that finishes after the
 * service is destroyed is closed rather than kept. onDestroy takes the connection out under that
 * lock and disconnects it on a separate thread. Other code reads the progress through getState.
 */
package com.mellatra.nearbuymobile.feature.smack;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.mellatra.nearbuymobile.manager.PreferenceKeeper;

/**
 * Keeps one NbXMPPConnection open while it runs: connects on a worker thread when started (with
 * the jabber account the backend handed out), disconnects when stopped. The connection writes its
 * lifecycle into sConnectionState.
 */
public class NbXMPPConnectionService extends Service {

    private static final String TAG = NbXMPPConnectionService.class.getSimpleName();

    /**
     * Volatile because the worker and disconnect threads write it while other threads read it.
     */
    public static volatile SmackConstants.ConnectionState sConnectionState = SmackConstants.ConnectionState.DISCONNECTED;

    private NbXMPPConnection mConnection; // guarded by this
    private boolean mDestroyed; // guarded by this
    private Thread mThread;

    public static SmackConstants.ConnectionState getState() {
        // Reads as DISCONNECTED if the field was ever set to null.
        return sConnectionState == null ? SmackConstants.ConnectionState.DISCONNECTED : sConnectionState;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        XMPPCredentialsModel credentials = PreferenceKeeper.getJabberCredentials();
        // A jid without "@" is treated like missing credentials, so no connection is attempted.
        if (credentials == null || credentials.jid == null || !credentials.jid.contains("@")) {
            stopSelf();
            return START_NOT_STICKY;
        }
        // A repeated start while a connect is still running spawns no second thread, yet still
        // returns START_STICKY.
        if (mThread == null || !mThread.isAlive()) {
            sConnectionState = SmackConstants.ConnectionState.CONNECTING;
            mThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        final NbXMPPConnection connection = new NbXMPPConnection(getApplicationContext());
                        connection.connect();
                        // Same lock as onDestroy: either this publishes the connection before
                        // onDestroy takes it, or it sees mDestroyed and keeps nothing.
                        synchronized (NbXMPPConnectionService.this) {
                            if (!mDestroyed) {
                                mConnection = connection;
                                return;
                            }
                        }
                        // Reached only after a destroy during connect; the disconnect runs outside
                        // the lock.
                        connection.disconnect();
                    } catch (Exception e) {
                        Log.d(TAG, "Connection failed: " + e);
                        sConnectionState = SmackConstants.ConnectionState.DISCONNECTED;
                    }
                }
            }, TAG);
            mThread.start();
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        sConnectionState = SmackConstants.ConnectionState.DISCONNECTING;
        final NbXMPPConnection connection;
        // Taking and clearing the field under the lock means only one of onDestroy and the worker
        // disconnects a given connection.
        synchronized (this) {
            mDestroyed = true;
            connection = mConnection;
            mConnection = null;
        }
        // The disconnect runs on its own thread, so onDestroy returns without waiting for it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (connection != null) {
                    connection.disconnect();
                }
                // Set even when no connection was ever stored, e.g. a destroy during connect or
                // after a failed connect.
                sConnectionState = SmackConstants.ConnectionState.DISCONNECTED;
            }
        }, TAG).start();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
