/*
 * Concrete binding for item_booking_barcode that collects the layout's three views from the tree
 * and hands them to the abstract parent. mapBindings fills a three-slot array, with the root at
 * slot 0 and the two id-mapped views at slots 1 and 2, and the private constructor casts each
 * slot. No data is bound, so the dirty-flag cycle only tracks the first pending pass.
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

public class ItemBookingBarcodeBindingImpl extends ItemBookingBarcodeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root, so tvBarCodeTitle takes slot 1 and ivBarCodeImage takes slot 2. The casts
   * in the private constructor depend on these numbers.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tvBarCodeTitle, 1);
    sViewsWithIds.put(R.id.ivBarCodeImage, 2);
  }

  private long mDirtyFlags = -1;

  public ItemBookingBarcodeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemBookingBarcodeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The root LinearLayout at slot 0 doubles as the llParent field, so llParent is the whole item
    // view.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[0]
        , (NB_TextView) bindings[1]
        );
    // llParent is the root, so this clears the root's plain tag before setRootTag records this
    // binding on the same view.
    this.llParent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag bit used; any non-zero value means a pass is pending.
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
    // The layout declares no variables, so nothing is stored, and any id reports true.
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
      // Resets the flags under the same lock invalidateAll uses; no views need updating.
      mDirtyFlags = 0;
    }
  }
}
