// Stand-in for Smack XMPP (org.jivesoftware.smack), whose served versions do not fit the imports
// (they mix the 4.0 and 4.1 APIs). A connection talks a small line protocol over TCP to the chat
// stand-in (stubs/backend, backend.ChatServer) at the host:port that the system property
// mellatra.chat.host names; without it, to the service name's XMPP client port (5222).
// Whether a connection that closes on an error is reconnected, and the reconnecting: after a wait
// that grows with the attempts (the listeners are told the seconds left), it connects and logs in
// again, until it succeeds or the user closes the connection.
package org.jivesoftware.smack;

import java.util.Map;
import java.util.WeakHashMap;

public class ReconnectionManager {
    private static final Map<XMPPConnection, ReconnectionManager> INSTANCES = new WeakHashMap<>();
    private static boolean enabledPerDefault = false;

    private final XMPPConnection connection;
    private volatile boolean automaticReconnectionEnabled = enabledPerDefault;
    private Thread reconnecting; // guarded by this

    private ReconnectionManager(XMPPConnection connection) {
        this.connection = connection;
    }

    public static synchronized ReconnectionManager getInstanceFor(XMPPConnection connection) {
        ReconnectionManager manager = INSTANCES.get(connection);
        if (manager == null) {
            manager = new ReconnectionManager(connection);
            INSTANCES.put(connection, manager);
        }
        return manager;
    }

    public static void setEnabledPerDefault(boolean enabled) {
        enabledPerDefault = enabled;
    }

    public synchronized void enableAutomaticReconnection() {
        automaticReconnectionEnabled = true;
    }

    /** The connection closed on an error: reconnects it when reconnection is on. */
    static void closedOnError(XMPPConnection connection) {
        ReconnectionManager manager;
        synchronized (ReconnectionManager.class) {
            manager = INSTANCES.get(connection);
        }
        if (manager != null && manager.automaticReconnectionEnabled) manager.reconnect();
    }

    private synchronized void reconnect() {
        if (reconnecting != null && reconnecting.isAlive()) return;
        reconnecting = new Thread(new Runnable() {
            @Override
            public void run() {
                for (int attempt = 0; !connection.isConnected() && !connection.wasClosedByUser(); attempt++) {
                    int wait = attempt < 7 ? 5 : attempt < 13 ? 30 : 150;
                    for (int left = wait; left > 0; left--) {
                        if (connection.wasClosedByUser()) return;
                        for (ConnectionListener listener : connection.connectionListeners) listener.reconnectingIn(left);
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            return;
                        }
                    }
                    if (connection.wasClosedByUser()) return;
                    try {
                        connection.connect();
                        connection.login();
                        for (ConnectionListener listener : connection.connectionListeners) listener.reconnectionSuccessful();
                    } catch (Exception e) {
                        for (ConnectionListener listener : connection.connectionListeners) listener.reconnectionFailed(e);
                    }
                }
            }
        }, "Smack Reconnection Manager");
        reconnecting.setDaemon(true);
        reconnecting.start();
    }
}
