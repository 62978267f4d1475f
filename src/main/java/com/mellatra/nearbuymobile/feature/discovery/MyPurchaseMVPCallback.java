/*
 * Lets MyPurchasePresenter drive the purchases screen: exiting, showing the offline state, showing
 * errors, showing the list, and screen tracking.
 */
package com.mellatra.nearbuymobile.feature.discovery;

import android.content.Context;

import com.mellatra.nearbuymobile.feature.MVPCallBack;

public interface MyPurchaseMVPCallback extends MVPCallBack {

    void exit();

    void handleOffileStart();

    Context getContext();

    void showErrorMessage(String errorMessage);

    void showListAndSetAdapter(MyPurchaseAdapter purchaseListAdapter);

    void trackScreen();
}
