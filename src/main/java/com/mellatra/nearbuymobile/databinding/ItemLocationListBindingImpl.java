/*
 * Implements the location list row binding. It maps the location text and tag group by id and
 * stores a Division, but executeBindings writes nothing to any view. The dirty-flag bookkeeping
 * still follows the usual cycle: invalidateAll sets bit 0x2 and requests a rebind, and
 * executeBindings clears the flags, so hasPendingBindings is false after one pass.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.location.Division;

public class ItemLocationListBindingImpl extends ItemLocationListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map the text to slot 1 and the tag group to slot 2; the root occupies slot 0, giving the
     * array size 3 used below.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_location, 1);
        sViewsWithIds.put(R.id.tag_group, 2);
    }

    // views
    private final android.widget.RelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemLocationListBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemLocationListBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The super call receives the tag group from slot 2 and the text from slot 1, matching the
        // parent constructor's parameter order.
        super(bindingComponent, root, 0
                , (com.mellatra.nearbuymobile.view.TagView) bindings[2]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x2 makes hasPendingBindings true until executeBindings runs.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Id 12 is the only variable accepted; any other id returns false.
        if (12 == variableId) {
            setDivision((Division) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDivision(@Nullable final Division Division) {
        // Only the field is set: no dirty bit, notification or rebind follows, so the value is
        // visible through getDivision and nothing on screen changes.
        this.mDivision = Division;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole bind pass, since no expressions update the views.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
