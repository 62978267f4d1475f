/*
 * Concrete binding for merchant_list_card_v2 that finds views by id and declares no variables. A
 * static table maps each child view id to a slot in the array that mapBindings fills. The private
 * constructor casts those slots into the parent's fields, clears the root's tag and requests the
 * first rebind. mDirtyFlags, guarded by synchronized(this), is set by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;

public class MerchantListCardV2BindingImpl extends MerchantListCardV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put maps a view id to its slot in the bindings array. Slot 0 is the root, so the
        // entries use indexes 1 through 23.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_off_tag, 1);
        sViewsWithIds.put(R.id.cvImage, 2);
        sViewsWithIds.put(R.id.ivImage, 3);
        sViewsWithIds.put(2131296961, 4);
        sViewsWithIds.put(2131296957, 5);
        sViewsWithIds.put(2131296960, 6);
        sViewsWithIds.put(2131296962, 7);
        sViewsWithIds.put(2131299930, 8);
        sViewsWithIds.put(R.id.ratingView, 9);
        sViewsWithIds.put(R.id.tvRatingCount, 10);
        sViewsWithIds.put(R.id.barrier17, 11);
        sViewsWithIds.put(2131299798, 12);
        sViewsWithIds.put(2131299862, 13);
        sViewsWithIds.put(2131299800, 14);
        sViewsWithIds.put(R.id.barrier18, 15);
        sViewsWithIds.put(R.id.llOfferings, 16);
        sViewsWithIds.put(R.id.viewFooter, 17);
        sViewsWithIds.put(R.id.tvBoughtCount, 18);
        sViewsWithIds.put(R.id.favLayout, 19);
        sViewsWithIds.put(R.id.tvAddFav, 20);
        sViewsWithIds.put(R.id.ivFav, 21);
        sViewsWithIds.put(2131300346, 22);
        sViewsWithIds.put(R.id.viewSpace, 23);
    }

    public MerchantListCardV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array length: slot 0 for the root plus the 23 entries in sViewsWithIds. A new
        // entry needs index 24 and a count of 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private MerchantListCardV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot that sViewsWithIds gave that view, in the order of the parent
        // constructor's parameters. For example, barrier17 was put at 11, so bindings[11] becomes
        // barrier17. The local field count is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[5]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.mellatra.nearbuymobile.view.RatingView) bindings[9]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[20]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[18]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[12]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[14]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[13]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[8]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[1]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[10]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[23]
            );
        // Only the root carries a data-binding tag; every other view was found through its id
        // entry.
        this.merchantCardContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. Once set, hasPendingBindings returns true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no declared variables, so every call returns true and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate; clearing the flags completes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
