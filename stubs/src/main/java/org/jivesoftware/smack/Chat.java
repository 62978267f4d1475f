// Stand-in for Smack XMPP (org.jivesoftware.smack), whose served versions do not fit the imports
// (they mix the 4.0 and 4.1 APIs). A connection talks a small line protocol over TCP to the chat
// stand-in (stubs/backend, backend.ChatServer) at the host:port that the system property
// mellatra.chat.host names; without it, to the service name's XMPP client port (5222).
// A chat with one peer and the listeners of its incoming messages.
package org.jivesoftware.smack;

import org.jivesoftware.smack.packet.Message;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class Chat {
    private final String participant;
    private final Set<ChatMessageListener> listeners = new CopyOnWriteArraySet<>();

    Chat(String participant) {
        this.participant = participant;
    }

    public String getParticipant() {
        return participant;
    }

    public void addMessageListener(ChatMessageListener listener) {
        listeners.add(listener);
    }

    /** Hands a message from the peer to each listener of the chat. */
    void deliver(Message message) {
        for (ChatMessageListener listener : listeners) {
            listener.processMessage(this, message);
        }
    }
}
