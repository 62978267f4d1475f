/*
 * Concrete binding for item_menu_view. mapBindings collects three views into an array, with the
 * CardView root in slot 0, and the private constructor passes them to the abstract parent. The
 * layout has no variables, so binding only sets and clears mDirtyFlags.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public class ItemMenuViewBindingImpl extends ItemMenuViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Two ids take slots 1 and 2 and the tagged root takes slot 0, which matches the count of 3
   * passed to mapBindings.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.iv_img, 1);
      sViewsWithIds.put(R.id.tv_img_more_card, 2);
  }
  /**
   * Nonzero while a rebind is pending; invalidateAll sets it to 1 and executeBindings sets it back
   * to 0.
   */
  private long mDirtyFlags = -1L;

  public ItemMenuViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemMenuViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Arguments follow the parent's parameter order: ivImg from slot 1, rlImg from slot 0 and
      // tvImgMoreCard from slot 2.
      super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (CardView) bindings[0]
            , (NB_TextView) bindings[2]
            );
      // Clears the layout tag on the root before setRootTag stores this binding on it.
      this.rlImg.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      // The flag is changed under this object's lock, so readers in hasPendingBindings see a
      // consistent value.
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
      // There are no variables, so every id is accepted without storing anything.
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
