/*
 * Concrete binding for item_map_pal_card. mapBindings fills a fourteen-slot array from the view
 * tree using sViewsWithIds, and the private constructor hands the slots to the abstract parent in
 * its parameter order. With no layout variables, rebinding only sets and clears mDirtyFlags.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;
import com.mellatra.nearbuymobile.view.RatingView;

public class ItemMapPalCardBindingImpl extends ItemMapPalCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Thirteen ids take slots 1 to 13 and the tagged root takes slot 0, matching the 14 passed to
   * mapBindings.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.tv_merchant_name, 1);
      sViewsWithIds.put(R.id.detail_container, 2);
      sViewsWithIds.put(R.id.tv_cost, 3);
      sViewsWithIds.put(R.id.tv_cuisine, 4);
      sViewsWithIds.put(R.id.ll_rating, 5);
      sViewsWithIds.put(R.id.divider, 6);
      sViewsWithIds.put(R.id.booking_container, 7);
      sViewsWithIds.put(R.id.tv_cashback, 8);
      sViewsWithIds.put(R.id.iv_weather, 9);
      sViewsWithIds.put(R.id.tv_time, 10);
      sViewsWithIds.put(R.id.cta_container, 11);
      sViewsWithIds.put(R.id.tv_cta_text, 12);
      sViewsWithIds.put(R.id.tv_cta_subtext, 13);
  }
  /**
   * Nonzero while a rebind is pending: invalidateAll sets 1, and executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1L;

  public ItemMapPalCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ItemMapPalCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Each argument must come from the slot of its matching id: bookingContainer from slot 7,
      // ctaContainer from 11, tvCtaSubtext from 13 and tvCtaText from 12. Swapping those last two
      // would still cast cleanly but bind the wrong views.
      super(bindingComponent, root, 0
            , (RelativeLayout) bindings[7]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[2]
            , (View) bindings[6]
            , (ImageView) bindings[9]
            , (RatingView) bindings[5]
            , (LinearLayout) bindings[0]
            , (NB_TextView) bindings[8]
            , (NB_TextView) bindings[3]
            , (NB_TextView) bindings[13]
            , (NB_TextView) bindings[12]
            , (NB_TextView) bindings[4]
            , (NB_TextView) bindings[1]
            , (NB_TextView) bindings[10]
            );
      // The root's layout tag is cleared first so that setRootTag can store this binding on the
      // root.
      this.mapCardParent.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      // Guarded by this object's lock because a rebind may be requested from a thread other than
      // the one that executes it.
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
      // There are no variables, so any id is accepted and nothing is kept.
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // There are no observed fields, so no change triggers a rebind.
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
