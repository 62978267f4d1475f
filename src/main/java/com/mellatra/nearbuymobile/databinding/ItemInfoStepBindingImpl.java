/*
 * Binds a booking status section to a step row: its title and subtitle go into two text views, and
 * either view is hidden when its text fails the AppUtil.isNotNullOrEmpty check. Setters and
 * invalidateAll record pending work as bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the instance lock and applies the view updates. No
 * observable fields are tracked, so new work comes only from setItemData or invalidateAll.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mellatra.nearbuymobile.feature.transaction.bookingflow.BookingStatusModel;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.view.NB_TextView;

public class ItemInfoStepBindingImpl extends ItemInfoStepBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemInfoStepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree and collects three views into an array whose indices the
        // private constructor relies on: the root LinearLayout at 0 and the two text views at 1
        // and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemInfoStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (NB_TextView) bindings[1]
            , (NB_TextView) bindings[2]
            );
        // Tags are cleared once the views have been collected, because mapBindings needed them
        // only to locate the bound views.
        this.llParent.setTag(null);
        this.tvOptionTitle.setTag(null);
        this.tvSubTitle.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to set both views even before any item data is
        // supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. Bit 0x2 alone satisfies the 0x3 mask
                // in executeBindings, so every view is rewritten.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only identifier 19 is accepted; any other ID returns false, telling the caller this
        // binding has no such variable.
        if (19 == variableId) {
            setItemData((BookingStatusModel.BookingStatusSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable BookingStatusModel.BookingStatusSection ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // The flag is set under the same lock that executeBindings uses to read and clear it,
            // so a change made during a bind is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified before the rebind is queued; the views themselves change only
        // when executeBindings runs.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot, then clear: anything flagged after this point survives for the next pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDataTitle = null;
        java.lang.String itemDataSubTitle = null;
        BookingStatusModel.BookingStatusSection itemData = mItemData;
        int tvOptionTitleVisibilityVar = 0;
        int tvSubTitleVisibilityVar = 0;
        boolean booleanItemDataTitleIsNotEmpty = false;
        boolean booleanItemDataSubTitleIsNotEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null item data both strings stay null. They are still passed to the check
                // and to setText, so both views are cleared and their visibility follows what
                // AppUtil.isNotNullOrEmpty returns for null.
                if (itemData != null) {
                    // read itemData.title
                    itemDataTitle = itemData.title;
                    // read itemData.subTitle
                    itemDataSubTitle = itemData.subTitle;
                }


                // read AppUtil.isNotNullOrEmpty(itemData.title)
                booleanItemDataTitleIsNotEmpty = AppUtil.isNotNullOrEmpty(itemDataTitle);
                // read AppUtil.isNotNullOrEmpty(itemData.subTitle)
                booleanItemDataSubTitleIsNotEmpty = AppUtil.isNotNullOrEmpty(itemDataSubTitle);
            if((dirtyFlags & 0x3L) != 0) {
                if(booleanItemDataTitleIsNotEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(booleanItemDataSubTitleIsNotEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read AppUtil.isNotNullOrEmpty(itemData.title) ? View.VISIBLE : View.GONE
                tvOptionTitleVisibilityVar = ((booleanItemDataTitleIsNotEmpty) ? (View.VISIBLE) : (View.GONE));
                // read AppUtil.isNotNullOrEmpty(itemData.subTitle) ? View.VISIBLE : View.GONE
                tvSubTitleVisibilityVar = ((booleanItemDataSubTitleIsNotEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        // Uses the same mask as the computation above, so the text and visibility locals written
        // there are exactly the ones applied here.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvOptionTitle, itemDataTitle);
            this.tvOptionTitle.setVisibility(tvOptionTitleVisibilityVar);
            TextViewBindingAdapter.setText(this.tvSubTitle, itemDataSubTitle);
            this.tvSubTitle.setVisibility(tvSubTitleVisibilityVar);
        }
    }
    // bit 0x1: itemData changed, bit 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
