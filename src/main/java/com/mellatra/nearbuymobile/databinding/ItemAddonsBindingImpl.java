/*
 * Connects the item_addons layout to its typed fields without binding any data. A static table
 * maps six view ids to slots 1 to 6 of the bindings array, and slot 0 holds the root
 * RelativeLayout. The constructor passes those slots to the parent fields, clears the tag on the
 * root and invalidates once. After that, executeBindings only resets the dirty flags, because the
 * layout has no expressions to evaluate.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public class ItemAddonsBindingImpl extends ItemAddonsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // These slot numbers must match the order in which the constructor casts the array below, for
    // example ib_minus at slot 4 and ib_plus at slot 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_subtitle, 2);
    sViewsWithIds.put(R.id.rl_room_selector, 3);
    sViewsWithIds.put(R.id.ib_minus, 4);
    sViewsWithIds.put(R.id.tv_count, 5);
    sViewsWithIds.put(R.id.ib_plus, 6);
  }
  // views
  @NonNull
  private final RelativeLayout rootLayout;

    private long mDirtyFlags = -1L;
    public ItemAddonsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 7 covers the root in slot 0 plus the six views listed in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));     }
    private ItemAddonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[4]
            , (ImageButton) bindings[6]
            , (RelativeLayout) bindings[3]
            , (NB_TextView) bindings[5]
            , (NB_TextView) bindings[2]
            , (NB_TextView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Removes the binding tag from the root view, which frees the tag slot for other code to
        // use.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass whose only effect is to clear mDirtyFlags, after which
        // hasPendingBindings reports false.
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
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound here, so a pass only resets the flags, and it takes the lock so it is
        // consistent with invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
