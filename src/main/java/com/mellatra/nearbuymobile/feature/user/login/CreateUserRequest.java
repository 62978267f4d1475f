/*
 * Request body that groups a source string, device details and a location.
 */
package com.mellatra.nearbuymobile.feature.user.login;

public class CreateUserRequest {
    public String source;
    public CustomerDeviceInfo customerDevice;
    public LocationDetail locationDetails;
}
