package com.mellatra.nearbuymobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The app's loading spinner: a ProgressBar that spins (indeterminate) unless a caller or the
 * layout asks for a determinate bar.
 */
public class AppProgressBar extends ProgressBar {

    public AppProgressBar(Context context) {
        this(context, null);
    }

    public AppProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyle);
    }

    public AppProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A layout that does not mention android:indeterminate still gets the spinning form.
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "indeterminate") == null) {
            setIndeterminate(true);
        }
    }
}
