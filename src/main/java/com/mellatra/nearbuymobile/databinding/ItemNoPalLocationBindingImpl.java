/*
 * Implements the no-PAL location binding. The constructor maps the inflated tree into a six-slot
 * array, with the root in slot 0 and the five ID'd views in slots 1 to 5, and passes those to the
 * superclass. Setting either variable only stores it. executeBindings just clears the dirty flags
 * without writing to any view.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.feature.discovery.storefront.DealCardItem;
import com.mellatra.nearbuymobile.view.NB_TextView;

public class ItemNoPalLocationBindingImpl extends ItemNoPalLocationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each number here is the slot the view lands in within the bindings array, and the casts
        // in the private constructor must use the same numbers.
        sViewsWithIds.put(R.id.ivNoPalIcon, 1);
        sViewsWithIds.put(R.id.tvNoPalTitle, 2);
        sViewsWithIds.put(R.id.tvNoPalSubTitle, 3);
        sViewsWithIds.put(R.id.tvChangeCityToViewOffers, 4);
        sViewsWithIds.put(R.id.tvExploreOtherOffers, 5);
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;

    public ItemNoPalLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemNoPalLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Per the table above,
        // slot 4 is tvChangeCityToViewOffers and slot 2 is tvNoPalTitle.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (NB_TextView) bindings[4]
                , (NB_TextView) bindings[5]
                , (NB_TextView) bindings[3]
                , (NB_TextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings resets
            // the flags to zero.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 19: itemData, 8: clickHandler
        if (19 == variableId) {
            setItemData((ItemModel) variable);
        } else if (8 == variableId) {
            setClickHandler((DealCardItem.ClickHandler) variable);
        } else {
            // Unknown IDs leave both fields alone and return false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemData(@Nullable ItemModel ItemData) {
        // Sets no dirty bit and requests no rebind, so no view changes because of this call.
        this.mItemData = ItemData;
    }

    @Override
    public void setClickHandler(@Nullable DealCardItem.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is zero, so no observable field is tracked. Returning false means no
        // field change causes a rebind.
        return false;
    }
}
