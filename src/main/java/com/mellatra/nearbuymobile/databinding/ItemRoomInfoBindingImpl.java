/*
 * Concrete binding for item_room_info. Through mapBindings it fills a four-slot array with the
 * RelativeLayout root at index 0 and the three tagged text views at the indexes assigned in the
 * static block. The constructor then hands those views to the superclass. There are no variables
 * or observed fields, so executeBindings only clears the dirty flag that invalidateAll set.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

  public class ItemRoomInfoBindingImpl extends ItemRoomInfoBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These indexes decide the casts below: tv_title is slot 1, so bindings[1] becomes tvTitle,
    // and tv_label is slot 3, so bindings[3] becomes tvLabel.
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_subtitle, 2);
    sViewsWithIds.put(R.id.tv_label, 3);
  }
  @NonNull
  private final RelativeLayout rootLayout;

  public ItemRoomInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemRoomInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (NB_TextView) bindings[3]
        , (NB_TextView) bindings[2]
        , (NB_TextView) bindings[1]
        );
    // The root is kept in a field of its own because the superclass exposes only the three text
    // views.
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One pending bit is enough, since nothing else is tracked.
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
