/*
 * Listener interface with two no-argument callbacks that return nothing.
 */
package com.mellatra.nearbuymobile.view;

public interface OnLoadMoreListener {
    public void onLoadMore();
    public void onMoreData();
}
