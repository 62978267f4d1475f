/*
 * Concrete binding for the similar-merchant list layout, whose single mapped view is the root
 * RecyclerView. setVariable routes variable id 43 to setSection, which only stores the section.
 * executeBindings clears the dirty flags without reading that section, so setting it changes no
 * view. invalidateAll sets the dirty flag and executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.feature.discovery.mlp.MLPSection;

public class SimilarMerchantLayoutBindingImpl extends SimilarMerchantLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No ids are mapped separately; the one binding slot, bindings[0], is the root itself.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public SimilarMerchantLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private SimilarMerchantLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[0]
        );
        this.similarMerchantView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only a nonzero test is made on this flag, so the 0x2 bit simply marks the binding as
            // needing a rebind.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 43 is the variable id of "section"
        if (43 == variableId) {
            setSection((MLPSection) variable);
        } else {
            // Any other id is reported as not set, which tells the caller this layout has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSection(@Nullable MLPSection Section) {
        // Stored without marking the binding dirty or requesting a rebind.
        this.mSection = Section;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
