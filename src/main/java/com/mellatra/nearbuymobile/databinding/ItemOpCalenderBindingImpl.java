/*
 * Concrete binding for the calendar item. It maps the inflated views into a slot array and keeps a
 * word of dirty bits. setOpItem and invalidateAll each set a dirty bit and request a rebind.
 * executeBindings later takes and clears those bits under the instance lock. Only when bit 1 or
 * bit 2 is set does it copy the OpItem's header, sub-heading and price texts into four text views
 * and set each view's visibility from AppUtil.isNotNullOrEmpty. The lock guards mDirtyFlags only;
 * mOpItem is written outside it.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.OpItem;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.view.NB_TextView;

public class ItemOpCalenderBindingImpl extends ItemOpCalenderBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to their slots in the bindings array. Slots 1 to 4 are absent here because
     * those four text views are found by the binding tags that the constructor clears afterwards.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 marks a new OpItem and bit 2 a full invalidation. executeBindings tests for either one
     * with the mask 3.
     */
    private long mDirtyFlags;
    private final CardView mboundView0;

    static {
        sViewsWithIds.put(R.id.rlViewRoot, 5);
        sViewsWithIds.put(R.id.ll_view_calender, 6);
        sViewsWithIds.put(R.id.iv_calendar_icon, 7);
        sViewsWithIds.put(R.id.tv_calendar_icon_text, 8);
        sViewsWithIds.put(R.id.llCta, 9);
        sViewsWithIds.put(R.id.ll_travel_calendar_details, 10);
        sViewsWithIds.put(R.id.ll_ticket_calendar_details, 11);
        sViewsWithIds.put(R.id.tv_sub_heading_ticket, 12);
    }

    public ItemOpCalenderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 is the length of the bindings array, one slot for each index from 0 to 12 that the
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ItemOpCalenderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the ID map above, or a cast picks the wrong view. For example,
        // slot 7 must be the calendar icon and slot 9 llCta.
        super(bindingComponent, root, 0, (ImageView) bindings[7], (LinearLayout) bindings[9], (LinearLayout) bindings[11], (LinearLayout) bindings[10], (LinearLayout) bindings[6], (RelativeLayout) bindings[5], (NB_TextView) bindings[8], (NB_TextView) bindings[1], (NB_TextView) bindings[3], (NB_TextView) bindings[4], (NB_TextView) bindings[2], (NB_TextView) bindings[12]);
        // -1 marks every bit dirty. The invalidateAll call at the end of the constructor replaces
        // it with 2.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (CardView) bindings[0];
        // Clears the tags that mapBindings used to find the root and the four bound text views.
        this.mboundView0.setTag(null);
        this.tvHeader.setTag(null);
        this.tvHeaderTextTicket.setTag(null);
        this.tvPriceTextTicket.setTag(null);
        this.tvSubHeading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 on its own still passes the mask-3 test in executeBindings, so every text and
            // visibility gets reapplied.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        if (27 != variableId) {
            return false;
        }
        setOpItem((OpItem) variable);
        return true;
    }

    @Override // com.mellatra.nearbuymobile.databinding.ItemOpCalenderBinding
    public void setOpItem(OpItem opItem) {
        // The field is written before the dirty bit is set, so any rebind that
        // notifyPropertyChanged or requestRebind triggers reads the new item.
        this.mOpItem = opItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never schedules a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        // Reads and clears the bits under one lock. If setOpItem runs while binding is in
        // progress, it sets bit 1 again and gets a rebind of its own.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OpItem opItem = this.mOpItem;
        String priceText = null;
        String subHeading = null;
        String headerText = null;
        int headerVisibility = 0;
        int priceVisibility = 0;
        int subHeadingVisibility = 0;
        // When opItem is null all three texts stay null, and each visibility then follows what
        // AppUtil.isNotNullOrEmpty returns for null.
        if ((dirtyFlags & 3L) != 0L) {
            if (opItem != null) {
                priceText = opItem.priceText;
                subHeading = opItem.subHeading;
                headerText = opItem.headerText;
            }
            boolean hasPriceText = AppUtil.isNotNullOrEmpty(priceText);
            boolean hasSubHeading = AppUtil.isNotNullOrEmpty(subHeading);
            boolean hasHeaderText = AppUtil.isNotNullOrEmpty(headerText);
            dirtyFlags |= hasPriceText ? 128L : 64L;
            dirtyFlags |= hasSubHeading ? 8L : 4L;
            dirtyFlags |= hasHeaderText ? 32L : 16L;
            // Hide each text view whose text is missing
            priceVisibility = hasPriceText ? View.VISIBLE : View.GONE;
            subHeadingVisibility = hasSubHeading ? View.VISIBLE : View.GONE;
            headerVisibility = hasHeaderText ? View.VISIBLE : View.GONE;
        }
        // Example: if headerText is accepted but priceText and subHeading are rejected, tvHeader
        // and tvHeaderTextTicket both show the same header and are VISIBLE. tvPriceTextTicket and
        // tvSubHeading still get their texts set but are GONE.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.tvHeader, headerText);
            this.tvHeader.setVisibility(headerVisibility);
            TextViewBindingAdapter.setText(this.tvHeaderTextTicket, headerText);
            this.tvHeaderTextTicket.setVisibility(headerVisibility);
            TextViewBindingAdapter.setText(this.tvPriceTextTicket, priceText);
            this.tvPriceTextTicket.setVisibility(priceVisibility);
            TextViewBindingAdapter.setText(this.tvSubHeading, subHeading);
            this.tvSubHeading.setVisibility(subHeadingVisibility);
        }
    }
}
