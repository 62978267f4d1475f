package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import android.view.View;

/**
 * Runs on the UI thread, because the task hands it to runOnUiThread.
 */
class ShowChatButtonRunnable implements Runnable {

    final ChatButtonTimerTask task;

    ShowChatButtonRunnable(ChatButtonTimerTask chatButtonTimerTask) {
        task = chatButtonTimerTask;
    }

    @Override
    public void run() {
        // Shows the chat button, which opens the chat deep link when tapped
        task.activity.activityMerchantDetailBinding.fab.setVisibility(View.VISIBLE);
        // Each run attaches a fresh listener, replacing any earlier one.
        task.activity.activityMerchantDetailBinding.fab.setOnClickListener(
            new ChatButtonClickListener(this));
    }

}
