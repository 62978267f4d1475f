/*
 * View callback that receives a successful side-menu API result.
 */
package com.mellatra.nearbuymobile.feature;

import com.mellatra.nearbuymobile.model.SideMenuResponse;

public interface StaticAPICallBack extends MVPCallBack {
    void setSideMenuResult(SideMenuResponse sideMenuResponse);
}
