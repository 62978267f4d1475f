// Stand-in for Smack XMPP (org.jivesoftware.smack), whose served versions do not fit the imports
// (they mix the 4.0 and 4.1 APIs). There is no XMPP server here: connecting fails as it does
// without a network, so no chat or message ever arrives.
// What a connection connects to and how it logs in.
package org.jivesoftware.smack;

public abstract class ConnectionConfiguration {
    public enum SecurityMode {
        required
    }

    protected final String serviceName;
    protected final String username;
    protected final String password;
    protected final String resource;
    protected final SecurityMode securityMode;
    protected final boolean rosterLoadedAtLogin;

    protected ConnectionConfiguration(String serviceName, String username, String password, String resource,
                                      SecurityMode securityMode, boolean rosterLoadedAtLogin) {
        this.serviceName = serviceName;
        this.username = username;
        this.password = password;
        this.resource = resource;
        this.securityMode = securityMode;
        this.rosterLoadedAtLogin = rosterLoadedAtLogin;
    }

    public String getServiceName() {
        return serviceName;
    }
}
