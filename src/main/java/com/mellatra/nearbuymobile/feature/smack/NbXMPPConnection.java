/*
 * Wraps one Smack XMPP TCP connection for the signed-in user and turns incoming chat messages into
 * local broadcasts. The constructor reads the stored jid and password, connect builds the
 * connection, logs in and registers this object as both connection listener and per-chat message
 * listener, and disconnect tears it down. Every connection callback writes the shared static
 * NbXMPPConnectionService.sConnectionState rather than a field of this object. Reservation-type
 * messages are parsed and broadcast under the action reservation_summary.
 */
package com.mellatra.nearbuymobile.feature.smack;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.JsonObject;
import com.mellatra.nearbuymobile.feature.NetworkHelperKotlinKt;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.model.ReservationSummary;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.util.DeviceInfo;

import java.io.IOException;

import org.jivesoftware.smack.Chat;
import org.jivesoftware.smack.ChatManager;
import org.jivesoftware.smack.ChatManagerListener;
import org.jivesoftware.smack.ChatMessageListener;
import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.ReconnectionManager;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;

import timber.log.Timber;

public class NbXMPPConnection implements ConnectionListener, ChatMessageListener {

    private static final String TAG = NbXMPPConnection.class.getSimpleName() + "Consumer App";

    private Context context;
    private String mServiceName;
    private String mUsername;
    private String mPassword;
    /**
     * Replaced on each connect and set to null by disconnect; both methods are synchronized, so
     * they never run at the same time on one instance.
     */
    private XMPPTCPConnection mConnection;

    public NbXMPPConnection(Context ctx) {
        this.context = ctx;
        Log.d(TAG, "NbXMPPConnection Constructor called.");

        XMPPCredentialsModel crendBean = PreferenceKeeper.getJabberCredentials();
        String userId = crendBean.jid;
        mPassword = crendBean.password;

        // The stored jid is split at "@": "user@host" gives username "user" and service name
        // "host"; a null jid leaves both empty.
        if (userId != null) {
            mUsername = userId.split("@")[0];
            mServiceName = userId.split("@")[1];
        } else {
            mUsername = "";
            mServiceName = "";
        }
    }

    /**
     * Builds a fresh configuration and connection on every call, then connects and logs in
     * synchronously, so it blocks the calling thread until login succeeds or one of the declared
     * exceptions is thrown.
     */
    public synchronized void connect() throws IOException, XMPPException, SmackException {
        Log.d(TAG, "Connecting to server " + mServiceName);
        XMPPTCPConnectionConfiguration.XMPPTCPConnectionConfigurationBuilder configBuilder = XMPPTCPConnectionConfiguration.builder();
        configBuilder.setServiceName(mServiceName);
        configBuilder.setUsernameAndPassword(mUsername, mPassword);
        configBuilder.setResource(DeviceInfo.get(context).getAndroidID());
        configBuilder.setRosterLoadedAtLogin(true);
        // TLS is required, so connect fails rather than continuing unencrypted if the server
        // cannot negotiate it.
        configBuilder.setSecurityMode(ConnectionConfiguration.SecurityMode.required);
        mConnection = new XMPPTCPConnection(configBuilder.build());
        // The listener is added before connect so the connected and authenticated callbacks below
        // fire for this attempt.
        mConnection.addConnectionListener(this);
        mConnection.connect();
        mConnection.login();
        ChatManager chatManager = ChatManager.getInstanceFor(mConnection);
        // Attaches this object as message listener to every chat, whether opened locally or by the
        // remote side, so processMessage sees incoming chat messages.
        chatManager.addChatListener(new ChatManagerListener() {
            @Override
            public void chatCreated(Chat chat, boolean createdLocally) {
                chat.addMessageListener(NbXMPPConnection.this);
            }
        });

        // This is for automatic auth reconnection
        ReconnectionManager reconnectionManager;
        reconnectionManager = ReconnectionManager.getInstanceFor(mConnection);
        // setEnabledPerDefault is static and applies to connections created later;
        // enableAutomaticReconnection turns reconnection on for this one.
        ReconnectionManager.setEnabledPerDefault(true);
        reconnectionManager.enableAutomaticReconnection();
    }

