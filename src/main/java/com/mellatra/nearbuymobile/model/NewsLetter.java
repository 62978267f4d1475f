/*
 * Holds an active flag, a display name and an nlId string.
 */
package com.mellatra.nearbuymobile.model;

public class NewsLetter{
    public boolean active;
    public String displayName;
    public String nlId;

}
