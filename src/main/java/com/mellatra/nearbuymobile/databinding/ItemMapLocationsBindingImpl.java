/*
 * Concrete binding for item_map_locations. The public constructor collects the layout's views into
 * an array with mapBindings, and the private one hands the array slots to the abstract parent in
 * its parameter order. The layout has no variables, so the dirty flag is the only state that
 * changes between invalidateAll and executeBindings.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;
import com.mellatra.nearbuymobile.view.RatingView;

public class ItemMapLocationsBindingImpl extends ItemMapLocationsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps each view id to a slot in the bindings array; slot 0 is left for the tagged root view, so
   * three ids plus the root give the size 4 passed to mapBindings.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.tv_street_address, 1);
      sViewsWithIds.put(R.id.tv_distance, 2);
      sViewsWithIds.put(R.id.ll_rating, 3);
  }
  /**
   * Nonzero means a rebind is pending; it starts with all bits set, invalidateAll sets it to 1 and
   * executeBindings clears it to 0.
   */
  private long mDirtyFlags = -1L;

  public ItemMapLocationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemMapLocationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The slot order must match the parent constructor's parameters: slot 3 is llRating, slot 0
      // the root LinearLayout, slot 2 tvDistance and slot 1 tvStreetAddress.
      super(bindingComponent, root, 0
            , (RatingView) bindings[3]
            , (LinearLayout) bindings[0]
            , (NB_TextView) bindings[2]
            , (NB_TextView) bindings[1]
            );
      // Clears the layout tag on the root view before setRootTag stores this binding on it.
      this.rlAddressDistance.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      // The flag is read and written under this object's lock, so a rebind can be requested from
      // another thread while bindings are executing.
      synchronized(this) {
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
      // There are no variables, so every id is reported as set and nothing is stored.
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  protected void executeBindings() {
      // The layout has no bound variables; only the dirty state is cleared.
      synchronized(this) {
          mDirtyFlags = 0;
      }
  }
}
