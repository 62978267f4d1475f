/*
 * Backs the calendar ListView with month headers (type 1, pinned) and two-date rows (type 2). Each
 * row fills slots 0 and 1 from CalendarDate models, showing title, price, enabled look and
 * selection. Tapping an unselected slot clears the old highlight through the activity and moves
 * the single isSelected flag in the model to the tapped date. It then plays a short scale
 * animation and, when that ends, asks the activity for offerings on that date. lastSelectedIndex
 * and lastSelectedLayoutPosition are shared between binding and tapping to locate the slot to
 * clear.
 */
package com.mellatra.nearbuymobile.feature.discovery.calendar;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.databinding.LayoutTicketCalendarChildBinding;
import com.mellatra.nearbuymobile.databinding.LayoutTicketCalendarHeaderBinding;
import com.mellatra.nearbuymobile.util.KotlinUtils;

import java.util.ArrayList;

public class TicketingCalendarAdapter extends BaseAdapter implements CalendarPinnedView.PinnedSectionListAdapter {

    private final Context context;
    private ArrayList<CalItemImp> dates;
    /**
     * Adapter position and slot (0 left, 1 right) of the date drawn as selected; -1 until one is
     * bound or tapped, which unSelectLastDate treats as nothing to clear.
     */
    private volatile int lastSelectedIndex = -1;
    private volatile int lastSelectedLayoutPosition = -1;
    private boolean isDatesAvailable;


    public TicketingCalendarAdapter(Context context, ArrayList<CalItemImp> dates,boolean isDatesAvailable) {
        this.context = context;
        this.dates = dates;
        this.isDatesAvailable = isDatesAvailable;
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
    public long getItemId(int position) {
        return position;
    }

    /**
     * Inflates a layout for the item's type or reuses the recycled view when its tag holds the
     * matching holder. Types other than 1 and 2 leave both holders null, so binding is skipped.
     */
    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        final CalItemImp calItemImp = dates.get(position);
        ViewHolderChild viewHolderChild = null;
        ViewHolderHeader viewHolderHeader = null;

        // type 1 is a month header, type 2 a row of up to two dates
        if (view == null) {
            if (calItemImp.getType() == 1) {
                view = View.inflate(context, R.layout.layout_ticket_calendar_header, null);
                viewHolderHeader = new ViewHolderHeader(view);
                view.setTag(viewHolderHeader);
            } else if (calItemImp.getType() == 2) {
                view = View.inflate(context, R.layout.layout_ticket_calendar_child, null);
                viewHolderChild = new ViewHolderChild(view);
                view.setTag(viewHolderChild);
            }
        } else {
            if (calItemImp.getType() == 1) {
                // A recycled view of the other type would otherwise be cast to the wrong holder.
                if (!(view.getTag() instanceof ViewHolderHeader)) {
                    view = View.inflate(context, R.layout.layout_ticket_calendar_header, null);
                    viewHolderHeader = new ViewHolderHeader(view);
                    view.setTag(viewHolderHeader);
                } else {
                    viewHolderHeader = (ViewHolderHeader) view.getTag();
                }
            } else if (calItemImp.getType() == 2) {
                if (!(view.getTag() instanceof ViewHolderChild)) {
                    view = View.inflate(context, R.layout.layout_ticket_calendar_child, null);
                    viewHolderChild = new ViewHolderChild(view);
                    view.setTag(viewHolderChild);
                } else {
                    viewHolderChild = (ViewHolderChild) view.getTag();
                }
            }
        }

        if (calItemImp.getType() == 1) {
            setDataInHeader(viewHolderHeader, calItemImp);
        } else if (calItemImp.getType() == 2) {
            setDataInChild(viewHolderChild, calItemImp,position);
        }

        return view;
    }

    private void setDataInHeader(ViewHolderHeader viewHolderHeader, CalItemImp calItemImp) {
        if (viewHolderHeader != null) {
            if (calItemImp instanceof HeaderDate) {
                HeaderDate headerDate = (HeaderDate) calItemImp;
                viewHolderHeader.binding.calendarHeader.setText(DateUtil.getMonthAndYear(headerDate.date.date));
            }
        }
    }

