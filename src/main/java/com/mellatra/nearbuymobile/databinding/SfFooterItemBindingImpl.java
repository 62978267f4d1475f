/*
 * Fills SfFooterItemBinding from an inflated view tree. The public constructor has
 * ViewDataBinding.mapBindings collect the views into an array, placing each at the slot given in
 * sViewsWithIds. The private constructor then casts each slot into the matching base-class field.
 * executeBindings writes nothing to any view; dirty-flag handling only tracks a single
 * invalidation bit, which each rebind clears.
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
import com.mellatra.nearbuymobile.view.NB_TextView;

public class SfFooterItemBindingImpl extends SfFooterItemBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is left for the root
    // LinearLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.parent, 1);
    sViewsWithIds.put(R.id.icon, 2);
    sViewsWithIds.put(R.id.tvFooterText, 3);
    sViewsWithIds.put(R.id.tvCta, 4);
  }
  @NonNull
  private final LinearLayout mboundView0;


  public SfFooterItemBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 5 covers the root plus the four mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private SfFooterItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[1]
        , (NB_TextView) bindings[4]
        , (NB_TextView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Field initializers have already run by this point, so invalidateAll replaces the all-ones
    // start value with 0x1L and schedules one rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any bit is set, from construction or an invalidateAll call until
      // executeBindings clears the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports every variable id as set while storing nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The only work of a rebind is clearing the flags, which makes hasPendingBindings return
      // false afterwards.
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1L.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
