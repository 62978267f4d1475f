/*
 * Concrete binding for the collapsed category layout, with no variables and no expressions to
 * evaluate. The public constructor maps the tree into nine slots. The private constructor passes
 * eight child slots to the parent in its parameter order and keeps slot 0, the FrameLayout root,
 * as a private field. It then flags the binding dirty and requests a rebind. executeBindings only
 * clears that flag, so a rebind changes no view.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;

public class ItemCategoryCollapsedViewBindingImpl extends ItemCategoryCollapsedViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its slot in the array from mapBindings. Slot 0 is not
        // listed because it holds the root; the eight ids fill slots 1 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_more, 1);
        sViewsWithIds.put(R.id.iv_more, 2);
        sViewsWithIds.put(R.id.tv_more, 3);
        sViewsWithIds.put(R.id.ll_option, 4);
        sViewsWithIds.put(R.id.badge_icon, 5);
        sViewsWithIds.put(R.id.iv_badge_dot, 6);
        sViewsWithIds.put(R.id.iv_cat, 7);
        sViewsWithIds.put(R.id.tv_cat, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemCategoryCollapsedViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 9: the root at slot 0 plus the eight ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCategoryCollapsedViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not in slot order. For
        // example, badgeIcon is the first argument but takes slot 5, and llMore is the fifth
        // argument but takes slot 1. Reordering either side without the other would pair fields
        // with the wrong views.
        super(bindingComponent, root, 0
            , (com.mellatra.nearbuymobile.view.WaveDrawable) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[8]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[3]
            );
        // The root cast requires the layout's top view to be a FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then associates this binding with
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit. It stays set until executeBindings clears it, which
                // is why hasPendingBindings returns true until then.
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
            // Reports success for every variable id without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is no expression to evaluate, so executing only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
