/*
 * Concrete binding for the merchant number row. mapBindings puts the root at slot 0 and the three
 * listed views at slots 1 to 3, and the private constructor passes them on to the superclass
 * fields. No variables exist and executeBindings only clears mDirtyFlags, so the class holds view
 * references plus the pending-binding bookkeeping.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mellatra.nearbuymobile.R;

public class ItemMerchantNumberBindingImpl extends ItemMerchantNumberBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(R.id.view_call_divider, 1);
    sViewsWithIds.put(R.id.tv_merchant_number, 2);
    sViewsWithIds.put(R.id.tv_call_cta, 3);
  }

  public ItemMerchantNumberBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 4 is the root plus the three ids above; any slot number of 4 or more would not fit the
    // array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemMerchantNumberBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Indices follow the superclass parameter order: tv_call_cta is slot 3 but is the second
    // argument, and tv_merchant_number is slot 2 but the third.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[0]
        , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[3]
        , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[2]
        , (android.view.View) bindings[1]
        );
    this.rlCallMerchantNumber.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value here makes hasPendingBindings return true until the next
      // executeBindings.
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
    // Reports true for any id and any value while storing nothing, since the layout declares no
    // variables.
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
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
