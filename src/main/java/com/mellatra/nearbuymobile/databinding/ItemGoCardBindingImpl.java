/*
 * Concrete binding for item_go_card. It finds the card's views once, passes them to the base
 * constructor in field order and tracks a dirty flag for rebinding. The layout has no bound
 * expressions, so running the bindings only clears that flag.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;

public class ItemGoCardBindingImpl extends ItemGoCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The eight ids take slots 1 to 8 and slot 0 holds the root FrameLayout, so the array
        // needs 9 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_main_card, 1);
        sViewsWithIds.put(R.id.iv_bgImage, 2);
        sViewsWithIds.put(R.id.cv_image_icon, 3);
        sViewsWithIds.put(R.id.iv_icon, 4);
        sViewsWithIds.put(R.id.tv_heading, 5);
        sViewsWithIds.put(R.id.tv_subHeading, 6);
        sViewsWithIds.put(R.id.tv_Content, 7);
        sViewsWithIds.put(R.id.tv_cta, 8);
    }

    /**
     * All bits set at start, so the binding counts as pending until it first executes.
     */
    private long mDirtyFlags = -1L;

    public ItemGoCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemGoCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, cv_image_icon was put at slot 3, so bindings[3] becomes cvImageIcon, and
        // tv_Content at slot 7 becomes tvContent.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.FrameLayout) bindings[0]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[7]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[8]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[5]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[6]
                );
        // this.root is the FrameLayout field, while the next line's root is the constructor
        // parameter. The two refer to the same view here.
        this.root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flag under the binding's lock, the same lock taken by
                // hasPendingBindings and executeBindings.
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
        // No observable fields are tracked, so no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so a pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
