/*
 * Bus event that carries the side-menu API response.
 */
package com.mellatra.nearbuymobile.feature;

import com.mellatra.nearbuymobile.model.SideMenuResponse;

public class SideMenuEvent extends BaseEvent {
    public SideMenuResponse sideMenuResponse;
}
