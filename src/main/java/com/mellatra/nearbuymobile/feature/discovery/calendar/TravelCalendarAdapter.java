/*
 * Drives a pinned-section list that shows a travel calendar. Each list item is a month header, a
 * grid of day cells or an empty placeholder. getView inflates or reuses a row for each item type
 * and fills in headers and grids, and every day cell's click goes to doSelectDate. doSelectDate
 * edits the shared selectedDates list and the selection and range state on CalendarDate objects,
 * reports a check-in or check-out date to the listener, then redraws the whole list.
 * selectAllDatesInBetween turns the first two selected dates into a marked range over
 * originalDates.
 */
package com.mellatra.nearbuymobile.feature.discovery.calendar;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.databinding.LayoutCalendarEmptyBinding;
import com.mellatra.nearbuymobile.databinding.LayoutTravelCalendarChildBinding;
import com.mellatra.nearbuymobile.databinding.LayoutTravelCalendarHeaderBinding;
import com.mellatra.nearbuymobile.view.PinnedSectionListView;

import java.util.ArrayList;
import java.util.Objects;

import org.joda.time.DateTime;

public class TravelCalendarAdapter extends BaseAdapter implements
        PinnedSectionListView.PinnedSectionListAdapter {
    private final Context context;
    /**
     * List items in display order; getCount treats a null list as empty.
     */
    private ArrayList<CalItemImp> dates;
    /**
     * Index 0 holds the check-in date and index 1 the check-out date; any later entries are the
     * in-between dates appended by selectAllDatesInBetween.
     */
    private ArrayList<CalendarDate> selectedDates;
    private TravelCalendarActivity.onDateSelectListener onDateSelectListener;
    /**
     * Scanned in order to mark in-between dates; the early break in selectAllDatesInBetween relies
     * on it being sorted by ascending date.
     */
    private final ArrayList<CalendarDate> originalDates;
    /**
     * When true, every tap clears the old selection and starts a new single date instead of
     * extending a range.
     */
    private boolean isOneTap;

    public TravelCalendarAdapter(Context context,
                                 ArrayList<CalItemImp> dates,
                                 ArrayList<CalendarDate> originalDates,
                                 TravelCalendarActivity.onDateSelectListener onDateSelectListener, ArrayList<CalendarDate> selectedDates, boolean isOneTap) {
        this.context = context;
        this.dates = dates;
        this.originalDates = originalDates;
        this.onDateSelectListener = onDateSelectListener;
        // A passed-in selection is kept and its range states recomputed, so a preselected stay is
        // drawn as a range from the first bind.
        if (selectedDates != null) {
            this.selectedDates = selectedDates;
            selectAllDatesInBetween();
        } else {
            this.selectedDates = new ArrayList<>();
        }
        this.isOneTap = isOneTap;
    }

    @Override
    public int getCount() {
        return dates == null ? 0 : dates.size();
    }

    @Override
    public Object getItem(int position) {
        return dates.get(position);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {

        ViewHolderHeader viewHolderHeader = null;
        ViewHolderChild viewHolderChild = null;
        final CalItemImp item = dates.get(position);
        // A recycled view is reused only when its tag holder matches this item's type; otherwise a
        // fresh layout is inflated and tagged, because the list may offer a row of another kind.
        if (convertView != null) {
            if (item.getType() == 1) {
                if (convertView.getTag() instanceof ViewHolderHeader) {
                    viewHolderHeader = (ViewHolderHeader) convertView.getTag();
                } else {
                    convertView = View.inflate(context, R.layout.layout_travel_calendar_header, null);
                    viewHolderHeader = new ViewHolderHeader(convertView);
                    convertView.setTag(viewHolderHeader);
                }
            } else if (item.getType() == 2) {
                if (convertView.getTag() instanceof ViewHolderChild) {
                    viewHolderChild = (ViewHolderChild) convertView.getTag();
                } else {
                    convertView = View.inflate(context, R.layout.layout_travel_calendar_child, null);
                    viewHolderChild = new ViewHolderChild(convertView);
                    convertView.setTag(viewHolderChild);
                }
            } else if (item.getType() == 3) {
                if (!(convertView.getTag() instanceof ViewHolderEmpty)) {
                    convertView = View.inflate(context, R.layout.layout_calendar_empty, null);
                    convertView.setTag(new ViewHolderEmpty(convertView));
                }
            }


        } else {

            if (item.getType() == 1) {
                convertView = View.inflate(context, R.layout.layout_travel_calendar_header, null);
                viewHolderHeader = new ViewHolderHeader(convertView);
                convertView.setTag(viewHolderHeader);
            } else if (item.getType() == 2) {
                convertView = View.inflate(context, R.layout.layout_travel_calendar_child, null);
                viewHolderChild = new ViewHolderChild(convertView);
                convertView.setTag(viewHolderChild);
            } else if (item.getType() == 3) {

                convertView = View.inflate(context, R.layout.layout_calendar_empty, null);
                convertView.setTag(new ViewHolderEmpty(convertView));
            }
        }

        // Empty rows (type 3) need no data, so only headers and grids are bound.
        if (item.getType() == 1) {
            setDataInHeader(viewHolderHeader, item);
        } else if (item.getType() == 2) {
            setDataInChild(viewHolderChild, item);

        }
        return convertView;

    }

    /**
     * Header text is the month and year of the date held by the HeaderDate.
     */
    private void setDataInHeader(ViewHolderHeader viewHolderHeader, CalItemImp item) {
        if (viewHolderHeader != null && item instanceof HeaderDate) {
            HeaderDate headerDate = (HeaderDate) item;
            viewHolderHeader.binding.travelCalHeader.setText(DateUtil.getMonthAndYear(headerDate.date.date));
        }
    }

    /**
     * The grid has 6 rows of 7 cells, and dates are laid out row by row, so the date at index
     * 7*row + column fills each cell.
     */
    private void setDataInChild(ViewHolderChild viewHolderChild, CalItemImp item) {
        if (viewHolderChild != null && item instanceof ChildDates) {
            ChildDates childDates = (ChildDates) item;
            final ArrayList<CalendarDate> dates = childDates.dates;
            for (int i = 0; i < 6; i++) {
                int childGridSize = dates.size();
                final CalendarRowView calendarRowView = (CalendarRowView) viewHolderChild.binding.calendarGrid.getChildAt(i);
                // A row is shown only if at least one date falls in it; with 31 entries rows 0 to
                // 4 are visible (row 4 needs 29) and row 5 (needs 36) is gone.
                if (childGridSize >= 7 * i + 1) {
                    calendarRowView.setVisibility(View.VISIBLE);

                    for (int j = 0; j < 7; j++) {
                        int dateIndex = j + (7 * i);
                        final CalendarCellView dateCell = (CalendarCellView) calendarRowView.getChildAt(j);
                        if (dates.size() > dateIndex) {
                            final CalendarDate date = dates.get(dateIndex);
                            // A date of -1 marks a padding slot: the cell is hidden but keeps its
                            // place in the row.
                            if (date.date == -1) {
                                dateCell.setVisibility(View.INVISIBLE);
                            } else {
                                dateCell.setVisibility(View.VISIBLE);
                                dateCell.setDate(DateUtil.getNumericDate(date.date));
                            }
                            // The price is always set, even to empty, so text from a recycled cell
                            // does not stay behind.
                            if (!TextUtils.isEmpty(date.priceText)) {
                                dateCell.setPrice(date.priceText);
                            } else {
                                dateCell.setPrice("");
                            }
                            DateTime currentDateTime = new DateTime(date.date);
                            // The "today" label is hidden once today itself is selected.
                            if (DateUtil.isTodaysDate(currentDateTime)&& !date.isSelected) {
                                dateCell.todayTextView.setVisibility(View.VISIBLE);
                            } else {
                                dateCell.todayTextView.setVisibility(View.INVISIBLE);
                            }

                            // The listener is replaced on every bind so that it captures this
                            // cell's current date.
                            dateCell.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    doSelectDate(date);
                                }
                            });
                            // A selected date stays selectable even when it is not enabled
                            // locally.
                            if (date.isEnabledLocally||date.isSelected){
                                dateCell.setSelectable(true);
                            } else {
                                dateCell.setSelectable(false);
                            }
                            dateCell.setSelected(date.isSelected);
                            dateCell.setRangeState(date.getRangeState());
                        } else {
                            // Slots past the end of the list in a visible row hide the cell and
                            // its price.
                            dateCell.setVisibility(View.INVISIBLE);
                            dateCell.priceTextView.setVisibility(View.INVISIBLE);
                        }

                    }

                } else {
                    calendarRowView.setVisibility(View.GONE);
                }
            }

        }
    }

    @Override
    public int getViewTypeCount() {
        return 4;
    }

    @Override
    public int getItemViewType(int position) {

        // The item's own type is the view type; the count of 4 leaves room for types 0 to 3.
        return (getItem(position) instanceof CalItemImp) ? ((CalItemImp) getItem(position)).getType() : 3;
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        // Only month headers (type 1) stick to the top while scrolling.
        return viewType == 1;
    }

    /**
     * Serves here only as holder objects stored in row view tags.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    private class ViewHolderHeader extends ViewHolder {
        LayoutTravelCalendarHeaderBinding binding;

        public ViewHolderHeader(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    private class ViewHolderEmpty extends ViewHolder {
        LayoutCalendarEmptyBinding binding;

        public ViewHolderEmpty(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    private class ViewHolderChild extends ViewHolder {
        LayoutTravelCalendarChildBinding binding;

        public ViewHolderChild(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Example with two-tap mode: with [10] selected, tapping 14 keeps 10, reports 14 as check-out,
     * and ends with 10 FIRST, 11 to 13 MIDDLE and 14 LAST. Tapping 8 instead clears 10 and reports
     * 8 as check-in.
     */
    private void doSelectDate(CalendarDate date) {
        if (!date.isEnabledLocally) {
            return;
        }
        // Range marks are reset first; selection flags remain until clearOldSelections runs.
        for (CalendarDate selectedDate : selectedDates) {
            selectedDate.setRangeState(CalendarDate.NONE);
        }
        if (isOneTap) {
            clearOldSelections();
        } else {
            // A finished range (two or more entries) or a tap earlier than the single check-in
            // starts a new selection.
            if (selectedDates.size() > 1) {
                clearOldSelections();
            } else if (selectedDates.size() == 1 && date.date < selectedDates.get(0).date) {
                clearOldSelections();
            }
        }
        if (onDateSelectListener != null) {
            // The listener sees the size before the new date is added: 0 means check-in and 1
            // means check-out.
            if (selectedDates.size() == 0) {
                onDateSelectListener.onCheckInDateSelected(date);
            } else if (selectedDates.size() == 1) {
                onDateSelectListener.onCheckOutDateSelected(date);
            }
        }
        selectedDates.add(date);
        date.isSelected = true;
        // Tapping the same date twice gives two equal entries, which selectAllDatesInBetween shows
        // as one SINGLE date.
        if (selectedDates.size() > 1) {
            selectAllDatesInBetween();
        } else if (selectedDates.size() == 1) {

            date.setRangeState(CalendarDate.SINGLE);
        }
        notifyDataSetChanged();
    }

    // Range states: 1 = start, 2 = in between, 3 = single date, 4 = end
    private void selectAllDatesInBetween() {
        if (selectedDates.size() > 1) {
            // Equal start and end dates make a one-day range, so nothing in between is scanned.
            if (Objects.equals(selectedDates.get(0).date, selectedDates.get(1).date)) {
                selectedDates.get(0).setRangeState(CalendarDate.SINGLE);
                return;
            }
            Long startDate = selectedDates.get(0).date;
            Long endDate = selectedDates.get(1).date;
            selectedDates.get(0).setRangeState(CalendarDate.FIRST);
            selectedDates.get(1).setRangeState(CalendarDate.LAST);
            for (CalendarDate date : originalDates) {
                if (date.date != -1) {
                    if (date.date > startDate && date.date < endDate) {
                        date.setRangeState(CalendarDate.MIDDLE);
                        date.isSelected = true;
                        selectedDates.add(date);
                    }
                    // Once past the end date no later date can fall inside the range, given the
                    // ascending order.
                    if (date.date > endDate) {
                        break;
                    }
                }

            }
        } else if (selectedDates.size() == 1) {
            selectedDates.get(0).setRangeState(CalendarDate.SINGLE);
        }
    }

    /**
     * Selection flags are cleared before the list is emptied, so deselected dates draw as
     * unselected on the next redraw.
     */
    private void clearOldSelections() {
        for (CalendarDate selectedDate : selectedDates) {
            selectedDate.isSelected = false;
        }
        selectedDates.clear();
    }
}
