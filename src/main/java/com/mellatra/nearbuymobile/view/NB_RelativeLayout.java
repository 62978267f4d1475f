/*
 * Layout built on this package's scalable RelativeLayout that stores a value string and a type
 * string, both set in one setType call.
 */
package com.mellatra.nearbuymobile.view;

import android.content.Context;
import android.util.AttributeSet;

public class NB_RelativeLayout extends RelativeLayout {

    private String type;
    private String value;

    public NB_RelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setType(String value, String type) {
        this.value = value;
        this.type = type;
    }
}
