// Stand-in for Smack XMPP (org.jivesoftware.smack), whose served versions do not fit the imports
// (they mix the 4.0 and 4.1 APIs). There is no XMPP server here: connecting fails as it does
// without a network, so no chat or message ever arrives.
// The chats of one connection and the listeners told of each new chat.
package org.jivesoftware.smack;

import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public class ChatManager {
    private static final Map<XMPPConnection, ChatManager> INSTANCES = new WeakHashMap<>();

    private final Set<ChatManagerListener> chatListeners = new CopyOnWriteArraySet<>();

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
}
