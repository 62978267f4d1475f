package com.mellatra.nearbuymobile.view.weekcalendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A strip of days, one page of columnSize days at a time (a week with 7), counted from the start
 * date. Swiping left or right turns the page; tapping a day reports it. Selected dates are shown
 * filled and the days between the first and last selected date lightly shaded.
 */
public class WeekCalendar extends LinearLayout {

    public interface OnDateClickListener {
        /**
         * @param isDeselect true when the tapped day was already selected
         */
        void onDateClick(DateTime dateTime, boolean isDeselect);
    }

    private static final int SELECTED_COLOR = Color.parseColor("#FFEF534E");
    private static final int RANGE_COLOR = Color.parseColor("#FFFDE3E2");
    private static final int TEXT_COLOR = Color.parseColor("#FF212121");

    private final TextView monthLabel;
    private final LinearLayout daysRow;
    private final GestureDetector gestureDetector;
    private int columnSize = 7;
    private LocalDate startDate = LocalDate.now();
    private int page;
    private final List<LocalDate> selectedDates = new ArrayList<>();
    private OnDateClickListener onDateClickListener;

    public WeekCalendar(Context context) {
        this(context, null);
    }

    public WeekCalendar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeekCalendar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        monthLabel = new TextView(context);
        monthLabel.setGravity(Gravity.CENTER);
        monthLabel.setTextColor(TEXT_COLOR);
        monthLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(monthLabel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        daysRow = new LinearLayout(context);
        daysRow.setOrientation(HORIZONTAL);
        addView(daysRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (e1 == null || Math.abs(velocityX) < Math.abs(velocityY)) {
                    return false;
                }
                float dx = e2.getX() - e1.getX();
                if (dx < 0) {
                    setPage(page + 1);
                } else if (dx > 0) {
                    setPage(page - 1);
                }
                return true;
            }
        });
        render();
    }

    public void setColumnSize(int columnSize) {
        this.columnSize = Math.max(1, columnSize);
        render();
    }

    /**
     * Makes date the first day of page 0 and shows that page; no earlier day can be shown.
     */
    public void setStartDate(DateTime date) {
        startDate = date == null ? LocalDate.now() : date.toLocalDate();
        page = 0;
        render();
    }

    /**
     * Shows page number page (0 holds the start date); a negative page shows page 0.
     */
    public void setPage(int page) {
        this.page = Math.max(0, page);
        render();
    }

    /** Marks the given dates as selected; null clears the selection. */
    public void setSelectedDates(List<DateTime> dates) {
        selectedDates.clear();
        if (dates != null) {
            for (DateTime date : dates) {
                if (date != null) {
                    selectedDates.add(date.toLocalDate());
                }
            }
        }
        render();
    }

    public void setOnDateClickListener(OnDateClickListener onDateClickListener) {
        this.onDateClickListener = onDateClickListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Watch every gesture so a swipe that starts on a day still turns the page.
        gestureDetector.onTouchEvent(ev);
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    private void render() {
        daysRow.removeAllViews();
        LocalDate first = startDate.plusDays(page * columnSize);
        monthLabel.setText(first.toString("MMMM yyyy", Locale.getDefault()));
        LocalDate rangeStart = null;
        LocalDate rangeEnd = null;
        for (LocalDate date : selectedDates) {
            if (rangeStart == null || date.isBefore(rangeStart)) rangeStart = date;
            if (rangeEnd == null || date.isAfter(rangeEnd)) rangeEnd = date;
        }
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        for (int i = 0; i < columnSize; i++) {
            final LocalDate day = first.plusDays(i);
            final boolean selected = selectedDates.contains(day);
            TextView cell = new TextView(getContext());
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(0, padding, 0, padding);
            cell.setText(day.toString("EEE", Locale.getDefault()) + "\n" + day.getDayOfMonth());
            cell.setTextColor(selected ? Color.WHITE : TEXT_COLOR);
            if (selected) {
                GradientDrawable circle = new GradientDrawable();
                circle.setCornerRadius(padding * 2);
                circle.setColor(SELECTED_COLOR);
                cell.setBackground(circle);
            } else if (rangeStart != null && day.isAfter(rangeStart) && day.isBefore(rangeEnd)) {
                cell.setBackgroundColor(RANGE_COLOR);
            }
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onDateClickListener != null) {
                        onDateClickListener.onDateClick(day.toDateTimeAtStartOfDay(), selected);
                    }
                }
            });
            daysRow.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }
}
