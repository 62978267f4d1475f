/*
 * A request body whose only field is an email address.
 */
package com.mellatra.nearbuymobile.feature.user;

public class UpdateNLRequest {
    public String emailAddress;
}
