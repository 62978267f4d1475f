/*
 * Feature tag for a Division; color must be a string that Color.parseColor accepts.
 */
package com.mellatra.nearbuymobile.feature.location;

public class Features {

    public String color;
    public String title;
}
