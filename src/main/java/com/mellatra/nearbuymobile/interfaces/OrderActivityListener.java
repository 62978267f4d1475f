/*
 * Callbacks an implementer provides: go home, show movies, set a header title, show or dismiss
 * go-online and go-offline snackbars, and start a chat for a voucher.
 */
package com.mellatra.nearbuymobile.interfaces;

import com.mellatra.nearbuymobile.model.apiResponse.VoucherListResponse;

public interface OrderActivityListener {
    public void onHomeClick();

    public void showMovies();

    public void setHeaderTitle(String title);

    public void showGoOnlineSnackBar();

    public void showGoOfflineSnackBar();

    public void dismissSnackBar();

    public void initializeChat(VoucherListResponse voucher);
}
