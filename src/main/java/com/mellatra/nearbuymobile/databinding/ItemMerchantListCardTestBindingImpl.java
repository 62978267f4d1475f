/*
 * Binds the merchant list card layout. The public constructor has mapBindings walk the root view
 * into a 21-slot array, using sViewsWithIds to put each listed view at a fixed index. The private
 * constructor casts those slots into the superclass view fields. One variable, the item data, is
 * accepted, but executeBindings writes nothing to the views, so a binding pass only clears the
 * dirty state. That state lives in mDirtyFlags, and every read or write of it synchronizes on the
 * instance.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatra.nearbuymobile.R;

public class ItemMerchantListCardTestBindingImpl extends ItemMerchantListCardTestBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_container, 1);
        sViewsWithIds.put(R.id.rv_additional_offerings, 2);
        sViewsWithIds.put(R.id.iv_cardIcon, 3);
        sViewsWithIds.put(R.id.iv_image, 4);
        sViewsWithIds.put(R.id.location_container, 5);
        sViewsWithIds.put(R.id.tv_location, 6);
        sViewsWithIds.put(R.id.tv_merchantName, 7);
        sViewsWithIds.put(R.id.detail_container, 8);
        sViewsWithIds.put(R.id.tv_cost, 9);
        sViewsWithIds.put(R.id.tv_cuisine, 10);
        sViewsWithIds.put(R.id.rb_reviews, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.booking_container, 13);
        sViewsWithIds.put(R.id.tv_cashback, 14);
        sViewsWithIds.put(R.id.lv_timing, 15);
        sViewsWithIds.put(R.id.iv_weather, 16);
        sViewsWithIds.put(R.id.tv_time, 17);
        sViewsWithIds.put(R.id.cta_container, 18);
        sViewsWithIds.put(R.id.tv_cta_text, 19);
        sViewsWithIds.put(R.id.tv_cta_subtext, 20);
    }

    public ItemMerchantListCardTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21 is one root slot plus the 20 views registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemMerchantListCardTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; none are watched, which matches
        // onFieldChange always returning false. Arguments must follow the superclass parameter
        // order, so each index is chosen by that order, not by slot: for example, the first
        // argument is slot 13, booking_container.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.view.View) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (com.mellatra.nearbuymobile.view.RatingView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[14]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[9]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[20]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[19]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[10]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[7]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[6]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[2]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[17]
            );
        // merchantCardContainer is slot 0, the root; its layout tag is cleared before setRootTag
        // records this binding on the root view.
        this.merchantCardContainer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first binding pass runs even though no variable has been
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any earlier bits; the value only needs to
                // be nonzero so hasPendingBindings reports true until executeBindings runs.
                mDirtyFlags = 0x2L;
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
        // Only variable id 19 is recognised, and the value is cast to ItemModel, so a value of
        // another type under that id throws ClassCastException. Any other id returns false,
        // telling the caller the variable was not taken.
        if (19 == variableId) {
            setItemData((com.mellatra.nearbuymobile.feature.discovery.ItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable com.mellatra.nearbuymobile.feature.discovery.ItemModel ItemData) {
        // Stores the item only: no dirty bit is set and no rebind is requested, so setting a new
        // item does not by itself schedule executeBindings.
        this.mItemData = ItemData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is read from the item here, so a binding pass just resets the flags to 0,
            // after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
