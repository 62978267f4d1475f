/*
 * Implements the banner binding. The constructor pulls the root and banner image out of the
 * inflated tree, registers the binding on the root and calls invalidateAll, which requests a
 * rebind. Pending state lives in mDirtyFlags, read and written only inside synchronized(this):
 * invalidateAll sets it, hasPendingBindings reports it and executeBindings clears it. setVariable
 * routes the click handler variable to setClickHandler, which only stores the reference.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.storefront.NavigationCardItem;

public class DtrImageBannerItemBindingImpl extends DtrImageBannerItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bannerImage, 1);
    }

    /**
     * Starts nonzero, so the binding already counts as pending before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public DtrImageBannerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The views are collected into an array before the superclass constructor runs, because
        // the final view fields are filled from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DtrImageBannerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        this.root.setTag(null);
        // Attaches this binding to the root view so that the binding can later be found from the
        // view.
        setRootTag(root);
        // Leaves the binding pending; hasPendingBindings returns true until executeBindings resets
        // the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock, so the flag update is done before any rebind is scheduled.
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
        // 8 is the generated variable id of clickHandler
        if (8 == variableId) {
            setClickHandler((NavigationCardItem.ClickHandler) variable);
        }
        else {
            // Any other id returns false, which tells the caller that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable NavigationCardItem.ClickHandler ClickHandler) {
        // Only stores the handler; it sets no dirty flag and requests no rebind.
        this.mClickHandler = ClickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so every change reports
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Writes nothing to the views; clearing the flags is what makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
}
