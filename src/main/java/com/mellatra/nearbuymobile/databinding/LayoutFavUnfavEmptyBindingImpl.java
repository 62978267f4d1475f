/*
 * Fills the empty-favourites binding from a five-slot array that mapBindings builds from the
 * inflated root. The static table places the title, the two message texts and the call-to-action
 * text in slots 1 to 4. The root LinearLayout is in slot 0. After the superclass gets these views,
 * the constructor clears the root's tag and ties the binding to the root. A dirty flag then drives
 * the one rebind, which does no view work.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;

public class LayoutFavUnfavEmptyBindingImpl extends LayoutFavUnfavEmptyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot indexes 1 to 4 must match the indexes the private constructor reads.
        sViewsWithIds.put(R.id.tv_no_fav_title, 1);
        sViewsWithIds.put(R.id.tv_no_fav_msg_1, 2);
        sViewsWithIds.put(R.id.tv_no_fav_msg_2, 3);
        sViewsWithIds.put(R.id.tv_cta_favourite_shopping, 4);
    }

    public LayoutFavUnfavEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four mapped text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutFavUnfavEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass order, so the slots are read as 0, 4, 2, 3, 1 and
        // not in sequence.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[4]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[2]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[3]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[1]
            );
        // Frees the root's tag after mapping, so setRootTag can attach this binding.
        this.emptyFavLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one dirty bit; requestRebind then schedules executeBindings.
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
            // Accepts any variable id without storing it, because no variables exist.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, because no binding expressions exist.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
