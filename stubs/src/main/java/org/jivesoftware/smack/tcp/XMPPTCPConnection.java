// Stand-in for Smack XMPP (org.jivesoftware.smack), whose served versions do not fit the imports
// (they mix the 4.0 and 4.1 APIs). There is no XMPP server here: connecting fails as it does
// without a network, so no chat or message ever arrives.
// A TCP connection. With no server to reach, connect() fails as it does without a network, and
// the connection stays unconnected.
package org.jivesoftware.smack.tcp;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;

import java.io.IOException;

public class XMPPTCPConnection extends XMPPConnection {
    private final XMPPTCPConnectionConfiguration config;

    public XMPPTCPConnection(XMPPTCPConnectionConfiguration config) {
        this.config = config;
    }

    public void connect() throws SmackException, IOException, XMPPException {
        throw new SmackException("No XMPP server can be reached for service '" + config.getServiceName() + "'");
    }

    public void login() throws XMPPException, SmackException, IOException {
        throw new SmackException.NotConnectedException();
    }

    /** Nothing to close: the connection never connects. */
    public void disconnect() throws SmackException.NotConnectedException {
    }
}
