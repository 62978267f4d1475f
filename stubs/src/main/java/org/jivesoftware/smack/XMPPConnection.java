// Stand-in for Smack XMPP (org.jivesoftware.smack), whose served versions do not fit the imports
// (they mix the 4.0 and 4.1 APIs). There is no XMPP server here: connecting fails as it does
// without a network, so no chat or message ever arrives.
// A connection to an XMPP server and the listeners of its state.
package org.jivesoftware.smack;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public abstract class XMPPConnection {
    protected final Set<ConnectionListener> connectionListeners = new CopyOnWriteArraySet<>();

    public void addConnectionListener(ConnectionListener listener) {
        connectionListeners.add(listener);
    }
}
