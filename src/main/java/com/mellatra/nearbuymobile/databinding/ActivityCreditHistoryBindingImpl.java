/*
 * Connects an inflated credit-history tree to its fields, including a header binding nested inside
 * the second RelativeLayout. The static tables send the header include to slot 2 and the ids to
 * slots 3 through 8; mapBindings fills nine slots, and the constructor casts them by position.
 * Every lifecycle step — invalidation, checking for pending work, the lifecycle owner and
 * executing bindings — is forwarded to header, so the parent and the included binding stay in
 * step. Dirty bit 0x1 records a change in header, and 0x2 records a full invalidation.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mellatra.nearbuymobile.R;

public class ActivityCreditHistoryBindingImpl extends ActivityCreditHistoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Nine entries, one per slot in the bindings array; only slot 1 holds includes.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // Means the view in slot 1 contains one include named header, whose binding goes to slot 2 and
    // is built from R.layout.header.
    sIncludes.setIncludes(1, 
            new String[] {"header"},
            new int[] {2},
            new int[] {R.layout.header});
    // Ids listed here land in slots 3 to 8; slots 0 and 1 are views with no id, kept as
    // mboundView0 and mboundView1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.creditHistoryPager, 3);
    sViewsWithIds.put(R.id.rl_availableSection, 4);
    sViewsWithIds.put(R.id.availableCreditText, 5);
    sViewsWithIds.put(R.id.paisaText, 6);
    sViewsWithIds.put(R.id.creditHistorySlidingLayout, 7);
    sViewsWithIds.put(2131298712, 8);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;
  /**
   * Parent of the included header; it is held only so its tag can be cleared.
   */
  @NonNull
  private final RelativeLayout mboundView1;

  public ActivityCreditHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count of 9 must match the IncludedLayouts size and the highest mapped slot, which
    // is 8, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityCreditHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passing 1 reserves one observable local field, which onFieldChange treats as index 0,
    // meaning header.
    super(bindingComponent, root, 1
        , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[5]
        , (androidx.viewpager.widget.ViewPager) bindings[3]
        , (com.google.android.material.tabs.TabLayout) bindings[7]
        , (com.mellatra.nearbuymobile.databinding.HeaderBinding) bindings[2]
        , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[6]
        , (com.mellatra.nearbuymobile.view.AppProgressBar) bindings[8]
        , (android.widget.RelativeLayout) bindings[4]
        );
    // Registers header as a child binding so that changes in it are reported back through
    // onFieldChange.
    setContainedBinding(this.header);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks the whole binding invalid; the header bit, 0x1, is left clear because
        // header is invalidated on its own in the next step.
        mDirtyFlags = 0x2L;
    }
    // Invalidates the nested binding too, so that both refresh on the next pass.
    header.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The parent still counts as pending while header has work left, even when its own flags are
    // zero.
    if (header.hasPendingBindings()) {
            return true;
        }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The lifecycle owner is forwarded so header observes with the same owner as the parent.
    header.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the header binding, is tracked; any other id is ignored and returns
    // false.
    switch (localFieldId) {
        case 0 :
            return onChangeHeader((com.mellatra.nearbuymobile.databinding.HeaderBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeader(HeaderBinding Header, int fieldId) {
    // 0 is the "all fields" id
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // The flags are cleared under the lock before the child runs, so a change that arrives
        // during execution sets them again instead of being lost.
        mDirtyFlags = 0;
    }
		// This layout has no expressions of its own; its only work is to flush the header's
		// pending bindings.
		executeBindingsOn(header);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
  	flag 0 (0x1L): header
    flag mapping end*/
}
