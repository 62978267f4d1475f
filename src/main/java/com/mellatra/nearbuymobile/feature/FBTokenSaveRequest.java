/*
 * Request body pairing an access token with a user id.
 */
package com.mellatra.nearbuymobile.feature;

public class FBTokenSaveRequest {
    public String access_token;
    public String fbUserId;
}
