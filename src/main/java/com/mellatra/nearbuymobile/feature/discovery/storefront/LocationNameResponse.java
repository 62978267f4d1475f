/*
 * Plain data holder for a location name, its city and a home-service flag.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront;

public class LocationNameResponse
{
    public boolean isForHomeService;
    public String locationName;
    public String city;
}
