/*
 * Request body parts for the storefront call: per-key impression counts with their first and last
 * timestamps, a map of dismissed keys to Long values, and the notification, location and storage
 * permission states.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront;

import java.util.HashMap;

public class StoreFrontRequestModel
{

    public HashMap<String,CountTimeModel> impressionCountMap;

    public HashMap<String,Long> dismissibleMap;

    public PermissionsState permissionState;

    /**
     * The count is boxed and may be null, while both timestamps are primitive longs that default
     * to 0.
     */
    public static class CountTimeModel
    {
        public Integer count;
        public long startTS;
        public long lastTS;
    }

    public static class PermissionsState
    {
        public State notification;
        public State location;
        public State storage;
    }

    public static class State
    {
        public boolean isAvailable;
        public String permissionActionState;
    }


}
