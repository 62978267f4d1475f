/*
 * Concrete binding for item_booking_ribbon that shows a section's title on the ribbon and hides
 * the ribbon when the title check fails. setItemData stores the section, sets dirty bit 0x1,
 * notifies listeners and requests a rebind, while invalidateAll sets bit 0x2 for a full refresh.
 * executeBindings takes and clears the flags under the lock and derives the title and visibility
 * once. It then applies them to both the FrameLayout and the text view whenever either bit is set.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mellatra.nearbuymobile.feature.transaction.bookingflow.BookingStatusModel;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.view.NB_TextView;

public class ItemBookingRibbonBindingImpl extends ItemBookingRibbonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because the title text has no id entry here; mapBindings reaches it through its binding
   * tag, and the root goes to slot 0.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1;

  public ItemBookingRibbonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemBookingRibbonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[0]
        , (NB_TextView) bindings[1]
        );
    // this.root is the FrameLayout field, while the bare root passed to setRootTag below is the
    // constructor's View parameter, the same view.
    this.root.setTag(null);
    // Clears the tags that mapBindings used to locate these views.
    this.tvRibbonTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-refresh bit, kept apart from 0x1 (item data changed) so the 0x3 mask in
      // executeBindings matches either one.
      mDirtyFlags = 0x2L;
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
    // The same id is passed to notifyPropertyChanged in setItemData. Any other id returns false
    // and leaves the binding unchanged.
    if (19 == variableId) {
      setItemData((BookingStatusModel.BookingStatusSection) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setItemData(@Nullable BookingStatusModel.BookingStatusSection ItemData) {
    // The field is written before the flag, so the pass triggered by requestRebind reads the new
    // value.
    this.mItemData = ItemData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells registered property listeners that item data changed, using the id that setVariable
    // matches.
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags under the lock means a setItemData call during this pass
      // sets a fresh bit and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults matter only when neither bit is set, and in that case the views are left
    // untouched.
    int itemDataVisibilityVanish = 0;
    java.lang.String itemDataTitle = null;
    BookingStatusModel.BookingStatusSection itemData = mItemData;
    boolean itemDataTitleNotNullOrEmpty = false;

    // Example: a section whose title passes AppUtil.isNotNullOrEmpty gives VISIBLE. When the
    // section itself is null, itemDataTitle stays null, and that null is what gets checked and set
    // as the text.
    if ((dirtyFlags & 0x3L) != 0) {
        if (itemData != null) {
            itemDataTitle = itemData.title;
        }

        itemDataTitleNotNullOrEmpty = AppUtil.isNotNullOrEmpty(itemDataTitle);
        if((dirtyFlags & 0x3L) != 0) {
            if(itemDataTitleNotNullOrEmpty) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

        // the ribbon is hidden when there is no title
        itemDataVisibilityVanish = ((itemDataTitleNotNullOrEmpty) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The container and the text get the same visibility, so a hidden ribbon takes no space
        // (GONE) instead of leaving an empty frame.
        this.root.setVisibility(itemDataVisibilityVanish);
        // Runs even when the ribbon is hidden, so the text from an earlier section is replaced on
        // every pass.
        TextViewBindingAdapter.setText(this.tvRibbonTitle, itemDataTitle);
        this.tvRibbonTitle.setVisibility(itemDataVisibilityVanish);
    }
  }
}
