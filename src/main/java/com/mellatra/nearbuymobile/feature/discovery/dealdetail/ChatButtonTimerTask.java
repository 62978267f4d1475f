/*
 * A Timer runs this task on its own background thread, so it posts ShowChatButtonRunnable to the
 * activity's UI thread, where the chat button can be shown.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import java.util.TimerTask;

class ChatButtonTimerTask extends TimerTask
{

    final MerchantDetailActivity activity;
    final String deepLinkChat;

    ChatButtonTimerTask(MerchantDetailActivity merchantDetailActivity, String chatDeepLink)
    {
        super();
        activity = merchantDetailActivity;
        deepLinkChat = chatDeepLink;
    }

    @Override
    public void run()
    {
        activity.runOnUiThread(new ShowChatButtonRunnable(this));
    }

}
