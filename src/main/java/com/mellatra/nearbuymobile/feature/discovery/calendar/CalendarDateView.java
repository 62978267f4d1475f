/*
 * A day-number text view that adds custom drawable states, so a state-list drawable can style
 * selectable days and range positions. Setting either value calls refreshDrawableState, and
 * Android then rebuilds the state array through onCreateDrawableState. The view always measures
 * itself as a square sized by the width it is given.
 */
package com.mellatra.nearbuymobile.feature.discovery.calendar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

@SuppressLint("AppCompatCustomView")
public class CalendarDateView extends NB_TextView {
    private boolean isSelectable = false;
    private int rangeState = CalendarDate.NONE;

    private static final int[] STATE_SELECTABLE = {R.attr.state_selectable};
    private static final int[] STATE_RANGE_FIRST = {R.attr.state_range_first};
    private static final int[] STATE_RANGE_MIDDLE = {R.attr.state_range_middle};
    private static final int[] STATE_RANGE_LAST = {R.attr.state_range_last};
    private static final int[] STATE_RANGE_SINGLE = {R.attr.state_range_single};

    public CalendarDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSelectable(boolean selectable) {
        isSelectable = selectable;
        refreshDrawableState();
    }

    public void setRangeState(@CalendarDate.RangeState int rangeState) {
        this.rangeState = rangeState;
        refreshDrawableState();
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // Two extra slots are reserved because at most two states are added: selectable, and one
        // range state from the else-if chain. NONE adds no range state.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 2);
        if (isSelectable) {
            mergeDrawableStates(drawableState, STATE_SELECTABLE);
        }
        if (rangeState == CalendarDate.SINGLE) {
            mergeDrawableStates(drawableState, STATE_RANGE_SINGLE);
        } else if (rangeState == CalendarDate.FIRST) {
            mergeDrawableStates(drawableState, STATE_RANGE_FIRST);
        } else if (rangeState == CalendarDate.MIDDLE) {
            mergeDrawableStates(drawableState, STATE_RANGE_MIDDLE);
        } else if (rangeState == CalendarDate.LAST) {
            mergeDrawableStates(drawableState, STATE_RANGE_LAST);
        }


        return drawableState;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is set to the width spec size and the height spec is ignored. For example, a
        // width of 120 px gives a 120 x 120 cell.
        int size = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(size, size);
    }

}
