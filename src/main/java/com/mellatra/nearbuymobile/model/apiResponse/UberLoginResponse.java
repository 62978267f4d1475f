/*
 * Holds a single HTML string in the html field.
 */
package com.mellatra.nearbuymobile.model.apiResponse;

public class UberLoginResponse {
    public String html;
}
