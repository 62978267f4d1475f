/*
 * Builds the guests-selection binding: the static table assigns seven view ids to slots 1 to 7 of
 * the array filled by mapBindings, and slot 0 is the root LinearLayout. The constructor casts each
 * slot and hands the views up in field order. It then records the binding on the root and marks it
 * dirty. No variables or observed fields exist, so a rebind amounts to clearing one flag.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;

public class ItemBookOfferGuestsSelectionBindingImpl extends ItemBookOfferGuestsSelectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 must match the indices read in the private constructor; changing just one
        // side would cast the wrong view into a field.
        sViewsWithIds.put(R.id.ll_no_of_guests, 1);
        sViewsWithIds.put(R.id.tv_no_of_guests, 2);
        sViewsWithIds.put(R.id.tv_guests_info, 3);
        sViewsWithIds.put(R.id.rl_guess_selector, 4);
        sViewsWithIds.put(R.id.ib_minus, 5);
        sViewsWithIds.put(R.id.tv_guests, 6);
        sViewsWithIds.put(R.id.ib_plus, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemBookOfferGuestsSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, plus the seven ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemBookOfferGuestsSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, slot 5 (ib_minus) is passed first as ibMinus and slot 7 (ib_plus) second as
        // ibPlus, while slot 2 (tv_no_of_guests) comes last as tvNoOfGuests.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[6]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[3]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets a pending rebind right after construction, so hasPendingBindings reports true until
        // executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Locks on this, like executeBindings, so the flag stays consistent across
                // threads.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between an invalidateAll and the executeBindings call that clears the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable fields exist, so nothing is kept and the result is true for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag; no view values need writing.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
