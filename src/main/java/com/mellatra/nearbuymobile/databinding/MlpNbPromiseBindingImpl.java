/*
 * Implements the promise binding. The constructor maps the root CardView and the five id-bearing
 * views into a six-slot array, hands them to the parent, tags the root and schedules a first pass.
 * The layout has no bound expressions, so setSection just stores the section and executeBindings
 * just resets the dirty flags.
 */
package com.mellatra.nearbuymobile.databinding;

import android.annotation.SuppressLint;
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
import com.mellatra.nearbuymobile.feature.discovery.mlp.MLPSection;
import com.mellatra.nearbuymobile.view.NB_TextView;

@SuppressLint("RestrictedApi")
public class MlpNbPromiseBindingImpl extends MlpNbPromiseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers fix the constructor casts: help_btn at 5 becomes helpBtn, and llViewRoot at 1
    // becomes llViewRoot.
    sViewsWithIds.put(R.id.llViewRoot, 1);
    sViewsWithIds.put(R.id.icon, 2);
    sViewsWithIds.put(R.id.line, 3);
    sViewsWithIds.put(R.id.tv_item_text, 4);
    sViewsWithIds.put(R.id.help_btn, 5);
  }
  // views
  @NonNull
  private final CardView mboundView0;

  public MlpNbPromiseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private MlpNbPromiseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[5]
        , (ImageView) bindings[2]
        , (View) bindings[3]
        , (LinearLayout) bindings[1]
        , (NB_TextView) bindings[4]
        );
    // Slot 0 holds the layout root, here a CardView.
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2L is the invalidate-all bit; assigning it rather than ORing leaves only this bit set.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            // Reports pending work while any flag bit is set, which is true from the constructor
            // until the first executeBindings.
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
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
    // Only stores the section, with no flag change and no rebind, because nothing in this layout
    // reads it.
    this.mSection = Section;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so no change ever marks this binding dirty.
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
