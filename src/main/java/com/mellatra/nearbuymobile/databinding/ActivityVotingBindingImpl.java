/*
 * Concrete binding for the voting layout, which has no variables or expressions. A static table
 * maps eight view ids to slots 1 through 8 of the bindings array, with slot 0 holding the root.
 * The constructor casts each slot into the field order the parent expects. After construction it
 * marks itself dirty and requests a rebind, and executeBindings only clears that flag.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;

public class ActivityVotingBindingImpl extends ActivityVotingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indices into the array that mapBindings fills. For
        // example, R.id.lv_voting maps to 8, which the constructor casts to ListView for lvVoting.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_spinner_header, 1);
        sViewsWithIds.put(R.id.header_back, 2);
        sViewsWithIds.put(R.id.tv_heading, 3);
        sViewsWithIds.put(R.id.spinner_category_selection, 4);
        sViewsWithIds.put(R.id.voting_share, 5);
        sViewsWithIds.put(R.id.know_more, 6);
        sViewsWithIds.put(R.id.header_divider, 7);
        sViewsWithIds.put(R.id.lv_voting, 8);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1, the only flag
     * used.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityVotingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 sizes the array: one slot for the root plus the eight ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityVotingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and becomes rlParentVoting; the other slots follow the table, so
        // header_back at 2 becomes headerBack.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ListView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.Spinner) bindings[4]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[3]
            , (android.widget.ImageButton) bindings[5]
            );
        // Clears the root's tag once mapBindings has read it; setRootTag then stores this binding
        // on the root view.
        this.rlParentVoting.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // All access to mDirtyFlags takes this object's lock, so flag updates and checks never
        // interleave across threads.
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
            // There is nothing to apply, so executing bindings only resets the flags, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
