/*
 * Declares the typed view fields and the DealOption variable of the activity_add_ons layout as an
 * abstract ViewDataBinding, and leaves setDealOption to a subclass. Every static inflate and bind
 * overload goes through the data binding library, with either the default DataBindingComponent or
 * one that is passed in. For R.layout.activity_add_ons the library creates the concrete binding
 * and returns it, cast to this type.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.model.DealOption;
import com.mellatra.nearbuymobile.view.NB_ExpandedListView;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ActivityAddOnsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFixedContainer;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final NB_ExpandedListView lvAddOns;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final NB_TextView tvCancel;

  @NonNull
  public final NB_TextView tvDone;

  @NonNull
  public final NB_TextView tvLabel;

  @NonNull
  public final NB_TextView tvTitle;

  /**
   * This class never assigns the field; getDealOption returns whatever a subclass's setDealOption
   * last stored.
   */
  protected DealOption mDealOption;

  protected ActivityAddOnsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llFixedContainer, LinearLayout llRoot, NB_ExpandedListView lvAddOns,
      RelativeLayout rlRoot, NB_TextView tvCancel, NB_TextView tvDone, NB_TextView tvLabel,
      NB_TextView tvTitle) {
    // _localFieldCount is handed straight to ViewDataBinding; the view arguments below are stored
    // as given, with no null checks here.
    super(_bindingComponent, _root, _localFieldCount);
    this.llFixedContainer = llFixedContainer;
    this.llRoot = llRoot;
    this.lvAddOns = lvAddOns;
    this.rlRoot = rlRoot;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
  }

  public abstract void setDealOption(@Nullable DealOption dealOption);

  @Nullable
  public DealOption getDealOption() {
    return mDealOption;
  }

  @NonNull
  public static ActivityAddOnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered with DataBindingUtil.setDefaultComponent, which is null if
    // none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityAddOnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot passes through to the library's inflation, so unlike plain inflate paths no
    // separate addView call is needed.
    return ViewDataBinding.<ActivityAddOnsBinding>inflateInternal(inflater, R.layout.activity_add_ons, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddOnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityAddOnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root gets no layout params from a parent.
    return ViewDataBinding.<ActivityAddOnsBinding>inflateInternal(inflater, R.layout.activity_add_ons, null, false, component);
  }

  public static ActivityAddOnsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityAddOnsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding for this layout id from the given view; the cast narrows
    // its ViewDataBinding result to this class.
    return (ActivityAddOnsBinding)bind(component, view, R.layout.activity_add_ons);
  }
}
