package com.mellatra.nearbuymobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A screen's root layout that tells a listener when the soft keyboard opens or closes. The window
 * resizes the root when the keyboard comes up, so a drop in height of more than a quarter of the
 * screen counts as the keyboard showing, and a rise back as it hiding.
 */
public class ContainerViewHandler extends RelativeLayout {

    public interface onKeyboardStateChange {
        void onKeyboardShow();

        void onKeyboardHide();
    }

    private onKeyboardStateChange keyboardStateListener;
    private boolean keyboardShown;

    public ContainerViewHandler(Context context) {
        super(context);
    }

    public ContainerViewHandler(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContainerViewHandler(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setKeyboardStateListener(onKeyboardStateChange keyboardStateListener) {
        this.keyboardStateListener = keyboardStateListener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (oldh == 0 || w != oldw) {
            return;
        }
        int threshold = getResources().getDisplayMetrics().heightPixels / 4;
        if (!keyboardShown && oldh - h > threshold) {
            keyboardShown = true;
            if (keyboardStateListener != null) {
                keyboardStateListener.onKeyboardShow();
            }
        } else if (keyboardShown && h - oldh > threshold) {
            keyboardShown = false;
            if (keyboardStateListener != null) {
                keyboardStateListener.onKeyboardHide();
            }
        }
    }
}
