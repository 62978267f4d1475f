/*
 * Declares the data-binding form of the room-selection layout: final, typed references to fifteen
 * views plus the orderSummaryParams variable, whose setter is left abstract. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's
 * ID. That call creates the concrete binding, which is returned cast to this type. Overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.model.OrderSummaryParams;
import com.mellatra.nearbuymobile.view.NB_ExpandedListView;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ActivityRoomSelectionBinding extends ViewDataBinding {
    /**
     * Backing store for the bound variable, read back by getOrderSummaryParams; it stays null
     * until a value is set.
     */
    protected OrderSummaryParams mOrderSummaryParams;
    public final LinearLayout footer;
    public final LinearLayout header;
    public final ImageButton ibMinus;
    public final ImageButton ibPlus;
    public final RelativeLayout llRooms;
    public final NB_ExpandedListView lvOffers;
    public final NB_ExpandedListView lvRoomsInfo;
    public final NB_TextView offerTitle;
    public final RelativeLayout rlRoomSelector;
    public final RelativeLayout rlRoot;
    public final ScrollView svParent;
    public final NB_TextView tvInfo;
    public final NB_TextView tvMerchantDistance;
    public final NB_TextView tvMerchantName;
    public final NB_TextView tvRooms;

    /**
     * The shown implementation stores the value, marks it dirty and requests a rebind so the views
     * refresh.
     */
    public abstract void setOrderSummaryParams(OrderSummaryParams orderSummaryParams);

    /**
     * Hands the component, root view and local field count i to ViewDataBinding, then stores each
     * child reference as given.
     */
    protected ActivityRoomSelectionBinding(Object obj, View view, int i, LinearLayout footer, LinearLayout header, ImageButton ibMinus, ImageButton ibPlus, RelativeLayout llRooms, NB_ExpandedListView lvOffers, NB_ExpandedListView lvRoomsInfo, NB_TextView offerTitle, RelativeLayout rlRoomSelector, RelativeLayout rlRoot, ScrollView svParent, NB_TextView tvInfo, NB_TextView tvMerchantDistance, NB_TextView tvMerchantName, NB_TextView tvRooms) {
        super(obj, view, i);
        this.footer = footer;
        this.header = header;
        this.ibMinus = ibMinus;
        this.ibPlus = ibPlus;
        this.llRooms = llRooms;
        this.lvOffers = lvOffers;
        this.lvRoomsInfo = lvRoomsInfo;
        this.offerTitle = offerTitle;
        this.rlRoomSelector = rlRoomSelector;
        this.rlRoot = rlRoot;
        this.svParent = svParent;
        this.tvInfo = tvInfo;
        this.tvMerchantDistance = tvMerchantDistance;
        this.tvMerchantName = tvMerchantName;
        this.tvRooms = tvRooms;
    }

    public OrderSummaryParams getOrderSummaryParams() {
        return this.mOrderSummaryParams;
    }

    /**
     * When z is true, inflateInternal also attaches the new root to viewGroup.
     */
    public static ActivityRoomSelectionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRoomSelectionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The cast holds because the binding created for this layout is the subclass of this type.
        return (ActivityRoomSelectionBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_room_selection, viewGroup, z, obj);
    }

    public static ActivityRoomSelectionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRoomSelectionBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and no attachment, using the given component.
        return (ActivityRoomSelectionBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_room_selection, null, false, obj);
    }

    public static ActivityRoomSelectionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRoomSelectionBinding bind(View view, Object obj) {
        // Binds an existing view tree inflated from this layout, passing the component obj
        // through.
        return (ActivityRoomSelectionBinding) ViewDataBinding.bind(obj, view, R.layout.activity_room_selection);
    }
}
