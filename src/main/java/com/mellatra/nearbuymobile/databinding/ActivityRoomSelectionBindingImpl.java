/*
 * Concrete binding for the room-selection layout. It maps the inflated tree into numbered slots,
 * keeps a nested HeaderBinding for the included header, and pushes OrderSummaryParams into the
 * merchant-name text view. Changes are recorded as bits in mDirtyFlags under the object's lock,
 * and executeBindings later consumes those bits to decide which views to update. Invalidation, the
 * pending-binding check, the lifecycle owner and each binding pass are also forwarded to the
 * included header, so both refresh together.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.model.OrderSummaryParams;
import com.mellatra.nearbuymobile.view.NB_ExpandedListView;
import com.mellatra.nearbuymobile.view.NB_TextView;

public class ActivityRoomSelectionBindingImpl extends ActivityRoomSelectionBinding {
    /**
     * Describes layout includes by slot; mapBindings reads it once in the constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slot indexes for views that are found by ID.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means orderSummaryParams changed and bit 2 means everything is invalid;
     * executeBindings reacts to either one through the mask 3.
     */
    private long mDirtyFlags;
    /**
     * Binding of the included header layout, held so that calls can be forwarded to it.
     */
    private final HeaderBinding mboundView3;

    static {
        // Sixteen slots, indexes 0 to 15, matching the highest index used below.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(16);
        sIncludes = includedLayouts;
        // Slot 3 contains an include of the header layout, and its binding lands in slot 4.
        includedLayouts.setIncludes(3, new String[]{"header"}, new int[]{4}, new int[]{R.layout.header});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 5 to 15 are filled by ID; slots 0 to 3 are the views whose tags the constructor
        // clears.
        sparseIntArray.put(R.id.sv_parent, 5);
        sparseIntArray.put(R.id.tv_merchant_distance, 6);
        sparseIntArray.put(R.id.lv_offers, 7);
        sparseIntArray.put(R.id.ll_rooms, 8);
        sparseIntArray.put(R.id.offer_title, 9);
        sparseIntArray.put(R.id.rl_room_selector, 10);
        sparseIntArray.put(R.id.ib_minus, 11);
        sparseIntArray.put(R.id.tv_rooms, 12);
        sparseIntArray.put(R.id.ib_plus, 13);
        sparseIntArray.put(R.id.tv_info, 14);
        sparseIntArray.put(R.id.lv_rooms_info, 15);
    }

    public ActivityRoomSelectionBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the view tree once and returns the sixteen slots that the private
        // constructor unpacks.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 16, sIncludes, sViewsWithIds));
    }

    private ActivityRoomSelectionBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Each slot is cast to its field type; slot 0 is the root, and slot 4 is taken separately
        // as the header binding.
        super(dataBindingComponent, view, 0, (LinearLayout) bindings[2], (LinearLayout) bindings[3], (ImageButton) bindings[11], (ImageButton) bindings[13], (RelativeLayout) bindings[8], (NB_ExpandedListView) bindings[7], (NB_ExpandedListView) bindings[15], (NB_TextView) bindings[9], (RelativeLayout) bindings[10], (RelativeLayout) bindings[0], (ScrollView) bindings[5], (NB_TextView) bindings[14], (NB_TextView) bindings[6], (NB_TextView) bindings[1], (NB_TextView) bindings[12]);
        // Flags start fully set; invalidateAll below narrows them to bit 2 and schedules the first
        // binding pass.
        this.mDirtyFlags = -1;
        // The tags on the slot 0 to 3 views were needed only for mapping and are cleared.
        this.footer.setTag(null);
        this.header.setTag(null);
        HeaderBinding headerBinding = (HeaderBinding) bindings[4];
        this.mboundView3 = headerBinding;
        // Registers the header binding as contained, so the framework treats it as part of this
        // binding.
        setContainedBinding(headerBinding);
        this.rlRoot.setTag(null);
        this.tvMerchantName.setTag(null);
        // setRootTag links the root view back to this binding.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, leaving only the invalidate-all bit.
            this.mDirtyFlags = 2;
        }
        this.mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts as pending here.
        if (this.mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // 28 is the variable ID that setOrderSummaryParams announces; any other ID returns false,
        // and a value of the wrong type fails the cast.
        if (28 != i) {
            return false;
        }
        setOrderSummaryParams((OrderSummaryParams) obj);
        return true;
    }

    @Override
    public void setOrderSummaryParams(OrderSummaryParams orderSummaryParams) {
        this.mOrderSummaryParams = orderSummaryParams;
        synchronized (this) {
            // The OR keeps bits already pending; for example 2 from invalidateAll becomes 3.
            this.mDirtyFlags |= 1;
        }
        // Tells property observers that variable 28 changed, before the rebind is requested.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included header gets the same lifecycle owner.
        this.mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String merchantName;
        boolean hasMerchantName;
        int visibility;
        synchronized (this) {
            // Reads and clears the flags under the lock, so a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OrderSummaryParams orderSummaryParams = this.mOrderSummaryParams;
        // Nonzero when the variable changed (1), everything was invalidated (2), or both.
        long paramsDirty = dirtyFlags & 3;
        if (paramsDirty != 0) {
            // A null params object is treated like a null merchant name.
            if (orderSummaryParams != null) {
                merchantName = orderSummaryParams.merchantName;
            } else {
                merchantName = null;
            }
            if (merchantName != null) {
                hasMerchantName = true;
            } else {
                hasMerchantName = false;
            }
            if (paramsDirty != 0) {
                if (hasMerchantName) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            // The merchant name is hidden when there is none
            if (hasMerchantName) {
                visibility = 0;
            } else {
                visibility = 8;
            }
        } else {
            merchantName = null;
            visibility = 0;
        }
        if ((dirtyFlags & 3) != 0) {
            // For example, params with merchantName null give text null and visibility 8 (GONE).
            // When neither bit 1 nor bit 2 was set, the text view is left untouched.
            TextViewBindingAdapter.setText(this.tvMerchantName, merchantName);
            this.tvMerchantName.setVisibility(visibility);
        }
        // Runs the included header's pending bindings after this binding's own.
        ViewDataBinding.executeBindingsOn(this.mboundView3);
    }
}
