/*
 * Common event fields: error, progress-bar flag and an identifier.
 */
package com.mellatra.nearbuymobile.feature;

import com.mellatra.nearbuymobile.model.ErrorObject;

public class BaseEvent {
    public ErrorObject errorObject;
    public boolean showProgressBar;
    public Integer identifier;


}
