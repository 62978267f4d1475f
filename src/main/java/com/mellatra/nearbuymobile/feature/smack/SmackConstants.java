/*
 * Connection states written to the shared sConnectionState field by the XMPP wrapper.
 */
package com.mellatra.nearbuymobile.feature.smack;

public class SmackConstants {

    public enum ConnectionState {
        CONNECTED,
        AUTHENTICATED,
        CONNECTING,
        DISCONNECTING,
        DISCONNECTED;
    }

}
