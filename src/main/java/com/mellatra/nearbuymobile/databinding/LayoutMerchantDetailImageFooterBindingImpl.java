/*
 * Concrete binding for the merchant detail image footer layout. It maps each view ID to an array
 * slot, collects every view in one walk of the tree, and passes them to the abstract parent. The
 * layout declares no variables and no observable fields, so a rebind writes no view and only
 * clears the dirty flag. The constructor's call to invalidateAll marks the binding dirty and
 * requests a rebind. Once executeBindings runs, hasPendingBindings reports false until the next
 * invalidateAll.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;

public class LayoutMerchantDetailImageFooterBindingImpl extends LayoutMerchantDetailImageFooterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root view, so the fifteen IDs take slots 1 to 15 and
        // mapBindings below needs an array of 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_merchant_name, 1);
        sViewsWithIds.put(R.id.tv_deal_location, 2);
        sViewsWithIds.put(R.id.tv_deal_location_distance, 3);
        sViewsWithIds.put(R.id.tv_more_locations, 4);
        sViewsWithIds.put(R.id.ll_rating_reviews, 5);
        sViewsWithIds.put(R.id.ll_rating, 6);
        sViewsWithIds.put(R.id.iv_rating, 7);
        sViewsWithIds.put(R.id.tv_rating, 8);
        sViewsWithIds.put(R.id.tv_reviews, 9);
        sViewsWithIds.put(R.id.ll_merchant_detail_ctas, 10);
        sViewsWithIds.put(R.id.call_cta, 11);
        sViewsWithIds.put(R.id.divider_call_menu, 12);
        sViewsWithIds.put(R.id.menu_cta, 13);
        sViewsWithIds.put(R.id.divider_menu_more_info, 14);
        sViewsWithIds.put(R.id.know_more_cta, 15);
    }

    public LayoutMerchantDetailImageFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and stores each view in the slot its ID maps
        // to, with the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutMerchantDetailImageFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order. For example,
        // callCta is the second view parameter and comes from bindings[11], because call_cta maps
        // to 11. A local field count of 0 means no observable object is watched.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[13]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[2]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[3]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[1]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[4]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[8]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[9]
            );
        // Clears the root's own tag, then setRootTag stores this binding on the root so that it
        // can be looked up from the view later.
        this.bottomStripDealDetailParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use. Setting it makes hasPendingBindings true until
                // executeBindings clears it.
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
        boolean variableSet = true;
            // No variables are declared, so nothing is stored and true is returned for any
            // variableId.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole rebind, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
