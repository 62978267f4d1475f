/*
 * Plain holder for a category grid's columns, rows, displayed rows and label flag.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront;

public class CategoryInfo {

    public int columns;
    public int rows;
    public int displayRows;
    public boolean showLabel;
}
