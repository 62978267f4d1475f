/*
 * Lets calendar list items report whether they are a header, a child or an empty cell.
 */
package com.mellatra.nearbuymobile.feature.discovery.calendar;

import androidx.annotation.IntDef;

public interface CalItemImp {

    @CallItemType
    int getType();

    int TYPE_HEADER = 1;

    int TYPE_CHILD = 2;

    int TYPE_EMPTY = 3;

    @IntDef({TYPE_HEADER, TYPE_CHILD, TYPE_EMPTY})
    @interface CallItemType {
    }
}
