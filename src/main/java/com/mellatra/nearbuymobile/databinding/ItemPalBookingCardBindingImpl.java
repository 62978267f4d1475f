/*
 * Binds the booking-card layout's views to typed fields and keeps one nested promo-info binding in
 * step with this one. The public constructor has mapBindings walk the inflated tree into a 17-slot
 * array. It uses the include table for slot 2 and the id table for slots 3 to 16. The private
 * constructor hands those slots to the superclass, keeps slots 0 and 1 as the two plain
 * containers, registers the nested binding and marks everything dirty. A change reported by the
 * nested binding sets bit 0x1 of mDirtyFlags and a full invalidation sets 0x4, while
 * executeBindings only clears the flags and runs the nested binding's own pass.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemPalBookingCardBindingImpl extends ItemPalBookingCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots cover every view the layout exposes: 0 is the root, 1 is the container
        // that holds the include, 2 is the included promo binding and 3 to 16 are the views with
        // ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The include sits inside the view at slot 1, and its binding, built from
        // layout_booking_promo_info_section, is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_booking_promo_info_section"},
            new int[] {2},
            new int[] { com.mellatra.nearbuymobile.R.layout.layout_booking_promo_info_section});
        // Maps each view id to its slot in the bindings array; three entries use raw numeric ids
        // instead of R.id constants and land in slots 5, 8 and 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.iv_cardIcon, 3);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.iv_image, 4);
        sViewsWithIds.put(2131299621, 5);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.tvBookingStatus, 6);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.waitTime, 7);
        sViewsWithIds.put(2131299590, 8);
        sViewsWithIds.put(2131299632, 9);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.divider, 10);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.rl_PayNow, 11);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.tvDiscountText, 12);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.llTvPayNowCTA, 13);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.tvPayNowCTATitle, 14);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.tvPayNowCTASubtitle, 15);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.divider_pal_promo_code, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ItemPalBookingCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 passed to mapBindings sizes the bindings array, so the slot indexes used below
        // must stay between 0 and 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemPalBookingCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the nested promo binding, which
        // onFieldChange later sees as localFieldId 0. Each cast must match the view type in the
        // layout, or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (com.mellatra.nearbuymobile.databinding.LayoutBookingPromoInfoSectionBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[6]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[12]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[15]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[14]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[8]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[5]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[9]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, now that the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the included binding so that lifecycle and rebind calls on this binding reach
        // it; it relies on super() having already stored palBookingPromoApplied.
        setContainedBinding(this.palBookingPromoApplied);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the invalidate bit and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full invalidation and is kept apart from 0x1, which
                // onChangePalBookingPromoApplied sets; any nonzero value makes hasPendingBindings
                // return true.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the nested binding as well, so it redoes its own bindings on the next pass.
        palBookingPromoApplied.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding's own flags are clear, work pending in the nested binding still
        // counts as pending here.
        if (palBookingPromoApplied.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is accepted and routed to setItemData; any other id returns false,
        // so callers can tell the variable does not belong to this layout.
        if (19 == variableId) {
            setItemData((com.mellatra.nearbuymobile.feature.discovery.ItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable com.mellatra.nearbuymobile.feature.discovery.ItemModel ItemData) {
        this.mItemData = ItemData;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the nested binding observes with the same lifecycle as this one.
        palBookingPromoApplied.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the nested promo binding, the single local field declared in the
        // constructor.
        switch (localFieldId) {
            case 0 :
                return onChangePalBookingPromoApplied((com.mellatra.nearbuymobile.databinding.LayoutBookingPromoInfoSectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePalBookingPromoApplied(com.mellatra.nearbuymobile.databinding.LayoutBookingPromoInfoSectionBinding PalBookingPromoApplied, int fieldId) {
        // Only fieldId 0 from the nested binding marks this one dirty; any other field id returns
        // false and leaves the flags unchanged.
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
            // Flags are cleared before the nested pass runs, so a change reported during that pass
            // sets a fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // No view of this layout receives a value here; the pass consists only of the nested promo
        // binding's pending work.
        executeBindingsOn(palBookingPromoApplied);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
