/*
 * Maps each XMPP event kind to the string name kept in eventName.
 */
package com.mellatra.nearbuymobile.config

enum class XmppReactEventType(val eventName: String) {
    XMPP_DATA("XMPP_Event_Data"),
    XMPP_CONNECTED("XMPP_Event_Connected")
}
