// Stand-in for Smack XMPP (org.jivesoftware.smack), whose served versions do not fit the imports
// (they mix the 4.0 and 4.1 APIs). A connection talks a small line protocol over TCP to the chat
// stand-in (stubs/backend, backend.ChatServer) at the host:port that the system property
// mellatra.chat.host names; without it, to the service name's XMPP client port (5222).
// The chats of one connection and the listeners told of each new chat.
package org.jivesoftware.smack;

import org.jivesoftware.smack.packet.Message;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public class ChatManager {
    private static final Map<XMPPConnection, ChatManager> INSTANCES = new WeakHashMap<>();

    private final Set<ChatManagerListener> chatListeners = new CopyOnWriteArraySet<>();
    private final Map<String, Chat> chats = new HashMap<>(); // peer's bare jid -> chat, guarded by this

    private ChatManager() {
    }

    public static synchronized ChatManager getInstanceFor(XMPPConnection connection) {
        ChatManager manager = INSTANCES.get(connection);
        if (manager == null) {
            manager = new ChatManager();
            INSTANCES.put(connection, manager);
        }
        return manager;
    }

    public void addChatListener(ChatManagerListener listener) {
        chatListeners.add(listener);
    }

    /**
     * A message that came in on the connection: it goes to the chat with its sender, which is made
     * (and the chat listeners told of it) on the sender's first message.
     */
    void received(Message message) {
        String from = message.getFrom() == null ? "" : message.getFrom();
        String peer = from.contains("/") ? from.substring(0, from.indexOf('/')) : from;
        Chat chat;
        boolean created = false;
        synchronized (this) {
            chat = chats.get(peer);
            if (chat == null) {
                chat = new Chat(peer);
                chats.put(peer, chat);
                created = true;
            }
        }
        if (created) {
            for (ChatManagerListener listener : chatListeners) {
                listener.chatCreated(chat, false);
            }
        }
        chat.deliver(message);
    }
}
