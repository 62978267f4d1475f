/*
 * Concrete voting card binding. Each child is found by id through sViewsWithIds, placed in a
 * numbered slot of an eight-entry array, and passed to the base constructor by slot, while the
 * outer LinearLayout is kept locally. The layout has no variables, so the dirty flags only toggle
 * one bit between invalidateAll and executeBindings.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.CropImageView;
import com.mellatra.nearbuymobile.view.NB_TextView;

public class LayoutVotingCardBindingImpl extends LayoutVotingCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a slot from 1 to 7, and slot 0 is left for the tagged LinearLayout, which
        // is why mapBindings is asked for 8 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_voting_image, 1);
        sViewsWithIds.put(R.id.iv_voting_image, 2);
        sViewsWithIds.put(R.id.gradient_overlay, 3);
        sViewsWithIds.put(R.id.tv_voting_title, 4);
        sViewsWithIds.put(R.id.tv_voting_description, 5);
        sViewsWithIds.put(R.id.tv_voting_cta, 6);
        sViewsWithIds.put(R.id.tv_experience_cta, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutVotingCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutVotingCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched to parameters by number, not by order. For example,
        // R.id.tv_voting_title is slot 4, and bindings[4] is the last argument, tvVotingTitle.
        // Changing a slot number above requires changing the matching index here.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[3]
            , (CropImageView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (NB_TextView) bindings[7]
            , (NB_TextView) bindings[6]
            , (NB_TextView) bindings[5]
            , (NB_TextView) bindings[4]
            );
        // Slot 0 is the LinearLayout, and its tag is cleared once it is captured.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit covers the whole layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags start with every bit set, so this returns true until executeBindings
            // resets them to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
