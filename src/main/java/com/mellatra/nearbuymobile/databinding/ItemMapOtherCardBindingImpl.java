/*
 * Concrete binding for item_map_other_card. The public constructor gathers the layout's views into
 * a fourteen-slot array through mapBindings, keyed by sViewsWithIds, and the private constructor
 * passes the slots to the abstract parent in its parameter order. The layout has no variables, so
 * rebinding only moves mDirtyFlags between pending and clear.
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

public class ItemMapOtherCardBindingImpl extends ItemMapOtherCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Thirteen ids map to slots 1 to 13, and slot 0 holds the tagged root, which gives the count of
   * 14 passed to mapBindings; adding an id means raising that count as well.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.tv_merchant_name, 1);
      sViewsWithIds.put(R.id.detail_container, 2);
      sViewsWithIds.put(R.id.tv_cuisine, 3);
      sViewsWithIds.put(R.id.ll_rating, 4);
      sViewsWithIds.put(R.id.divider, 5);
      sViewsWithIds.put(R.id.booking_container, 6);
      sViewsWithIds.put(R.id.non_selling_info, 7);
      sViewsWithIds.put(R.id.tv_dealtitle, 8);
      sViewsWithIds.put(R.id.buy_offer_container, 9);
      sViewsWithIds.put(R.id.tv_price_after_discount, 10);
      sViewsWithIds.put(R.id.iv_weather, 11);
      sViewsWithIds.put(R.id.tv_time, 12);
      sViewsWithIds.put(R.id.tv_buy_offer_text, 13);
  }
  /**
   * Nonzero means a rebind is pending; invalidateAll sets it to 1 and executeBindings resets it to
   * 0.
   */
  private long mDirtyFlags = -1L;

  public ItemMapOtherCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ItemMapOtherCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot order follows the parent constructor's parameters: for example, bookingContainer
      // comes from slot 6, mapCardParent from slot 0 and tvTime from slot 12. A wrong slot either
      // fails the cast or silently binds the wrong NB_TextView.
      super(bindingComponent, root, 0
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[2]
            , (View) bindings[5]
            , (ImageView) bindings[11]
            , (RatingView) bindings[4]
            , (LinearLayout) bindings[0]
            , (NB_TextView) bindings[7]
            , (NB_TextView) bindings[13]
            , (NB_TextView) bindings[3]
            , (NB_TextView) bindings[8]
            , (NB_TextView) bindings[1]
            , (NB_TextView) bindings[10]
            , (NB_TextView) bindings[12]
            );
      // Clears the layout tag on the root before setRootTag stores this binding on the root.
      this.mapCardParent.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      // The flag is guarded by this object's lock because rebinds can be requested off the thread
      // that executes them.
      synchronized(this) {
          mDirtyFlags = 0x1L;
      }
      // Schedules a pass that calls executeBindings, instead of running it right away.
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
      // There are no variables, so every variableId is accepted and nothing is stored.
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // There are no observed fields (local field count 0), so no change ever triggers a rebind.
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
