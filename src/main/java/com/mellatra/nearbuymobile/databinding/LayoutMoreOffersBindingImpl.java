/*
 * Fills the more-offers binding by mapping the inflated tree into an eight-slot array and handing
 * the slots to the parent constructor in field order. It then uses a single dirty bit to track
 * whether a rebind is pending. invalidateAll sets the bit and schedules a rebind,
 * hasPendingBindings reads it, and executeBindings writes nothing to the views and only clears it,
 * each under the lock on this.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;

public class LayoutMoreOffersBindingImpl extends LayoutMoreOffersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers are array indexes, not constructor order. For example, divider_more_offer
        // is slot 5 yet is the first view the constructor passes on, as dividerMoreOffer.
        sViewsWithIds.put(R.id.tv_other_outlets_msg, 1);
        sViewsWithIds.put(R.id.tv_starting_from, 2);
        sViewsWithIds.put(R.id.iv_other_outlets_image, 3);
        sViewsWithIds.put(R.id.rl_more_outlets, 4);
        sViewsWithIds.put(R.id.divider_more_offer, 5);
        sViewsWithIds.put(R.id.iv_left_icon, 6);
        sViewsWithIds.put(R.id.tv_view_all_outlets, 7);
    }

    public LayoutMoreOffersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 covers the root LinearLayout in slot 0 plus the seven id-mapped slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutMoreOffersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[1]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[2]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[7]
            );
        // Clears the root's tag before setRootTag links this binding to the root view.
        this.moreOfferParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
