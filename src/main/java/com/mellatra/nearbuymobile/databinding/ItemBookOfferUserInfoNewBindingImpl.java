/*
 * Concrete binding for item_book_offer_user_info_new that finds its eight views in one pass over
 * the inflated tree and hands seven of them to the abstract parent. The public constructor asks
 * mapBindings to walk the tree, using sViewsWithIds to place each view id at a fixed array slot.
 * The private constructor then casts each slot to its view type. Since no variables are bound, the
 * dirty-flag cycle only records that a first pass is pending, and executeBindings just clears it.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_EditText;
import com.mellatra.nearbuymobile.view.NB_TextView;

public class ItemBookOfferUserInfoNewBindingImpl extends ItemBookOfferUserInfoNewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root LinearLayout,
   * so the ids take slots 1 to 7; for example, R.id.NB_EditText lands at slot 4 and is cast back
   * to NB_EditText in the private constructor.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_txt_booking_for, 1);
    sViewsWithIds.put(R.id.multi_user_name_card, 2);
    sViewsWithIds.put(R.id.constraintLayout, 3);
    sViewsWithIds.put(R.id.NB_EditText, 4);
    sViewsWithIds.put(R.id.image_layout, 5);
    sViewsWithIds.put(R.id.imageView2, 6);
    sViewsWithIds.put(R.id.seperator_line, 7);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public ItemBookOfferUserInfoNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 8 sizes the array: the root plus the seven mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemBookOfferUserInfoNewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (NB_EditText) bindings[4]
        , (ConstraintLayout) bindings[3]
        , (LinearLayout) bindings[5]
        , (ImageView) bindings[6]
        , (CardView) bindings[2]
        , (View) bindings[7]
        , (NB_TextView) bindings[1]
        );
    // The root is held privately because the parent exposes no field for it. setRootTag must
    // follow the tag clearing so the root ends up marked with this binding.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass. With nothing bound, this only sets the dirty flag and
    // requests a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The single bit 0x1 marks a full refresh. Synchronizing on this keeps the flag consistent
      // with hasPendingBindings and executeBindings, which read and clear it under the same lock.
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
    // No variables exist, so nothing is stored, and any id reports true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so no change calls for a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass, since no view values depend on data.
      mDirtyFlags = 0;
    }
  }
}
