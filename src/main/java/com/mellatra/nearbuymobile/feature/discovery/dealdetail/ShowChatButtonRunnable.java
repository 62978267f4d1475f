package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

/**
 * Runs on the UI thread, because the task hands it to runOnUiThread.
 */
class MerchantDetailActivity$11$1 implements Runnable {

    final MerchantDetailActivity$11 task;

    MerchantDetailActivity$11$1(MerchantDetailActivity$11 merchantDetailActivity$11) {
        task = merchantDetailActivity$11;
    }

    @Override
    public void run() {
        // Shows the chat button, which opens the chat deep link when tapped
        task.activity.activityMerchantDetailBinding.fab.setVisibility(0);
        // Each run attaches a fresh listener, replacing any earlier one.
        task.activity.activityMerchantDetailBinding.fab.setOnClickListener(
            new MerchantDetailActivity$11$1$1(this));
    }

}
