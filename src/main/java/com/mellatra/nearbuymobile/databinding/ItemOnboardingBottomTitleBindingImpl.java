/*
 * Puts titleName into tvTiles. mDirtyFlags uses bit 0x1 for a new titleName and 0x2 for
 * invalidateAll. setTitleName and invalidateAll each set a bit and request a rebind;
 * executeBindings takes and clears the flags under the lock, then sets the text if either bit was
 * set.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class ItemOnboardingBottomTitleBindingImpl extends ItemOnboardingBottomTitleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout mboundView0;

    public ItemOnboardingBottomTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemOnboardingBottomTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTiles.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh; executeBindings tests 0x3, so it updates tvTiles
                // just as a changed titleName would.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 52 is the variable id of titleName
        if (52 == variableId) {
            setTitleName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleName(String TitleName) {
        this.mTitleName = TitleName;
        synchronized(this) {
            // ORing keeps a pending 0x2 from invalidateAll, so a full refresh is not lost when the
            // title changes before the pass runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setTitleName that arrives during
            // this pass sets a fresh bit and gets its own rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleName = mTitleName;
        // Example: after setTitleName("Hi") the flags are 0x1, 0x1 & 0x3 is nonzero, and tvTiles
        // is given "Hi"; a null title is passed through unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTiles, titleName);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
