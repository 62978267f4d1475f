/*
 * Concrete binding for fragment_menu_image that has nothing to bind beyond its views: setVariable
 * stores nothing, onFieldChange reports no change, and executeBindings only clears the dirty flag.
 * The public constructor maps the layout into an array whose slots are assigned by sViewsWithIds.
 * The private constructor casts those slots into the superclass fields, then invalidateAll marks
 * the binding dirty and requests a rebind.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.mellatra.nearbuymobile.R;

public class FragmentMenuImageBindingImpl extends FragmentMenuImageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots, with slot 0 holding the root. Three ids plus the root give the
     * size 4 passed to mapBindings, so adding a view means updating both the map and that count.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menuimagepager, 1);
        sViewsWithIds.put(R.id.prev, 2);
        sViewsWithIds.put(R.id.next, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentMenuImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMenuImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the superclass parameter order. prev sits in slot 2 and next
        // in slot 3, so bindings[3] is passed before bindings[2] to land in the next field.
        super(bindingComponent, root, 0
            , (ViewPager) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            );
        // Slot 0 is the root itself; the cast requires the layout root to be a ConstraintLayout.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Value 1 is the only flag bit this class ever sets. Any non-zero value makes
                // hasPendingBindings report true until executeBindings resets it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variableId without storing anything and reports true for each.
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
            // Clearing the flag is the whole pass, since no expressions are evaluated. After it
            // runs, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
