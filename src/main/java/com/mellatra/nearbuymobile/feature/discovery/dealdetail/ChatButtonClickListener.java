package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import android.view.View;

import com.mellatra.nearbuymobile.util.AppUtil;

/**
 * Tap handler for the chat button. It opens the chat deep link held by the timer task.
 */
class MerchantDetailActivity$11$1$1 implements View.OnClickListener {

     final MerchantDetailActivity$11$1 runnable;

    MerchantDetailActivity$11$1$1(MerchantDetailActivity$11$1 merchantDetailActivity$11$1) {
          this.runnable = merchantDetailActivity$11$1;
        
    }

    @Override
    public void onClick(View v) {
        // Goes through the runnable to the task to reach both the activity and the link.
        AppUtil.openDeepLink(runnable.task.activity, runnable.task.deepLinkChat);
    }
}