    private void setDataInChild(ViewHolderChild viewHolderChild, CalItemImp calItemImp ,int position) {
        if (viewHolderChild != null) {
            if (calItemImp instanceof ChildDates) {
                ChildDates childDates = (ChildDates) calItemImp;
                // Only rows of one or two dates are drawn, which are the only sizes
                // getArrangedDates builds.
                if (childDates.dates.size() == 2) {
                    viewHolderChild.binding.layout1.setVisibility(View.VISIBLE);
                    final CalendarDate calDate1 = childDates.dates.get(0);
                    fillLayout1(viewHolderChild,calDate1,position);

                    viewHolderChild.binding.layout2.setVisibility(View.VISIBLE);
                    final CalendarDate calDate2 = childDates.dates.get(1);
                    fillLayout2(viewHolderChild, calDate2,position);

                } else if (childDates.dates.size() == 1) {
                    viewHolderChild.binding.layout1.setVisibility(View.VISIBLE);
                    final CalendarDate calDate = childDates.dates.get(0);
                    fillLayout1(viewHolderChild,calDate,position);

                    // INVISIBLE rather than GONE keeps the empty slot's space in the row layout.
                    viewHolderChild.binding.layout2.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * Binds slot 0 of a row. Custom title and subtitle objects take precedence over the formatted
     * day-and-date and the plain price text. Every property is set in both branches because the
     * view may be recycled from another date.
     */
    private void fillLayout1(ViewHolderChild viewHolderChild,final CalendarDate calDate,int position) {
        if (calDate.titleObj != null) {
            KotlinUtils.safeAssignObject(viewHolderChild.binding.dayName1, calDate.titleObj, null,false);
        } else {
            viewHolderChild.binding.dayName1.setText(DateUtil.getDayAndDate(calDate.date));
        }

        if (calDate.subTitleObj != null) {
            KotlinUtils.safeAssignObject(viewHolderChild.binding.startingPrice1, calDate.subTitleObj, null,false);
        } else {
            viewHolderChild.binding.startingPrice1.setText(calDate.priceText);
        }
        // The listener is replaced on each bind, so it captures the date and position bound last.
        viewHolderChild.binding.layout1.setOnClickListener(view -> {
            animateLayout(viewHolderChild.binding.layout1, viewHolderChild.binding.dateSelection1, calDate,position, 0);
            if(context instanceof TicketingCalendarActivity){
                ((TicketingCalendarActivity)context).onDateClick(calDate,position);
            }
        });

        // Disabled dates are struck through, dimmed to half opacity and disabled, so taps do not
        // reach the click listener.
        if (calDate.isEnabled) {
            viewHolderChild.binding.dayName1.removeStrike();
            viewHolderChild.binding.startingPrice1.removeStrike();
            viewHolderChild.binding.layout1.setEnabled(true);
            viewHolderChild.binding.layout1.setAlpha(1f);
        }else {
            viewHolderChild.binding.dayName1.setStrike();
            viewHolderChild.binding.startingPrice1.setStrike();
            viewHolderChild.binding.layout1.setEnabled(false);
            viewHolderChild.binding.layout1.setAlpha(0.5f);
        }

        // Binding a selected date records it as the last selection, so a later tap elsewhere knows
        // which slot to clear.
        if (calDate.isSelected) {
            viewHolderChild.binding.dateSelection1.setVisibility(View.VISIBLE);
            viewHolderChild.binding.layout1.setSelected(true);
            lastSelectedIndex = position;
            lastSelectedLayoutPosition = 0;
        } else {
            // Reset explicitly because a recycled view may still show another date's selection.
            viewHolderChild.binding.dateSelection1.setVisibility(View.INVISIBLE);
            viewHolderChild.binding.layout1.setSelected(false);
        }

    }

    /**
     * Same binding as fillLayout1, for slot 1 of the row.
     */
    private void fillLayout2(ViewHolderChild viewHolderChild, final CalendarDate calDate,int position) {
        if (calDate.titleObj != null) {
            KotlinUtils.safeAssignObject(viewHolderChild.binding.dayName2, calDate.titleObj, null,false);
        } else {
            viewHolderChild.binding.dayName2.setText(DateUtil.getDayAndDate(calDate.date));
        }

        if (calDate.subTitleObj != null) {
            KotlinUtils.safeAssignObject(viewHolderChild.binding.startingPrice2, calDate.subTitleObj, null,false);
        } else {
            viewHolderChild.binding.startingPrice2.setText(calDate.priceText);
        }
        viewHolderChild.binding.layout2.setOnClickListener(view -> {
            animateLayout(viewHolderChild.binding.layout2, viewHolderChild.binding.dateSelection2, calDate,position, 1);
            if(context instanceof TicketingCalendarActivity){
                ((TicketingCalendarActivity)context).onDateClick(calDate,position);
            }
        });
        if (calDate.isEnabled) {
            viewHolderChild.binding.dayName2.removeStrike();
            viewHolderChild.binding.startingPrice2.removeStrike();
            viewHolderChild.binding.layout2.setEnabled(true);
            viewHolderChild.binding.layout2.setAlpha(1f);
        }else {
            viewHolderChild.binding.dayName2.setStrike();
            viewHolderChild.binding.startingPrice2.setStrike();
            viewHolderChild.binding.layout2.setEnabled(false);
            viewHolderChild.binding.layout2.setAlpha(0.5f);
        }

        if (calDate.isSelected) {
            viewHolderChild.binding.dateSelection2.setVisibility(View.VISIBLE);
            viewHolderChild.binding.layout2.setSelected(true);
            lastSelectedIndex = position;
            lastSelectedLayoutPosition = 1;
        } else {
            viewHolderChild.binding.dateSelection2.setVisibility(View.INVISIBLE);
            viewHolderChild.binding.layout2.setSelected(false);
        }
    }

    /**
     * Acts only when the tapped slot is not yet selected, so repeated taps on the chosen date do
     * nothing. The old slot is cleared using the stored position before that position is
     * overwritten.
     */
    private void animateLayout(FrameLayout layout, ImageView monthSelectionView, CalendarDate calDate,int position, int layoutPosition) {
        if (!layout.isSelected()) {
            if(context instanceof TicketingCalendarActivity){
                ((TicketingCalendarActivity)context).unSelectLastDate(lastSelectedIndex,lastSelectedLayoutPosition);
            }
            lastSelectedIndex = position;
            lastSelectedLayoutPosition = layoutPosition;
            layout.setSelected(true);
            // Clearing every model flag before setting this one leaves exactly one selected date,
            // so rows rebound after scrolling show a single highlight.
            unSelectAllDates();
            calDate.isSelected = true;
            monthSelectionView.setVisibility(View.VISIBLE);
            // A zero-duration scale to 0 makes the indicator start from nothing so it can grow.
            monthSelectionView.animate().scaleX(0).scaleY(0).setDuration(0);
            // The layout grows to 1.1 over 100 ms with the indicator growing alongside; both then
            // return to size 1 over another 100 ms, about 200 ms before the offering request.
            layout.animate().scaleX(1.1f).scaleY(1.1f).setDuration(100).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    monthSelectionView.animate().scaleX(1.1f).scaleY(1.1f).setDuration(100);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    monthSelectionView.animate().scaleX(1f).scaleY(1f).setDuration(100);
                    layout.animate().scaleX(1f).scaleY(1f).setDuration(100).setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // ViewPropertyAnimator keeps its listener for later animations of the
                            // same view, so it is cleared here; otherwise the next animation of
                            // this slot would send the request again.
                            layout.animate().setListener(null);
                            if (context instanceof TicketingCalendarActivity) {
                                ((TicketingCalendarActivity) context).callOfferingApi(calDate.date);
                            }
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
    }

    /**
     * Resets isSelected on every date in every row; headers are skipped.
     */
    private void unSelectAllDates(){
        for(CalItemImp dateCal : dates){
            if(dateCal instanceof ChildDates){
                for(CalendarDate date : ((ChildDates) dateCal).dates){
                    date.isSelected = false;
                }
            }
        }
    }

    /**
     * Returns the item's own type, 1 or 2; 3 is only a fallback for items that are not CalItemImp.
     */
    @Override
    public int getItemViewType(int position) {
        int type = 3;
        if (getItem(position) instanceof CalItemImp) {
            type = ((CalItemImp) getItem(position)).getType();
        }
        return type;
    }

    /**
     * ListView requires every view type to be below this count; 5 covers types 1, 2 and the
     * fallback 3.
     */
    @Override
    public int getViewTypeCount() {
        return 5;
    }

    /**
     * Reports month headers, type 1, to CalendarPinnedView as the pinned view type.
     */
    @Override
    public boolean isItemViewTypePinned(int viewType) {
        return (viewType == 1);
    }

    /**
     * Holds a view's data binding and is stored in its tag so getView can reuse it.
     */
    private class ViewHolderHeader {
        LayoutTicketCalendarHeaderBinding binding;

        public ViewHolderHeader(View view) {
            binding = DataBindingUtil.bind(view);
        }
    }

    private class ViewHolderChild {
        LayoutTicketCalendarChildBinding binding;

        public ViewHolderChild(View view) {
            binding = DataBindingUtil.bind(view);
        }
    }
}
