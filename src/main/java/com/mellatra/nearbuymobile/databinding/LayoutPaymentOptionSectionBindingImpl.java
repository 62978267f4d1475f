/*
 * Binds a section-header string to the payment option section layout: the header text view shows
 * the string, and both it and a second plain view are VISIBLE only when AppUtil.isNotNullOrEmpty
 * accepts it, GONE otherwise. setSectionHeader and invalidateAll mark bits in mDirtyFlags under
 * the object lock and request a rebind, and executeBindings takes and clears the bits before
 * updating the views.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.view.NB_ExpandedListView;
import com.mellatra.nearbuymobile.view.NB_TextView;

public class LayoutPaymentOptionSectionBindingImpl extends LayoutPaymentOptionSectionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the list view is found by ID, at slot 3; slots 0 to 2 are the container, the header
    // text and the second view.
    sViewsWithIds.put(R.id.lv_payment_options, 3);
  }

  @NonNull
  private final NB_TextView mboundView1;

  @NonNull
  private final android.view.View mboundView2;

  /**
   * 0x1 marks a new header and 0x2 a full invalidation; -1 lasts only until the constructor's
   * invalidateAll sets 2.
   */
  private long mDirtyFlags = -1L;

  public LayoutPaymentOptionSectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LayoutPaymentOptionSectionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (NB_ExpandedListView) bindings[3]);
    // The container gets the literal tag "paymentOption" instead of having its tag cleared like
    // the other bound views.
    this.cvPaymentOptions.setTag("paymentOption");
    this.mboundView1 = (NB_TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.view.View) bindings[2];
    this.mboundView2.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Variable id 44 is the only one accepted, and it must be a String or a ClassCastException
    // follows; any other id returns false.
    if (44 == variableId) {
      setSectionHeader((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSectionHeader(@Nullable String sectionHeader) {
    this.mSectionHeader = sectionHeader;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field declarations
    String sectionHeader = mSectionHeader;
    boolean isNotNullOrEmpty = false;
    int isNotNullOrEmptyViewVisibility = 0;

    // Resolving variables and calculations
    if ((dirtyFlags & 0x3L) != 0) {

      isNotNullOrEmpty = AppUtil.isNotNullOrEmpty(sectionHeader);
      if((dirtyFlags & 0x3L) != 0) {
        if(isNotNullOrEmpty) {
          dirtyFlags |= 0x8L;
        } else {
          dirtyFlags |= 0x4L;
        }
      }
      isNotNullOrEmptyViewVisibility = isNotNullOrEmpty ? View.VISIBLE : View.GONE;
    }

    // Setting views
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, sectionHeader);
      this.mboundView1.setVisibility(isNotNullOrEmptyViewVisibility);
      // Sharing one visibility value keeps the second view hidden exactly when the header text
      // view is hidden.
      this.mboundView2.setVisibility(isNotNullOrEmptyViewVisibility);
    }
  }
}
