// Stand-in for Smack XMPP (org.jivesoftware.smack), whose served versions do not fit the imports
// (they mix the 4.0 and 4.1 APIs). There is no XMPP server here: connecting fails as it does
// without a network, so no chat or message ever arrives.
// Whether a connection that closes on an error is reconnected.
package org.jivesoftware.smack;

import java.util.Map;
import java.util.WeakHashMap;

public class ReconnectionManager {
    private static final Map<XMPPConnection, ReconnectionManager> INSTANCES = new WeakHashMap<>();
    private static boolean enabledPerDefault = false;

    private boolean automaticReconnectionEnabled = enabledPerDefault;

    private ReconnectionManager() {
    }

    public static synchronized ReconnectionManager getInstanceFor(XMPPConnection connection) {
        ReconnectionManager manager = INSTANCES.get(connection);
        if (manager == null) {
            manager = new ReconnectionManager();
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
}
