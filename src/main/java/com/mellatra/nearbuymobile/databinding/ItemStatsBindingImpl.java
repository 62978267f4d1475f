/*
 * Concrete binding for the item_stats layout that declares no variables. mapBindings fills a
 * 16-slot array: the root is found in slot 0, and the other fifteen views are found by id through
 * sViewsWithIds. The constructor hands those fifteen to the superclass fields. The dirty-flag
 * cycle still runs, but executeBindings only clears the flags because no expression is bound.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public class ItemStatsBindingImpl extends ItemStatsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and each slot must match the index
        // the constructor reads. For example, R.id.tv_heading maps to 2, and bindings[2] is passed
        // as the tvHeading argument. The first entry fills slot 1, which is passed as the llParent
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298102, 1);
        sViewsWithIds.put(R.id.tv_heading, 2);
        sViewsWithIds.put(R.id.ll_counter, 3);
        sViewsWithIds.put(R.id.places_layout, 4);
        sViewsWithIds.put(R.id.tv_places, 5);
        sViewsWithIds.put(R.id.tv_places_title, 6);
        sViewsWithIds.put(R.id.places_layout_divider, 7);
        sViewsWithIds.put(R.id.distance_layout, 8);
        sViewsWithIds.put(R.id.tv_distance, 9);
        sViewsWithIds.put(R.id.tv_distance_title, 10);
        sViewsWithIds.put(R.id.distance_divider, 11);
        sViewsWithIds.put(R.id.cashBack_layout, 12);
        sViewsWithIds.put(R.id.tv_upto, 13);
        sViewsWithIds.put(R.id.tv_cashBack, 14);
        sViewsWithIds.put(R.id.tv_cashBackTitle, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemStatsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 covers slots 0 to 15: slot 0 for the root and slots 1 to 15 for the views in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemStatsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[12]
            , (View) bindings[11]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (View) bindings[7]
            , (NB_TextView) bindings[14]
            , (NB_TextView) bindings[15]
            , (NB_TextView) bindings[9]
            , (NB_TextView) bindings[10]
            , (NB_TextView) bindings[2]
            , (NB_TextView) bindings[5]
            , (NB_TextView) bindings[6]
            , (NB_TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets a pending flag and schedules a rebind, and hasPendingBindings reports true until it
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables whose changes would need
                // separate tracking.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked; the constructor passes a local
        // field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The only work is clearing the flags, which makes hasPendingBindings return false after a
        // rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
