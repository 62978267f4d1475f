/*
 * Pairs a contact type string with its list of contact-us tabs.
 */
package com.mellatra.nearbuymobile.model;

import java.util.ArrayList;

public class ContactInfo {

    public String type;
    public ArrayList<ContactUsTabs> tabs;

}
