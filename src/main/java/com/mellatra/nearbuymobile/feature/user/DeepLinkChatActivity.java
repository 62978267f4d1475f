/*
 * Opens chat conversations filtered by tags taken from a deep link, then finishes at once.
 * onCreate reads the intent URI. readDeepLinkParamters parses its "channels" query parameter as a
 * JSON list of strings. openChatScreen asks Freshchat to show conversations for those tags. The
 * activity finishes without opening chat if the URI is absent or the list is null or empty.
 */
package com.mellatra.nearbuymobile.feature.user;

import android.net.Uri;
import android.os.Bundle;

import com.freshchat.consumer.sdk.ConversationOptions;
import com.freshchat.consumer.sdk.Freshchat;
import com.google.gson.reflect.TypeToken;
import com.mellatra.nearbuymobile.base.AppBaseActivity;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.util.ArrayList;

public class DeepLinkChatActivity extends AppBaseActivity {

    private Uri intentData;
    private String channels;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the intent or its data is missing, intentData stays null, and the next step finishes
        // the activity.
        if(getIntent()!=null && getIntent().getData()!=null) {
            intentData = getIntent().getData();
        }
        readDeepLinkParamters();

    }

    private void readDeepLinkParamters(){
        if(intentData==null) {
            finish();
            return;
        }
        channels = intentData.getQueryParameter("channels");
        // The parameter is read as a JSON string array, so channels=["a","b"] gives the tags a and
        // b.
        ArrayList<String> tags= (ArrayList<String>) AppUtil.parseJson(channels,new TypeToken<ArrayList<String>>() {}.getType());
        if(tags==null || tags.size()==0) {
            finish();
            return;
        }
        openChatScreen(tags);
    }

    private void openChatScreen(final ArrayList<String> tags){
        final ConversationOptions convOptions = new ConversationOptions().filterByTags(tags,"");
        // Freshchat is called on a new background thread. The activity does not wait for it.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                Freshchat.showConversations(DeepLinkChatActivity.this, convOptions);
                AppUtil.setUserDatainHotline(DeepLinkChatActivity.this);
            }
        });
        thread.start();
        // finish runs right after the thread starts, while the chat screen may still be opening.
        finish();
    }
}
