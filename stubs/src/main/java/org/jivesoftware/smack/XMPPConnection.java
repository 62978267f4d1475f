// Stand-in for Smack XMPP (org.jivesoftware.smack), whose served versions do not fit the imports
// (they mix the 4.0 and 4.1 APIs). A connection talks a small line protocol over TCP to the chat
// stand-in (stubs/backend, backend.ChatServer) at the host:port that the system property
// mellatra.chat.host names; without it, to the service name's XMPP client port (5222).
// A connection to an XMPP server and the listeners of its state.
package org.jivesoftware.smack;

import org.jivesoftware.smack.packet.Message;

import java.io.IOException;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public abstract class XMPPConnection {
    protected final Set<ConnectionListener> connectionListeners = new CopyOnWriteArraySet<>();

    public void addConnectionListener(ConnectionListener listener) {
        connectionListeners.add(listener);
    }

    public abstract void connect() throws SmackException, IOException, XMPPException;

    public abstract void login() throws XMPPException, SmackException, IOException;

    public abstract boolean isConnected();

    /** Whether the user closed the connection with disconnect() (no reconnection then). */
    protected abstract boolean wasClosedByUser();

    /** The connection closed on an error: its listeners are told, and it is reconnected when reconnection is on. */
    protected void closedOnError(Exception e) {
        for (ConnectionListener listener : connectionListeners) listener.connectionClosedOnError(e);
        ReconnectionManager.closedOnError(this);
    }

    /** Hands a message that came in to the connection's chats. */
    protected void received(Message message) {
        ChatManager.getInstanceFor(this).received(message);
    }
}
