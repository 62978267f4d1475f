/*
 * A calendar day cell that inflates layout_travel_calendar_cell into itself. The cell holds a date
 * view, a price label, a today label and a stroke image. The constructor assigns temporary views
 * to two fields, and onFinishInflate replaces all four fields with the children found by id. The
 * setters forward date text, range state and selectable state to the date view and toggle the
 * price and stroke views.
 */
package com.mellatra.nearbuymobile.feature.discovery.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public class CalendarCellView extends LinearLayout {

    public CalendarDateView calendarDateView;
    public NB_TextView priceTextView;
    public NB_TextView todayTextView;
    public ImageView priceStrokeImageView;

    public CalendarCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
        calendarDateView = new CalendarDateView(context, attrs);
        priceTextView = new NB_TextView(context, attrs);
        inflate(context, R.layout.layout_travel_calendar_cell, this);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size that fits a MeasureSpec. With AT_MOST, the
        // cell's height is bounded only by what its children need and not by the parent's height
        // spec.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
        // The container itself draws nothing. Its children still draw.
        setWillNotDraw(true);

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        calendarDateView = findViewById(R.id.calendar_date);
        priceTextView = findViewById(R.id.calendar_price);
        todayTextView = findViewById(R.id.tv_today);
        priceStrokeImageView = findViewById(R.id.price_stroke);

    }


    /**
     * Selectable cells show the price and hide the stroke image. Other cells show the stroke
     * instead and are disabled and unclickable. INVISIBLE keeps the space, so every cell keeps the
     * same size.
     */
    public void setSelectable(boolean selectable) {

        calendarDateView.setSelectable(selectable);
        setEnabled(selectable);
        setClickable(selectable);

        if (selectable) {
            priceTextView.setVisibility(View.VISIBLE);
            priceStrokeImageView.setVisibility(View.INVISIBLE);
        } else {
            priceTextView.setVisibility(View.INVISIBLE);
            priceStrokeImageView.setVisibility(View.VISIBLE);
        }
    }

    public void setRangeState(@CalendarDate.RangeState int rangeState) {
        calendarDateView.setRangeState(rangeState);
    }

    public void setDate(String date) {
        calendarDateView.setText(date);
    }

    public void setPrice(String price) {
        priceTextView.setText(price);
    }

    /**
     * Selection changes only the date font, medium when selected and regular otherwise.
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (selected) {
            calendarDateView.setTypeFace("Roboto-Medium.ttf");
        } else {
            calendarDateView.setTypeFace("Roboto-Regular.ttf");
        }
    }

}
