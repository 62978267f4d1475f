// Stand-in for Smack XMPP (org.jivesoftware.smack), whose served versions do not fit the imports
// (they mix the 4.0 and 4.1 APIs). A connection talks a small line protocol over TCP to the chat
// stand-in (stubs/backend, backend.ChatServer) at the host:port that the system property
// mellatra.chat.host names; without it, to the service name's XMPP client port (5222).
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

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getResource() {
        return resource;
    }
}
