/*
 * Concrete binding for item_booking_detail that finds the root LinearLayout and three text views
 * in one tree walk, then passes the text views to the abstract parent. The slot table fixes where
 * each id lands in the array, and the private constructor casts by slot. With no bound variables,
 * executeBindings only clears the pending flag set by invalidateAll.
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

public class ItemBookingDetailBindingImpl extends ItemBookingDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // tv_infotext takes slot 1, tv_title slot 2 and tv_subtitle slot 3; slot 0 is the root.
    sViewsWithIds.put(R.id.tv_infotext, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_subtitle, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public ItemBookingDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root plus three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemBookingDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order (infotext, subtitle, title), so slot 3 comes
    // before slot 2. Swapping them would put the subtitle view into tvTitle.
    super(bindingComponent, root, 0
        , (NB_TextView) bindings[1]
        , (NB_TextView) bindings[3]
        , (NB_TextView) bindings[2]
        );
    // Kept privately because the parent has no field for the root.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    // Stays true until executeBindings resets the flags, including right after construction, when
    // invalidateAll has set 0x1.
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
}
