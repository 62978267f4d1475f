/*
 * Binds the item_op_calender layout. It holds final references to its calendar, ticket and travel
 * views and to the OpItem they display. Static factories either inflate the layout or attach to an
 * existing view, and each one resolves through ViewDataBinding's internal inflate or bind with the
 * layout ID, so what comes back is the concrete subclass. That subclass implements setOpItem and
 * copies the item's header, sub-heading and price texts into the views.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.OpItem;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ItemOpCalenderBinding extends ViewDataBinding {
    public final ImageView ivCalendarIcon;
    public final LinearLayout llCta;
    public final LinearLayout llTicketCalendarDetails;
    public final LinearLayout llTravelCalendarDetails;
    public final LinearLayout llViewCalender;
    public final RelativeLayout rlViewRoot;
    public final NB_TextView tvCalendarIconText;
    public final NB_TextView tvHeader;
    public final NB_TextView tvHeaderTextTicket;
    public final NB_TextView tvPriceTextTicket;
    public final NB_TextView tvSubHeading;
    public final NB_TextView tvSubHeadingTicket;
    /**
     * Holds the item the views currently show. Only setOpItem in the subclass writes it, and
     * getOpItem returns the same reference.
     */
    protected OpItem mOpItem;

    /**
     * Stores each view reference it is given and passes _localFieldCount on to ViewDataBinding.
     * The subclass passes 0 because it observes no fields.
     */
    protected ItemOpCalenderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCalendarIcon, LinearLayout llCta, LinearLayout llTicketCalendarDetails, LinearLayout llTravelCalendarDetails, LinearLayout llViewCalender, RelativeLayout rlViewRoot, NB_TextView tvCalendarIconText, NB_TextView tvHeader, NB_TextView tvHeaderTextTicket, NB_TextView tvPriceTextTicket, NB_TextView tvSubHeading, NB_TextView tvSubHeadingTicket) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCalendarIcon = ivCalendarIcon;
        this.llCta = llCta;
        this.llTicketCalendarDetails = llTicketCalendarDetails;
        this.llTravelCalendarDetails = llTravelCalendarDetails;
        this.llViewCalender = llViewCalender;
        this.rlViewRoot = rlViewRoot;
        this.tvCalendarIconText = tvCalendarIconText;
        this.tvHeader = tvHeader;
        this.tvHeaderTextTicket = tvHeaderTextTicket;
        this.tvPriceTextTicket = tvPriceTextTicket;
        this.tvSubHeading = tvSubHeading;
        this.tvSubHeadingTicket = tvSubHeadingTicket;
    }

    public OpItem getOpItem() {
        return this.mOpItem;
    }

    /**
     * Uses the default binding component. When attachToRoot is true the new root is added to root.
     */
    public static ItemOpCalenderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOpCalenderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemOpCalenderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_op_calender, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and never attaches, so the caller must add the returned root view
     * itself.
     */
    public static ItemOpCalenderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOpCalenderBinding inflate(LayoutInflater inflater, Object component) {
        return (ItemOpCalenderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_op_calender, null, false, component);
    }

    /**
     * Binds a view that was already inflated from this layout instead of inflating a new one.
     */
    public static ItemOpCalenderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOpCalenderBinding bind(View view, Object component) {
        return (ItemOpCalenderBinding) bind(component, view, R.layout.item_op_calender);
    }

    /**
     * The subclass implements this: it stores the item, sets dirty bit 1 and requests a rebind.
     */
    public abstract void setOpItem(OpItem opItem);
}
