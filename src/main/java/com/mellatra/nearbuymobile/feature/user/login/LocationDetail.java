/*
 * Longitude and latitude as boxed Doubles, so either one may be null.
 */
package com.mellatra.nearbuymobile.feature.user.login;

public class LocationDetail {
    public Double lng;
    public Double lat;

}
