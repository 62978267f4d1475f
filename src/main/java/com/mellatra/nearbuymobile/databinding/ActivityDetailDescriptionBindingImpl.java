/*
 * Concrete binding for activity_detail_description that wires an included header binding alongside
 * the ListView. mapBindings fills three slots: slot 0 holds the LinearLayout root, slot 1 the
 * header include, and slot 2 the ListView found through the id table. The header is held
 * privately, so callers reach only the ListView. Every invalidate, pending-bindings check,
 * lifecycle owner change and bind pass is forwarded to the header. Meanwhile mDirtyFlags, guarded
 * by the instance lock, tracks this binding's own pending state.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDetailDescriptionBindingImpl extends ActivityDetailDescriptionBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
    // The view in slot 0 contains an include named header. Its binding is built from
    // R.layout.header and goes into slot 1.
    sIncludes.setIncludes(0, 
            new String[] {"header"},
            new int[] {1},
            new int[] {com.mellatra.nearbuymobile.R.layout.header});
    sViewsWithIds = new android.util.SparseIntArray();
    // The view with this id constant is placed in slot 2, the slot the constructor casts to
    // ListView.
    sViewsWithIds.put(2131298195, 2);
  }
  // views
  @NonNull
  private final com.mellatra.nearbuymobile.databinding.HeaderBinding mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView01;

  public ActivityDetailDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityDetailDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (android.widget.ListView) bindings[2]
          );
      // Despite its name, mboundView0 holds slot 1, the header binding. mboundView01 holds the
      // slot 0 root.
      this.mboundView0 = (com.mellatra.nearbuymobile.databinding.HeaderBinding) bindings[1];
      // Registers this binding as the header's container, so executeBindingsOn can run the
      // header's pass below.
      setContainedBinding(this.mboundView0);
      this.mboundView01 = (android.widget.LinearLayout) bindings[0];
      this.mboundView01.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // The header is marked stale too, so the first pass binds both.
    mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending header work counts as pending here, even when this binding's own flag is clear.
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner on to the private header binding, which callers cannot reach directly.
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    // No local fields are observed, so no change is ever reported.
    return false;
  }

    @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      // Ignores the value and returns true for any id.
      return variableSet;
  }

  
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the header's pending bindings after this binding's flag has been cleared.
    executeBindingsOn(mboundView0);
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
