/*
 * Concrete binding for the feature-info layout: it maps the root LinearLayout and nine id-tagged
 * views into ten slots and hands them to the abstract parent. It declares no variables and
 * observes no fields. mDirtyFlags therefore only moves between 0x1 after invalidateAll and 0 after
 * executeBindings, and executeBindings sets nothing on the views.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public class ActivityWhatisFeatureBindingImpl extends ActivityWhatisFeatureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes.
        sIncludes = null;
        // Slots 1 to 9 are found by view id. Slot 0, the root LinearLayout, is not in this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.tv_msg1, 4);
        sViewsWithIds.put(R.id.tv_msg2, 5);
        sViewsWithIds.put(R.id.tv_msg3, 6);
        sViewsWithIds.put(R.id.tv_msg4, 7);
        sViewsWithIds.put(R.id.cta_secondary, 8);
        sViewsWithIds.put(R.id.cta_primary, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityWhatisFeatureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 covers slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityWhatisFeatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange has no
        // cases. The casts follow the superclass order: slot 9 (cta_primary) comes first, then
        // slot 8 (cta_secondary).
        super(bindingComponent, root, 0
            , (NB_TextView) bindings[9]
            , (NB_TextView) bindings[8]
            , (View) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (NB_TextView) bindings[4]
            , (NB_TextView) bindings[5]
            , (NB_TextView) bindings[6]
            , (NB_TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root container's tag; setRootTag then tags the root itself.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding sets.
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
        // With no declared variables, every call returns true and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
