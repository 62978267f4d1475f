/*
 * Implements the three-item binding. The constructor maps the inflated tree into an eight-slot
 * array, with the root in slot 0 and seven ID'd views in slots 1 to 7, and hands them to the
 * superclass. Because there are no variables, executeBindings only clears the dirty flag.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;
import com.mellatra.nearbuymobile.view.RatingView;

public class ItemOfThreeItemLayoutBindingImpl extends ItemOfThreeItemLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must match the bindings indices cast in the private constructor. For example,
    // slot 6 becomes llLeftRating and slot 7 becomes priceText.
    sViewsWithIds.put(R.id.cvIcon, 1);
    sViewsWithIds.put(R.id.iv_icon, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.tvOfferCount, 4);
    sViewsWithIds.put(R.id.tvPriceRangeText, 5);
    sViewsWithIds.put(R.id.llLeftRating, 6);
    sViewsWithIds.put(R.id.priceText, 7);
  }

  private long mDirtyFlags = -1L;

  public ItemOfThreeItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemOfThreeItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the root view, passed as llLayout, so llLayout is the layout's root.
    super(bindingComponent, root, 0, (CardView) bindings[1], (ImageView) bindings[2], (LinearLayout) bindings[0], (RatingView) bindings[6], (NB_TextView) bindings[7], (NB_TextView) bindings[3], (NB_TextView) bindings[4], (NB_TextView) bindings[5]);
    // Clears the plain tag the layout set on the root view. setRootTag then associates this
    // binding with the root.
    this.llLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any ID and stores nothing, since this class has no variable fields.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
