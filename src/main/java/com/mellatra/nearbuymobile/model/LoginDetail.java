/*
 * Bundles an access token, a customer id and a User object together.
 */
package com.mellatra.nearbuymobile.model;

public class LoginDetail {
    public String accessToken;
    public String customerId;
    public User user;
}
