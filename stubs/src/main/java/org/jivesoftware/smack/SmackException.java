// Stand-in for Smack XMPP (org.jivesoftware.smack), whose served versions do not fit the imports
// (they mix the 4.0 and 4.1 APIs). A connection talks a small line protocol over TCP to the chat
// stand-in (stubs/backend, backend.ChatServer) at the host:port that the system property
// mellatra.chat.host names; without it, to the service name's XMPP client port (5222).
package org.jivesoftware.smack;

public class SmackException extends Exception {
    public SmackException(String message) {
        super(message);
    }

    public static class NotConnectedException extends SmackException {
        public NotConnectedException() {
            super("The connection is not connected");
        }
    }
}
