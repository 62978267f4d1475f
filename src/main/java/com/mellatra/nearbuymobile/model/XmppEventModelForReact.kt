/*
 * Pairs an optional Smack XMPP message with the kind of event it carries.
 */
package com.mellatra.nearbuymobile.model

import com.mellatra.nearbuymobile.config.XmppReactEventType
import org.jivesoftware.smack.packet.Message

data class XmppEventModelForReact (
    val message: Message?,
    val type: XmppReactEventType
)
