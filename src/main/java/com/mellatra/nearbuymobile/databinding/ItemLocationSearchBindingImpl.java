/*
 * Implements the location search row binding. It maps the location text by id and stores a
 * Division and a prefix, but executeBindings writes nothing to the views. invalidateAll sets bit
 * 0x4 and requests a rebind, and executeBindings then zeroes the flags, so hasPendingBindings is
 * true only until that pass runs.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.location.Division;

public class ItemLocationSearchBindingImpl extends ItemLocationSearchBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The text view goes to slot 1 and the root to slot 0, hence the array size 2 passed to
     * mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_location, 1);
    }

    // views
    private final android.widget.LinearLayout mboundView0;
// dirty flag
    private long mDirtyFlags = -1L;

    public ItemLocationSearchBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this (bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }   private ItemLocationSearchBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The super call receives the text view from slot 1.
        super(bindingComponent, root, 0
        ,(com.mellatra.nearbuymobile.view.NB_TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks pending work; 0x4 is the only bit this class sets.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
            // Id 12 routes to the division and 33 to the prefix; any other id changes nothing and
            // returns false.
            if (12 == variableId) {
                setDivision((Division) variable);
            }
            else if (33 == variableId) {
                setPrefix((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

        @Override
        public void setDivision(@Nullable final Division Division) {
        // Only the field is stored; no dirty bit, notification or rebind follows.
        this.mDivision = Division;
    }
        @Override
        public void setPrefix(@Nullable final String Prefix) {
        // Only the field is stored, so the prefix is available through getPrefix and the views are
        // unchanged.
        this.mPrefix = Prefix;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole bind pass, since no expressions update the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
