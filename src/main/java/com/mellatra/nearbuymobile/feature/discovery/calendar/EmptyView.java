/*
 * Placeholder list item that reports type 3 and carries no data.
 */
package com.mellatra.nearbuymobile.feature.discovery.calendar;

public class EmptyView implements CalItemImp {
    @Override
    public int getType() {
        return 3;
    }
}
