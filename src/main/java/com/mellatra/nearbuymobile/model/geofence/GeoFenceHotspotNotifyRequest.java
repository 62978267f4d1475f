package com.mellatra.nearbuymobile.model.geofence;

import java.util.List;

/**
 * Body of RequestBuilder.notifyHotSpots: the hotspots whose geofence the user entered, left or
 * dwelt in (type is the Geofence transition constant), with the user and location.
 */
public class GeoFenceHotspotNotifyRequest {
    public List<Long> hotspotIds;
    public String userId;
    public double lat;
    public double lng;
    public int type;
}
