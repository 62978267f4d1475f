/*
 * Notify-me request body; entityType starts as OCCASION unless a caller sets it.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront.landingPage;

import java.util.HashMap;

public class NotifyRequest {

    public String emailId;
    public String userId;
    public String entityId;
    public String entityType = "OCCASION";
    public HashMap<String, String> payload;
}
