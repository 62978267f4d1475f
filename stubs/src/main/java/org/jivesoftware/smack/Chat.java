// Stand-in for Smack XMPP (org.jivesoftware.smack), whose served versions do not fit the imports
// (they mix the 4.0 and 4.1 APIs). There is no XMPP server here: connecting fails as it does
// without a network, so no chat or message ever arrives.
// A chat with one peer and the listeners of its incoming messages.
package org.jivesoftware.smack;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class Chat {
    private final Set<ChatMessageListener> listeners = new CopyOnWriteArraySet<>();

    Chat() {
    }

    public void addMessageListener(ChatMessageListener listener) {
        listeners.add(listener);
    }
}
