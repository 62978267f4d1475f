// Stand-in for the Freshchat SDK (com.freshchat.consumer.sdk), which no registry serves. The chat
// service can't be had here: the SDK keeps its settings and push token, opens no conversation
// screen (it logs the request) and takes no push message as its own.
package com.freshchat.consumer.sdk;

import android.content.Context;
import android.util.Log;

import com.google.firebase.messaging.RemoteMessage;

public class Freshchat {
    private static final String TAG = "Freshchat";
    private static Freshchat instance;

    private FreshchatConfig config;
    private String pushRegistrationToken;

    private Freshchat() {
    }

    public static synchronized Freshchat getInstance(Context context) {
        if (instance == null) instance = new Freshchat();
        return instance;
    }

    public void init(FreshchatConfig config) {
        this.config = config;
    }

    public void setPushRegistrationToken(String token) {
        pushRegistrationToken = token;
    }

    public static void showConversations(Context context) {
        Log.i(TAG, "Chat service not available; no conversation is shown");
    }

    public static void showConversations(Context context, ConversationOptions options) {
        Log.i(TAG, "Chat service not available; no conversation is shown for tags " + options.getTags());
    }

    /** No chat server sends pushes here, so no message is a chat message. */
    public static boolean isFreshchatNotification(RemoteMessage message) {
        return false;
    }

    public static void handleFcmMessage(Context context, RemoteMessage message) {
        Log.i(TAG, "Chat service not available; push message ignored");
    }
}
