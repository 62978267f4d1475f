/*
 * Concrete binding for item_selected_offer. Through mapBindings it collects the LinearLayout root
 * into slot 0 and the six tagged views into slots 1 to 6, and the constructor reorders them into
 * the superclass's parameter order. With no variables or observed fields, the class only tracks
 * whether a rebind is pending, using one flag word guarded by the instance lock.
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

  public class ItemSelectedOfferBindingImpl extends ItemSelectedOfferBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The slot numbers here must agree with the indexes in the constructor casts; for example,
    // ll_offer_detail is 3 and tv_offer_price is 4, so bindings[3] and bindings[4] are passed
    // first.
    sViewsWithIds.put(R.id.tv_offer_title, 1);
    sViewsWithIds.put(R.id.tv_refundable, 2);
    sViewsWithIds.put(R.id.ll_offer_detail, 3);
    sViewsWithIds.put(R.id.tv_offer_price, 4);
    sViewsWithIds.put(R.id.tv_quantity, 5);
    sViewsWithIds.put(R.id.tv_savings_msg, 6);
  }
  @NonNull
  private final LinearLayout rootLayout;

  public ItemSelectedOfferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 7 counts the root plus the six tagged views; adding a tagged view needs a larger
    // size and a new slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemSelectedOfferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[3]
        , (NB_TextView) bindings[4]
        , (NB_TextView) bindings[1]
        , (NB_TextView) bindings[5]
        , (NB_TextView) bindings[2]
        , (NB_TextView) bindings[6]
        );
    // The root is kept separately because none of the superclass fields refers to it.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
