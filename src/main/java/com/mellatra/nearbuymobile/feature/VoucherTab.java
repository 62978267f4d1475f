/*
 * Holds an id and a title as two public string fields.
 */
package com.mellatra.nearbuymobile.feature;

public class VoucherTab {

    public String id;
    public String title;

}
