/*
 * Fills SfViewPagerBinding from an inflated tree. mapBindings places the root LinearLayout at slot
 * 0 and the pager at the slot registered in sViewsWithIds, and the private constructor casts both
 * into the base fields. The binding holds no variables, so a rebind only clears the single dirty
 * bit set by invalidateAll.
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
import com.mellatra.nearbuymobile.feature.omnipresentpromo.CustomPager;

public class SfViewPagerBindingImpl extends SfViewPagerBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the pager needs an id lookup; slot 0 is the root, which becomes llLayout.
    sViewsWithIds.put(R.id.sf_view_pager, 1);
  }


  public SfViewPagerBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 2 holds the root and the pager.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private SfViewPagerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (CustomPager) bindings[1]
        );
    this.llLayout.setTag(null);
    setRootTag(root);
    // Runs after the all-ones field initializer, so the flags become 0x1L and one rebind is
    // scheduled.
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
    synchronized(this) {
      // Stays true from construction until executeBindings clears the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports any variable id as set while storing nothing.
    return true;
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
  /**
   * Starts with every bit set; the constructor narrows it to 0x1L.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