    public synchronized void disconnect() {
        Log.d(TAG, "Disconnecting from server " + mServiceName);
        try {
            if (mConnection != null) {
                mConnection.disconnect();
            }
        } catch (SmackException.NotConnectedException e) {
            NbXMPPConnectionService.sConnectionState = SmackConstants.ConnectionState.DISCONNECTED;
            e.printStackTrace();
        }
        // Cleared even when disconnect throws, so a later connect always starts from a new
        // connection object.
        mConnection = null;
    }

    @Override
    public void connected(XMPPConnection xmppConnection) {
        NbXMPPConnectionService.sConnectionState = SmackConstants.ConnectionState.CONNECTED;
        Log.d(TAG, "Connected Successfully");
    }

    @Override
    public void authenticated(XMPPConnection xmppConnection) {
        // Login success is recorded as CONNECTED, the same value connected uses; AUTHENTICATED is
        // not set here.
        NbXMPPConnectionService.sConnectionState = SmackConstants.ConnectionState.CONNECTED;
        Log.d(TAG, "Authenticated Successfully");
    }

    @Override
    public void connectionClosed() {
        NbXMPPConnectionService.sConnectionState = SmackConstants.ConnectionState.DISCONNECTED;
        Log.d(TAG, "Connectionclosed()");
    }

    @Override
    public void connectionClosedOnError(Exception e) {
        NbXMPPConnectionService.sConnectionState = SmackConstants.ConnectionState.DISCONNECTED;
        Log.d(TAG, "ConnectionClosedOnError, error " + e.toString());
    }

    @Override
    public void reconnectingIn(int i) {
        // The seconds argument is ignored; while the countdown runs the shared state reads
        // CONNECTING.
        NbXMPPConnectionService.sConnectionState = SmackConstants.ConnectionState.CONNECTING;
        Log.d(TAG, "ReconnectingIn() ");
    }

    @Override
    public void reconnectionSuccessful() {
        NbXMPPConnectionService.sConnectionState = SmackConstants.ConnectionState.CONNECTED;
        Log.d(TAG, "ReconnectionSuccessful()");
    }

    @Override
    public void reconnectionFailed(Exception e) {
        NbXMPPConnectionService.sConnectionState = SmackConstants.ConnectionState.DISCONNECTED;
        Log.d(TAG, "ReconnectionFailed()");
    }

    @Override
    public void processMessage(Chat chat, Message message) {
        Timber.d("---Received a message---");
        String from = message.getFrom();
        String body = message.getBody();

        Timber.d("message.getBody() :%s", body);
        Timber.tag(TAG).d("message.getFrom() :%s", from);

        try {
            if (AppUtil.isNotNullOrEmpty(body)) {
                JsonObject rootObject = AppUtil.parseJson(body);
                if (rootObject.has("type")) {
                    if (rootObject.get("type").getAsString().equalsIgnoreCase("RESERVATION") ||
                            rootObject.get("type").getAsString().equalsIgnoreCase("HOME_SERVICES")) {

                        ReservationSummary summary = NetworkHelperKotlinKt.getGsonWithCustomSerializer().fromJson(rootObject.get("responseVO"), ReservationSummary.class);
                        // Without a context the parsed summary is dropped with no broadcast.
                        if (context != null) {
                            Intent intent = new Intent("reservation_summary");
                            intent.putExtra("msg", summary);
                            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any parse or conversion failure, including a body that is not JSON, is only logged
            // at verbose level, so one bad message does not throw out of the listener.
            Log.v(TAG, "Exception: " + e.toString());
        }
    }
}
