/*
 * Binds the item_book_offer_multi_guest layout. The public constructor walks the root view once
 * with mapBindings and collects 19 views into an array: slot 0 holds the root LinearLayout and
 * slots 1 to 18 follow sViewsWithIds. The private constructor then passes slots 1 to 18 to the
 * base-class fields. The layout declares no variables or observed fields, so the rebind cycle only
 * sets and clears one dirty flag, and setVariable and onFieldChange do nothing.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;

/**
 * Resolves the item_book_offer_multi_guest views into the base-class fields; the layout binds no expressions.
 */
public class ItemBookOfferMultiGuestBindingImpl extends ItemBookOfferMultiGuestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its array slot. mapBindings stores the view it finds at
        // that index and the private constructor casts by the same index, so changing a number
        // here means changing the matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout2, 1);
        sViewsWithIds.put(R.id.female_dropdown, 2);
        sViewsWithIds.put(R.id.female_guest, 3);
        sViewsWithIds.put(R.id.female_icon, 4);
        sViewsWithIds.put(R.id.male_dropdown, 5);
        sViewsWithIds.put(R.id.male_guest, 6);
        sViewsWithIds.put(R.id.male_icon, 7);
        sViewsWithIds.put(R.id.multi_guest_female_layout, 8);
        sViewsWithIds.put(R.id.multi_guest_layoout, 9);
        sViewsWithIds.put(R.id.multi_guest_male_layout, 10);
        sViewsWithIds.put(R.id.policy_icon, 11);
        sViewsWithIds.put(R.id.seperator_line, 12);
        sViewsWithIds.put(R.id.tv_multi_card_female, 13);
        sViewsWithIds.put(R.id.tv_multi_card_male, 14);
        sViewsWithIds.put(R.id.tv_txt_guest_policy, 15);
        sViewsWithIds.put(R.id.tv_txt_note, 16);
        sViewsWithIds.put(R.id.tv_txt_note_full, 17);
        sViewsWithIds.put(R.id.tv_txt_number_of_guest, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemBookOfferMultiGuestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 is the array size: the root slot plus the 18 id entries. It must be at least one
        // more than the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemBookOfferMultiGuestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. The arguments follow the base
        // constructor's parameter order, which here runs through slots 1 to 18 in sequence.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[15]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[16]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[17]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the layout marker left by inflation. setRootTag then
        // attaches this binding to the root, which lets a later bind on the same view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout defines, so setting it marks the whole binding
                // as pending before requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and stores nothing, because the layout has no variables to
            // keep.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the lock so that an invalidateAll running at the
            // same time is not lost between the two steps. Nothing follows, so a rebind only
            // clears the pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
