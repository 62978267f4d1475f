/*
 * Lets a presenter attach and detach its view callbacks.
 */
package com.mellatra.nearbuymobile.feature;

public interface Presenter <V extends MVPCallBack> {
    void attachView(V view);
    void detachView();
}
