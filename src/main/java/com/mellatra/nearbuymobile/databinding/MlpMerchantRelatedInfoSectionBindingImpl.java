/*
 * Concrete binding for mlp_merchant_related_info_section, whose root is a CardView. The
 * constructor resolves two child views into a three-slot array, passing slot 2 as rvItems and slot
 * 1 as tvHeading. A dirty-flag word under a lock on this tracks pending work: invalidateAll sets
 * it and schedules a rebind, and executeBindings only clears it. setSection stores the section
 * without marking anything dirty.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.feature.discovery.mlp.MLPSection;
import com.mellatra.nearbuymobile.view.NB_TextView;

public class MlpMerchantRelatedInfoSectionBindingImpl extends MlpMerchantRelatedInfoSectionBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set, then the constructor's invalidateAll replaces it with 2.
     * hasPendingBindings therefore reports true until the first executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final CardView mboundView0;

    static {
        sIncludes = null;
        // These slot numbers must match the indexes the private constructor reads; swapping them
        // would hand each view to the other's cast.
        sViewsWithIds.put(2131299491, 1);
        sViewsWithIds.put(2131298985, 2);
    }

    public MlpMerchantRelatedInfoSectionBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 0 is the root CardView. Its tag is cleared before setRootTag stores this binding on the
     * root.
     */
    private MlpMerchantRelatedInfoSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView)bindings[2], (NB_TextView)bindings[1]);
        this.mboundView0 = (CardView)bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public void setSection(@Nullable MLPSection section) {
        this.mSection = section;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean bool = true;
        if (43 == variableId) {
            setSection((MLPSection)variable);
            return bool;
        }
        bool = false;
        return bool;
    }
}
