/*
 * Supplies the concrete binding for item_enter_bill and makes its two included layouts behave as
 * part of it. Invalidation, pending-binding checks, lifecycle owner and binding passes are all
 * passed down to both included bindings. When an included binding reports a change, the matching
 * dirty bit is set here. The views are mapped into an 8-slot array: included layouts, id-mapped
 * views and tagged containers.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_EditText;
import com.mellatra.nearbuymobile.view.NB_TextView;

public class ItemEnterBillBindingImpl extends ItemEnterBillBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 (the root FrameLayout) includes the amount hint layout into slot 3, and slot 1 (an
    // inner LinearLayout) includes the promo section into slot 2.
    sIncludes = new IncludedLayouts(8);
    sIncludes.setIncludes(0, 
        new String[] {"layout_enter_amount_hint"},
        new int[] {3},
        new int[] {R.layout.layout_enter_amount_hint});
    sIncludes.setIncludes(1, 
        new String[] {"layout_booking_promo_info_section"},
        new int[] {2},
        new int[] {R.layout.layout_booking_promo_info_section});
    sViewsWithIds = new SparseIntArray();
    // Slots 4–7 are filled by view id.
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.et_amount, 5);
    sViewsWithIds.put(R.id.tv_infotext, 6);
    sViewsWithIds.put(R.id.divider_amount_promo_code, 7);
  }

  @NonNull
  private final LinearLayout mboundView1;

  /**
   * Bits 0x1 and 0x2 mark the hint and the promo binding as changed and 0x4 marks a full
   * invalidation; -1 holds every bit until the constructor runs.
   */
  private long mDirtyFlags = -1L;

  public ItemEnterBillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemEnterBillBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 2 local fields, matching the two included bindings that onFieldChange handles as ids
    // 0 and 1.
    super(bindingComponent, root, 2
        , (LayoutBookingPromoInfoSectionBinding) bindings[2]
        , (View) bindings[7]
        , (LayoutEnterAmountHintBinding) bindings[3]
        , (NB_EditText) bindings[5]
        , (FrameLayout) bindings[0]
        , (NB_TextView) bindings[6]
        , (NB_TextView) bindings[4]
        );
    // Makes each included binding route its rebind requests through this binding.
    setContainedBinding(this.amountBookingPromoApplied);
    setContainedBinding(this.enterAmountHint);
    this.flRoot.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags, then refreshes both included bindings so a full invalidation
        // reaches every view.
        mDirtyFlags = 0x4L;
    }
    amountBookingPromoApplied.invalidateAll();
    enterAmountHint.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Reports pending work if this binding or either included binding is dirty.
    if (amountBookingPromoApplied.hasPendingBindings()) {
        return true;
    }
    if (enterAmountHint.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The owner is passed to both included bindings so any lifecycle-aware bindings inside them
    // follow the same owner.
    amountBookingPromoApplied.setLifecycleOwner(lifecycleOwner);
    enterAmountHint.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the hint binding and 1 the promo binding; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeEnterAmountHint((LayoutEnterAmountHintBinding) object, fieldId);
      case 1 :
        return onChangeAmountBookingPromoApplied((LayoutBookingPromoInfoSectionBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeEnterAmountHint(LayoutEnterAmountHintBinding EnterAmountHint,
      int fieldId) {
    // Only fieldId 0 sets the dirty bit and returns true; any other field id leaves the flags
    // unchanged.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeAmountBookingPromoApplied(
      LayoutBookingPromoInfoSectionBinding AmountBookingPromoApplied, int fieldId) {
    // Same rule for the promo section, setting bit 0x2 instead.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // This layout binds nothing itself, so the pass clears its flags and then runs any pending
        // bindings of both included layouts.
        mDirtyFlags = 0;
    }
    executeBindingsOn(amountBookingPromoApplied);
    executeBindingsOn(enterAmountHint);
  }
}
