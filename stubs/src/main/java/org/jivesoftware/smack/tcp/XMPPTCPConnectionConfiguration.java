// Stand-in for Smack XMPP (org.jivesoftware.smack), whose served versions do not fit the imports
// (they mix the 4.0 and 4.1 APIs). A connection talks a small line protocol over TCP to the chat
// stand-in (stubs/backend, backend.ChatServer) at the host:port that the system property
// mellatra.chat.host names; without it, to the service name's XMPP client port (5222).
// The settings of a TCP connection, made with a builder.
package org.jivesoftware.smack.tcp;

import org.jivesoftware.smack.ConnectionConfiguration;

public final class XMPPTCPConnectionConfiguration extends ConnectionConfiguration {

    private XMPPTCPConnectionConfiguration(XMPPTCPConnectionConfigurationBuilder b) {
        super(b.serviceName, b.username, b.password, b.resource, b.securityMode, b.rosterLoadedAtLogin);
    }

    public static XMPPTCPConnectionConfigurationBuilder builder() {
        return new XMPPTCPConnectionConfigurationBuilder();
    }

    public static final class XMPPTCPConnectionConfigurationBuilder {
        private String serviceName;
        private String username;
        private String password;
        private String resource;
        private SecurityMode securityMode = SecurityMode.required;
        private boolean rosterLoadedAtLogin;

        private XMPPTCPConnectionConfigurationBuilder() {
        }

        public XMPPTCPConnectionConfigurationBuilder setServiceName(String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        public XMPPTCPConnectionConfigurationBuilder setUsernameAndPassword(String username, String password) {
            this.username = username;
            this.password = password;
            return this;
        }

        public XMPPTCPConnectionConfigurationBuilder setResource(String resource) {
            this.resource = resource;
            return this;
        }

        public XMPPTCPConnectionConfigurationBuilder setRosterLoadedAtLogin(boolean load) {
            this.rosterLoadedAtLogin = load;
            return this;
        }

        public XMPPTCPConnectionConfigurationBuilder setSecurityMode(SecurityMode securityMode) {
            this.securityMode = securityMode;
            return this;
        }

        public XMPPTCPConnectionConfiguration build() {
            return new XMPPTCPConnectionConfiguration(this);
        }
    }
}
