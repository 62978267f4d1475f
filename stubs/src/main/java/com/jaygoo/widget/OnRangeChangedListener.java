// Stand-in for Jay-Goo's RangeSeekBar (com.jaygoo.widget), which no registry serves: what a
// RangeSeekBar reports while the user drags its thumbs.
package com.jaygoo.widget;

public interface OnRangeChangedListener {
    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}
