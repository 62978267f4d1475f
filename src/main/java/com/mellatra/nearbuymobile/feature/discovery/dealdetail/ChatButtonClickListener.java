/*
 * Opens the chat deep link when the chat button shown by ShowChatButtonRunnable is tapped.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import android.view.View;

import com.mellatra.nearbuymobile.util.AppUtil;

class ChatButtonClickListener implements View.OnClickListener {

     final ShowChatButtonRunnable runnable;

    ChatButtonClickListener(ShowChatButtonRunnable showChatButtonRunnable) {
          this.runnable = showChatButtonRunnable;
        
    }

    @Override
    public void onClick(View v) {
        // Reaches the activity and link through the runnable's task rather than holding them
        // itself.
        AppUtil.openDeepLink(runnable.task.activity, runnable.task.deepLinkChat);
    }
}
