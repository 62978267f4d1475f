/*
 * Fills the offer-detail binding's fields from a 15-slot array and keeps its nested promo-info
 * binding in step with this one. The include table puts that binding in slot 2, under the
 * container at slot 1. The id table covers slots 3 to 14, and slot 0 is the root. Both containers
 * get their tags cleared before the nested binding is registered and everything is invalidated.
 * Nested changes set 0x1 in mDirtyFlags and a full invalidation sets 0x2, while executeBindings
 * clears the flags and then runs only the nested binding's pass.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemPalOfferDetailBindingImpl extends ItemPalOfferDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 15 slots: root at 0, the include's parent at 1, the nested binding at 2, and the twelve
        // views with ids at 3 to 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The promo section is included inside the container at slot 1, and its binding, built
        // from layout_booking_promo_info_section, goes into slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_booking_promo_info_section"},
            new int[] {2},
            new int[] { com.mellatra.nearbuymobile.R.layout.layout_booking_promo_info_section});
        // Every id here is an R.id constant, mapped in order to slots 3 through 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.tv_merchantName, 3);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.tv_merchant_address, 4);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.ll_cta, 5);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.tvTertiaryCta, 6);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.tvSecondaryCta, 7);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.divider, 8);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.tv_cashback_text, 9);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.tv_validity_text, 10);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.ll_time_guest_detail, 11);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.tvBookingTime, 12);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.guestInfoText, 13);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.divider_promo_code, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ItemPalOfferDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 sizes the bindings array, so slot indexes below must stay between 0 and 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemPalOfferDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves localFieldId 0 for bookingPromoApplied. Arguments follow
        // the parent constructor's order, not slot order; for example, divider comes from slot 8
        // and dividerPromoCode from slot 14.
        super(bindingComponent, root, 1
            , (com.mellatra.nearbuymobile.databinding.LayoutBookingPromoInfoSectionBinding) bindings[2]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[14]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[12]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[9]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[4]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[3]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[7]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[6]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag on each container now that the views are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Relies on super() having already stored bookingPromoApplied; registering it lets rebind
        // and lifecycle calls reach the nested binding.
        setContainedBinding(this.bookingPromoApplied);
        setRootTag(root);
        // Replaces the all-ones starting flags with the invalidate bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation, kept apart from 0x1, which
                // onChangeBookingPromoApplied sets.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the nested binding too, so it redoes its own bindings on the next pass.
        bookingPromoApplied.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean outer binding still reports pending work while the nested binding has some.
        if (bookingPromoApplied.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the nested binding observes with the same lifecycle.
        bookingPromoApplied.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the nested promo binding, the single local field declared in
                // the constructor.
                return onChangeBookingPromoApplied((com.mellatra.nearbuymobile.databinding.LayoutBookingPromoInfoSectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBookingPromoApplied(com.mellatra.nearbuymobile.databinding.LayoutBookingPromoInfoSectionBinding BookingPromoApplied, int fieldId) {
        // Only fieldId 0 from the nested binding marks this one dirty; any other id returns false
        // and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the nested pass runs, so a change raised during it is kept
            // for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // No view of this layout receives a value; the pass is only the nested binding's pending
        // work.
        executeBindingsOn(bookingPromoApplied);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
