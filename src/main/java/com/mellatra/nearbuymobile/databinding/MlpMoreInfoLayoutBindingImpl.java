/*
 * Implements the more-info binding. The constructor locates the root LinearLayout and the five
 * id-bearing views, fills the parent's fields, tags the root and schedules a first pass. No view
 * here takes a value from the section, so setSection only stores it and executeBindings only
 * clears the dirty flags that invalidateAll sets.
 */
package com.mellatra.nearbuymobile.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.mlp.MLPSection;
import com.mellatra.nearbuymobile.view.NB_TextView;

@SuppressLint("RestrictedApi")
public class MlpMoreInfoLayoutBindingImpl extends MlpMoreInfoLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array, and slot 0 is the root. For example,
    // tv_title at 1 becomes the tvTitle argument and divider at 5 becomes divider.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.infoSection, 2);
    sViewsWithIds.put(R.id.description, 3);
    sViewsWithIds.put(R.id.view_margin_bottom, 4);
    sViewsWithIds.put(R.id.divider, 5);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public MlpMoreInfoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 6 covers the root slot plus the five ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private MlpMoreInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (NB_TextView) bindings[3]
        , (View) bindings[5]
        , (LinearLayout) bindings[2]
        , (NB_TextView) bindings[1]
        , (View) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only id 43 is routed to setSection; any other id returns false, telling the caller this
    // binding has no such variable.
    if (43 == variableId) {
      setSection((MLPSection) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setSection(@Nullable MLPSection Section) {
    // Stores the section without setting a dirty flag or requesting a rebind, since
    // executeBindings reads nothing from it.
    this.mSection = Section;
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): section
      flag 1 (0x2L): null
    flag mapping end*/
}
