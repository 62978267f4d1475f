/*
 * Completes the filters layout binding: a root RelativeLayout plus thirteen views found by id,
 * with no included layouts, no observed fields and no binding expressions. The constructor maps
 * the tree into a fourteen-slot array, passes the slots to the parent in its parameter order,
 * links the root view to this binding and requests a first rebind. The dirty flags are guarded by
 * a lock on this object, and executeBindings only clears them because there is nothing to apply.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFiltersBindingImpl extends ActivityFiltersBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings places views only from the id table.
        sIncludes = null;
        // Each id gets a fixed slot from 1 to 13, and slot 0 is the root. The casts in the private
        // constructor depend on these numbers: for example, apply is slot 13 but is passed first.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.parent_filter, 1);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.headerParent, 2);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.heading_text, 3);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.cross_filters, 4);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.list_scroll_container, 5);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.list_main_filters, 6);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.list_filter_options, 7);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.search_container, 8);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.edit_text_search, 9);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.search_icon, 10);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.container_filter, 11);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.reset, 12);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.apply, 13);
    }

    public ActivityFiltersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: the root plus the thirteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[13]
            , (android.widget.ExpandableListView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (com.mellatra.nearbuymobile.view.NB_EditText) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (com.mellatra.nearbuymobile.view.NB_ExpandedListView) bindings[6]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[10]
            );
        // Clears the root's plain tag, and setRootTag then links the root view to this binding.
        this.filtersActivity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 (0x1) is the only bit, and setting it marks a rebind as pending.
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
        // Stores nothing and reports true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every change returns false and schedules nothing.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire pass, so hasPendingBindings reports false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
