// Stand-in for Smack XMPP (org.jivesoftware.smack), whose served versions do not fit the imports
// (they mix the 4.0 and 4.1 APIs). There is no XMPP server here: connecting fails as it does
// without a network, so no chat or message ever arrives.
package org.jivesoftware.smack;

public class XMPPException extends Exception {
    public XMPPException(String message) {
        super(message);
    }
}
